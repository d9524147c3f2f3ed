/*
 * Rx consumer that ignores the value it receives. When built with enable true, it sets the loading
 * flag on the view model's event bus; with false it does nothing. The view model is checked for
 * null first, so a null one throws even when enable is false.
 */
package booking.centerpicker;

import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.LoadingUtils;
import app.dialog.BaseViewModel;

public final class CenterSelectionHandler implements io.reactivex.functions.Consumer {
    public final boolean $enable;
    public final CenterPickerViewModel this$0;

    public CenterSelectionHandler(boolean enable, CenterPickerViewModel centerPickerViewModel) {
        this.$enable = enable;
        this.this$0 = centerPickerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean enable = this.$enable;
        BaseViewModel viewModel = this.this$0;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (enable) {
            LoadingUtils.setLoading(true, viewModel.getMutableEventBus());
        }
    }
}
