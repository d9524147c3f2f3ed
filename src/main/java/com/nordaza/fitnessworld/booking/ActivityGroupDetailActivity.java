/*
 * Shows the activities of one group, named by the "activity_group" intent extra. The group is
 * fetched by title on an IO thread, and on the main thread it fills the toolbar header; the
 * subscription is added to the view model's subscriptions. Without the extra, the screen finishes.
 * Activity clicks from the view model open the description screen, and booking clicks open booking
 * search.
 */
package com.nordaza.fitnessworld.booking;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.ViewModelActivity;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import app.databinding.ListScreenBinding;

import app.booking.ui.ActivityGroupItemViewModel;
import app.booking.ui.ActivityListViewModel;
import groups.GroupLoadConsumer;

import app.dispatch3.DispatchAdapter;

import io.reactivex.Single;

import kotlin.Unit;

import provider.RepositoryProvider;

import app.util2.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityGroupDetailActivity extends ViewModelActivity {

    public static final int INITIAL_FLAG = 0;

    public ListScreenBinding binding;

    /**
     * Lazy, so the view model is not created until getViewModel is first called, after the
     * activity exists.
     */
    public final kotlin.Lazy viewModelLazy = AppUtilsKt.lazyValue(new ActivityGroupDetailActivity$ViewModelInitializer(this));

    @Override
    public ActivityListViewModel getViewModel() {
        return (ActivityListViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.activity_groups_title);

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_detail);
        binding = (ListScreenBinding) dataBinding;
        // The layout must be inflated first, since setViewModel runs on the binding it returns.
        binding.setViewModel(this.getViewModel());

        // The id is used as a title in the lookup below.
        String groupId = this.getIntent().getStringExtra("activity_group");
        Unit result;
        // A null result stands for the missing extra and is checked after this block.
        if (groupId == null) {
            result = null;
        } else {
            ActivityListViewModel viewModel = this.getViewModel();

            final class GroupLoadedHandler extends kotlin.jvm.internal.Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    ActivityGroup activityGroup = (ActivityGroup) o;
                    ActivityGroupDetailActivity.this.binding.toolbarLayout.setViewModel(new ActivityGroupItemViewModel(activityGroup));
                    return Unit.INSTANCE;
                }

                public GroupLoadedHandler() {
                    super(1);
                }
            }

            GroupLoadedHandler callback = new GroupLoadedHandler();

            // The query runs on the IO scheduler and delivers on the main thread, so the toolbar
            // update below touches views on the UI thread.
            Single source = viewModel.repository.getActivityGroupByTitle(groupId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            // The consumer gets both the view model and the toolbar callback, so it sees each
            // loaded group.
            GroupLoadConsumer consumer = new GroupLoadConsumer(viewModel, callback);
            // Load errors are wrapped in OnErrorNotImplementedException and sent to
            // RxJavaPlugins.onError.
            io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(source, (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) t -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(t)); return kotlin.Unit.INSTANCE; }, consumer);
            io.reactivex.disposables.CompositeDisposable subscriptionList = viewModel.getSubscriptions();
            // Added to the view model's CompositeDisposable, where its lifetime is managed along
            // with the model's other subscriptions.
            subscriptionList.add(subscription);
            result = Unit.INSTANCE;
        }

        // Without a group id there is nothing to show
        if (result == null) {
            // finish does not return from onCreate, so the observers below are still registered.
            this.finish();
        }

        final class ActivityClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Activity activity = (Activity) o;
                ActivityGroupDetailActivity baseActivity = ActivityGroupDetailActivity.this;
                baseActivity.launchActivity(ActivityDescriptionActivity.launcher.createIntent(baseActivity, activity, Boolean.TRUE));
                return Unit.INSTANCE;
            }

            public ActivityClickHandler() {
                super(1);
            }
        }

        // Observed with the activity as lifecycle owner, so clicks are delivered only while the
        // activity's lifecycle allows.
        RepositoryProvider.observe(this.getViewModel().activityClicks, this, new ActivityClickHandler());

        final class BookingClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Activity activity = (Activity) o;
                ActivityGroupDetailActivity baseActivity = ActivityGroupDetailActivity.this;
                // Opens booking search for this activity, with no center.
                baseActivity.launchActivity(NewBookingSearchActivity.Companion.createIntent(baseActivity, null, activity), 1);
                return Unit.INSTANCE;
            }

            public BookingClickHandler() {
                super(1);
            }
        }

        RepositoryProvider.observe(this.getViewModel().bookingClicks, this, new BookingClickHandler());

        binding.scrollView.setOnScrollChangeListener(new DispatchAdapter(this));
    }
}
