/*
 * Routes the result of an ApiRepository request to one of thirteen screen or presenter types,
 * chosen by which constructor built the callback. Each constructor stores a fixed kind number
 * together with the target. onResult switches on that number, casts target and data to the types
 * that branch expects, and then updates the UI. Most branches first clear a loading state, then
 * either render the payload on success or show an error with a retry action. The kind and target
 * must stay paired, and the caller must pass data of the runtime type the matching branch casts
 * to, or the casts throw ClassCastException.
 */
package callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Pair;

import actions.RetryAction;
import analytics.Analytics;
import app.activity.callbacks.ActionClickListener;
import app.activity.callbacks.SingleUseValue;
import app.databinding.RecyclerButtonBinding;
import preferences2.UserPreferences;
import app.recycler.SelectableAdapter;
import app.repository.ApiRepository;
import app.repository.MeasurementsRepository;
import app.repository.WorkoutListLoader;
import app.util.ViewExtensionsKt;
import app.util2.DateUtil;
import app.util2.DialogUtils;
import app.workout.ui.TrainingProgramCategoryViewModel;
import app.workout.ui.TrainingProgramItemViewModel;
import app.workout.ui.WorkoutListViewModel;
import calculator.WorkoutCalculator;
import login.SessionManager;
import settings.MapSettings;
import ui.common.FlagAction;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.Measurement;
import com.nordaza.domain.api.model.Workout;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.TrainingProgramCategory;
import com.nordaza.domain.api.model.workouts.TrainingProgramsApiResponse;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.mydevelopment.MeasurementAdapter;
import com.nordaza.fitnessworld.mydevelopment.MeasurementsTab;
import com.nordaza.fitnessworld.statistics.CalendarController;
import com.nordaza.fitnessworld.statistics.ClassListActivity;
import com.nordaza.fitnessworld.statistics.ClassListTask;
import com.nordaza.fitnessworld.statistics.GroupedWorkoutAdapter;
import com.nordaza.fitnessworld.statistics.ListController;
import com.nordaza.fitnessworld.statistics.CalendarAdapter;
import com.nordaza.fitnessworld.statistics.StatisticsActivity;
import com.nordaza.fitnessworld.statistics.StatisticsPresenter;
import com.nordaza.fitnessworld.statistics.StatisticsRunnable;
import com.nordaza.fitnessworld.statistics.TimePeriod;
import com.nordaza.fitnessworld.statistics.TrainingCalendarActivity;
import com.nordaza.fitnessworld.statistics.WorkoutDateComparator;
import com.nordaza.fitnessworld.workouts.WorkoutProgramLoader;
import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;
import com.nordaza.fitnessworld.workouts.archive.WorkoutProgramArchivePresenter;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetPresenter;
import com.nordaza.fitnessworld.workouts.exercises.ProgramCompleteInterstitialActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchViewModel;
import com.nordaza.fitnessworld.workouts.schedule.EditSessionActivity;
import com.nordaza.fitnessworld.workouts.schedule.WorkoutProgramSubmitter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class FetchCallback implements ApiRepository.ApiCallback {
    /**
     * Selects the branch in onResult. Constructors set it to 0 through 12, and 12 has no case of
     * its own, so it reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of the result, held as Object and cast in onResult to the one type that the
     * matching constructor accepts.
     */
    public final Object target;

    /**
     * Kind numbers are not assigned in declaration order (this one is 0, the archive presenter 7,
     * the view controller 5, the list view model 6), so a new constructor must pick an unused
     * value and add a matching case.
     */
    public FetchCallback(MeasurementsTab view) {
        this.kind = 0;
        this.target = view;
    }

    public FetchCallback(ListController controller) {
        this.kind = 1;
        this.target = controller;
    }

    public FetchCallback(StatisticsPresenter presenter) {
        this.kind = 2;
        this.target = presenter;
    }

    public FetchCallback(CalendarController calendarController) {
        this.kind = 3;
        this.target = calendarController;
    }

    public FetchCallback(WorkoutProgramLoader workoutProgramLoader) {
        this.kind = 4;
        this.target = workoutProgramLoader;
    }

    public FetchCallback(WorkoutProgramArchivePresenter workoutProgramArchivePresenter) {
        this.kind = 7;
        this.target = workoutProgramArchivePresenter;
    }

    public FetchCallback(WorkoutProgramViewController workoutProgramViewController) {
        this.kind = 5;
        this.target = workoutProgramViewController;
    }

    public FetchCallback(ProgramCompleteInterstitialActivity programCompleteInterstitialActivity) {
        this.kind = 9;
        this.target = programCompleteInterstitialActivity;
    }

    public FetchCallback(ExerciseSetPresenter exerciseSetPresenter) {
        this.kind = 8;
        this.target = exerciseSetPresenter;
    }

    public FetchCallback(ProgramSearchViewModel programSearchViewModel) {
        this.kind = 10;
        this.target = programSearchViewModel;
    }

    public FetchCallback(EditSessionActivity editSessionActivity) {
        this.kind = 11;
        this.target = editSessionActivity;
    }

    /**
     * Kind 12 is the only value without a case label; the default branch handles it.
     */
    public FetchCallback(WorkoutProgramSubmitter workoutProgramSubmitter) {
        this.kind = 12;
        this.target = workoutProgramSubmitter;
    }

    public FetchCallback(WorkoutListViewModel workoutListViewModel) {
        this.kind = 6;
        this.target = workoutListViewModel;
    }

    @Override // app.repository.ApiRepository.ApiCallback
    public final void onResult(boolean success, Object data, ApiError error) {
        switch (this.kind) {
            case 0:
                final MeasurementsTab view = (MeasurementsTab) this.target;
                // Data for this kind is a MeasurementsData carrying both the list data used for
                // the ad flags and the measurements to show.
                final MeasurementsRepository.MeasurementsData measurementsData = (MeasurementsRepository.MeasurementsData) data;

                // Runs before the outcome check so the loading indicator is removed whether the
                // fetch worked or not.
                DialogUtils.hideLoading((Activity) view.context);
                // Branches on a missing error rather than on the success flag, unlike the other
                // kinds.
                if (error == null) {
                    MapSettings mapSettings = view.preferences;
                    // The general ad flag is true as soon as at least one list entry exists, and
                    // it is written on every successful load.
                    boolean showAd = !measurementsData.listData.isEmpty();
                    SharedPreferences.Editor edit = ((UserPreferences) mapSettings.userPreferences).preferences.edit();
                    edit.putBoolean("show_body_tracking_plus_ad", showAd);
                    edit.apply();
                    MapSettings settings = view.preferences;
                    List<ListData<Measurement>> listData = measurementsData.listData;
                    Objects.requireNonNull(settings);
                    // The high-priority flag is set only when there are exactly three list
                    // entries, the ad is available and no high-priority ad has been marked as
                    // shown; the branch then records that it was shown. Example: three entries, ad
                    // available and not yet shown writes true and calls
                    // setHighPriorityAdShown(true).
                    if (listData != null && !listData.isEmpty() && listData.size() == 3
                            && settings.isBodyTrackingPlusAdAvailable() && !settings.isHighPriorityAdShown()) {
                        SharedPreferences.Editor edit2 = ((UserPreferences) settings.userPreferences).preferences.edit();
                        edit2.putBoolean("show_body_tracking_plus_ad_as_high_priority", true);
                        edit2.apply();
                        settings.setHighPriorityAdShown(true);
                    }
                    User currentUser = SessionManager.instance.currentUser;
                    if (currentUser != null) {
                        currentUser.canPurchaseBodyTrackingPlusAddon();
                    }
                    if (listData != null && listData.size() == 3) {
                        settings.isBodyTrackingPlusAdAvailable();
                    }

                    MeasurementAdapter measurementAdapter = view.adapter;
                    // Items are rebuilt from scratch: clearing first keeps repeated loads from
                    // appending the same measurements again, and each measurement becomes an item
                    // of type 1.
                    measurementAdapter.measurements = measurementsData.measurements;
                    measurementAdapter.items.clear();
                    for (Measurement measurement : measurementAdapter.measurements) {
                        MeasurementAdapter.MeasurementItem listItem = measurementAdapter.new MeasurementItem(1, measurement);
                        measurementAdapter.items.add(listItem);
                    }

                    // The ad placeholder is a type 0 item placed first when the high-priority flag
                    // is true, which is also the default if it was never written; otherwise it is
                    // appended after the measurements. Example: four measurement items with the
                    // flag false give insert index 4, the end.
                    if (measurementAdapter.preferencesHolder.isBodyTrackingPlusAdAvailable()) {
                        SharedPreferences sharedPreferences = ((UserPreferences) measurementAdapter.preferencesHolder.userPreferences).preferences;
                        measurementAdapter.items.add(sharedPreferences.getBoolean("show_body_tracking_plus_ad_as_high_priority", true)
                                ? 0 : measurementAdapter.items.size(), measurementAdapter.new MeasurementItem(0, "body_tracker_ad_placeholder"));
                    } else {
                        User user = SessionManager.instance.currentUser;
                        if (user != null) {
                            user.canPurchaseBodyTrackingPlusAddon();
                        }
                    }
                    // One full refresh after the list and the optional placeholder are both in
                    // place.
                    measurementAdapter.notifyDataSetChanged();
                } else {
                    // The dialog's action is a DeferredAction of kind 0, which calls
                    // loadMeasurements again; no second action is given.
                    DialogUtils.showErrorDialog(view.context, R.string.general_error_could_not_fetch_data_error, new DeferredAction(view, 0), null);
                }
                break;

            case 1:
                ListController controller = (ListController) this.target;
                // The workouts list is sorted and has entries removed in place, so the caller's
                // list is changed.
                List workouts = (List) data;
                if (success) {
                    ClassListActivity classListActivity = (ClassListActivity) controller.listener;
                    GroupedWorkoutAdapter adapter = classListActivity.adapter;
                    Objects.requireNonNull(adapter);
                    // A null or empty list only clears the adapter; grouping needs at least one
                    // workout.
                    if (workouts != null && !workouts.isEmpty()) {
                        List items = adapter.items;
                        items.clear();
                        ArrayList grouped = new ArrayList<>();
                        if (!workouts.isEmpty()) {
                            // Sorting must come before grouping because groups are formed from
                            // runs of neighbouring entries.
                            Collections.sort(workouts, WorkoutDateComparator.INSTANCE);
                            // Remove check-ins, walking backwards so removals keep the indices valid
                            int index = workouts.size();
                            while (--index >= 0) {
                                if (((Workout) workouts.get(index)).isCheckIn()) {
                                    workouts.remove(index);
                                }
                            }
                            // Removing check-ins can empty the list, in which case grouped stays
                            // empty and the adapter ends up cleared.
                            if (!workouts.isEmpty()) {
                                // Holds the month of the group being filled and is passed along
                                // with that group when it is flushed.
                                Date date = ((Workout) workouts.get(0)).getDate();
                                ArrayList<Workout> group = new ArrayList<>();
                                // Groups consecutive workouts that fall in the same month, which
                                // works only because of the sort above. A group is flushed when
                                // the month changes and again after the last element. For example,
                                // months A, A, B: indices 0 and 1 fill [A, A], index 2 flushes that
                                // group, starts [B] and, being last, flushes [B] too. The same
                                // group list is cleared and reused after every flush.
                                for (int i = 0; i < workouts.size(); i++) {
                                    Workout workout = (Workout) workouts.get(i);
                                    // A workout in a different month closes the current group
                                    // under the old date, then opens a new group under its own
                                    // date.
                                    if (!com.nordaza.fitnessworld.views.CalendarGridView.isSameMonth(new org.joda.time.DateTime(date), new org.joda.time.DateTime(workout.getDate()))) {
                                        grouped.addAll(GroupedWorkoutAdapter.groupWorkouts(date, group));
                                        date = workout.getDate();
                                        group.clear();
                                        group.add(workout);
                                        if (i != workouts.size() - 1) {
                                            continue;
                                        }
                                    } else {
                                        group.add(workout);
                                        if (i != workouts.size() - 1) {
                                            continue;
                                        }
                                    }
                                    // Reached only for the last index, so the trailing group is
                                    // flushed exactly once.
                                    grouped.addAll(GroupedWorkoutAdapter.groupWorkouts(date, group));
                                }
                            }
                        }
                        // Items were cleared above, so the adapter now holds only the newly
                        // grouped entries.
                        items.addAll(grouped);
                    } else {
                        adapter.items.clear();
                    }
                    adapter.notifyDataSetChanged();
                    ((RecyclerButtonBinding) classListActivity.binding).recyclerView.setAdapter(classListActivity.adapter);
                    // Checks the list after check-ins were removed. If every workout was a
                    // check-in, the button is not wired and loading is hidden here; otherwise this
                    // branch does not hide loading and posts a ClassListTask of kind 1 instead.
                    if (workouts != null && !workouts.isEmpty()) {
                        ViewExtensionsKt.setSafeClickListener(((RecyclerButtonBinding) classListActivity.binding).button, new ActionClickListener(classListActivity));
                        ((RecyclerButtonBinding) classListActivity.binding).recyclerView.post(new ClassListTask(classListActivity, 1));
                    } else {
                        DialogUtils.hideLoading(classListActivity);
                    }
                } else {
                    ClassListActivity classListActivity2 = (ClassListActivity) controller.listener;
                    Objects.requireNonNull(classListActivity2);
                    DialogUtils.hideLoading(classListActivity2);
                    // The retry dialog is given a ClassListTask of kind 0.
                    DialogUtils.showFetchErrorDialog(classListActivity2, new ClassListTask(classListActivity2, 0));
                }
                break;

            case 2:
                final StatisticsPresenter presenter = (StatisticsPresenter) this.target;
                // On success the payload is a WorkoutListResult carrying the workouts and a name.
                WorkoutListLoader.WorkoutListResult result = (WorkoutListLoader.WorkoutListResult) data;

                Objects.requireNonNull(presenter);
                if (success) {
                    // Every non-null calculator gets the same list reference the presenter holds,
                    // so all of them read one shared list.
                    presenter.workouts = result.workouts;
                    for (int i2 = 0; i2 < presenter.calculators.size(); i2++) {
                        WorkoutCalculator valueAt = presenter.calculators.valueAt(i2);
                        if (valueAt != null) {
                            valueAt.workouts = presenter.workouts;
                        }
                    }
                    String str = result.name;

                    // The name from the result is kept as the streak label.
                    presenter.streakLabel = str;
                    presenter.days = StatisticsPresenter.createPeriods(3, 1);
                    presenter.weeks = StatisticsPresenter.createPeriods(2, 1);

                    Calendar calendar = Calendar.getInstance();
                    // Builds one period per calendar year, from last year through the current one.
                    // Example: in year Y the calendar starts at Y-1, adds Y-1 and then Y, and
                    // stops once the year reaches Y+1, giving two periods.
                    int i3 = calendar.get(Calendar.YEAR);
                    calendar.add(Calendar.YEAR, -1);
                    ArrayList arrayList = new ArrayList();
                    while (true) {
                        int i5 = calendar.get(Calendar.YEAR);
                        if (i5 > i3) {
                            break;
                        }
                        TimePeriod timePeriod = new TimePeriod(1, i5);
                        timePeriod.label = calendar.getDisplayName(1, 2, Locale.getDefault());
                        arrayList.add(timePeriod);
                        calendar.add(Calendar.YEAR, 1);
                    }
                    // The year periods are stored in the field named months, which later fills the
                    // calories adapter.
                    presenter.months = arrayList;
                    final StatisticsActivity statisticsActivity = (StatisticsActivity) presenter.host;
                    // The listener is removed during the programmatic check so the check does not
                    // call back into the activity, then restored.
                    statisticsActivity.dataTypeGroup.setOnCheckedChangeListener(null);
                    statisticsActivity.dataTypeGroup.check(StatisticsActivity.TAB_RADIO_IDS.get(statisticsActivity.initialDataType));
                    statisticsActivity.dataTypeGroup.setOnCheckedChangeListener(statisticsActivity);
                    // Each of the three adapters is filled from the presenter's days, weeks and
                    // year periods and then selects its last item.
                    statisticsActivity.trainingsAdapter.setItems(statisticsActivity.state.days);
                    SelectableAdapter selectableAdapter = statisticsActivity.trainingsAdapter;
                    selectableAdapter.selectPosition(selectableAdapter.getItemCount() - 1);
                    statisticsActivity.teamsAdapter.setItems(statisticsActivity.state.weeks);
                    SelectableAdapter selectableAdapter2 = statisticsActivity.teamsAdapter;
                    selectableAdapter2.selectPosition(selectableAdapter2.getItemCount() - 1);
                    statisticsActivity.caloriesAdapter.setItems(statisticsActivity.state.months);
                    SelectableAdapter selectableAdapter3 = statisticsActivity.caloriesAdapter;
                    selectableAdapter3.selectPosition(selectableAdapter3.getItemCount() - 1);
                    statisticsActivity.setRecyclerAdapter(statisticsActivity.trainingsAdapter);
                    StatisticsPresenter statisticsPresenter = statisticsActivity.state;
                    SelectableAdapter selectableAdapter4 = statisticsActivity.trainingsAdapter;
                    // The presenter's selection starts as the last day period, matching the
                    // trainings adapter just attached.
                    statisticsPresenter.setSelection((TimePeriod) selectableAdapter4.items.get(selectableAdapter4.getItemCount() - 1));
                    StatisticsPresenter statisticsPresenter3 = statisticsActivity.state;
                    int dataType = statisticsActivity.initialDataType;
                    TimePeriod selection = statisticsPresenter3.getSelection();
                    // The selection is read, the data type changed, and the same selection applied
                    // again so it is set under the new data type.
                    statisticsPresenter3.dataType = dataType;
                    statisticsPresenter3.setSelection(selection);

                    StatisticsPresenter statisticsPresenter2 = statisticsActivity.state;
                    // Visibility and charts are refreshed only after data, periods and selection
                    // are all in place; loading is hidden last.
                    statisticsPresenter2.updateVisibility();
                    statisticsPresenter2.updateCharts();
                    DialogUtils.hideLoading(statisticsActivity);
                } else {
                    final StatisticsActivity statisticsActivity2 = (StatisticsActivity) presenter.host;
                    Objects.requireNonNull(statisticsActivity2);
                    DialogUtils.hideLoading(statisticsActivity2);
                    // Gives the error dialog two StatisticsRunnable actions, of kinds 1 and 2.
                    DialogUtils.showErrorDialog(statisticsActivity2, R.string.general_error_could_not_fetch_data_error,
                            new StatisticsRunnable(statisticsActivity2, 1), new StatisticsRunnable(statisticsActivity2, 2));
                }
                break;

            case 3:
                CalendarController calendarController = (CalendarController) this.target;
                // Payload is a list of workouts, sorted in place below.
                List<Workout> list = (List) data;
                if (success) {
                    final TrainingCalendarActivity trainingCalendarActivity = (TrainingCalendarActivity) calendarController.screen;
                    CalendarAdapter monthsAdapter = trainingCalendarActivity.calendarAdapter;
                    monthsAdapter.months.clear();
                    // Sorting does not affect which month a workout lands in, since every pass
                    // scans the whole list; it only fixes the order inside each month.
                    Collections.sort(list, WorkoutDateComparator.INSTANCE);
                    // Starts at the current time, so the first entry is the current month and the
                    // twelfth is eleven months back.
                    org.joda.time.DateTime month = new org.joda.time.DateTime();
                    // Builds exactly twelve month entries, one month further back each pass. Every
                    // pass scans the whole list, so the cost is twelve times the number of
                    // workouts.
                    for (int i6 = 0; i6 < 12; i6++) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Workout workout2 : list) {
                            if (com.nordaza.fitnessworld.views.CalendarGridView.isSameMonth(new org.joda.time.DateTime(workout2.getDate()), month)) {
                                arrayList2.add(workout2);
                            }
                        }
                        // Each MonthItem gets the month's date and a fresh list of its workouts,
                        // which may be empty.
                        monthsAdapter.months.add(new CalendarAdapter.MonthItem(month.toDate(), arrayList2));
                        month = month.minusMonths(1);
                    }
                    // The adapter is refreshed once, after all twelve months are added.
                    monthsAdapter.notifyDataSetChanged();
                    DialogUtils.hideLoading(trainingCalendarActivity);
                } else {
                    final TrainingCalendarActivity trainingCalendarActivity2 = (TrainingCalendarActivity) calendarController.screen;
                    Objects.requireNonNull(trainingCalendarActivity2);
                    DialogUtils.hideLoading(trainingCalendarActivity2);
                    DialogUtils.showFetchErrorDialog(trainingCalendarActivity2, new RetryAction(trainingCalendarActivity2));
                }
                break;

            case 4:
                WorkoutProgramLoader workoutProgramLoader = (WorkoutProgramLoader) this.target;
                WorkoutProgram program = (WorkoutProgram) data;
                ((WorkoutProgramLoader.WorkoutProgramView) workoutProgramLoader.view).setLoading(false);
                // On failure the stored program is left unchanged.
                if (!success) {
                    ((WorkoutProgramLoader.WorkoutProgramView) workoutProgramLoader.view).onLoadFailed();
                } else {
                    // A successful call still counts as a failure when the program is null or its
                    // id is zero or negative.
                    if (program == null || program.getId() <= 0) {
                        ((WorkoutProgramLoader.WorkoutProgramView) workoutProgramLoader.view).onLoadFailed();
                    } else {
                        ((WorkoutProgramLoader.WorkoutProgramView) workoutProgramLoader.view).showProgram(program);
                    }
                    // The program is stored after any successful call, even one reported as failed
                    // just above. Example: a program with id 0 triggers onLoadFailed yet still
                    // replaces the stored program.
                    workoutProgramLoader.program = program;
                }
                break;

            case 5:
                WorkoutProgramViewController workoutProgramViewController = (WorkoutProgramViewController) this.target;
                Void saveResult = (Void) data;
                // Loading ends before the outcome check; the Void payload is not used, and only
                // success decides between onFinished and onError with a retry.
                workoutProgramViewController.listener.setLoading(false);
                if (success) {
                    workoutProgramViewController.listener.onFinished();
                } else {
                    workoutProgramViewController.listener.onError(error, new RetryAction(workoutProgramViewController));
                }
                break;

            case 6:
                WorkoutListViewModel workoutListViewModel = (WorkoutListViewModel) this.target;
                TrainingProgramsApiResponse workoutProgram = (TrainingProgramsApiResponse) data;
                // Throws if the view model reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutListViewModel, "this$0");
                // A failure posts FlagAction(false) and a one-time error event with a retry, but
                // does not return, so a non-null payload is still rendered below.
                if (!success) {
                    workoutListViewModel.getEventBus().setValue(new FlagAction(false));
                    workoutListViewModel.errorEvent.setValue(new SingleUseValue<>(new kotlin.Pair<>(R.string.general_error, new RetryAction(workoutListViewModel))));
                }
                // Lists are rebuilt only when a payload arrived; with no payload the previous
                // items remain.
                if (workoutProgram != null) {
                    Iterable activeWorkoutPrograms = workoutProgram.getActiveWorkoutPrograms();
                    Iterable categoriesPrograms = workoutProgram.getCategoriesPrograms();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoriesPrograms, "workoutProgram.categoriesPrograms");
                    // Each category's own items are cleared before the category list itself is
                    // emptied.
                    Iterator<TrainingProgramCategoryViewModel> it = workoutListViewModel.categoryItems.iterator();
                    while (it.hasNext()) {
                        it.next().items.clear();
                    }

                    workoutListViewModel.categoryItems.clear();
                    workoutListViewModel.activeWorkoutItems.clear();
                    androidx.databinding.ObservableArrayList activeItems = workoutListViewModel.activeWorkoutItems;
                    List emptyList = null;
                    // A null active-program list becomes an empty list, so activeItems ends up
                    // empty. The 10 passed to collectionSizeOrDefault is only the capacity used
                    // when the size is unknown.
                    if (activeWorkoutPrograms != null) {
                        emptyList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activeWorkoutPrograms, 10));
                        for (WorkoutTrainingProgram wtp : (Iterable<WorkoutTrainingProgram>) activeWorkoutPrograms) {
                            emptyList.add(new TrainingProgramItemViewModel(wtp));
                        }
                    }
                    if (emptyList == null) {
                        emptyList = kotlin.collections.CollectionsKt.emptyList();
                    }
                    activeItems.addAll(emptyList);
                    androidx.databinding.ObservableArrayList categoryList = workoutListViewModel.categoryItems;
                    // Categories were checked non-null above, so they need no fallback.
                    ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categoriesPrograms, 10));
                    Iterator it2 = categoriesPrograms.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add(new TrainingProgramCategoryViewModel((TrainingProgramCategory) it2.next(), workoutListViewModel.programListener));
                    }
                    categoryList.addAll(arrayList3);
                    // FlagAction(false) is posted once both lists are rebuilt.
                    workoutListViewModel.getEventBus().setValue(new FlagAction(false));
                }
                break;

            case 7:
                WorkoutProgramArchivePresenter workoutProgramArchivePresenter = (WorkoutProgramArchivePresenter) this.target;
                // Payload is a list of programs.
                List<WorkoutProgram> programs = (List) data;
                ((WorkoutProgramArchivePresenter.WorkoutProgramArchiveView) workoutProgramArchivePresenter.view).setLoading(false);
                // On success programs must be non-null, since isEmpty is called on it to set the
                // empty state before the list is shown.
                if (success) {
                    ((WorkoutProgramArchivePresenter.WorkoutProgramArchiveView) workoutProgramArchivePresenter.view).setEmptyState(programs.isEmpty());
                    ((WorkoutProgramArchivePresenter.WorkoutProgramArchiveView) workoutProgramArchivePresenter.view).showPrograms(programs);
                } else {
                    ((WorkoutProgramArchivePresenter.WorkoutProgramArchiveView) workoutProgramArchivePresenter.view).showError(error);
                }
                break;

            case 8:
                ExerciseSetPresenter exerciseSetPresenter = (ExerciseSetPresenter) this.target;
                Void completeResult = (Void) data;
                ((ExerciseSetPresenter.ExerciseSetView) exerciseSetPresenter.view).setLoading(false);
                // Before redisplaying, the exercise's completed flag is set from
                // isEffectivelyComplete.
                if (success) {
                    Exercise exercise = exerciseSetPresenter.exercise;
                    exercise.setCompleted(exercise.isEffectivelyComplete());
                    ((ExerciseSetPresenter.ExerciseSetView) exerciseSetPresenter.view).showExercise(exerciseSetPresenter.exercise);
                } else {
                    ((ExerciseSetPresenter.ExerciseSetView) exerciseSetPresenter.view).showError(error, new RetryAction(exerciseSetPresenter));
                }
                break;

            case 9:
                final ProgramCompleteInterstitialActivity programCompleteInterstitialActivity = (ProgramCompleteInterstitialActivity) this.target;
                Void markResult = (Void) data;
                int i7 = ProgramCompleteInterstitialActivity.DEFAULT_CODE;
                Objects.requireNonNull(programCompleteInterstitialActivity);
                // Loading is hidden in both outcomes; success needs no further action in this
                // branch.
                DialogUtils.hideLoading(programCompleteInterstitialActivity);
                if (!success) {
                    DialogUtils.showFetchErrorDialog(programCompleteInterstitialActivity, new RetryAction(programCompleteInterstitialActivity));
                }
                break;

            case 10:
                ProgramSearchViewModel programSearchViewModel = (ProgramSearchViewModel) this.target;
                List list2 = (List) data;
                ((ProgramSearchViewModel.ProgramSearchView) programSearchViewModel.view).setLoading(false);
                // Loading ends before either outcome is handled.
                if (!success) {
                    ((ProgramSearchViewModel.ProgramSearchView) programSearchViewModel.view).showError();
                } else {
                    // Results are sorted in place with ProgramSearchComparator before being shown.
                    Collections.sort(list2, ProgramSearchComparator.INSTANCE);
                    ((ProgramSearchViewModel.ProgramSearchView) programSearchViewModel.view).showResults(list2);
                }
                break;

            case 11:
                EditSessionActivity editSessionActivity = (EditSessionActivity) this.target;
                Void submitResult = (Void) data;
                int i8 = EditSessionActivity.FIRST_INDEX;
                Objects.requireNonNull(editSessionActivity);
                // Hides loading before the outcome is handled.
                DialogUtils.hideLoading(editSessionActivity);
                if (success) {
                    // -1 is Activity.RESULT_OK, reported to the caller before the screen finishes.
                    editSessionActivity.setResult(-1);
                    editSessionActivity.finishActivity();
                } else {
                    DialogUtils.showFetchErrorDialog(editSessionActivity, new RetryAction(editSessionActivity));
                }
                break;

            default:
                // Handles kind 12 and any other kind without its own case.
                WorkoutProgramSubmitter workoutProgramSubmitter = (WorkoutProgramSubmitter) this.target;
                Void pickResult = (Void) data;
                ((WorkoutProgramSubmitter.WorkoutProgramCallback) workoutProgramSubmitter.view).setLoading(false);
                if (success) {
                    // Title and program type each fall back to an empty string when null. Example:
                    // title "Core" with a null type logs "Core" as both label and title and an
                    // empty type_of_program.
                    String title = "";
                    String title2 = workoutProgramSubmitter.program.getTitle() != null ? workoutProgramSubmitter.program.getTitle() : title;
                    if (workoutProgramSubmitter.program.getWorkoutProgramType() != null) {
                        title = workoutProgramSubmitter.program.getWorkoutProgramType();
                    }
                    Analytics.getInstance().logEvent("workout_programs", "picked_program", null, Pair.create("label", title2), Pair.create("title", title2), Pair.create("type_of_program", title));
                    ((WorkoutProgramSubmitter.WorkoutProgramCallback) workoutProgramSubmitter.view).onComplete();
                } else {
                    ((WorkoutProgramSubmitter.WorkoutProgramCallback) workoutProgramSubmitter.view).onError(error);
                }
                break;
        }
    }
}
