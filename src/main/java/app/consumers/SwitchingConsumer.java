/*
 * Routes many RxJava callbacks through one Consumer: each constructor stores a target and a kind
 * code, and accept casts target and value to the pair that code expects and runs the matching
 * handler. Kinds 0 to 3 turn API responses into stored state, either an in-memory map or JSON
 * strings in a PreferencesStore; SearchParametersSource attaches kinds 1 and 3 through
 * doOnSuccess. Permission kinds answer a runtime permission result with UI or setting changes,
 * kinds 10 and 24 fold flags into one loading dialog, and Disposable kinds mark their target as
 * loading. All effects land on the target.
 */
package app.consumers;

import android.bluetooth.BluetoothManager;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.api.model.booking.BookingType;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UserData;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;
import com.nordaza.fitnessworld.booking.NewBookingActivity;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;
import com.nordaza.fitnessworld.login.LoginViewModel;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;
import com.nordaza.fitnessworld.personaltrainingbooking.TorreRexSearchActivity;
import com.nordaza.fitnessworld.user.SettingsActivity;
import com.nordaza.fitnessworld.views.OptionDialog;
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.activity.callbacks.SingleUseValue;
import app.booking.BookingSearchViewModel;
import app.booking.TestimonialsViewModel;
import app.booking.actions.BookingDetailsTask;
import app.booking.ui.BookingClickListener;
import app.booking.ui.PersonalTrainerDetailViewModel;
import app.brands.BrandDetailViewModel;
import app.brands.BrandListViewModel;
import app.challenges.ChallengeDetailViewModel;
import app.databinding.OnboardingBaseBinding;
import app.databinding.PagerIndicatorBinding;
import app.gdpr.GdprTextPresenter;
import app.home.HomeViewModelBase;
import app.home.NewsHeaderViewController;
import app.packagedetails.PackageDetailsViewModel;
import app.profile.ProfileViewModel;
import app.profile.SettingsActionRunnable;
import app.rating2.RatingViewModel;
import app.settings.SettingsItem;
import torrerex.TorreRexCentersComponent;
import app.util2.DialogUtils;
import bluetooth.ActivityRunnable;
import bluetooth.BodyScanController;
import bluetooth.errors.BluetoothUnavailableException;
import bluetooth.gatt.GattManager;
import login2.AuthView;
import membership.ArchivedNewsItemsViewModel;
import packages.ui.PackagesViewModel;
import torrerex.PersonalTrainerClickListener;
import preferences.PreferencesStore;
import ui.common.FlagAction;

// One consumer for many callbacks; the constructor used picks the branch run in accept.
public final class SwitchingConsumer implements io.reactivex.functions.Consumer {

    /**
     * Declared as Object so one field serves every kind; accept casts it back to the class its
     * constructor took, so target and kind are only ever set together, in one constructor.
     */
    public final Object target;
    /**
     * Each value from 0 to 28 is set by exactly one constructor and handled by exactly one case,
     * so a new target type needs a new constructor, a code not yet taken and a matching case.
     */
    public final int kind;

    public SwitchingConsumer(BCAFlowActivity target) {
        this.target = target;
        this.kind = 4;
    }

    public SwitchingConsumer(SettingsActivity target) {
        this.target = target;
        this.kind = 27;
    }

    public SwitchingConsumer(ChallengeDetailViewModel target) {
        this.target = target;
        this.kind = 12;
    }

    public SwitchingConsumer(HomeViewModelBase target) {
        this.target = target;
        this.kind = 15;
    }

    public SwitchingConsumer(NewsHeaderViewController target) {
        this.target = target;
        this.kind = 16;
    }

    public SwitchingConsumer(TestimonialsViewModel target) {
        this.target = target;
        this.kind = 23;
    }

    public SwitchingConsumer(ProfileViewModel target) {
        this.target = target;
        this.kind = 26;
    }

    public SwitchingConsumer(RatingViewModel target) {
        this.target = target;
        this.kind = 11;
    }

    public SwitchingConsumer(BookingDetailsActivity target) {
        this.target = target;
        this.kind = 8;
    }

    public SwitchingConsumer(NewBookingSearchActivity target) {
        this.target = target;
        this.kind = 10;
    }

    public SwitchingConsumer(PersonalTrainerDetailViewModel target) {
        this.target = target;
        this.kind = 6;
    }

    public SwitchingConsumer(LoginViewModel target) {
        this.target = target;
        this.kind = 14;
    }

    public SwitchingConsumer(BookingSearchViewModel target) {
        this.target = target;
        this.kind = 25;
    }

    /**
     * Kind 3, attached by SearchParametersSource to the centers request; its list ends up under
     * personal_training_centers.
     */
    public SwitchingConsumer(TorreRexCentersComponent target) {
        this.target = target;
        this.kind = 3;
    }

    public SwitchingConsumer(BrandListViewModel target) {
        this.target = target;
        this.kind = 21;
    }

    public SwitchingConsumer(GdprTextPresenter target) {
        this.target = target;
        this.kind = 13;
    }

    public SwitchingConsumer(PackageDetailsViewModel target) {
        this.target = target;
        this.kind = 19;
    }

    public SwitchingConsumer(PackagesViewModel target) {
        this.target = target;
        this.kind = 18;
    }

    public SwitchingConsumer(BrandDetailViewModel target) {
        this.target = target;
        this.kind = 20;
    }

    public SwitchingConsumer(PersonalTrainerActivity target) {
        this.target = target;
        this.kind = 22;
    }

    public SwitchingConsumer(TorreRexSearchActivity target) {
        this.target = target;
        this.kind = 24;
    }

    public SwitchingConsumer(CenterPickerViewModel target) {
        this.target = target;
        this.kind = 9;
    }

    public SwitchingConsumer(NewBookingActivity target) {
        this.target = target;
        this.kind = 5;
    }

    public SwitchingConsumer(ArchivedNewsItemsViewModel target) {
        this.target = target;
        this.kind = 17;
    }

    public SwitchingConsumer(ActivityPickerViewModel target) {
        this.target = target;
        this.kind = 7;
    }

    public SwitchingConsumer(VideoPlayerViewModel target) {
        this.target = target;
        this.kind = 28;
    }

    /**
     * Kind 1, attached by SearchParametersSource to the booking types request.
     */
    public SwitchingConsumer(BookingTypeProvider target) {
        this.target = target;
        this.kind = 1;
    }

    /**
     * Kind 0: the handler overwrites the provider's activityGroupMap.
     */
    public SwitchingConsumer(ActivityGroupProvider target) {
        this.target = target;
        this.kind = 0;
    }

    /**
     * Kind 2: the handler passes the loaded user to the loader's session manager.
     */
    public SwitchingConsumer(UserLoader target) {
        this.target = target;
        this.kind = 2;
    }

    /**
     * The type of t depends on kind: an ApiResponse for 0 to 3, an com.tbruyelle.rxpermissions2.Permission for 4, 5, 8, 22 and 27,
     * a List of SingleUseValue for 10 and 24, and an io.reactivex.disposables.Disposable for the rest. A mismatched value
     * throws ClassCastException. A kind with no case does nothing.
     */
    @Override
    public final void accept(Object t) {
        switch (kind) {
        case 0:
            final ApiResponse<ActivityGroupsAndCenters> activityGroups = (ApiResponse<ActivityGroupsAndCenters>) t;
            final ActivityGroupProvider activityGroupProvider = (ActivityGroupProvider) target;
            // Throws if target is null, with this$0 only in the message; most cases open this way,
            // while 4 and 27 use Objects.requireNonNull and 28 passes target on unchecked.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityGroupProvider, "this$0");
            Map activityGroupMap = null;
            // Missing data or a missing group list leaves activityGroupMap null here; the fallback
            // below turns that into an empty map, so the provider's field never becomes null.
            final ActivityGroupsAndCenters groupsAndCenters = (ActivityGroupsAndCenters) activityGroups.getData();
            if (groupsAndCenters != null) {
                final Iterable<ActivityGroup> groups = groupsAndCenters.getActivityGroups();
                if (groups != null) {
                    // Pre-sizes the pair list with the group count when groups is a Collection,
                    // otherwise with 10; this affects only capacity, not the result.
                    final ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
                    for (ActivityGroup group : groups) {
                        pairs.add(new kotlin.Pair(group.getName(), group));
                    }
                    // Kotlin's toMap keeps the last pair for a repeated key: groups named Yoga,
                    // Spin, Yoga give a two-entry map whose Yoga entry is the third group.
                    activityGroupMap = kotlin.collections.MapsKt.toMap(pairs);
                }
            }
            if (activityGroupMap == null) {
                activityGroupMap = kotlin.collections.MapsKt.emptyMap();
            }
            // The map is replaced whole, not merged, so groups absent from this response disappear
            // from the provider.
            activityGroupProvider.activityGroupMap = activityGroupMap;
            break;
        case 1:
            final ApiResponse<List<BookingType>> bookingTypes = (ApiResponse<List<BookingType>>) t;
            final BookingTypeProvider bookingTypeProvider = (BookingTypeProvider) target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingTypeProvider, "this$0");
            // the second booking type decides whether activities are stored; the first one supplies them
            List<BookingType> checkedTypes;
            final BookingType bookingType;
            // getOrNull returns null when the list has fewer than two entries, which skips the
            // activities write; a null response or null data does the same.
            if (bookingTypes != null && (checkedTypes = bookingTypes.getData()) != null) {
                bookingType = (BookingType) kotlin.collections.CollectionsKt.getOrNull(checkedTypes, 1);
            } else {
                bookingType = null;
            }
            final boolean b = bookingType != null && bookingType.hasActivityGroups();
            BookingType findAndSetFieldsTypeToSearch;
            // Example: data [A, B] with B.hasActivityGroups() true stores A's activity groups
            // under activities; with B missing or returning false, activities is not written at
            // all.
            if (b) {
                final PreferencesStore preferencesStore = bookingTypeProvider.bookingTypeManager;
                final List<BookingType> activityTypes = bookingTypes.getData();
                if (activityTypes != null) {
                    findAndSetFieldsTypeToSearch = (BookingType) kotlin.collections.CollectionsKt.getOrNull(activityTypes, 0);
                }
                else {
                    findAndSetFieldsTypeToSearch = null;
                }
                List emptyList;
                if (findAndSetFieldsTypeToSearch != null) {
                    emptyList = findAndSetFieldsTypeToSearch.getActivityGroups();
                }
                else {
                    emptyList = null;
                }
                // A first type without activity groups still writes, storing the JSON of an empty
                // list.
                if (emptyList == null) {
                    emptyList = kotlin.collections.EmptyList.INSTANCE;
                }
                // The list is stored as the JSON string from toJson2, so the key holds text, not
                // objects.
                preferencesStore.putString("activities", preferencesStore.toJson2((List<?>)emptyList));
            }
            List<BookingType> centerTypes;
            // Unlike activities, class_centers is written on every call, from the first type's
            // center list; a null response, null data or an empty list store the JSON of an empty
            // list.
            if (bookingTypes != null && (centerTypes = bookingTypes.getData()) != null) {
                findAndSetFieldsTypeToSearch = (BookingType) kotlin.collections.CollectionsKt.getOrNull(centerTypes, 0);
            }
            else {
                findAndSetFieldsTypeToSearch = null;
            }
            final PreferencesStore preferencesStore2 = bookingTypeProvider.bookingTypeManager;
            List emptyList2;
            if (findAndSetFieldsTypeToSearch != null) {
                emptyList2 = findAndSetFieldsTypeToSearch.getCenterList();
            }
            else {
                emptyList2 = null;
            }
            if (emptyList2 == null) {
                emptyList2 = kotlin.collections.EmptyList.INSTANCE;
            }
            preferencesStore2.putString("class_centers", preferencesStore2.toJson2((List<?>)emptyList2));
            break;
        case 2:
            final ApiResponse<UserData> response = (ApiResponse<UserData>)t;
            final UserLoader userLoader = (UserLoader) target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userLoader, "this$0");
            final AuthView sessionManager = userLoader.sessionManager;
            final UserData userData = (UserData) response.getData();
            final User user = null;
            User user2;
            // A response without data still calls setUser, with null, rather than skipping the
            // update.
            if (userData == null) {
                user2 = user;
            }
            else {
                user2 = userData.getUser();
            }
            sessionManager.setUser(user2);
            break;
        case 3:
            final ApiResponse response2 = (ApiResponse) t;
            final TorreRexCentersComponent torreRexCentersComponent = (TorreRexCentersComponent)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torreRexCentersComponent, "this$0");
            final PreferencesStore preferencesStore3 = torreRexCentersComponent.preferencesStore;
            final List data = (List) response2.getData();
            List emptyList3;
            // Null data stores the JSON of an empty list, so every success overwrites
            // personal_training_centers, replacing any earlier list.
            if ((emptyList3 = data) == null) {
                emptyList3 = kotlin.collections.EmptyList.INSTANCE;
            }
            preferencesStore3.putString("personal_training_centers", preferencesStore3.toJson2(emptyList3));
            break;
        case 4:
            final com.tbruyelle.rxpermissions2.Permission permissionResult = (com.tbruyelle.rxpermissions2.Permission)t;
            final BCAFlowActivity bcaFlowActivity = (BCAFlowActivity)target;
            Objects.requireNonNull(bcaFlowActivity);
            // Granted: builds the flow's listener, pager adapter and BodyScanController, wires the
            // pager, then starts scanning only if the device can do Bluetooth LE.
            if (permissionResult.granted) {
                bcaFlowActivity.selectionListener = bcaFlowActivity.new HeightSelectionListener();
                bcaFlowActivity.pagerAdapter = bcaFlowActivity.new FlowPagerAdapter(bcaFlowActivity);
                // A new controller is built on each granted result, replacing any earlier
                // flowController.
                final BodyScanController bodyScanController = new BodyScanController(bcaFlowActivity);
                bcaFlowActivity.flowController = bodyScanController;
                // Milliseconds, so 3000 means a 3 second interval.
                bodyScanController.scanIntervalMs = 3000L;
                // The activity receives the controller's callbacks.
                bodyScanController.listener = bcaFlowActivity;
                ((OnboardingBaseBinding) bcaFlowActivity.binding).loadingView.setBackgroundColor(0);
                ((OnboardingBaseBinding) bcaFlowActivity.binding).loadingView.setVisibility(4);
                ((OnboardingBaseBinding) bcaFlowActivity.binding).pager.setAdapter(bcaFlowActivity.pagerAdapter);
                ((OnboardingBaseBinding) bcaFlowActivity.binding).pager.setOverScrollMode(2);
                // By now the loading view is transparent (color 0) and invisible (4 is
                // View.INVISIBLE), over-scroll is off (2 is OVER_SCROLL_NEVER) and the adapter is
                // set, so the indicator attaches to a pager that already has its adapter.
                final OnboardingBaseBinding binding = (OnboardingBaseBinding) bcaFlowActivity.binding;
                binding.pageIndicator.setViewPager(binding.pager);
                final GattManager gattManager = bcaFlowActivity.flowController.gattManager;
                // The check reads the context held by the controller's GattManager;
                // getSystemService can return null and a manager can have no adapter, and both
                // lead, like a missing LE feature, to the error branch.
                final BluetoothManager systemService = (BluetoothManager) gattManager.context.getSystemService("bluetooth");
                // scanning needs a Bluetooth adapter with Bluetooth LE support
                if (systemService != null && systemService.getAdapter() != null
                        && gattManager.context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                    // Content is made visible only on this path, after scanning has started.
                    bcaFlowActivity.flowController.startScan();
                    bcaFlowActivity.setContentVisible(true);
                }
                else {
                    // Shows a generic error dialog and records a non-fatal
                    // BluetoothUnavailableException in Crashlytics; setContentVisible is not
                    // called on this path.
                    DialogUtils.showErrorDialog(bcaFlowActivity, R.string.general_generic_error_text, new ActivityRunnable(bcaFlowActivity, 1), null);
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new BluetoothUnavailableException());
                }
            }
            else if (permissionResult.shouldShowRequestPermissionRationale) {
                // Denied but a rationale may be shown: a long snackbar (0 is Snackbar.LENGTH_LONG)
                // with white text (-1 is Color.WHITE) explains the location need, and the flow
                // stays open.
                final Snackbar snackbar = Snackbar.make(bcaFlowActivity.findViewById(android.R.id.content),
                        bcaFlowActivity.getString(R.string.permission_rationale_bca_location), 0);
                snackbar.setAction(R.string.general_ok, null);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
                snackbar.show();
            }
            else {
                // Denied with no rationale to show, such as after a lasting refusal, closes the
                // flow.
                BCAFlowActivity.closeFlow(bcaFlowActivity);
            }
            break;
        case 5:
            final com.tbruyelle.rxpermissions2.Permission permissionResult5 = (com.tbruyelle.rxpermissions2.Permission)t;
            final NewBookingActivity newBookingActivity = (NewBookingActivity)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newBookingActivity, "this$0");
            // Only the rationale case has an effect here; a granted result or a denial without
            // rationale does nothing in this consumer.
            if (permissionResult5.shouldShowRequestPermissionRationale) {
                final Snackbar bookingSnackbar = Snackbar.make(newBookingActivity.findViewById(android.R.id.content),
                        newBookingActivity.getString(R.string.permission_rationale_booking_calendar), 0);
                // Same snackbar shape as kind 4, but the OK action runs
                // BookingClickListener.INSTANCE.
                bookingSnackbar.setAction(R.string.general_ok, BookingClickListener.INSTANCE);
                ((TextView) bookingSnackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
                bookingSnackbar.show();
            }
            break;
        // The io.reactivex.disposables.Disposable value is never read. Kinds 6, 7, 9, 11 to 15 and 18 to 21 all just post
        // FlagAction(true) to the target's event bus.
        case 6:
            final io.reactivex.disposables.Disposable apiResult = (io.reactivex.disposables.Disposable)t;
            final PersonalTrainerDetailViewModel linkEventBus = (PersonalTrainerDetailViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus, "this$0");
            linkEventBus.getEventBus().setValue(new FlagAction(true));
            break;
        case 7:
            final io.reactivex.disposables.Disposable apiResult2 = (io.reactivex.disposables.Disposable)t;
            final ActivityPickerViewModel linkEventBus2 = (ActivityPickerViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus2, "this$0");
            linkEventBus2.getEventBus().setValue(new FlagAction(true));
            break;
        case 8:
            final com.tbruyelle.rxpermissions2.Permission checkInPermission = (com.tbruyelle.rxpermissions2.Permission)t;
            final BookingDetailsActivity bookingDetailsActivity = (BookingDetailsActivity)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingDetailsActivity, "this$0");
            // Granted leads to a nearby check-in; a denial with rationale shows an info dialog;
            // any other denial falls to the settings dialog below.
            if (checkInPermission.granted) {
                bookingDetailsActivity.getViewModel().checkInIfNearby();
            }
            else if (checkInPermission.shouldShowRequestPermissionRationale) {
                DialogUtils.showInfoDialogById(bookingDetailsActivity, R.string.bookings_search_bookings_check_in_error_location_permission_text);
            }
            else {
                // Reached when the permission is denied and no rationale should be shown; the
                // positive button, labelled to open settings, runs
                // BookingDetailsTask(bookingDetailsActivity, 0).
                new OptionDialog(bookingDetailsActivity)
                        .setDialogMessage(R.string.bookings_search_bookings_check_in_error_location_permission_system_text)
                        .setPositiveButtonText(R.string.generic_open_settings)
                        .setNegativeButtonText(R.string.general_cancel)
                        .setPositiveButtonColor(R.color.primary_color)
                        .setPositiveButtonTextColor(R.color.primary_text)
                        .setPositiveButtonListener(new BookingDetailsTask(bookingDetailsActivity, 0)).show();
            }
            break;
        case 9:
            final io.reactivex.disposables.Disposable apiResult3 = (io.reactivex.disposables.Disposable)t;
            final CenterPickerViewModel linkEventBus3 = (CenterPickerViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus3, "this$0");
            linkEventBus3.getEventBus().setValue(new FlagAction(true));
            break;
        case 10:
            final List list2 = (List)t;
            final NewBookingSearchActivity newBookingSearchActivity = (NewBookingSearchActivity)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newBookingSearchActivity, "this$0");
            // Throws if the emitted list is null; an empty list leaves anyLoading false, so
            // showLoading gets false.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list2, "it");
            // loading is shown while any entry holds true
            boolean anyLoading = false;
            for (Object item : list2) {
                // Each item must be a SingleUseValue holding a non-null Boolean, since a null
                // value throws on unboxing. Example: [false, true, false] stops at the second
                // entry and passes true; [false, false] passes false.
                if ((Boolean) ((SingleUseValue) item).value) {
                    anyLoading = true;
                    break;
                }
            }
            DialogUtils.showLoading(newBookingSearchActivity, anyLoading);
            break;
        case 11:
            final io.reactivex.disposables.Disposable apiResult4 = (io.reactivex.disposables.Disposable)t;
            final RatingViewModel linkEventBus4 = (RatingViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus4, "this$0");
            linkEventBus4.getEventBus().setValue(new FlagAction(true));
            break;
        case 12:
            final io.reactivex.disposables.Disposable apiResult5 = (io.reactivex.disposables.Disposable)t;
            final ChallengeDetailViewModel linkEventBus5 = (ChallengeDetailViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus5, "this$0");
            linkEventBus5.getEventBus().setValue(new FlagAction(true));
            break;
        case 13:
            final io.reactivex.disposables.Disposable apiResult6 = (io.reactivex.disposables.Disposable)t;
            final GdprTextPresenter linkEventBus6 = (GdprTextPresenter)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus6, "this$0");
            linkEventBus6.getEventBus().setValue(new FlagAction(true));
            break;
        case 14:
            final io.reactivex.disposables.Disposable apiResult7 = (io.reactivex.disposables.Disposable)t;
            final LoginViewModel linkEventBus7 = (LoginViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus7, "this$0");
            linkEventBus7.getEventBus().setValue(new FlagAction(true));
            break;
        case 15:
            final io.reactivex.disposables.Disposable apiResult8 = (io.reactivex.disposables.Disposable)t;
            final HomeViewModelBase linkEventBus8 = (HomeViewModelBase)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus8, "this$0");
            linkEventBus8.getEventBus().setValue(new FlagAction(true));
            break;
        case 16:
            final io.reactivex.disposables.Disposable apiResult9 = (io.reactivex.disposables.Disposable)t;
            NewsHeaderViewController newsHeaderViewController = (NewsHeaderViewController)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsHeaderViewController, "this$0");
            // Puts the header into its loading look: the page indicator and the list get false,
            // the progress bar gets true, each through setVisibleOrInvisible.
            DialogUtils.setVisibleOrInvisible(((PagerIndicatorBinding)newsHeaderViewController.getBinding()).pageIndicator, false);
            DialogUtils.setVisibleOrInvisible(((PagerIndicatorBinding)newsHeaderViewController.getBinding()).recyclerView, false);
            DialogUtils.setVisibleOrInvisible(((PagerIndicatorBinding)newsHeaderViewController.getBinding()).progressBar, true);
            break;
        case 17:
            final io.reactivex.disposables.Disposable apiResult10 = (io.reactivex.disposables.Disposable)t;
            final ArchivedNewsItemsViewModel archivedNewsItemsViewModel = (ArchivedNewsItemsViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(archivedNewsItemsViewModel, "this$0");
            // Posts a new SingleUseValue(true) to progressVisibility instead of a FlagAction to an
            // event bus.
            archivedNewsItemsViewModel.progressVisibility.setValue(new SingleUseValue<Boolean>(true));
            break;
        case 18:
            final io.reactivex.disposables.Disposable apiResult11 = (io.reactivex.disposables.Disposable)t;
            final PackagesViewModel linkEventBus9 = (PackagesViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus9, "this$0");
            linkEventBus9.getEventBus().setValue(new FlagAction(true));
            break;
        case 19:
            final io.reactivex.disposables.Disposable apiResult12 = (io.reactivex.disposables.Disposable)t;
            final PackageDetailsViewModel linkEventBus10 = (PackageDetailsViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus10, "this$0");
            linkEventBus10.getEventBus().setValue(new FlagAction(true));
            break;
        case 20:
            final io.reactivex.disposables.Disposable apiResult13 = (io.reactivex.disposables.Disposable)t;
            final BrandDetailViewModel linkEventBus11 = (BrandDetailViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus11, "this$0");
            linkEventBus11.getEventBus().setValue(new FlagAction(true));
            break;
        case 21:
            final io.reactivex.disposables.Disposable apiResult14 = (io.reactivex.disposables.Disposable)t;
            final BrandListViewModel linkEventBus12 = (BrandListViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkEventBus12, "this$0");
            linkEventBus12.getEventBus().setValue(new FlagAction(true));
            break;
        case 22:
            final com.tbruyelle.rxpermissions2.Permission trainerPermission = (com.tbruyelle.rxpermissions2.Permission)t;
            final PersonalTrainerActivity personalTrainerActivity = (PersonalTrainerActivity)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalTrainerActivity, "this$0");
            // Mirrors kind 5 for the personal trainer screen: only a rationale result shows the
            // calendar snackbar, here with PersonalTrainerClickListener.INSTANCE as its action.
            if (trainerPermission.shouldShowRequestPermissionRationale) {
                final Snackbar trainerSnackbar = Snackbar.make(personalTrainerActivity.findViewById(android.R.id.content),
                        personalTrainerActivity.getString(R.string.permission_rationale_booking_calendar), 0);
                trainerSnackbar.setAction(R.string.general_ok, PersonalTrainerClickListener.INSTANCE);
                ((TextView) trainerSnackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
                trainerSnackbar.show();
            }
            break;
        case 23:
            final io.reactivex.disposables.Disposable apiResult15 = (io.reactivex.disposables.Disposable)t;
            final TestimonialsViewModel testimonialsViewModel = (TestimonialsViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testimonialsViewModel, "this$0");
            // Emits SingleUseValue(true) with onNext on loadingState rather than calling setValue.
            testimonialsViewModel.loadingState.onNext(new SingleUseValue<Boolean>(true));
            break;
        case 24:
            final List list3 = (List)t;
            final TorreRexSearchActivity torreRexSearchActivity = (TorreRexSearchActivity)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torreRexSearchActivity, "this$0");
            // Same fold as kind 10: any true entry passes true to showLoading, and an empty list
            // passes false.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list3, "it");
            // loading is shown while any entry holds true
            boolean anyLoading2 = false;
            for (Object item : list3) {
                if ((Boolean) ((SingleUseValue) item).value) {
                    anyLoading2 = true;
                    break;
                }
            }
            DialogUtils.showLoading(torreRexSearchActivity, anyLoading2);
            break;
        case 25:
            final io.reactivex.disposables.Disposable apiResult16 = (io.reactivex.disposables.Disposable)t;
            final BookingSearchViewModel bookingSearchViewModel = (BookingSearchViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingSearchViewModel, "this$0");
            // Like kind 23, emits a SingleUseValue(true) through onNext.
            bookingSearchViewModel.loading.onNext(new SingleUseValue<Boolean>(true));
            break;
        case 26:
            final io.reactivex.disposables.Disposable apiResult17 = (io.reactivex.disposables.Disposable)t;
            final ProfileViewModel profileViewModel = (ProfileViewModel)target;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
            // Sets a plain true, with no SingleUseValue wrapper, unlike kinds 17, 23 and 25.
            profileViewModel.loadingState.setValue(true);
            break;
        case 27:
            final com.tbruyelle.rxpermissions2.Permission permissionResult2 = (com.tbruyelle.rxpermissions2.Permission)t;
            final SettingsActivity settingsActivity = (SettingsActivity)target;
            Objects.requireNonNull(settingsActivity);
            // Granted: turns adding to the calendar on only if a writable calendar exists;
            // otherwise it turns the setting off and reports the missing calendar app.
            if (permissionResult2.granted) {
                if (settingsActivity.settingsStore.hasWritableCalendar(settingsActivity)) {
                    settingsActivity.settingsController.setAddToCalendar(true);
                }
                else {
                    settingsActivity.settingsController.setAddToCalendar(false);
                    // The controller flag and the item's observable are both set to false, so the
                    // stored setting and the observers of that item agree.
                    settingsActivity.settingsController.items.get(SettingsItem.SettingKey.ADD_TO_CALENDAR).observable.set(false);
                    DialogUtils.showInfoDialog(settingsActivity, null, settingsActivity.getString(R.string.general_missing_calendar_app), null);
                }
            }
            else if (permissionResult2.shouldShowRequestPermissionRationale) {
                final Snackbar settingsSnackbar = Snackbar.make(settingsActivity.findViewById(android.R.id.content),
                        settingsActivity.getString(R.string.permission_rationale_settings_calendar), 0);
                settingsSnackbar.setAction(R.string.general_ok, null);
                ((TextView) settingsSnackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
                settingsSnackbar.show();
                // The rationale path also turns the setting off, so it does not stay on after the
                // request is refused.
                settingsActivity.settingsController.setAddToCalendar(false);
                settingsActivity.settingsController.items.get(SettingsItem.SettingKey.ADD_TO_CALENDAR).observable.set(false);
            }
            else {
                // Denied with no rationale: turns the setting off, then shows a dialog whose
                // positive button, labelled to go to settings, runs
                // SettingsActionRunnable(settingsActivity, 4).
                settingsActivity.settingsController.setAddToCalendar(false);
                settingsActivity.settingsController.items.get(SettingsItem.SettingKey.ADD_TO_CALENDAR).observable.set(false);
                final OptionDialog dialogListener = new OptionDialog(settingsActivity).setDialogMessage(R.string.permission_denied_settings_calendar).setDialogTitle(R.string.permission_missing_title).setPositiveButtonText(R.string.permission_missing_go_to_settings).setNegativeButtonText(R.string.general_cancel).setPositiveButtonColor(R.color.primary_dark_color).setPositiveButtonListener(new SettingsActionRunnable(settingsActivity, 4));
                dialogListener.show();
            }
            break;
        case 28:
            // Handled by a static method on VideoPlayerViewModel, which gets both the target and
            // the io.reactivex.disposables.Disposable value.
            VideoPlayerViewModel.showLoading((VideoPlayerViewModel)target, (io.reactivex.disposables.Disposable)t);
            break;
        }
    }
}
