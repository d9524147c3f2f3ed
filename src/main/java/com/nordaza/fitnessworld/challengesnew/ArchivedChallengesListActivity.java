/*
 * Shows a list of archived challenges passed in through the starting intent. onCreate reads the
 * parcelable list, stores a copy on the view model, sorts it, wraps each challenge in a
 * ChallengeItem and adds these to the view model's items. The view model is created on the first
 * getViewModel call and reused after that. Challenge events from the view model go to a
 * ChallengeResultObserver tied to this activity's lifecycle.
 */
package com.nordaza.fitnessworld.challengesnew;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.base.ViewModelActivity;
import app.challenges.ChallengeItem;
import app.challenges.ChallengeListViewModel;
import app.challenges.ChallengeSignedUpComparator;
import app.challenges.ChallengeSignedUpOrderComparator;
import app.dialog.BaseViewModel;
import app.databinding.CenterBaseBinding;
import kotlin.LazyKt;
import app.util2.DateUtil;
import app.booking.ui.ChallengeResultObserver;
import app.activity.callbacks.ViewModelUtil;

import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ArchivedChallengesListActivity extends ViewModelActivity {

    public static final int defaultIndex;

    /**
     * Kotlin's lazy runs the supplier once, on the first getViewModel call, and returns the same
     * instance after that.
     */
    public final kotlin.Lazy viewModelLazy = LazyKt.lazy(new ViewModelSupplier(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.challenge_archived_title);

        CenterBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_archived_challenges_list);
        binding.bindCenter(getViewModel());

        Intent intent = getIntent();
        // A missing intent, missing extras or missing key all end as null, which leaves challenges
        // null and adds no items.
        Bundle extras = intent == null ? null : intent.getExtras();
        ArrayList<Challenge> archivedChallenges = extras == null ? null : extras.getParcelableArrayList("extra_archived_challenges");
        ChallengeListViewModel viewModel = getViewModel();

        List<Challenge> challenges = archivedChallenges == null ? null : kotlin.collections.CollectionsKt.toList(archivedChallenges);
        viewModel.challenges = challenges;

        List<ChallengeItem> items = null;
        if (challenges != null) {
            // Two stable sorts: the first orders by ChallengeSignedUpOrderComparator, and the
            // second, by sign-up and then start date, keeps that first order among challenges it
            // rates equal.
            Iterable list = kotlin.collections.CollectionsKt.sortedWith(challenges, new ChallengeSignedUpOrderComparator<>());

            List<Challenge> collection = kotlin.collections.CollectionsKt.sortedWith(list,
                    kotlin.comparisons.ComparisonsKt.then(new ChallengeSignedUpComparator<>(), new DateUtil.StartDateComparator()));
            List sorted;

            // Lists of zero or one element are only copied; longer lists are reversed, so the
            // shown order is the exact opposite of the second sort, e.g. A, B, C is shown as C, B,
            // A.
            if(collection.size() <= 1) {
                sorted = kotlin.collections.CollectionsKt.toList(collection);

            }else {
                sorted = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) collection);
                Collections.reverse(sorted);
            }

            // The capacity is the size of the sorted list; 10 is only the fallback for
            // non-collections.
            List<ChallengeItem> list3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));

            for(Challenge challenge : (List<Challenge>) sorted){
                list3.add(new ChallengeItem(challenge, null));
            }

            items = list3;
        }

        // With no challenges an empty list is added, so items is left unchanged.
        Collection col = items == null ? kotlin.collections.CollectionsKt.emptyList() : items;
        viewModel.items.addAll(col);

        getViewModel().challengeEvent.observe(this, new ChallengeResultObserver(this));
    }

    @Override
    public ChallengeListViewModel getViewModel() {
        return (ChallengeListViewModel) viewModelLazy.getValue();
    }
    
    private static final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final ViewModelActivity activity;

        @Override
        public Object invoke() {
            return (BaseViewModel)ViewModelUtil.createViewModel(
                    activity,
                    activity,
                    ChallengeListViewModel.class
            );
        }

        ViewModelSupplier(ViewModelActivity viewModelActivity) {
            super(0);
            this.activity = viewModelActivity;
        }
    }

    static {
        defaultIndex = 0;
    }
}
