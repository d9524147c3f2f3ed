/*
 * Abstract base for a card layout binding that holds three text views plus the news-item data
 * model and click listener that subclasses bind. The constructor passes the local field count
 * straight to ViewDataBinding and keeps the three text views; the CardView argument is accepted
 * but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import membership.ArchivedNewsItemsViewModel;
import membership.NewsItemViewModel;

public abstract class CardBindingBase extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;


    public NewsItemViewModel dataModel;

    public ArchivedNewsItemsViewModel.NewsItemClickListener listener;


    public CardBindingBase(Object bindingComponent,
                           View root,
                           int localFieldCount,
                           TextView titleView,
                           TextView subtitleView,
                           CardView card,
                           TextView countView) {
        super(bindingComponent,
                root,
                localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

}
