package ralnevik;

import com.nordaza.domain.apirx.models.Testimonial;

import event.OrderEvent;

/**
 * Open-status order event whose payload is the given testimonial.
 */
public final class TestimonialOpenEvent extends OrderEvent<Testimonial> {
    public TestimonialOpenEvent(Testimonial testimonial) {
        super(OrderEvent.Status2.OPEN, testimonial);
        a2.b_2.g(testimonial, "testimonial");
    }
}
