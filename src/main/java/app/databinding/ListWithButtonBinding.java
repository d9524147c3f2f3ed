/*
 * Abstract binding base that holds two RecyclerViews and an ImageButton. The constructor stores
 * the first list as calendarList and the second as dayList, so the order in which subclasses pass
 * them decides which list is which.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithButtonBinding extends ViewDataBinding {
    public final RecyclerView calendarList;
    public final ImageButton button;
    public final RecyclerView dayList;

    public ListWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ImageButton button
        , RecyclerView recyclerView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarList = recyclerView;
        this.button = button;
        this.dayList = recyclerView2;
    }
}
