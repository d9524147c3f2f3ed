/*
 * Handles deep links whose scheme is exampleapp and whose first path segment is integrations; the
 * last path segment picks the integration, and only bodybike is handled. For bodybike it parses
 * the calories query parameter. When authToken is set, it enqueues an updateBodyBike call whose
 * callback wraps a BodyBikeAction holding the calories and target. Otherwise it reports failure to
 * the target with an empty map.
 */
package app.dravivik;

import android.content.Intent;
import android.net.Uri;

import actions.BodyBikeAction;
import api2.ApiCallback;
import api2.ApiServices;
import app.activity.callbacks.MainActivityCallback;
import provider.RepositoryProvider;
import app.api.BodyBikeData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DeepLinkHandler {
    public interface DeepLinkTarget {
        /** The result of an integration deep link, such as "bodybike" with its "calories". */
        void onIntegrationResult(String integrationId, boolean success, java.util.Map<String, Object> data);

    }

    /**
     * Shared static token; the bodybike branch calls the backend only while it is non-null.
     */
    public static String authToken;

    public static void handleIntent(Intent deepLinkIntent, DeepLinkTarget target) {
        if ((deepLinkIntent != null
                && deepLinkIntent.getData() != null
                && deepLinkIntent.getData().getScheme().equals("exampleapp")
                && deepLinkIntent.getData().getPathSegments().size() > 0
                && deepLinkIntent.getData().getPathSegments().get(0).equals("integrations"))) {
            deepLinkIntent.getData().getPathSegments();

            Uri token = deepLinkIntent.getData();
            String type = deepLinkIntent.getData().getLastPathSegment();

            // Types other than bodybike match no case and do nothing.
            switch (type) {
                case "bodybike":
                    String caloriesStr = token.getQueryParameter("calories");
                    if (caloriesStr != null && authToken != null) {
                        int calories;
                        try {
                            // Integer.decode also accepts hex and octal forms, so calories=0x1F
                            // gives 31 and calories=010 gives 8.
                            calories = Integer.decode(caloriesStr);
                        } catch (NumberFormatException e) {
                            target.onIntegrationResult("bodybike", false, new HashMap<String, Object>());
                            break;
                        }
                        ApiServices apiServices = RepositoryProvider.getApiServices();
                        BodyBikeAction action = new BodyBikeAction(calories, target);
                        BodyBikeData request = new BodyBikeData();

                        apiServices.mainService.updateBodyBike(request).enqueue(new ApiCallback<>(action));
                    } else {
                        HashMap<String, Object> result = new HashMap<>();
                        ((MainActivityCallback) target).onIntegrationResult("bodybike", false, result);
                    }
                    break;
            }
        }
    }

    /**
     * The list is unmodifiable, so add or remove calls on it throw UnsupportedOperationException.
     */
    public interface SupportedDeviceIds {
        List<Integer> supportedDeviceIds = Collections.unmodifiableList(Arrays.asList(23741, 23743,
                23745, 23746, 23742));
    }
}
