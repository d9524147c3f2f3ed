/*
 * Holds the headline and description text of a headline-with-description module, copied once at
 * construction.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.BaseViewModel;

public final class HeadlineItem extends BaseViewModel {

    public final String headline;

    public final String description;

    public HeadlineItem(Activity.DetailModules.HeadlineWithDescription headline) {
        this.headline = headline.getHeadline();
        this.description = headline.getDescription();
    }
}
