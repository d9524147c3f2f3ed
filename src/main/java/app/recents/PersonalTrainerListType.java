package app.recents;

import com.nordaza.domain.api.model.booking.PersonalTrainer;

import java.util.List;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to List<? extends PersonalTrainer>.
 */
public final class PersonalTrainerListType extends com.google.gson.reflect.TypeToken<List<? extends PersonalTrainer>> {
}
