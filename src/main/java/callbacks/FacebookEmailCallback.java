package callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import api2.ApiCallback;
import app.dispatch3.DispatchAdapter;
import login.FacebookLoginManager;
import provider.RepositoryProvider;

/**
 * Answer of the Graph "me" request that FacebookLoginManager sends after a Facebook login: signs
 * the member in at the backend (facebook/auth/user) with the Facebook id, token and the e-mail the
 * Graph answer holds; the answer goes to the login callback's listener.
 */
public final class FacebookEmailCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginManager.FacebookLoginCallback callback;
    public final String facebookId;
    public final String facebookToken;

    public FacebookEmailCallback(FacebookLoginManager.FacebookLoginCallback callback, String facebookId, String facebookToken) {
        this.callback = callback;
        this.facebookId = facebookId;
        this.facebookToken = facebookToken;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        String email = object != null && object.has("email") ? object.optString("email") : null;
        RepositoryProvider.getApiServices().mainService.authenticateFacebook(facebookId, facebookToken, email)
                .enqueue(new ApiCallback<>(new DispatchAdapter(callback)));
    }
}
