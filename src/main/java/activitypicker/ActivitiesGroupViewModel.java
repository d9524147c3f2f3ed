/*
 * Drives the picker list for one activity group: a mapper builds the rows, a diff-backed
 * observable list holds what the RecyclerView shows, and the current selection sits beside them.
 * mapToSelection collects the preselected activities across all loaded groups, then blocks until
 * the mapper returns rows for the chosen group. onMapperResults stores those rows and the
 * selection, computes a diff against the shown list on the computation scheduler, and applies it
 * on the main thread through ItemsResultApplier. Toggling a row recomputes the selection off the
 * main thread and writes it back on the main thread. Every subscription is added to the shared
 * subscriptions from BaseViewModel.
 */
package activitypicker;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ui.common.FlagAction;
import ui.common.ShowErrorAction;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.booking.picker.ActivityPickerItemBinding;
import app.booking.ui.DismissRunnable;
import app.consumers.ActivityGroupProvider;
import decoration.ItemSpacingDecoration;
import app.error.ApiException;
import event.OrderEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import events.EventBusUtils;
import app.booking.picker.ActivityItem;
import app.booking.picker.HeaderItemViewModel;
import app.booking.picker.PickerStateCallable;
import io.reactivex.rxkotlin.DisposableKt;
import app.util.DisplayUtilsKt;

public final class ActivitiesGroupViewModel extends BaseViewModel {
    /**
     * Null until mapToSelection or a reload sets it. LoadActivitiesAction does nothing while it is
     * null, so a retry fired before the first mapToSelection has no effect.
     */
    public ActivityGroup activityGroup;
    public final ActivityPicker mapper;
    public final ActivityGroupProvider bookingsComponent;
    public final ItemSpacingDecoration itemDecoration;
    /**
     * One item binding serves every row type, resolved through ActivityPickerItemBinding.
     */
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<Diffable> itemsSubject;
    /**
     * The list the RecyclerView binds to. Here it changes only through update(items, diffResult)
     * in ItemsResultApplier, so the view receives granular change notifications instead of a full
     * reset.
     */
    public final me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<Diffable> adapter;
    /**
     * Replaced as a whole by mapToSelection, onMapperResults and each toggle result, never edited
     * in place here. Each toggle works from the list held when the toggle fires.
     */
    public List<Activity> selectedActivities;
    /**
     * Empty until the first mapper result arrives. It can hold newer rows than the adapter while a
     * diff is still running.
     */
    public List<? extends Diffable> sortedItems;
    /**
     * Handed to the mapper so that every activity row can report a checkbox change back to this
     * view model.
     */
    public final Function2<Boolean, ActivityItem, Unit> onItemToggled;
    public final Function1<Activity, Unit> onActivityClicked;

    public ActivitiesGroupViewModel(Context appContext, ActivityPicker mapper, ActivityGroupProvider bookingsComponent) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(bookingsComponent, "bookingsComponent");
        this.mapper = mapper;
        this.bookingsComponent = bookingsComponent;
        // The divider uses the grey colour with an alpha factor of 0.33 and is 1 dp high. Both
        // values are passed to the spacing decoration.
        int dividerColor = DisplayUtilsKt.applyAlpha(ContextCompat.getColor(appContext, com.nordaza.fitnessworld.R.color.french_grey), 0.33F);
        int dividerHeight = DisplayUtilsKt.dpToPx(1);
        this.itemDecoration = new ItemSpacingDecoration(0, 0, dividerColor, 1, dividerHeight);
        this.itemsSubject = me.tatarka.bindingcollectionadapter2.ItemBinding.of(ActivityPickerItemBinding.INSTANCE);
        // Tells DiffObservableList which old and new rows are the same row and whether that row
        // must be rebound.
        ItemDiffCallback diffCallback = new ItemDiffCallback();
        this.adapter = new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<>(diffCallback);
        this.selectedActivities = new ArrayList<>();
        this.sortedItems = kotlin.collections.EmptyList.INSTANCE;
        // The toggle handler builds the new selection in a SelectionUpdater: mode 0 when the row
        // was checked, mode 1 when it was unchecked.
        final class OnItemToggled extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                boolean checked = (Boolean) o1;
                ActivityItem activityItem = (ActivityItem) o2;
                Intrinsics.checkNotNullParameter(activityItem, "activityItem");
                io.reactivex.Single single;
                if (checked) {
                    ActivitiesGroupViewModel viewModel = ActivitiesGroupViewModel.this;
                    ActivityPicker activitiesMapper = viewModel.mapper;
                    List<Activity> currentSelected = viewModel.selectedActivities;
                    Objects.requireNonNull(activitiesMapper);
                    Intrinsics.checkNotNullParameter(currentSelected, "currentSelectedActivities");
                    Intrinsics.checkNotNullParameter(activityItem, "activityItemToUpdate");
                    SelectionUpdater callable = new SelectionUpdater(currentSelected, activityItem, 0);
                    // Single.defer delays the SelectionUpdater until subscription, which happens
                    // on the computation scheduler. It captures the selection list reference held
                    // at toggle time.
                    single = io.reactivex.Single.defer(callable).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
                    Intrinsics.checkNotNullExpressionValue(single, "defer {\n\n            val\u2026Schedulers.computation())");
                } else {
                    ActivitiesGroupViewModel viewModel = ActivitiesGroupViewModel.this;
                    ActivityPicker activitiesMapper = viewModel.mapper;
                    List<Activity> currentSelected = viewModel.selectedActivities;
                    Objects.requireNonNull(activitiesMapper);
                    Intrinsics.checkNotNullParameter(currentSelected, "currentSelectedActivities");
                    Intrinsics.checkNotNullParameter(activityItem, "activityItemToUpdate");
                    SelectionUpdater callable = new SelectionUpdater(currentSelected, activityItem, 1);
                    single = io.reactivex.Single.defer(callable).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
                    Intrinsics.checkNotNullExpressionValue(single, "defer {\n            val \u2026Schedulers.computation())");
                }
                // The result is delivered on the main thread. On success,
                // SelectedActivitiesUpdater replaces selectedActivities. On failure,
                // OnLoadErrorLogger only logs, so the selection stays as it was.
                DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new OnLoadErrorLogger(ActivitiesGroupViewModel.this), new SelectedActivitiesUpdater(ActivitiesGroupViewModel.this)), ActivitiesGroupViewModel.this.getSubscriptions());
                return Unit.INSTANCE;
            }

            public OnItemToggled() {
                super(2);
            }
        }
        this.onItemToggled = new OnItemToggled();
        final class OnActivityClicked extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Activity activity = (Activity) o1;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // A tap changes no state here; it only posts an OPEN OrderEvent carrying the
                // tapped activity.
                ActivitiesGroupViewModel.this.getEventBus().post(new OrderEvent<>(OrderEvent.Status.OPEN, activity));
                return Unit.INSTANCE;
            }

            public OnActivityClicked() {
                super(1);
            }
        }
        this.onActivityClicked = new OnActivityClicked();
    }

    /**
     * Loading failure path. The loading indicator is switched off before the error is shown, and
     * the error offers a retry that reloads with the current group and selection.
     */
    // The names the group screen (ActivitiesGroupActivity) calls.
    public final ActivityGroupProvider getRepository() {
        return bookingsComponent;
    }

    public final List<? extends Diffable> getAlphabeticallySortedActivities() {
        return sortedItems;
    }

    /**
     * Pairs with the FlagAction(false) that onInitializeError posts.
     */
    public final void showLoading() {
        getEventBus().post(new ui.common.FlagAction(true));
    }

    /**
     * The group's rows for the loaded groups and the group itself: the activities whose ids the
     * list screen passed stay selected (from any group), as LoadActivitiesAction builds them.
     */
    public final ActivitiesGroupMapperResult mapToSelection(kotlin.Pair<? extends com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters, ? extends ActivityGroup> loaded, List<String> selectedIds) {
        ActivityGroup group = loaded.getSecond();
        List<Activity> preselected = new ArrayList<>();
        List<ActivityGroup> groups = loaded.getFirst().getActivityGroups();
        // With no groups, or a group whose activities are null, nothing is preselected from it.
        // Example: ids ["7","9"], groups G1{7,8} and G2{9,7} give [7,9], provided the two 7
        // objects are equal.
        if (groups != null) {
            for (ActivityGroup each : groups) {
                if (each.getActivities() == null) continue;
                for (Activity activity : each.getActivities()) {
                    if (selectedIds.contains(activity.getActivityId()) && !preselected.contains(activity)) {
                        preselected.add(activity);
                    }
                }
            }
        }
        // The fields are stored before mapping, so a retry through LoadActivitiesAction rebuilds
        // with this group and preselection.
        this.activityGroup = group;
        this.selectedActivities = preselected;
        // blockingGet holds the calling thread until the mapper's Single emits. A mapping failure
        // is thrown from here instead of reaching onInitializeError.
        return (ActivitiesGroupMapperResult) ((io.reactivex.Single) new ActivitiesGroupMapper(preselected, mapper, group, onItemToggled, onActivityClicked).call()).blockingGet();
    }

    /**
     * Instance forms of the static handlers. The function-reference classes call the static
     * versions with the view model as the first argument.
     */
    public final void onInitializeError(Throwable error) {
        onInitializeError(this, error);
    }

    public final void onMapperResults(ActivitiesGroupMapperResult mapperResults) {
        onMapperResults(this, mapperResults);
    }

    public static final void onInitializeError(ActivitiesGroupViewModel viewModel, Throwable error) {
        Objects.requireNonNull(viewModel);
        EventBusUtils.logError(viewModel, error, null, 2);
        viewModel.getEventBus().post(new FlagAction(false));
        // LoadActivitiesAction reads activityGroup and selectedActivities when the retry is
        // tapped. A selection changed after the failure is therefore what gets reloaded.
        viewModel.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new LoadActivitiesAction(viewModel)));
    }

    /**
     * The fields change at once, but the adapter only changes after PickerStateCallable has diffed
     * the new rows against the displayed ones on the computation scheduler.
     */
    public static final void onMapperResults(ActivitiesGroupViewModel viewModel, ActivitiesGroupMapperResult mapperResults) {
        Objects.requireNonNull(viewModel);
        List<Diffable> items = mapperResults.items;
        viewModel.sortedItems = items;
        viewModel.selectedActivities = mapperResults.selectedActivities;
        ActivityPicker activitiesMapper = viewModel.mapper;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<Diffable> currentItems = viewModel.adapter;
        Objects.requireNonNull(activitiesMapper);
        Intrinsics.checkNotNullParameter(currentItems, "items");
        Intrinsics.checkNotNullParameter(items, "newAlphabeticallySortedActivities");
        PickerStateCallable callable = new PickerStateCallable(items, currentItems);
        io.reactivex.Single single = io.reactivex.Single.defer(callable).subscribeOn(io.reactivex.schedulers.Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(single, "defer {\n            Sing\u2026Schedulers.computation())");
        io.reactivex.Single observedSingle = single.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DismissRunnable action = new DismissRunnable(viewModel);
        // SingleDoFinally runs the DismissRunnable after success, error or disposal. A failed diff
        // is only logged here; no error message is posted.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.single.SingleDoFinally<>(observedSingle, action), new OnInitializeErrorLogger(viewModel), new ItemsResultApplier(viewModel));
        io.reactivex.disposables.CompositeDisposable subscriptions = viewModel.getSubscriptions();
        Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
        subscriptions.add(disposable);
    }

    /**
     * A header row matches another header only by title, for example "A" and "A". An activity row
     * matches another activity row only by activity id. A header never matches an activity row.
     */
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            Diffable oldItem = (Diffable) o;
            Diffable newItem = (Diffable) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean isHeader = oldItem instanceof HeaderItemViewModel && newItem instanceof HeaderItemViewModel;
            boolean same = false;
            if (isHeader) {
                HeaderItemViewModel newHeader = (HeaderItemViewModel) newItem;
                same = Intrinsics.areEqual(((HeaderItemViewModel) oldItem).title, newHeader.title);
            } else if (oldItem instanceof ActivityItem && newItem instanceof ActivityItem) {
                ActivityItem newActivityItem = (ActivityItem) newItem;
                if (((ActivityItem) oldItem).getActivity().getId() == newActivityItem.getActivity().getId()) {
                    same = true;
                }
            }
            return same;
        }

        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            Diffable oldItem = (Diffable) o;
            Diffable newItem = (Diffable) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean sameClass = Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()));
            boolean same = false;
            if (sameClass) {
                if (oldItem instanceof HeaderItemViewModel) {
                    same = true;
                } else if (oldItem instanceof ActivityItem) {
                    same = Intrinsics.areEqual(oldItem, newItem);
                }
            }
            return same;
        }
    }
}
