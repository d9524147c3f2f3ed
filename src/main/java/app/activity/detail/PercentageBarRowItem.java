/*
 * Builds one row of a percentage-bar module: its title, the shared color, and the percentage both
 * as an Integer for the bar and as text for the label.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.Diffable;

public final class PercentageBarRowItem implements Diffable {

    public final String color;

    public final String percentageText;

    public final Integer percentage;

    public final String title;

    public PercentageBarRowItem(Activity.DetailModules.PercentageBars percentageBars, String color) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(percentageBars, "percentageBars");
        // A null module or color throws here before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "color");

        title = percentageBars.getTitle();

        Object percentageChars = percentageBars.getPercentage();

        // Appends " %" to the raw value, e.g. "75" gives "75 %".
        this.percentageText = kotlin.jvm.internal.Intrinsics.stringPlus((String) percentageChars, " %");

        String str = percentageBars.getPercentage();

        // Parses the same string, e.g. "75" gives 75; a null value leaves percentage null, and
        // text that is not a whole number throws NumberFormatException.
        this.percentage = str == null ? null : Integer.valueOf(Integer.parseInt(str));

        this.color = color;
    }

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
}
