/*
 * Wraps a label text as one entry of the view model's observable label list, shown through its
 * label binding. A null label throws when the item is built.
 */
package app.packagedetails;

import app.dialog.Diffable;

public final class LabelItem implements Diffable {
    public final CharSequence text;

    @Override
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return false;
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }

    public LabelItem(CharSequence label) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.text = label;
    }

}
