/*
 * View model behind a news-item screen that turns switch and slider input into account requests
 * and reports the outcome through data-binding observables and single-use LiveData events.
 * toggleGdpr approves or revokes one consent, or hands newsletter items to updateNewsletter;
 * loadAddon activates or deactivates the selected add-on. Rx chains are observed on the main
 * thread, their failures go to small handler classes in this package whose retry actions call back
 * into these methods, and both Rx subscriptions are added to the base class's CompositeDisposable.
 * Several fields are second names for the same observable instance, so a write through one is seen
 * through both.
 */
package membership;

import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.domain.api.model.user.UpdateUserInformation;
import com.nordaza.domain.apirx.models.GdprType;
import com.nordaza.domain.apirx.models.NewsItem;

import app.consumers.UserComponentDependencies;
import app.consumers.UserRepositoryHolder;
import app.consumers.UserWithComponent;
import app.dialog.BaseViewModel;
import app.dispatch2.LoadingUtils;
import app.activity.callbacks.SingleUseValue;
import events.EventBusUtils;
import login2.AuthView;
import api2.ApiCallback;
import api2.ApiServices;
import newsletter.NewsletterUpdateCallback;
import provider.RepositoryProvider;
import app.repositories.UserRepository;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ConsentViewModel extends BaseViewModel {

    /**
     * Supplies the userRepository for consent calls and the userComponent whose fetchUser
     * refreshes the user afterwards.
     */
    public final UserComponentDependencies gdprComponent;
    /**
     * Its userRepository activates or deactivates add-ons in loadAddon.
     */
    public final UserRepositoryHolder addonsComponent;
    /**
     * Source of the current user that updateNewsletter copies into its update request; also
     * exposed as userRepository.
     */
    public final AuthView sessionManager;
    public final UserWithComponent unfreezeMembershipComponent;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<String>> messageEvent;
    /**
     * Item the screen shows; toggleGdpr reads its type and GDPR type on each call, and does
     * nothing while it is null.
     */
    public NewsItem newsItem;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<GdprType>> gdprTypeEvent;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<GdprType>> gdprDialogEvent;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> closeEvent;
    /**
     * GdprToggleErrorHandler posts the switch state to restore first and false second.
     */
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Pair<Boolean, Boolean>>> toggleResultEvent;
    /**
     * Posted by AddonSuccessAction and by UnfreezeResponseHandler, and shared with
     * finishWithResult56.
     */
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> unfreezeSuccessEvent;
    /**
     * Posted after a successful add-on request in loadAddon; shared with finishWithResult55.
     */
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> addonSuccessEvent;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> unfreezeEvent;
    public final androidx.databinding.ObservableField<String> titleText;
    public final androidx.databinding.ObservableField<String> subtitleText;
    public final androidx.databinding.ObservableField<String> descriptionText;
    public final androidx.databinding.ObservableField<String> buttonText;
    public final androidx.databinding.ObservableBoolean isLoading;
    public final androidx.databinding.ObservableBoolean hasError;
    public final androidx.databinding.ObservableField<String> priceText;
    public final androidx.databinding.ObservableField<String> dateText;
    public final androidx.databinding.ObservableBoolean isVisible;
    public final androidx.databinding.ObservableBoolean showProgress;
    public final androidx.databinding.ObservableBoolean showContent;
    public final androidx.databinding.ObservableField<String> nameText;
    public final androidx.databinding.ObservableField<String> expiryText;
    /** The add-on / unfreeze slider card of the news item (app.databinding.CardSliderBinding reads these). */
    public final androidx.databinding.ObservableBoolean cardVisible = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean sliderVisible = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableBoolean captionVisible = new androidx.databinding.ObservableBoolean(false);
    public final androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>("");
    public final androidx.databinding.ObservableField<String> subtitle = new androidx.databinding.ObservableField<>("");
    public final androidx.databinding.ObservableField<String> caption = new androidx.databinding.ObservableField<>("");
    public final androidx.databinding.ObservableField<String> hintText = new androidx.databinding.ObservableField<>("");
    /** The names NewsItemActivity uses for the slider card, the news texts and the events above. */
    public final androidx.databinding.ObservableBoolean showAction = cardVisible;
    public final androidx.databinding.ObservableBoolean showSlider = sliderVisible;
    public final androidx.databinding.ObservableBoolean showSubscribed = captionVisible;
    public final androidx.databinding.ObservableField<String> swipeButtonText = hintText;
    public final androidx.databinding.ObservableField<String> swipeButtonSuccessText = caption;
    public final androidx.databinding.ObservableField<String> actionName = title;
    public final androidx.databinding.ObservableField<String> actionPrice = subtitle;
    /**
     * Starts null, unlike the text fields above that start as an empty string.
     */
    public final androidx.databinding.ObservableField<String> mediaUrl = new androidx.databinding.ObservableField<>();
    public final androidx.databinding.ObservableBoolean isPermissionItem = new androidx.databinding.ObservableBoolean(false);
    /** The item's open button stays hidden (View.GONE) until a classes item shows it. */
    public final androidx.databinding.ObservableInt buttonVisibility = new androidx.databinding.ObservableInt(android.view.View.GONE);
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> navigateToBookingEvent = new androidx.lifecycle.MutableLiveData<>();
    /** The news item's open button (NewsItemDetailBinding) under its binding's name: it opens the booking. */
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> newsItemOpenEvent = navigateToBookingEvent;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> refreshAfterUnsubscribedEvent = new androidx.lifecycle.MutableLiveData<>();
    /**
     * These five fields are set at the end of the constructor to existing instances, so in turn
     * they are other names for dateText, gdprDialogEvent, addonSuccessEvent, unfreezeSuccessEvent
     * and sessionManager.
     */
    public final androidx.databinding.ObservableField<String> publishedDate;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<GdprType>> animateAddonEvent;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> finishWithResult55;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<kotlin.Unit>> finishWithResult56;
    public final AuthView userRepository;

    /** GdprType ordinal to its case (1..7) in NewsItemActivity's consent lookup. */
    public static final class WhenMappings {
        /**
         * Built from values(), so it has one slot per constant; each entry is ordinal + 1, e.g.
         * the constant with ordinal 2 maps to 3, and no entry is 0.
         */
        public static final int[] $SwitchMap$com$nordaza$domain$apirx$models$GdprType = new int[GdprType.values().length];

        static {
            for (GdprType type : GdprType.values()) {
                $SwitchMap$com$nordaza$domain$apirx$models$GdprType[type.ordinal()] = type.ordinal() + 1;
            }
        }
    }
    /**
     * Add-on that loadAddon acts on; null makes it request activation with an empty product key.
     */
    public Addon selectedAddon;
    public final androidx.databinding.ObservableInt selectedIndex;
    public final androidx.databinding.ObservableInt selectedPosition;
    /**
     * Formats as two-digit day, abbreviated English month and four-digit year, fixed to Locale.US
     * whatever the device locale; SimpleDateFormat is not thread-safe, so this instance belongs to
     * one thread.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Taken from RepositoryProvider at construction; updateNewsletter sends through its
     * mainService.
     */
    public final ApiServices apiServices;

    /**
     * Sends the consent change for the current newsItem: GDPR_PERMISSION items approve (z true) or
     * revoke (z false) the consent of their GDPR type, then refetch the user;
     * NEWS_LETTER_PERMISSION items go to updateNewsletter; any other type, a null item or a null
     * GDPR type does nothing.
     */
    public final void toggleGdpr(boolean z) {
        NewsItem.Type type;
        GdprType gdprType;
        EventBusUtils.getTag(this);
        kotlin.jvm.internal.Intrinsics.stringPlus("Switch button -> ", z);
        NewsItem item = this.newsItem;
        if (item == null) {
            type = null;
        } else {
            type = item.getType();
        }
        if (type != null) {
            if (type == NewsItem.Type.GDPR_PERMISSION) {
                NewsItem newsItem = this.newsItem;
                if (newsItem != null) {
                    gdprType = newsItem.getGdprType();
                } else {
                    gdprType = null;
                }
                // No GDPR type means no request and no loading change.
                if (gdprType != null) {
                    UserComponentDependencies userComponentDependencies = this.gdprComponent;
                    io.reactivex.Single consentRequest;
                    // Approve or revoke the consent matching the item's GDPR type
                    if (z) {
                        // Each GdprType has its own repository call; a constant with no case
                        // throws NoWhenBranchMatchedException instead of sending nothing.
                        switch (gdprType) {
                            case PERSONAL_TRAINING:
                                consentRequest = userComponentDependencies.userRepository.approveTorreRex();
                                break;
                            case PT_BOOKING_CONSENT:
                                consentRequest = userComponentDependencies.userRepository.approvePtBookingConsent();
                                break;
                            case WORKOUT_PROGRAMS:
                                consentRequest = userComponentDependencies.userRepository.approveWorkoutPrograms();
                                break;
                            case CPR:
                                consentRequest = userComponentDependencies.userRepository.approveCpr();
                                break;
                            case BCA:
                                consentRequest = userComponentDependencies.userRepository.approveBca();
                                break;
                            case CLASS_RATING:
                                consentRequest = userComponentDependencies.userRepository.approveClassRating();
                                break;
                            case HEALTH_DATA:
                                consentRequest = userComponentDependencies.userRepository.approveHealthData();
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        // Mirror of the approve switch with the revoke calls; both must gain a
                        // case when GdprType gains a constant.
                        switch (gdprType) {
                            case PERSONAL_TRAINING:
                                consentRequest = userComponentDependencies.userRepository.revokeTorreRex();
                                break;
                            case PT_BOOKING_CONSENT:
                                consentRequest = userComponentDependencies.userRepository.revokePtBookingConsent();
                                break;
                            case WORKOUT_PROGRAMS:
                                consentRequest = userComponentDependencies.userRepository.revokeWorkoutPrograms();
                                break;
                            case CPR:
                                consentRequest = userComponentDependencies.userRepository.revokeCpr();
                                break;
                            case BCA:
                                consentRequest = userComponentDependencies.userRepository.revokeBca();
                                break;
                            case CLASS_RATING:
                                consentRequest = userComponentDependencies.userRepository.revokeClassRating();
                                break;
                            case HEALTH_DATA:
                                consentRequest = userComponentDependencies.userRepository.revokeHealthData();
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    // Only completion or failure of the consent call matters; its response value
                    // is dropped.
                    io.reactivex.Completable consentCompletable = io.reactivex.Completable.fromSingle(consentRequest);
                    // Created here but not subscribed until the consent call completes.
                    io.reactivex.Single userRequest = userComponentDependencies.userComponent.fetchUser();
                    // delaySubscription holds back fetchUser until consentCompletable finishes, so
                    // a failed consent skips the fetch and goes straight to
                    // GdprToggleErrorHandler. Results come on the main thread so the handlers can
                    // call setValue on LiveData; the loading hooks get this and 2, and doFinally
                    // runs after success, error or disposal.
                    io.reactivex.disposables.Disposable b = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(userRequest.delaySubscription(consentCompletable).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingStateConsumer(this, 2)).doFinally(new LoadingStateAction(this, 2)), new GdprToggleErrorHandler(this, z), IgnoreResponseHandler.instance);
                    io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
                    // Held in the base class's CompositeDisposable, so disposing that collection
                    // cancels the chain and its handlers.
                    subscriptions.add(b);
                    return;
                }
                return;
            } else if (type == NewsItem.Type.NEWS_LETTER_PERMISSION) {
                // Newsletter items skip the Rx chain and go through updateNewsletter's
                // callback-based request.
                updateNewsletter(z);
            }
        }
    }

    /**
     * Activates the selected add-on when none is selected or its state is UNSUBSCRIBED, otherwise
     * deactivates it, using its product key or an empty string when missing. Success posts
     * unfreezeSuccessEvent and addonSuccessEvent; failure runs callback through
     * ToggleFailureHandler and posts a retryable error.
     */
    public final void loadAddon(kotlin.jvm.functions.Function0 callback) {
        String str;
        UserRepositoryHolder userRepositoryHolder = this.addonsComponent;
        Addon addon = this.selectedAddon;
        if (addon == null) {
            str = null;
        } else {
            str = addon.getProductKey();
        }
        // E.g. no addon, or an addon without a product key, sends an empty key.
        if (str == null) {
            str = "";
        }
        // The null check comes first, so with no addon the state is never read; an UNSUBSCRIBED
        // addon gives true and activateAddon, any other state gives false and deactivateAddon.
        Boolean bool = Boolean.valueOf(addon == null || addon.getSubscriptionState() == Addon.SubscriptionState.UNSUBSCRIBED);
        // Unboxes the flag; equal to the condition above since the Boolean is never null.
        boolean c = kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE);
        UserRepository userRepository = userRepositoryHolder.userRepository;
        io.reactivex.Single request = c ? userRepository.activateAddon(str) : userRepository.deactivateAddon(str);
        // As in toggleGdpr, the response is dropped and results arrive on the main thread; the
        // loading hooks here get 0 rather than toggleGdpr's 2.
        io.reactivex.Completable b = io.reactivex.Completable.fromSingle(request).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new LoadingStateConsumer(this, 0));

        // Signals both success events once the addon request completes
        final class AddonSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                kotlin.Unit unit;
                // unfreezeSuccessEvent is posted before addonSuccessEvent; both are separate
                // wrappers around the same Unit.
                ConsentViewModel.this.unfreezeSuccessEvent.setValue(new SingleUseValue<>(unit = kotlin.Unit.INSTANCE));
                ConsentViewModel.this.addonSuccessEvent.setValue(new SingleUseValue<>(unit));
                return unit;
            }

            public AddonSuccessAction() {
                super(0);
            }
        }

        // callback is wired to the error path only; success goes through AddonSuccessAction alone.
        io.reactivex.disposables.Disposable b2 = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(b.doFinally(new LoadingStateAction(this, 0)), new ToggleFailureHandler(callback, this), new AddonSuccessAction());
        io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(b2);
    }

    /**
     * Copies the session user into an UpdateUserInformation, sets its newsletter flag to z, turns
     * loading on through the event bus and enqueues the update; the outcome is handled by
     * NewsletterUpdateCallback wrapped in ApiCallback.
     */
    public final void updateNewsletter(boolean z) {
        UpdateUserInformation from = UpdateUserInformation.from(this.sessionManager.getUser());
        from.getUserInformation().getSubscription().setNewsletterSubscribed(z);
        // Unlike the Rx paths, loading is switched through LoadingUtils on the event bus, and the
        // call is not added to subscriptions.
        LoadingUtils.setLoading(true, getEventBus());
        NewsletterUpdateCallback callback = new NewsletterUpdateCallback(this, z);
        ApiCallback apiCallback = new ApiCallback<>(callback);
        this.apiServices.mainService.updateUser(from).enqueue(apiCallback);
    }

    /**
     * Builds every observable with its start value, then points the alias fields at them; the
     * aliases must stay after their targets, since assigning earlier would store null.
     */
    public ConsentViewModel(UserComponentDependencies userComponentDependencies, UserRepositoryHolder userRepositoryHolder, AuthView authView, UserWithComponent userWithComponent) {
        this.gdprComponent = userComponentDependencies;
        this.addonsComponent = userRepositoryHolder;
        this.sessionManager = authView;
        this.unfreezeMembershipComponent = userWithComponent;
        this.messageEvent = new androidx.lifecycle.MutableLiveData<>();
        this.gdprTypeEvent = new androidx.lifecycle.MutableLiveData<>();
        this.gdprDialogEvent = new androidx.lifecycle.MutableLiveData<>();
        this.closeEvent = new androidx.lifecycle.MutableLiveData<>();
        this.toggleResultEvent = new androidx.lifecycle.MutableLiveData<>();
        this.unfreezeSuccessEvent = new androidx.lifecycle.MutableLiveData<>();
        this.addonSuccessEvent = new androidx.lifecycle.MutableLiveData<>();
        this.unfreezeEvent = new androidx.lifecycle.MutableLiveData<>();
        this.titleText = new androidx.databinding.ObservableField<>();
        this.subtitleText = new androidx.databinding.ObservableField<>();
        this.descriptionText = new androidx.databinding.ObservableField<>();
        this.buttonText = new androidx.databinding.ObservableField<>();
        this.isLoading = new androidx.databinding.ObservableBoolean(false);
        this.hasError = new androidx.databinding.ObservableBoolean();
        this.priceText = new androidx.databinding.ObservableField<>("");
        this.dateText = new androidx.databinding.ObservableField<>("");
        this.isVisible = new androidx.databinding.ObservableBoolean(false);
        this.showProgress = new androidx.databinding.ObservableBoolean();
        this.showContent = new androidx.databinding.ObservableBoolean();
        this.nameText = new androidx.databinding.ObservableField<>("");
        this.expiryText = new androidx.databinding.ObservableField<>("");
        this.selectedIndex = new androidx.databinding.ObservableInt();
        this.selectedPosition = new androidx.databinding.ObservableInt(-2);
        this.dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        this.apiServices = RepositoryProvider.getApiServices();
        this.publishedDate = this.dateText;
        this.animateAddonEvent = this.gdprDialogEvent;
        this.finishWithResult55 = this.addonSuccessEvent;
        this.finishWithResult56 = this.unfreezeSuccessEvent;
        this.userRepository = this.sessionManager;
    }
}
