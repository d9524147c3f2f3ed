/*
 * Base type for home menu rows that a list differ compares. Two items count as the same row, and
 * as unchanged, when their drawable and title resource ids match, and null ids match each other.
 * Subclasses supply a view type and an alternate one.
 */
package app.home.menu;

import java.util.Objects;

import app.dialog.Diffable;

public abstract class HomeMenuItem implements Diffable {
    public final Integer drawableRes;
    public final Integer titleRes;

    public abstract int getViewType();

    public abstract int getAlternateViewType();

    @Override
    public boolean areItemsTheSame(Diffable other) {
        return other instanceof HomeMenuItem
                && Objects.equals(drawableRes, ((HomeMenuItem) other).drawableRes)
                && Objects.equals(titleRes, ((HomeMenuItem) other).titleRes);
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        // Contents count as changed only when one of the two ids changes.
        return areItemsTheSame(other);
    }

    /**
     * Leaves both ids null, so any two items built this way, such as two spacers, compare as the
     * same row.
     */
    public HomeMenuItem() {
        this(null, null);
    }

    public HomeMenuItem(Integer drawableRes, Integer titleRes) {
        this.drawableRes = drawableRes;
        this.titleRes = titleRes;
    }
}
