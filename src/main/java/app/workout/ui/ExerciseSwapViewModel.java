/*
 * View model for swapping an exercise: it loads alternatives, replaces an exercise in a session,
 * or removes (skips) one, each through a repository call observed on the Android main thread. Each
 * request sets loadingState to true on subscribe and back to false when it ends, through
 * SetLoadingConsumer and ResetLoadingAction. On success it publishes the result in its own
 * LiveData. On error it publishes in retryEvent a Runnable that repeats the same call with the
 * same arguments. Every subscription is added to the CompositeDisposable returned by
 * getSubscriptions().
 */
package app.workout.ui;

import androidx.lifecycle.MutableLiveData;

import app.dialog.BaseViewModel;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ReplaceExerciseBody;
import workout.DeleteWorkoutUseCase;
import workout.LoadWorkoutUseCase;
import workout.SaveWorkoutUseCase;

import java.util.List;

public final class ExerciseSwapViewModel extends BaseViewModel {

    /**
     * Only its workoutRepository is used here, for getExercises in loadAlternatives.
     */
    public final DeleteWorkoutUseCase alternativeExerciseComponent;

    /**
     * Only its workoutRepository is used here, for replaceExercise.
     */
    public final LoadWorkoutUseCase replaceExerciseComponent;

    /**
     * Only its workoutRepository is used here, for removeExercise in skipExercise.
     */
    public final SaveWorkoutUseCase skipExerciseComponent;

    /**
     * Holds the plain list, not a SingleUseValue, so an observer that subscribes later still
     * receives the latest list as LiveData's current value.
     */
    public final MutableLiveData<List<Exercise>> alternativeExercises;

    /**
     * Set to a SingleUseValue holding null after a successful skip; only the event matters.
     */
    public final MutableLiveData<app.activity.callbacks.SingleUseValue<Void>> skippedEvent;

    /**
     * Carries the chosen replacement exercise once the replace request succeeds.
     */
    public final MutableLiveData<app.activity.callbacks.SingleUseValue<Exercise>> replacedExerciseEvent;

    /**
     * True while a request runs and false when it ends, wrapped in SingleUseValue;
     * SwapExerciseObserver reads it through takeOnce.
     */
    public final MutableLiveData<app.activity.callbacks.SingleUseValue<Boolean>> loadingState;

    /**
     * Holds the action that repeats a failed request, which the screen can hand to an error
     * dialog.
     */
    public final MutableLiveData<app.activity.callbacks.SingleUseValue<Runnable>> retryEvent;

    public ExerciseSwapViewModel(
        DeleteWorkoutUseCase alternativeExerciseComponent,
        LoadWorkoutUseCase replaceExerciseComponent,
        SaveWorkoutUseCase skipExerciseComponent
    ) {
        this.alternativeExerciseComponent = alternativeExerciseComponent;
        this.replaceExerciseComponent = replaceExerciseComponent;
        this.skipExerciseComponent = skipExerciseComponent;
        this.alternativeExercises = new MutableLiveData();
        this.skippedEvent = new MutableLiveData();
        this.replacedExerciseEvent = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.retryEvent = new MutableLiveData();
    }

    public final void loadAlternatives(int exerciseId) {
        // Loading is raised at once here and again by the doOnSubscribe consumer, so the flag is
        // up before the request is even built.
        this.loadingState.setValue(new app.activity.callbacks.SingleUseValue<>(true));
        // The chain fetches alternatives for exerciseId and moves results to the main thread,
        // where LiveData.setValue must be called. It raises loading on subscribe and clears it in
        // doFinally, which runs after success, error or disposal.
        io.reactivex.Single source = this.alternativeExerciseComponent
            .workoutRepository
            .getExercises(exerciseId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(new SetLoadingConsumer(this, 1))
            .doFinally(new ResetLoadingAction(this, 1));

        io.reactivex.disposables.Disposable requestResult = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
            source,
            it -> {
                // The retry runnable uses branch 0, which calls loadAlternatives(exerciseId)
                // again.
                retryEvent.setValue(new app.activity.callbacks.SingleUseValue(new RetryLoadAction(this, exerciseId, 0)));
                return kotlin.Unit.INSTANCE;
            },
            response -> {
                // The response data is cast to a list of Exercise without a check, and a null
                // result is stored as is.
                List<Exercise> result = (List<Exercise>) ((ApiResponse) response).getData();
                alternativeExercises.setValue(result);
                return kotlin.Unit.INSTANCE;
            }
        );

        // Keeping the disposable in the shared CompositeDisposable lets the request be disposed
        // together with the view model's other subscriptions.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();
        compositeDisposable.add(requestResult);
    }

    public final void replaceExercise(int exerciseId, int sessionId, Exercise newExercise) {
        LoadWorkoutUseCase loadWorkoutUseCase = this.replaceExerciseComponent;

        // The body bundles the exercise being replaced, its session id and the replacement.
        ReplaceExerciseBody body = new ReplaceExerciseBody(exerciseId, sessionId, newExercise);
        io.reactivex.Single requestOperation = loadWorkoutUseCase.workoutRepository.replaceExercise(body);

        io.reactivex.Single requestOperation1 = requestOperation.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        SetLoadingConsumer onSubscribe = new SetLoadingConsumer(this, 2);

        // The operator objects are built directly, with the same effect as the doOnSubscribe and
        // doFinally calls in the other two methods: loading is true on subscribe and false at the
        // end.
        io.reactivex.internal.operators.single.SingleDoOnSubscribe operation1 = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(requestOperation1, onSubscribe);

        ResetLoadingAction onFinally = new ResetLoadingAction(this, 2);
        io.reactivex.internal.operators.single.SingleDoFinally operation2 = new io.reactivex.internal.operators.single.SingleDoFinally<>(operation1, onFinally);

        io.reactivex.disposables.Disposable requestResult = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
            operation2,
            it -> {
                // On failure, the retry task repeats this call with the same three arguments.
                retryEvent.setValue(new app.activity.callbacks.SingleUseValue(new ReplaceExerciseTask(this, exerciseId, sessionId, newExercise)));
                return kotlin.Unit.INSTANCE;
            },
            response -> {
                // Success publishes newExercise itself, not anything taken from the response.
                replacedExerciseEvent.setValue(new app.activity.callbacks.SingleUseValue<>(newExercise));
                return kotlin.Unit.INSTANCE;
            }
        );

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();
        compositeDisposable.add(requestResult);
    }

    /**
     * Unlike loadAlternatives, this sets no loading value before building the chain, so loading
     * rises only on subscribe.
     */
    public final void skipExercise(int exerciseId) {
        io.reactivex.Single source = this.skipExerciseComponent
            .workoutRepository
            .removeExercise(exerciseId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(new SetLoadingConsumer(this, 0))
            .doFinally(new ResetLoadingAction(this, 0));

        io.reactivex.disposables.Disposable requestResult = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
            source,
            it -> {
                // The retry runnable uses branch 1, which calls skipExercise(exerciseId) again.
                retryEvent.setValue(new app.activity.callbacks.SingleUseValue(new RetryLoadAction(this, exerciseId, 1)));
                return kotlin.Unit.INSTANCE;
            },
            response -> {
                // The null payload carries no data; observers need only the fact that the skip
                // succeeded.
                skippedEvent.setValue(new app.activity.callbacks.SingleUseValue(null));
                return kotlin.Unit.INSTANCE;
            }
        );

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();
        compositeDisposable.add(requestResult);
    }
}
