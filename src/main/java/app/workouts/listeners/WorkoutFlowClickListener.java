/*
 * Single click listener shared by the workout questionnaire, program search, schedule flow and
 * session-complete screens. Each constructor stores its target and fixes kind from the target's
 * type, and onClick casts the target back according to kind. The questionnaire pages chain through
 * it in order: reason stores page state 0 and shows page 1, experience stores state 1 and shows
 * page 2, and frequency stores state 2 and launches program search with data from all three. Both
 * cancel buttons ask for confirmation before dispatching.
 */
package app.workouts.listeners;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.exercises.SessionCompleteInterstitialActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.ExperienceQuestionController;
import com.nordaza.fitnessworld.workouts.questionnaire.FrequencyQuestionController;
import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchAdapter;
import com.nordaza.fitnessworld.workouts.questionnaire.QuestionnaireFlowActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.WorkoutProgramSearchActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.WorkoutReasonController;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;
import com.nordaza.fitnessworld.workouts.views.RecommendationBadgeView;

import java.util.ArrayList;
import java.util.Objects;

import app.booking.DispatchRunnable;
import org.parceler.Parcels;
import app.databinding.RadioButtonLayoutBinding;
import app.databinding.TabsBinding;
import selection.ExperienceItem;
import items.WorkoutProgramViewHolder;
import app.util2.DialogUtils;
import app.syvaza.LayoutTransitionResetter;

public final class WorkoutFlowClickListener implements View.OnClickListener {
    /**
     * target holds any of eight unrelated types, so kind is the only record of which cast in
     * onClick is valid.
     */
    public final Object target;
    public final int    kind;

    public WorkoutFlowClickListener(SessionCompleteInterstitialActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public WorkoutFlowClickListener(QuestionnaireFlowActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public WorkoutFlowClickListener(WorkoutProgramSearchActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public WorkoutFlowClickListener(ExperienceQuestionController target) {
        this.kind = 1;
        this.target = target;
    }

    public WorkoutFlowClickListener(FrequencyQuestionController target) {
        this.kind = 2;
        this.target = target;
    }

    public WorkoutFlowClickListener(WorkoutReasonController target) {
        this.kind = 4;
        this.target = target;
    }

    public WorkoutFlowClickListener(ProgramSearchAdapter target) {
        this.kind = 5;
        this.target = target;
    }

    public WorkoutFlowClickListener(ScheduleFlowActivity target) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final SessionCompleteInterstitialActivity target = ((SessionCompleteInterstitialActivity) this.target);
                target.finishActivity();
                break;
            case 1: {
                final ExperienceQuestionController target2 = ((ExperienceQuestionController) this.target);
                Button selectedButton = target2.selectedButton;
                if (selectedButton != null) {
                    // The selected button's tag under this ID holds an Integer index into
                    // experienceLevels.items, which picks the chosen level.
                    ExperienceItem experienceLevel = target2.experienceLevels.items.get(((Integer) selectedButton.getTag(R.id.workouts_questionnaire_experience_buttons_tag)));
                    ExperienceQuestionController.ExperienceListener listener = target2.listener;
                    if (listener != null) {
                        // Precondition: the listener must be the QuestionnaireFlowActivity itself,
                        // since it is cast to that type here and in the frequency and reason
                        // cases.
                        QuestionnaireFlowActivity activity = (QuestionnaireFlowActivity)listener;
                        activity.pageStates.put(1, experienceLevel);
                        activity.showPage(2);
                    }
                }
                break;
            }
            case 2: {
                final FrequencyQuestionController target3 = ((FrequencyQuestionController) this.target);
                // The selected radio child carries its ExperienceItem as the view tag.
                ExperienceItem frequency = (ExperienceItem) ((RadioButtonLayoutBinding) target3.binding).radioLayout.getSelectedChild().getTag();
                FrequencyQuestionController.FrequencyListener listener2 = target3.listener;
                if (listener2 != null) {
                    QuestionnaireFlowActivity activity = (QuestionnaireFlowActivity) listener2;
                    activity.pageStates.put(2, frequency);
                    ArrayList<String> tags = new ArrayList<>();
                    // Reads pages 0 and 1 back, so the reason and experience steps must already
                    // have stored their items. The tag list keeps the order reason, experience,
                    // frequency.
                    tags.add((activity.pageStates.get(0).tag));
                    tags.add((activity.pageStates.get(1).tag));
                    tags.add((activity.pageStates.get(2).tag));
                    int reasonStringResId = (activity.pageStates.get(0).titleResId);
                    String freqTag = activity.pageStates.get(2).tag;
                    Intent searchIntent = new Intent(activity, WorkoutProgramSearchActivity.class);
                    searchIntent.putExtra("tags", Parcels.wrap(tags));
                    ScheduleFlowActivity.Options programSelectOptions = new ScheduleFlowActivity.Options();
                    // A null tag would throw NullPointerException in the String switch anyway; the
                    // explicit check makes the failure happen here.
                    Objects.requireNonNull(freqTag);
                    int n = -1;
                    // The two switches map a frequency tag to a day limit. FRQ1 or FRQ2 gives 0
                    // and then 2, FRQ3 gives 2 and then 3, and any other tag stays -1 and becomes
                    // 0. For example, FRQ3 sets workoutDayLimit to 3.
                    switch (freqTag) {
                        case "FRQ1":
                        case "FRQ2":
                            n = 0;
                            break;
                        case "FRQ3":
                            n = 2;
                            break;
                    }
                    switch (n) {
                        case 0:
                        case 1:
                            n = 2;
                            break;
                        case 2:
                            n = 3;
                            break;
                        default:
                            n = 0;
                            break;
                    }
                    programSelectOptions.workoutDayLimit = n;
                    searchIntent.putExtra("argument_schedule_options", Parcels.wrap(programSelectOptions));
                    searchIntent.putExtra("argument_reason_string_res_id", reasonStringResId);
                    activity.launchActivityForResult(searchIntent, 848, 2);
                }
                break;
            }
            case 3: {
                final QuestionnaireFlowActivity target4 = ((QuestionnaireFlowActivity) this.target);
                // Choosing yes runs a DispatchRunnable on the activity; no has no action attached
                // (null).
                DialogUtils.showConfirmDialog(target4, R.string.workout_programs_cancel_dialog_message, R.string.general_yes, new DispatchRunnable(target4), R.string.general_no, null);
                break;
            }
            case 4: {
                final WorkoutReasonController target5 = ((WorkoutReasonController) this.target);
                // Takes the child under the RecyclerView's centre point as the chosen reason. If
                // no child lies there, or it has no adapter position (-1,
                // RecyclerView.NO_POSITION), the click does nothing.
                View child = ((TabsBinding) target5.binding).recyclerView.findChildViewUnder(((TabsBinding) target5.binding).recyclerView.getWidth() / 2, ((TabsBinding) target5.binding).recyclerView.getHeight() / 2);
                if (child != null) {
                    int position = ((TabsBinding) target5.binding).recyclerView.getChildAdapterPosition(child);
                    if (position != -1) {
                        // position indexes question.items, so the adapter's order must match that
                        // list.
                        final ExperienceItem state = target5.question.items.get(position);
                        WorkoutReasonController.ReasonListener listener3 = target5.listener;
                        if (listener3 != null) {
                            QuestionnaireFlowActivity activity = (QuestionnaireFlowActivity)listener3;
                            activity.pageStates.put(0, state);
                            activity.showPage(1);
                        }
                    }
                }
                break;
            }
            case 5: {
                final ProgramSearchAdapter target6 = ((ProgramSearchAdapter) this.target);
                // Only the holder for adapter position 0 is used. It is null when that row is not
                // laid out, and then the click does nothing.
                WorkoutProgramViewHolder holder = (WorkoutProgramViewHolder) target6.recyclerView.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    // Runs only while the label is not VISIBLE; gone and invisible both count. It
                    // then expands the tooltip with an animated transition and schedules two
                    // follow-ups: a LayoutTransitionResetter after 2000 ms and a DispatchRunnable
                    // on the adapter after 3000 ms.
                    if ((holder.firstTooltip.labelView.getVisibility() == View.VISIBLE ? true : false) == false) {
                        RecommendationBadgeView recommendation = holder.firstTooltip;
                        recommendation.container.setLayoutTransition(new LayoutTransition());
                        recommendation.setExpanded(true);
                        recommendation.postDelayed(new LayoutTransitionResetter(recommendation), 2000);
                        target6.recyclerView.postDelayed(new DispatchRunnable(target6), 3000);
                    }
                }
                break;
            }
            case 6: {
                final WorkoutProgramSearchActivity target7 = ((WorkoutProgramSearchActivity) this.target);
                target7.finishActivity();
                break;
            }
            default:
                final ScheduleFlowActivity target8 = ((ScheduleFlowActivity) this.target);
                // Same confirmation as kind 3, but it dispatches on the schedule flow activity.
                DialogUtils.showConfirmDialog(target8, R.string.workout_programs_cancel_dialog_message, R.string.general_yes, new DispatchRunnable(target8), R.string.general_no, null);
                break;
        }
    }

}
