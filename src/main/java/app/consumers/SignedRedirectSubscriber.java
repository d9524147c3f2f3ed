/*
 * Builds a signed redirect URL when subscribed. It puts the user id, password and the current
 * timestamp into a query-style string and encrypts it with AesEncryptor's key and IV. It then
 * inserts the URL-escaped ciphertext as the token in the part of the URL after "redirect=". Every
 * failure inside the try goes to the emitter as an error, not thrown to the caller.
 */
package app.consumers;

import java.util.Date;
import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignedRedirectSubscriber implements SingleOnSubscribe<String> {
    public final String userExerpId;
    public final String userPassword;
    public final AesEncryptor encryptor;
    public final String url;

    // Encrypts the credentials with a timestamp and puts the result as token into the redirect part of the URL.
    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        String userExerpId = this.userExerpId;
        String userPassword = this.userPassword;
        AesEncryptor signer = this.encryptor;
        String url = this.url;

        Intrinsics.checkNotNullParameter(userExerpId, "$userExerpId");
        Intrinsics.checkNotNullParameter(userPassword, "$userPassword");
        Intrinsics.checkNotNullParameter(signer, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        try {
            // Placeholders are replaced literally and case-sensitively; a value that contains
            // another placeholder's text would also be replaced by the later calls.
            String infodata = "user={user}&pass={passwd}&created={createdDate}";

            infodata = StringsKt.replace(infodata, "{user}", userExerpId, false);
            infodata = StringsKt.replace(infodata, "{passwd}", userPassword, false);

            // The created field uses AesEncryptor's formatter, so its format and locale come from
            // there.
            String organisatorenview = signer.dateFormatter.format(new Date());
            Intrinsics.checkNotNullExpressionValue(organisatorenview, "dateFormatter.format(Date())");

            infodata = StringsKt.replace(infodata, "{createdDate}", organisatorenview, false);
            String signature = signer.encryptAes(infodata, signer.key, signer.initVector);

            // Escapes the Base64 characters =, + and / so the token survives as part of a query
            // string.
            organisatorenview = StringsKt.replace(signature, "=", "%3D", false);
            organisatorenview = StringsKt.replace(organisatorenview, "+", "%2B", false);
            signature = StringsKt.replace(organisatorenview, "/", "%2F", false);

            organisatorenview = "redirect=";

            // Limit 0 means no split limit. A URL without "redirect=" has only one part, so get(1)
            // throws, and the catch sends that to the emitter.
            List parts = StringsKt.split(url, new String[]{organisatorenview}, false, 0);
            organisatorenview = StringsKt.replace((String) parts.get(1), "{token}", signature, false);
            // Escapes the slashes in the redirect part after the token goes in. The token's own
            // slashes are already %2F, so they are left alone. For example,
            // "a?redirect=/b?t={token}" becomes "a?redirect=%2Fb?t=" followed by the token.
            organisatorenview = StringsKt.replace(organisatorenview, "/", "%2F", false);

            url = (String) parts.get(0) + "redirect=" + organisatorenview;
            emitter.onSuccess(url);

        } catch (Exception exception) {
            emitter.onError(exception);
        }
    }

    public SignedRedirectSubscriber(String userExerpId, String userPassword, AesEncryptor aesEncryptor, String url) {
        this.userExerpId = userExerpId;
        this.userPassword = userPassword;
        this.encryptor = aesEncryptor;
        this.url = url;
    }
}
