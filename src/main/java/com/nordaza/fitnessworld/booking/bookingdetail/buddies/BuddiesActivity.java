/*
 * Shows the buddies passed in through the intent and lets the user open one buddy's profile.
 * createIntent wraps the list with Parceler under the "buddies" extra. onCreate unwraps it, turns
 * it into items off the main thread with BuddyItemsLoader, and hands the result to the view model
 * on the main thread. Picking a buddy emits a BuddySelectedEvent, which opens the profile for a
 * result with request code 123. A successful result that carries a buddy id removes that buddy's
 * item and passes the same result back to this activity's caller.
 */
package com.nordaza.fitnessworld.booking.bookingdetail.buddies;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.actions.BuddyIdFilter;
import app.booking.actions.BuddyItemsLoader;

import app.base.ViewModelActivity;

import kotlin.collections.CollectionsKt;

import buddies.BuddiesViewModel;
import buddies.BuddyClickAdapter;
import buddies.BuddiesAppendAction;
import buddies.ErrorHandlerAction;
import buddies.BuddySelectedEvent;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.domain.api.model.booking.Buddy;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;

import kotlin.Lazy;
import kotlin.Pair;

import app.databinding.ShapeSelectionBinding;

import ui.common.Event;

import intents.BundleUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.single.SingleFromCallable;

import org.parceler.Parcels;

import io.reactivex.Single;

import io.reactivex.rxkotlin.SubscribersKt;

import schedulers.ServiceProviders;

import spacing.BuddySpacingDecoration;

import kotlin.LazyKt;

public final class BuddiesActivity extends ViewModelActivity {

    /**
     * Built through BuddiesViewModelLoader on the first getViewModel call, so the data binding and
     * every later call share one view model instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new BuddiesViewModelLoader(this));

    public static final Intent createIntent(Context context, List<? extends Buddy> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        return BundleUtilsKt.putExtras(new Intent(context, BuddiesActivity.class), new Pair<>("buddies", Parcels.wrap(list)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK and 123 is the request code used in onChanged; any other result
        // is ignored and no result is set.
        if (resultCode == -1 && requestCode == 123) {
            if (intent != null) {
                // A missing extra yields the -1 default, which skips removal but still forwards
                // the result below.
                int intExtra = intent.getIntExtra("buddy_id", -1);
                if (intExtra != -1) {
                    BuddiesViewModel viewModel = getViewModel();
                    if (Build.VERSION.SDK_INT >= 24) {
                        // On API 24 and up, removeIf drops every item that the BuddyIdFilter
                        // accepts for this id.
                        viewModel.buddyItems.removeIf(new BuddyIdFilter(intExtra, 1));
                    } else {
                        // Find the last item that belongs to the returned buddy id
                        ArrayList items = viewModel.buddyItems;
                        int index = 0;
                        int foundIndex = -1;
                        // For buddy ids [5, 7, 5] and an extra of 5, foundIndex ends at 2 and that
                        // position is removed. An item with a null buddyId never matches.
                        for (Object next : items) {
                            int nextIndex = index + 1;
                            // The index only goes negative if the counter overflowed past
                            // Integer.MAX_VALUE, and in that case the loop throws instead of using
                            // a bad position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Integer num = ((BuddyItem) next).buddyId;
                            if (num != null && num.intValue() == intExtra) {
                                foundIndex = index;
                            }
                            index = nextIndex;
                        }
                        if (foundIndex >= 0) {
                            viewModel.buddyItems.remove(foundIndex);
                        }
                    }
                }
            }
            // Runs whenever the request and result codes match, even when the intent is null or
            // has no id, so the caller always learns that a profile returned OK.
            setResult(-1, intent);
        }
    }

    @Override
    public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof BuddySelectedEvent) {
            // Request code 123 ties this launch to the check in onActivityResult.
            launchActivityForResult(BuddyProfileActivity.createIntent(this, ((BuddySelectedEvent) event).buddyId), 123, 2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.general_buddies);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_buddies);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_buddies)");
        ShapeSelectionBinding buddiesBinding = (ShapeSelectionBinding) contentView;
        buddiesBinding.setViewModel(getViewModel());
        // Reads back the list that createIntent wrapped; the non-null check below fails fast if
        // the extra was absent.
        List list = (List) Parcels.unwrap(getIntent().getParcelableExtra("buddies"));
        BuddiesViewModel viewModel = getViewModel();
        Intrinsics.checkNotNullExpressionValue(list, "buddies");
        Objects.requireNonNull(viewModel);
        BuddySpacingDecoration spacingDecoration = viewModel.spacingDecoration;
        BuddyClickAdapter buddyClickAdapter = new BuddyClickAdapter(viewModel);
        Objects.requireNonNull(spacingDecoration);
        BuddyItemsLoader buddyItemsLoader = new BuddyItemsLoader(list, buddyClickAdapter, 1);
        // defer makes BuddyItemsLoader run only on subscription, and subscribeOn moves that work
        // to the computation scheduler. observeOn then delivers the item list to
        // BuddiesAppendAction, or the error to ErrorHandlerAction, on the main thread.
        Single single = Single.defer(buddyItemsLoader).subscribeOn(ServiceProviders.computationScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "defer {\n            val \u2026Schedulers.computation())");
        SubscribersKt.subscribeBy(single.observeOn(AndroidSchedulers.mainThread()), new ErrorHandlerAction(viewModel), new BuddiesAppendAction(viewModel));
    }

    @Override
    public BuddiesViewModel getViewModel() {
        return (BuddiesViewModel) this.viewModelLazy.getValue();
    }
}
