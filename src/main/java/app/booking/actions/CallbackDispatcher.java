/*
 * Routes callbacks from many screens, view models and helpers through one object. Each constructor
 * stores its argument as target and sets kind to a distinct number. Each callback method switches
 * on kind, casts target to the type that kind was built with, and runs that screen's handler. Some
 * methods ignore kind and always cast target to one type, so such an instance should only be
 * registered for its matching listener. The handlers cover booking options, center lists, add-on
 * purchases, GDPR texts, settings, list item layouts and workout screens.
 */
package app.booking.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.FacebookLinkAccountResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.api.model.util.UserData;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import com.nordaza.domain.apirx.models.packages.PtPackage;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.centers.CentersActivity;
import com.nordaza.fitnessworld.centers.CentersListController;
import com.nordaza.fitnessworld.centers.CentersMapController;
import com.nordaza.fitnessworld.login.ForgotCredentialsActivity;
import com.nordaza.fitnessworld.login.MembershipLoginActivity;
import com.nordaza.fitnessworld.mydevelopment.AddonDetailsActivity;
import com.nordaza.fitnessworld.mydevelopment.GdprAgreementTab;
import com.nordaza.fitnessworld.packages.details.PackageDetailsActivity;
import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;
import com.nordaza.fitnessworld.packages.payment.PaymentWebActivity;
import com.nordaza.fitnessworld.user.AddonsActivity;
import com.nordaza.fitnessworld.user.SettingsActivity;
import com.nordaza.fitnessworld.views.BookingDialog;
import com.nordaza.fitnessworld.views.BuddyProfileHeaderView;
import com.nordaza.fitnessworld.views.CarouselLayoutManager;
import com.nordaza.fitnessworld.views.RadioLinearLayout;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;
import com.nordaza.fitnessworld.workouts.SwapExerciseActivity;
import com.nordaza.fitnessworld.workouts.WorkoutSessionActivity;
import com.nordaza.fitnessworld.workouts.archive.ArchivedProgramActivity;
import com.nordaza.fitnessworld.workouts.archive.WorkoutProgramArchiveActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.FrequencyQuestionController;
import com.nordaza.fitnessworld.workouts.questionnaire.WorkoutReasonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.adapter.ClickableAdapter;
import app.adapter.ItemListAdapter;
import analytics.Analytics;
import app.api.callback.ApiCallback;
import app.ui.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import app.booking.items.BookableItemViewModel;
import app.booking.items.DateHeaderItemViewModel;
import app.booking.ui.BookingDialogs;
import brand.BrandColorItem;
import brand.BrandDetailsItem;
import brand.BrandFocusPointsItem;
import brand.BrandImageItem;
import brand.BrandSummaryItem;
import brand.DividerItem;
import app.brands.BrandDetailViewModel;
import app.brands.BrandListViewModel;
import app.ui.listeners.BuddyStatusListener;
import intents.BundleUtilsKt;
import callbacks.AddonDetailsRunnable;
import callbacks.InformationDialogRunnable;
import callbacks.MyDevelopmentClickListener;
import app.challenges.AlwaysEqualItem;
import app.challenges.ChallengeItem;
import app.challenges.ChallengesListViewModel;
import app.challenges.GoogleFitSignInHelper;
import app.databinding.TabPagerBinding;
import app.databinding.DialogBinding;
import app.databinding.GdprConsentBinding2;
import app.databinding.GdprDeclinedBinding;
import app.databinding.RadioButtonLayoutBinding;
import app.databinding.TabsBinding;
import app.view.CenterMarkerCache;
import app.ui.base2.MapPagerAdapter;
import torrerex.TorreRexViewModel;
import app.repository.WorkoutProgramHelper;
import app.booking.ConfirmGdprClickListener;
import app.booking.DeclinePromptClickListener;
import app.booking.GdprActionRunnable;
import app.activity.callbacks.GdprDeclinedView;
import app.activity.callbacks.ActionClickListener;
import app.booking.TorreRexBookingView;
import app.booking.TorreRexGdprView;
import ui.items.BookingBannerItem;
import ui.items.EmptyStateItem;
import ui.items.ErrorItem;
import ui.items.LoadingItem;
import ui.items.SpacerItem;
import ui.items.TestimonialItem;
import app.dravivik.TokenRegistrar;
import app.booking.DispatchRunnable;
import login.SessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnSuccessListener;
import app.trophies.TrophyViewModel;
import kotlin.Pair;
import app.util2.DateUtil;
import app.util2.DialogUtils;
import app.profile.AddonActionRunnable;
import usersettings.FacebookLinkController;
import app.profile.SettingsActionRunnable;
import app.profile.SettingsView;
import app.util.AppUtilsKt;
import app.util.ViewConsumer;
import app.util.ViewExtensionsKt;
import app.workout.ui.ExerciseSwapViewModel;

/**
 * Shared callback object: {@code kind} selects which target type is wrapped and which
 * callback body runs for it.
 */
public final class CallbackDispatcher implements OptionSelectorBottomSheet.OptionSelectedCallback,
        ContactsBuddiesActivity.ContactsLookupTask.LookupCallback, ApiCallback, ClickableAdapter.OnItemClickListener,
        OnItemBind, OnSuccessListener, BuddyStatusListener.BuddyStatusErrorCallback,
        com.google.android.gms.maps.GoogleMap.OnCameraIdleListener,
        ViewConsumer, RadioLinearLayout.OnSelectedChildChangedListener, CarouselLayoutManager.PageChangeListener {

    /**
     * Runs the option handler for this dispatcher's kind. Kinds 0, 7 and 10 have their own
     * branches, and every other kind falls to the default branch. That branch casts the target to
     * TorreRexBookingView, so only kind 14 may reach it; any other target fails the cast.
     */
    @Override
    public void onSelected(Object option) {
        switch (kind) {
            case 0: {
                BookingDetailsActivity _this0 = (BookingDetailsActivity) target;

                // Only TorreRex options are handled, and any other value is ignored. The
                // start date is checked by confirmDateLimit, and the reschedule is passed along as
                // the action to run.
                if (option instanceof TorreRex) {
                    BookingDialogs.confirmDateLimit(_this0,
                            ((TorreRex) option).getStartDate(),
                            new app.dispatch4.DispatchRunnable(_this0, option));
                }
                return;
            }
            // Kind 7 handles the login help sheet. Objects.equals compares against a boxed
            // Integer, so option must be an Integer with value 1 or 2 to match; a Long or any
            // other value falls through and nothing happens.
            case 7: {
                MembershipLoginActivity _this7 = (MembershipLoginActivity) target;

                if (Objects.equals(option, 2)) {
                    // Option 2 opens resetPasswordUrl with ACTION_VIEW. If no installed app can
                    // handle the parsed Uri, startActivity throws ActivityNotFoundException.
                    _this7.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(_this7.resetPasswordUrl)));
                } else if (Objects.equals(option, 1)) {
                    // Option 1 opens ForgotCredentialsActivity for a result, which the login
                    // activity's onActivityResult receives under request code 1991.
                    _this7.startActivityForResult(new Intent(_this7, ForgotCredentialsActivity.class), 1991);
                }
                return;
            }
            case 10: {
                PackageDetailsActivity _this10 = (PackageDetailsActivity) target;

                // Any option that is not a PackageInstallmentOption, including null, becomes null
                // here and the branch does nothing.
                PackageInstallmentOption paymentOption;
                if (option instanceof PackageInstallmentOption) {
                    paymentOption = (PackageInstallmentOption) option;
                } else {
                    paymentOption = null;
                }

                if (paymentOption != null) {
                    // The type field must be non-null, because switching on a null enum throws
                    // NullPointerException. Installment types other than the two below are
                    // ignored.
                    switch (paymentOption.type) {
                        case PAY_WITH_BANKLOAN:
                            // A bank loan purchase is handed entirely to the view model, which
                            // receives the chosen option.
                            _this10.getViewModel().buyWithInstallment(paymentOption);
                            break;
                        case PAY_EVERYTHING_NOW: {
                            // Fails fast with NullPointerException if the view model is gone,
                            // before any analytics event is logged.
                            Objects.requireNonNull(_this10.getViewModel());
                            // The shared analytics instance has enabled set to true right before
                            // the pay-all selection is logged.
                            Analytics.sharedInstance.enabled = true;
                            Analytics.sharedInstance.logEvent("purchase", "selected_pay_all", null);

                            String orderId = _this10.getViewModel().orderId;
                            PtPackage pack1 = _this10.getViewModel().getPtPackage();
                            Intent paymentIntent = new Intent(_this10, PaymentWebActivity.class);
                            // The order id and the package from the view model travel to
                            // PaymentWebActivity as intent extras under the keys order_id and
                            // pt_package.
                            Intent intent2 = BundleUtilsKt.withExtras(paymentIntent, new Pair<>("order_id", orderId), new Pair<>("pt_package", pack1));
                            // Request code 106 identifies this payment flow when its result comes
                            // back to the package details activity.
                            _this10.launchActivityForResult(intent2, 106, 2);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                TorreRexBookingView _this14 = (TorreRexBookingView) target;

                // Kind 14 only reacts to TorreRexBooking options; any other selection is ignored.
                if (option instanceof TorreRexBooking) {
                    _this14.viewModel.onBookingSelected((TorreRexBooking) option);
                }
                return;
            }
        }
    }

    /**
     * Delivers an API result to the handler for kind. Most branches hide the loading indicator
     * first and then split on error. The default branch casts target to TokenRegistrar, the type
     * that kind 22 is built with.
     */
    @Override
    public void onResult(Object result, ApiError error) {
        switch (kind) {
            case 2: {
                CentersActivity _this2 = (CentersActivity) target;

                ApiResponse result1 = (ApiResponse) result;

                // The loading indicator is hidden before branching, so it goes away on both
                // success and failure.
                DialogUtils.hideLoading(_this2);

                // Success needs no error, a response and non-null data. The data must be a
                // ListData whose list holds Center objects, or the casts below throw.
                if (error == null && result1 != null && result1.getData() != null) {
                    Iterable centers = ((ListData) result1.getData()).getList();
                    ArrayList centerList = new ArrayList<>();
                    // Only active centers are kept, in their original order. For example, with
                    // five centers of which two are inactive, both the map and the list receive
                    // the same three.
                    for (Object center : centers) {
                        if (((Center) center).isActive()) {
                            centerList.add(center);
                        }
                    }

                    // When the activity is already terminating, no pager is built, so a closing
                    // screen gets no new adapter.
                    if (!_this2.isTerminating()) {
                        // LinkedHashMap keeps insertion order, so the map page comes first and the
                        // list page second. The initial capacity of 2 matches those two entries.
                        LinkedHashMap controllers = new LinkedHashMap<>(2);

                        // The map controller is also stored on the activity, so the activity keeps
                        // a reference to it after this callback returns.
                        _this2.mapController = new CentersMapController(_this2, centerList, _this2.centersHelper);
                        controllers.put(_this2.getString(R.string.centers_segmented_titles_map), _this2.mapController);
                        controllers.put(_this2.getString(R.string.centers_segmented_titles_list), new CentersListController(_this2, centerList));

                        MapPagerAdapter mapPagerAdapter = new MapPagerAdapter(controllers);
                        ((TabPagerBinding) _this2.binding).pager.setAdapter(mapPagerAdapter);
                        TabPagerBinding binding = (TabPagerBinding) _this2.binding;
                        // The tabs are linked only after the adapter is set, so the tab layout
                        // reads the two pages just added.
                        binding.tabLayout.setupWithViewPager(binding.pager);
                    }
                } else {
                    // On failure, DispatchRunnable is handed to the fetch-error dialog together
                    // with the activity.
                    DialogUtils.showFetchErrorDialog(_this2, new DispatchRunnable(_this2));
                }
                return;
            }
            case 8: {
                AddonDetailsActivity _this8 = (AddonDetailsActivity) target;

                // This cast result is never read; success is decided only by error being null.
                ApiResponse data = (ApiResponse) result;

                // On failure the loading indicator is hidden and an error dialog is shown, with
                // two AddonDetailsRunnable actions (modes 1 and 2) for its buttons. The early
                // return keeps the success steps from running.
                if (error != null) {
                    DialogUtils.hideLoading(_this8);

                    DialogUtils.showErrorDialog(
                            _this8,
                            R.string.general_error_could_not_fetch_data_error,
                            new AddonDetailsRunnable(_this8, 1),
                            new AddonDetailsRunnable(_this8, 2));

                    return;
                }

                // SessionManager is given a null callback before the preference is written.
                SessionManager.instance.addCallback(null);

                // show_body_tracking_plus_ad is set to false in the private user.preferences file.
                // apply() updates memory at once and writes to disk in the background.
                SharedPreferences prefs = _this8.getSharedPreferences("user.preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("show_body_tracking_plus_ad", false);
                editor.apply();

                Analytics analytics = Analytics.getInstance();
                Bundle bundle = new Bundle();
                // The analytics bundle uses the add-on's tracking name as the key and its price as
                // the value, logged under the event name Addon Details.
                bundle.putString(_this8.addon.getTrackingName(), _this8.addon.getPrice());
                analytics.logEvent("Addon Details", bundle);

                // RESULT_OK is set before finishing, so the calling screen sees the add-on as
                // added.
                _this8.setResult(Activity.RESULT_OK);
                _this8.finishActivity();
                return;
            }
            case 9: {
                GdprAgreementTab _this9 = (GdprAgreementTab) target;

                GdprTexts gdprTexts = (GdprTexts) result;

                // The tab's context is cast to Activity, so this tab must be hosted with an
                // Activity context or the cast throws.
                DialogUtils.hideLoading((Activity) _this9.context);

                if (error != null) {
                    // On a fetch error the texts stay unset and InformationDialogRunnable mode 0
                    // becomes the dialog's action.
                    DialogUtils.showFetchErrorDialog(_this9.context, new InformationDialogRunnable(_this9, 0));
                } else {
                    _this9.gdprTexts = gdprTexts;

                    TextView textView = ((DialogBinding) _this9.binding).messageText;

                    // The feature picks which GdprInfo is stored in gdprInfo and whose prompt text
                    // is shown. Features not listed keep the previous gdprInfo and message text.
                    switch (_this9.feature) {
                        case RATING:
                            _this9.gdprInfo = _this9.gdprTexts.getRatingInfo();
                            textView.setText(_this9.gdprTexts.getRatingInfo().getPromptText());
                            break;
                        case WORKOUT_PROGRAM:
                            _this9.gdprInfo = _this9.gdprTexts.getWorkoutProgramsInfo();
                            textView.setText(_this9.gdprTexts.getWorkoutProgramsInfo().getPromptText());
                            break;
                        case PT_BOOKING_CONSENT:
                            _this9.gdprInfo = _this9.gdprTexts.getPtBookingConsentGdprInfo();
                            textView.setText(_this9.gdprTexts.getPtBookingConsentGdprInfo().getPromptText());
                            break;
                        case BODYTRACKER:
                            _this9.gdprInfo = _this9.gdprTexts.getBcaGdprInfo();
                            textView.setText(_this9.gdprTexts.getBcaGdprInfo().getPromptText());
                            break;
                        case PERSONAL_TRAINING:
                            _this9.gdprInfo = _this9.gdprTexts.getPtGdprInfo();
                            textView.setText(_this9.gdprTexts.getPtGdprInfo().getPromptText());
                            break;
                        case HEALTH_DATA:
                            _this9.gdprInfo = _this9.gdprTexts.getHealthInfo();
                            textView.setText(_this9.gdprTexts.getHealthInfo().getPromptText());
                            break;
                        default:
                            break;
                    }

                    // The button listeners are attached only after the texts have loaded. Modes 0
                    // and 1 of MyDevelopmentClickListener tell the positive and negative buttons
                    // apart.
                    ViewExtensionsKt.setSafeClickListener(((DialogBinding) _this9.binding).positiveButton, new MyDevelopmentClickListener(_this9, 0));
                    ViewExtensionsKt.setSafeClickListener(((DialogBinding) _this9.binding).negativeButton, new MyDevelopmentClickListener(_this9, 1));
                }
                return;
            }
            case 15: {
                GdprDeclinedView _this15 = (GdprDeclinedView) target;

                GdprTexts gdprTexts = (GdprTexts) result;

                // As in kind 9, context must be an Activity for this cast.
                DialogUtils.hideLoading((Activity) _this15.context);

                if (error == null) {
                    _this15.gdprTexts = gdprTexts;
                    Feature feature = _this15.gdprMode;
                    // A null gdprMode skips the text update, but the action button is still wired
                    // below.
                    if (feature != null) {
                        TextView textView;
                        GdprTexts.GdprInfo info;
                        String text = null;
                        // Unlike kinds 9 and 16, this view shows each feature's access-denied
                        // text, not its prompt. RATING and HEALTH_DATA leave the title unchanged.
                        // A missing GdprInfo gives null text, which TextView shows as empty.
                        switch (feature) {
                            case BODYTRACKER:
                                textView = ((GdprDeclinedBinding) _this15.getBinding()).titleText;
                                Objects.requireNonNull(_this15.gdprTexts);
                                info = _this15.gdprTexts.getBcaGdprInfo();
                                if (info != null) {
                                    text = info.getAccessDeniedText();
                                }
                                textView.setText(text);
                                break;
                            case WORKOUT_PROGRAM:
                                textView = ((GdprDeclinedBinding) _this15.getBinding()).titleText;
                                Objects.requireNonNull(_this15.gdprTexts);
                                info = _this15.gdprTexts.getWorkoutProgramsInfo();
                                if (info != null) {
                                    text = info.getAccessDeniedText();
                                }
                                textView.setText(text);
                                break;
                            case PERSONAL_TRAINING:
                                textView = ((GdprDeclinedBinding) _this15.getBinding()).titleText;
                                Objects.requireNonNull(_this15.gdprTexts);
                                info = _this15.gdprTexts.getPtGdprInfo();
                                if (info != null) {
                                    text = info.getAccessDeniedText();
                                }
                                textView.setText(text);
                                break;
                            case PT_BOOKING_CONSENT:
                                textView = ((GdprDeclinedBinding) _this15.getBinding()).titleText;
                                Objects.requireNonNull(_this15.gdprTexts);
                                info = _this15.gdprTexts.getPtBookingConsentGdprInfo();
                                if (info != null) {
                                    text = info.getAccessDeniedText();
                                }
                                textView.setText(text);
                                break;
                            default:
                                break;
                        }
                    }
                    Button button = ((GdprDeclinedBinding) _this15.getBinding()).actionButton;
                    // The action button listener is attached only on success, whatever the mode.
                    ViewExtensionsKt.setSafeClickListener(button, new ActionClickListener(_this15));
                } else {
                    // On failure, DispatchRunnable wraps the declined view and becomes the error
                    // dialog's action.
                    DialogUtils.showFetchErrorDialog(_this15.context, new DispatchRunnable(_this15));
                }
                return;
            }
            case 16: {
                TorreRexGdprView _this16 = (TorreRexGdprView) target;

                GdprTexts gdprTexts = (GdprTexts) result;

                DialogUtils.hideLoading((Activity) _this16.context);

                if (error == null) {
                    _this16.gdprTexts = gdprTexts;
                    // Unlike kind 15, feature is not null-checked here, so it must be set before
                    // texts arrive; switching on a null enum throws NullPointerException.
                    Feature feature = _this16.feature;
                    TextView textView;
                    GdprTexts.GdprInfo info;
                    String text = null;
                    // For the four handled features, gdprInfo is stored and the prompt text goes
                    // into the title view. A missing GdprInfo shows empty text, and other features
                    // leave both unchanged.
                    switch (feature) {
                        case BODYTRACKER:
                            Objects.requireNonNull(_this16.gdprTexts);
                            _this16.gdprInfo = _this16.gdprTexts.getBcaGdprInfo();
                            textView = ((GdprConsentBinding2) _this16.getBinding()).titleView;
                            Objects.requireNonNull(_this16.gdprTexts);
                            info = _this16.gdprTexts.getBcaGdprInfo();
                            if (info != null) {
                                text = info.getPromptText();
                            }
                            textView.setText(text);
                            break;
                        case WORKOUT_PROGRAM:
                            Objects.requireNonNull(_this16.gdprTexts);
                            _this16.gdprInfo = _this16.gdprTexts.getWorkoutProgramsInfo();
                            textView = ((GdprConsentBinding2) _this16.getBinding()).titleView;
                            Objects.requireNonNull(_this16.gdprTexts);
                            info = _this16.gdprTexts.getWorkoutProgramsInfo();
                            if (info != null) {
                                text = info.getPromptText();
                            }
                            textView.setText(text);
                            break;
                        case PERSONAL_TRAINING:
                            Objects.requireNonNull(_this16.gdprTexts);
                            _this16.gdprInfo = _this16.gdprTexts.getPtGdprInfo();
                            textView = ((GdprConsentBinding2) _this16.getBinding()).titleView;
                            Objects.requireNonNull(_this16.gdprTexts);
                            info = _this16.gdprTexts.getPtGdprInfo();
                            if (info != null) {
                                text = info.getPromptText();
                            }
                            textView.setText(text);
                            break;
                        case PT_BOOKING_CONSENT:
                            Objects.requireNonNull(_this16.gdprTexts);
                            _this16.gdprInfo = _this16.gdprTexts.getPtBookingConsentGdprInfo();
                            textView = ((GdprConsentBinding2) _this16.getBinding()).titleView;
                            Objects.requireNonNull(_this16.gdprTexts);
                            info = _this16.gdprTexts.getPtBookingConsentGdprInfo();
                            if (info != null) {
                                text = info.getPromptText();
                            }
                            textView.setText(text);
                            break;
                        default:
                            break;
                    }
                    // The first button confirms consent and the second declines. Both are wired
                    // only after the texts load, even for features the switch does not handle.
                    Button acceptButton = ((GdprConsentBinding2) _this16.getBinding()).firstButton;
                    ViewExtensionsKt.setSafeClickListener(acceptButton, new ConfirmGdprClickListener(_this16));
                    Button denyButton = ((GdprConsentBinding2) _this16.getBinding()).secondButton;
                    ViewExtensionsKt.setSafeClickListener(denyButton, new DeclinePromptClickListener(_this16));
                } else {
                    // GdprActionRunnable mode 0 is the retry action offered when the texts fail to
                    // load.
                    DialogUtils.showFetchErrorDialog(_this16.context, new GdprActionRunnable(_this16, 0));
                }
                return;
            }
            case 20: {
                SettingsActivity _this20 = (SettingsActivity) target;

                ApiResponse response = (ApiResponse) result;

                DialogUtils.hideLoading(_this20);

                if (error == null) {
                    // On success the activity records result code 437 for its caller; it does not
                    // finish here.
                    _this20.setResult(437);
                } else {
                    // On failure the error dialog gets SettingsActionRunnable modes 5 and 6 for
                    // its two buttons.
                    DialogUtils.showErrorDialog(_this20, R.string.general_error_could_not_fetch_data_error,
                            new SettingsActionRunnable(_this20, 5), new SettingsActionRunnable(_this20, 6));
                }
                return;
            }
            case 21: {
                // this$0 is the enclosing FacebookLinkController, whose view and user session this
                // branch updates.
                FacebookLinkController.LinkCallback _this21 = (FacebookLinkController.LinkCallback) target;

                ApiResponse response = (FacebookLinkAccountResponse) result;

                _this21.this$0.view.hideLoading();

                if (error == null) {
                    // The session is marked as linked before the picture is read. The response
                    // data must be a UserData, and the view must be a SettingsActivity, or the
                    // casts throw.
                    _this21.this$0.userSession.setFacebookLinked(true);
                    SettingsView settingsView = _this21.this$0.view;
                    String facebookPicture = ((UserData) response.getData()).getUser().getFacebookPicture();
                    ((SettingsActivity) settingsView).setFacebookPictureResult(facebookPicture);
                } else {
                    // Any error, whatever its kind, is reported through the link callback's
                    // onLinkFailed.
                    _this21.onLinkFailed();
                }
                return;
            }
            default: {
                TokenRegistrar _this22 = (TokenRegistrar) target;

                ApiResponse<Void> apiResponse = (ApiResponse<Void>) result;

                if (error == null) {
                    if (apiResponse != null && apiResponse.getStatus() != null) {
                        apiResponse.getStatus().equals("success");
                    }
                } else {
                    String.format("Device token registration failed: %s", error.getDescription());
                }
                return;
            }
        }
    }

    /**
     * Turns a list row click into navigation or a dialog for the kind. Only kind 3 checks the
     * position; the other branches read the adapter item at the given position directly. The
     * default branch is the program archive, kind 27.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        switch (kind) {
            case 3: {
                CentersListController _this3 = (CentersListController) target;

                // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored, so a
                // click on a row that is being removed does nothing.
                if (position >= 0) {
                    Center clickedCenter = (Center) _this3.adapter.items.get(position);

                    CenterDetailsActivity.Companion companion = CenterDetailsActivity.Companion;
                    Context context = _this3.context;
                    int id = clickedCenter.getId();
                    // The intent is built through the companion for the clicked center's id, with
                    // the flag false and 4 as the last argument.
                    Intent intent = CenterDetailsActivity.Companion.createIntent(companion, context, id, false, 4);

                    ((BaseActivity) _this3.context).launchActivity(intent, 2);
                }
                return;
            }
            case 19: {
                AddonsActivity _this19 = (AddonsActivity) target;

                Addon addon = (Addon) _this19.addonsAdapter.items.get(position);
                BookingDialog dialog;
                AddonActionRunnable action;

                // The subscription state picks the dialog. A locked, ending subscription only
                // shows an info dialog with the add-on name and formatted end date. Subscribed
                // offers to unsubscribe (action mode 0), and unsubscribed offers to buy (mode 1).
                // Any other state returns with no dialog.
                switch (addon.getSubscriptionState()) {
                    case SUBSCRIPTION_ENDING_LOCKED:
                        DialogUtils.showInfoDialog(_this19, null, _this19.getString(R.string.add_ons_alert_add_on_is_cancelled_message, addon.getName(), DateUtil.formatDate(_this19, addon.getEndDate(), true)), null);
                        return;
                    case SUBSCRIBED:
                        dialog = new BookingDialog(_this19).setDialogTitle(R.string.general_confirm)
                                .setDialogMessageWithArgs(R.string.add_ons_alert_confirm_unsubscription_message, addon.getName())
                                .setPositiveButtonText(R.string.add_ons_alert_confirm_unsubscription_confirm_text)
                                .setNegativeButtonText(R.string.add_ons_alert_confirm_unsubscription_cancel_text);
                        action = new AddonActionRunnable(_this19, addon, 0);
                        break;
                    case UNSUBSCRIBED:
                        // The purchase message is built in order: the monthly payment text, then
                        // the add-on description appended after it.
                        dialog = new BookingDialog(_this19)
                                .setDialogMessageWithArgs(R.string.add_ons_alert_confirm_purchase_payment_for_months_info_message, AppUtilsKt.buildMonthPurchaseMessage(_this19))
                                .appendDialogMessage(addon.getDescription())
                                .setDialogTitle(R.string.add_ons_alert_confirm_purchase_title)
                                .setPositiveButtonText(R.string.add_ons_alert_confirm_purchase_confirm_text)
                                .setNegativeButtonText(R.string.general_cancel);
                        action = new AddonActionRunnable(_this19, addon, 1);
                        break;
                    default:
                        return;
                }
                // Only the positive button gets the action, so cancelling just closes the dialog.
                dialog.setPositiveButtonListener(action).show();
                return;
            }
            case 25: {
                SwapExerciseActivity _this25 = (SwapExerciseActivity) target;

                ExerciseSwapViewModel viewModel = _this25.viewModel;
                int sessionId = _this25.sessionId;
                int exerciseId = _this25.exerciseId;
                ItemListAdapter adapter = _this25.adapter;
                Object exercise = adapter.items.get(position);
                // The view model swaps the activity's current exercise in its session for the
                // exercise in the clicked row; the row's position is not checked.
                viewModel.replaceExercise(sessionId, exerciseId, (Exercise) exercise);
                return;
            }
            case 26:
                ((WorkoutSessionActivity) target).onSessionItemClick(recyclerView, view, position);
                return;
            default: {
                WorkoutProgramArchiveActivity _this27 = (WorkoutProgramArchiveActivity) target;

                WorkoutProgram program1 = _this27.adapter.items.get(position);
                // Sessions are numbered on the program before it is handed over.
                WorkoutProgramHelper.numberSessions(_this27, program1);
                Intent intent1 = new Intent(_this27, ArchivedProgramActivity.class);
                // The program reaches the archived screen through the static PendingData holder,
                // not intent extras, so setData must run before launch.
                ArchivedProgramActivity.PendingData.setData(program1);
                _this27.launchActivity(intent1, 2);
                return;
            }
        }
    }

    /**
     * Ignores kind and always treats the target as GoogleFitSignInHelper. When no sign-in client
     * exists nothing is signed out (the access was revoked).
     */
    @Override
    public void onSuccess(Object request) {
        GoogleFitSignInHelper _this5 = (GoogleFitSignInHelper) target;

        GoogleSignInClient signInClient = _this5.signInClient;
        if (signInClient != null) signInClient.signOut();
    }

    /**
     * Chooses a row layout and binding extras per item class. Each branch binds the item to
     * variable id 17 and listeners to other ids. An item whose class matches no check in its
     * branch is left unbound. The default branch is kind 17.
     */
    @Override
    public void onItemBind(ItemBinding holder, int viewType, Object item) {
        switch (kind) {
            case 4: {
                ChallengesListViewModel _this4 = (ChallengesListViewModel) target;

                // ChallengeItem rows get the selection listener; AlwaysEqualItem rows are plain
                // headers without a listener.
                if (item instanceof ChallengeItem) {
                    holder.set(17, R.layout.item_challenge_new);
                    holder.bindExtra(7, _this4.selectionListener);
                } else if (item instanceof AlwaysEqualItem) {
                    holder.set(17, R.layout.item_challenge_list_header);
                }
                return;
            }
            case 11: {
                BrandDetailViewModel _this11 = (BrandDetailViewModel) target;

                // The banner and bullet point rows share the same click listener under id 4;
                // headline and image rows get no listener.
                if (item instanceof BrandSummaryItem) {
                    holder.set(17, R.layout.item_brand_detail_banner);
                    holder.bindExtra(4, _this11.clickListener);
                } else if (item instanceof BrandDetailsItem) {
                    holder.set(17, R.layout.item_brand_detail_headline);
                } else if (item instanceof BrandImageItem) {
                    holder.set(17, R.layout.item_brand_detail_image);
                } else if (item instanceof BrandFocusPointsItem) {
                    holder.set(17, R.layout.item_brand_detail_bullet_points);
                    holder.bindExtra(4, _this11.clickListener);
                }
                return;
            }
            case 12: {
                BrandListViewModel _this12 = (BrandListViewModel) target;

                if (item instanceof DividerItem) {
                    holder.set(17, R.layout.item_brand_header);
                } else if (item instanceof BrandColorItem) {
                    holder.set(17, R.layout.item_brand);
                    holder.bindExtra(6, _this12.clickListener);
                }
                return;
            }
            case 13: {
                TorreRexViewModel _this13 = (TorreRexViewModel) target;

                // The layout follows the item class exactly as written here. For example,
                // ErrorItem shows the free session layout, LoadingItem the empty state layout,
                // EmptyStateItem the header layout, and SpacerItem the testimonials header.
                if (item instanceof BookingBannerItem) {
                    holder.set(17, R.layout.item_pt_bookings_banner);
                    holder.bindExtra(4, _this13.bannerClickListener);
                } else if (item instanceof ErrorItem) {
                    holder.set(17, R.layout.item_pt_bookings_free_session);
                    holder.bindExtra(4, _this13.freeConsultationClickListener);
                } else if (item instanceof LoadingItem) {
                    holder.set(17, R.layout.item_pt_bookings_empty_state);
                    holder.bindExtra(4, _this13.infoClickListener);
                } else if (item instanceof EmptyStateItem) {
                    holder.set(17, R.layout.item_pt_bookings_header);
                } else if (item instanceof BookableItemViewModel) {
                    // Bookable rows take three listeners at once: trainer under id 6, booking
                    // under id 10 and cancel under id 1.
                    holder.set(17, R.layout.item_personal_training_bookable_item);
                    holder.bindExtra(6, _this13.trainerClickListener);
                    holder.bindExtra(10, _this13.bookingClickListener);
                    holder.bindExtra(1, _this13.cancelClickListener);
                } else if (item instanceof DateHeaderItemViewModel) {
                    holder.set(17, R.layout.item_booking_section);
                } else if (item instanceof SpacerItem) {
                    holder.set(17, R.layout.item_pt_testimonials_header);
                } else if (item instanceof TestimonialItem) {
                    holder.set(17, R.layout.item_pt_testimonials);
                    holder.bindExtra(6, _this13.testimonialClickListener);
                }
                return;
            }
            default: {
                TrophyViewModel _this17 = (TrophyViewModel) target;

                // Every trophy item gets the same level layout and listener, whatever its class.
                holder.set(17, R.layout.item_trophy_level_new);
                holder.bindExtra(14, _this17.levelListener);
                return;
            }
        }
    }

    /**
     * Ignores kind and the index argument; target must be the WorkoutReasonController built with
     * kind 29. The carousel position picks the tab.
     */
    @Override
    public void onCarouselPageChanged(int index, int position) {
        TabLayout.Tab tab = ((TabsBinding) ((WorkoutReasonController) target).binding).tabLayout.getTabAt(position);
        // getTabAt returns null for an out-of-range position, in which case no tab is selected.
        if (tab != null) tab.select();
    }

    @Override
    public void onSelectedChildChanged(RadioLinearLayout radioGroup, int selectedRadio) {
        // Ignores kind; target must be the FrequencyQuestionController built with kind 28.
        ViewController _this28 = (FrequencyQuestionController) target;

        ((RadioButtonLayoutBinding) _this28.binding).radioButton.setVisibility(View.VISIBLE);
        ((RadioButtonLayoutBinding) _this28.binding).radioButton.setEnabled(radioGroup.getSelectedChildId() != -1);
    }

    /**
     * Ignores kind: only the centers map's marker cache (kind 18) is handed to the map as its camera
     * idle listener. Each stop swaps the markers' icons to the bitmap of the zoom bucket now shown.
     */
    @Override
    public void onCameraIdle() {
        CenterMarkerCache _this18 = (CenterMarkerCache) target;
        _this18.showMarkerIcons(_this18.zoomLevelBucket());
    }

    /**
     * Each constructor fixes kind for its target type. These numbers must match the case labels
     * above, or the target will be cast to the wrong type.
     */
    public CallbackDispatcher(ChallengesListViewModel target) {
        kind = 4;
        this.target = target;
    }

    /**
     * Kind 5 is read by no switch; onSuccess casts its target directly.
     */
    public CallbackDispatcher(GoogleFitSignInHelper target) {
        kind = 5;
        this.target = target;
    }

    public CallbackDispatcher(BookingDetailsActivity target) {
        kind = 0;
        this.target = target;
    }

    public CallbackDispatcher(ContactsBuddiesActivity target) {
        kind = 1;
        this.target = target;
    }

    public CallbackDispatcher(CentersActivity target) {
        kind = 2;
        this.target = target;
    }

    public CallbackDispatcher(CentersListController target) {
        kind = 3;
        this.target = target;
    }

    public CallbackDispatcher(MembershipLoginActivity target) {
        kind = 7;
        this.target = target;
    }

    public CallbackDispatcher(AddonDetailsActivity target) {
        kind = 8;
        this.target = target;
    }

    public CallbackDispatcher(GdprAgreementTab target) {
        kind = 9;
        this.target = target;
    }

    public CallbackDispatcher(PackageDetailsActivity target) {
        kind = 10;
        this.target = target;
    }

    public CallbackDispatcher(AddonsActivity target) {
        kind = 19;
        this.target = target;
    }

    public CallbackDispatcher(SettingsActivity target) {
        kind = 20;
        this.target = target;
    }

    /**
     * Kind 24 serves only accept, which passes the header view back to its own init listener.
     */
    public CallbackDispatcher(BuddyProfileHeaderView target) {
        kind = 24;
        this.target = target;
    }

    public CallbackDispatcher(SwapExerciseActivity target) {
        kind = 25;
        this.target = target;
    }

    public CallbackDispatcher(WorkoutSessionActivity target) {
        kind = 26;
        this.target = target;
    }

    public CallbackDispatcher(WorkoutProgramArchiveActivity target) {
        kind = 27;
        this.target = target;
    }

    /**
     * Kind 28 serves onSelectedChildChanged.
     */
    public CallbackDispatcher(FrequencyQuestionController target) {
        kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 serves onCarouselPageChanged.
     */
    public CallbackDispatcher(WorkoutReasonController target) {
        kind = 29;
        this.target = target;
    }

    public CallbackDispatcher(BrandDetailViewModel target) {
        kind = 11;
        this.target = target;
    }

    public CallbackDispatcher(BrandListViewModel target) {
        kind = 12;
        this.target = target;
    }

    public CallbackDispatcher(TorreRexViewModel target) {
        kind = 13;
        this.target = target;
    }

    public CallbackDispatcher(TorreRexBookingView target) {
        kind = 14;
        this.target = target;
    }

    public CallbackDispatcher(GdprDeclinedView target) {
        kind = 15;
        this.target = target;
    }

    public CallbackDispatcher(TorreRexGdprView target) {
        kind = 16;
        this.target = target;
    }

    public CallbackDispatcher(app.repository.BuddyRepository.BuddyRequestCallback target) {
        kind = 6;
        this.target = target;
    }

    public CallbackDispatcher(TrophyViewModel target) {
        kind = 17;
        this.target = target;
    }

    /**
     * Kind 18 serves onCameraIdle, which reads the marker cache directly.
     */
    public CallbackDispatcher(CenterMarkerCache target) {
        kind = 18;
        this.target = target;
    }

    public CallbackDispatcher(FacebookLinkController.LinkCallback target) {
        kind = 21;
        this.target = target;
    }

    /**
     * Kind 22 reaches onResult's default branch.
     */
    public CallbackDispatcher(TokenRegistrar target) {
        kind = 22;
        this.target = target;
    }

    /**
     * Ignores kind; target must be a BuddyProfileHeaderView, which receives the supplied view
     * through its static init listener.
     */
    @Override
    public void accept(View view) {
        BuddyProfileHeaderView.invokeInitListener((BuddyProfileHeaderView) target, view);
    }

    /**
     * Set once by the constructor; it picks the case in every switching callback and must match
     * the runtime type of target.
     */
    public final int kind;
    /**
     * Declared as Object so one field can hold every target type; each callback casts it back
     * according to kind.
     */
    public final Object target;
}
