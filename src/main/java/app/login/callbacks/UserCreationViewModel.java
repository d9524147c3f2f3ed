/*
 * Extends the shared login handling for sign-up inside a WebView. webViewClient toggles the
 * loading state as pages start and finish, turns main-frame load errors into error messages, and
 * catches navigation to the sign-up success address, publishing that URL through userCreatedUrl.
 * decryptAesGcm decrypts hex-encoded AES-GCM data with a given key.
 */
package app.login.callbacks;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.authentication.LoginManager2;

import analytics.Analytics;
import app.activity.callbacks.SingleUseValue;
import app.error.ApiException;
import app.dispatch2.LoadingUtils;
import login2.AuthView;
import preferences2.UserPreferences;
import ui.common.FlagAction;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.apache.commons.codec.binary.Hex;

public final class UserCreationViewModel extends LoginViewModel {
    public final AuthView session;
    /**
     * Receives the full success URL, query included, wrapped in a SingleUseValue.
     */
    public final MutableLiveData<SingleUseValue<String>> userCreatedUrl = new MutableLiveData<>();
    public final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LoadingUtils.setLoading(true, getEventBus());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LoadingUtils.setLoading(false, getEventBus());
        }

        // On API 24 and later the platform calls this overload, and handleUri decides; returning
        // true stops the WebView from loading the address.
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            return handleUri(uri);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result;
            // Matching runs here only up to API 23 (M); on newer levels the request overload
            // handles it, and this one returns false and lets the WebView load.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                Uri uri = Uri.parse(url);
                result = handleUri(uri);
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            // Errors from subframes and subresources are ignored, so only a failed main page is
            // reported.
            if (!request.isForMainFrame()) {
                return;
            }
            getEventBus().setValue(new FlagAction(false));

            // Replaces the platform error page with a blank page.
            view.loadUrl("about:blank");

            // For example, error code -6 with description "timeout" gives ", Status code: -6,
            // Description: timeout", appended to "WebView page load error".
            String errorMessage  = ", Status code: " + error.getErrorCode()
                    + ", Description: " + error.getDescription();

            ApiException exception = ApiException.fromThrowable(new RuntimeException("WebView page load error" + errorMessage));
            // ApiException.fromThrowable decides the kind. A BackendException with a null or empty
            // description falls through to the generic fetch error below, because it is not a
            // NetworkException; a NetworkException gets the connection message.
            if (exception instanceof ApiException.BackendException) {
                ApiException.BackendException backendException = (ApiException.BackendException) exception;
                ApiResponse response = backendException.errorResponse;
                CharSequence sequence = response == null ? null : response.getDescription();
                // Prefer the backend's own description when it has one
                if (sequence != null && sequence.length() != 0) {
                    ApiResponse errorResponse = backendException.errorResponse;
                    if (errorResponse == null) {
                        return;
                    }
                    String description = errorResponse.getDescription();
                    if (description == null) {
                        return;
                    }
                    LoginViewModel.showErrorText(UserCreationViewModel.this, description, null, 2, null);
                    return;
                }
            }

            int resId;
            if (exception instanceof ApiException.NetworkException) {
                resId = R.string.new_bodytracker_analysis_error_connection_error_message;
            } else {
                resId = R.string.general_error_could_not_fetch_data_error;
            }

            LoginViewModel.showErrorResId(UserCreationViewModel.this, resId, null, 2, null);
        }

        public final boolean handleUri(Uri uri) {
            String urlString = uri.toString();
            // Case-sensitive prefix test on the whole URL string, so the success address followed
            // by a query still matches. Any other address returns false and loads normally.
            if (kotlin.text.StringsKt.startsWith(urlString, "https://signup.example/user-creation-success", false)) {
                MutableLiveData<SingleUseValue<String>> urlValue = UserCreationViewModel.this.userCreatedUrl;
                String uriString = uri.toString();
                urlValue.setValue(new SingleUseValue<>(uriString));
                return true;
            }

            return false;
        }
    };

    public final String decryptAesGcm(String cipherText, SecretKey key, String initializationVector, String authenticationTag) {
        try {
            char[] chars = cipherText.toCharArray();
            // Hex.decodeHex throws DecoderException on odd length or non-hex characters, and
            // rethrow passes that on unchecked.
            byte[] encryptedData = Hex.decodeHex(chars);
            chars = initializationVector.toCharArray();
            byte[] iv = Hex.decodeHex(chars);
            chars = authenticationTag.toCharArray();
            byte[] tag = Hex.decodeHex(chars);
            // GCM expects the authentication tag appended to the cipher text
            byte[] encryption = Arrays.copyOf(encryptedData, encryptedData.length + tag.length);
            System.arraycopy(tag, 0, encryption, encryptedData.length, tag.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The tag length in bits comes from the tag bytes, so a
            // 16-byte tag gives 128, and a tag that does not match makes doFinal throw
            // AEADBadTagException.
            cipher.init(2, key, new GCMParameterSpec(tag.length * 8, iv));
            byte[] decrypted = cipher.doFinal(encryption);
            Charset charset = kotlin.text.Charsets.UTF_8;
            return new String(decrypted, charset);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the method as the same exception, not wrapped.
            throw rethrow(throwable);
        }
    }

    public UserCreationViewModel(LoginManager2 userAuthenticator, AuthView sessionManager, UserPreferences userPreferences, Analytics firebaseAnalyticsWrapper) {
        super(userPreferences, (AuthView)sessionManager, firebaseAnalyticsWrapper, userAuthenticator);
        // Holds the same AuthView that the superclass keeps as sessionManager.
        session = sessionManager;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
