/*
 * Represents a heading row in a picker list, identified only by its title: equals, hashCode and
 * the diff identity check all go by the title.
 */
package app.booking.picker;

import app.dialog.Diffable;

public final class SectionItem implements Diffable {
    public final String title;
    public SectionItem(final String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }
    @Override
    public boolean areContentsTheSame(final Diffable diffableViewModel) {
        // The default's result is discarded and false is returned for every argument, so contents
        // never count as unchanged.
        Diffable.DefaultImpls.areContentsTheSame(this, diffableViewModel);
        return false;
    }
    @Override
    public boolean areItemsTheSame(final Diffable diffableViewModel) {
        Diffable.DefaultImpls.areItemsTheSame(this, diffableViewModel);
        // Same item means equal titles, via equals below.
        return equals(diffableViewModel);
    }
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SectionItem) {
                final SectionItem sectionItem = (SectionItem) o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, sectionItem.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the title, matching equals; the constructor check keeps the title
        // non-null.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        String result = "SectionItemViewModel(title=";
        result += this.title;
        result += ')';
        return result;
    }
}
