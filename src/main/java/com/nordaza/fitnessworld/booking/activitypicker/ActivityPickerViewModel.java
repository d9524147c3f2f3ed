/*
 * Holds the activity picker's state and turns user input into background Rx work whose results are
 * applied on the Android main thread. filterByIds loads a sort option index, switches sortMode,
 * fetches activity groups and passes the mapped result to onMapperResults. onMapperResults stores
 * the lists and calls updateItems to diff them into itemsList. Checkbox changes and clear-all each
 * start their own chain over the current lists and also end in onMapperResults, while typed
 * queries write their rows straight into itemsList. Every subscription is added to the composite
 * returned by getSubscriptions.
 */
package com.nordaza.fitnessworld.booking.activitypicker;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.recyclerview.widget.DiffUtil;

import app.dialog.BaseViewModel;
import app.dialog.Diffable;

import app.booking.picker.ActivityPickerItemBinding;

import app.consumers.ActivityGroupProvider;
import bookings.ShowLoadingConsumer;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.R;

import ui.common.FlagAction;
import ui.common.ShowErrorAction;

import decoration.ItemSpacingDecoration;

import app.error.ApiException;

import event.OrderEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import events.EventBusUtils;

import app.booking.picker.ActivitiesGroupsListMapperResult;
import app.booking.picker.ActivityGroupItem;
import app.booking.picker.ActivityItem;
import app.booking.picker.ActivityPicker;
import picker.ClearSelectionCallable;
import app.booking.picker.ContentIndexer;
import app.booking.picker.ActivityItemUpdater;
import app.booking.picker.HeaderItemViewModel;
import app.booking.picker.ItemsListMapper;
import app.booking.picker.NoOpAction;
import app.booking.picker.PickerMapFunction;
import app.booking.picker.PickerStateCallable;
import app.booking.picker.LoadActivitiesAction;
import picker.SearchResultsCallable;
import app.booking.picker.SectionItem;
import app.booking.picker.SelectionBuilder;
import app.booking.picker.SortOptionLoader;

import preferences2.UserPreferences;

import search.SearchQueryListener;

import app.booking.ui.DismissRunnable;

import app.util.DisplayUtilsKt;

public final class ActivityPickerViewModel extends BaseViewModel {

    /**
     * Menu id of the current sort option; it starts on the activity-group option to match the
     * initial ACTIVITY_GROUPS mode, and setSortMode keeps the two in step.
     */
    public int sortOptionId = R.id.sort_option_activity_group;
    /**
     * Decoration whose positions list is replaced by each diff result: UpdateResultsHandler copies
     * in the result's positions, and ResultsConsumer empties it for query results.
     */
    public final ItemSpacingDecoration selectionTracker;
    /**
     * Row binding for the picker list; itemBinding refers to this same object.
     */
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<Diffable> emptyValue;
    /** The row binding under the name the picker layout reads. */
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<Diffable> itemBinding;
    /**
     * List the picker shows; it is only changed through update() with a diff computed off the main
     * thread, with rows compared by ActivityDiffCallback.
     */
    public final me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<Diffable> itemsList =
        new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<>(new ActivityDiffCallback());
    /**
     * Source of raw query text; observeQueries subscribes to its queries stream from the
     * constructor.
     */
    public final SearchQueryListener queryInput = new SearchQueryListener();
    public final UserPreferences userPreferencesManager;
    /**
     * Passed to every builder, search and clear-all callable, so all result lists are produced
     * through it.
     */
    public final ActivityPicker mapper;
    public final ActivityGroupProvider bookingsComponent;
    /**
     * Selection the picker started with, as last set by onMapperResults; clear-all and the error
     * retry both read it.
     */
    public List<Activity> originalSelectedActivities = EmptyList.INSTANCE;
    /**
     * Activities currently ticked; replaced as a whole by each mapper result, and passed to the
     * checkbox builders and to group clicks.
     */
    public List<Activity> currentSelectedActivities = new ArrayList<>();
    public List<ActivityGroup> activityGroups = EmptyList.INSTANCE;
    /**
     * Passed to ContentIndexer together with the content list chosen by sortMode, and to the
     * checkbox builders.
     */
    public List<? extends Diffable> topSelectedList = EmptyList.INSTANCE;
    /**
     * Every activity item from the last mapper result; typed searches run over this list.
     */
    public List<ActivityItem> allActivities = EmptyList.INSTANCE;
    /**
     * Content list used in ACTIVITY_GROUPS mode.
     */
    public List<? extends Diffable> allActivityGroups = EmptyList.INSTANCE;
    /**
     * Content list used in ALPHABETICALLY mode.
     */
    public List<? extends Diffable> alphabeticallySortedActivities = EmptyList.INSTANCE;
    /**
     * Set from the mapper result's showsAll flag, not derived from the selection count.
     */
    public final ObservableBoolean hasSelectedItems = new ObservableBoolean(false);
    public final ObservableField<String> selectedCount = new ObservableField<>("0");
    public final Function2<Boolean, ActivityItem, Unit> onItemChecked;
    /**
     * Mode now in effect; lastSortMode keeps the most recent mode other than QUERY_RESULTS so that
     * a cleared query can return to it.
     */
    public SortMode sortMode;
    public SortMode lastSortMode;
    /**
     * Click callbacks handed out through the getters below; each is built once in the constructor.
     */
    public final Function1<Activity, Unit> onActivityClick;
    public final Function1<ActivityGroup, Unit> onActivityGroupClick;
    public final Function0<Unit> onClearAllClick;

    /**
     * Order matters: SearchWithIdsHandler picks a mode by its ordinal, so 0 is ACTIVITY_GROUPS, 1
     * ALPHABETICALLY and 2 QUERY_RESULTS.
     */
    public enum SortMode {
        ACTIVITY_GROUPS, ALPHABETICALLY, QUERY_RESULTS
    }

    public ActivityPickerViewModel(Context appContext,
                                   UserPreferences userPreferencesManager,
                                   ActivityPicker mapper,
                                   ActivityGroupProvider bookingsComponent) {

        this.userPreferencesManager = userPreferencesManager;
        this.mapper = mapper;
        this.bookingsComponent = bookingsComponent;

        lastSortMode = sortMode = SortMode.ACTIVITY_GROUPS;

        // Stroke color for the decoration is french_grey at 0.33 alpha, and the line width is 1dp
        // converted to pixels.
        int strokeColor = DisplayUtilsKt.applyAlpha(
            ContextCompat.getColor(
                appContext, R.color.french_grey),
            0.33F);
        int lineWidth = DisplayUtilsKt.dpToPx(1);

        selectionTracker = new ItemSpacingDecoration(
            0, 0, strokeColor, 1, lineWidth);

        emptyValue = me.tatarka.bindingcollectionadapter2.ItemBinding.of(ActivityPickerItemBinding.INSTANCE);
        itemBinding = emptyValue;

        // queryInput is already set by its field initializer, so subscribing here is valid before
        // the handlers below exist; SearchTextListener reads mapper and allActivities only when a
        // query arrives.
        observeQueries();

        onItemChecked = new ItemCheckedHandler();

        onActivityClick = new ActivityClickHandler();

        onActivityGroupClick = new ActivityGroupClickHandler();

        onClearAllClick = new ClearAllHandler();
    }

    // Search input is debounced before it is applied
    private void observeQueries() {

        // Debounce keeps only the last text after 300 ms of quiet, e.g. "yo" then "yog" typed 100
        // ms apart deliver just "yog", on the main thread. Stream errors go to
        // RxJavaPlugins.onError wrapped in OnErrorNotImplementedException, and completion does
        // nothing.
        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
            queryInput.queries.debounce(300L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
            t -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(t)); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE, new SearchTextListener());

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();

        compositeDisposable.add(subscription);
    }

    /**
     * Reports an info tap by posting an OPEN OrderEvent that carries the tapped activity.
     */
    private final class ActivityClickHandler extends Lambda
        implements Function1 {

        @Override
        public Object invoke(Object p1) {
            Activity activity = (Activity) p1;

            getEventBus().post(
                new OrderEvent<>(OrderEvent.Status.OPEN, activity));

        return Unit.INSTANCE; }

        ActivityClickHandler() { super(1); }
    }

    private final class ActivityGroupClickHandler extends Lambda
        implements Function1 {

        @Override
        public Object invoke(Object p1) {
            ActivityGroup activityGroup = (ActivityGroup) p1;

            // The pair holds the list object currentSelectedActivities points to at click time; a
            // later onMapperResults swaps the field, not the list inside this event.
            getEventBus().post(
                new OrderEvent<>(
                    OrderEvent.Status.OPEN,
                    new Pair<>(activityGroup, currentSelectedActivities)));

        return Unit.INSTANCE; }

        ActivityGroupClickHandler() { super(1); }
    }

    private final class ClearAllHandler extends Lambda implements Function0 {

        @Override
        public Object invoke() {

            // Inputs are read when clear-all is tapped; the callable builds a new mapper result
            // from the full content lists and the original selection.
            ClearSelectionCallable clearSelection = new ClearSelectionCallable(
                allActivityGroups, alphabeticallySortedActivities, mapper, originalSelectedActivities);

            // The callable runs on the computation scheduler and its result is delivered on the
            // main thread, where ApplyMapperResults hands it to onMapperResults; failures are only
            // logged by ActivityErrorLogger.
            io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleFromCallable<>(clearSelection).subscribeOn(io.reactivex.schedulers.Schedulers.computation());

            io.reactivex.Single singleMapperResult = result.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ApplyMapperResults onSuccess =
                new ApplyMapperResults(ActivityPickerViewModel.this);

            io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                singleMapperResult, new ActivityErrorLogger(ActivityPickerViewModel.this), onSuccess);

            io.reactivex.disposables.CompositeDisposable compositeDisposable =
                ActivityPickerViewModel.this.getSubscriptions();

            compositeDisposable.add(subscription);

        return Unit.INSTANCE; }

        ClearAllHandler() { super(0); }
    }

    private final class ItemCheckedHandler extends Lambda
        implements Function2 {

        @Override
        public Object invoke(Object p1, Object p2) {
            // p1 is the new checked state and p2 the row that changed; the cast unboxes, so a null
            // flag would throw.
            boolean isChecked = ((Boolean) p1).booleanValue();
            ActivityItem activityItem = (ActivityItem) p2;

            // Checking uses SelectionBuilder, which also receives onClearAllClick; unchecking uses
            // ActivityItemUpdater. Both are deferred, so their work starts at subscription on the
            // computation scheduler, but the lists they get are the ones the fields hold at tap
            // time.
            io.reactivex.Single mapResult =
                isChecked ?

                    io.reactivex.Single.defer(new SelectionBuilder(currentSelectedActivities,
                        topSelectedList, alphabeticallySortedActivities,
                        activityItem, mapper, onClearAllClick,
                        originalSelectedActivities)).subscribeOn(io.reactivex.schedulers.Schedulers.computation()) :

                    io.reactivex.Single.defer(new ActivityItemUpdater(currentSelectedActivities,
                        topSelectedList, alphabeticallySortedActivities,
                        activityItem, mapper,
                        originalSelectedActivities)).subscribeOn(io.reactivex.schedulers.Schedulers.computation());

            // Results come back on the main thread and go through RefreshMapperResults to
            // onMapperResults; errors are only logged, so the list stays as it was.
            io.reactivex.Single singleMapperResult =
                mapResult
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            RefreshMapperResults onSuccess =
                new RefreshMapperResults(ActivityPickerViewModel.this);

            SubscriptionErrorLogger onError =
                new SubscriptionErrorLogger(ActivityPickerViewModel.this);

            io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                singleMapperResult, onError, onSuccess);

            io.reactivex.disposables.CompositeDisposable compositeDisposable =
                ActivityPickerViewModel.this.getSubscriptions();

            compositeDisposable.add(subscription);
        return Unit.INSTANCE; }

        ItemCheckedHandler() { super(2); }
    }

    /**
     * Loading is cleared before the error is shown. Retrying runs RetryLoadAction bound to this
     * view model.
     */
    // The names the picker screen (ActivitiesGroupsListActivity) reads.
    public final List<ActivityGroup> getActivitiesGroups() {
        return activityGroups;
    }

    public final Function2<Boolean, ActivityItem, Unit> getOnCheckedChange() {
        return onItemChecked;
    }

    public final Function1<Activity, Unit> getOnInfoClicked() {
        return onActivityClick;
    }

    public final Function0<Unit> getOnClearClick() {
        return onClearAllClick;
    }

    /**
     * Handles a failed initial load with the same steps as onLoadError.
     */
    public final void onInitializeError(Throwable error) {
        onLoadError(this, error);
    }

    /**
     * Instance form of the static onMapperResults, for callers holding the view model.
     */
    public final void onMapperResults(ActivitiesGroupsListMapperResult result) {
        onMapperResults(this, result);
    }

    /**
     * Logs the error, then posts FlagAction(false) before the ShowErrorAction, so the flag event
     * reaches the bus first; the error's retry is a LoadActivitiesAction bound to this view model.
     */
    public static final void onLoadError(ActivityPickerViewModel viewModel, Throwable error) {
        EventBusUtils.logError(viewModel, error, null, 2);
        viewModel.getEventBus().post(new FlagAction(false));
        viewModel.getEventBus().post(
            new ShowErrorAction(
                ApiException.fromThrowable(error),
                new LoadActivitiesAction(viewModel)));
    }

    /**
     * Chain order: loadSortOption finishes first, SearchWithIdsHandler then sets the mode and
     * starts the activity-group fetch, and the fetched result reaches onMapperResults through
     * ReloadMapperResults. A sort-option failure goes to FilterErrorLogger, a fetch failure to
     * SearchErrorHandler.
     */
    public final void filterByIds(List<String> ids) {

        // If the sort option fails to load, the fetch never starts. Loading is cleared and the
        // error is shown with a retry.
        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
            loadSortOption(), new FilterErrorLogger(), new SearchWithIdsHandler(ids));

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();

        compositeDisposable.add(subscription);
    }

    /**
     * SortOptionLoader is deferred, so it runs again for each subscription on the io scheduler;
     * ShowLoadingConsumer runs at subscription, before that work starts, and the index arrives on
     * the main thread.
     */
    public final io.reactivex.Single<Integer> loadSortOption() {
        SortOptionLoader sortOptionLoader = new SortOptionLoader(this);
        return io.reactivex.Single.defer(sortOptionLoader)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(new ShowLoadingConsumer(this));
    }

    /**
     * Example: ALPHABETICALLY sets both modes and the alphabetical option id; a following
     * QUERY_RESULTS changes only sortMode, so lastSortMode and sortOptionId stay alphabetical and
     * a cleared query returns there.
     */
    public final void setSortMode(SortMode newSortMode) {

        this.sortMode = newSortMode;
        if (newSortMode != SortMode.QUERY_RESULTS) {
            this.lastSortMode = newSortMode;
        }

        int newSortOption;
        switch (this.sortMode) {
            case ACTIVITY_GROUPS:
                newSortOption = R.id.sort_option_activity_group;
                break;
            case ALPHABETICALLY:
                newSortOption = R.id.sort_option_alphabetical;
                break;
            case QUERY_RESULTS:
                // Query results keep the previously chosen sort option
                newSortOption = sortOptionId;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        sortOptionId = newSortOption;

        SortMode currentSortMode = this.sortMode;

        // Only a real sort mode starts PickerStateCallable on the io scheduler; entering
        // QUERY_RESULTS leaves it unstarted. Its errors go to RxJavaPlugins.onError and completion
        // runs NoOpAction.
        if (currentSortMode != SortMode.QUERY_RESULTS) {

            io.reactivex.Completable s =
                new io.reactivex.internal.operators.completable.CompletableFromCallable(
                    new PickerStateCallable(
                        this,
                        currentSortMode))

                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            io.reactivex.disposables.Disposable subscription =
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(s, (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) t -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(t)); return kotlin.Unit.INSTANCE; }, NoOpAction.INSTANCE);

            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.getSubscriptions();

            compositeDisposable.add(subscription);
        }
    }

    /**
     * Rebuilds itemsList from topSelectedList plus the list for the current mode, off the main
     * thread. In QUERY_RESULTS it returns at once, so search rows on screen are not overwritten by
     * a mapper result that lands during a query.
     */
    public final void updateItems() {

        if (this.sortMode == SortMode.QUERY_RESULTS) {
            return;
        }

        List<? extends Diffable> newAllContentList;
        switch (this.sortMode) {
            case ALPHABETICALLY:
                newAllContentList = alphabeticallySortedActivities;
                break;
            case ACTIVITY_GROUPS:
            case QUERY_RESULTS:
                newAllContentList = allActivityGroups;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        List<? extends Diffable> topSelectedList = this.topSelectedList;

        // ContentIndexer is deferred to subscription on the computation scheduler and yields a
        // DiffInput against the current itemsList; DismissRunnable runs in doFinally whether the
        // chain succeeds or fails.
        io.reactivex.Single c =
            io.reactivex.Single.defer(new ContentIndexer(topSelectedList, newAllContentList, this.itemsList, 0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation());

        io.reactivex.Single result =
            c.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new DismissRunnable(this));

        // Failures are only logged; itemsList keeps its old contents.
        UpdateErrorLogger onError = new UpdateErrorLogger();

        UpdateResultsHandler onSuccess =
            new UpdateResultsHandler();

        io.reactivex.disposables.Disposable subscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(result, onError, onSuccess);

        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();

        compositeDisposable.add(subscription);
    }

    // Lists missing from the result keep their previous values
    public static final void onMapperResults(ActivityPickerViewModel viewModel,
                                             ActivitiesGroupsListMapperResult result) {
        // topSelectedList, alphabeticallySortedActivities and currentSelectedActivities are always
        // taken from the result, with no fallback.
        viewModel.topSelectedList = result.topSelectedActivities;
        viewModel.alphabeticallySortedActivities = result.alphabeticallySortedActivities;
        viewModel.hasSelectedItems.set(result.showsAll);
        // The count is read before any field changes, so result.currentSelectedActivities must not
        // be null; three entries give selectedCount "3".
        final int changesCount = result.currentSelectedActivities.size();
        viewModel.currentSelectedActivities = result.currentSelectedActivities;

        // centers feeds allActivities, suggestedActivities feeds allActivityGroups, activities
        // feeds originalSelectedActivities, and activityGroups feeds activityGroups.
        List<ActivityItem> newAllActivities = result.centers;
        if (newAllActivities == null) {
            newAllActivities = viewModel.allActivities;
        }
        viewModel.allActivities = newAllActivities;

        List<? extends Diffable> newAllActivityGroups = result.suggestedActivities;
        if (newAllActivityGroups == null) {
            newAllActivityGroups = viewModel.allActivityGroups;
        }
        viewModel.allActivityGroups = newAllActivityGroups;

        List<Activity> newOriginalSelectedActivities =
                result.activities;
        if (newOriginalSelectedActivities == null) {
            newOriginalSelectedActivities = viewModel.originalSelectedActivities;
        }
        viewModel.originalSelectedActivities = newOriginalSelectedActivities;

        List<ActivityGroup> newActivityGroups = result.activityGroups;
        if (newActivityGroups == null) {
            newActivityGroups = viewModel.activityGroups;
        }
        viewModel.activityGroups = newActivityGroups;

        viewModel.selectedCount.set(String.valueOf(changesCount));
        // Runs last so the refresh sees every field set above; in QUERY_RESULTS it does nothing.
        viewModel.updateItems();
    }

    /**
     * Compares picker rows for the DiffObservableList: items of different classes never match, and
     * only headers, sections, group items and activity items can ever be judged the same.
     */
    public static final class ActivityDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Diffable diffable1 = (Diffable) oldItem;
            Diffable diffable2 = (Diffable) newItem;

            KClass kClass0 = Reflection.getOrCreateKotlinClass(
                diffable1.getClass());

            KClass kClass1 = Reflection.getOrCreateKotlinClass(
                diffable2.getClass());

            if (!Intrinsics.areEqual(kClass0, kClass1)) {
                return false;
            }

            // Headers always count as unchanged in content, so a header whose title matches is
            // never rebound.
            if (diffable1 instanceof HeaderItemViewModel) {
                return true;
            }

            // Any other Diffable type is reported as changed; the three row types fall back to
            // equals.
            if (!(diffable1 instanceof SectionItem) &&
                !(diffable1 instanceof ActivityGroupItem) &&
                !(diffable1 instanceof ActivityItem)) {
                return false;
            }

            return Intrinsics.areEqual(diffable1, diffable2);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Diffable diffable1 = (Diffable) oldItem;
            Diffable diffable2 = (Diffable) newItem;

            boolean returnValue;
            if (diffable1.getClass() != diffable2.getClass()) {
                return false;
            }
            // Identity rule per type: headers by title, sections always match each other, group
            // items by the current value of their selected label, activity items by their checked
            // state. Example: two unchecked activity items count as the same item, and
            // areContentsTheSame then decides with equals.
            if (diffable1 instanceof HeaderItemViewModel) {
                returnValue = Intrinsics.areEqual(
                    ((HeaderItemViewModel) diffable1).title,
                    ((HeaderItemViewModel) diffable2).title);
            }
            else if (diffable1 instanceof SectionItem) {
                returnValue = true;
            } else
            if (diffable1 instanceof ActivityGroupItem) {
                returnValue = Intrinsics.areEqual(
                    ((ActivityGroupItem) diffable1).getSelectedLabel().get(),
                    ((ActivityGroupItem) diffable2).getSelectedLabel().get());
            } else {
                if (!(diffable1 instanceof ActivityItem)) {
                    return false;
                }

                returnValue =
                    ((ActivityItem) diffable1).getChecked().get() ==
                        ((ActivityItem) diffable2).getChecked().get();
            }

            return returnValue;
        }
    }

    /**
     * Handles each debounced query on the main thread. Trimming means "  " counts as blank: the
     * mode returns to lastSortMode and updateItems rebuilds the list. Any other text switches to
     * QUERY_RESULTS and searches allActivities with the trimmed text.
     */
    private final class SearchTextListener extends Lambda
        implements Function1 {

        @Override
        public Object invoke(Object p1) {

            String rawQuery = (String) p1;
            CharSequence text = StringsKt.trim(rawQuery);
            boolean isBlank = text.length() == 0;
            if (isBlank) {
                // The mode must be restored before updateItems, which returns early while sortMode
                // is still QUERY_RESULTS.
                setSortMode(lastSortMode);
                updateItems();
            } else {
                setSortMode(SortMode.QUERY_RESULTS);

                // SearchResultsCallable runs on the computation scheduler, ItemsListMapper turns
                // its output into a DiffInput against itemsList, and ResultsConsumer applies it on
                // the main thread; errors are only logged.
                SearchResultsCallable search =
                    new SearchResultsCallable(
                        text.toString(),
                        mapper,
                        allActivities);

                io.reactivex.disposables.Disposable subscription =
                    io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                        io.reactivex.Observable.fromCallable(search)
                            .flatMapSingle(new ItemsListMapper(itemsList, 0), false)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                        new ErrorLogger(ActivityPickerViewModel.this),
                        () -> kotlin.Unit.INSTANCE,
                        new ResultsConsumer(ActivityPickerViewModel.this));

                io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();

                compositeDisposable.add(subscription);
            }

            return Unit.INSTANCE;
        }

        SearchTextListener() { super(1); }
    }

    private final class FilterErrorLogger extends Lambda
        implements Function1 {

        @Override
        public Object invoke(Object p1) {

            Throwable error = (Throwable) p1;

            // Logs first, because SearchErrorHandler does not log.
            EventBusUtils.logError(ActivityPickerViewModel.this, error, null, 2);
            // Same handling as a failed fetch: loading off, error shown, retry runs filterByIds.
            new SearchErrorHandler(ActivityPickerViewModel.this).invoke(error);
        return Unit.INSTANCE; }

        FilterErrorLogger() { super(1); }
    }

    private final class SearchWithIdsHandler extends Lambda
        implements Function1 {

        @Override
        public Object invoke(Object p1) {
            // The loaded value is a SortMode ordinal; an index outside 0 to 2 throws here, before
            // any fetch starts.
            int sortIndex = ((Number) p1).intValue();

            // For a non-query mode this also starts PickerStateCallable, which runs alongside the
            // fetch below.
            setSortMode(SortMode.values()[sortIndex]);

            io.reactivex.Single g =
                bookingsComponent.getActivityGroups();

            // PickerMapFunction turns the fetched groups into a mapper result using the requested
            // ids on the io scheduler; ReloadMapperResults applies it on the main thread.
            io.reactivex.Single c =
                g.flatMap(new PickerMapFunction(ActivityPickerViewModel.this, ids))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            ReloadMapperResults d =
                new ReloadMapperResults(ActivityPickerViewModel.this);

            io.reactivex.disposables.Disposable subscription =
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(c, new SearchErrorHandler(ActivityPickerViewModel.this), d);

            io.reactivex.disposables.CompositeDisposable compositeDisposable =
                ActivityPickerViewModel.this.getSubscriptions();

            compositeDisposable.add(subscription);

        return Unit.INSTANCE; }

        SearchWithIdsHandler(List<String> ids) {
            super(1);
            this.ids = ids;
        }

        /**
         * Ids captured when filterByIds was called.
         */
        private final List<String> ids;
    }

    private final class UpdateErrorLogger extends Lambda
        implements Function1 {

        @Override
        public Object invoke(Object p1) {

            Throwable error = (Throwable) p1;

            EventBusUtils.logError(ActivityPickerViewModel.this, error, null, 2);
        return Unit.INSTANCE; }

        UpdateErrorLogger() { super(1); }
    }

    private final class UpdateResultsHandler extends Lambda
        implements Function1 {

        @Override
        public Object invoke(Object p1) {

            ActivityPicker.DiffInput update = (ActivityPicker.DiffInput) p1;

            // A null positions list leaves the decoration's previous positions in place; otherwise
            // they are replaced.
            List positions = update.getPositions();
            if (positions != null) {
                ItemSpacingDecoration decoration = selectionTracker;
                decoration.positions.clear();
                decoration.positions.addAll(positions);
            }

            // Hands the new items together with the diff computed off the main thread to
            // itemsList.
            itemsList.update(update.getItems(), update.getCallback());
        return Unit.INSTANCE; }

        UpdateResultsHandler() { super(1); }
    }
}
