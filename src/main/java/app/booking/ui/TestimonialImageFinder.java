/*
 * Looks up the testimonial ImageView inside the given view for TestimonialViewHolder. Each invoke
 * searches again and yields null when the id is absent.
 */
package app.booking.ui;

import android.view.View;
import android.widget.ImageView;

import com.nordaza.fitnessworld.R;

public final class TestimonialImageFinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final View view;

    public TestimonialImageFinder(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.view.findViewById(R.id.testimonial_image);
    }
}
