/*
 * Builds the child views a ViewSwitcher requests through makeView, one new view per call, shaped
 * by kind: 0 gives an image, any other value gives a text view. The context comes from a view
 * controller or is passed in directly, and the direct constructor always yields images.
 */
package selection;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.nordaza.fitnessworld.activities.support.ViewController;

/**
 * Makes the views of the questionnaire's image and text switchers: an image filling the switcher
 * (kind 0) or a centred white text (kind 1).
 */
public final class SwitcherFactory implements ViewSwitcher.ViewFactory {
    public final Context context;
    public final int kind;

    public SwitcherFactory(ViewController<?> controller, int kind) {
        this.context = controller.context;
        this.kind = kind;
    }

    public SwitcherFactory(Context context) {
        this.context = context;
        this.kind = 0;
    }

    @Override
    public View makeView() {
        if (kind == 0) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ViewSwitcher is a FrameLayout, so these params let the image fill it, with
            // center-crop trimming any overflow instead of letterboxing.
            image.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return image;
        }
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(20f);
        return text;
    }
}
