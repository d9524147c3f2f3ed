/*
 * Handles the outcome of an RxPermissions runtime permission request for five different screens;
 * the constructor that was used decides which screen. A granted permission runs the stored
 * follow-up action. A denial for which the system still offers a rationale shows an explanatory
 * info dialog. Other denials show, depending on the screen, a dialog whose positive button leads
 * to settings, an info dialog, or nothing at all. The consumer keeps no state between calls, so
 * each emission is handled on its own.
 */
package app.booking.actions;

import app.fitness.ActivityRecognitionRequester;
import app.fitness.PermissionAction;
import app.centers.ActivityLauncher;
import app.ui.base.BaseActivity;
import app.util2.DialogUtils;

import booking.centerpicker.CentersListAction;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;
import com.nordaza.fitnessworld.centers.CentersMapController;
import com.nordaza.fitnessworld.views.OptionDialog;
import com.nordaza.fitnessworld.workouts.ActiveWorkoutActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultConsumer implements io.reactivex.functions.Consumer {
    /**
     * 0 booking details, 1 centers list, 2 centers map, 3 activity recognition, 4 active workout;
     * only the constructors set it.
     */
    public final int kind;
    /**
     * The screen or helper the results belong to; its runtime type must match kind, or the casts
     * in accept throw ClassCastException.
     */
    public final Object target;
    /**
     * Follow-up to run when the permission is granted: a Runnable for kinds 0, 1, 2 and 4, and an
     * ActivityRecognitionCallback for kind 3.
     */
    public final Object action;

    @Override
    public final void accept(Object o1) {
        switch (kind) {
            case 0: {
                Runnable action = (Runnable) this.action;
                BookingDetailsActivity activity = (BookingDetailsActivity) this.target;
                // Each emission describes one permission; granted is checked first, so it takes
                // priority over the rationale flag.
                com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission) o1;
                int marker = BookingDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(action, "$permissionGrantedAction");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (permission.granted) {
                    action.run();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // A rationale is still allowed after this denial, so only an explanation is
                    // shown. In the remaining case the system shows no rationale, and the
                    // OptionDialog below offers a settings button wired to BookingDetailsTask kind
                    // 2, which opens this app's details settings.
                    DialogUtils.showInfoDialogById(activity, R.string.permission_rationale_settings_calendar);
                } else {
                    (new OptionDialog(activity))
                            .setDialogMessage(R.string.permission_denied_settings_calendar)
                            .setDialogTitle(R.string.permission_missing_title)
                            .setPositiveButtonText(R.string.permission_missing_go_to_settings)
                            .setNegativeButtonText(R.string.general_cancel)
                            .setPositiveButtonColor(R.color.primary_dark_color)
                            .setPositiveButtonListener(new BookingDetailsTask(activity, 2))
                            .show();
                }
                return;
            }
            case 1: {
                Runnable action = (Runnable) this.action;
                CentersListActivity activity = (CentersListActivity) this.target;
                com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission) o1;
                CentersListActivity.Companion companion = CentersListActivity.Companion;
                Intrinsics.checkNotNullParameter(action, "$permissionGrantedAction");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (permission.granted) {
                    action.run();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Same three-way handling as kind 0, but with center-selection texts; on the
                    // final denial the settings button is wired to CentersListAction kind 3.
                    DialogUtils.showInfoDialogById(activity, R.string.permission_rationale_booking_center_selection);
                } else {
                    (new OptionDialog(activity))
                            .setDialogMessage(R.string.permission_denied_booking_center_selection_location)
                            .setDialogTitle(R.string.permission_missing_title)
                            .setPositiveButtonText(R.string.permission_missing_go_to_settings)
                            .setNegativeButtonText(R.string.general_cancel)
                            .setPositiveButtonColor(R.color.primary_text)
                            .setPositiveButtonListener(new CentersListAction(activity, 3))
                            .show();
                }
                return;
            }
            case 2: {
                CentersMapController controller = (CentersMapController) this.target;
                Runnable action = (Runnable) this.action;
                com.tbruyelle.rxpermissions2.Permission res = (com.tbruyelle.rxpermissions2.Permission) o1;
                Objects.requireNonNull(controller);
                if (res.granted) {
                    action.run();
                } else if (res.shouldShowRequestPermissionRationale) {
                    // controller.context must be an AppCompatActivity here, or this cast throws.
                    DialogUtils.showInfoDialogById((androidx.appcompat.app.AppCompatActivity) controller.context, R.string.permission_rationale_booking_center_selection);
                } else {
                    // This denial dialog shows the location usage text and sends its positive
                    // button to ActivityLauncher kind 1.
                    new OptionDialog(controller.context)
                            .setDialogMessage(R.string.permission_location_usage_description)
                            .setDialogTitle(R.string.permission_missing_title)
                            .setPositiveButtonText(R.string.permission_missing_go_to_settings)
                            .setNegativeButtonText(R.string.general_cancel)
                            .setPositiveButtonColor(R.color.primary_dark_color)
                            .setPositiveButtonListener(new ActivityLauncher(controller, 1))
                            .show();
                }
                return;
            }
            case 3: {
                ActivityRecognitionRequester.ActivityRecognitionCallback action = (ActivityRecognitionRequester.ActivityRecognitionCallback) this.action;
                ActivityRecognitionRequester requester = (ActivityRecognitionRequester) this.target;
                com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission) o1;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(requester, "this$0");
                // Unlike the other kinds, this one also null-checks the permission itself.
                Intrinsics.checkNotNullParameter(permission, "permission");
                if (permission.granted) {
                    // On a grant, the callback's onComplete is called instead of a Runnable.
                    action.onComplete();
                } else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        BaseActivity baseActivity = requester.activity;
                        DialogUtils.showInfoDialogById(baseActivity, R.string.general_google_fit_error_activity_permission_text);
                        // Returns at once, so the settings decision below is skipped for denials
                        // that allow a rationale.
                        return;
                    }
                    // The configuration manager chooses between a two-button dialog, whose
                    // negative and positive buttons go to PermissionAction kinds 0 and 1, and a
                    // plain info dialog with the same message text.
                    if (requester.configurationManager.shouldShowPermissionDialog()) {
                        (new OptionDialog(requester.activity))
                                .setDialogMessage(R.string.general_google_fit_error_activity_permission_system_text)
                                .setPositiveButtonText(R.string.generic_open_settings)
                                .setNegativeButtonText(R.string.general_cancel)
                                .setPositiveButtonColor(R.color.primary_color)
                                .setPositiveButtonTextColor(R.color.primary_text)
                                .setNegativeButtonListener(new PermissionAction(requester, 0))
                                .setPositiveButtonListener(new PermissionAction(requester, 1))
                                .show();
                    } else {
                        BaseActivity baseActivity = requester.activity;
                        DialogUtils.showInfoDialogById(baseActivity, R.string.general_google_fit_error_activity_permission_system_text);
                    }
                }
                return;
            }
            default: {
                ActiveWorkoutActivity activity = (ActiveWorkoutActivity) this.target;
                Runnable action = (Runnable) this.action;
                com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission) o1;
                int marker = ActiveWorkoutActivity.initMarker;
                Objects.requireNonNull(activity);
                if (permission.granted) {
                    action.run();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Workout calendar denials can show only the rationale dialog; a denial
                    // without a rationale shows no dialog and runs no action.
                    DialogUtils.showInfoDialogById(activity, R.string.permission_rationale_workout_program_calendar);
                }
                return;
            }
        }
    }

    /**
     * The overloads are told apart by parameter types and order, and each one fixes kind so accept
     * knows which casts to apply.
     */
    public PermissionResultConsumer(CentersMapController target, Runnable action) {
        this.kind = 2;
        this.target = target;
        this.action = action;
    }

    public PermissionResultConsumer(ActiveWorkoutActivity target, Runnable action) {
        this.kind = 4;
        this.target = target;
        this.action = action;
    }

    /**
     * The action comes first for kinds 0, 1 and 3, and the target comes first for kinds 2 and 4;
     * the stored fields are the same either way.
     */
    public PermissionResultConsumer(Runnable action, BookingDetailsActivity target) {
        this.kind = 0;
        this.action = action;
        this.target = target;
    }

    public PermissionResultConsumer(Runnable action, CentersListActivity target) {
        this.kind = 1;
        this.action = action;
        this.target = target;
    }

    public PermissionResultConsumer(ActivityRecognitionRequester.ActivityRecognitionCallback action, ActivityRecognitionRequester target) {
        this.kind = 3;
        this.action = action;
        this.target = target;
    }
}
