/*
 * Shows the personal-training package list screen. onCreate binds the layout to a lazily created
 * PackagesViewModel and to this activity, then asks the view model to load packages. onStart turns
 * the shared analytics instance back on and records the screen each time the activity starts. A
 * result of -1 from request 106 closes this screen, as does onCloseClick. createIntent builds the
 * plain launch intent.
 */
package com.nordaza.fitnessworld.packages;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import app.databinding.PackagesBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import packages.ui.PackagesViewModel;

import app.ui.base.ObservingActivity;

import kotlin.LazyKt;

public final class PackagesActivity extends ObservingActivity {
    public PackagesBinding binding;

    /**
     * Built on the first getValue call, which onCreate makes while binding; later calls return the
     * same view model.
     */
    public final Lazy<PackagesViewModel> viewModelDelegate = LazyKt.lazy(new PackagesViewModelInitializer(this));

    @Override
    public PackagesViewModel getViewModel() {
        Lazy viewModelDelegate = this.viewModelDelegate;
        return (PackagesViewModel)viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = (ViewDataBinding)DataBindingUtil.setContentView(this, R.layout.activity_packages);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_packages)");
        this.binding = (PackagesBinding)binding;
        PackagesBinding packagesBinding = this.binding;
        if (packagesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        packagesBinding.setViewModel(this.getViewModel());
        packagesBinding = this.binding;
        if (packagesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        packagesBinding.setActivity(this);
        // Loading starts only after the binding already holds both the view model and the
        // activity.
        this.getViewModel().loadPackages();
    }

    @Override
    public void onStart() {
        super.onStart();

        boolean enabled = true;
        boolean allowed = true;
        Analytics analytics = Analytics.sharedInstance;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
        }

        // This is true & true, so every start turns analytics back on before the screen is
        // tracked; a null shared instance throws instead.
        analytics.enabled = enabled & allowed;
        analytics = Analytics.sharedInstance;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
        }

        analytics.trackScreen(this, "pt_package_list");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is handled only by the superclass.
        if (requestCode == 106 && resultCode == -1) {
            this.finishActivity();
        }

    }

    public final void onCloseClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.finishActivity();
    }

    /**
     * Carries no extras; a null context throws before the intent is built.
     */
    public static final Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, PackagesActivity.class);
    }
}
