/*
 * Builds a signed redirect URL directly from SignedRedirectSubscriber and AesEncryptor and then
 * takes it apart. It URL-decodes the token, Base64-decodes it and decrypts it with AES/CBC, using
 * the key and IV from the app's string resources. It checks that the plaintext starts with the
 * member's number, the refresh token and a created field.
 */
package app.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.nordaza.fitnessworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Single;

/** The signed redirect: the member's credentials, AES-encrypted with the settings' key, in the redirect's token. */
@RunWith(RobolectricTestRunner.class)
public class SignedRedirectSubscriberTest {

    @Test
    public void tokenCarriesTheCredentialsEncryptedWithTheSettingsKey() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        AesEncryptor encryptor = new AesEncryptor(context);
        // Single.create runs the subscriber, and blockingGet waits for the single URL it emits;
        // the template's "{token}" marks where the encrypted token goes.
        String url = Single.create(new SignedRedirectSubscriber("1001", "refresh-token", encryptor,
                "http://127.0.0.1/auth?redirect=/buy_membership/pt-package?token={token}")).blockingGet();

        String prefix = "http://127.0.0.1/auth?redirect=";
        assertTrue(url, url.startsWith(prefix + "%2Fbuy_membership%2Fpt-package?token="));
        // Adding 6 skips the length of "token="; decoding undoes the percent-encoding of Base64's
        // '+', '/' and '=' before the Base64 decode.
        String token = URLDecoder.decode(url.substring(url.indexOf("token=") + 6), "UTF-8");

        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(Base64.decode(context.getString(R.string.signed_redirect_aes_key), Base64.NO_WRAP), "AES"),
                new IvParameterSpec(Base64.decode(context.getString(R.string.signed_redirect_aes_iv), Base64.NO_WRAP)));
        // With NoPadding the ciphertext is whole 16-byte blocks, so NUL characters are stripped
        // before the prefix check in case the plaintext was filled out to a block boundary.
        String plain = new String(cipher.doFinal(Base64.decode(token, Base64.NO_WRAP)), StandardCharsets.UTF_8).replace("\0", "");
        assertTrue(plain, plain.startsWith("user=1001&pass=refresh-token&created="));
        // A left-over placeholder would mean the template was not substituted even if the prefix
        // matched.
        assertEquals(-1, url.indexOf("{token}"));
    }
}
