/*
 * Holds the title view and the included toolbar of the GDPR review layout, plus a presenter field;
 * each subclass decides how setViewModel stores and binds the presenter.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.gdpr.GdprTextPresenter;

/**
 * Base of the GDPR review screen binding.
 */
public abstract class GdprReviewBinding extends ViewDataBinding {
    public TextView titleView;
    public View includeToolbar;
    public GdprTextPresenter viewModel;

    public GdprReviewBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, View includeToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.includeToolbar = includeToolbar;
    }

    public abstract void setViewModel(GdprTextPresenter viewModel);
}
