/*
 * Shows the detail page of a booking Activity passed in the launch intent, built as a list of
 * section items held by the view model. onCreate reads the activity, normalizes its primary color
 * to a "#"-prefixed string, and then appends one item per present detail module in a fixed order,
 * starting with the media item. It then subscribes to three view-model event streams. A book
 * action opens the booking search, closeEvents plays the activity's video through
 * VideoLinkHandler, and a click on a recommended activity opens another instance of this screen.
 * The view model is created lazily through ViewModelInitializer.
 */
package com.nordaza.fitnessworld.booking.activitydescription;

import app.activity.detail.ActivityDescriptionViewModel;
import app.activity.detail.BulletPointsItem;
import app.activity.detail.HeadlineItem;
import app.activity.detail.ImageAndTextItem;
import brand.BrandImageItem;
import app.activity.detail.ListWithIconsItem;
import app.activity.detail.MediaItem;
import app.activity.detail.PercentageBarsItem;
import app.activity.detail.RatingItem;
import app.activity.detail.RecommendedActivitiesSection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util2.AppUtilsKt;

import app.ui.base.BaseActivity;

import app.databinding.BuddyListBinding;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import intents.BundleUtilsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import provider.RepositoryProvider;

import app.base.ViewModelActivity;

public final class ActivityDescriptionActivity extends ViewModelActivity {
    /**
     * Exposes createIntent statically; this screen uses it to open recommended activities.
     */
    public static final Launcher Companion = new Launcher(null);
    /** The same launcher under the name ActivityGroupDetailActivity reads. */
    public static final Launcher launcher = Companion;

    /**
     * Creates the view model through ViewModelInitializer on first access, so getViewModel returns
     * that same instance afterwards.
     */
    public final Lazy viewModelDelegate = AppUtilsKt.lazyValue(new ViewModelInitializer(this));

    @Override
    public ActivityDescriptionViewModel getViewModel() {
        return (ActivityDescriptionViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflatedBinding = DataBindingUtil.setContentView(this, com.nordaza.fitnessworld.R.layout.activity_activity_description);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "setContentView(this, R.l\u2026ity_activity_description)");
        ((BuddyListBinding) inflatedBinding).setModel(getViewModel());
        Parcelable activityParcelable = getIntent().getParcelableExtra("activity");
        // The "activity" extra is required; a launch without it throws here.
        Intrinsics.checkNotNull(activityParcelable);
        Activity activity = (Activity) activityParcelable;

        String primaryColor;
        // A missing color falls back to primary_color as an unpadded hex string, so an opaque
        // 0xFF112233 becomes "ff112233". In either case "#" is then prepended and written back
        // onto the activity object, so an incoming color must come without its own "#".
        if (activity.getPrimaryColor() == null) {
            primaryColor = Integer.toHexString(ContextCompat.getColor(this, com.nordaza.fitnessworld.R.color.primary_color));
        } else {
            primaryColor = activity.getPrimaryColor();
        }
        activity.setPrimaryColor(Intrinsics.stringPlus("#", primaryColor));
        ActivityDescriptionViewModel viewModel = getViewModel();
        viewModel.currentActivity = activity;
        // The media item is always first; every later module is added only when present, and a
        // present but empty list still produces its item.
        viewModel.items.add(new MediaItem(activity));
        Activity.DetailModules modules = activity.getDetailModules();
        if (modules != null) {
            Activity.DetailModules.HeadlineWithDescription section = modules.getHeadlineWithDescription();
            // The headline section needs both a headline and a description; either one alone adds
            // nothing.
            if (section != null && section.getHeadline() != null && section.getDescription() != null) {
                viewModel.items.add(new HeadlineItem(section));
            }
        }
        Activity.DetailModules modules1 = activity.getDetailModules();
        if (modules1 != null) {
            List<Activity.DetailModules.PercentageBars> list = modules1.getPercentageBars();
            if (list != null) {
                // Percentage bars and rating receive the primary color that already carries the
                // "#" prefix.
                viewModel.items.add(new PercentageBarsItem(list, activity.getPrimaryColor()));
            }
        }
        Activity.DetailModules modules2 = activity.getDetailModules();
        if (modules2 != null) {
            Activity.DetailModules.BulletPoints section = modules2.getBulletPoints();
            if (section != null) {
                viewModel.items.add(new BulletPointsItem(activity, section));
            }
        }
        Activity.DetailModules modules3 = activity.getDetailModules();
        if (modules3 != null) {
            Activity.DetailModules.Image model = modules3.getImage();
            if (model != null) {
                // An image module without a URL is skipped.
                String url = model.getImageUrl();
                if (url != null) {
                    viewModel.items.add(new BrandImageItem(url));
                }
            }
        }
        Activity.DetailModules modules4 = activity.getDetailModules();
        if (modules4 != null) {
            Activity.DetailModules.ListWithIcons section = modules4.getListWithIcons();
            if (section != null) {
                viewModel.items.add(new ListWithIconsItem(section));
            }
        }
        Activity.DetailModules modules5 = activity.getDetailModules();
        if (modules5 != null) {
            Activity.DetailModules.Rating section = modules5.getRating();
            if (section != null) {
                viewModel.items.add(new RatingItem(section, activity.getPrimaryColor()));
            }
        }
        Activity.DetailModules modules6 = activity.getDetailModules();
        if (modules6 != null) {
            Activity.DetailModules.ImageAndText section = modules6.getImageAndText();
            if (section != null) {
                viewModel.items.add(new ImageAndTextItem(activity, section));
            }
        }
        Activity.DetailModules modules7 = activity.getDetailModules();
        if (modules7 != null) {
            List<Activity> relatedItems = modules7.getRecommendedClasses();
            if (relatedItems != null) {
                // Recommended classes receive the view model's listener to report their clicks.
                viewModel.items.add(new RecommendedActivitiesSection(relatedItems, viewModel.listener));
            }
        }

        // Opens the booking search for the given activity.
        final class BookClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                Activity clickedActivity = (Activity) item;
                Intrinsics.checkNotNullParameter(clickedActivity, "it");
                BaseActivity host = ActivityDescriptionActivity.this;
                // The booking search is launched for the clicked activity with request code 1,
                // passing null as the first argument of its createIntent.
                host.launchActivity(NewBookingSearchActivity.Companion.createIntent(host, null, clickedActivity), 1);
                return Unit.INSTANCE;
            }

            public BookClickHandler() {
                super(1);
            }
        }
        RepositoryProvider.observe(getViewModel().activityInfoEvents, this, new BookClickHandler());
        // closeEvents are handled by VideoLinkHandler, which starts the video player for this
        // screen's activity.
        RepositoryProvider.observe(getViewModel().closeEvents, this, new VideoLinkHandler(activity, this));

        // Opens the description of a recommended activity.
        final class RecommendedClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                Activity clickedActivity = (Activity) item;
                Intrinsics.checkNotNullParameter(clickedActivity, "it");
                BaseActivity host = ActivityDescriptionActivity.this;
                // The recommended activity opens in a new description screen with the book-button
                // flag set to true and no request code.
                host.launchActivity(ActivityDescriptionActivity.Companion.createIntent(host, clickedActivity, Boolean.TRUE));
                return Unit.INSTANCE;
            }

            public RecommendedClickHandler() {
                super(1);
            }
        }
        RepositoryProvider.observe(getViewModel().activityClicks, this, new RecommendedClickHandler());
        setTitle(com.nordaza.fitnessworld.R.string.activity_title);
    }

    /**
     * The constructor takes a marker argument, ignores it and keeps no state; everything is passed
     * through createIntent.
     */
    public static final class Launcher {

        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * Context and activity are checked for null; the intent carries the activity under
         * "activity" and the flag under "show_book_button".
         */
        public final Intent createIntent(Context context, Activity activity, Boolean showBookButton) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(activity, "activity");
            return BundleUtilsKt.putExtra(BundleUtilsKt.putExtra(new Intent(context, ActivityDescriptionActivity.class),
                    new Pair<>("activity", activity)), new Pair<>("show_book_button", showBookButton));
        }
    }
}
