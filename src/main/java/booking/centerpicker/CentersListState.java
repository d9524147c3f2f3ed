/*
 * Holds one snapshot of the center list screen in final fields: three display lists (top selected,
 * alphabetical, by distance), a boolean flag, the current selection, the item view models and an
 * original selection. The lists are kept as passed rather than copied. getHasAnySelection returns
 * the boolean given as locationAvailable.
 */
package booking.centerpicker;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.Diffable;

public final class CentersListState {
    public final List<Diffable> alphabeticallySortedCenters;
    public final List<Diffable> distanceSortedCenters;
    public final boolean locationAvailable;
    public final List<Center> preselectedCenters;
    public final List<Center> selectedCenters;
    public final List<CenterItemViewModel> selectedItems;
    public final List<Diffable> topSelectedCenters;

    /**
     * Bit 32 of i swaps selectedItems for null, so i = 32 gives null items and i = 0 keeps them;
     * the original selection is left null either way.
     */
    public CentersListState(List topSelectedCenters, List alphabeticallySortedCenters, List distanceSortedCenters, boolean locationAvailable, List selectedCenters, List selectedItems, List preselectedCenters, int i) {
        this(topSelectedCenters, alphabeticallySortedCenters, distanceSortedCenters, locationAvailable, selectedCenters, (i & 32) != 0 ? null : selectedItems, null);
    }

    /**
     * The three display lists and the current selection must be non-null; selectedItems and
     * preselectedCenters may be null.
     */
    public CentersListState(List<? extends Diffable> topSelectedCenters, List<? extends Diffable> alphabeticallySortedCenters, List<? extends Diffable> distanceSortedCenters, boolean locationAvailable, List<Center> currentSelectedCenters, List<CenterItemViewModel> selectedItems, List<Center> preselectedCenters) {
        Intrinsics.checkNotNullParameter(topSelectedCenters, "topSelectedCenters");
        Intrinsics.checkNotNullParameter(alphabeticallySortedCenters, "alphabeticallySortedCenters");
        Intrinsics.checkNotNullParameter(distanceSortedCenters, "distanceSortedCenters");
        Intrinsics.checkNotNullParameter(currentSelectedCenters, "currentSelectedCenters");
        this.topSelectedCenters = (List<Diffable>) topSelectedCenters;
        this.alphabeticallySortedCenters = (List<Diffable>) alphabeticallySortedCenters;
        this.distanceSortedCenters = (List<Diffable>) distanceSortedCenters;
        this.locationAvailable = locationAvailable;
        this.selectedCenters = currentSelectedCenters;
        this.selectedItems = selectedItems;
        this.preselectedCenters = preselectedCenters;
    }

    /** Without a preselection: the state that clearing the selection builds. */
    public CentersListState(List<? extends Diffable> topSelectedCenters, List<? extends Diffable> alphabeticallySortedCenters, List<? extends Diffable> distanceSortedCenters, boolean locationAvailable, List<Center> currentSelectedCenters, List<CenterItemViewModel> selectedItems) {
        this(topSelectedCenters, alphabeticallySortedCenters, distanceSortedCenters, locationAvailable, currentSelectedCenters, selectedItems, null);
    }

    // The names the center picker's view model reads: the flag is the "selection differs from the
    // original" result of centersChanged, selectedItems the plain list of all center rows.
    public List<Diffable> getTopSelectedList() {
        return topSelectedCenters;
    }

    /**
     * Returns the constructor's locationAvailable argument unchanged.
     */
    public boolean getHasAnySelection() {
        return locationAvailable;
    }

    public List<Center> getCurrentSelectedCenters() {
        return selectedCenters;
    }

    /**
     * Null when the state was built with a null selectedItems, or through the masked constructor
     * with bit 32 set.
     */
    public List<CenterItemViewModel> getAllCenterItems() {
        return selectedItems;
    }

    /**
     * Null unless the seven-argument constructor was given a non-null list.
     */
    public List<Center> getOriginalSelectedCenters() {
        return preselectedCenters;
    }
}
