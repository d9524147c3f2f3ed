/*
 * Glide request listener for drawables that handles neither success nor failure itself.
 */
package app.booking.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public ImageLoadListener(ActivityGroupsView.ActivityGroupAdapter holder) {
    }

    /**
     * Returning false from both callbacks lets Glide carry on with its default handling, putting
     * the loaded image or the error drawable on the target.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
