/*
 * One Observer class serves several one-shot LiveData streams of ChallengesListActivity, and the
 * action number fixed at construction decides what a new value does. Action 0 opens the detail
 * screen for a Challenge, 1 shows a fetch-error dialog with a retry Runnable, 2 launches the
 * fitness API request screen, 3 launches the health-data GDPR screen, and any other number opens
 * the archived list from a List of challenges. Each branch consumes the wrapped value through
 * takeOnce and acts only on a non-null result or a value not yet taken.
 */
package app.challenges;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.activity.callbacks.SingleUseValue;
import app.dispatch2.DispatchRunnable;
import app.ui.base.BaseActivity;
import app.util2.DialogUtils;

import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.challengesnew.ArchivedChallengesListActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengesListActivity;
import com.nordaza.fitnessworld.challengesnew.FitnessApiRequestActivity;

import java.util.ArrayList;
import java.util.List;

public final class ChallengesListObserver implements Observer {
    /**
     * The action must match the stream this observer is attached to, because cases 0, 1 and the
     * default cast the wrapped value to Challenge, Runnable or List. A mismatch throws
     * ClassCastException.
     */
    public final int action;
    public final ChallengesListActivity activity;

    public ChallengesListObserver(ChallengesListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        SingleUseValue singleUseValue = (SingleUseValue) object;
        switch (this.action) {
            case 0: {
                BaseActivity baseActivity = this.activity;
                int defaultCode = ChallengesListActivity.defaultCode;
                if (singleUseValue != null) {
                    Challenge challenge = (Challenge) singleUseValue.takeOnce();
                    if (challenge != null) {
                        String type = challenge.getType();
                        Integer id = challenge.getId();
                        Intent intent = new Intent(baseActivity, ChallengeDetailActivity.class);
                        // The detail screen receives the challenge's type and id as the
                        // challenge_type and challenge_id extras.
                        intent.putExtra("challenge_type", type);
                        intent.putExtra("challenge_id", id);
                        baseActivity.launchActivityForResult(intent, 592);
                    }
                }
                break;
            }
            case 1: {
                ChallengesListActivity challengesListActivity = this.activity;
                // This is null when the wrapper is null or takeOnce yields nothing, and in that
                // case no dialog is shown.
                Runnable retry = singleUseValue == null ? null : (Runnable) singleUseValue.takeOnce();
                int defaultCode = ChallengesListActivity.defaultCode;
                if (retry != null) {
                    // The retry Runnable comes from ChallengesListViewModel, either a
                    // RetryRunnable or a ParticipationRetryRunnable.
                    DialogUtils.showErrorDialog(challengesListActivity, R.string.general_error_could_not_fetch_data_error, retry, new DispatchRunnable(challengesListActivity));
                }
                break;
            }
            case 2: {
                BaseActivity baseActivity = this.activity;
                int defaultCode = ChallengesListActivity.defaultCode;
                // Checks taken, then takes the value so the request launches only once.
                if ((singleUseValue == null || singleUseValue.taken) ? false : true) {
                    singleUseValue.takeOnce();
                    baseActivity.launchActivityForResult(new Intent(baseActivity, FitnessApiRequestActivity.class), 1236, 1);
                }
                break;
            }
            case 3: {
                BaseActivity baseActivity = this.activity;
                int defaultCode = ChallengesListActivity.defaultCode;
                // This uses the same take-once guard as case 2, so a value already taken does not
                // relaunch the consent screen.
                if ((singleUseValue == null || singleUseValue.taken) ? false : true) {
                    singleUseValue.takeOnce();
                    // HEALTH_DATA is sent as the gdpr_type extra, which selects the consent mode
                    // that GdprActivity opens in.
                    Feature gdprMode = Feature.HEALTH_DATA;
                    Intent intent = new Intent(baseActivity, GdprActivity.class).putExtra("gdpr_type", gdprMode);
                    baseActivity.launchActivityForResult(intent, 1235, 1);
                }
                break;
            }
            default: {
                BaseActivity baseActivity = this.activity;
                // The list is the filtered archived list that loadArchivedChallenges posts, and it
                // may be empty.
                List archivedChallengesList = singleUseValue == null ? null : (List) singleUseValue.takeOnce();
                int defaultCode = ChallengesListActivity.defaultCode;
                if (archivedChallengesList != null) {
                    Intent intent = new Intent(baseActivity, ArchivedChallengesListActivity.class)
                            .putParcelableArrayListExtra("extra_archived_challenges", new ArrayList(archivedChallengesList));
                    // Launched without a request code, so no result is expected back.
                    baseActivity.launchActivity(intent);
                }
            }
        }
    }
}
