/*
 * Shows a card bound to a BooleanStateViewModel and passes the model's flag LiveData to a
 * ChallengeResultObserver that is given this activity. ChallengesListActivity opens this screen
 * with request code 1236 and starts Google sign-in when it returns result code 99.
 */
package com.nordaza.fitnessworld.challengesnew;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.challenges.BooleanStateViewModel;
import app.challenges.GoogleFitSignInHelper;
import app.databinding.CardSelectionBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.booking.ui.ChallengeResultObserver;
import app.ui.base.ObservingActivity;
import kotlin.LazyKt;

import com.nordaza.fitnessworld.R;

public final class FitnessApiRequestActivity extends ObservingActivity {
    public static final int defaultCode = 0;
    /**
     * Obtained through ViewModelProviders with the factory from ObservingActivity, so the same
     * instance is returned across configuration changes while the activity's store lives.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            ObservingActivity activity = FitnessApiRequestActivity.this;
            return ViewModelProviders.of(activity, activity.getViewModelFactory()).get(BooleanStateViewModel.class);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleFitSignInHelper googleAuthorization = new GoogleFitSignInHelper(this);
        CardSelectionBinding binding = (CardSelectionBinding) DataBindingUtil.setContentView(this, R.layout.activity_fitness_api_request);
        binding.setCard(getViewModel());
        getViewModel().flagLiveData.observe(this, new ChallengeResultObserver(this));
    }

    @Override
    public BooleanStateViewModel getViewModel() {
        return (BooleanStateViewModel) viewModelDelegate.getValue();
    }
}
