package com.nordaza.fitnessworld.packages.payment;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.nordaza.domain.apirx.models.packages.PtPackage;
import com.nordaza.fitnessworld.R;

import app.activity.callbacks.ConfigHolder;
import app.activity.callbacks.ViewModelUtil;
import app.base.ViewModelActivity;
import app.databinding.WebPageBinding;
import event.OrderEvent;
import event.StatusEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import payment.PtPaymentPresenter;
import ui.common.Event;

/**
 * The card payment window for one package, started with "order_id" and "pt_package" extras
 * (request 106). It shows the payment provider's page; PtPaymentPresenter's WebViewClient watches
 * for the shop's success or failure address. A paid package ends with RESULT_OK, which closes the
 * details and the package list behind it.
 */
public final class PaymentWebActivity extends ViewModelActivity {
    public WebPageBinding binding;
    public final Lazy<PtPaymentPresenter> viewModelDelegate =
            LazyKt.lazy(() -> (PtPaymentPresenter) ViewModelUtil.createViewModel(this, this, PtPaymentPresenter.class));

    @Override
    public PtPaymentPresenter getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_web_view);
        binding.setViewModel(getViewModel());
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        String orderId = getIntent().getStringExtra("order_id");
        PtPackage ptPackage = getIntent().getParcelableExtra("pt_package");
        getViewModel().startPayment(webView.getSettings().getUserAgentString(), orderId, ptPackage);
    }

    @Override
    public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof OrderEvent && ((OrderEvent) event).status == OrderEvent.Status.OPEN) {
            binding.webView.loadDataWithBaseURL(ConfigHolder.instance.getPaymentBaseUrl(),
                    (String) ((OrderEvent) event).body, "text/html", "utf-8", null);
        } else if (event instanceof StatusEvent) {
            setResult(((StatusEvent) event).code);
            finish();
        }
    }
}
