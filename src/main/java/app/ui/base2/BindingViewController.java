/*
 * Overlay view that builds its content through data binding: createView inflates the layout id
 * from getExtraOffset(), keeps the binding, lets subclasses configure it through setupBinding,
 * then returns its root.
 */
package app.ui.base2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseOverlayView;

public abstract class BindingViewController<T extends ViewDataBinding> extends BaseOverlayView {

	/**
	 * Null until createView runs.
	 */
	public T binding;

	public BindingViewController(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context) {
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			getExtraOffset(),
			null,
			false
		);
		setupBinding(getBinding());
		return getBinding().getRoot();
	}

	public void setupBinding(T binding) {
		// Implement to setup the binding
	}

	public final T getBinding() {
		return binding;
	}
}
