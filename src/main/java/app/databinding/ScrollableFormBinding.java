/*
 * Abstract holder for two form layouts that share field names: one built around a card button, a
 * scroll container and a switch, the other around a plain button, an image and an icon view.
 * Fields typed Object or View hold whichever view the chosen constructor supplies, so code reading
 * them must check the runtime type before casting.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.SwitchCompat;

public abstract class ScrollableFormBinding extends ViewDataBinding {
    // variables
    public Object viewModel;
    // views
    public final Object buttonView;
    public final View dividerBottom;
    public final View dividerTop;
    public final Object contentView;
    public final Object switchView;
    public final TextView titleView;
    public final TextView messageView;
    public Object footerView;

    /**
     * Card variant: buttonTextView is stored in footerView, while title and message keep their own
     * fields.
     */
    public ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView buttonView
        , View dividerTop
        , View dividerBottom
        , NestedScrollView contentView
        , SwitchCompat switchView
        , TextView title
        , TextView message
        , TextView buttonTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentView = contentView;
        this.switchView = switchView;
        this.titleView = title;
        this.messageView = message;
        this.footerView = buttonTextView;
    }

    /**
     * Button variant: the image goes into contentView, iconView into switchView and the footer
     * text into messageView; footerView stays null with this constructor.
     */
    public ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonView
        , TextView title
        , AppCompatImageView imageView
        , View dividerTop
        , View dividerBottom
        , View iconView
        , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.titleView = title;
        this.contentView = imageView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.switchView = iconView;
        this.messageView = footerView;
    }

}
