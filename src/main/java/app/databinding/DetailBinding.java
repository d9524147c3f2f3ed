/*
 * Abstract binding for a detail row that keeps five views as public fields for its subclass and
 * its callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final LinearLayout layoutDetails;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textDescription;

    /**
     * The icon parameter is stored as imageIcon. Subclasses must pass the views in this exact
     * order, starting with the title.
     */
    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textTitle, ImageView icon, LinearLayout layoutDetails, TextView textSubtitle
        , TextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageIcon = icon;
        this.layoutDetails = layoutDetails;
        this.textSubtitle = textSubtitle;
        this.textDescription = textDescription;
    }
}
