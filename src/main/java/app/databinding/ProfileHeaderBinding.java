/*
 * Abstract ViewDataBinding base that holds two buttons, a content layout, two image views, a title
 * view and an included StatsBaseBinding, all supplied by a subclass constructor and exposed as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final LinearLayout contentLayout;
    public final ImageView avatarImage;
    public final Button secondaryButton;
    public final TextView titleView;
    public final CircleImageView avatarView;
    /**
     * The binding of an included layout, passed in as a ViewDataBinding of its own rather than as
     * a view.
     */
    public final StatsBaseBinding includedBinding;
    public static final int variantIndex = 0;

    public ProfileHeaderBinding(Object component, View root, int localFieldCount, Button primaryButton, LinearLayout contentLayout, ImageView avatarImage, Button secondaryButton,
            TextView titleView, CircleImageView avatarView, StatsBaseBinding includedBinding) {
        super(component, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.includedBinding = includedBinding;
    }

}
