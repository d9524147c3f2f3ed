/*
 * Maps one entry of an icon list module to display strings for its title, description and image
 * URL.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.Diffable;

public final class IconListItem implements Diffable {

    public final String imageUrl;

    public final String title;

    public final String description;

    public IconListItem(Activity.DetailModules.ListWithIcons.ListItem listItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "listItem");

        // Each missing field is replaced with an empty string, so bound views never receive null
        // for title, description or imageUrl.
        String str;

        str = listItem.getTitle();

        this.title = str == null ? "" : str;

        str = listItem.getDescription();

        this.description = str == null ? "" : str;

        str = listItem.getImage();

        this.imageUrl = str == null ? "" : str;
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
