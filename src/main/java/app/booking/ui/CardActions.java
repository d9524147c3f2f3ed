package app.booking.ui;

import com.nordaza.domain.apirx.models.booking.Activity;

/**
 * What the empty bookings list offers: the banner header's clicks and a recommended class's
 * click (DispatchAdapter kind 27 binds them on the header and class rows).
 */
public final class CardActions {
    public interface CardActionCallback {
        void onActivityClick(Activity activity);
    }

    public final BannerCard.CardActions headerListener;
    public final CardActionCallback recommendedClassListener;

    public CardActions(BannerCard.CardActions headerListener, CardActionCallback recommendedClassListener) {
        this.headerListener = headerListener;
        this.recommendedClassListener = recommendedClassListener;
    }
}
