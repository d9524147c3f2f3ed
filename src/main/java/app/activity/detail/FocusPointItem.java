/*
 * Holds one focus-point string and the color to draw it in, as a row inside a bullet-point block.
 */
package app.activity.detail;

import app.dialog.Diffable;

public final class FocusPointItem implements Diffable {
    public final String focusPoint;
    public final String color;

    public FocusPointItem(String focusPoint, String color) {
        // A null focus point throws here, while the color may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusPoint, "focusPoint");
        this.focusPoint = focusPoint;
        this.color = color;
    }

    @Override // app.dialog.Diffable
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return false;
    }

    @Override // app.dialog.Diffable
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }
}
