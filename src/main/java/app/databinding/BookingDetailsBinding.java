/*
 * Base binding of the booking details screen. It keeps one typed field per view of the layout,
 * including the included header's binding and a map view. It also declares setters for two bound
 * variables, the hosting activity and the BookingDetailViewModel, which subclasses implement to
 * push them into the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import app.booking.actions.BookingDetailViewModel;
import com.google.android.gms.maps.MapView;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the booking details screen binding (activity_booking_details).
 */
public abstract class BookingDetailsBinding extends ViewDataBinding {
    public TextView primaryLabel;
    public TextView dateTitle;
    public TextView secondaryLabel;
    public TextView tertiaryLabel;
    public GridLayout gridLayout;
    public CardViewWithButtonLayout actionCard;
    public View includeToolbar;
    public CircleImageView instructorGroup;
    public TextView titleLabel;
    public TextView subtitleLabel;
    /**
     * The included header's own binding; its views are reached through it, not as fields here.
     */
    public ButtonPanelBinding2 includedHeader;
    public CardView centerView;
    /**
     * A Google Maps MapView is a plain view, so its lifecycle calls must be forwarded to it from
     * outside this binding.
     */
    public MapView mapView;
    public TextView priceLabel;
    public TextView dateLabel;
    public TextView timeTitle;
    public TextView typeTitle;
    public NestedScrollView scrollContainer;
    /**
     * Layout variables, with mPresenter typed as the BookingDetailViewModel; callers supply them
     * through the abstract setters below.
     */
    public BookingDetailsActivity mActivity;
    public BookingDetailViewModel mPresenter;

    /**
     * Stores each view argument in its field of the same role, in parameter order. No argument is
     * checked for null.
     */
    public BookingDetailsBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryLabel, TextView dateTitle, TextView secondaryLabel, TextView tertiaryLabel, GridLayout gridLayout, CardViewWithButtonLayout actionCard, View includeToolbar, CircleImageView instructorGroup, TextView titleLabel, TextView subtitleLabel, ButtonPanelBinding2 includedHeader, CardView centerView, MapView mapView, TextView priceLabel, TextView dateLabel, TextView timeTitle, TextView typeTitle, NestedScrollView scrollContainer) {
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.dateTitle = dateTitle;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.gridLayout = gridLayout;
        this.actionCard = actionCard;
        this.includeToolbar = includeToolbar;
        this.instructorGroup = instructorGroup;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.includedHeader = includedHeader;
        this.centerView = centerView;
        this.mapView = mapView;
        this.priceLabel = priceLabel;
        this.dateLabel = dateLabel;
        this.timeTitle = timeTitle;
        this.typeTitle = typeTitle;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setActivity(BookingDetailsActivity activity);

    public abstract void setPresenter(BookingDetailViewModel presenter);
}
