/*
 * Turns one Challenge into the observable values that a challenge card binds to. All of them are
 * computed once, in the constructor, from the challenge's dates, goal percent, sign-up flag and
 * completion flag, and none is recomputed later. When a ticketsListener is given, it observes
 * challengeClicked forever from construction until onCleared removes it, so those two steps must
 * stay paired. Equality follows the wrapped challenge and the hash follows its id; the list
 * diffing compares items through these.
 */
package app.challenges;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.ActionClickListener;
import app.activity.callbacks.SingleUseValue;
import app.dialog.Diffable;
import app.util.AppUtilsKt;
import app.util.DisplayUtilsKt;

import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class ChallengeItem extends ViewModel implements Diffable {
    public final Challenge challenge;
    /**
     * This may be null, in which case nothing is registered on challengeClicked and onCleared has
     * nothing to remove.
     */
    public final Observer<SingleUseValue<Challenge>> ticketsListener;
    public final MutableLiveData<SingleUseValue<Challenge>> challengeClicked;
    public final ObservableField<String> imageUrl;
    public final ObservableField<String> title;
    public final ObservableField<String> buddiesCount;
    public final ObservableBoolean hasBuddies;
    public final ObservableField<String> progressText;
    public final ObservableField<String> dateRange;
    /**
     * Holds a color resource id rather than a color value. It is always overwritten in the
     * constructor, either by the completed branch or by the goal-percent thresholds.
     */
    public final ObservableInt progressColor;
    public final ObservableFloat progress;
    public final ObservableBoolean signedUp;
    public final ObservableInt followText;
    /**
     * Set to -1 when not signed up, 0 when signed up and not completed, 1 when completed but not
     * signed up, and 2 when completed and signed up. The binding reads the same observable as
     * progressVisibility.
     */
    public final ObservableInt completionState;
    public final ObservableField<String> descriptionTitle;
    public final ObservableBoolean showDescription;
    public final ObservableBoolean showProgress;
    /**
     * Holds a drawable resource id. It stays 0 unless the challenge is completed.
     */
    public final ObservableInt overlay;
    public final View.OnClickListener onClickListener;
    /*
     * The names the challenge card's binding (app.databinding.WorkoutCardBinding) reads: each is
     * the same observable as the field named beside it.
     */
    public final ObservableFloat goalProgress;
    public final ObservableField<String> mediaUrl;
    public final ObservableInt overlayDrawable;
    public final ObservableInt progressVisibility;
    public final ObservableInt followButtonText;
    public final View.OnClickListener onClick;
    public final ObservableBoolean progressVisible;
    public final ObservableField<String> dateRangeText;
    public final ObservableField<String> participantsText;
    public final ObservableBoolean followVisible;

    public ChallengeItem(Challenge challenge, Observer<SingleUseValue<Challenge>> ticketsListener) {
        this.challenge = challenge;
        this.ticketsListener = ticketsListener;
        this.challengeClicked = new MutableLiveData<>();
        this.imageUrl = new ObservableField<>(this.challenge.getAvailableMediaUrl());
        this.title = new ObservableField<>(this.challenge.getTitle());
        this.buddiesCount = new ObservableField<>(String.valueOf(this.challenge.getParticipantBuddiesCount()));
        this.hasBuddies = new ObservableBoolean(false);
        this.progressText = new ObservableField<>();
        this.dateRange = new ObservableField<>();
        this.progressColor = new ObservableInt(R.color.high_color);
        this.progress = new ObservableFloat();
        this.signedUp = new ObservableBoolean(this.challenge.getSignedUp());
        this.followText = new ObservableInt();
        this.completionState = new ObservableInt(0);
        this.descriptionTitle = new ObservableField<>();
        this.showDescription = new ObservableBoolean();
        this.showProgress = new ObservableBoolean();
        this.overlay = new ObservableInt();
        // Produces a two-digit day and an abbreviated month. Locale.US keeps the month names in
        // English whatever the device language is.
        SimpleDateFormat startDate = new SimpleDateFormat("dd MMM", Locale.US);
        this.onClickListener = new ActionClickListener(this);
        this.goalProgress = this.progress;
        this.mediaUrl = this.imageUrl;
        this.overlayDrawable = this.overlay;
        this.progressVisibility = this.completionState;
        this.followButtonText = this.followText;
        this.onClick = this.onClickListener;
        this.progressVisible = this.showProgress;
        this.dateRangeText = this.dateRange;
        this.participantsText = this.buddiesCount;
        this.followVisible = this.showDescription;
        // observeForever is not tied to any lifecycle, so the registration lasts until onCleared
        // removes it; skipping that call would keep the listener attached.
        if (ticketsListener != null) {
            this.challengeClicked.observeForever(ticketsListener);
        }
        Object[] object = new Object[2];
        object[0] = startDate.format(challenge.getStartDate());
        object[1] = startDate.format(challenge.getEndDate());
        // Joins the two formatted dates as "start - end". The whole string is then upper-cased, so
        // the month abbreviations appear in capitals.
        String format = String.format("%s - %s", Arrays.copyOf(object, 2));
        this.dateRange.set(format.toUpperCase());
        this.hasBuddies.set(challenge.getParticipantBuddiesCount() > 0);
        // Converts the percent to a 0-to-1 fraction for the progress bar; for example, 75 becomes
        // 0.75f.
        this.progress.set(((float) challenge.getGoalPercent()) / 100.0f);

        // This value is read only by the completed branch below, where it may be lowered to 1.
        int i = 2;
        if (challenge.getSignedUp()) {
            this.showDescription.set(false);
            this.showProgress.set(true);
            // Builds the formatted percent, a percent sign and a space, followed by the localized
            // achieved text.
            this.progressText.set(DisplayUtilsKt.formatNumber(challenge.getGoalPercent()) + "% " + AppUtilsKt.getString(this, R.string.challenge_progress_achieved_text));
        } else {
            this.showDescription.set(true);
            this.showProgress.set(false);
            this.completionState.set(-1);
            this.descriptionTitle.set(challenge.getDescriptionTitle());
        }
        this.followText.set(challenge.getSignedUp() ? R.string.challenge_followed : R.string.challenge_follow);
        // isCompleted is a nullable Boolean. Objects.equals counts null as not completed, so a
        // challenge with null completion takes the goal-percent path.
        if (Objects.equals(challenge.isCompleted(), Boolean.TRUE)) {
            this.progressColor.set(R.color.charcoal_grey);
            this.overlay.set(R.drawable.gradient_overlay);
            ObservableInt completeText = this.completionState;
            // 2 when the challenge is completed and joined, 1 when only completed
            if (!(Objects.equals(challenge.isCompleted(), Boolean.TRUE) && challenge.getSignedUp())) i = 1;
            completeText.set(i);
            // Returning here skips the threshold color and the final completionState assignment,
            // which would otherwise overwrite the 1 or 2 set just above.
            return;
        }
        ObservableInt progressColor = this.progressColor;
        // Below 50 gives high_color, 50 to 99 gives moderate_color, and 100 or more gives
        // low_color. For example, 49 maps to high, 50 to moderate and 100 to low.
        int r2 = challenge.getGoalPercent() < 50 ? R.color.high_color : challenge.getGoalPercent() < 100 ? R.color.moderate_color : R.color.low_color;
        progressColor.set(r2);
        // Repeats the -1 for a challenge not signed up, and resets to 0 one that is signed up.
        this.completionState.set(challenge.getSignedUp() ? 0 : -1);
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        return Diffable.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Two items are equal when their challenges are equal according to Challenge.equals; the
        // listener and the observable fields are ignored.
        return other instanceof ChallengeItem && ((ChallengeItem) other).challenge.equals(this.challenge);
    }

    @Override
    public int hashCode() {
        // Items whose challenges share an id share a hash, and a null id hashes to 0.
        Integer id = this.challenge.getId();
        return id == null ? 0 : id;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Observer<SingleUseValue<Challenge>> ticketsListener = this.ticketsListener;
        if (ticketsListener != null) {
            // Undoes the observeForever registration made in the constructor.
            this.challengeClicked.removeObserver(ticketsListener);
        }
    }
}
