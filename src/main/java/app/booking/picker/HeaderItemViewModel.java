/*
 * Immutable header row for the picker lists, holding a title, whether to show clear-all, and an
 * optional clear-all callback. Equality, hashing and toString cover all three fields, while the
 * diff identity and content checks go to Diffable's default implementations.
 */
package app.booking.picker;

import app.dialog.Diffable;

public final class HeaderItemViewModel implements Diffable {

    public final String title;
    public final boolean showClearAll;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClearAllClick;

    public HeaderItemViewModel(String title, boolean showClearAll, kotlin.jvm.functions.Function0<kotlin.Unit> onClearAllClick) {
        // Only the title is checked; the callback may be null, which hashCode maps to 0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.showClearAll = showClearAll;
        this.onClearAllClick = onClearAllClick;
    }

    // Uses the passed clear-all callback, which is null when left unset.
    public HeaderItemViewModel(String title, boolean showClearAll, kotlin.jvm.functions.Function0 onClearAllClick, int mask) {
        // The mask is not needed here because the callback's default value is null.
        this(title, showClearAll, onClearAllClick);
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        return Diffable.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        return Diffable.DefaultImpls.areItemsTheSame(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItemViewModel)) {
            return false;
        }
        HeaderItemViewModel o = (HeaderItemViewModel) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (this.showClearAll != o.showClearAll) {
            return false;
        }
        // Callbacks are compared with their own equals, so two headers with the same title and
        // flag but unequal callback objects are not equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onClearAllClick, o.onClearAllClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; for example, a title hashing to 10, showClearAll
        // true and a null callback give (10*31+1)*31+0 = 9641.
        int hash = this.title.hashCode();
        hash = (hash * 31) + (this.showClearAll ? 1 : 0);
        hash = (hash * 31) + (this.onClearAllClick == null ? 0 : this.onClearAllClick.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return new StringBuilder("HeaderItemViewModel(title=").append(this.title).append(", showClearAll=").append(this.showClearAll).append(", onClearAllClick=").append(this.onClearAllClick).append(')').toString();
    }
}
