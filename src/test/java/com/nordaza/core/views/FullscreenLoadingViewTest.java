/*
 * Checks the two ways FullscreenLoadingView is built. With a true second argument it is a dimmed,
 * clickable, full-width overlay with a loading indicator and a loading container that has a
 * background. With null, neither the view nor its container has a background.
 */
package com.nordaza.core.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.nordaza.fitnessworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullscreenLoadingViewTest {

    @Test
    public void dimmedOverlayCoversTheScreenAndSwallowsTouches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullscreenLoadingView overlay = new FullscreenLoadingView(activity, true);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay);

        assertEquals(R.id.layout_dialog_loading, overlay.getId());
        // Clickable, so touches on the overlay stop there and do not reach the views beneath it.
        assertTrue(overlay.isClickable());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().width);
        // The dim must be a plain ColorDrawable whose colour equals the black_pure_black_a60
        // resource.
        assertEquals(activity.getColor(R.color.black_pure_black_a60), ((ColorDrawable) overlay.getBackground()).getColor());
        assertNotNull(overlay.loadingIndicator);
        assertNotNull(overlay.findViewById(R.id.loading_container).getBackground());
    }

    @Test
    public void overlayFromALayoutIsNotDimmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullscreenLoadingView overlay = new FullscreenLoadingView(activity, null);

        assertNull(overlay.getBackground());
        assertNull(overlay.findViewById(R.id.loading_container).getBackground());
    }
}
