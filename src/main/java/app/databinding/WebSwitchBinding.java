/*
 * Holds the views of a layout bound to a ConsentViewModel: a nested SliderBaseBinding header, a
 * title, a subtitle, an icon, a WebView, a description and a toggle switch. The item field is set
 * through setItem, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.SwitchCompat;

import membership.ConsentViewModel;

public abstract class WebSwitchBinding extends ViewDataBinding {
    public ConsentViewModel item;
    public final SliderBaseBinding header;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final WebView webView;
    public final TextView description;
    public final SwitchCompat toggle;

    public abstract void setItem(ConsentViewModel consentViewModel);

    /**
     * webLayout and webCard are accepted but not kept as fields. The other view arguments are
     * stored under new names, for example linkTitle becomes title and switchView becomes toggle.
     */
    public WebSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SliderBaseBinding slider, View webLayout, TextView linkTitle, TextView linkSubtitle, ImageView linkIcon, ImageView webCard, WebView view, TextView description, SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = slider;
        this.title = linkTitle;
        this.subtitle = linkSubtitle;
        this.icon = linkIcon;
        this.webView = view;
        this.description = description;
        this.toggle = switchView;
    }
}
