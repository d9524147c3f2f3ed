/*
 * Base binding for a payment web view that keeps the WebView and leaves setViewModel to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import payment.PtPaymentPresenter;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final WebView webView;
    public PtPaymentPresenter viewModel;

    /**
     * The separator argument is not stored.
     */
    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, View separator,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(PtPaymentPresenter viewModel);
}
