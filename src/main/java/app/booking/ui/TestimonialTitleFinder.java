/*
 * Looks up the testimonial title TextView inside the given view for TestimonialViewHolder. Each
 * invoke searches again and yields null when the id is absent.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

public final class TestimonialTitleFinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final View view;

    public TestimonialTitleFinder(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.view.findViewById(R.id.testimonial_title);
    }
}
