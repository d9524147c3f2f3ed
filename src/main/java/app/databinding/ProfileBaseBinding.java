/*
 * Abstract binding base for a profile header that keeps a back button, title and subtitle texts,
 * an icon, a circular avatar and a nested statistics binding. The constructor stores each view it
 * receives except the second ConstraintLayout, which it does not keep. bindingVersion is a
 * constant 0 set in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public static final int bindingVersion;
    public final CircleImageView avatarImage;
    public final ImageButton backButton;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Nested binding for the statistics overlay, passed in already built rather than created here.
     */
    public final StatsBaseBinding statisticsOverlayBinding;
    public final TextView subtitleText;

    public ProfileBaseBinding(Object obj, View view, int i, ImageButton imageButton, ConstraintLayout constraintLayout,
                              ConstraintLayout constraintLayout2, TextView textView, ImageView imageView, StatsBaseBinding statisticsOverlay,
                              TextView textView2, CircleImageView circleImageView) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.iconImage = imageView;
        this.statisticsOverlayBinding = statisticsOverlay;
        this.subtitleText = textView2;
        this.avatarImage = circleImageView;
    }

    static {
        bindingVersion = 0;
    }
}
