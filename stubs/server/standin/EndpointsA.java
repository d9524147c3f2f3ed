/*
 * Stand-in data of part A's jobs for standin.ApiStandIn: a Body-Bike class (an activity whose id the app
 * knows as a Body-Bike device class, DeepLinkHandler.SupportedDeviceIds) added to part C's class sessions, so
 * that booking detail offers to open the Body-Bike app. It is placed three weeks ahead, after the sessions that
 * class search and the other jobs count on.
 */
package standin;

import java.util.Calendar;
import java.util.Map;

public final class EndpointsA {

    public static final int BODY_BIKE_ACTIVITY = 23741;

    public static void register(ApiStandIn server) {
        EndpointsC.State s = EndpointsC.state(server);
        Map<String, Object> bodyBike = EndpointsC.activityJson(BODY_BIKE_ACTIVITY, "Body Bike", "Indoor cycling on connected bikes.");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 21);
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        s.sessions.add(new EndpointsC.Session(s.sessions.size() + 1, bodyBike, 2, "Mads Holm", "Bike room", day.getTime(), 50, 20));
    }

    /** The Body-Bike class session. */
    public static EndpointsC.Session bodyBikeSession(ApiStandIn server) {
        for (EndpointsC.Session session : EndpointsC.state(server).sessions) {
            if (session.activity.get("id").equals(BODY_BIKE_ACTIVITY)) {
                return session;
            }
        }
        return null;
    }
}
