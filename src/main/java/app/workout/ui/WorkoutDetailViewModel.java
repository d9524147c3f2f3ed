/*
 * View model for the workout detail screen. It holds observable fields for data binding and the
 * event types posted to the screen. startCasting turns a video training program into cast media
 * info off the main thread. During that work it posts a flag event when the work starts, an
 * ErrorEvent or MediaInfoEvent when it ends, and runs DismissRunnable in every case. The
 * subscription is kept in the model's subscriptions so it is disposed with them.
 */
package app.workout.ui;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.cast.MediaInfo;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;

import java.util.List;

import event.OrderEvent;
import app.booking.ui.DismissRunnable;
import ui.common.Event;
import ui.common.SingleLiveEvent;
import app.booking.picker.PickerMapFunction;
import app.dialog.BaseViewModel;
import app.util.AppUtilsKt;
import app.dravivik.VideoFormats;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WorkoutDetailViewModel extends BaseViewModel {
    public final View.OnClickListener clickListener = new app.activity.callbacks.ActionClickListener(this);
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableField<String> goal = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableField<String> location = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    public final ObservableField<List<String>> tags = new ObservableField<>();
    public WorkoutTrainingProgram trainingProgram;

    public static final class ErrorEvent extends Event {
    }

    public static final class MediaInfoEvent extends Event {
        public final MediaInfo mediaInfo;

        public MediaInfoEvent(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
        }
    }

    public static final class OpenProgramEvent extends OrderEvent<WorkoutTrainingProgram> {
        public OpenProgramEvent(WorkoutTrainingProgram workoutTrainingProgram) {
            super(OrderEvent.Status.OPEN, workoutTrainingProgram);
        }
    }

    /**
     * Uses the same OPEN status as OpenProgramEvent, so observers tell the two apart only by their
     * class.
     */
    public static final class StartProgramEvent extends OrderEvent<WorkoutTrainingProgram> {
        public StartProgramEvent(WorkoutTrainingProgram workoutTrainingProgram) {
            super(OrderEvent.Status.OPEN, workoutTrainingProgram);
        }
    }

    /**
     * Non-video programs return at once, with no flag, error or media event posted.
     */
    public final void startCasting(WorkoutTrainingProgram workoutTrainingProgram) {
        if (!AppUtilsKt.isVideoProgram(workoutTrainingProgram)) {
            return;
        }
        // The detected format is mapped through PickerMapFunction on the io scheduler, and the
        // result is delivered on the Android main thread, where both handlers below post events.
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleMap<>(VideoFormats.Companion.detectFormat(AppUtilsKt.getVideoUrlOrEmpty(workoutTrainingProgram)), new PickerMapFunction(this, workoutTrainingProgram)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Built with this model, the consumer posts FlagAction(true) when the chain is subscribed.
        io.reactivex.internal.operators.single.SingleDoOnSubscribe loadingSingle = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(single, new ProgramOptionsConsumer(this));

        // Error path: records the exception in Crashlytics, then posts an ErrorEvent so the screen
        // can react.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
                WorkoutDetailViewModel.this.getEventBus().post(new ErrorEvent());
                return Unit.INSTANCE;
            }
        }

        // Success path: the mapped value must be a MediaInfo, which is posted wrapped in a
        // MediaInfoEvent.
        final class MediaInfoHandler extends Lambda implements Function1 {
            MediaInfoHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                MediaInfo info = (MediaInfo) obj;
                SingleLiveEvent<Event> eventBus = WorkoutDetailViewModel.this.getEventBus();
                eventBus.post(new MediaInfoEvent(info));
                return Unit.INSTANCE;
            }
        }

        // DoFinally runs DismissRunnable after success, error or disposal. subscribeBy takes the
        // error handler first and the success handler second. Each call adds another subscription,
        // so two quick calls run two chains side by side.
        getSubscriptions().add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoFinally<>(loadingSingle, new DismissRunnable(this)),
                new ErrorHandler(),
                new MediaInfoHandler()));
    }

}
