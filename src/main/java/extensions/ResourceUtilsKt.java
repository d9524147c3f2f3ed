package extensions;

import com.nordaza.fitnessworld.MainApplication;

import app.dialog.BaseViewModel;

/** String resources read from a view model (it has no context; the application's is used). */
public final class ResourceUtilsKt {
    private ResourceUtilsKt() {
    }

    public static String getString(BaseViewModel viewModel, int resId) {
        return MainApplication.getSharedApplication().getString(resId);
    }

    public static String getFormattedString(BaseViewModel viewModel, int resId, Object[] args) {
        return MainApplication.getSharedApplication().getString(resId, args);
    }
}
