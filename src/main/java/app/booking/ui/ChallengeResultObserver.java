/*
 * Routes LiveData changes from five unrelated screens through one Observer type. Each constructor
 * takes a different target type and fixes kind, and onChanged casts target back to that type, so
 * kind and target match as long as only these constructors set them. The branches post a
 * center-details action, refresh an instructor list, open a challenge, join or leave a challenge,
 * and close a request screen with a result.
 */
package app.booking.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.booking.SelectInstructorActivity;
import com.nordaza.fitnessworld.challengesnew.ArchivedChallengesListActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;
import com.nordaza.fitnessworld.challengesnew.FitnessApiRequestActivity;

import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.challenges.ChallengesListViewModel;
import ui.common.ContextAction;

public final class ChallengeResultObserver implements Observer {
    // Selects which target type and handler this observer dispatches to.
    public final int kind;
    /**
     * Declared as Object because it may hold any of the five constructor types; only the branch
     * for the matching kind casts it.
     */
    public final Object target;

    public ChallengeResultObserver(final AbstractCentersListBinding target) {
        this.kind = 0;
        this.target = target;
    }

    public ChallengeResultObserver(final SelectInstructorActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ChallengeResultObserver(final ArchivedChallengesListActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ChallengeResultObserver(final ChallengesListViewModel target) {
        this.kind = 3;
        this.target = target;
    }

    public ChallengeResultObserver(final FitnessApiRequestActivity target) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                AbstractCentersListBinding centersListBinding = (AbstractCentersListBinding) target;
                SingleUseValue singleUseValue = (SingleUseValue) o;
                // The SingleUseValue is passed on untaken inside a CenterDetailsLauncher, so
                // taking its value is left to that launcher.
                centersListBinding.getEventBus().post(new ContextAction(new CenterDetailsLauncher(singleUseValue)));
                break;
            }
            case 1: {
                SelectInstructorActivity selectInstructorActivity = (SelectInstructorActivity) target;
                List list = (List) o;
                // The new list replaces the adapter's items as a whole.
                selectInstructorActivity.adapter.setItems(list);
                break;
            }
            case 2: {
                ArchivedChallengesListActivity archivedChallengesListActivity = (ArchivedChallengesListActivity) target;
                SingleUseValue singleUseValue = (SingleUseValue) o;
                if (singleUseValue != null) {
                    Challenge challenge = (Challenge) singleUseValue.takeOnce();
                    if (challenge != null) {
                        String type = challenge.getType();
                        Integer id = challenge.getId();
                        // The detail screen is opened with the challenge's type and id under the
                        // keys challenge_type and challenge_id.
                        Intent challengeDetailActivityIntent = new Intent(archivedChallengesListActivity, ChallengeDetailActivity.class);
                        challengeDetailActivityIntent.putExtra("challenge_type", type);
                        challengeDetailActivityIntent.putExtra("challenge_id", id);
                        archivedChallengesListActivity.launchActivity(challengeDetailActivityIntent);
                    }
                }
                break;
            }
            case 3: {
                ChallengesListViewModel challengesListViewModel = (ChallengesListViewModel) target;
                SingleUseValue singleUseValue = (SingleUseValue) o;
                if (singleUseValue != null) {
                    Challenge challenge = (Challenge) singleUseValue.takeOnce();
                    if (challenge != null) {
                        String.valueOf(challenge.getSignedUp());
                        // The challenge is stored before the call, since neither
                        // joinSelectedChallenge nor leaveSelectedChallenge is passed it.
                        challengesListViewModel.selectedChallenge = challenge;
                        boolean signedUp = challenge.getSignedUp();
                        // A challenge whose signedUp flag is true goes to join, and false goes to
                        // leave.
                        if (signedUp) {
                            challengesListViewModel.joinSelectedChallenge();
                        } else if (!signedUp) {
                            challengesListViewModel.leaveSelectedChallenge();
                        }
                    }
                }
                break;
            }
            default: {
                FitnessApiRequestActivity fitnessApiRequestActivity = (FitnessApiRequestActivity) target;
                SingleUseValue singleUseValue = (SingleUseValue) o;
                if (singleUseValue != null) {
                    Boolean finish = (Boolean) singleUseValue.takeOnce();
                    if (finish != null) {
                        // True sets result 99 and false sets 100; the result is set before
                        // finishActivity so it is in place when the screen closes.
                        boolean finishIt = finish;
                        if (finishIt) {
                            fitnessApiRequestActivity.setResult(99);
                        } else if (!finishIt) {
                            fitnessApiRequestActivity.setResult(100);
                        }
                        fitnessApiRequestActivity.finishActivity();
                    }
                }
                break;
            }
        }
    }
}
