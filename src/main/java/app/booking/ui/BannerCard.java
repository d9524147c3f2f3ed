package app.booking.ui;

/** The bookings banner card. Its binding sends the card's and the image's clicks to onClick and the button's to onTertiaryClick. */
public final class BannerCard {
    private BannerCard() {
    }

    public interface CardActions {
        void onClick();

        void onTertiaryClick();
    }
}
