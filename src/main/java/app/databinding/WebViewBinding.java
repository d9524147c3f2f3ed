/*
 * Exposes the WebView of a layout bound to a UserCreationViewModel. A concrete subclass implements
 * setItem, and the card argument is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.login.callbacks.UserCreationViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public UserCreationViewModel item;
    public final WebView webView;

    public abstract void setItem(UserCreationViewModel userCreationViewModel);

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View card, WebView view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = view;
    }
}
