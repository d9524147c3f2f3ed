package app.consumers;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SignedRedirectSubscriber implements mh.s_2 {
    public final String userExerpId;
    public final String userPassword;
    public final AesEncryptor encryptor;
    public final String url;

    // Encrypts the credentials with a timestamp and puts the result as token into the redirect part of the URL.
    @Override
    public final void a(mh.q_2 emitter) {
        String userExerpId = this.userExerpId;
        String userPassword = this.userPassword;
        AesEncryptor signer = this.encryptor;
        String url = this.url;

        Intrinsics.checkNotNullParameter(userExerpId, "$userExerpId");
        Intrinsics.checkNotNullParameter(userPassword, "$userPassword");
        Intrinsics.checkNotNullParameter(signer, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        try {
            String infodata = "user={user}&pass={passwd}&created={createdDate}";

            infodata = gj.i_2.G(infodata, "{user}", userExerpId, false, 4);
            infodata = gj.i_2.G(infodata, "{passwd}", userPassword, false, 4);

            String organisatorenview = signer.dateFormatter.format(new Date());
            Intrinsics.checkNotNullExpressionValue(organisatorenview, "dateFormatter.format(Date())");

            infodata = gj.i_2.G(infodata, "{createdDate}", organisatorenview, false, 4);
            String signature = signer.encryptAes(infodata, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER");

            organisatorenview = gj.i_2.G(signature, "=", "%3D", false, 4);
            organisatorenview = gj.i_2.G(organisatorenview, "+", "%2B", false, 4);
            signature = gj.i_2.G(organisatorenview, "/", "%2F", false, 4);

            organisatorenview = "redirect=";

            List parts = gj.m_2.d0(url, new String[]{organisatorenview}, false, 0, 6);
            organisatorenview = gj.i_2.G((String) parts.get(1), "{token}", signature, false, 4);
            organisatorenview = gj.i_2.G(organisatorenview, "/", "%2F", false, 4);

            url = (String) parts.get(0) + "redirect=" + organisatorenview;
            ((zh.a_2.a_3) emitter).a(url);

        } catch (Exception exception) {
            ((zh.a_2.a_3) emitter).b(exception);
        }
    }

    public SignedRedirectSubscriber(String userExerpId, String userPassword, AesEncryptor aesEncryptor, String url) {
        this.userExerpId = userExerpId;
        this.userPassword = userPassword;
        this.encryptor = aesEncryptor;
        this.url = url;
    }
}
