package app.rating2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannedString;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.apirx.models.RateParams;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.rating.RatingTarget;
import com.nordaza.fitnessworld.widgets.EditTextBackEvent;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.activity.callbacks.SingleUseValue;
import app.booking.ui.DismissRunnable;
import app.consumers.SwitchingConsumer;
import app.dialog.BaseViewModel;
import app.error.ApiException;
import ui.common.ShowErrorAction;
import app.rating.RateUseCase;
import app.recycler.SelectableAdapter;
import decoration.SpacingItemDecoration;
import app.ui.sheet.BackEventListener;
import intents.BundleUtilsKt;
import app.widgets.IconRunnable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModel for the class and instructor rating dialog.
 */

public final class RatingViewModel extends BaseViewModel {
    /**
     * The rating item that is being edited.
     */
    public Rating rating;
    public boolean ratingSubmitted;
    /**
     * Use case for rating a class.
     */
    public final RateUseCase classRateComponent;
    /**
     * Use case for rating an instructor.
     */
    public final RateUseCase instructorRateComponent;
    public final ObservableField<String> classTitle = new ObservableField<>();
    public final ObservableField<SpannedString> classDescription = new ObservableField<>();
    /**
     * Description text of the selected class rating.
     */
    public final ObservableField<String> classSubtitle = new ObservableField<>();
    /**
     * If the class comment field is displayed.
     */
    public final ObservableBoolean classCommentVisible = new ObservableBoolean(false);
    /**
     * If the hint for the class comment is displayed.
     */
    public final ObservableBoolean classCommentHintVisible = new ObservableBoolean(false);
    public final androidx.databinding.ObservableFloat classStarsVisible = new androidx.databinding.ObservableFloat();
    /**
     * The class color of the rating.
     */
    public final ObservableInt classRatingColor = new ObservableInt();
    public final ObservableBoolean classRatingSelected = new ObservableBoolean(false);
    /**
     * Class comment text being edited.
     */
    public final ObservableField<String> classComment = new ObservableField<>();
    public final ObservableBoolean classCommentEmpty = new ObservableBoolean(false);
    /**
     * If the hint for the instructor comment is displayed.
     */
    public final ObservableBoolean instructorCommentHintVisible = new ObservableBoolean(false);
    public final ObservableField<String> instructorTitle = new ObservableField<>();
    public final ObservableField<String> instructorSubtitle = new ObservableField<>();
    public final ObservableField<SpannedString> instructorDescription = new ObservableField<>();
    /**
     * If the instructor comment field is displayed.
     */
    public final ObservableBoolean instructorCommentVisible = new ObservableBoolean(false);
    /** RatingActivity hides the instructor comment under this name (the class side: classCommentVisible). */
    public final ObservableBoolean instructorCommentEmpty = instructorCommentVisible;
    /**
     * Instructor comment text being edited.
     */
    public final ObservableField<String> instructorComment = new ObservableField<>();
    public final ObservableBoolean instructorRatingSelected = new ObservableBoolean(false);
    /**
     * The instructor color of the rating.
     */
    public final ObservableInt instructorRatingColor = new ObservableInt();
    public final ObservableBoolean instructorStarsVisible = new ObservableBoolean(false);
    public final ObservableField<RatingBar.OnRatingChangeListener> classRatingChangeListenerField =
            new ObservableField<>();
    public final ObservableField<RatingBar.OnRatingChangeListener> instructorRatingChangeListenerField =
            new ObservableField<>();
    /**
     * Icon responsible for displaying effective rating.
     */
    public final ObservableField<Drawable> ratingIcon = new ObservableField<>();
    /**
     * If the submit button is enabled.
     */
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);
    public final ObservableInt instructorRatingIconVisible = new ObservableInt();
    /**
     * Callback hiding the class comment when it is left empty.
     */
    public final ObservableField<BackEventListener> classCommentWatcher = new ObservableField<>();
    /**
     * Callback hiding the instructor comment when it is left empty.
     */
    public final ObservableField<BackEventListener> instructorCommentWatcher = new ObservableField<>();
    /**
     * Instructor rating bubbles adapter.
     */
    public final ObservableField<FeedbackAdapter> instructorSelection = new ObservableField<>();
    /**
     * Class rating bubbles adapter.
     */
    public final ObservableField<FeedbackAdapter> classSelection = new ObservableField<>();
    // The names RatingObserver reads: the done button's state, text colour (the binding colours the
    // button with instructorRatingIconVisible) and icon, and the two feedback adapters.
    public final ObservableBoolean doneEnabled = submitEnabled;
    /** Set by KeyboardVisibilityListener while the soft keyboard covers the screen. */
    public boolean keyboardShowing;
    public final ObservableInt doneTextColor = instructorRatingIconVisible;
    public final ObservableField<Drawable> doneIcon = ratingIcon;
    public final ObservableField<FeedbackAdapter> instructorFeedbackAdapter = instructorSelection;
    public final ObservableField<FeedbackAdapter> classFeedbackAdapter = classSelection;
    /**
     * Command for navigation back.
     */
    public final MutableLiveData<SingleUseValue<Unit>> navigateBack = new MutableLiveData<>();
    /**
     * Command enabling the submit button.
     */
    public final MutableLiveData<SingleUseValue<Boolean>> canSubmit = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Function0<Unit>>> navigationAction =
            new MutableLiveData<>();
    /**
     * Selected class rating.
     */
    public final MutableLiveData<SingleUseValue<Pair<Boolean, Float>>> classRatingResult =
            new MutableLiveData<>();
    /**
     * Selected instructor rating.
     */
    public final MutableLiveData<SingleUseValue<Pair<Boolean, Float>>> instructorRatingResult =
            new MutableLiveData<>();
    /**
     * Class feedback options.
     */
    public final MutableLiveData<SingleUseValue<Pair<List<String>, Set<Integer>>>> classFeedbackOptions =
            new MutableLiveData<>();
    /**
     * Instructor feedback options.
     */
    public final MutableLiveData<SingleUseValue<Pair<List<String>, Set<Integer>>>> instructorFeedbackOptions = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Unit>> classRatingSaved = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Unit>> instructorRatingSaved = new MutableLiveData<>();
    // The names the rating layout's binding reads: the class title, the comment focus events
    // (the observers of classRatingSaved / instructorRatingSaved focus the comment fields) and the
    // submit request (navigationAction's observer asks for the rating consent, then submits).
    public final ObservableField<String> classTitleText = classTitle;
    public final MutableLiveData showClassCommentEvent = classRatingSaved;
    public final MutableLiveData showInstructorCommentEvent = instructorRatingSaved;
    public final MutableLiveData submitEvent = navigationAction;
    /** While a comment is being typed, the submit button is hidden (set by the binding). */
    public final ObservableBoolean classLoading = new ObservableBoolean(false);
    /**
     * Command when the submission is completed.
     */
    public final MutableLiveData<SingleUseValue<Unit>> submitCompleted = new MutableLiveData<>();
    /**
     * Parameters for rating class.
     */
    public RateParams classRateParams;
    /**
     * Parameters for rating instructor.
     */
    public RateParams instructorRateParams;
    /**
     * Hashmap for saving class feedback selections per rating.
     */
    public HashMap<Float, Set<Integer>> classSelectedIndices;
    /**
     * Hashmap for saving instructor feedback selections per rating.
     */
    public HashMap<Float, Set<Integer>> instructorSelectedIndices;
    /**
     * Instructor feedback items adapter.
     */
    public final FeedbackAdapter instructorAdapter;
    /**
     * Class feedback items adapter.
     */
    public final FeedbackAdapter classAdapter;
    /**
     * Item decoration of the feedback lists.
     */
    public final SpacingItemDecoration itemDecoration =
            new SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL_LIST, 5);
    /**
     * Listener of the class rating bar.
     */
    public final RatingBar.OnRatingChangeListener classRatingChangeListener;
    /**
     * Listener of the instructor rating bar.
     */
    public final RatingBar.OnRatingChangeListener instructorRatingChangeListener;

    /**
     * Constructor.
     *
     * @param classRateComponent      use case for rating a class.
     * @param instructorRateComponent use case for rating an instructor.
     */
    public RatingViewModel(RateUseCase classRateComponent,
                           RateUseCase instructorRateComponent) {
        this.classRateComponent = classRateComponent;
        this.instructorRateComponent = instructorRateComponent;

        // These params and maps are the same instances handed to each SelectionPersister.
        // Selections made in an adapter therefore land in the map that the rating listener reads
        // back.
        classRateParams = new RateParams(RateParams.RateType.CLASS);
        instructorRateParams = new RateParams(RateParams.RateType.INSTRUCTOR);
        classSelectedIndices = new HashMap<>();
        instructorSelectedIndices = new HashMap<>();

        instructorAdapter =
                new FeedbackAdapter(
                        RatingTarget.INSTRUCTOR,
                        new SelectionPersister(instructorSelectedIndices, instructorRateParams)
                );
        classAdapter =
                new FeedbackAdapter(
                        RatingTarget.CLASS,
                        new SelectionPersister(classSelectedIndices, classRateParams)
                );

        instructorSelection.set(instructorAdapter);
        classSelection.set(classAdapter);
        // Submit starts disabled until updateSubmitState sees a rating above zero.
        canSubmit.setValue(new SingleUseValue<>(Boolean.FALSE));

        // Leaving an empty class comment with back hides the field and brings the hint back. A
        // non-empty comment stays visible.
        classCommentWatcher.set(new BackEventListener() {
            @Override
            public void onBackEvent(EditTextBackEvent event, String text) {
                CharSequence comment = classComment.get();
                if (comment == null || comment.length() == 0) {
                    classCommentHintVisible.set(true);
                    classCommentVisible.set(false);
                }
            }
        });
        instructorCommentWatcher.set(new BackEventListener() {
            @Override
            public void onBackEvent(EditTextBackEvent event, String text) {
                CharSequence comment = instructorComment.get();
                if (comment == null || comment.length() == 0) {
                    instructorCommentHintVisible.set(true);
                    instructorCommentVisible.set(false);
                }
            }
        });

        // Mode 0 drives the class bar and 1 drives the instructor bar.
        classRatingChangeListener = new RatingChangeListener(this, 0);
        instructorRatingChangeListener = new RatingChangeListener(this, 1);
    }

    /**
     * Fill the params with the booking id, the comment and the selected feedback.
     *
     * @param params   current params being edited.
     * @param adapter  adapter holding the selected feedback.
     * @param userText user content if any is present.
     * @return the updated params.
     */
    public final RateParams populateParams(
            final RateParams params,
            final FeedbackAdapter adapter,
            final String userText
    ) {
        // The booking id is null when the rating, the booking or the booking details is missing.
        params.setBookingId(
                rating == null ? null :
                        rating.getBooking() == null ? null :
                                rating.getBooking().getBookingDetails() == null ?
                                        null :
                                        rating.getBooking().getBookingDetails().getBookingId()
        );

        // Null or empty text leaves any comment already on params unchanged.
        if (!(userText == null || userText.length() == 0)) {
            params.setComment(userText);
        }

        // Each selected position indexes adapter.items and must be below its size, or get throws.
        // Feedback and the notification identifier are set only when at least one tag is selected.
        final Set<Integer> selectedTags = adapter.getSelectedPositions();

        if (!selectedTags.isEmpty()) {
            final List<String> selectedStrings = new ArrayList<>();

            for (final Integer selectedIndex: selectedTags) {
                selectedStrings.add(adapter.items.get(selectedIndex));
            }

            params.setFeedback(selectedStrings);
            params.setNotificationIdentifier(rating != null ? rating.getNotificationIdentifier() : null);
        }

        return params;
    }

    /**
     * Submit all active ratings.
     */
    @SuppressLint("CheckResult")
    /** RatingObserver's name for submitting both ratings. */
    public final void submitRating() {
        submitRatings();
    }

    public final void submitRatings() {
        // One branch runs for each combination of rated targets. With neither rated, the source
        // stays null and nothing is submitted.
        io.reactivex.Completable ratingSource = null;
        RateUseCase component;
        if (hasRating(classRateParams) && !hasRating(instructorRateParams)) {
            component = classRateComponent;
            ratingSource =
                    component.rate(
                            populateParams(
                                    classRateParams,
                                    classAdapter,
                                    classComment.get()
                            )
                    );
        } else if (hasRating(instructorRateParams) && !hasRating(classRateParams)) {
            component = instructorRateComponent;
            ratingSource =
                    component.rate(
                            populateParams(
                                    instructorRateParams,
                                    instructorAdapter,
                                    instructorComment.get()
                            )
                    );
        } else if (hasRating(classRateParams) && hasRating(instructorRateParams)) {
            // Both params are filled before either rate call is made. Both resulting sources go
            // into one array for ratingSource.
            populateParams(classRateParams, classAdapter, classComment.get());
            populateParams(instructorRateParams, instructorAdapter, instructorComment.get());
            final io.reactivex.CompletableSource[] sources = {
                    classRateComponent.rate(classRateParams),
                    instructorRateComponent.rate(instructorRateParams)
            };
            ratingSource = new io.reactivex.internal.operators.completable.CompletableMergeArray(sources);
        }

        if (ratingSource != null) {
            io.reactivex.Completable subscribed = ratingSource.subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Completable observed = new io.reactivex.internal.operators.completable.CompletableObserveOn(subscribed, mainScheduler).doOnSubscribe(new SwitchingConsumer(this));
            DismissRunnable dismissRunnable = new DismissRunnable(this);

            // Shows the error with a retry of the submission.
            final class SubmitFailedHandler extends Lambda implements Function1 {
                SubmitFailedHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object object) {
                    // The retry action reruns submitRatings, which repopulates the params from the
                    // current ratings, comments and selections.
                    Throwable throwable = (Throwable) object;
                    RatingViewModel.this.getEventBus().post(
                            new ShowErrorAction(
                                    ApiException.fromThrowable(throwable),
                                    new SubmitRatingAction(RatingViewModel.this)
                            )
                    );
                    return Unit.INSTANCE;
                }
            }

            // Reports the completed submission and navigates back.
            final class SubmitCompletedHandler extends Lambda implements Function0 {
                SubmitCompletedHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // submitCompleted is sent before navigateBack, so observers see completion
                    // before navigation back.
                    Unit unit = Unit.INSTANCE;
                    RatingViewModel.this.submitCompleted.setValue(new SingleUseValue<>(unit));
                    RatingViewModel.this.navigateBack.setValue(new SingleUseValue<>(unit));
                    return unit;
                }
            }

            // The disposable is added to the view model subscriptions together with the others.
            io.reactivex.disposables.Disposable disposable =
                    io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                            new io.reactivex.internal.operators.completable.CompletableDoFinally(observed, dismissRunnable),
                            new SubmitFailedHandler(),
                            new SubmitCompletedHandler()
                    );
            io.reactivex.disposables.CompositeDisposable subscriptions = getSubscriptions();
            subscriptions.add(disposable);
        }
    }

    /**
     * Get resource for the rating description based on the rating.
     *
     * @param viewModel the view model asking for the description.
     * @param rating    the selected rating.
     * @return the resource for the rating description, or 0 if the rating is out of range.
     */
    public static final int ratingDescriptionRes(RatingViewModel viewModel, final float rating) {
        // Each range is open below and closed above, so 3.5 gives star_4 and 3.0 gives star_3.
        // Zero, negatives and anything above 5 give 0, which callers test before using the id. By
        // contrast, the feedback buckets truncate 3.5 to three stars.
        int descriptionRes;
        if (rating > (float) 0 && rating <= (float) 1) {
            descriptionRes = R.string.class_and_instructor_rating_description_star_1;
        } else if (rating > (float) 1 && rating <= (float) 2) {
            descriptionRes = R.string.class_and_instructor_rating_description_star_2;
        } else if (rating > (float) 2 && rating <= (float) 3) {
            descriptionRes = R.string.class_and_instructor_rating_description_star_3;
        } else if (rating > (float) 3 && rating <= (float) 4) {
            descriptionRes = R.string.class_and_instructor_rating_description_star_4;
        } else {
            descriptionRes =
                    rating > (float) 4 && rating <= (float) 5 ?
                            R.string.class_and_instructor_rating_description_star_5 :
                            0;
        }

        return descriptionRes;
    }

    /**
     * Decide whether the submit button is clickable.
     */
    public final void updateSubmitState() {
        // Submit is enabled when either target is rated above zero. The value goes both to
        // canSubmit and to the bound submitEnabled.
        boolean shouldEnable =
                classRateParams.getRatingFloat() > (float) 0 || instructorRateParams.getRatingFloat() > (float) 0;
        canSubmit.setValue(new SingleUseValue<>(shouldEnable));
        submitEnabled.set(shouldEnable);
    }

    /**
     * Whether the params currently have a rating.
     *
     * @param params RateParams class responsible for holding our information for submitting the rating.
     * @return true or false depending on whether the user rated.
     */
    public final boolean hasRating(final RateParams params) {
        // Zero and negative ratings count as unrated.
        return params.getRatingFloat() > (float) 0;
    }

    /**
     * Update the icon for the respective rating bar.
     *
     * @param rating    the rating for the respective rating bar.
     * @param ratingBar the rating bar to update.
     */
    public final void updateRatingIcon(float rating, final RatingBar ratingBar) {
        // 3.0 and below show the mediocre star, and anything above 3 shows the good one. The
        // change is posted to the main looper, so it runs later on the main thread even when
        // called from it.
        int iconResource =
                rating <= (float) 3 ?
                        R.drawable.icon_rating_mediocre_star :
                        R.drawable.icon_rating_good_star;
        (new Handler(Looper.getMainLooper())).post(new IconRunnable(ratingBar, iconResource));
    }

    /**
     * Selection persister responsible for remembering feedback selections per rating.
     */
    public final class SelectionPersister
            extends SelectableAdapter.SelectionListenerAdapter {
        /**
         * HashMap saving feedback selections.
         */
        public final HashMap<Float, Set<Integer>> persistenceMap;

        /**
         * The updated rating parameters.
         */
        public final RateParams ratingParameters;

        /**
         * Constructor for the selection persister, passing the instance for persistence.
         *
         * @param persistenceMap     the map for managing the selection.
         * @param ratingParameters   the updated rating parameters.
         */
        public SelectionPersister(
                final HashMap<Float, Set<Integer>> persistenceMap,
                final RateParams ratingParameters
        ) {
            this.persistenceMap = persistenceMap;
            this.ratingParameters = ratingParameters;
        }

        @Override
        public void onAfterSelect(final SelectableAdapter adapter, final int position) {
            // The key is the rating current in the params when the selection happens.
            // RatingChangeListener updates it only after restoring the set for a new rating.
            if (persistenceMap.containsKey(ratingParameters.getRatingFloat())) {
                final Set<Integer> selectedIndices = persistenceMap.get(
                        ratingParameters.getRatingFloat()
                );
                if (selectedIndices != null) {
                    selectedIndices.add(position);
                }
            } else {
                // The first selection under a rating creates an insertion-ordered set holding just
                // this position.
                persistenceMap.put(ratingParameters.getRatingFloat(), ArraysKt.toCollection(new Integer[]{position}, new LinkedHashSet<Integer>(kotlin.collections.MapsKt.mapCapacity(1))));
            }
        }

        @Override
        public void onAfterDeselect(final SelectableAdapter adapter, final int position) {
            // Deselecting under a rating with no saved set does nothing.
            final Set<Integer> selectedIndices = persistenceMap.get(ratingParameters.getRatingFloat());

            if (selectedIndices != null) {
                selectedIndices.remove(position);
            }
        }
    }
}
