/*
 * During onCreate, inflates the layout given by getLayoutResId as the content view with data
 * binding, and keeps the binding for subclasses.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity<Binding extends ViewDataBinding> extends BaseActivity {
    public Binding binding;

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate has set the binding.
     */
    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Binding dataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, getLayoutResId())");
        this.binding = dataBinding;
    }
}
