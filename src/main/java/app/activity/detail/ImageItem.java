/*
 * A diff-list item for one description image, keyed by its URL.
 */
package app.activity.detail;

import app.dialog.Diffable;

/**
 * An image section of the activity description (item_activity_description_image), by its URL.
 */
public final class ImageItem implements Diffable {
    public final String imageUrl;

    public ImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        // Equal URLs, including two nulls, make the same item; since the URL is all the content,
        // the contents are compared the same way.
        return other instanceof ImageItem && java.util.Objects.equals(imageUrl, ((ImageItem) other).imageUrl);
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        return areItemsTheSame(other);
    }
}
