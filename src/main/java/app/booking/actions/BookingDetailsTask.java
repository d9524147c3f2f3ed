/*
 * Runs one of three actions on a BookingDetailsActivity, chosen by the kind passed at
 * construction. Kinds 0 and 2 open the system app-details settings screen for this app's own
 * package. Kind 1 adds the activity's current bookable to a calendar, or explains that no calendar
 * app is available. Any other kind asks the activity's view model to check in if nearby. The
 * activity reference is fixed at construction and shared by every kind.
 */
package app.booking.actions;

import android.content.Intent;
import android.net.Uri;

import analytics.Analytics;

import app.dravivik.CalendarHelper;
import app.util2.DialogUtils;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsTask implements Runnable {
    public final int kind;
    public final BookingDetailsActivity activity;

    @Override
    public final void run() {
        // Each case reads the activity again and fails fast with a NullPointerException from
        // checkNotNullParameter if the task was built with null.
        switch (kind) {
            case 0: {
                BookingDetailsActivity activity = this.activity;
                int requestCodeNone = BookingDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String packageName = activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package URI naming this app, so the settings screen opens
                // on this app's own details page.
                intent.setData(Uri.fromParts("package", packageName, null));
                // Starts settings for a result under request code 999, which is what the activity
                // sees when settings returns.
                activity.launchActivityForResult(intent, 999, 2);
                return;
            }
            case 1: {
                BookingDetailsActivity activity = this.activity;
                int requestCodeNone = BookingDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalendarHelper calendarHelper = CalendarHelper.getInstance();
                // Logging and the calendar insert both happen only when a writable calendar
                // exists; otherwise nothing is logged or inserted.
                if (calendarHelper.hasWritableCalendar(activity)) {
                    Analytics analytics = Analytics.sharedInstance;
                    // throwUninitializedPropertyAccessException always throws, so a missing shared
                    // Analytics instance aborts the task before anything is logged or added to the
                    // calendar.
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                        throw null;
                    }
                    // Sets enabled on the shared instance first; the instance is then fetched and
                    // null-checked again before the event is logged.
                    analytics.enabled = true;
                    Analytics eventAnalytics = Analytics.sharedInstance;
                    if (eventAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedInstance");
                        throw null;
                    }
                    eventAnalytics.logEvent("booking", "added_to_calendar", null);
                    CalendarHelper.getInstance().addToCalendar(activity, activity.getViewModel().getBookable(), false);
                } else {
                    DialogUtils.showInfoDialog(activity, null, activity.getString(R.string.general_missing_calendar_app), null);
                }
                return;
            }
            case 2: {
                BookingDetailsActivity activity = this.activity;
                int requestCodeNone = BookingDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String packageName = activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", packageName, null));
                activity.launchActivityForResult(intent, 999, 2);
                return;
            }
            // Reached for every kind other than 0, 1 and 2, including negative values.
            default: {
                final BookingDetailsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().checkInIfNearby();
                return;
            }
        }
    }

    /**
     * Every branch stores the same activity, so kind affects only run(), not construction.
     */
    public BookingDetailsTask(BookingDetailsActivity activity, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind == 2) {
                this.activity = activity;
            } else {
                this.activity = activity;
            }
        } else {
            this.activity = activity;
        }
    }
}
