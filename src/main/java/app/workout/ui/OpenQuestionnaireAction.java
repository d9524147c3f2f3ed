/*
 * Kotlin function object that, when invoked, launches the questionnaire flow activity for a result
 * from the workout activity it holds.
 */
package app.workout.ui;

import android.content.Intent;

import com.nordaza.fitnessworld.workouts.WorkoutActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.QuestionnaireFlowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenQuestionnaireAction extends Lambda implements Function1 {
    public final WorkoutActivity activity;

    public OpenQuestionnaireAction(WorkoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The Unit argument is only checked for null; the launch does not depend on its value.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        WorkoutActivity workoutActivity = this.activity;
        int i = QuestionnaireFlowActivity.FIRST_PAGE;
        // The result goes back to the stored workout activity, not to the caller of invoke.
        workoutActivity.launchActivityForResult(new Intent(workoutActivity, QuestionnaireFlowActivity.class), 428, 2);
        return Unit.INSTANCE;
    }
}
