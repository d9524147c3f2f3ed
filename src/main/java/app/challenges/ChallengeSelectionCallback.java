/*
 * Callback through which a chosen Challenge is handed to a listener.
 */
package app.challenges;

import com.nordaza.domain.apirx.models.challenges.Challenge;

public interface ChallengeSelectionCallback {
    void onChallengeSelected(Challenge challenge);
}
