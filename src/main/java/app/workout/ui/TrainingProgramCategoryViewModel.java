/*
 * Builds the view model for one training program category row: its title, one item view model per
 * training program, a grid spacing decoration and the data binding setup for the items. Everything
 * is computed once in the constructor from the given category. Later changes to the category are
 * not picked up, though the observable list can still be edited directly. The click listener is
 * attached through the item binding, so every item row gets the same listener.
 */
package app.workout.ui;

import androidx.databinding.ObservableArrayList;

import com.nordaza.domain.api.model.workouts.TrainingProgramCategory;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategory;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;

import app.chart.GridSpacingDecoration;
import app.dialog.BaseViewModel;
import app.util.DisplayUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class TrainingProgramCategoryViewModel extends BaseViewModel {
    public final ObservableArrayList<TrainingProgramItemViewModel2> items;
    public final GridSpacingDecoration itemDecoration;
    public final ItemBinding<TrainingProgramItemViewModel2> itemBinding;
    public final String title;

    public TrainingProgramCategoryViewModel(TrainingProgramCategory trainingProgramCategory, WorkoutListViewModel.WorkoutProgramListener workoutProgramListener) {
        Intrinsics.checkNotNullParameter(trainingProgramCategory, "trainingProgramCategory");
        Intrinsics.checkNotNullParameter(workoutProgramListener, "trainingProgramClickListener");
        this.title = trainingProgramCategory.getTitle();
        ObservableArrayList<TrainingProgramItemViewModel2> observableArrayList = new ObservableArrayList<>();
        Iterable trainingPrograms = trainingProgramCategory.getTrainingPrograms();
        // collectionSizeOrDefault uses the collection's size as the initial capacity, or 10 when
        // the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(trainingPrograms, 10));
        for (WorkoutProgramCategory workoutProgramCategory : (Iterable<WorkoutProgramCategory>) trainingPrograms) {
            arrayList.add(new TrainingProgramItemViewModel2(workoutProgramCategory));
        }
        // Filling a plain list first means the observable list gets one addAll call instead of one
        // change per program.
        observableArrayList.addAll(arrayList);
        this.items = observableArrayList;
        // The spacing count comes from a second getTrainingPrograms call, so with, say, 4 programs
        // the decoration gets 4 and a 15 dp gap converted to pixels.
        this.itemDecoration = new GridSpacingDecoration(trainingProgramCategory.getTrainingPrograms().size(), DisplayUtilsKt.dpToPx(15), false, 1);
        ItemBinding<TrainingProgramItemViewModel2> binding = ItemBinding.of(17, R.layout.item_program_category_item);
        // The listener is bound as an extra, so all rows share this one instance rather than
        // reading it from their item.
        binding.bindExtra(13, workoutProgramListener);
        this.itemBinding = binding;
    }
}
