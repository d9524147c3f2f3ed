/*
 * Binds a screen's WebView to a PtPaymentPresenter by copying the presenter's webViewClient onto
 * the view on each binding pass. setViewModel and invalidateAll only set dirty bits and request a
 * rebind. executeBindings does the work. Nothing is observed, so a new client on the same
 * presenter is picked up only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import payment.PtPaymentPresenter;

public class WebPageBinding extends WebViewBinding3 {

    /**
     * Bit 1 means a new presenter and bit 2 means a full rebind. The constructor's invalidateAll
     * replaces the initial all-bits value with 2.
     */
    public long mDirtyFlags = -1;

    /**
     * Gives the toolbar include, which has only an id, slot 2 in the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 2);
    }

    public WebPageBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three slots: 0 for the root ConstraintLayout, 1 for the WebView and 2 for the toolbar
        // include.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // localFieldCount is 0 because nothing is registered for observation.
        super(dataBindingComponent, root, 0, (View) objArr[2], (WebView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        WebViewClient webViewClient;
        long j;
        // Snapshots and clears the bits under the lock, so a setter running mid-pass leaves its
        // bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PtPaymentPresenter ptPaymentPresenter = this.viewModel;
        if ((j & 3) != 0) {
            if (ptPaymentPresenter != null) {
                webViewClient = ptPaymentPresenter.webViewClient;
            } else {
                webViewClient = null;
            }
        } else {
            webViewClient = null;
        }
        if ((j & 3) != 0) {
            // A null presenter sets a null client on the WebView.
            this.webView.setWebViewClient(webViewClient);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, since the mask 3 used in executeBindings already includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts only variable id 17 and returns false for any other id.
        if (17 != i) {
            return false;
        }
        setViewModel((PtPaymentPresenter) obj);
        return true;
    }

    @Override
    public void setViewModel(PtPaymentPresenter ptPaymentPresenter) {
        this.viewModel = ptPaymentPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
