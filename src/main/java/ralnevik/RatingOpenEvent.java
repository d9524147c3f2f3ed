/*
 * OPEN order event carrying a Rating, which is passed to the base class without any null check.
 */
package ralnevik;

import com.nordaza.domain.apirx.models.rating.Rating;

import event.OrderEvent;

public final class RatingOpenEvent extends OrderEvent<Rating> {
    public RatingOpenEvent(Rating rating) {
        super(OrderEvent.Status.OPEN, rating);
    }
}
