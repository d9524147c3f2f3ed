package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A mapped layout inflates into its binding class with the views that binding reads in place. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void viewsFoundByIdAndByTag() {
        // activity_class_list: both views found through the binding's id map.
        ScrollListBinding list = new ScrollListBinding(null, inflate(R.layout.activity_class_list));
        assertNotNull(list.recyclerView);
        assertNotNull(list.button);
        // dialog_booking_confirmation: ids of the app's R, the cancel button's id included.
        ConfirmDialogBinding dialog = new ConfirmDialogBinding(null, inflate(R.layout.dialog_booking_confirmation));
        assertNotNull(dialog.title);
        assertNotNull(dialog.message);
        assertNotNull(dialog.button);
        assertNotNull(dialog.button2);
        dialog.executePendingBindings();
    }

    @Test
    public void rootCarriesItsBinding() {
        View root = inflate(R.layout.activity_centers);
        TabPagerBinding2 binding = new TabPagerBinding2(null, root);
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertSame(root, binding.getRoot());
        assertNotNull(binding.pager);
        assertNotNull(binding.tabLayout);
    }
}
