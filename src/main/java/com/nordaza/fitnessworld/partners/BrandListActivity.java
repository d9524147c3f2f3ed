/*
 * Shows the brand list under the shop menu title. onCreate binds activity_brand_list to the lazily
 * built BrandListViewModel and then calls loadBrands. When onChanged receives an OpenBrandEvent,
 * the chosen Brand is sent to BrandDetailsActivity as the "brand" extra.
 */
package com.nordaza.fitnessworld.partners;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.base.ViewModelActivity;
import app.brands.BrandListViewModel;
import app.databinding.RecyclerViewBinding;
import app.util2.AppUtilsKt;
import kotlin.Lazy;
import ui.common.Event;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.fitnessworld.R;

import app.navigation.OpenBrandEvent;

public final class BrandListActivity extends ViewModelActivity {
    public final Lazy viewModelLazy = AppUtilsKt.lazyValue(new BrandListViewModelLoader(this));

    @Override public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof OpenBrandEvent) {
            final Brand brand = ((OpenBrandEvent) event).brand;
            // The "brand" key must match the one BrandDetailsActivity reads with
            // getParcelableExtra. If it does not match, that screen finds null and finishes at
            // once.
            launchActivity(new Intent(BrandListActivity.this, BrandDetailsActivity.class)
                    .putExtra("brand", brand));
        }
    }

    @Override public BrandListViewModel getViewModel() { return (BrandListViewModel) viewModelLazy.getValue(); }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.menu_shop_title));

        final RecyclerViewBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_brand_list);
        binding.setViewModel(getViewModel());

        getViewModel().loadBrands();
    }
}
