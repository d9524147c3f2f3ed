/*
 * Installs the WebViewClient held by a UserCreationViewModel on a WebView. setItem stores the
 * model and sets bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings
 * reads the client from the current model and applies it. The client is read as a plain field, so
 * replacing it on the same model takes effect only after another setItem or invalidateAll.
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

import app.login.callbacks.UserCreationViewModel;

public class WebViewBinding2 extends WebViewBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the WebView, and 2 the view with id
        // include_toolbar, found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (WebView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.webView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since mask 3 in executeBindings includes it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            // Goes through setItem so that both paths set the same dirty bit and notify id 17.
            this.setItem((UserCreationViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(UserCreationViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserCreationViewModel userCreationViewModelitem = this.item;
        WebViewClient webViewClient = null;
        // With no model the client stays null, and null is what the WebView receives.
        if ((dirtyFlags & 3L) != 0L && userCreationViewModelitem != null) {
            webViewClient = userCreationViewModelitem.webViewClient;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.webView.setWebViewClient(webViewClient);
        }
    }

    static {
        // Only the toolbar is found by id; the root and the WebView are found through the tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.include_toolbar, 2);
    }
}
