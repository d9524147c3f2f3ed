/*
 * Encrypts text with AES in CBC mode, using a Base64 key and IV, and returns the ciphertext as
 * Base64. The same instance also holds a timestamp formatter and the key and IV read from string
 * resources, which the signed-redirect code uses together.
 */
package app.consumers;

import android.content.Context;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class AesEncryptor {

    /**
     * Formats dates as year-month-day, a literal T, then hours:minutes:seconds and an RFC 822 zone
     * offset. It uses the device's first configured locale.
     */
    public final SimpleDateFormat dateFormatter;
    /** The AES key and IV (Base64) of the signed redirect, from the app's settings (res/values/settings_g.xml). */
    public final String key;
    public final String initVector;

    /**
     * The key and IV must be Base64 and decode to lengths AES accepts; otherwise init throws one
     * of the declared exceptions. The result is Base64 with no line breaks.
     */
    public final String encryptAes(String input, String key, String initVector) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher instance = Cipher.getInstance("AES/CBC/ZeroBytePadding");
        // Mode 1 is Cipher.ENCRYPT_MODE, and flag 2 is Base64.NO_WRAP.
        instance.init(1, new SecretKeySpec(Base64.decode(key, 2), "AES"), new IvParameterSpec(Base64.decode(initVector, 2)));
        byte[] bytes = input.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        byte[] doFinal = instance.doFinal(bytes);
        String encodeToString = Base64.encodeToString(doFinal, 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(cipher.do\u2026Array()), Base64.NO_WRAP)");
        return encodeToString;
    }

    /**
     * Reads its formatter locale and key material from the given Context, so it needs a Context
     * with resources loaded.
     */
    public AesEncryptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", androidx.core.os.ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0));
        this.key = context.getString(com.nordaza.fitnessworld.R.string.signed_redirect_aes_key);
        this.initVector = context.getString(com.nordaza.fitnessworld.R.string.signed_redirect_aes_iv);
    }
}
