/*
 * Base for overlay-view controllers that inflate a layout and keep a data binding of it.
 * createView(Context) inflates the layout, or makes a blank View when getLayoutId is 0. show binds
 * the view produced by the base class and then calls onViewCreated. A lifecycle observer disposes
 * the shared CompositeDisposable on destroy, so subscriptions added to disposables end with the
 * controller.
 */
package com.nordaza.fitnessworld.activities.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.BaseOverlayView;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

public abstract class ViewController<Binding extends ViewDataBinding> extends BaseOverlayView {

    @Override
    public void show() {
        super.show();
        View v = this.view;
        if(v != null) {
            Intrinsics.checkNotNull(v);
            // A layout id of 0 means a blank View with no binding, so onViewCreated runs with
            // binding unset and getBinding would throw.
            if (getLayoutId() == 0) {
                onViewCreated();
                return;
            }
            // Reuses the binding already attached to the view or creates one from its layout tag
            ViewDataBinding binding = DataBindingUtil.bind(v);

            if(binding == null) {
                throw new RuntimeException("Binding object was null for the view [" + this.view + ']');
            }

            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = (Binding)binding;
            onViewCreated();
        }

    }

    public ViewController(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                if (disposables.isDisposed()) {
                    disposables = new CompositeDisposable();
                }

                disposables.dispose();
            }




        });
        // Created after the observer is registered, which is fine because the observer only reads
        // the field when destroy happens.
        disposables = new CompositeDisposable();
    }

    @Override
    public View createView(Context context) {
        View view;
        if (getLayoutId() != 0) {
            LayoutInflater from = LayoutInflater.from(context);
            // With a null root, the layout params declared on the layout's root element are not
            // applied here.
            view = from.inflate(getLayoutId(), null);
            Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …e(getLayoutId(), null)");
        } else {
            view = new View(context);
        }

        return view;
    }



    /**
     * Creates the view from the layout and binds it without showing it; the caller runs the
     * setup that onViewCreated does.
     */
    public View createView() {
        this.view = createView(this.context);
        this.binding = (Binding) DataBindingUtil.bind(this.view);
        return this.view;
    }

    /** The layout of the controller's view, 0 for an empty view. */
    public abstract int getLayoutId();

    /** Runs once the view is shown and bound. */
    public void onViewCreated() {
    }

    public final Binding getBinding() {
        // Throws an uninitialized-property exception instead of returning null when neither show
        // nor createView has bound a view.
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    public Binding binding;
    public CompositeDisposable disposables;
}
