/*
 * Lets the user pick gym centers from a searchable, sortable list and open a center's details. The
 * caller passes flags and any already selected center ids through createIntent, and onCreate reads
 * them back and asks the lazily created CenterPickerViewModel to load the centers. Distance
 * sorting depends on location: the sort menu item and a return with request code 999 request the
 * location permission, and onResume retries the distance sort while no distance-sorted list
 * exists. The sort radio group switches the view model between alphabetical and distance order.
 * Selecting a center arrives as an OrderEvent and launches the detail screen.
 */
package com.nordaza.fitnessworld.booking.centerpicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;
import app.booking.PermissionsUtil;
import androidx.databinding.DataBindingUtil;

import app.booking.actions.PermissionResultConsumer;

import kotlin.jvm.internal.Intrinsics;

import event.OrderEvent;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity.BackIndicatorType;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.ui.SmoothScrollLinearLayoutManager;
import com.nordaza.fitnessworld.views.OptionDialog;

import kotlin.Lazy;

import app.databinding.CentersBinding;

import io.reactivex.disposables.Disposable;

import ui.common.Event;
import ui.common.ObserverAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import booking.centerpicker.CentersListAction;

import app.ui.base.SearchSortActivity;

import kotlin.LazyKt;
import app.util2.DialogUtils;

public final class CentersListActivity extends SearchSortActivity {

    /**
     * Holds the intent factory that the static createIntent delegates to.
     */
    public static final Companion Companion = new Companion(null);

    public final Lazy viewModelLazy = LazyKt.lazy(new CentersViewModelLoader(this));

    /**
     * Bound to this activity. Each permission request made through it yields a Disposable that is
     * kept in permissionSubscription.
     */
    public final PermissionsUtil locationHelper = new PermissionsUtil(this);

    /**
     * Stays null until a request is made, is replaced on each new request, and is disposed in
     * onDestroy.
     */
    public Disposable permissionSubscription;

    /**
     * Returned by getBackIndicatorType, so the toolbar uses the CLOSE indicator.
     */
    public final BackIndicatorType backIndicatorType = BackIndicatorType.CLOSE;

    /** Static form of Companion.createIntent for Kotlin callers (CentersListActivity.createIntent(...)). */
    public static Intent createIntent(Context context, List<Integer> list, Boolean isPt, Boolean trainerWarning) {
        return Companion.createIntent(context, list, isPt, trainerWarning);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context context, List<Integer> list, Boolean isPt, Boolean trainerWarning) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CentersListActivity.class);
            // The flags are boxed Booleans, so Java picks the Serializable overload of putExtra. A
            // null flag reads back as false in onCreate because getBooleanExtra then returns its
            // default.
            intent.putExtra("is_pt", isPt);
            intent.putExtra("trainer_warning", trainerWarning);
            // Only pass the selection when there is one
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                ArrayList selectedCenters;
                if (list == null) {
                    selectedCenters = null;
                } else {
                    // putIntegerArrayListExtra needs an ArrayList, so the ids are copied into one.
                    // A null or empty list adds no extra, and onCreate substitutes an empty list.
                    ArrayList copy = new ArrayList<>();
                    copy.addAll(list);
                    selectedCenters = copy;
                }
                intent.putIntegerArrayListExtra("selected_centers", selectedCenters);
            }
            return intent;
        }
    }

    @Override
    public int getDefaultSortOptionId() {
        // The view model owns the sort state, so the activity reports the view model's id instead
        // of keeping its own.
        return getViewModel().sortOptionId;
    }

    @Override
    public SearchView.OnQueryTextListener getQueryListener() {
        return getViewModel().searchInput;
    }

    @Override
    public void onSortOptionChecked(RadioGroup radioGroup, int checkedId) {
        // Only the alphabetical and distance options act; any other checked id is ignored.
        if (checkedId != R.id.sort_option_alphabetical) {
            if (checkedId == R.id.sort_option_distance) {
                CenterPickerViewModel viewModel = getViewModel();
                // Distance order applies only when location is enabled and distances have been
                // computed. Otherwise the current sortOption is set again, so with an empty
                // distance list an alphabetical view stays alphabetical. The list is rebuilt in
                // both cases.
                viewModel.setSortOption(viewModel.isLocationEnabled() && !viewModel.distanceSortedCenters.isEmpty() ? CenterPickerViewModel.SortOption.BY_DISTANCE : viewModel.sortOption);
                viewModel.updateCenterList();
                return;
            }
            return;
        }
        CenterPickerViewModel alphabeticalViewModel = getViewModel();
        Objects.requireNonNull(alphabeticalViewModel);
        alphabeticalViewModel.setSortOption(CenterPickerViewModel.SortOption.ALPHABETICALLY);
        alphabeticalViewModel.updateCenterList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 999 is the request code whose return re-checks the location permission; every other code
        // goes to the superclass.
        if (requestCode == 999) {
            if (this.locationHelper.isLocationGranted()) {
                // With the permission already granted, distances are recomputed straight away.
                getViewModel().updateLocationSort();
            } else {
                PermissionsUtil helper = this.locationHelper;
                CentersListAction centersListAction = new CentersListAction(this, 0);
                // Without the permission, a new request is made and its Disposable replaces the
                // previous reference.
                this.permissionSubscription = helper.requestLocation(new PermissionResultConsumer(centersListAction, this));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof OrderEvent) {
            Object body = ((OrderEvent) event).body;
            // A body that is not a Center is treated like a missing one and leads to the generic
            // error dialog.
            if (!(body instanceof Center)) {
                body = null;
            }
            Center center = (Center) body;
            if (center != null) {
                int id = center.getId();
                // 4 & 4 is 4, which is non-zero, so booking_enabled is always true here.
                boolean bookingEnabled = (4 & 4) != 0;
                Intrinsics.checkNotNullParameter(this, "context");
                Intent intent = new Intent(this, CenterDetailsActivity.class);
                intent.putExtra("centerId", id);
                intent.putExtra("booking_enabled", bookingEnabled);
                launchActivity(intent, 2);
                return;
            }
            // Only OrderEvents can reach this dialog; the superclass alone handles other events.
            DialogUtils.showInfoDialog(this, null, getString(R.string.general_error_generic), null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.bookings_search_center_selection_title);
        CentersBinding centersBinding = (CentersBinding) DataBindingUtil.setContentView(this, R.layout.activity_centers_list);
        centersBinding.setCenterViewModel(getViewModel());
        centersBinding.setActivity(this);
        boolean booleanExtra = getIntent().getBooleanExtra("is_pt", false);
        boolean booleanExtra2 = getIntent().getBooleanExtra("trainer_warning", false);
        // Missing when createIntent got no selection, and the empty list then means no preselected
        // centers.
        List integerArrayListExtra = getIntent().getIntegerArrayListExtra("selected_centers");
        if (integerArrayListExtra == null) {
            integerArrayListExtra = EmptyList.INSTANCE;
        }
        // Kept in a local so the same manager serves both the RecyclerView and the scroll-to-top
        // observer below.
        SmoothScrollLinearLayoutManager smoothScrollLinearLayoutManager = new SmoothScrollLinearLayoutManager(this);
        centersBinding.recyclerView.setLayoutManager(smoothScrollLinearLayoutManager);
        // Starts the center load with the caller's selection and flags.
        getViewModel().loadCenters(integerArrayListExtra, booleanExtra, booleanExtra2);
        // ObserverAdapter handles each scroll-to-top event from the view model, using this layout
        // manager and binding.
        getViewModel().scrollToTopEvents.observe(this, new ObserverAdapter(smoothScrollLinearLayoutManager, centersBinding));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == R.id.sort) {
            // With location services on, the sort item asks for the permission; otherwise a dialog
            // says that location services are off.
            if (getViewModel().isLocationEnabled()) {
                PermissionsUtil helper = this.locationHelper;
                CentersListAction centersListAction = new CentersListAction(this, 1);
                this.permissionSubscription = helper.requestLocation(new PermissionResultConsumer(centersListAction, this));
            } else {
                OptionDialog dialogTitle = new OptionDialog(this).setDialogMessage(R.string.centers_alert_location_services_disabled_message_android).setDialogTitle(R.string.centers_alert_location_services_disabled_title);
                String string = getString(R.string.general_yes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.general_yes)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // The yes and no labels are upper-cased in the device's default locale before they
                // are set on the dialog buttons.
                String upperCase = string.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                OptionDialog positiveButtonText = dialogTitle.setPositiveButtonText(upperCase);
                String string2 = getString(R.string.general_no);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.general_no)");
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                String upperCase2 = string2.toUpperCase(locale2);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.String).toUpperCase(locale)");
                positiveButtonText.setNegativeButtonText(upperCase2).setPositiveButtonListener(new CentersListAction(this, 2)).show();
            }
            // The sort item is always reported as handled, whichever branch ran.
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty distance list means distances have not been computed, so each resume tries the
        // location sort again.
        if (getViewModel().distanceSortedCenters.isEmpty()) {
            getViewModel().updateLocationSort();
        }
    }

    @Override
    public int getPopupLayoutResId() {
        return R.layout.popup_window_center_picker_sort_options;
    }

    @Override
    public int getQueryHintResId() {
        return R.string.select_center_text_field_placeholder_search_for_centers;
    }

    @Override
    public void onSearchCollapsed() {
        // Closing the search rebuilds the list from the view model's current state.
        getViewModel().updateCenterList();
    }

    @Override
    public CenterPickerViewModel getViewModel() {
        return (CenterPickerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public BackIndicatorType getBackIndicatorType() {
        return this.backIndicatorType;
    }

    @Override
    public void onBackPressed() {
        // 0 is Activity.RESULT_CANCELED, so backing out reports a cancelled result to the caller.
        setResult(0);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any pending permission request started from this screen.
        Disposable subscription = this.permissionSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
