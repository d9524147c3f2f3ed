/*
 * Abstract holder for a button panel layout. It keeps typed references to the add, message and
 * remove buttons, the image button and two text views. Subclasses supply the views through the
 * constructor, which first passes the component, root and observable-field count up to
 * ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addButton;
    @NonNull
    public final android.widget.ImageButton image;
    @NonNull
    public final android.widget.Button messageButton;
    @NonNull
    public final android.widget.Button removeButton;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView textView3;

    /**
     * Every argument is matched by position. A caller must keep each view in its slot, or the
     * wrong widget lands in addButton, image, messageButton, removeButton, text or textView3.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addButton, android.widget.Button androidsharekitMessengerShareButton, android.widget.Button androidsharekitShareButton
        , android.widget.Button androidsharekitSmsShareButton, android.widget.Button androidsharekitTwitterShareButton, android.widget.Button androidsharekitWhatsappShareButton
        , android.widget.Button cancelButton, android.widget.Button confirmButton, android.widget.Button findButton
        , android.widget.Button inviteButton, android.widget.Button logoutButton
        , android.widget.ImageButton image, android.widget.Button messageButton, android.widget.Button removeButton
        , android.widget.TextView text, android.widget.TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.image = image;
        this.messageButton = messageButton;
        this.removeButton = removeButton;
        this.text = text;
        this.textView3 = textView3;
    }
}
