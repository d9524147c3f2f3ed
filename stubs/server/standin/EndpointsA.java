/*
 * Stand-in data of part A's jobs for standin.ApiStandIn: a Body-Bike class (an activity whose id the app
 * knows as a Body-Bike device class, DeepLinkHandler.SupportedDeviceIds) added to part C's class sessions, so
 * that booking detail offers to open the Body-Bike app. It is placed three weeks ahead, after the sessions that
 * class search and the other jobs count on. Its class image is PNG bytes in Base64, as the app's image loader
 * reads an image string first.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Calendar;
import java.util.Map;

import javax.imageio.ImageIO;

public final class EndpointsA {

    public static final int BODY_BIKE_ACTIVITY = 23741;
    /** The colour of the Body-Bike class image. */
    public static final int BODY_BIKE_COLOR = 0xFFE65100;

    public static void register(ApiStandIn server) {
        EndpointsC.State s = EndpointsC.state(server);
        Map<String, Object> bodyBike = EndpointsC.activityJson(BODY_BIKE_ACTIVITY, "Body Bike", "Indoor cycling on connected bikes.");
        bodyBike.put("image_url", png(BODY_BIKE_COLOR));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 21);
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        s.sessions.add(new EndpointsC.Session(s.sessions.size() + 1, bodyBike, 2, "Mads Holm", "Bike room", day.getTime(), 50, 20));
    }

    /** A small image of one colour, as PNG bytes in Base64. */
    static String png(int argb) {
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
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
