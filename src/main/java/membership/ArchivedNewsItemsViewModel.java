/*
 * Holds the archived news list for a screen. The constructor creates the event LiveData, a
 * RecyclerView item binding and spacing, then starts loadNews. loadNews fetches news items with
 * retries and turns each one into a NewsItemViewModel. These are appended to newsItems on the main
 * thread, and on failure a retry runnable is posted to retryEvent. Row taps reach newsItemClicks
 * through the NewsItemClickListener bound into each row. Every event is wrapped in a
 * SingleUseValue, the form ArchivedNewsItemsObserver unwraps with takeOnce.
 */
package membership;

import androidx.databinding.ObservableArrayList;

import app.activity.callbacks.SingleUseValue;
import app.api.repository.ResponseMapper;
import app.booking.ui.DismissRunnable;
import app.consumers.AesEncryptor;
import app.consumers.NewsRepositoryHolder;
import app.consumers.SwitchingConsumer;
import app.dispatch2.DispatchRunnable;
import app.home.HomeViewModelBase;
import login2.AuthView;
import decoration.SpacingItemDecoration;
import workout.UpdateWorkoutUseCase;

import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArchivedNewsItemsViewModel extends HomeViewModelBase {

    public final NewsRepositoryHolder newsComponent;
    public final AuthView sessionManager;

    public final ObservableArrayList<NewsItemViewModel> newsItems;
    /**
     * LiveData.setValue may only be called on the main thread, which is why loadNews observes its
     * results there before either handler writes to these fields.
     */
    public androidx.lifecycle.MutableLiveData<SingleUseValue<Boolean>> progressVisibility;
    public androidx.lifecycle.MutableLiveData<SingleUseValue<Runnable>> retryEvent;
    public final androidx.lifecycle.MutableLiveData<SingleUseValue<NewsItem>> newsItemClicks;

    public final SpacingItemDecoration itemDecoration;

    public me.tatarka.bindingcollectionadapter2.ItemBinding<NewsItemViewModel> adapter;

    /**
     * Implemented once in the constructor and handed to every row as a binding extra, so a row can
     * report which NewsItem was tapped.
     */
    public interface NewsItemClickListener {
        void onNewsItemClick(NewsItem newsItem);
    }

    public ArchivedNewsItemsViewModel(AuthView sessionManager,
                               AesEncryptor customerServiceComponent,
                               UpdateWorkoutUseCase workoutProgramComponent,
                               NewsRepositoryHolder newsComponent) {
        super(sessionManager, customerServiceComponent, workoutProgramComponent);
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(customerServiceComponent, "customerServiceComponent");
        Intrinsics.checkNotNullParameter(workoutProgramComponent, "workoutProgramComponent");
        Intrinsics.checkNotNullParameter(newsComponent, "newsComponent");
        this.sessionManager = sessionManager;
        this.newsComponent = newsComponent;
        this.progressVisibility = new androidx.lifecycle.MutableLiveData<>();
        this.retryEvent = new androidx.lifecycle.MutableLiveData<>();
        this.newsItemClicks = new androidx.lifecycle.MutableLiveData<>();
        // Each row inflates item_archived_news_item and gets its NewsItemViewModel under binding
        // variable id 17. bindExtra adds the click listener under id 9, and these ids are matched
        // against the variables of that layout.
        me.tatarka.bindingcollectionadapter2.ItemBinding<NewsItemViewModel> adapter = me.tatarka.bindingcollectionadapter2.ItemBinding.of(17, R.layout.item_archived_news_item);
        adapter.bindExtra(9, new NewsItemClickListener() {
            public void onNewsItemClick(NewsItem newsItem) {
                Intrinsics.checkNotNullParameter(newsItem, "newsItem");
                // Each tap builds a new wrapper, so tapping the same item twice posts two separate
                // events.
                ArchivedNewsItemsViewModel.this.newsItemClicks.setValue(new SingleUseValue(newsItem));
            }
        });
        this.adapter = adapter;
        this.itemDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, 0, 18, 2);
        this.newsItems = new ObservableArrayList<>();
        // Called last because the load handlers write newsItems and retryEvent and the
        // subscription hooks receive this view model, so every field must already be assigned.
        loadNews();
    }

    public final void loadNews() {
        io.reactivex.Single newsItemsSingle = newsComponent.newsRepository.getNewsItems();
        // Throws NullPointerException at once if the repository returns null, before any operator
        // is chained onto it.
        Objects.requireNonNull(newsItemsSingle);
        // retry the request up to three times before giving up
        // After retrying, the mapping pulls the nested data list out of each response, as the
        // check message below records.
        io.reactivex.Single newsItemsSource = newsItemsSingle.retry(3L)
                .map(ResponseMapper.UTILITY_DATA_EXTRACTOR);
        // Throws if the mapped chain is null, so the subscription below always has a source.
        Intrinsics.checkNotNullExpressionValue(newsItemsSource, "newsRepository.getNewsIt\u2026map { t -> t.data?.data }");
        final class LoadSuccessHandler extends Lambda implements Function1 {
            LoadSuccessHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                // The list arriving here is the data list taken out by the mapping above. Each
                // NewsItem becomes one row view model, kept in the same order.
                Iterable<NewsItem> iterable = (List) obj;
                ObservableArrayList observableArrayList = ArchivedNewsItemsViewModel.this.newsItems;
                Intrinsics.checkNotNullExpressionValue(iterable, "it");
                // collectionSizeOrDefault presizes the list to the input's size when the input is
                // a Collection, and to 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (NewsItem newsItem : iterable) {
                    arrayList.add(new NewsItemViewModel(newsItem));
                }
                // Rows are appended to whatever newsItems already holds, and nothing here clears
                // it, so a second successful load adds its items after the first set. A single
                // addAll gives list observers one range insertion instead of one change per item.
                observableArrayList.addAll(arrayList);
                return Unit.INSTANCE;
            }
        }
        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ArchivedNewsItemsViewModel archivedNewsItemsViewModel = ArchivedNewsItemsViewModel.this;
                // Any error that remains after the retries posts a DispatchRunnable built with
                // this view model. Whoever takes it from retryEvent decides when it runs.
                archivedNewsItemsViewModel.retryEvent.setValue(new SingleUseValue(new DispatchRunnable(archivedNewsItemsViewModel)));
                return Unit.INSTANCE;
            }
        }
        // subscribeBy takes the error handler before the success handler, so swapping the arguments
        // swaps their roles.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(newsItemsSource.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new SwitchingConsumer(this))
                        .doFinally(new DismissRunnable(this)),
                new LoadErrorHandler(), new LoadSuccessHandler());
        // The hooks receive this view model at subscription and when the chain ends by success,
        // error or disposal. The disposable joins the view model's shared composite, so disposing
        // that composite also cancels a load still in flight.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getSubscriptions();
        Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

}
