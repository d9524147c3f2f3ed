/*
 * Abstract binding base for a summary row: it holds an ItemCardModel in summary and three text
 * views inside a LinearLayout. Implementing setSummary is left to subclasses, while getContainer
 * returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.ui.ItemCardModel;

public abstract class SummaryBinding extends ViewDataBinding {
    public ItemCardModel summary;
    public final TextView calorieText;
    public final TextView trainingText;
    public final TextView teamText;
    public final LinearLayout layout;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , TextView textView2
        , TextView textView3
        , LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three TextView parameters are assigned by position to calorieText, trainingText and
        // teamText.
        this.calorieText = textView;
        this.trainingText = textView2;
        this.teamText = textView3;
        this.layout = layout;
    }

    public abstract void setSummary(ItemCardModel summary);

    /** The row's root view, which the option sheet shows. */
    public View getContainer() {
        return layout;
    }
}
