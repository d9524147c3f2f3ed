/*
 * Singleton list item whose two diff checks return false against anything, itself included, so a
 * differ never treats it as unchanged.
 */
package booking.centerpicker;

import app.dialog.Diffable;

public final class DiffCallback implements Diffable {
    public static final DiffCallback INSTANCE = new DiffCallback();
    
    @Override
    public boolean areContentsTheSame(Diffable diffable) {
        Diffable.DefaultImpls.areContentsTheSame(this, diffable);
        return false;
    }
    
    @Override
    public boolean areItemsTheSame(Diffable diffable) {
        Diffable.DefaultImpls.areItemsTheSame(this, diffable);
        return false;
    }
}
