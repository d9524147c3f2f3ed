/*
 * Shows one booking's details with a fixed map preview of its center, and turns view-model events
 * into navigation, dialogs and activity results. createIntent packs the bookable under one of two
 * extra keys, and onCreate unpacks it into BookingDetailViewModel. Only after that do the map
 * callback, title, options menu and share sheet read it. Events reach onChanged or three inner
 * handlers registered in onCreate, which open buddy screens, show the check-in receipt sheet or
 * ask for location permission. Buddy screens start with request code 123, and their results trim
 * the view model's buddy list in onActivityResult. Every lifecycle call is forwarded to the
 * MapView, and brightness is raised on resume while the receipt sheet is showing and restored on
 * pause.
 */
package com.nordaza.fitnessworld.booking.bookingdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import app.booking.PermissionsUtil;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import analytics.Analytics;
import app.base.ViewModelActivity;
import app.databinding.BookingDetailsBinding;
import app.databinding.SummaryBinding;
import app.booking.actions.BookableStatus;
import app.booking.actions.BookingDetailViewModel;
import app.booking.actions.BookingDetailsTask;
import app.booking.actions.BrightnessOnShowListener;
import app.booking.actions.BuddyIdFilter;
import app.booking.actions.BuddyList;
import app.booking.actions.CallbackDispatcher;
import app.booking.actions.CheckInReceiptBottomSheet;
import app.booking.actions.CheckInReceiptItem;
import app.booking.actions.DismissListener;
import app.booking.actions.OpenTorreRex;
import buddies.BuddySelectedEvent;
import app.dravivik.CalendarHelper;
import com.google.android.gms.maps.model.LatLng;
import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.Buddy;
import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.torrerex.PTSession;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddiesActivity;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.views.OptionDialog;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;
import app.consumers.SwitchingConsumer;
import display.ScreenBrightness;
import ui.common.Event;
import intents.BundleUtilsKt;
import app.booking.ui.ItemCardModel;
import provider.RepositoryProvider;
import event.OrderEvent;
import app.dispatch2.DispatchCallback;
import app.util2.AppUtilsKt;
import app.util2.DialogUtils;
import app.util2.SubscribeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;

public final class BookingDetailsActivity extends ViewModelActivity implements com.google.android.gms.maps.OnMapReadyCallback {
    public static final int DEFAULT_VALUE = 0;
    /** Read (and not used) by BookingDetailsTask and PermissionResultConsumer before they run. */
    public static int initMarker;
    /**
     * Assigned in onCreate. Every lifecycle method that touches it throws
     * UninitializedPropertyAccessException while it is still null, so nothing here may run before
     * onCreate has set it.
     */
    public BookingDetailsBinding binding;
    public Disposable subscription;
    /**
     * Set by LocationPermissionHandler each time a confirmation event arrives and may be null;
     * onDestroy disposes it only when set.
     */
    public Disposable locationSubscription;
    /**
     * Built in onCreate only for a booked bookable and null otherwise, which is why each show call
     * checks it first. It is shown from the share menu item, and again after request 999 once
     * calendar permission is granted.
     */
    public OptionSelectorBottomSheet shareDialog;
    /**
     * The check-in receipt sheet last built by AnchoredPopupHandler; onPause and onResume check
     * whether it is showing before they change brightness.
     */
    public CheckInReceiptBottomSheet popupDialog;
    /**
     * Wraps ViewModelLazyInitializer in a kotlin.Lazy, so the view model is built on the first
     * getViewModel call and that same instance is returned afterwards.
     */
    public final kotlin.Lazy viewModelDelegate = AppUtilsKt.lazyValue(
            new ViewModelLazyInitializer(this)
    );
    /**
     * Answers both location and calendar permission checks and supplies the RxPermissions
     * requester that LocationPermissionHandler subscribes to.
     */
    public final PermissionsUtil locationHelper = new PermissionsUtil(this);
    /**
     * The brightness that onPause restores. It stays 0.5 until onResume captures the window's
     * value while the receipt sheet is showing.
     */
    public float savedBrightness = 0.5F;

    // Static factory to create intent
    public static final Intent createIntent(Context context, Bookable bookable) {
        Intent intent;
        if (bookable instanceof TorreRexBooking) {
            intent = new Intent(context, BookingDetailsActivity.class)
                    .putExtra("personal_trainer", (Parcelable) bookable);
        } else {
            intent = new Intent(context, BookingDetailsActivity.class)
                    .putExtra("bookable", org.parceler.Parcels.wrap(bookable));
        }
        return intent;
    }

    @Override
    public BookingDetailViewModel getViewModel() {
        // The cast holds because ViewModelLazyInitializer always asks for
        // BookingDetailViewModel.class.
        return (BookingDetailViewModel) viewModelDelegate.getValue();
    }

    /**
     * Opens the center's details with booking turned off. A bookable without a center gets a
     * generic error dialog instead of navigation.
     */
    public final void onCenterClick(View view) {
        Center center = getViewModel().getBookable().getCenter();
        if (center != null) {
            int id = center.getId();
            Intent intent = new Intent(this, CenterDetailsActivity.class);
            intent.putExtra("centerId", id);
            intent.putExtra("booking_enabled", false);
            launchActivity(intent, 2);
        } else {
            DialogUtils.showInfoDialog(
                    this,
                    null,
                    getString(R.string.general_error_generic),
                    null
            );
        }
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
        // getMapAsync delivers this callback later, so it can arrive after isTerminating() has
        // become true; in that case the map is left untouched.
        if (isTerminating()) {
            return;
        }
        // setMyLocationEnabled throws SecurityException when no location permission is held, so
        // the location dot is enabled only when isLocationGranted holds.
        if (locationHelper.isLocationGranted()) {
            map.setMyLocationEnabled(true);
        }
        // With every control and gesture switched off, the map is a fixed preview that the user
        // can't pan, zoom, tilt or rotate.
        com.google.android.gms.maps.UiSettings settings = map.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setScrollGesturesEnabled(false);
        settings.setIndoorLevelPickerEnabled(false);
        settings.setZoomGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);

        BookingDetailViewModel viewModel = getViewModel();
        Objects.requireNonNull(viewModel);
        Center centerData = viewModel.getBookable().getCenter();
        // Without a center location, fall back to default coordinates and a wide zoom
        Double latitude = centerData == null ? null : centerData.getLatitude();
        // A coordinate that is null or matches 0.0 under kotlin.jvm.internal.Intrinsics.areEqual is replaced by its default. Each
        // axis is checked on its own, so a center with only a zero latitude still keeps its real
        // longitude.
        Double convertedLat = kotlin.jvm.internal.Intrinsics.areEqual(latitude, 0.0) ? null : latitude;
        double lat = convertedLat == null ? 56.1960231 : convertedLat.doubleValue();
        Double longitude = centerData == null ? null : centerData.getLongitude();
        Double convertedLong = kotlin.jvm.internal.Intrinsics.areEqual(longitude, 0.0) ? null : longitude;
        double lng = convertedLong == null ? 10.4270083 : convertedLong.doubleValue();
        // Zoom depends only on whether a center exists. No center gives the default point at zoom
        // 4.9. A center at (55.0, 12.0) gives that point at zoom 13. A center with both
        // coordinates at 0.0 shows the default point at zoom 13.
        float zoom = centerData == null ? 4.9F : 13.0F;

        LatLng latlng = new LatLng(lat, lng);
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latlng, zoom));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result -1 is Activity.RESULT_OK. Request 123 is the code that onChanged uses when it
        // launches the buddy profile and buddies screens.
        if (resultCode == -1 && requestCode == 123) {
            if (data != null) {
                // A missing buddy_id reads as -1, so the buddy list is left alone, but the result
                // below is still set.
                int returnedBuddyId = data.getIntExtra("buddy_id", -1);
                if (returnedBuddyId != -1) {
                    BookingDetailViewModel viewModel = getViewModel();
                    int i = Build.VERSION.SDK_INT;
                    int buddyIndex = -1;
                    // Collection.removeIf exists only from API 24, so older devices take the
                    // manual scan below.
                    if (i >= 24) {
                        viewModel.buddyItems.removeIf(new BuddyIdFilter(returnedBuddyId, 0));
                    } else {
                        int currentIndex = 0;
                        // The scan overwrites buddyIndex at each match, so it ends on the last
                        // item whose buddyId equals the returned id, and only that one index is
                        // removed. Items with a null buddyId never match, and prevIndex turns
                        // negative only if the counter overflows int.
                        for (BuddyItem item : viewModel.buddyItems) {
                            int prevIndex = currentIndex++;
                            if (prevIndex < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Integer id = item.buddyId;
                            if (id != null && id.intValue() == returnedBuddyId) {
                                buddyIndex = prevIndex;
                            }
                        }
                        if (buddyIndex >= 0) {
                            viewModel.buddyItems.remove(buddyIndex);
                        }
                    }
                    // Hides the buddies section once the last item has been removed.
                    viewModel.buddiesListVisible.set(!viewModel.buddyItems.isEmpty());
                }
            }
            // Runs for every OK result on request 123, even when no data came back, so this
            // activity in turn reports RESULT_OK to its own caller.
            setResult(-1);
        }
        // This check is independent of the result code. After request 999 the share sheet reopens
        // whenever calendar permission is granted, whatever result the request returned.
        if (requestCode == 999 && locationHelper.isCalendarGranted()) {
            Dialog dialog = shareDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof BookableStatus) {
            BookableStatus statusEvent = (BookableStatus) event;
            OrderEvent.Status newStatus = statusEvent.status;
            // POSTED sets result 125 and DELETED sets 124. The calendar is updated only when the
            // event is enabled and locationHelper.isCalendarGranted() holds.
            if (newStatus == OrderEvent.Status.POSTED) {
                setResult(125);
                if (statusEvent.enabled) {
                    if (locationHelper.isCalendarGranted()) {
                        CalendarHelper calendarHelper = CalendarHelper.getInstance();
                        Bookable bookable = statusEvent.body;
                        calendarHelper.addToCalendar(this, bookable, false);
                    }
                }
            } else if (newStatus == OrderEvent.Status.DELETED) {
                setResult(124);
                if (statusEvent.enabled) {
                    if (locationHelper.isCalendarGranted()) {
                        CalendarHelper calendarHelper2 = CalendarHelper.getInstance();
                        Bookable b = statusEvent.body;
                        calendarHelper2.removeBookableFromCalendar(this, b);
                    }
                }
            }
            // Every BookableStatus closes the screen, including statuses other than POSTED and
            // DELETED, which leave the result unchanged.
            finishActivity();
            return;
        }

        Intent intent;
        // Both buddy branches fall through to the shared launch at the end with request 123, whose
        // result onActivityResult handles.
        if (event instanceof BuddySelectedEvent) {
            intent = BuddyProfileActivity.createIntent(this, ((BuddySelectedEvent) event).buddyId);
        } else if (event instanceof BuddyList) {
            List<Buddy> buddies = ((BuddyList) event).buddies;
            Intent newIntent = new Intent(this, BuddiesActivity.class);
            kotlin.Pair[] pairsParams = new kotlin.Pair[]{
                    new kotlin.Pair<>("buddies", org.parceler.Parcels.wrap(buddies))
            };
            intent = BundleUtilsKt.putExtras(newIntent, pairsParams);
        } else if (event instanceof OpenTorreRex) {
            TorreRexBooking selectedBooking = ((OpenTorreRex) event).body;
            List timeSlots = selectedBooking.getTimeSlots();
            // sortedWith is stable, so non-premium slots come first and each group keeps its
            // original order.
            Iterable sortedSlots = kotlin.collections.CollectionsKt.sortedWith(timeSlots, new TimeSlotPremiumComparator());

            List items = new ArrayList();
            Iterator it = sortedSlots.iterator();
            while (it.hasNext()) {
                TimeSlot slot = (TimeSlot) it.next();
                SummaryBinding binding = DataBindingUtil.inflate(
                        getLayoutInflater(),
                        R.layout.item_bottom_selector_pt_package,
                        null,
                        false
                );
                // A fresh ViewModelStore for each slot gives every row its own ItemCardModel. A
                // shared store would return the same instance every time, so all rows would show
                // the last slot set.
                ViewModelStore store = new ViewModelStore();
                ViewModelProvider.Factory factory = getViewModelFactory();
                ItemCardModel itemViewModel = (new ViewModelProvider(store, factory)).get(ItemCardModel.class);
                itemViewModel.setTimeSlot(slot);
                binding.setSummary(itemViewModel);

                // Premium slots get the tertiary color and all others the primary color.
                int buttonColor = slot.isPremium() ? R.color.tertiary_color : R.color.primary_color;
                PersonalTrainer trainer = selectedBooking.getPersonalTrainer();
                List singleSlotList = kotlin.collections.CollectionsKt.listOf(slot);
                PTSession.AppointmentType type = selectedBooking.getAppointmentType();
                Center center = selectedBooking.getCenter();
                String guid = selectedBooking.getGuid();

                // Each option carries its own booking that holds only this one slot, built from
                // the selected booking's trainer, appointment type, center and guid.
                TorreRexBooking booking = new TorreRexBooking(
                        trainer, singleSlotList, type, center, false, null, guid
                );

                LinearLayout rootView = binding.layout;
                OptionSelectorBottomSheet.OptionItem option;
                // With an inflated root layout the option gets the card view. Without one, the
                // other OptionItem constructor is used with the primary color and no view.
                if (rootView != null) {
                    option = new OptionSelectorBottomSheet.OptionItem(
                            booking,
                            rootView,
                            buttonColor,
                            R.drawable.shape_bottom_selector_background_options,
                            null
                    );
                } else {
                    option = new OptionSelectorBottomSheet.OptionItem(
                            booking,
                            R.color.primary_color,
                            null,
                            buttonColor,
                            R.drawable.shape_bottom_selector_background_options,
                            null
                    );
                }
                items.add(option);
            }

            OptionSelectorBottomSheet dialog = new OptionSelectorBottomSheet(
                    this,
                    OptionSelectorBottomSheet.MarginMode.NO_MARGIN,
                    items,
                    new CallbackDispatcher(this)
            );
            // A tap outside the sheet closes it without picking any slot.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return;
        } else {
            // Any other Event type gets nothing here beyond the base class handling above.
            return;
        }
        launchActivityForResult(intent, 123, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_details);
        this.binding = (BookingDetailsBinding) binding;
        ViewDataBinding view = this.binding;
        // MapView must receive onCreate with the saved state before getMapAsync and before its
        // other lifecycle calls.
        if (view != null) {
            ((BookingDetailsBinding) view).mapView.onCreate(savedInstanceState);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewDataBinding v = this.binding;
        if (v != null) {
            ((BookingDetailsBinding) v).mapView.getMapAsync(this);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewDataBinding v2 = this.binding;
        if (v2 != null) {
            ((BookingDetailsBinding) v2).setPresenter(getViewModel());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewDataBinding v3 = this.binding;
        if (v3 != null) {
            ((BookingDetailsBinding) v3).setActivity(this);
            // Exactly one of the two keys must be present. An intent that carries both or neither
            // leaves bookable null, and the activity finishes at once.
            Bookable bookable = null;
            if (getIntent().hasExtra("personal_trainer") && !getIntent().hasExtra("bookable")) {
                bookable = (Bookable) getIntent().getParcelableExtra("personal_trainer");
            } else if (getIntent().hasExtra("bookable") && !getIntent().hasExtra("personal_trainer")) {
                Parcelable parcelable = getIntent().getParcelableExtra("bookable");
                bookable = (Bookable) org.parceler.Parcels.unwrap(parcelable);
            }
            // Returning here skips analytics, the share sheet and the three observers.
            if (bookable == null) {
                finishActivity();
                return;
            }
            // A null Analytics.sharedInstance ends onCreate with
            // UninitializedPropertyAccessException instead of skipping tracking.
            Analytics shared = Analytics.sharedInstance;
            if (shared != null) {
                shared.enabled = true;
                shared = Analytics.sharedInstance;
                if (shared != null) {
                    shared.trackScreen(this, "event_details");
                    // The bookable must be set before isTorreRex, the options menu and the
                    // map callback read it.
                    getViewModel().setBookable(bookable);
                    // The share sheet exists only for booked bookables, matching
                    // onCreateOptionsMenu, which adds the share item only in that case.
                    if (bookable.isBooked()) {
                        List options = kotlin.collections.CollectionsKt.listOf(new OptionSelectorBottomSheet.OptionItem[]{
                                new OptionSelectorBottomSheet.OptionItem(2, getString(R.string.event_details_share_sheet_share_text)),
                                new OptionSelectorBottomSheet.OptionItem(1, getString(R.string.event_details_share_sheet_add_to_calendar_button_title))
                        });
                        DispatchCallback optionListener = new DispatchCallback(this, bookable);
                        shareDialog = new OptionSelectorBottomSheet(
                                this,
                                OptionSelectorBottomSheet.MarginMode.NO_MARGIN,
                                options,
                                optionListener
                        );
                    }

                    // isTorreRex reads the bookable, so this call depends on setBookable having
                    // run above.
                    int titleRes = getViewModel().isTorreRex()
                            ? R.string.general_personal_trainer
                            : R.string.event_details_title;
                    setTitle(titleRes);

                    // Registers the three inner handlers on the view model's event streams.
                    // Confirmation events start the location permission flow, close events show
                    // the not-within-center dialog, and navigation events show the check-in
                    // receipt sheet.
                    RepositoryProvider.observe(getViewModel().confirmationEvents, this, new LocationPermissionHandler());

                    RepositoryProvider.observe(getViewModel().closeEvents, this, new NotWithinCenterDialogHandler());

                    RepositoryProvider.observe(getViewModel().navigationEvents, this, new AnchoredPopupHandler());
                    return;
                }
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu and its share item appear only for a booked bookable, the same case in which
        // shareDialog is built.
        if (getViewModel().getBookable().isBooked()) {
            getMenuInflater().inflate(R.menu.booking_details, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((BookingDetailsBinding) binding).mapView.onDestroy();
            if (subscription != null) {
                subscription.dispose();
            }
            if (locationSubscription != null) {
                locationSubscription.dispose();
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((BookingDetailsBinding) binding).mapView.onLowMemory();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // The share click is consumed even when shareDialog is null, so the base class never sees
        // it.
        if (item.getItemId() == R.id.action_share) {
            Dialog dialog = shareDialog;
            if (dialog != null) {
                dialog.show();
                return true;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((BookingDetailsBinding) binding).mapView.onPause();
            // Restores the brightness captured in onResume, but only while the receipt sheet is
            // open, so leaving the screen doesn't keep it at full.
            boolean isDialogShowing = popupDialog != null && popupDialog.isShowing();
            if (isDialogShowing) {
                ScreenBrightness.setBrightness(this, savedBrightness);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((BookingDetailsBinding) binding).mapView.onResume();
            boolean isDialogShowing = popupDialog != null && popupDialog.isShowing();
            if (isDialogShowing) {
                // A window with no brightness override reports -1, and that value is what onPause
                // later passes back.
                float current = getWindow().getAttributes().screenBrightness;
                savedBrightness = current;
                ScreenBrightness.setBrightness(this, 1.0F);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((BookingDetailsBinding) binding).mapView.onSaveInstanceState(outState);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStart() {
        // MapView needs each activity lifecycle call forwarded. As in the other callbacks, a null
        // binding here throws.
        super.onStart();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((BookingDetailsBinding) binding).mapView.onStart();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            ((BookingDetailsBinding) binding).mapView.onStop();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Inner handler for location permission
    private final class LocationPermissionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public LocationPermissionHandler() {
            super(1);
        }

        /**
         * Runs on each confirmation event. While the activity is alive, it requests coarse and
         * fine location through RxPermissions.requestEach, which emits one result per permission
         * to SwitchingConsumer.
         */
        @Override
        public Object invoke(Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
            PermissionsUtil helper = locationHelper;
            SwitchingConsumer consumer = new SwitchingConsumer(BookingDetailsActivity.this);
            Objects.requireNonNull(helper);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "subscriber");

            Disposable result = null;
            // A destroyed or finishing activity gets no request, and locationSubscription is reset
            // to null.
            if (!helper.activity.isDestroyed() && !helper.activity.isFinishing()) {
                Observable requester = helper.rxPermissions.requestEach(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                );
                Ref.ObjectRef wrapper = new Ref.ObjectRef<>();

                // When permission is already granted, the request is subscribed at once with no
                // dialog. Errors go to RxJava's missing-error handler because ON_ERROR_MISSING is
                // passed.
                if (helper.isLocationGranted()) {
                    wrapper.element = requester.subscribe(
                            consumer,
                            io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                            io.reactivex.internal.functions.Functions.emptyConsumer()
                    );
                } else {
                    // Otherwise an explanation dialog comes first, and the request is subscribed
                    // only from its positive button through SubscribeRunnable. That runnable
                    // receives wrapper so the Disposable it creates can be stored there.
                    OptionDialog dialog = new OptionDialog(helper.activity);
                    dialog.setDialogMessage(R.string.bookings_search_bookings_check_in_error_location_permission_text);

                    SubscribeRunnable onPositive = new SubscribeRunnable(wrapper, requester, consumer, 0);
                    dialog.setPositiveButtonListener(onPositive);

                    dialog.setPositiveButtonColor(R.color.primary_color);
                    dialog.setPositiveButtonTextColor(R.color.primary_text);
                    dialog.setPositiveButtonText(R.string.general_ok);
                    dialog.setNegativeButtonText(R.string.general_cancel);
                    dialog.show();
                }
                // wrapper is read only once, here, so locationSubscription holds whatever it
                // contains at this moment.
                result = (Disposable) wrapper.element;
            }
            locationSubscription = result;
            return kotlin.Unit.INSTANCE;
        }
    }

    // Inner handler for not within center dialog
    private final class NotWithinCenterDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public NotWithinCenterDialogHandler() {
            super(1);
        }

        /**
         * Shows the not-within-center message with Try again and Cancel buttons. Try again runs
         * BookingDetailsTask with argument 3.
         */
        @Override
        public Object invoke(Object obj) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");

            OptionDialog dialog = new OptionDialog(BookingDetailsActivity.this);
            dialog.setDialogMessage(R.string.bookings_search_bookings_check_in_error_location_not_within_center_text);
            dialog.setPositiveButtonText(R.string.general_error_try_again);
            dialog.setNegativeButtonText(R.string.general_cancel);
            dialog.setPositiveButtonColor(R.color.primary_color);
            dialog.setPositiveButtonTextColor(R.color.primary_text);

            BookingDetailsTask onPositive = new BookingDetailsTask(BookingDetailsActivity.this, 3);
            dialog.setPositiveButtonListener(onPositive);

            dialog.show();
            return kotlin.Unit.INSTANCE;
        }
    }

    // Inner handler for the anchored popup
    private final class AnchoredPopupHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public AnchoredPopupHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            CheckInReceiptItem item = (CheckInReceiptItem) obj;
            // A null item from the navigation stream is ignored.
            if (item != null) {
                BookingDetailsActivity activity = BookingDetailsActivity.this;
                BookingDetailsActivity bindingProvider = BookingDetailsActivity.this;
                BookingDetailsBinding bindings = bindingProvider.binding;
                if (bindings == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The receipt sheet is anchored to the scroll container of the details layout.
                NestedScrollView anchorView = bindings.scrollContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(anchorView, "binding.viewMain");

                CheckInReceiptBottomSheet sheet = new CheckInReceiptBottomSheet(bindingProvider, anchorView, item);

                BookingDetailsActivity listener = BookingDetailsActivity.this;
                sheet.setOnDismissListener(new DismissListener(listener));
                sheet.setOnShowListener(new BrightnessOnShowListener(listener));

                // Stored in popupDialog so that onPause and onResume can tell whether the sheet is
                // showing and adjust brightness to match.
                activity.popupDialog = sheet;
                CheckInReceiptBottomSheet finalDialog = activity.popupDialog;

                if (finalDialog != null) {
                    finalDialog.show();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
