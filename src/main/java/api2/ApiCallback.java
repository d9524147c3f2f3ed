/*
 * Adapts Retrofit's two-method Callback to the app's single onResult(body, error) callback, which
 * gets either a body or an ApiError and never both. Transport failures and non-2xx responses
 * become an ApiError, and malformed JSON is logged to Crashlytics with the request URL. A 401 logs
 * the user out through the application instead of reporting to the callback. Subclasses override
 * onResponse for APIs that report errors inside a 2xx body, and they fall back to this class for
 * everything else.
 */
package api2;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;

import json.JsonMappers;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.EOFException;
import java.io.IOException;

public class ApiCallback<T> implements Callback<T> {

    /**
     * Receives every outcome except a 401; it is public so subclasses can report through the same
     * callback.
     */
    public app.api.callback.ApiCallback<? super T> callback;


    @Override
    public void onFailure(Call<T> retrofitCall, Throwable throwable) {

        // Parsing failures of a response body are recorded with the URL before the error is passed
        // on; other failures, such as timeouts, go straight to the callback.
        if (throwable instanceof JsonParseException || throwable instanceof MalformedJsonException || throwable instanceof EOFException) {
            FirebaseCrashlytics.getInstance().log("API Response Malformed url: " + retrofitCall.request().url());
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }

        callback.onResult(null, new ApiError(throwable));
    }

    @Override
    public void onResponse(Call<T> retrofitCall, Response<T> retrofitResponse) {

        // Successful means a 2xx code; the body is passed on as-is and can be null, for example on
        // a 204.
        if (retrofitResponse.isSuccessful())
        {
            callback.onResult(retrofitResponse.body(), null);
        }
        else
        {
            // A rejected token logs the user out; the callback is not invoked in this branch, so a
            // caller waiting on it gets no result.
            if (retrofitResponse.code() ==  401 )
            {
                FirebaseCrashlytics.getInstance().recordException(new Exception("url = " + retrofitCall.request().url()));
                MainApplication app = MainApplication.getSharedApplication();
                app.getString(R.string.general_error_invalid_token_logged_out);
                app.logout();
            }
            else
            {
                // Gson returns null for an empty error body, and that case is turned into a
                // JsonParseException so it follows the same logging path as malformed JSON.
                ApiError apiError = null;
                try
                {
                    String s = retrofitResponse.errorBody().string();
                    apiError = JsonMappers.getJsonMapper().fromJson(s, ApiError.class);
                    if (apiError == null) {
                        throw new JsonParseException(new EOFException("Empty string"));
                    }
                }
                catch (JsonParseException jsonException)
                {
                    FirebaseCrashlytics.getInstance().log("API Error Response Malformed url:" + retrofitCall.request().url());
                    FirebaseCrashlytics.getInstance().recordException(jsonException);
                    apiError = new ApiError(jsonException);
                }
                catch (IOException e)
                {
                    apiError = new ApiError(e);
                }
                finally
                {
                    // Fills in any path that left apiError unset, so onResult below is never given
                    // two nulls.
                    if (apiError == null)
                    {
                        apiError = new ApiError(new Throwable("Unknown API Error"));
                    }
                }

                callback.onResult(null, apiError);

            }
        }

    }

    public ApiCallback(app.api.callback.ApiCallback<? super T> callback) {
        this.callback = callback;
    }

}
