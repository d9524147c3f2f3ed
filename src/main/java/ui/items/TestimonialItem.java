/*
 * List item that holds one testimonial and a featured flag, both fixed at construction. Both diff
 * checks call the Diffable defaults, discard their results and return false, so even two items
 * wrapping the same testimonial compare as different.
 */
package ui.items;

import com.nordaza.domain.apirx.models.Testimonial;

import app.dialog.Diffable;

public final class TestimonialItem implements Diffable {
    public final Testimonial testimonial;
    public final boolean featured;

    public TestimonialItem(Testimonial testimonial, boolean featured) {
        this.testimonial = testimonial;
        this.featured = featured;
    }

    /**
     * The testimonial and featured flag play no part in this comparison.
     */
    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return false;
    }
}
