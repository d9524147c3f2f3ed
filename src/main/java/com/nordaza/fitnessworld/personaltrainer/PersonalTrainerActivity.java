/*
 * Runs the personal trainer bookings screen. onCreate may request calendar permission, then binds
 * the layout to the lazily created TorreRexViewModel, tracks the "all_bookings" screen and loads
 * the view data. onChanged turns each known event into navigation, a bottom sheet, a cancel
 * dialog, a calendar removal or video playback. Screens opened for a result use request codes
 * 1990, 1991 and 1992, and onActivityResult reloads the view data when the code and result code
 * match. The permission request's Disposable is disposed in onDestroy.
 */
package com.nordaza.fitnessworld.personaltrainer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import app.booking.PermissionsUtil;
import androidx.databinding.DataBindingUtil;

import app.base.ViewModelActivity;
import app.booking.ui.BookingDialogs;
import app.buddies.ActionRunnable;
import app.consumers.SwitchingConsumer;
import app.databinding.ToolbarRecyclerBinding3;
import app.dispatch2.DispatchCallback;
import app.dravivik.CalendarHelper;
import app.util2.AppUtilsKt;
import kotlin.Lazy;
import preferences2.UserPreferences;
import ui.common.Event;
import analytics.Analytics;

import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.packages.PackagesActivity;
import com.nordaza.fitnessworld.personaltrainingbooking.TorreRexSearchActivity;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;

import ralnevik.BookableOpenEvent;
import ralnevik.BookingEventA;
import ralnevik.BookingEventB;
import ralnevik.TorreRexOpenAltEvent;
import ralnevik.TorreRexOpenEvent;
import ralnevik.TorreRexOpenThirdEvent;
import ralnevik.TestimonialOpenEvent;
import ralnevik.UrlOpenEvent;

import org.parceler.Parcels;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import torrerex.TorreRexViewModel;

public final class PersonalTrainerActivity extends ViewModelActivity {
    public final static int NO_REQUEST = 0;

    /**
     * Assigned in onCreate. The calendar branch of onChanged reads it, so that branch depends on
     * onCreate having run.
     */
    public PermissionsUtil permissionsUtil;
    /**
     * It is read in onCreate without being assigned in this class, so it must be non-null by the
     * time super.onCreate returns.
     */
    public UserPreferences userPreferencesManager;

    /**
     * Set only when the automatic calendar event preference is on; otherwise it stays null, which
     * is why onDestroy checks it.
     */
    public Disposable disposable;
    public final Lazy viewModelLazy = AppUtilsKt.lazyValue(new PersonalTrainerViewModelLoader(this));

    @Override public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof BookingEventA) {
            // A return to request code 1990 reloads the view data whatever the result code is.
            launchActivityForResult(new Intent(this, PackagesActivity.class),
                    1990, 1);
        } else if (event instanceof UrlOpenEvent) {
            final String url = ((UrlOpenEvent) event).body;
            if (url != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } else if (event instanceof BookingEventB) {
            // A return to request code 1991 reloads the view data only on RESULT_OK.
            launchActivityForResult(new Intent(this, TorreRexSearchActivity.class),
                    1991, 1);
        } else if (event instanceof BookableOpenEvent) {
            final Bookable bookable = ((BookableOpenEvent) event).body;
            final Intent intent;
            // A TorreRexBooking goes in as a plain Parcelable under "personal_trainer". Every
            // other Bookable is wrapped with Parceler under "bookable", so the details screen has
            // to read the key that fits the type.
            if (bookable instanceof TorreRexBooking) {
                intent = new Intent(this, BookingDetailsActivity.class)
                        .putExtra("personal_trainer", ((Parcelable) bookable));
            } else {
                intent = new Intent(this, BookingDetailsActivity.class)
                        .putExtra("bookable", Parcels.wrap(bookable));
            }
            // A return to request code 1992 reloads the view data only for result codes 124 or
            // 125.
            launchActivityForResult(
                    intent, 1992);
        } else if (event instanceof TorreRexOpenAltEvent) {
            final TorreRex torreRex = ((TorreRexOpenAltEvent) event).body;
            final ArrayList<OptionSelectorBottomSheet.OptionItem> o = new ArrayList<>();
            final String text = getString(R.string.bookings_alert_title_cancel_booking_prompt);
            // The sheet offers a single option, the cancel prompt, with id 555 and the warning
            // color. The pick is handled by a DispatchCallback that holds this activity and the
            // booking.
            o.add(new OptionSelectorBottomSheet.OptionItem(555, R.color.alert_warning, text));
            new OptionSelectorBottomSheet(this,
                    OptionSelectorBottomSheet.MarginMode.NO_MARGIN, o,
                    new DispatchCallback(this, torreRex)).show();
        } else if (event instanceof TorreRexOpenEvent) {
            final TorreRex torreRex = ((TorreRexOpenEvent) event).body;
            // The dialog gets the booking's start date and an ActionRunnable bound to this
            // activity and the same booking.
            BookingDialogs.cancelWithinLimit(this, torreRex.getStartDate(),
                    new ActionRunnable(this, torreRex));
        } else if (event instanceof TorreRexOpenThirdEvent) {
            final TorreRex torreRex = ((TorreRexOpenThirdEvent) event).body;
            // The calendar entry is removed only when permissionsUtil.isCalendarGranted() holds. Otherwise the
            // event does nothing.
            if (permissionsUtil.isCalendarGranted()) {
                CalendarHelper.getInstance().removeBookableFromCalendar(this, torreRex);
            }
        } else if (event instanceof TestimonialOpenEvent) {
            final String videoUrl = ((TestimonialOpenEvent) event).body.getVideoUrl();
            AppUtilsKt.startVideoPlayer(this, videoUrl);
        }
    }

    @Override public TorreRexViewModel getViewModel() { return (TorreRexViewModel) viewModelLazy.getValue(); }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.bookings_title_personal_trainer);
        // Created before the permission request below and before any calendar event can be handled
        // in onChanged.
        permissionsUtil = new PermissionsUtil(this);
        if (userPreferencesManager.isAutomaticCalendarEvent()) {
            disposable = permissionsUtil.requestCalendar(new SwitchingConsumer(this));
        }

        final ToolbarRecyclerBinding3 binding =
                DataBindingUtil.setContentView(this, R.layout.activity_personal_trainer);
        binding.setViewModel(getViewModel());

        Analytics.sharedInstance.enabled = true;
        Analytics.sharedInstance.trackScreen(this, "all_bookings");

        // Runs last, after the binding has its view model.
        getViewModel().loadViewData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Examples: (1991, RESULT_OK) reloads, while (1991, RESULT_CANCELED) does not. (1992, 124)
        // reloads, while (1992, RESULT_OK) does not. (1990, any result) always reloads.
        if ((requestCode == 1991 &&
                resultCode == Activity.RESULT_OK) ||
                (requestCode == 1992
                        && (resultCode == 125
                        || resultCode == 124)) ||
                (requestCode == 1990)) {
            getViewModel().loadViewData();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing here ends the calendar permission subscription started in onCreate.
            disposable.dispose();
        }
    }
}
