package app.booking.ui;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;

import app.consumers.ActivityGroupProvider;
import app.error.ApiException;
import app.dialog.BaseViewModel;
import ui.common.ShowErrorAction;

public final class ActivityCentersLoader extends BaseViewModel {

   public final ActivityGroupProvider bookingsComponent;


   /**
    * On success the result is passed unchanged to onSuccess. On failure a ShowErrorAction is
    * posted with a retry that calls this method again with the same onSuccess.
    */
   public final void loadActivityGroupsAndCenters(final xi.l_2<? super ActivityGroupsAndCenters, ni.m_2> onSuccess) {
      a2.b_2.g(onSuccess, "onSuccess");

      class CentersSuccessCallback extends yi.j_2 implements xi.l_2 {

         public final xi.l_2<ActivityGroupsAndCenters, ni.m_2> onSuccess;


         CentersSuccessCallback(xi.l_2<? super ActivityGroupsAndCenters, ni.m_2> onSuccess) {
            super(1);
            this.onSuccess = (xi.l_2<ActivityGroupsAndCenters, ni.m_2>) onSuccess;
         }

         @Override
         public Object invoke(Object groupsAndCenters) {
            ActivityGroupsAndCenters centers = (ActivityGroupsAndCenters)groupsAndCenters;
            xi.l_2<ActivityGroupsAndCenters, ni.m_2> callback = this.onSuccess;
            a2.b_2.f(centers, "it");
            callback.invoke(centers);
            return ni.m_2.a;
         }
      }


      class ErrorHandler extends yi.j_2 implements xi.l_2 {

         ErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object error) {
            Throwable throwable = (Throwable)error;
            a2.b_2.g(throwable, "it");
            androidx.lifecycle.q_2 eventBus = ActivityCentersLoader.this.getEventBus_2();
            ApiException apiException = ApiException.fromThrowable(throwable);
            // Each retry subscribes a new request, so repeated failures can each post their own
            // error.
            RetryCentersAction retryAction = new RetryCentersAction(ActivityCentersLoader.this, onSuccess);
            eventBus.k(new ShowErrorAction(apiException, retryAction));
            return ni.m_2.a;
         }
      }

      mh.p_2 request = this.bookingsComponent.fetchAllActivityGroups().p(hi.a_2.b).n(nh.a_2.a());
      oh.b_2 disposable = gi.b_2.b(request, new ErrorHandler(), new CentersSuccessCallback(onSuccess));
      oh.a_2 subscriptions = this.getSubscriptions();
      a2.b_2.h(disposable, "$this$addTo");
      a2.b_2.h(subscriptions, "compositeDisposable");
      // The disposable is added to this view model's subscriptions, so it is held together with
      // its other requests.
      subscriptions.c(disposable);
   }


   public ActivityCentersLoader(ActivityGroupProvider bookingsComponent) {
      super();
      a2.b_2.g(bookingsComponent, "bookingsComponent");
      this.bookingsComponent = bookingsComponent;
   }
}
