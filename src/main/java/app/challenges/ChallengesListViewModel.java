/*
 * Backs the challenges list screen. It loads active challenges on construction, turns them into
 * ChallengeItem rows headed by an AlwaysEqualItem and pushes them into a diffing list, and loads
 * archived challenges on demand. Results reach the activity as SingleUseValue LiveData events: the
 * selected challenge, the archived list, failures carrying retry Runnables, and two Unit signals
 * raised by the participation callbacks. Each load turns loading on through the event bus and adds
 * its subscription to the CompositeDisposable from getSubscriptions. Joining and leaving pass
 * selectedChallenge to participationHelper, so both fields must be assigned before those calls.
 */
package app.challenges;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import app.api.repository.ActiveChallengesMapper;
import app.booking.actions.CallbackDispatcher;
import app.booking.ui.ChallengeResultObserver;
import decoration.SpacingItemDecoration;
import app.dialog.BaseViewModel;
import app.dispatch2.LoadingUtils;
import app.error.ApiException;
import events.EventBusUtils;
import app.fitness.GoogleFitSyncManager;
import preferences2.UserPreferences;
import app.retry.ParticipationRetryRunnable;

import challenges.ChallengesWrapper;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.ArrayList;
import java.util.List;

import ui.common.FlagAction;

public final class ChallengesListViewModel extends BaseViewModel implements ChallengeParticipationHelper.ParticipationCallbacks {
    public final GoogleFitSyncManager googleFitHelper;
    public final UserPreferences userPreferencesManager;
    public final ChallengesWrapper challengesComponent;
    public final ChallengeSelectionCallback selectionListener;
    /**
     * Filled by selectionListener with each chosen challenge.
     */
    public final MutableLiveData<SingleUseValue<Challenge>> challengeSelected;
    /**
     * Raised only by requestGoogleFitAuthorization.
     */
    public MutableLiveData<SingleUseValue<kotlin.Unit>> refreshRequested;
    /**
     * Raised only by requestHealthGdprConsent.
     */
    public MutableLiveData<SingleUseValue<kotlin.Unit>> cancelRequested;
    public final MutableLiveData<SingleUseValue<List<Challenge>>> archivedChallenges;
    /**
     * Carries a RetryRunnable after a failed load, or a ParticipationRetryRunnable after a
     * participation result without full permissions.
     */
    public MutableLiveData<SingleUseValue<Runnable>> failure;
    public final me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModel> diffListener;
    public ChallengeParticipationHelper participationHelper;
    public final SpacingItemDecoration subscriptionsHelper;
    /**
     * Replaced as a whole through update and diffed by ChallengeDiffCallback, so only changed rows
     * are redrawn.
     */
    public final me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<ViewModel> itemsLiveData;
    public final Observer<SingleUseValue<Challenge>> ticketsListener;
    /**
     * Holds the last unfiltered active response, including completed challenges.
     */
    public List<Challenge> challenges;
    public Challenge selectedChallenge;

    public ChallengesListViewModel(GoogleFitSyncManager googleFitHelper, UserPreferences userPreferencesManager, ChallengesWrapper getChallengesComponent) {
        this.googleFitHelper = googleFitHelper;
        this.userPreferencesManager = userPreferencesManager;
        this.challengesComponent = getChallengesComponent;
        this.selectionListener = new ChallengeSelectionCallback() {
            @Override
            public void onChallengeSelected(Challenge challenge) {
                EventBusUtils.getTag(this);
                challenge.getTitle();
                challengeSelected.setValue(new SingleUseValue<>(challenge));
            }
        };
        this.challengeSelected = new MutableLiveData<>();
        this.refreshRequested = new MutableLiveData<>();
        this.cancelRequested = new MutableLiveData<>();
        this.archivedChallenges = new MutableLiveData<>();
        this.failure = new MutableLiveData<>();
        this.diffListener = new CallbackDispatcher(this);
        this.subscriptionsHelper = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, 0, 25);
        this.itemsLiveData = new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<>(new ChallengeDiffCallback());
        // The load starts before ticketsListener is assigned on the next line. The success handler
        // reads that field when it builds the rows, and it is delivered later through
        // observeOn(mainThread), so keep that assignment in the constructor.
        loadActiveChallenges();
        this.ticketsListener = new ChallengeResultObserver(this);
    }

    public final void loadArchivedChallenges() {
        // Loading is turned off by LoadingUtils in the failure handler, while the success handler
        // posts FlagAction(false) to the event bus.
        LoadingUtils.setLoading(true, getEventBus());
        io.reactivex.Single inputSubscriber = challengesComponent.repository.getArchivedChallenges().map(ActiveChallengesMapper.INSTANCE);
        final class LoadArchivedFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object object) {
                LoadingUtils.setLoading(false, ChallengesListViewModel.this.getEventBus());
                ChallengesListViewModel viewModel = ChallengesListViewModel.this;
                // Action 0 makes RetryRunnable rerun loadArchivedChallenges.
                viewModel.failure.setValue(new SingleUseValue<>(new RetryRunnable(viewModel, 0)));
                return kotlin.Unit.INSTANCE;
            }

            LoadArchivedFailureHandler() {
                super(1);
            }
        }
        final class LoadArchivedSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object object) {
                ApiResponse response = (ApiResponse) object;
                ChallengesListViewModel.this.getEventBus().setValue(new FlagAction(false));
                Iterable data = (List) response.getData();
                if (data != null) {
                    ArrayList completedChallenges = new ArrayList();
                    for (Object element : data) {
                        Challenge challenge = (Challenge) element;
                        Boolean completed = challenge.isCompleted();
                        // Keeps completed challenges and those with null completion. For example,
                        // true, false and null keep the first and the third. The active filter
                        // also keeps null, so such a challenge appears in both lists.
                        if (completed == null ? true : completed.booleanValue()) {
                            completedChallenges.add(element);
                        }
                    }
                    // This is posted whenever data is non-null, even as an empty list, and
                    // ChallengesListObserver then opens the archived screen with no entries. Null
                    // data posts nothing.
                    ChallengesListViewModel.this.archivedChallenges.setValue(new SingleUseValue(completedChallenges));
                }
                return kotlin.Unit.INSTANCE;
            }

            LoadArchivedSuccessHandler() {
                super(1);
            }
        }

        // rxkotlin's subscribeBy takes onError before onSuccess, which is why the failure handler
        // is passed first. Results arrive on the main thread, so the handlers can set LiveData
        // values directly.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(inputSubscriber.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new LoadArchivedFailureHandler(), new LoadArchivedSuccessHandler());
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();
        compositeDisposable.add(disposable);
    }

    public final void loadActiveChallenges() {
        LoadingUtils.setLoading(true, getEventBus());
        io.reactivex.Single inputSubscriber = challengesComponent.repository.getChallenges().map(ActiveChallengesMapper.INSTANCE);
        final class LoadActiveFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object object) {
                LoadingUtils.setLoading(false, ChallengesListViewModel.this.getEventBus());
                ChallengesListViewModel viewModel = ChallengesListViewModel.this;
                // Any action other than 0 makes RetryRunnable rerun loadActiveChallenges.
                viewModel.failure.setValue(new SingleUseValue<>(new RetryRunnable(viewModel, 1)));
                return kotlin.Unit.INSTANCE;
            }

            LoadActiveFailureHandler() {
                super(1);
            }
        }
        final class LoadActiveSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object object) {
                ApiResponse response = (ApiResponse) object;
                ChallengesListViewModel.this.getEventBus().setValue(new FlagAction(false));
                List data = (List) response.getData();
                if (data != null) {
                    ChallengesListViewModel viewModel = ChallengesListViewModel.this;
                    // Stores the full response before filtering, so completed challenges remain
                    // available here.
                    viewModel.challenges = data;
                    ArrayList activeChallenges = new ArrayList();
                    for (Object element : data) {
                        Challenge challenge = (Challenge) element;
                        Boolean completed = challenge.isCompleted();
                        if (completed == null ? true : !completed.booleanValue()) {
                            activeChallenges.add(element);
                        }
                    }
                    // collectionSizeOrDefault gives the filtered list's size as the initial
                    // capacity.
                    ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activeChallenges, 10));
                    for (Object element : activeChallenges) {
                        items.add(new ChallengeItem((Challenge) element, viewModel.ticketsListener));
                    }
                    List list = kotlin.collections.CollectionsKt.toMutableList(items);
                    // The header is added only when at least one active challenge exists. For
                    // example, three active challenges give four entries with the header at index
                    // 0, while none gives an empty list with no header.
                    if (!list.isEmpty()) {
                        list.add(0, new AlwaysEqualItem());
                    }
                    // Null data skips this step, so the previous rows stay on screen.
                    ChallengesListViewModel.this.itemsLiveData.update(list);
                }
                return kotlin.Unit.INSTANCE;
            }

            LoadActiveSuccessHandler() {
                super(1);
            }
        }

        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(inputSubscriber.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new LoadActiveFailureHandler(), new LoadActiveSuccessHandler());
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();
        compositeDisposable.add(disposable);
    }

    @Override
    public void onParticipationResult(boolean hasAllPermissions, boolean finished, ApiException exception, ApiResponse<Void> error) {
        if (hasAllPermissions) {
            // The reload turns loading on again, and its own handlers turn it off, so no loading
            // call is made here.
            loadActiveChallenges();
            return;
        }
        LoadingUtils.setLoading(false, this.getEventBus());
        // The finished flag is kept in the retry Runnable that the error dialog runs.
        this.failure.setValue(new SingleUseValue<Runnable>(new ParticipationRetryRunnable(finished, this)));
    }

    @Override
    public void setShowPermissionDialog(boolean flag) {
        this.googleFitHelper.setShowPermissionDialog(flag);
    }

    @Override
    public void requestGoogleFitAuthorization() {
        this.refreshRequested.setValue(new SingleUseValue<kotlin.Unit>(kotlin.Unit.INSTANCE));
    }

    @Override
    public void onPermissionResult() {
        // The sync's subscriptions go into this view model's CompositeDisposable.
        this.googleFitHelper.syncHealthData(this.getSubscriptions());
    }

    @Override
    public void requestHealthGdprConsent() {
        this.cancelRequested.setValue(new SingleUseValue<kotlin.Unit>(kotlin.Unit.INSTANCE));
    }

    @Override
    public boolean shouldShowPermissionDialog() {
        return this.googleFitHelper.shouldShowPermissionDialog();
    }

    public final ChallengeParticipationHelper getParticipationHelper() {
        return this.participationHelper;
    }

    public final void joinSelectedChallenge() {
        // Only joining posts FlagAction(true) before the call; leaving does not.
        this.getEventBus().setValue(new FlagAction(true));
        this.getParticipationHelper().joinChallenge(this.selectedChallenge, this.getSubscriptions());
    }

    public final void leaveSelectedChallenge() {
        this.getParticipationHelper().leaveChallenge(this.selectedChallenge, this.getSubscriptions());
    }
}
