/*
 * Loads the booking search parameters as soon as the view model is built and publishes the booking
 * types and centers through LiveData. The fetch runs on the io scheduler and its results arrive on
 * the main thread. A failed fetch posts a single-use retry action that calls loadSearchParameters
 * again. Each subscription is added to the base class's CompositeDisposable.
 */
package app.booking;

import com.nordaza.domain.api.model.booking.BookingType;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.SearchParametersWrapModel;

import androidx.lifecycle.MutableLiveData;
import app.activity.callbacks.SingleUseValue;
import app.booking.ui.DismissRunnable;
import app.consumers.SearchParametersSource;
import app.consumers.SwitchingConsumer;
import app.dialog.BaseViewModel;

import java.util.List;

public final class BookingSearchViewModel extends BaseViewModel {
   public final SearchParametersSource searchComponent;
   public final MutableLiveData<List<BookingType>> bookingTypes;
   public final MutableLiveData<List<Center>> torreRexCenters;
   public io.reactivex.subjects.BehaviorSubject<SingleUseValue<Boolean>> loading;
   public MutableLiveData<SingleUseValue<Runnable>> retryAction;

   public BookingSearchViewModel(SearchParametersSource searchComponent) {
      super();
      this.searchComponent = searchComponent;
      this.bookingTypes = new MutableLiveData<>();
      this.torreRexCenters = new MutableLiveData<>();
      // BehaviorSubject replays its latest item, so a subscriber gets a wrapped false at once,
      // even before any load has run.
      this.loading = io.reactivex.subjects.BehaviorSubject.createDefault(new SingleUseValue<>(Boolean.FALSE));
      this.retryAction = new MutableLiveData<>();
      // The load starts inside the constructor, so every field the handlers touch, retryAction
      // included, must be assigned above this call.
      this.loadSearchParameters();
   }

   public final void loadSearchParameters() {
      // On failure, offers a retry that reloads the search parameters
      final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         public ErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object throwable) {
            BookingSearchViewModel viewModel = BookingSearchViewModel.this;
            // The DispatchRunnable constructor that takes a BookingSearchViewModel sets action
            // code 0, whose run() calls loadSearchParameters on this same instance.
            DispatchRunnable retry = new DispatchRunnable(viewModel);
            viewModel.retryAction.postValue(new SingleUseValue<>(retry));
            return kotlin.Unit.INSTANCE;
         }
      }

      // Unpacks the wrapper model into both LiveData fields, so the types and the centers always
      // update together from one response.
      final class ResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         public ResultHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object model) {
            SearchParametersWrapModel wrap = (SearchParametersWrapModel) model;
            // setValue is valid only on the main thread, which observeOn(mainThread) below
            // guarantees for this handler.
            BookingSearchViewModel.this.bookingTypes.setValue(wrap.getBookingTypes());
            BookingSearchViewModel.this.torreRexCenters.setValue(wrap.getTorreRexCenters());
            return kotlin.Unit.INSTANCE;
         }
      }

      // subscribeOn moves the fetch onto an io thread. observeOn delivers both handlers on the
      // main thread, and the error handler is passed before the result handler.
      io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(this.searchComponent.fetchSearchParameters()
              .doOnSubscribe(new SwitchingConsumer(this))
              .doFinally(new DismissRunnable(this))
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new ErrorHandler(), new ResultHandler());
      io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
      // Keeping the disposable in the shared composite lets it be disposed along with the view
      // model's other subscriptions.
      subscriptions.add(disposable);
   }
}
