package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void itemDecorationReplacesAllOthersAndNullKeepsThem() {
        RecyclerView list = new RecyclerView(context);
        list.addItemDecoration(new RecyclerView.ItemDecoration() { });
        list.addItemDecoration(new RecyclerView.ItemDecoration() { });
        RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() { };
        RecyclerViewExtensionsKt.setItemDecoration(list, spacing);
        assertEquals(1, list.getItemDecorationCount());
        assertSame(spacing, list.getItemDecorationAt(0));
        RecyclerViewExtensionsKt.setItemDecoration(list, null);
        assertSame(spacing, list.getItemDecorationAt(0));
    }

    @Test
    public void chipsAreAppendedFromTheDefaultLayout() {
        ChipGroup group = new ChipGroup(context);
        ChipGroupUtils.addChips(group, Arrays.asList("Yoga", "Spinning"), null);
        ChipGroupUtils.addChips(group, null, null);
        ChipGroupUtils.addChips(group, Arrays.asList("Crossfit"), null);
        assertEquals(3, group.getChildCount());
        assertEquals("Spinning", ((Chip) group.getChildAt(1)).getText().toString());
        assertEquals("Crossfit", ((Chip) group.getChildAt(2)).getText().toString());
    }

    @Test
    public void zeroResourceKeepsTheCurrentImage() {
        ImageView image = new ImageView(context);
        ImageLoader.setImageResourceIfNonZero(image, R.drawable.placeholder_avatar);
        android.graphics.drawable.Drawable shown = image.getDrawable();
        ImageLoader.setImageResourceIfNonZero(image, 0);
        assertSame(shown, image.getDrawable());
    }
}
