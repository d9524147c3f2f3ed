package bookings;

import com.nordaza.domain.apirx.models.booking.Activity;

/**
 * What the member can do from the bookings page when it has no bookings: go to the class
 * categories, search, or open a recommended class.
 */
public final class CardActions {
    public interface NavigationListener {
        void onShowClassesClicked();

        void onSearchClicked();
    }

    public interface CardActionCallback {
        void onActivityClicked(Activity activity);
    }

    private CardActions() {
    }
}
