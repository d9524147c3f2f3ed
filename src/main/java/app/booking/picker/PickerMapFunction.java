/*
 * Rx mapping function shared by four call sites. Each constructor sets kind: owner holds the view
 * model, argument holds the captured value, and apply receives the upstream item. Kinds 0 and 1
 * filter activity groups down to the preselected ids, store that selection on the view model and
 * return the mapper's item source. Kind 2 builds a video media source, and kind 3 defers a workout
 * video task. The casts in apply match each constructor's types, so each kind only works with the
 * objects its own constructor stored.
 */
package app.booking.picker;

import activitypicker.ActivitiesGroupViewModel;
import activitypicker.ActivityPicker;
import app.dravivik.VideoFormats;
import app.workout.ui.WorkoutDetailViewModel;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PickerMapFunction implements io.reactivex.functions.Function {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public PickerMapFunction(ActivityPickerViewModel activityPickerViewModel, List list) {
        this.kind = 0;
        this.owner = activityPickerViewModel;
        this.argument = list;
    }

    public PickerMapFunction(ActivitiesGroupViewModel activitiesGroupViewModel, List list) {
        this.kind = 1;
        this.owner = activitiesGroupViewModel;
        this.argument = list;
    }

    public PickerMapFunction(VideoPlayerViewModel videoPlayerViewModel, String str) {
        this.kind = 2;
        this.owner = videoPlayerViewModel;
        this.argument = str;
    }

    public PickerMapFunction(WorkoutDetailViewModel workoutDetailViewModel, WorkoutTrainingProgram workoutTrainingProgram) {
        this.kind = 3;
        this.owner = workoutDetailViewModel;
        this.argument = workoutTrainingProgram;
    }

    /**
     * Any kind other than 0, 1 or 2 runs the last branch. The upstream item must have the type
     * that kind expects, or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityPickerViewModel this$0 = (ActivityPickerViewModel) this.owner;
                List<String> preselectedActivitiesIds = (List) this.argument;
                List activitiesGroups = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(preselectedActivitiesIds, "$preselectedActivitiesIds");
                Intrinsics.checkNotNullParameter(activitiesGroups, "activitiesGroups");
                // The selection is built group by group, keeping each group's activity order. Ids
                // that match no activity are dropped, and an activity found in two groups is added
                // twice. For example, groups A [a1, a2] and B [b1] with ids [b1, a2, x] give [a2,
                // b1].
                ArrayList currentSelected = new ArrayList();
                Iterator it = activitiesGroups.iterator();
                while (it.hasNext()) {
                    Iterable<Activity> activities = ((ActivityGroup) it.next()).getActivities();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : activities) {
                        // contains on a List scans the whole list, so the cost grows with the
                        // number of activities times the number of preselected ids.
                        if (preselectedActivitiesIds.contains(((Activity) obj2).getActivityId())) {
                            arrayList.add(obj2);
                        }
                    }
                    CollectionsKt.addAll(currentSelected, arrayList);
                }
                // Both selection fields receive the same list object, and the loaded groups
                // replace the view model's list.
                this$0.originalSelectedActivities = currentSelected;
                this$0.currentSelectedActivities = currentSelected;
                this$0.activityGroups = activitiesGroups;
                // buildItems returns a Single, so this branch works as a flatMap step over the
                // loaded groups.
                return this$0.mapper.buildItems(activitiesGroups, currentSelected, this$0.onItemChecked, this$0.onActivityClick, this$0.onActivityGroupClick, this$0.onClearAllClick);

            case 1:
                ActivitiesGroupViewModel this$02 = (ActivitiesGroupViewModel) this.owner;
                List<String> preselectedActivitiesIds2 = (List) this.argument;
                Pair<? extends List<ActivityGroup>, ActivityGroup> it2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(preselectedActivitiesIds2, "$preselectedActivitiesIds");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The pair holds all groups first and the group to display second. The selection
                // is taken across every group, not only the displayed one.
                List<? extends ActivityGroup> selectedActivities = it2.getFirst();
                ActivityGroup activityGroup = it2.getSecond();
                Intrinsics.checkNotNullExpressionValue(selectedActivities, "selectedActivities");
                ArrayList currentSelected2 = new ArrayList();
                Iterator it3 = selectedActivities.iterator();
                while (it3.hasNext()) {
                    Iterable<Activity> activities2 = ((ActivityGroup) it3.next()).getActivities();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : activities2) {
                        if (preselectedActivitiesIds2.contains(((Activity) obj3).getActivityId())) {
                            arrayList2.add(obj3);
                        }
                    }
                    CollectionsKt.addAll(currentSelected2, arrayList2);
                }
                // The selection is stored on the view model first, and the mapper then reads that
                // field, which holds the same list.
                this$02.selectedActivities = currentSelected2;
                activitypicker.ActivityPicker mapper = this$02.mapper;
                Intrinsics.checkNotNullExpressionValue(activityGroup, "activityGroup");
                return mapper.activitiesGroupObservable(activityGroup, this$02.selectedActivities, this$02.onItemToggled, this$02.onActivityClicked);

            case 2:
                // The string argument and the upstream VideoFormat go straight to the static
                // mediaSourceFor, together with the owner.
                return VideoPlayerViewModel.mediaSourceFor((VideoPlayerViewModel) this.owner, (String) this.argument, (VideoFormats.VideoFormat) obj);

            default:
                WorkoutDetailViewModel this$03 = (WorkoutDetailViewModel) this.owner;
                WorkoutTrainingProgram trainingProgram = (WorkoutTrainingProgram) this.argument;
                VideoFormats.VideoFormat videoType = (VideoFormats.VideoFormat) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(trainingProgram, "$trainingProgram");
                Intrinsics.checkNotNullParameter(videoType, "videoType");
                // The chosen format, training program and view model are captured in a
                // DeferredTask (kind 2).
                return new io.reactivex.internal.operators.single.SingleFromCallable<>(new DeferredTask(videoType, trainingProgram, this$03));
        }
    }
}
