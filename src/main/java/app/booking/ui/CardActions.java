package app.booking.ui;

/**
 * What the empty bookings list offers: the banner header's clicks and a recommended class's
 * click (DispatchAdapter kind 27 binds them on the header and class rows).
 */
public final class CardActions {
    public final BannerCard.CardActions headerListener;
    public final bookings.CardActions.CardActionCallback recommendedClassListener;

    public CardActions(BannerCard.CardActions headerListener, bookings.CardActions.CardActionCallback recommendedClassListener) {
        this.headerListener = headerListener;
        this.recommendedClassListener = recommendedClassListener;
    }
}
