/*
 * Singleton placeholder list item: any EmptyListItem counts as the same item when diffed, yet its
 * contents never count as unchanged, so it always rebinds.
 */
package app.booking.picker;

import app.dialog.Diffable;

public final class EmptyListItem implements Diffable {

    public static final EmptyListItem INSTANCE = new EmptyListItem();

    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return other instanceof EmptyListItem;
    }
}
