/*
 * Abstract base keeping a filter row's icon and title views, plus a click listener and status item
 * that subclasses use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import app.ui.sheet.StatusModels;

public abstract class FilterBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    public OnViewClickListener clickListener;
    public StatusModels.StatusItem viewModel;

    public FilterBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
