/*
 * Shows one news item and lets the user act on it: accept a consent, subscribe to an addon,
 * reactivate a membership or open the class list. onCreate reads the item from the intent and
 * fills the ConsentViewModel's fields from it. It wraps the body in a styled HTML page, works out
 * the user's current consent and binds the layout. It then sets up the web view and subscribes to
 * the view model's events. Those events can start booking, animate the addon header or set result
 * codes 55 and 56 with the item id. The options menu can open the archive, and its result is
 * passed back to this activity's caller.
 */
package com.nordaza.fitnessworld.news;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dravivik.ViewFade;
import app.activity.callbacks.SingleUseValue;
import app.activity.callbacks.ViewModelUtil;
import app.base.ViewModelActivity;
import app.config.ServiceRegistry;
import app.databinding.WebSwitchBinding;
import app.defaults.DefaultInstance;
import extensions.ColorUtilsKt;
import extensions.ResourceUtilsKt;
import injection2.InjectableActivity;
import intents.BundleUtilsKt;
import provider.RepositoryProvider;
import app.util2.AppUtilsKt;
import app.dialog.BaseViewModel;

import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.domain.api.model.user.Membership;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.GdprType;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity;
import com.nordaza.fitnessworld.booking.NewBookingActivity;

import dk.brarono.sliderview.SliderView;

import java.util.Date;
import java.util.Objects;

import membership.ConsentViewModel;
import membership.NewsItemObserver;

public final class NewsItemActivity extends ViewModelActivity {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_IS_MODAL = "is_modal";
    private static final String EXTRA_NEWS_ITEM = "news_item";
    /**
     * Key for the news item id. It goes into the result intent here and is read back from the
     * archive's result.
     */
    private static final String EXTRA_RETURN_ITEM = "news_item_id";
    /**
     * Tags the archive launch so onActivityResult reacts only to that screen's result.
     */
    private static final int REQUEST_CODE = 99;
    private static final String SHOW_ARCHIVE = "show_archive";
    /**
     * Set in onCreate. Each read checks for null and throws an uninitialized-property exception if
     * onCreate has not set it yet.
     */
    public WebSwitchBinding binding;
    public NewsItem newsItem;
    public final Lazy viewModelDelegate = AppUtilsKt.lazyValue(new Function0<Object>() {
        @Override
        public Object invoke() {
            return (BaseViewModel) ViewModelUtil.createViewModel(NewsItemActivity.this, NewsItemActivity.this, ConsentViewModel.class);
        }
    });
    /**
     * Defaults to true and is replaced in onCreate by the show_archive extra; it decides whether
     * the archive menu is inflated.
     */
    public boolean showArchive = true;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Bits in mask fill in default arguments. Bit 4 forces showArchive to true, bit 8 forces
         * isModal to false and bit 0x10 forces forwardResult to false. With mask 16, as used by
         * newIntent, 16&4 and 16&8 are 0 while 16&0x10 is 16, so only forwardResult takes its
         * default.
         */
        public static Intent createIntent$fitnessworld_stageRemoteConfigRelease(Companion companion, Context context, NewsItem newsItem, boolean showArchive, boolean isModal, boolean forwardResult, int mask) {
            if ((mask & 4) != 0) {
                showArchive = true;
            }
            if ((mask & 8) != 0) {
                isModal = false;
            }
            boolean z6 = (mask & 0x10) != 0 ? false : forwardResult;
            Intent intent = new Intent(context, NewsItemActivity.class);
            // The flag is added only when forwardResult is true after the mask is applied.
            if (z6) {
                intent.addFlags(33554432);
            }
            intent.putExtra("news_item", newsItem);
            // The item goes in as a parcelable extra. Both booleans go in as extras that onCreate
            // and getBackIndicatorType read back.
            return BundleUtilsKt.putExtras(intent, new Pair[]{new Pair("show_archive", Boolean.valueOf(showArchive)), new Pair("is_modal", Boolean.valueOf(isModal))});
        }
    }

    /**
     * Rejects a null newsItem before building the intent. showArchive and isModal come from the
     * caller, and forwardResult is always false.
     */
    public static final Intent newIntent(Context context, NewsItem newsItem, boolean showArchive, boolean isModal) {
        Companion companion = NewsItemActivity.Companion;
        Intrinsics.checkNotNullParameter(newsItem, "newsItem");
        return Companion.createIntent$fitnessworld_stageRemoteConfigRelease(companion, context, newsItem, showArchive, isModal, false, 16);
    }

    @Override
    public ConsentViewModel getViewModel() {
        return (ConsentViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public ToolbarActivity.BackIndicatorType getBackIndicatorType() {
        // A modal launch shows a close icon and any other launch shows a back arrow. A missing
        // extra counts as not modal.
        return getIntent().getBooleanExtra(EXTRA_IS_MODAL, false) ? ToolbarActivity.BackIndicatorType.CLOSE : ToolbarActivity.BackIndicatorType.ARROW;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.showArchive) {
            getMenuInflater().inflate(R.menu.news_item_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Any item other than the archive entry goes to the base class.
        if (menuItem.getItemId() != R.id.news_archive) {
            return super.onOptionsItemSelected(menuItem);
        }
        Intrinsics.checkNotNullParameter(this, "context");
        // Launched for a result so onActivityResult can forward the archive's result code and
        // react to it.
        launchActivityForResult(new Intent(this, ArchivedNewsItemsActivity.class), REQUEST_CODE);
        return true;
    }

    /**
     * Hides the slider and shows the caption with ViewFade. The caption's fade is given a later
     * start value (350) than the slider's (50).
     */
    public final void animateAddon() {
        ViewFade.Companion fade = ViewFade.Companion;
        WebSwitchBinding webSwitchBinding = this.binding;
        if (webSwitchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        SliderView sliderView = webSwitchBinding.header.sliderView;
        Intrinsics.checkNotNullExpressionValue(sliderView, "binding.includeNewsItemAddon.sliderView");
        ViewFade.Companion.fadeOut$default(fade, sliderView, 50L, 300L, null, null, false, 56);
        WebSwitchBinding webSwitchBinding2 = this.binding;
        if (webSwitchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = webSwitchBinding2.header.captionView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.includeNewsItemAddon.addonSubscribedView");
        ViewFade.Companion.fadeIn$default(fade, textView, 350L, 300L, null, null, 24);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ViewModelActivity viewModelActivity = this;
        super.onCreate(bundle);
        setTitle(R.string.news_title);
        // The item is required; checkNotNull throws if the intent carries no news_item extra.
        NewsItem newsItem2 = (NewsItem) getIntent().getParcelableExtra("news_item");
        Intrinsics.checkNotNull(newsItem2);
        this.newsItem = newsItem2;
        ViewDataBinding contentView = DataBindingUtil.setContentView(viewModelActivity, R.layout.activity_news_item_new);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…t.activity_news_item_new)");
        this.binding = (WebSwitchBinding) contentView;
        ConsentViewModel viewModel = getViewModel();
        NewsItem newsItem3 = this.newsItem;
        if (newsItem3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsItem");
        }
        // The view model's fields are filled before the binding receives it, so the first bind
        // already shows this item.
        viewModel.newsItem = newsItem3;
        viewModel.mediaUrl.set(newsItem3.getAvailableMediaUrl());
        NewsItem titleItem = viewModel.newsItem;
        viewModel.titleText.set(titleItem == null ? null : titleItem.getTitle());
        NewsItem dateItem = viewModel.newsItem;
        Date date = dateItem == null ? null : dateItem.getPublishedAt();
        // A missing publish date falls back to the current time, so the formatter never gets null.
        viewModel.publishedDate.set(viewModel.dateFormat.format(date == null ? new Date() : date));

        // Wrap the item body in an HTML page styled with the app fonts and colors
        NewsItem bodyItem = viewModel.newsItem;
        // Stays null only when the view model has no item; the null is still posted on
        // messageEvent.
        String html;
        if (bodyItem == null) {
            html = null;
        } else {
            // Throws if the registry's default instance is null, before any HTML is built.
            Objects.requireNonNull((DefaultInstance) ServiceRegistry.defaultInstance);
            MainApplication application = MainApplication.getSharedApplication();
            // Link and body text colors come from app resources as hex strings placed into the
            // CSS. The item body is inserted as-is between the body tags.
            html = "\n        <html>\n            <head>\n                <style>\n                    @font-face {\n                        font-family: 'FontMedium';\n                        src: url('font/galano_grotesque_medium.otf')\n                    }\n                    @font-face {\n                        font-family: 'FontMediumItalic';\n                        src: url('font/galano_grotesque_medium_italic.otf')\n                    }\n                    @font-face {\n                        font-family: 'FontBold';\n                        src: url('font/galano_grotesque_bold.otf')\n                    }\n                    b { font-family: 'FontBold' }\n                    strong { font-family: 'FontBold' }\n                    i { font-family: 'FontMediumItalic' }\n                    em { font-family: 'FontMediumItalic' }\n                    a {\n                        color: "
                    + ColorUtilsKt.toHexColor(ContextCompat.getColor(application, R.color.primary_color))
                    + ";\n                    }\n                    body {\n                        color: "
                    + ColorUtilsKt.toHexColor(ContextCompat.getColor(MainApplication.getSharedApplication(), R.color.window_text))
                    + ";\n                        margin: 0; padding: 0;\n                        font-family: 'FontMedium';\n                    }\n                </style>\n            </head>\n            <body>"
                    + bodyItem.getBody() + "</body>\n        </html>\n        ";
        }
        // The web view observer is attached later in this method. LiveData still hands it this
        // latest value once it becomes active.
        viewModel.messageEvent.setValue(new SingleUseValue<>(html));
        NewsItem gdprItem = viewModel.newsItem;
        GdprType gdprType = gdprItem == null ? null : gdprItem.getGdprType();
        viewModel.gdprTypeEvent.setValue(new SingleUseValue<>(gdprType));

        NewsItem typeItem = viewModel.newsItem;
        NewsItem.Type itemType = typeItem == null ? null : typeItem.getType();
        NewsItem.Type newsletterType = NewsItem.Type.NEWS_LETTER_PERMISSION;
        boolean isPermission;
        // An item counts as a permission item when its type is either the newsletter permission or
        // the GDPR permission.
        if (itemType != newsletterType) {
            NewsItem permissionItem = viewModel.newsItem;
            isPermission = (permissionItem == null ? null : permissionItem.getType()) == NewsItem.Type.GDPR_PERMISSION;
        } else {
            isPermission = true;
        }
        viewModel.isPermissionItem.set(isPermission);

        NewsItem addonItem = viewModel.newsItem;
        if ((addonItem == null ? null : addonItem.getType()) == NewsItem.Type.ADDON) {
            NewsItem addonSource = viewModel.newsItem;
            Addon addon = addonSource == null ? null : addonSource.getAddon();
            viewModel.selectedAddon = addon;
            // The action row appears only when the addon item actually carries an addon.
            viewModel.showAction.set(addon != null);
            Addon currentAddon = viewModel.selectedAddon;
            if (currentAddon != null) {
                // Any state other than UNSUBSCRIBED counts as subscribed. The slider and the
                // subscribed caption are then shown as opposites.
                boolean subscribed = currentAddon.getSubscriptionState() != Addon.SubscriptionState.UNSUBSCRIBED;
                viewModel.swipeButtonText.set(ResourceUtilsKt.getString(viewModel, R.string.news_swipe_button_addon));
                viewModel.swipeButtonSuccessText.set(ResourceUtilsKt.getString(viewModel, R.string.news_swipe_button_addon_success));
                viewModel.showSlider.set(!subscribed);
                viewModel.showSubscribed.set(subscribed);
                String name = currentAddon.getName();
                // A null addon name or price is replaced by an empty string before formatting.
                viewModel.actionName.set(ResourceUtilsKt.getFormattedString(viewModel, R.string.news_addon_name_prefix, new Object[]{name == null ? "" : name}));
                String price = currentAddon.getPrice();
                viewModel.actionPrice.set(ResourceUtilsKt.getFormattedString(viewModel, R.string.news_addon_price, new Object[]{price != null ? price : ""}));
            }
        } else {
            NewsItem unfreezeItem = viewModel.newsItem;
            if (unfreezeItem != null && unfreezeItem.isValidTypeUnfreezeMembership()) {
                viewModel.swipeButtonText.set(ResourceUtilsKt.getString(viewModel, R.string.news_swipe_button_reactivate));
                viewModel.swipeButtonSuccessText.set(ResourceUtilsKt.getString(viewModel, R.string.news_swipe_button_reactivate_success));
                viewModel.showAction.set(true);
                NewsItem membershipItem = viewModel.newsItem;
                viewModel.actionName.set(membershipItem == null ? null : membershipItem.getMembershipName());
                NewsItem priceItem = viewModel.newsItem;
                viewModel.actionPrice.set(priceItem == null ? null : priceItem.getMembershipPrice());
                User user = viewModel.userRepository.getUser();
                Membership membership;
                Membership.MembershipStatus membershipStatus;
                if (user != null && (membership = user.getMembership()) != null) {
                    membershipStatus = membership.getMembershipStatus();
                } else {
                    membershipStatus = null;
                }
                // The slider stays visible unless the user's membership is ACTIVE. A missing user
                // or membership also leaves the slider visible.
                boolean active = membershipStatus == Membership.MembershipStatus.ACTIVE;
                viewModel.showSlider.set(!active);
                viewModel.showSubscribed.set(active);
            } else {
                NewsItem classesItem = viewModel.newsItem;
                // A class-list item gets neither a slider nor an action row. Instead it sets
                // buttonVisibility to 0 and shows the general "open" label.
                if ((classesItem == null ? null : classesItem.getType()) == NewsItem.Type.CLASSES_LIST) {
                    viewModel.buttonVisibility.set(0);
                    viewModel.buttonText.set(ResourceUtilsKt.getString(viewModel, R.string.general_open));
                }
            }
        }

        // Resolve the current consent state of the user for this item
        User user = viewModel.userRepository.getUser();
        AllGdpr gdpr = user == null ? null : user.getAllGdpr();
        NewsItem consentItem = viewModel.newsItem;
        boolean booleanValue;
        // A GDPR type picks one consent status from the user's AllGdpr through the switch map. The
        // seven mapped cases each read one field, and any other value throws
        // NoWhenBranchMatchedException.
        if ((consentItem == null ? null : consentItem.getGdprType()) != null) {
            NewsItem typedItem = viewModel.newsItem;
            GdprType type3 = typedItem == null ? null : typedItem.getGdprType();
            Boolean accepted;
            if (type3 == null) {
                accepted = Boolean.FALSE;
            } else {
                AllGdpr.GdprStatus status;
                switch (ConsentViewModel.WhenMappings.$SwitchMap$com$nordaza$domain$apirx$models$GdprType[type3.ordinal()]) {
                    case 1:
                        status = gdpr == null ? null : gdpr.getBodyTrackerGdpr();
                        break;
                    case 2:
                        status = gdpr == null ? null : gdpr.getWorkoutProgramsGdpr();
                        break;
                    case 3:
                        status = gdpr == null ? null : gdpr.getPersonalTrainerGdpr();
                        break;
                    case 4:
                        status = gdpr == null ? null : gdpr.ptBookingConsent;
                        break;
                    case 5:
                        status = gdpr == null ? null : gdpr.getRatingGdpr();
                        break;
                    case 6:
                        status = gdpr == null ? null : gdpr.getCprGdpr();
                        break;
                    case 7:
                        status = gdpr == null ? null : gdpr.getHealthGdpr();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A missing user, a missing status or a null accepted flag all end up as false
                // below.
                accepted = status == null ? null : status.isAccepted();
            }
            booleanValue = accepted != null ? accepted : false;
        } else {
            NewsItem newsletterItem = viewModel.newsItem;
            // Newsletter items use the user's newsletter subscription instead. A missing user or
            // missing communication settings count as not subscribed.
            if ((newsletterItem == null ? null : newsletterItem.getType()) == newsletterType) {
                User user1 = viewModel.userRepository.getUser();
                if (user1 != null) {
                    User.Communication communication = user1.getCommunication();
                    booleanValue = communication != null && communication.isSubscribedToNewsletters();
                } else {
                    booleanValue = false;
                }
            } else {
                booleanValue = false;
            }
        }
        // Posts the starting consent state as the pair's first element, with false as the second
        // element.
        viewModel.toggleResultEvent.setValue(new SingleUseValue<>(new Pair<>(Boolean.valueOf(booleanValue), Boolean.FALSE)));

        WebSwitchBinding webSwitchBinding = this.binding;
        if (webSwitchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        webSwitchBinding.setItem(getViewModel());
        // Read after the view model is set up. onCreateOptionsMenu uses this value when it decides
        // whether to inflate the archive menu.
        this.showArchive = getIntent().getBooleanExtra(SHOW_ARCHIVE, true);
        getIntent().getBooleanExtra(EXTRA_IS_MODAL, false);
        WebSwitchBinding webSwitchBinding2 = this.binding;
        if (webSwitchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The HTML body is decoded as UTF-8 and drawn at a default font size of 14.
        webSwitchBinding2.webView.getSettings().setDefaultTextEncodingName("utf-8");
        WebSwitchBinding webSwitchBinding3 = this.binding;
        if (webSwitchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        webSwitchBinding3.webView.getSettings().setDefaultFontSize(14);
        WebSwitchBinding webSwitchBinding4 = this.binding;
        if (webSwitchBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Color 0 has all ARGB channels at zero, which makes the web view background fully
        // transparent.
        webSwitchBinding4.webView.setBackgroundColor(0);
        // The indices 0 to 3 give each NewsItemObserver its own event stream: message, GDPR type,
        // addon animation and toggle result.
        getViewModel().messageEvent.observe(this, new NewsItemObserver(this, 0));
        getViewModel().gdprTypeEvent.observe(this, new NewsItemObserver(this, 1));
        getViewModel().animateAddonEvent.observe(this, new NewsItemObserver(this, 2));
        // A booking request from the view model opens the new-booking screen, passing true to its
        // intent factory.
        RepositoryProvider.observeEvent(getViewModel().navigateToBookingEvent, this, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                app.ui.base.BaseActivity activity = NewsItemActivity.this;
                activity.launchActivity(NewBookingActivity.Companion.createIntent(activity, true));
                return Unit.INSTANCE;
            }
        });
        getViewModel().toggleResultEvent.observe(this, new NewsItemObserver(this, 3));
        // After the view model reports an unsubscribe refresh, the addon header animation runs.
        RepositoryProvider.observeEvent(getViewModel().refreshAfterUnsubscribedEvent, this, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                NewsItemActivity.this.animateAddon();
                return Unit.INSTANCE;
            }
        });
        // Result 55 and result 56 both return the current item's id under EXTRA_RETURN_ITEM. Only
        // the result code differs between them.
        RepositoryProvider.observeEvent(getViewModel().finishWithResult55, this, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Activity activity = NewsItemActivity.this;
                Intent intent = new Intent();
                NewsItem currentItem = NewsItemActivity.this.newsItem;
                if (currentItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsItem");
                }
                activity.setResult(55, intent.putExtra(NewsItemActivity.EXTRA_RETURN_ITEM, currentItem.getId()));
                return Unit.INSTANCE;
            }
        });
        RepositoryProvider.observeEvent(getViewModel().finishWithResult56, this, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                Activity activity = NewsItemActivity.this;
                Intent intent = new Intent();
                NewsItem currentItem = NewsItemActivity.this.newsItem;
                if (currentItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsItem");
                }
                activity.setResult(56, intent.putExtra(NewsItemActivity.EXTRA_RETURN_ITEM, currentItem.getId()));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * For the archive request, the archive's result code is passed on to this activity's caller.
     * The addon animation runs only when the archive reports 55 or 56 for this same item. For
     * example, a result of 56 with id 12 while item 12 is shown sets result 56 and animates.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == REQUEST_CODE) {
            setResult(i2);
            // -1 means no intent or no id came back, and it skips the id comparison.
            if (-1 != (intent == null ? -1 : intent.getIntExtra(EXTRA_RETURN_ITEM, -1))) {
                int i3 = intent != null ? intent.getIntExtra(EXTRA_RETURN_ITEM, -1) : -1;
                NewsItem newsItem2 = this.newsItem;
                if (newsItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsItem");
                }
                if (i3 == newsItem2.getId() && (i2 == 56 || i2 == 55)) {
                    animateAddon();
                }
            }
        }
    }
}
