/*
 * Builds the brand detail screen. onCreate binds the layout to the lazily created
 * BrandDetailViewModel, reads the Parcelable "brand" extra, sets it as the title source and asks
 * the view model to load it. If the extra is missing, the activity finishes instead. Events passed
 * to onChanged are checked for OpenBrandDetailEvent, whose brand's web shop URL is opened with an
 * ACTION_VIEW intent.
 */
package com.nordaza.fitnessworld.partners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.base.ViewModelActivity;
import app.brands.BrandDetailViewModel;
import databinding.BrandDetailsBinding;
import app.util2.AppUtilsKt;
import kotlin.Lazy;
import ui.common.Event;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.fitnessworld.R;

import app.navigation.OpenBrandDetailEvent;

/**
 * Shows one brand passed in the "brand" extra and opens that brand's web shop URL in a viewer app
 * when the view model emits OpenBrandDetailEvent.
 */
public final class BrandDetailsActivity extends ViewModelActivity {
    /**
     * As a Kotlin Lazy, the view model is built by BrandDetailsViewModelLoader on the first
     * getValue and reused by every later getViewModel call.
     */
    public final Lazy viewModelLazy = AppUtilsKt.lazyValue(new BrandDetailsViewModelLoader(this));

    @Override public void onChanged(Event event) {
        // The base class handles the event first; only the brand case is added here.
        super.onChanged(event);
        if (event instanceof OpenBrandDetailEvent) {
            final String url = ((OpenBrandDetailEvent) event).brand.getWebShopUrl();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override public BrandDetailViewModel getViewModel() { return (BrandDetailViewModel) viewModelLazy.getValue(); }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final BrandDetailsBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_brand_details);
        // The binding gets the view model before loadBrandDetails runs below.
        binding.setViewModel(getViewModel());

        // A missing extra gives null here, and the else branch then finishes the activity without
        // loading anything.
        final Brand brand = getIntent().getParcelableExtra("brand");

        if (brand != null) {
            setTitle(brand.getTitle());
            getViewModel().loadBrandDetails(brand);
        } else {
            finishActivity();
        }
    }
}
