package app.booking.ui;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;

/**
 * Retry action that runs the same load again with the caller's original callback, so a retried
 * success still reaches the same caller.
 */
public final class RetryCentersAction extends yi.j_2 implements xi.a_2 {

   public final ActivityCentersLoader loader;
   public final xi.l_2<ActivityGroupsAndCenters, ni.m_2> onSuccess;


   public RetryCentersAction(ActivityCentersLoader loader, xi.l_2<? super ActivityGroupsAndCenters, ni.m_2> callback) {
      super(0);
      this.loader = loader;
      this.onSuccess = (xi.l_2<ActivityGroupsAndCenters, ni.m_2>) callback;
   }

   @Override
   public Object invoke() {
      this.loader.loadActivityGroupsAndCenters(this.onSuccess);
      return ni.m_2.a;
   }
}
