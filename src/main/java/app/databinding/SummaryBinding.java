package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.ui.ItemCardModel;

public abstract class SummaryBinding extends ViewDataBinding {
    public ItemCardModel mSummary;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final LinearLayout layout;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , TextView textView2
        , TextView textView3
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.layout = layout;
    }

    public abstract void setSummary(ItemCardModel summary);
}
