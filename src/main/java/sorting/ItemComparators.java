package sorting;

import java.util.Comparator;
import java.util.Locale;

import app.booking.picker.ActivityItem;
import app.booking.picker.HeaderItemViewModel;

/**
 * Order of the top (selected) section of the activity picker: its header first, then the chosen
 * activities by name, ignoring case.
 */
public final class ItemComparators {
    public static final Comparator<Object> TOP_SELECTED = (first, second) -> {
        boolean firstHeader = first instanceof HeaderItemViewModel;
        boolean secondHeader = second instanceof HeaderItemViewModel;
        if (firstHeader || secondHeader) {
            return Boolean.compare(secondHeader, firstHeader);
        }
        return ((ActivityItem) first).getActivityName().toUpperCase(Locale.getDefault())
                .compareTo(((ActivityItem) second).getActivityName().toUpperCase(Locale.getDefault()));
    };

    private ItemComparators() {
    }
}
