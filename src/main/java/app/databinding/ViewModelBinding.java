/*
 * Abstract ViewDataBinding base that keeps the root view it is given and a TorreRexHintBottomSheet
 * view model, which each subclass must accept through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.torrerex.hinttool.TorreRexHintBottomSheet;

public abstract class ViewModelBinding extends ViewDataBinding {

    public final View rootView;

    public TorreRexHintBottomSheet mViewModel;

    public ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, View content, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    public abstract void setViewModel(@Nullable TorreRexHintBottomSheet viewModel);
}
