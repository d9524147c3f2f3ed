/*
 * Provides the app's web addresses. Most of them pass through onSetting, so one system property
 * can point them all at another host. The getters read that property on every call, but termsUrl
 * reads it only once, when the class is first initialised.
 */
package app.config;

import android.net.Uri;

import java.util.List;

public final class UrlConfig implements providers.UrlProvider {
    public static final UrlConfig instance = new UrlConfig();

    @Override
    public String getBaseUrl() {
        // With no base-URL property set, this and getApiUrl both return baseApiUrl. With the
        // property set, both return the property's value unchanged, because the path is empty.
        return onSetting("", baseApiUrl);
    }

    @Override
    public String getBuyMembershipUrl() {
        return onSetting("dk2/mobile_buy_membership/step1", membershipStepUrl);
    }

    @Override
    public String getPaymentUrl() {
        return onSetting("", paymentUrl);
    }

    @Override
    public String getFallbackUrl() {
        // Returns Uri.EMPTY as a string, so it never goes through onSetting.
        return emptyUri;
    }

    @Override
    public String getApiUrl() {
        return onSetting("", baseApiUrl);
    }

    @Override
    public String getFaqUrl() {
        // The {token} placeholder is left in both forms of the address; nothing here fills it in.
        return onSetting("dk/exerp/tokenlogin?redirect=/dk2/faq-app&token={token}", "https://www.gymchain.example/dk/exerp/tokenlogin?redirect=/dk2/faq-app&token={token}");
    }

    @Override
    public String getOptionalUrl() {
        // Always returns null, so callers must handle a missing address.
        return null;
    }

    public static final String emptyUri = Uri.EMPTY.toString();
    public static final String baseApiUrl = "https://www.gymchain.example/dk/api/v1.0.0/";
    public static final String paymentUrl = "https://ssl.ditonlinebetalingssystem.dk/";
    public static final String membershipStepUrl = "https://www.gymchain.example/dk2/mobile_buy_membership/step1";
    /**
     * This is evaluated once, when the class initialises; setting the property after that does not
     * change termsUrl.
     */
    public static final String termsUrl = onSetting("medlemsbetingelser", "http://www.gymchain-dk.example/medlemsbetingelser");
    public static final List<String> facebookPermissions = kotlin.collections.CollectionsKt.listOf(new String[]{"public_profile", "email", "user_friends"});
    public static final Uri categoriesUri = Uri.parse("https://www.gymchain.example/dk2/app/holdkategorier");
    public static final String personalTrainerUrl = "https://www.gymchain.example/dk2/personlig-traener-book";

    /**
     * A page's address under the one base-URL setting (network.NetworkConfig.BASE_URL_PROPERTY,
     * which the API stand-in sets to itself) when it is set; the page's own address otherwise.
     */
    static String onSetting(String path, String ownAddress) {
        // The property is read fresh on every call and is never cached.
        String base = System.getProperty(network.NetworkConfig.BASE_URL_PROPERTY);
        return base == null ? ownAddress : base + path;
    }
}
