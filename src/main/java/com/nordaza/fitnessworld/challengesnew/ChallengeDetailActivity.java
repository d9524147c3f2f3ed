/*
 * Shows one challenge's details and handles the results of screens it starts under request codes
 * 1234, 823, 1235 and 1236. onCreate creates the sign-in helper, tracks the screen, puts the
 * intent's challenge id and type on the view model and loads the challenge, then attaches one
 * ChallengeDetailObserver to each of eight view model streams. onActivityResult either drops a
 * buddy and updates the participant count, or moves the join flow on: a stored GDPR answer, then
 * Google Fit sign-in if needed, then joinChallenge. onDestroy disposes the Google Fit session
 * subscription, and createIntent builds the intent whose extras onCreate reads.
 */
package com.nordaza.fitnessworld.challengesnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics.Analytics;
import app.base.ViewModelActivity;
import app.challenges.ChallengeDetailObserver;
import app.challenges.ChallengeDetailViewModel;
import app.challenges.ChallengeParticipationHelper;
import app.challenges.GoogleFitSignInHelper;
import app.dialog.BaseViewModel;
import app.databinding.WorkoutDetailsBinding;
import events.EventBusUtils;
import kotlin.LazyKt;
import app.util2.DialogUtils;
import app.activity.callbacks.SingleUseValue;
import app.activity.callbacks.ViewModelUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.nordaza.domain.apirx.models.Buddy;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.R;

import java.util.Iterator;
import java.util.List;

public final class ChallengeDetailActivity extends ViewModelActivity {

    public final kotlin.Lazy viewModelLazy = LazyKt.lazy(new ViewModelSupplier(this));
    public static final ChallengeDetailActivity.IntentBuilder companion;

    /**
     * Set in onCreate; onActivityResult reads it for request codes 1235 and 1236.
     */
    public GoogleFitSignInHelper googleAuthorization;
    public WorkoutDetailsBinding binding;

    public Analytics firebaseAnalyticsWrapper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 1234 with result -1 takes this branch; 1234 with any other result fails
        // every later check and goes to super. A missing buddy_id gives -1.
        if (requestCode == 1234 && resultCode == -1) {
            int extra = data.getIntExtra("buddy_id", -1);
            WorkoutDetailsBinding binding = this.binding;

            ViewGroup view = binding.listContainer;

            // Each child row carries its buddy id as an Integer tag under challenge_buddy_tag;
            // rows without an Integer tag are skipped.
            for(int i = 0; i < view.getChildCount(); ++i) {
                View child = view.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }

                Integer removeItem = null;
                Object tag = child.getTag(R.id.challenge_buddy_tag);
                Integer result = null;

                if (tag instanceof Integer) {
                    result = (Integer)tag;
                }

                if(result != null) {
                    if (extra == result.intValue()) {
                        WorkoutDetailsBinding details = this.binding;

                        details.listContainer.removeView(child);
                        SingleUseValue<List<Buddy>> value = (SingleUseValue)getViewModel().buddies.getValue();

                        List<Buddy> buddies = null;
                        if (value != null) {
                            List<Buddy> buddies_t = value.value;
                            if (buddies_t != null) {
                                // A mutable copy is edited, so the list inside the old
                                // SingleUseValue is not changed.
                                List<Buddy> list = kotlin.collections.CollectionsKt.toMutableList(buddies_t);
                                buddies = list;
                            }
                        }

                        if(buddies != null) {
                            // Every buddy with this id is removed, not just the first.
                            Iterator<Buddy> iterator = buddies.iterator();
                            while(iterator.hasNext()) {
                                if(iterator.next().getId() == extra) {
                                    iterator.remove();
                                }
                            }
                        }

                        Challenge challenge = getViewModel().challenge;
                        String participants = challenge == null ? null : challenge.getParticipantsCount();

                        if(participants != null) {
                            // The participant count is a string: "12" gives 11, while a
                            // non-numeric string makes parseInt throw NumberFormatException. With
                            // no challenge or no count, limit is 0.
                            removeItem = Integer.parseInt(participants) - 1;
                        }

                        int limit = removeItem == null ? 0 : removeItem.intValue();
                        int count = buddies == null ? 0 : buddies.size();

                        // For example, count "12" and three buddies with one removed gives
                        // updateParticipants(11, 2).
                        getViewModel().updateParticipants(limit, count);

                        List buddyList = buddies == null ? null : kotlin.collections.CollectionsKt.toList(buddies);

                        if(buddyList == null) {
                            buddyList = kotlin.collections.CollectionsKt.emptyList();
                        }

                        // A fresh SingleUseValue is set, holding an empty list when there were no
                        // buddies, so observers of buddies get the updated list.
                        getViewModel().buddies.setValue(new SingleUseValue(buddyList));
                    }
                }
            }

        } else {
            if (requestCode == 823) {
                com.google.android.gms.tasks.Task<GoogleSignInAccount> googleSignInTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);

                try {
                    // getResult throws ApiException when sign-in failed; on success Google Fit is
                    // marked connected and the challenge is joined at once, on failure it is
                    // marked disconnected and the loading dialog is hidden.
                    googleSignInTask.getResult(com.google.android.gms.common.api.ApiException.class);
                    getViewModel().googleFitHelper.setConnected(true);
                    getViewModel().joinChallenge();

                } catch (com.google.android.gms.common.api.ApiException apiException) {
                    getViewModel().googleFitHelper.setConnected(false);

                    DialogUtils.hideLoading(this);

                    EventBusUtils.getTag(this);
                    kotlin.jvm.internal.Intrinsics.stringPlus("signInResult:failed code=", apiException.getStatusCode());
                }

            } else if (resultCode == -1 && requestCode == 1235) {
                // gdpr_status defaults to false, and null data also counts as false; the answer is
                // stored under gdpr_agreement either way, so a refusal overwrites an earlier
                // agreement.
                boolean gdprStatusSet = false;

                if (data != null) {
                    gdprStatusSet = data.getBooleanExtra("gdpr_status", false);
                }

                prefs.PreferenceUtils.putBoolean(getViewModel().userPreferencesManager.preferences, "gdpr_agreement", gdprStatusSet);

                if (gdprStatusSet) {
                    GoogleFitSignInHelper fitSignInHelper = this.googleAuthorization;

                    // Joins at once if Google Fit is already signed in; otherwise starts
                    // FitnessApiRequestActivity under request code 1236.
                    if (fitSignInHelper.isSignedIn()) {
                        getViewModel().joinChallenge();

                    } else {
                        Intent signInIntent = new Intent(this, FitnessApiRequestActivity.class);
                        launchActivityForResult(signInIntent, 1236, 1);
                    }
                }

            } else if (requestCode == 1236) {
                // Only result code 99 from that screen starts the Google sign-in; any other result
                // does nothing.
                if (resultCode == 99) {
                    GoogleFitSignInHelper fitSignInHelper = this.googleAuthorization;

                    fitSignInHelper.launchSignIn();
                }

            } else {
                // Any request code not handled above, and 1234 or 1235 with a result code other
                // than -1, goes to the base class.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setTitle(R.string.challenge_title);

        // Created first, since the 1235 and 1236 result paths call it.
        googleAuthorization = new GoogleFitSignInHelper(this);

        // The analytics field is read here but not assigned in this class, so it must already be
        // set when this line runs.
        Analytics firebaseWrapper = this.firebaseAnalyticsWrapper;

        firebaseWrapper.trackScreen(this, "challenge_details");

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_detail);

        this.binding = (WorkoutDetailsBinding)binding;

        WorkoutDetailsBinding details = this.binding;

        details.setViewModel(this.getViewModel());
        WorkoutDetailsBinding binding2 = this.binding;

        binding2.bottomLayout.getLayoutTransition().enableTransitionType(4);

        Intent intent = this.getIntent();
        // A missing id becomes -1 and a missing type null; both are stored on the view model
        // unchanged.
        int id = intent.getIntExtra("challenge_id", -1);

        Intent intent2 = this.getIntent();
        String type = intent2.getStringExtra("challenge_type");

        ChallengeDetailViewModel detailModel = this.getViewModel();
        ChallengeParticipationHelper participationHelper =
                new ChallengeParticipationHelper(this, this.getViewModel());

        // These three fields are assigned before loadChallenge, so they already hold this intent's
        // values when it runs.
        detailModel.challengeParticipationHelper = participationHelper;
        detailModel.challengeId = id;
        detailModel.challengeType = type;
        detailModel.loadChallenge();

        // Every stream gets the same observer class, told apart only by the index 0 to 7 passed
        // second.
        getViewModel().rewards.observe(this, new ChallengeDetailObserver(this, 0));
        getViewModel().buddies.observe(this, new ChallengeDetailObserver(this, 1));
        getViewModel().joinedEvent.observe(this, new ChallengeDetailObserver(this, 2));

        getViewModel().retryEvent.observe(this, new ChallengeDetailObserver(this, 3));
        getViewModel().signoutEvent.observe(this, new ChallengeDetailObserver(this, 4));
        getViewModel().gdprRequiredEvent.observe(this, new ChallengeDetailObserver(this, 5));

        getViewModel().requestGoogleFitEvent.observe(this, new ChallengeDetailObserver(this, 6));
        getViewModel().requestGdprEvent.observe(this, new ChallengeDetailObserver(this, 7));
    }

    @Override
    public void onDestroy() {
        // The session's subscription, if there is one, is disposed before the base class tears the
        // activity down, so it stops delivering to this screen.
        io.reactivex.disposables.Disposable disposable = this.getViewModel().getChallengeParticipationHelper().googleFitSession.disposable;

        if (disposable != null) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public ChallengeDetailViewModel getViewModel() {
        return (ChallengeDetailViewModel) this.viewModelLazy.getValue();
    }

    static {
        companion = new ChallengeDetailActivity.IntentBuilder((kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public static final Intent createIntent(Context context, String type, Integer id) {
        // Only context, type and id matter, since buildIntent reads none of its other parameters.
        return ChallengeDetailActivity.IntentBuilder.buildIntent(companion, context, type, id, false, 8);
    }

    public static final class IntentBuilder {
        public IntentBuilder(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        public static Intent buildIntent(IntentBuilder intentBuilder, Context context, String type, Integer id, boolean asActivity, int id2) {

            Intent intent = new Intent(context, ChallengeDetailActivity.class);
            // These are the keys onCreate reads back.
            intent.putExtra("challenge_type", type);
            intent.putExtra("challenge_id", id);

            return intent;
        }

    }

    private static final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final ViewModelActivity activity;

        @Override
        public Object invoke() {
            // Runs once through the lazy field, passing this activity as both the first and second
            // argument.
            return (BaseViewModel)ViewModelUtil.createViewModel(
                    activity,
                    activity,
                    ChallengeDetailViewModel.class
            );
        }

        ViewModelSupplier(ViewModelActivity viewModelActivity) {
            super(0);
            this.activity = viewModelActivity;
        }
    }


}
