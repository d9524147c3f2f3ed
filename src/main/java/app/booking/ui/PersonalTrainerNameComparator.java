/*
 * Sorts PersonalTrainer objects by name in natural String order. compareValues puts null names
 * first, and other element types fail the cast.
 */
package app.booking.ui;

import com.nordaza.domain.api.model.booking.PersonalTrainer;

import java.util.Comparator;

public final class PersonalTrainerNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((PersonalTrainer) first).getName(), ((PersonalTrainer) second).getName());
    }
}
