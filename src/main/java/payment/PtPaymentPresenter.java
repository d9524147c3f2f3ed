/*
 * Drives a card payment for a PT package shown in a WebView. startPayment stores the user agent,
 * order id and package, requests a payment page with success and failure return URLs, and posts
 * the returned HTML as an OrderEvent. The WebViewClient watches navigation for those return URLs:
 * the success URL buys the package with the URL's query parameters, and a successful purchase asks
 * the session manager for the user, which ends in onResult. Every failure posts a ShowErrorAction
 * with a retry, and page and request callbacks switch the loading flag.
 */
package payment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.packages.BuyPackages;
import com.nordaza.domain.apirx.models.packages.PtPackage;

import analytics.Analytics;
import app.dialog.BaseViewModel;
import app.dispatch2.LoadingUtils;
import app.error.ApiException;
import app.util.AppUtilsKt;
import component.BuyPackagesComponent;
import component.PtPaymentComponent;
import event.OrderEvent;
import event.StatusEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import login2.AuthView;
import util.ServiceUtilsKt;
import ui.common.Event;
import ui.common.FlagAction;
import ui.common.ShowErrorAction;

import java.util.Map;

public final class PtPaymentPresenter extends BaseViewModel implements AuthView.LoginCallback {
    public final PtPaymentComponent component;
    public final BuyPackagesComponent buyPackagesComponent;
    public final AuthView sessionManager;
    /**
     * Set by startPayment and read by the WebViewClient; the success-URL and page-error paths do
     * nothing while any of these three fields is null.
     */
    public String orderId;
    public String userAgent;
    public PtPackage ptPackage;

    /**
     * Created once in the constructor; the return URLs are caught only in a WebView that uses this
     * client.
     */
    public final WebViewClient webViewClient;

    public PtPaymentPresenter(PtPaymentComponent component, BuyPackagesComponent buyPackagesComponent, AuthView sessionManager) {
        super();
        this.component = component;
        this.buyPackagesComponent = buyPackagesComponent;
        this.sessionManager = sessionManager;
        this.webViewClient = new WebViewClient() {
            // Returns true when the URL is consumed, so the success and failure return URLs are
            // never loaded and any other URL loads normally. The match is a case-sensitive prefix
            // test, so a query string after the prefix still matches.
            public final boolean handlePaymentUrl(Uri uri) {
                String uriString = uri.toString();
                if (kotlin.text.StringsKt.startsWith(uriString, "http://payments.example/pt-payment-success", false)) {
                    // The success URL's query parameters are forwarded to purchasePackage as the
                    // purchase params.
                    Map params = ServiceUtilsKt.parseQueryParams(uri);
                    String orderId = PtPaymentPresenter.this.orderId;
                    if (orderId != null) {
                        PtPackage ptPackage = PtPaymentPresenter.this.ptPackage;
                        if (ptPackage != null) {
                            PtPaymentPresenter.purchasePackage(PtPaymentPresenter.this,
                                    ptPackage,
                                    orderId,
                                    params);
                        }
                    }

                    // Consumed even when the stored state is missing, so the success page itself
                    // is never loaded.
                    return true;
                } else {
                    String failureUriString = uri.toString();
                    if (kotlin.text.StringsKt.startsWith(failureUriString, "http://payments.example/pt-payment-failure", false)) {
                        Analytics.sharedInstance.enabled = true;
                        Analytics.sharedInstance.logEvent("purchase", "credit_card_payment_failure", (Long) null);
                        // StatusEvent code 0 with FALSE tells the view that the card payment
                        // failed.
                        PtPaymentPresenter.this.getEventBus().post(new StatusEvent<>(0, Boolean.FALSE));
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingUtils.setLoading(false, PtPaymentPresenter.this.getEventBus());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LoadingUtils.setLoading(true,  PtPaymentPresenter.this.getEventBus());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors from images, scripts or frames inside the page are ignored; only a
                // failure of the main document takes this path.
                if (!request.isForMainFrame()) {
                    return;
                }
                PtPaymentPresenter.this.getEventBus().post(new FlagAction(false));
                // Replaces the browser's own error page with a blank one before the app's error is
                // shown.
                view.loadUrl("about:blank");
                String statusCode = String.valueOf(error.getErrorCode());
                String errorDescription = String.valueOf(error.getDescription());
                RuntimeException e = new RuntimeException("WebView page load error" + ", Status code: " + statusCode + ", Description: " + errorDescription);
                String paymentUserAgent = PtPaymentPresenter.this.userAgent;
                // The retry needs all three stored values; without them, only the FlagAction and
                // the blank page result from the error.
                if (paymentUserAgent != null) {
                    String orderId = PtPaymentPresenter.this.orderId;
                    if (orderId != null) {
                        PtPackage ptPackage = PtPaymentPresenter.this.ptPackage;
                        if (ptPackage != null) {
                            PtPaymentPresenter.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(e), new PaymentRetryAction(PtPaymentPresenter.this, paymentUserAgent, orderId, ptPackage)));
                        }
                    }
                }

            }

            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Acts only up to API 23, where this older overload is the one called. Newer
                // systems go through the WebResourceRequest overload below, and the guard keeps a
                // payment URL from being handled by both.
                return Build.VERSION.SDK_INT <= 23 && this.handlePaymentUrl(Uri.parse(url));
            }

            @Override
            @TargetApi(24)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return this.handlePaymentUrl(uri);
            }
        };
    }

    public final void startPayment(String userAgent, String orderId, PtPackage ptPackage) {
        Integer discountPrice = ptPackage.getDiscountPrice();
        // A present discount price replaces the list price. For example, price 5000 with discount
        // 3999 charges 3999, and a null discount charges 5000.
        int price = discountPrice == null ? ptPackage.getPrice() : discountPrice.intValue();
        // Stored before the request so that the WebViewClient callbacks can use them once the page
        // loads.
        this.userAgent = userAgent;
        this.orderId = orderId;
        this.ptPackage = ptPackage;
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the event-bus posts happen.
        io.reactivex.Single single = this.component.api.createPayment(userAgent, orderId, price, "http://payments.example/pt-payment-success", "http://payments.example/pt-payment-failure").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        EventSubscriber onSubscribe = new EventSubscriber(this, 0);
        // On error, hides the loading flag and offers a RetryPurchase, which calls startPayment
        // again with the same three arguments.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                LoadingUtils.setLoading(false, PtPaymentPresenter.this.getEventBus());
                PtPaymentPresenter.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(throwable), new RetryPurchase(PtPaymentPresenter.this, userAgent, orderId, ptPackage)));
                return Unit.INSTANCE;
            }
        }
        // On success, the emitted value is the payment page HTML, posted with OPEN so the view can
        // load it.
        final class HtmlHandler extends Lambda implements Function1 {
            HtmlHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                String htmlBody = (String) value;
                PtPaymentPresenter.this.getEventBus().post(new OrderEvent<>(OrderEvent.Status.OPEN, htmlBody));
                return Unit.INSTANCE;
            }
        }
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single.doOnSubscribe(onSubscribe), new ErrorHandler(), new HtmlHandler());
        // Kept in the presenter's subscriptions together with the purchase requests.
        getSubscriptions().add(disposable);
    }

    /**
     * Static, so the WebViewClient and BuyPackagesRetry can call it with an explicit presenter. It
     * buys a single package: BuyPackages holds one PackageToBuy with the package id and guid, plus
     * the order id, the effective price and the return URL's params.
     */
    public static final void purchasePackage(PtPaymentPresenter ptPaymentPresenter, PtPackage ptPackage, String orderId, Map params) {
        Integer discountPrice = ptPackage.getDiscountPrice();
        int price = discountPrice == null ? ptPackage.getPrice() : discountPrice.intValue();
        BuyPackages buyPackages = new BuyPackages(kotlin.collections.CollectionsKt.listOf(new BuyPackages.PackageToBuy(Integer.valueOf(ptPackage.getId()), ptPackage.getGuid(), false, null)), orderId, price, params);
        // The subscription starts with EventSubscriber id 1. On failure it goes to
        // PurchaseErrorHandler, whose retry buys again; on success it goes to
        // PurchaseSuccessHandler, which is given the charged price.
        io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(ptPaymentPresenter.buyPackagesComponent.api.buyPackages(buyPackages).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new EventSubscriber(ptPaymentPresenter, 1)), new PurchaseErrorHandler(ptPaymentPresenter, ptPackage, orderId, params), new PurchaseSuccessHandler(price, ptPaymentPresenter));
        ptPaymentPresenter.getSubscriptions().add(disposable);
    }

    @Override
    public void onResult(boolean success, User user) {
        LoadingUtils.setLoading(false, this.getEventBus());

        Event event;
        if (success) {
            // StatusEvent code -1 with no body marks the completed purchase; this three-argument
            // constructor ignores its last two arguments.
            event = new StatusEvent<>(-1, null, 2);
        } else {
            // The retry shows loading and registers this presenter with the session manager again,
            // which leads back into this method.
            final class RetryLogin extends Lambda implements Function0 {
                RetryLogin() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    LoadingUtils.setLoading(true,  PtPaymentPresenter.this.getEventBus());
                    PtPaymentPresenter.this.sessionManager.addCallback(PtPaymentPresenter.this);
                    return Unit.INSTANCE;
                }
            }

            event = new ShowErrorAction(ApiException.fromThrowable(new RuntimeException("Could not update user.")), new RetryLogin());
        }

        this.getEventBus().post(event);
    }
}
