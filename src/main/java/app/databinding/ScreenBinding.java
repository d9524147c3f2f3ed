/*
 * Abstract binding for a testimonials screen. It holds a title text, an item list, an action
 * button and an empty-state text, plus the TestimonialsViewModel that subclasses receive through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.TestimonialsViewModel;

public abstract class ScreenBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView emptyText;
    public final RecyclerView itemList;
    public final TextView titleText;
    public TestimonialsViewModel mViewModel;

    public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount1, TextView description, RecyclerView itemsCount, Button optionImage, TextView optionTitle, TextView selectedOptionItem, NestedScrollView selectedOptionTitle, ConstraintLayout toolbar) {
        // Only four of the seven views are stored: description becomes titleText, itemsCount
        // becomes itemList, optionImage becomes actionButton and selectedOptionItem becomes
        // emptyText.
        super(_bindingComponent, _root, _localFieldCount1);
        this.titleText = description;
        this.itemList = itemsCount;
        this.actionButton = optionImage;
        this.emptyText = selectedOptionItem;
    }

    public abstract void setViewModel(TestimonialsViewModel ViewModel);
}
