/*
 * Backs the challenge detail screen. loadChallenge fetches one challenge by challengeType and
 * challengeId, keeps it in challenge, and copies its fields into the observables and one-shot
 * LiveData events the screen binds to. Join and leave go through a ChallengeParticipationHelper
 * that must be assigned from outside first. The helper reports back through the
 * ParticipationCallbacks methods here: a success reloads the challenge and a failure posts a
 * retry. Work that needs a Context, such as the coloured participants text, is sent to the event
 * bus as a ContextAction, and Rx work is held in the view model's CompositeDisposable.
 */
package app.challenges;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.Buddy;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.domain.apirx.models.challenges.Reward;
import com.nordaza.fitnessworld.R;

import app.activity.callbacks.ActionClickListener;
import app.activity.callbacks.SingleUseValue;
import app.booking.ui.DismissRunnable;
import app.consumers.OnSubscribeConsumer;
import app.consumers.ResponseMapper;
import app.dialog.BaseViewModel;
import app.dispatch2.DispatchRunnable;
import app.dispatch2.LoadingUtils;
import app.error.ApiException;
import app.fitness.GoogleFitSyncManager;
import app.util.DisplayUtilsKt;
import challenges.ChallengesHolder;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import preferences2.UserPreferences;
import retry.ChallengeSignupErrorRunnable;
import ui.common.ContextAction;
import ui.common.FlagAction;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class ChallengeDetailViewModel extends BaseViewModel implements ChallengeParticipationHelper.ParticipationCallbacks {
    /**
     * Not set by the constructor. joinChallenge and leaveChallenge dereference it, so it has to be
     * assigned before either runs.
     */
    public ChallengeParticipationHelper challengeParticipationHelper;
    /**
     * Passed with challengeId to the repository's getChallenge. Both should be set before
     * loadChallenge.
     */
    public String challengeType;
    /**
     * Replaced with the response data on each successful load. When the response carries no data
     * it is null, and each binding below falls back to null, zero, false or an empty list. Join
     * and leave send this object as it stands.
     */
    public Challenge challenge;
    public final GoogleFitSyncManager googleFitHelper;
    public final UserPreferences userPreferencesManager;
    public final ChallengesHolder challengeRepository;
    /**
     * The default -1 is sent unchanged if loadChallenge runs before an id is assigned.
     */
    public Integer challengeId = -1;
    public final ObservableField<String> mediaUrl = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> startDateText = new ObservableField<>();
    public final ObservableField<String> endDateText = new ObservableField<>();
    public final ObservableField<String> goalPercentText = new ObservableField<>();
    public final ObservableField<String> descriptionTitle = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<CharSequence> participantsText = new ObservableField<>();
    public final ObservableField<List<View>> buddyAvatars = new ObservableField<>();
    public final ObservableBoolean hasBuddies = new ObservableBoolean();
    public final ObservableBoolean progressVisible = new ObservableBoolean();
    /**
     * Starts at high_color. After a load it holds charcoal_grey for a completed challenge, or a
     * colour picked from the goal percent otherwise.
     */
    public final ObservableInt followColor = new ObservableInt(R.color.high_color);
    /**
     * Goal percent divided by 100, so 45 gives 0.45. It is set to 0 when no challenge data is
     * loaded.
     */
    public final ObservableFloat goalProgress = new ObservableFloat();
    /**
     * Holds a string resource id, challenge_followed or challenge_follow. It is 0 until the first
     * load.
     */
    public ObservableInt followText = new ObservableInt();
    /**
     * Starts at 3 until a load sets it: 2 for a completed challenge the user signed up to, 1 for a
     * completed one they did not sign up to, 0 for an open one they signed up to, and -1 for an
     * open one they did not.
     */
    public ObservableInt participationState = new ObservableInt(3);
    /**
     * Posted on every successful load, with an empty list when the challenge or its rewards are
     * null. The buddies event below follows the same rule.
     */
    public MutableLiveData<SingleUseValue<List<Reward>>> rewards = new MutableLiveData<>();
    public MutableLiveData<SingleUseValue<List<Buddy>>> buddies = new MutableLiveData<>();
    public MutableLiveData<SingleUseValue<Unit>> joinedEvent = new MutableLiveData<>();
    public MutableLiveData<SingleUseValue<Unit>> signoutEvent = new MutableLiveData<>();
    /**
     * Carries true only for a Google Fit challenge the user has not yet signed up to. It is posted
     * on every successful load, so false is sent too.
     */
    public MutableLiveData<SingleUseValue<Boolean>> gdprRequiredEvent = new MutableLiveData<>();
    /**
     * Holds the action offered for a retry: a DispatchRunnable after a failed load, or a
     * ChallengeSignupErrorRunnable after a failed join or leave.
     */
    public MutableLiveData<SingleUseValue<Runnable>> retryEvent = new MutableLiveData<>();
    public MutableLiveData<SingleUseValue<Unit>> requestGoogleFitEvent = new MutableLiveData<>();
    public MutableLiveData<SingleUseValue<Unit>> requestGdprEvent = new MutableLiveData<>();
    /*
     * The names the detail screen's binding (app.databinding.WorkoutDetailBinding) reads: each is
     * the same observable as the field it is set from. The binding's button posts clickEvent,
     * which the screen observes as signoutEvent and answers with the Google Fit sheet.
     */
    public final ObservableField<String> titleText = title;
    public final ObservableField<String> descriptionText = description;
    public final ObservableField<String> detailText = descriptionTitle;
    public final ObservableField<CharSequence> subtitleText = participantsText;
    public final ObservableField<String> typeText = goalPercentText;
    public final ObservableFloat progress = goalProgress;
    public final ObservableInt progressColor = followColor;
    public final ObservableInt buttonState = participationState;
    public final ObservableInt buttonText = followText;
    public final ObservableBoolean contentVisible = progressVisible;
    public final ObservableBoolean listInvisible = hasBuddies;
    public final MutableLiveData<SingleUseValue<Unit>> clickEvent = signoutEvent;
    /**
     * Used for both the start and end dates. Locale.US fixes the month abbreviation language
     * whatever the device locale is.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM. yyyy", Locale.US);
    public final View.OnClickListener joinClickListener = new ActionClickListener(this);

    public ChallengeDetailViewModel(GoogleFitSyncManager googleFitHelper, UserPreferences userPreferencesManager, ChallengesHolder getChallengeComponent) {
        super();
        this.googleFitHelper = googleFitHelper;
        this.userPreferencesManager = userPreferencesManager;
        this.challengeRepository = getChallengeComponent;
    }

    /**
     * On success, reloads the challenge so the new signed-up state is shown, then posts
     * joinedEvent; this happens for a leave as well as a join. On failure, sets loading off on the
     * event bus and posts a ChallengeSignupErrorRunnable, built from the joining flag and this
     * view model, as the retry.
     */
    @Override
    public void onParticipationResult(boolean success, boolean joining, ApiException apiException, ApiResponse<Void> apiResponse) {
        if (success) {
            loadChallenge();
            this.joinedEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
            return;
        }
        LoadingUtils.setLoading(false, getEventBus());
        this.retryEvent.setValue(new SingleUseValue(new ChallengeSignupErrorRunnable(joining, this)));
    }

    @Override
    public void setShowPermissionDialog(boolean show) {
        this.googleFitHelper.setShowPermissionDialog(show);
    }

    /**
     * Only posts an event. The join request is not sent from here, so join has to be called again
     * after the authorization.
     */
    @Override
    public void requestGoogleFitAuthorization() {
        this.requestGoogleFitEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
    }

    /**
     * Starts a health-data sync whose work is tied to this view model's subscriptions.
     * JoinSuccessHandler reaches it after a Google Fit challenge is joined.
     */
    @Override
    public void onPermissionResult() {
        googleFitHelper.syncHealthData(getSubscriptions());
    }

    @Override
    public void requestHealthGdprConsent() {
        this.requestGdprEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
    }

    @Override
    public boolean shouldShowPermissionDialog() {
        return this.googleFitHelper.shouldShowPermissionDialog();
    }

    public final ChallengeParticipationHelper getChallengeParticipationHelper() {
        return this.challengeParticipationHelper;
    }

    /**
     * With no buddies, the text is the bare participant count. Otherwise the text needs a colour
     * and a plural string from resources, so it is built inside a ContextAction that receives a
     * Context from the event bus. Example: count 120 and buddyCount 3 give "120, " followed by the
     * formatted 3 and the plural form for 3, with only the part after ", " coloured.
     */
    public final void updateParticipants(final int count, final int buddyCount) {
        if (buddyCount == 0) {
            this.participantsText.set(String.valueOf(count));
        } else {
            getEventBus().setValue(new ContextAction(new Function1<Context, Unit>() {
                @Override
                public Unit invoke(Context context) {
                    SpannableStringBuilder text = new SpannableStringBuilder();
                    text.append((CharSequence) String.valueOf(count));
                    text.append((CharSequence) ", ");
                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_color));
                    // The span starts after the count and the separator, which is position 5 for
                    // "120, ".
                    int start = text.length();
                    text.append((CharSequence) (DisplayUtilsKt.formatNumber(Integer.valueOf(buddyCount)) + " " + context.getResources().getQuantityString(R.plurals.buddies_format, buddyCount)));
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the span's start
                    // would take the colour, and text appended at its end would not.
                    text.setSpan(span, start, text.length(), 17);
                    CharSequence it = new SpannedString(text);
                    ObservableField<CharSequence> observableField = participantsText;
                    if (it != observableField.get()) {
                        observableField.set(it);
                    }
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Unlike joinChallenge, posts FlagAction(true) to the event bus before the leave request is
     * sent.
     */
    public final void leaveChallenge() {
        getEventBus().setValue(new FlagAction(true));
        getChallengeParticipationHelper().leaveChallenge(this.challenge, getSubscriptions());
    }

    public final void joinChallenge() {
        getChallengeParticipationHelper().joinChallenge(this.challenge, getSubscriptions());
    }

    /**
     * Sets loading on, then requests the challenge for challengeType and challengeId. The response
     * is mapped through ResponseMapper.challengeMapper and observed on the main thread, so the
     * observables and LiveData are always written there. The disposable joins the view model's
     * subscriptions.
     */
    public final void loadChallenge() {
        LoadingUtils.setLoading(true, getEventBus());
        ChallengesHolder challengeComponent = this.challengeRepository;
        Integer id = this.challengeId;
        String type = this.challengeType;
        Single<ApiResponse<Challenge>> challengeRequest = challengeComponent.repository.getChallenge(type, id).map(ResponseMapper.challengeMapper);
        // OnSubscribeConsumer runs when the request starts. DismissRunnable runs when it ends, on
        // both success and error, before the handlers below.
        Disposable subscribeBy = SubscribersKt.subscribeBy(challengeRequest.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new OnSubscribeConsumer(this)).doOnTerminate(new DismissRunnable(this)), new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                // Every error posts the same retry. The challenge and all bound fields keep the
                // values from the previous load.
                retryEvent.setValue(new SingleUseValue<>(new DispatchRunnable(ChallengeDetailViewModel.this)));
                return Unit.INSTANCE;
            }
        }, new Function1<ApiResponse<Challenge>, Unit>() {
            @Override
            public Unit invoke(ApiResponse<Challenge> apiResponse) {
                Integer goalPercent;
                int colorRes;
                // getData may be null, so every step below checks the challenge for null before
                // reading it.
                challenge = (Challenge) apiResponse.getData();
                MutableLiveData<SingleUseValue<Boolean>> gdprEvent = gdprRequiredEvent;
                Challenge current = challenge;
                List<Reward> rewardItems = null;
                boolean moderate = false;
                // True only when the challenge is a Google Fit one and the user has not signed up
                // to it yet.
                boolean showGdpr = (current != null && current.isGoogleFitChallenge()) && (challenge != null && !challenge.getSignedUp());
                gdprEvent.setValue(new SingleUseValue<>(Boolean.valueOf(showGdpr)));
                ObservableField<String> mediaUrlField = mediaUrl;
                current = challenge;
                mediaUrlField.set(current == null ? null : current.getAvailableMediaUrl());
                ObservableField<String> titleField = title;
                current = challenge;
                titleField.set(current == null ? null : current.getTitle());
                ObservableField<String> startDateField = startDateText;
                SimpleDateFormat startFormat = dateFormat;
                current = challenge;
                // A null challenge leaves both dates null instead of formatting anything.
                startDateField.set(current == null ? null : startFormat.format(current.getStartDate()));
                ObservableField<String> endDateField = endDateText;
                SimpleDateFormat endFormat = dateFormat;
                current = challenge;
                endDateField.set(current == null ? null : endFormat.format(current.getEndDate()));
                ObservableField<String> descriptionTitleField = descriptionTitle;
                current = challenge;
                descriptionTitleField.set(current == null ? null : current.getDescriptionTitle());
                ObservableField<String> descriptionField = description;
                current = challenge;
                descriptionField.set(current == null ? null : current.getDescription());
                ObservableField<String> goalPercentField = goalPercentText;
                StringBuilder sb = new StringBuilder();
                current = challenge;
                // Goal percent followed by a percent sign, so 45 gives "45%".
                sb.append((Object) (current == null ? null : Integer.valueOf(current.getGoalPercent())));
                sb.append('%');
                goalPercentField.set(sb.toString());
                current = challenge;
                Unit unit = null;
                // unit stays null only when no challenge is loaded, which sends control to the
                // fallback of 0 below.
                if (current != null) {
                    goalProgress.set(((float) current.getGoalPercent()) / 100.0f);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    goalProgress.set(0.0f);
                }
                current = challenge;
                String participantsCount;
                // The participant count arrives as a string and is parsed as a decimal int. A
                // missing challenge or a missing count gives 0.
                int participants = (current == null || (participantsCount = current.getParticipantsCount()) == null) ? 0 : Integer.parseInt(participantsCount);
                current = challenge;
                Collection<Buddy> buddyList;
                // The buddy count is the size of the buddies list, or 0 when the list is missing.
                // A 0 here makes updateParticipants show the bare count.
                int buddyCount = (current == null || (buddyList = current.getBuddies()) == null) ? 0 : buddyList.size();
                updateParticipants(participants, buddyCount);
                MutableLiveData<SingleUseValue<List<Buddy>>> buddiesEvent = buddies;
                current = challenge;
                List<Buddy> buddyItems = current == null ? null : current.getBuddies();
                if (buddyItems == null) {
                    buddyItems = CollectionsKt.emptyList();
                }
                buddiesEvent.setValue(new SingleUseValue<>(buddyItems));
                ObservableBoolean hasBuddiesField = hasBuddies;
                current = challenge;
                Collection<Buddy> currentBuddies;
                boolean anyBuddies;
                // False for a null or an empty buddies list.
                if (current != null && (currentBuddies = current.getBuddies()) != null) {
                    anyBuddies = !currentBuddies.isEmpty();
                } else {
                    anyBuddies = false;
                }
                hasBuddiesField.set(anyBuddies);
                ObservableInt followTextField = followText;
                current = challenge;
                followTextField.set((current == null ? false : current.getSignedUp()) ? R.string.challenge_followed : R.string.challenge_follow);
                current = challenge;
                // Only an isCompleted equal to true counts as completed. In that case
                // charcoal_grey replaces the percent-based colour.
                if (current != null && Boolean.TRUE.equals(current.isCompleted())) {
                    followColor.set(R.color.charcoal_grey);
                    participationState.set((challenge == null ? false : Boolean.TRUE.equals(challenge.isCompleted()) && challenge.getSignedUp()) ? 2 : 1);
                } else {
                    if ((challenge != null && challenge.getSignedUp())) {
                        participationState.set(0);
                    } else {
                        participationState.set(-1);
                    }
                    ObservableInt colorField = followColor;
                    // Both IntRange ends are inclusive, and the 0..30 check runs first. So 30
                    // gives high_color, 31 to 70 give moderate_color, and anything else, such as
                    // 85 or a negative value, gives low_color.
                    IntRange highRange = new IntRange(0, 30);
                    current = challenge;
                    if (current == null) {
                        goalPercent = null;
                    } else {
                        goalPercent = Integer.valueOf(current.getGoalPercent());
                    }
                    boolean inHighRange = goalPercent == null ? false : highRange.contains(goalPercent.intValue());
                    if (inHighRange) {
                        colorRes = R.color.high_color;
                    } else {
                        IntRange moderateRange = new IntRange(30, 70);
                        current = challenge;
                        if (current == null) {
                            goalPercent = null;
                        } else {
                            goalPercent = Integer.valueOf(current.getGoalPercent());
                        }
                        boolean inModerateRange = goalPercent == null ? false : moderateRange.contains(goalPercent.intValue());
                        if (inModerateRange) {
                            moderate = true;
                        }
                        if (moderate) {
                            colorRes = R.color.moderate_color;
                        } else {
                            colorRes = R.color.low_color;
                        }
                    }
                    colorField.set(colorRes);
                }
                MutableLiveData<SingleUseValue<List<Reward>>> rewardsEvent = rewards;
                current = challenge;
                if (current != null) {
                    rewardItems = current.getRewards();
                }
                if (rewardItems == null) {
                    rewardItems = CollectionsKt.emptyList();
                }
                rewardsEvent.setValue(new SingleUseValue<>(rewardItems));
                return Unit.INSTANCE;
            }
        });
        CompositeDisposable compositeDisposable = getSubscriptions();
        compositeDisposable.add(subscribeBy);
    }
}
