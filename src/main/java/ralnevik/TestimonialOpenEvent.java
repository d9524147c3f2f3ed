/*
 * OPEN order event carrying a Testimonial. The null check runs only after the base constructor has
 * received the value.
 */
package ralnevik;

import com.nordaza.domain.apirx.models.Testimonial;

import event.OrderEvent;

public final class TestimonialOpenEvent extends OrderEvent<Testimonial> {
    public TestimonialOpenEvent(Testimonial testimonial) {
        super(OrderEvent.Status.OPEN, testimonial);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testimonial, "testimonial");
    }
}
