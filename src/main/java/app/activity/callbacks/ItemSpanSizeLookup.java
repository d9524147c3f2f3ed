/*
 * Gives each main-menu grid cell a span taken from its menu item, so a GridLayoutManager can let
 * some items cover more columns than others.
 */
package app.activity.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nordaza.fitnessworld.MainActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.MainMenuBinding;
import app.home.menu.HomeMenuItem;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MainActivity activity;

    public ItemSpanSizeLookup(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public int getSpanSize(int i) {
        // The default of 1 is returned when the adapter or the item at i is null, or when anything
        // in the try block throws.
        int spanSize = 1;
        try {
            MainMenuBinding binding = this.activity.activityBinding;
            HomeMenuItem homeMenuItem = null;
            if (binding == null) {
                // This call throws, so a missing binding ends in the catch below: the exception is
                // sent to Crashlytics and the span stays 1.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) binding.menuRecyclerView.getAdapter();
            if (adapter != null) {
                homeMenuItem = (HomeMenuItem) adapter.getAdapterItem(i);
            }
            if (homeMenuItem != null) {
                // The item's view type is used directly as its column count.
                spanSize = homeMenuItem.getViewType();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return spanSize;
    }
}
