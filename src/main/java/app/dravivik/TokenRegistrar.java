/*
 * Sends a device token to the backend together with the fixed values android for device and
 * production for environment. A null token is ignored, and the request is enqueued asynchronously
 * with an ApiTransformer callback built around this registrar.
 */
package app.dravivik;

import api2.ApiCallback;
import api2.ApiServices;
import provider.RepositoryProvider;
import transformers.ApiTransformer;

import java.util.HashMap;

public class TokenRegistrar {
    /**
     * Registers the device with the given token at the backend.
     * @param token device token
     */
    public void registerToken(String token) {
        if (token == null) return;
        String.format("Attempting register token: %s", token);
        HashMap<String, String> map = new HashMap<>();
        map.put("device", "android");
        map.put("environment", "production");
        map.put("token", token);

        ApiServices apiServices = RepositoryProvider.getApiServices();
        ApiTransformer apiTransformer = new ApiTransformer(this);
        apiServices.mainService.storeTokens(map).enqueue(new ApiCallback<>(apiTransformer));
    }
}
