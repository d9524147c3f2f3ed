/*
 * Fetches activity groups and centers off the main thread and hands the result to a callback
 * supplied by the caller, on the main thread. The request comes from the provider's
 * fetchAllActivityGroups. On success the value passes through CentersSuccessCallback to the
 * caller. On failure ErrorHandler posts a ShowErrorAction to the event bus. That action carries an
 * ApiException and a RetryCentersAction, which calls loadActivityGroupsAndCenters again with the
 * same callback. Each subscription is added to the CompositeDisposable returned by
 * getSubscriptions.
 */
package app.booking.ui;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;

import app.consumers.ActivityGroupProvider;
import app.error.ApiException;
import app.dialog.BaseViewModel;
import ui.common.ShowErrorAction;

public final class ActivityCentersLoader extends BaseViewModel {

   /**
    * Source of the groups-and-centers request, set once in the constructor.
    */
   public final ActivityGroupProvider bookingsComponent;


   /**
    * onSuccess must be non-null. It runs once per successful load, and the retry action reuses it,
    * so a retry reports to the same caller.
    */
   public final void loadActivityGroupsAndCenters(final kotlin.jvm.functions.Function1<? super ActivityGroupsAndCenters, kotlin.Unit> onSuccess) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");

      // Adapts the untyped Rx success value to the caller's typed callback. The cast assumes the
      // Single emits ActivityGroupsAndCenters.
      class CentersSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

         public final kotlin.jvm.functions.Function1<ActivityGroupsAndCenters, kotlin.Unit> onSuccess;


         CentersSuccessCallback(kotlin.jvm.functions.Function1<? super ActivityGroupsAndCenters, kotlin.Unit> onSuccess) {
            super(1);
            this.onSuccess = (kotlin.jvm.functions.Function1<ActivityGroupsAndCenters, kotlin.Unit>) onSuccess;
         }

         @Override
         public Object invoke(Object groupsAndCenters) {
            ActivityGroupsAndCenters centers = (ActivityGroupsAndCenters)groupsAndCenters;
            kotlin.jvm.functions.Function1<ActivityGroupsAndCenters, kotlin.Unit> callback = this.onSuccess;
            // Stops a null emission before it reaches the caller's callback.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(centers, "it");
            callback.invoke(centers);
            return kotlin.Unit.INSTANCE;
         }
      }


      // Turns any failure into a UI error event rather than passing it to the caller, so onSuccess
      // is never told about errors.
      class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

         ErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            Throwable throwable = (Throwable)error;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            androidx.lifecycle.MutableLiveData eventBus = ActivityCentersLoader.this.getMutableEventBus();
            ApiException apiException = ApiException.fromThrowable(throwable);
            // The retry captures this loader and the original onSuccess, so choosing retry repeats
            // the whole request with the same delivery target.
            RetryCentersAction retryAction = new RetryCentersAction(ActivityCentersLoader.this, onSuccess);
            eventBus.postValue(new ShowErrorAction(apiException, retryAction));
            return kotlin.Unit.INSTANCE;
         }
      }

      // subscribeOn moves the fetch onto the io scheduler, and observeOn brings both callbacks
      // back to the main thread, where UI state is updated.
      io.reactivex.Single request = this.bookingsComponent.fetchAllActivityGroups().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      // subscribeBy takes the error handler first and the success handler second.
      io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(request, new ErrorHandler(), new CentersSuccessCallback(onSuccess));
      io.reactivex.disposables.CompositeDisposable subscriptions = this.getSubscriptions();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "$this$addTo");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "compositeDisposable");
      // Keeping the Disposable in the shared CompositeDisposable lets the pending request be
      // cancelled along with the view model's other subscriptions.
      subscriptions.add(disposable);
   }


   public ActivityCentersLoader(ActivityGroupProvider bookingsComponent) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingsComponent, "bookingsComponent");
      this.bookingsComponent = bookingsComponent;
   }
}
