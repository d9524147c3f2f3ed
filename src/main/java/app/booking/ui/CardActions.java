package app.booking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * What the empty bookings list offers: the banner header's clicks and a recommended class's
 * click (DispatchAdapter kind 27 binds them on the header and class rows).
 */
public final class CardActions {
    /** The rows of the empty bookings list (the banner header and the recommended classes). */
    public final ObservableList<Object> list = new ObservableArrayList<>();
    /** Picks each row's layout: the creator sets new app.dispatch3.DispatchAdapter(this) (kind 27). */
    public OnItemBind<androidx.lifecycle.ViewModel> items;
    public RecyclerView.ItemDecoration decoration;
    public final BannerCard.CardActions headerListener;
    public final bookings.CardActions.CardActionCallback recommendedClassListener;

    public CardActions(BannerCard.CardActions headerListener, bookings.CardActions.CardActionCallback recommendedClassListener) {
        this.headerListener = headerListener;
        this.recommendedClassListener = recommendedClassListener;
    }
}
