/*
 * Checks the binding helpers on freshly built views. setItemDecoration swaps a list's decorations,
 * and ChipGroupUtils.addChips appends chips. ImageLoader decodes a Base64 image or falls back to a
 * URL and a placeholder, and it ignores a zero resource id. Each test builds its own views in a
 * context wrapped with the app theme, so no view state passes from one test to the next.
 */
package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.nordaza.fitnessworld.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingHelpersTest {
    /**
     * Views are created under AppTheme so that themed attributes resolve when the Material chips
     * and other widgets are built.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void itemDecorationReplacesAllOthersAndNullKeepsThem() {
        RecyclerView list = new RecyclerView(context);
        list.addItemDecoration(new RecyclerView.ItemDecoration() { });
        list.addItemDecoration(new RecyclerView.ItemDecoration() { });
        RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() { };
        // Two decorations were added first. After the call only the new one remains, at index 0.
        RecyclerViewExtensionsKt.setItemDecoration(list, spacing);
        assertEquals(1, list.getItemDecorationCount());
        assertSame(spacing, list.getItemDecorationAt(0));
        // A null decoration is ignored and the current one stays in place.
        RecyclerViewExtensionsKt.setItemDecoration(list, null);
        assertSame(spacing, list.getItemDecorationAt(0));
    }

    @Test
    public void chipsAreAppendedFromTheDefaultLayout() {
        ChipGroup group = new ChipGroup(context);
        // A null list adds nothing and does not throw, so the three calls give 2 + 0 + 1 = 3
        // chips, in the order they were added.
        ChipGroupUtils.addChips(group, Arrays.asList("Yoga", "Spinning"), null);
        ChipGroupUtils.addChips(group, null, null);
        ChipGroupUtils.addChips(group, Arrays.asList("Crossfit"), null);
        assertEquals(3, group.getChildCount());
        assertEquals("Spinning", ((Chip) group.getChildAt(1)).getText().toString());
        assertEquals("Crossfit", ((Chip) group.getChildAt(2)).getText().toString());
    }

    /** Real bitmap decoding (Robolectric's legacy graphics make a bitmap of any bytes). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anImageStringIsTriedAsBase64BytesThenAsAUrl() throws Exception {
        // A 4×4 solid red PNG gives a known pixel colour to check after decoding.
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        ImageView bytes = new ImageView(context);
        bytes.setLayoutParams(new android.view.ViewGroup.LayoutParams(40, 40));
        // Flag 0 is Base64 DEFAULT. This string decodes to real PNG bytes, so the loader shows it
        // as an image.
        ImageLoader.loadImage(bytes, android.util.Base64.encodeToString(png.toByteArray(), 0), 0, false);
        // Not an image in Base64: loaded as a URL, which nothing serves, so the given drawable shows.
        ImageView url = new ImageView(context);
        url.setLayoutParams(new android.view.ViewGroup.LayoutParams(40, 40));
        ImageLoader.loadImage(url, "http://127.0.0.1:9/no-image.png", R.drawable.image_button_placeholder, false);
        // The images arrive asynchronously. The loop idles the main looper and waits up to about
        // two seconds (100 × 20 ms) for the Base64 image to appear.
        for (int i = 0; i < 100 && bytes.getDrawable() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) bytes.getDrawable()).getBitmap();
        // The centre pixel of the shown bitmap must still be red, which proves the given bytes
        // were decoded rather than a placeholder shown.
        assertEquals(android.graphics.Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The unreachable URL leaves the placeholder, which loads as a VectorDrawable. The message
        // prints whatever drawable was shown if the check fails.
        assertTrue(String.valueOf(url.getDrawable()), url.getDrawable() instanceof android.graphics.drawable.VectorDrawable);
    }

    @Test
    public void zeroResourceKeepsTheCurrentImage() {
        ImageView image = new ImageView(context);
        // A real resource is set first, so there is a drawable to compare against.
        ImageLoader.setImageResourceIfNonZero(image, R.drawable.placeholder_avatar);
        android.graphics.drawable.Drawable shown = image.getDrawable();
        // Zero counts as no image: the view keeps the very same drawable instance.
        ImageLoader.setImageResourceIfNonZero(image, 0);
        assertSame(shown, image.getDrawable());
    }
}
