/*
 * Loads and deletes saved searches, publishing results and one-shot events through LiveData that
 * wraps each value in SingleUseValue. loadSavedSearches stores the fetched list in searches and
 * maps it into the diffed searchItems. deleteSavedSearch removes one search and then reloads. Both
 * requests post dismissFlag on subscribe, run a LoadStateRunnable when they finish, and on error
 * post a retry Runnable to errorEvents. searchActionListener turns open and delete callbacks into
 * openRequests and deleteRequests. The constructor starts the first load.
 */
package app.booking.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.Search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.consumers.BookingRepositoryFactory;
import app.consumers.BookingRepositoryHolder2;
import decoration.SpacingItemDecoration;
import app.dispatch3.DispatchAdapter;
import app.dispatch4.DispatchRunnable;
import app.dialog.BaseViewModel;
import app.retry.ReloadSearchesRunnable;
import app.util.DisplayUtilsKt;

public final class SavedSearchesViewModel extends BaseViewModel {

   /**
    * Supplies the repository whose getSearches feeds loadSavedSearches.
    */
   public final BookingRepositoryFactory savedSearchesComponent;
   /**
    * Supplies the repository whose removeSearch serves deleteSavedSearch.
    */
   public final BookingRepositoryHolder2 deleteSavedSearchComponent;
   /**
    * Does not act itself; it turns open and delete callbacks into openRequests and deleteRequests
    * events for an observer to handle.
    */
   public final SavedSearchesViewModel.SearchActionListener searchActionListener;
   public final androidx.lifecycle.MutableLiveData<SingleUseValue<Search>> deleteRequests;
   public final androidx.lifecycle.MutableLiveData<SingleUseValue<Search>> openRequests;
   /**
    * refreshFlag is posted after a successful delete. dismissFlag is posted when either request is
    * subscribed.
    */
   public final androidx.lifecycle.MutableLiveData<SingleUseValue<Boolean>> refreshFlag;
   public final androidx.lifecycle.MutableLiveData<SingleUseValue<Boolean>> dismissFlag;
   /**
    * Carries a Runnable that repeats the failed request: DispatchRunnable with the search id for
    * deletes, and ReloadSearchesRunnable for loads.
    */
   public final androidx.lifecycle.MutableLiveData<SingleUseValue<Runnable>> errorEvents;
   /**
    * Vertical list spacing of 10dp and 8dp, converted to pixels.
    */
   public final SpacingItemDecoration layoutConfig;
   /**
    * Row view models, diffed by SearchItemDiffCallback.
    */
   public final me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<SearchSummaryViewModel> searchItems;
   public final me.tatarka.bindingcollectionadapter2.ItemBinding<SearchSummaryViewModel> itemsStream;
   /**
    * The raw searches from the last successful load. It is empty, not null, before the first load
    * and when a response has no data.
    */
   public List<Search> searches;


   public final void deleteSavedSearch(final Integer searchId) {
      // A null id is ignored, and no request is made.
      if(searchId != null) {
         BookingRepositoryHolder2 deleteComponent = this.deleteSavedSearchComponent;
         int searchIdValue = searchId.intValue();

         class SuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

            SuccessHandler() {
               super(1);
            }

            @Override
            public Object invoke(Object result) {
               ApiResponse response = (ApiResponse)result;
               // refreshFlag tells observers the delete succeeded. The reload that follows drops
               // the removed search from searches and searchItems.
               SavedSearchesViewModel.this.refreshFlag.postValue(new SingleUseValue<>(Boolean.TRUE));
               SavedSearchesViewModel.this.loadSavedSearches();
               return kotlin.Unit.INSTANCE;
            }
         }


         class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

            ErrorHandler() {
               super(1);
            }

            @Override
            public Object invoke(Object error) {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable)error, "it");
               androidx.lifecycle.MutableLiveData events = SavedSearchesViewModel.this.errorEvents;
               Integer id = searchId;
               // The retry Runnable receives this view model and the same id as the failed delete.
               DispatchRunnable retry = new DispatchRunnable(SavedSearchesViewModel.this, id);
               events.postValue(new SingleUseValue(retry));
               return kotlin.Unit.INSTANCE;
            }
         }

         // observeOn delivers the results on the main thread. No subscribeOn is applied here, so
         // the request runs on whatever scheduler removeSearch's Single uses.
         io.reactivex.Single request = deleteComponent.bookingRepository.removeSearch(searchIdValue).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
         ShowSuccessConsumer successConsumer = new ShowSuccessConsumer(this, 1);
         // The doOnSubscribe consumer, type 1, posts dismissFlag as soon as the request is
         // subscribed, before any result arrives.
         io.reactivex.internal.operators.single.SingleDoOnSubscribe withSuccess = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(request, successConsumer);
         LoadStateRunnable loadState = new LoadStateRunnable(this, 1);
         // doFinally runs LoadStateRunnable type 1 after success, after error and on disposal.
         io.reactivex.internal.operators.single.SingleDoFinally withLoadState = new io.reactivex.internal.operators.single.SingleDoFinally(withSuccess, loadState);
         // subscribeBy takes the error handler first and the success handler second.
         io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(withLoadState, new ErrorHandler(), new SuccessHandler());
         io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
         // Added to the shared subscriptions, so it can be cancelled together with the view
         // model's other requests.
         subscriptions.add(disposable);
      }
   }

   /**
    * Each call starts a new fetch. It runs from the constructor and again after every successful
    * delete.
    */
   public final void loadSavedSearches() {

      class LoadSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

         LoadSuccessHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object result) {
            ApiResponse response = (ApiResponse)result;
            SavedSearchesViewModel viewModel = SavedSearchesViewModel.this;
            List data = (List)response.getData();
            List searchList;
            // A response with null data is treated as having no searches.
            if(data == null) {
               searchList = kotlin.collections.EmptyList.INSTANCE;
            } else {
               searchList = data;
            }

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchList, "<set-?>");
            viewModel.searches = searchList;
            me.tatarka.bindingcollectionadapter2.collections.DiffObservableList items = SavedSearchesViewModel.this.searchItems;
            Iterable firstData = (List)response.getData();
            Object secondItems = null;
            List firstItems;
            if(firstData == null) {
               firstItems = null;
            } else {
               // Maps each Search to a SearchSummaryViewModel in the same order; for example, 3
               // searches give 3 rows. Null data gives an empty list instead.
               Collection mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstData, 10));
               Iterator iterator = firstData.iterator();

               while(true) {
                  firstItems = (List)mapped;
                  if(!iterator.hasNext()) {
                     break;
                  }

                  Search search = (Search)iterator.next();
                  ((ArrayList)mapped).add(new SearchSummaryViewModel(search));
               }
            }

            Object firstResult = firstItems;
            if(firstItems == null) {
               firstResult = kotlin.collections.EmptyList.INSTANCE;
            }

            // DiffObservableList.update diffs the new list against the current rows through
            // SearchItemDiffCallback.
            items.update((List)firstResult);
            Iterable secondData = (List)response.getData();
            if(secondData != null) {
               Collection mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(secondData, 10));
               Iterator iterator = secondData.iterator();

               while(true) {
                  secondItems = mapped;
                  if(!iterator.hasNext()) {
                     break;
                  }

                  Search search = (Search)iterator.next();
                  ((ArrayList)mapped).add(new SearchSummaryViewModel(search));
               }
            }

            Object secondResult = secondItems;
            if(secondItems == null) {
               secondResult = kotlin.collections.EmptyList.INSTANCE;
            }

            // This update holds new wrappers of the same searches. SearchItemDiffCallback compares
            // rows by id and by Search equality, so matching rows keep their identity.
            SavedSearchesViewModel.this.searchItems.update((List)secondResult);
            return kotlin.Unit.INSTANCE;
         }
      }


      class LoadErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

         LoadErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            // Any load failure posts a retry Runnable bound to this view model. searchItems keeps
            // its previous contents.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable)error, "it");
            androidx.lifecycle.MutableLiveData events = SavedSearchesViewModel.this.errorEvents;
            ReloadSearchesRunnable retry = new ReloadSearchesRunnable(SavedSearchesViewModel.this);
            events.postValue(new SingleUseValue(retry));
            return kotlin.Unit.INSTANCE;
         }
      }

      // Built like the delete request, but with type 0 for the subscribe and finish steps.
      io.reactivex.Single request = this.savedSearchesComponent.bookingRepository.getSearches().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      ShowSuccessConsumer successConsumer = new ShowSuccessConsumer(this, 0);
      io.reactivex.internal.operators.single.SingleDoOnSubscribe withSuccess = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(request, successConsumer);
      LoadStateRunnable loadState = new LoadStateRunnable(this, 0);
      io.reactivex.internal.operators.single.SingleDoFinally withLoadState = new io.reactivex.internal.operators.single.SingleDoFinally(withSuccess, loadState);
      io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(withLoadState, new LoadErrorHandler(), new LoadSuccessHandler());
      io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
      subscriptions.add(disposable);
   }


   public SavedSearchesViewModel(BookingRepositoryFactory savedSearchesComponent, BookingRepositoryHolder2 deleteSavedSearchComponent) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedSearchesComponent, "savedSearchesComponent");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteSavedSearchComponent, "deleteSavedSearchComponent");
      this.savedSearchesComponent = savedSearchesComponent;
      this.deleteSavedSearchComponent = deleteSavedSearchComponent;
      // Created before the LiveData fields below are assigned. It reads them only when a callback
      // fires, which is after construction has finished.
      this.searchActionListener = new SearchActionListener() {

         @Override
         public void onSearchOpened(Search search) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(search, "search");
            // setValue requires the main thread, so these callbacks must be invoked from it.
            SavedSearchesViewModel.this.openRequests.setValue(new SingleUseValue<>(search));
         }

         @Override
         public void onSearchDeleted(Search search) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(search, "search");
            SavedSearchesViewModel.this.deleteRequests.setValue(new SingleUseValue<>(search));
         }
      };
      this.deleteRequests = new androidx.lifecycle.MutableLiveData<>();
      this.openRequests = new androidx.lifecycle.MutableLiveData<>();
      this.refreshFlag = new androidx.lifecycle.MutableLiveData<>();
      this.dismissFlag = new androidx.lifecycle.MutableLiveData<>();
      this.errorEvents = new androidx.lifecycle.MutableLiveData<>();
      SpacingItemDecoration listLayout = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, DisplayUtilsKt.dpToPx(10), DisplayUtilsKt.dpToPx(8));
      this.layoutConfig = listLayout;
      me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<SearchSummaryViewModel> items = new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<>(new SavedSearchesViewModel.SearchItemDiffCallback());
      this.searchItems = items;
      // Item layouts are resolved through DispatchAdapter, which receives this view model.
      me.tatarka.bindingcollectionadapter2.ItemBinding<SearchSummaryViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new DispatchAdapter(this));
      this.itemsStream = itemBinding;
      // Every field is assigned before loadSavedSearches runs, because its callbacks write
      // searches and searchItems.
      this.searches = kotlin.collections.EmptyList.INSTANCE;
      this.loadSavedSearches();
   }

   /**
    * Two rows are the same item when their searches share an id, and unchanged when the Search
    * objects are equal. For example, a search with id 7 whose data changed keeps its row but is
    * rebound.
    */
   public static final class SearchItemDiffCallback extends DiffUtil.ItemCallback {

      @Override
      public boolean areContentsTheSame(Object oldObject, Object newObject) {
         SearchSummaryViewModel oldItem = (SearchSummaryViewModel)oldObject;
         SearchSummaryViewModel newItem = (SearchSummaryViewModel)newObject;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
         return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.search, newItem.search);
      }

      @Override
      public boolean areItemsTheSame(Object oldObject, Object newObject) {
         SearchSummaryViewModel oldItem = (SearchSummaryViewModel)oldObject;
         SearchSummaryViewModel newItem = (SearchSummaryViewModel)newObject;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
         return oldItem.search.getId() == newItem.search.getId();
      }
   }

   /**
    * Callbacks for a row's open and delete actions.
    */
   public interface SearchActionListener {

      void onSearchOpened(Search search);

      void onSearchDeleted(Search search);
   }
}
