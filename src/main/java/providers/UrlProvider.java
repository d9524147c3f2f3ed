package providers;

/**
 * The web addresses the app opens or calls, as UrlConfig holds them.
 */
public interface UrlProvider {
    String getBaseUrl();

    String getBuyMembershipUrl();

    String getPaymentUrl();

    String getFallbackUrl();

    String getApiUrl();

    String getFaqUrl();

    String getOptionalUrl();
}
