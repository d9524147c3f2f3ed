/*
 * Runs the challenges list screen. It binds the layout to a lazily created
 * ChallengesListViewModel, connects the view model's LiveData streams to observers and passes
 * activity results back into the view model. Joining a challenge goes through a chain of results:
 * a GDPR consent result comes first. If Google Fit is already signed in, the join happens at once;
 * otherwise the join waits for FitnessApiRequestActivity and then Google sign-in before
 * joinSelectedChallenge runs. The participation helper that onCreate attaches to the view model
 * holds a Google Fit session, and onDestroy disposes that session's subscription.
 */
package com.nordaza.fitnessworld.challengesnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.base.ViewModelActivity;
import analytics.Analytics;
import com.google.android.gms.common.api.ApiException;
import app.challenges.ChallengeParticipationHelper;
import app.challenges.ChallengesListObserver;
import app.challenges.ChallengesListViewModel;
import app.challenges.GoogleFitSignInHelper;
import app.databinding.ListScreenBinding2;
import kotlin.Lazy;
import events.EventBusUtils;
import kotlin.jvm.functions.Function0;
import prefs.PreferenceUtils;
import io.reactivex.disposables.Disposable;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import kotlin.LazyKt;
import app.util2.DialogUtils;
import app.activity.callbacks.ViewModelUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.nordaza.fitnessworld.R;

import javax.inject.Inject;

public final class ChallengesListActivity extends ViewModelActivity {

    public static final int defaultCode = 0;
    public ListScreenBinding2 binding;
    public GoogleFitSignInHelper googleAuthorization;
    /**
     * The view model is created on the first getViewModel call and cached after that, so the
     * binding, the observers and every result handler share one instance.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return ViewModelUtil.createViewModel(
                    ChallengesListActivity.this, ChallengesListActivity.this, ChallengesListViewModel.class);
        }
    });

    /**
     * Must be injected before onCreate reaches trackScreen, or that call fails on a null field.
     */
    @Inject
    public Analytics firebaseAnalyticsWrapper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Task<GoogleSignInAccount> signInTask;
        // Request code 592 reloads active challenges only with RESULT_OK; any other result code
        // for 592 matches none of the branches and reaches super.
        if (requestCode == 592
                && resultCode == RESULT_OK) {
            getViewModel().loadActiveChallenges();
        } else if (requestCode == 823) {
            // getResult throws ApiException when sign-in failed. Only success records the
            // signed-in state and goes on to joinSelectedChallenge.
            signInTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                signInTask.getResult(ApiException.class);
                // The connected flag is set before the join runs; on failure the flag is reset to
                // false and the loading dialog is hidden.
                getViewModel().googleFitHelper.setConnected(true);
                getViewModel().joinSelectedChallenge();
            } catch (ApiException e) {
                getViewModel().googleFitHelper.setConnected(false);
                DialogUtils.hideLoading(this);
                EventBusUtils.getTag(this);
                String failureMessage = "signInResult:failed code=" + e.getStatusCode();
            }
        } else if (requestCode == 1235
                && resultCode == RESULT_OK) {
            // A null intent or a missing extra both count as refusal, and the choice is stored
            // under gdpr_agreement either way, so a refusal overwrites an earlier agreement.
            boolean agreeWithGDPR = data != null && data.getBooleanExtra("gdpr_status", false);
            PreferenceUtils.putBoolean(getViewModel().userPreferencesManager.preferences, "gdpr_agreement", agreeWithGDPR);
            if (agreeWithGDPR) {
                // With consent, an existing Google Fit sign-in joins at once; otherwise
                // FitnessApiRequestActivity is launched with request code 1236, and its result is
                // handled in the next branch.
                if (googleAuthorization.isSignedIn()) {
                    getViewModel().joinSelectedChallenge();
                } else {
                    launchActivityForResult(new Intent(this, FitnessApiRequestActivity.class), 1236, 1);
                }
            }
        } else if (requestCode == 1236) {
            // Only result code 99 starts Google sign-in; any other result from that screen ends
            // the flow without joining.
            if (resultCode == 99) {
                googleAuthorization.launchSignIn();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.challenges_title);
        googleAuthorization = new GoogleFitSignInHelper(this);
        firebaseAnalyticsWrapper.trackScreen(this, "challenges");
        binding = (ListScreenBinding2) DataBindingUtil.setContentView(this, R.layout.activity_challenges_list);
        binding.setPresenter(getViewModel());
        // The container view is shown in place of the list while the recycler view has no items.
        binding.recyclerView.setEmptyView(binding.container);

        // onDestroy reads googleFitSession from this helper, so the helper must be set here before
        // any teardown.
        getViewModel().participationHelper = new ChallengeParticipationHelper(
                this, getViewModel());

        // Each stream gets its own ChallengesListObserver, told apart by the integer 0 to 4;
        // observing with this activity as owner stops delivery once the activity is destroyed.
        getViewModel().challengeSelected.observe(this, new ChallengesListObserver(this, 0));
        getViewModel().failure
                .observe(this, new ChallengesListObserver(this, 1));
        getViewModel().refreshRequested
                .observe(this, new ChallengesListObserver(this, 2));
        getViewModel().cancelRequested
                .observe(this, new ChallengesListObserver(this, 3));
        getViewModel().archivedChallenges
                .observe(this, new ChallengesListObserver(this, 4));
    }

    @Override
    public void onDestroy() {
        // The disposable can be null, in which case there is nothing to dispose; disposal happens
        // before super.onDestroy.
        Disposable disposer = getViewModel().getParticipationHelper().googleFitSession.disposable;
        if (disposer != null) {
            disposer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public ChallengesListViewModel getViewModel() {
        return (ChallengesListViewModel) viewModelDelegate.getValue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.challenges_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int index = item.getItemId();
        // The archived list arrives through the archivedChallenges observer registered in
        // onCreate; the item is still passed to super so default handling runs.
        if (index == R.id.challenges_archive) {
            getViewModel().loadArchivedChallenges();
        }
        return super.onOptionsItemSelected(item);
    }
}
