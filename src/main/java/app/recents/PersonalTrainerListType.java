package app.recents;

import com.nordaza.domain.api.model.booking.PersonalTrainer;

import java.util.List;

/**
 * Subclass of nb.a_2 whose type argument is fixed to List<? extends PersonalTrainer>.
 */
public final class PersonalTrainerListType extends nb.a_2<List<? extends PersonalTrainer>> {
}
