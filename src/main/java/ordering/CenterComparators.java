package ordering;

import java.util.Comparator;
import java.util.Locale;

import app.booking.picker.HeaderItemViewModel;
import booking.centerpicker.CenterItemViewModel;

/**
 * Order of the top (chosen) section of the center picker: its header first, then the chosen
 * centers by name, ignoring case.
 */
public final class CenterComparators {
    public static final Comparator<Object> TOP_SELECTED = (first, second) -> {
        boolean firstHeader = first instanceof HeaderItemViewModel;
        boolean secondHeader = second instanceof HeaderItemViewModel;
        if (firstHeader || secondHeader) {
            return Boolean.compare(secondHeader, firstHeader);
        }
        return ((CenterItemViewModel) first).name.toUpperCase(Locale.getDefault())
                .compareTo(((CenterItemViewModel) second).name.toUpperCase(Locale.getDefault()));
    };

    private CenterComparators() {
    }
}
