/*
 * Abstract binding base for a panel built around a TrophyViewModel. It holds the panel's list,
 * icon, arrow, title and subtitle views as public final fields set by the constructor, and the
 * current item in mItem. Implementing setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trophies.TrophyViewModel;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public TrophyViewModel mItem;
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ImageView arrowView;
    public final TextView titleView;

    public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ImageView iconView
        , TextView subtitleView
        , ImageView arrowView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
        this.titleView = titleView;
    }

    public abstract void setItem(TrophyViewModel item);
}
