/*
 * Shows the archived news list and turns the view model's navigation events into screen changes.
 * onCreate binds the layout to an ArchivedNewsItemsViewModel and registers three observers on its
 * progress, retry and item-click streams. onChanged opens URLs in an external viewer and opens
 * workout or class details inside the app.
 */
package com.nordaza.fitnessworld.news;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.activity.callbacks.ViewModelUtil;
import app.base.ViewModelActivity;
import app.databinding.ItemBinding3;
import ui.common.Event;
import intents.BundleUtilsKt;
import kotlin.LazyKt;
import app.dialog.BaseViewModel;

import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;

import membership.ArchivedNewsItemsObserver;
import membership.ArchivedNewsItemsViewModel;

import app.home.events.OpenActivityDetail;
import app.home.events.OpenExternalUrl;
import app.home.events.OpenUrl;
import app.home.events.OpenWorkoutDetail;

public final class ArchivedNewsItemsActivity extends ViewModelActivity {
    public static final int defaultCode = 0;
    /**
     * Built on first access, so every getViewModel call shares one instance scoped to this
     * activity.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return (BaseViewModel) ViewModelUtil.createViewModel(ArchivedNewsItemsActivity.this, ArchivedNewsItemsActivity.this, ArchivedNewsItemsViewModel.class);
        }
    });

    @Override
    public ArchivedNewsItemsViewModel getViewModel() {
        return (ArchivedNewsItemsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.menu_news_title);
        // The generated binding is cast to ItemBinding3 so the layout's data expressions read from
        // the same view model instance.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_archived_news_items);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…vity_archived_news_items)");
        ((ItemBinding3) contentView).setViewModel(getViewModel());
        // Each observer gets this activity plus a distinct index (0, 1 or 2), one per view model
        // stream.
        getViewModel().progressVisibility.observe(this, new ArchivedNewsItemsObserver(this, 0));
        getViewModel().retryEvent.observe(this, new ArchivedNewsItemsObserver(this, 1));
        getViewModel().newsItemClicks.observe(this, new ArchivedNewsItemsObserver(this, 2));
    }

    @Override
    public void onChanged(Event event) {
        // The base class handles the event first; the branches below only add navigation for four
        // event types.
        super.onChanged(event);
        Intent intent;
        // Both URL event types build a VIEW intent, which is started at the end of the method.
        if (event instanceof OpenUrl) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrl) event).getUrl()));
        } else if (event instanceof OpenExternalUrl) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenExternalUrl) event).getUrl()));
        } else if (event instanceof OpenWorkoutDetail) {
            // Detail screens return right after launching, so they never reach the shared
            // startActivity call.
            WorkoutTrainingProgram trainingProgram = ((OpenWorkoutDetail) event).getTrainingProgram();
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(trainingProgram, "trainingProgram");
            Intent workoutIntent = new Intent(this, WorkoutDetailActivity.class);
            workoutIntent.putExtra("trainingProgram", trainingProgram);
            launchActivity(workoutIntent);
            return;
        } else if (event instanceof OpenActivityDetail) {
            Activity activity = ((OpenActivityDetail) event).getActivity();
            boolean z = true;
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The class description screen gets the activity and show_book_button set to true.
            launchActivity(BundleUtilsKt.putExtras(BundleUtilsKt.putExtras(new Intent(this, ActivityDescriptionActivity.class), new Pair("activity", activity)), new Pair("show_book_button", Boolean.valueOf(z))));
            return;
        } else {
            // Any other event type needs no navigation here, so the method returns before the
            // unset intent is used.
            return;
        }
        startActivity(intent);
    }
}
