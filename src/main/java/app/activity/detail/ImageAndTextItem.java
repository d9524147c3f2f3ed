/*
 * Copies an image-and-text module's image URL, headline and description, together with the owning
 * activity and its primary color, for one image-with-text block.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.BaseViewModel;

public final class ImageAndTextItem extends BaseViewModel {
    public final Activity activity;

    public final String description;

    public final String headline;

    public final String imageUrl;

    public final String primaryColor;

    public ImageAndTextItem(Activity activity, Activity.DetailModules.ImageAndText imageAndText) {
        this.activity = activity;
        this.imageUrl = imageAndText.getImageUrl();
        this.headline = imageAndText.getHeadline();
        this.description = imageAndText.getDescription();
        this.primaryColor = activity.getPrimaryColor();
    }
}
