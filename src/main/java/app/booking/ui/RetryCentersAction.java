/*
 * A no-argument function that repeats ActivityCentersLoader.loadActivityGroupsAndCenters with the
 * original success callback. ActivityCentersLoader hands it to ShowErrorAction as the retry step.
 */
package app.booking.ui;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;

public final class RetryCentersAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   public final ActivityCentersLoader loader;
   public final kotlin.jvm.functions.Function1<ActivityGroupsAndCenters, kotlin.Unit> onSuccess;


   public RetryCentersAction(ActivityCentersLoader loader, kotlin.jvm.functions.Function1<? super ActivityGroupsAndCenters, kotlin.Unit> callback) {
      super(0);
      this.loader = loader;
      this.onSuccess = (kotlin.jvm.functions.Function1<ActivityGroupsAndCenters, kotlin.Unit>) callback;
   }

   @Override
   public Object invoke() {
      // Each invocation starts a new request, and a further failure creates another
      // RetryCentersAction.
      this.loader.loadActivityGroupsAndCenters(this.onSuccess);
      return kotlin.Unit.INSTANCE;
   }
}
