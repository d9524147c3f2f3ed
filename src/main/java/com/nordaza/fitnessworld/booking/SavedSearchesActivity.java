/*
 * Shows the user's saved searches and reports changes back to the caller through the activity
 * result. onCreate needs viewModelFactory set beforehand; it creates the SavedSearchesViewModel
 * from it, binds the layout and then subscribes to the view model's events. A refreshFlag event
 * sets a result carrying the current list, a deleteRequests event returns the chosen search with
 * the list and finishes, and an openRequests event opens the options sheet. Dismiss and error
 * events go to two SavedSearchesObserver instances.
 */
package com.nordaza.fitnessworld.booking;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RecyclerViewBinding4;

import app.booking.ui.SavedSearchesObserver;
import app.booking.ui.SavedSearchesViewModel;

import com.nordaza.domain.apirx.models.booking.Search;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity;

import provider.RepositoryProvider;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SavedSearchesActivity extends ToolbarActivity {
    public RecyclerViewBinding4 binding;
    public static final int INITIAL_STATE = 0;
    public SavedSearchesViewModel viewModel;
    /**
     * Must be set before onCreate; onCreate throws if it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public SavedSearchesActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.bookings_saved_search_title);
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory != null) {
            // ViewModelProviders scopes the view model to this activity, so a recreated activity
            // gets the same instance.
            viewModel = (SavedSearchesViewModel) ViewModelProviders.of(this, factory).get(SavedSearchesViewModel.class);
            ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_saved_searches);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026y_booking_saved_searches)");
            RecyclerViewBinding4 recyclerViewBinding4 = (RecyclerViewBinding4) viewDataBinding;
            this.binding = recyclerViewBinding4;
            recyclerViewBinding4.setViewModel(getSavedSearchViewModel());

            // Runs on each refreshFlag event; its Boolean payload does not change the outcome. It
            // sets result code 959 with a snapshot of the current searches under key 958, and the
            // screen stays open.
            final class SearchesChangedHandler extends kotlin.jvm.internal.Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    ((Boolean) o).booleanValue();
                    Intent intent = new Intent();
                    intent.putExtra("958", new ArrayList(SavedSearchesActivity.this.getSavedSearchViewModel().searches));
                    SavedSearchesActivity.this.setResult(959, intent);
                    return Unit.INSTANCE;
                }

                public SearchesChangedHandler() {
                    super(1);
                }
            }
            RepositoryProvider.observeEvent(getSavedSearchViewModel().refreshFlag, this, new SearchesChangedHandler());
            // The second argument tells the two SavedSearchesObserver instances apart: 0 handles
            // dismissFlag and 1 handles errorEvents.
            getSavedSearchViewModel().dismissFlag.observe(this, new SavedSearchesObserver(this, 0));
            getSavedSearchViewModel().errorEvents.observe(this, new SavedSearchesObserver(this, 1));
            final class SearchSelectedHandler extends kotlin.jvm.internal.Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Search search = (Search) o;
                    Intrinsics.checkNotNullParameter(search, "selectedSavedSearch");
                    Intent intent = new Intent();
                    intent.putExtra("956", search);
                    intent.putParcelableArrayListExtra("958", new ArrayList<>(SavedSearchesActivity.this.getSavedSearchViewModel().searches));
                    // Returns RESULT_OK (-1) with the selected search under key 956 and the list
                    // under 958, then closes the screen through finishActivity.
                    SavedSearchesActivity.this.setResult(-1, intent);
                    SavedSearchesActivity.this.finishActivity();
                    return Unit.INSTANCE;
                }

                public SearchSelectedHandler() {
                    super(1);
                }
            }
            RepositoryProvider.observeEvent(getSavedSearchViewModel().deleteRequests, this, new SearchSelectedHandler());
            // OptionsSheetReference opens the delete options sheet for the Search carried by each
            // openRequests event.
            RepositoryProvider.observeEvent(getSavedSearchViewModel().openRequests, this, new OptionsSheetReference(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    /**
     * Throws an uninitialized-property exception when viewModel has not been assigned, which is
     * the case before onCreate's factory step or when the factory was missing.
     */
    public final SavedSearchesViewModel getSavedSearchViewModel() {
        SavedSearchesViewModel savedSearchesViewModel = viewModel;
        if (savedSearchesViewModel != null) {
            return savedSearchesViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
