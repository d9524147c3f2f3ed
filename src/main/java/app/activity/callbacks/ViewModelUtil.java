/*
 * Fetches a ViewModel of the requested class through the androidx lifecycle provider.
 */
package app.activity.callbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.base.ViewModelActivity;

public final class ViewModelUtil {
    /**
     * The second activity owns the ViewModel's lifetime; the first only supplies the factory.
     */
    public static <T extends ViewModel> T createViewModel(ViewModelActivity viewModelActivity, ViewModelActivity viewModelActivity2, Class<T> cls) {
        return ViewModelProviders.of(viewModelActivity2, viewModelActivity.getViewModelFactory()).get(cls);
    }
}
