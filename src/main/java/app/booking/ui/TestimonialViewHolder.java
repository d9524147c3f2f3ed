/*
 * Holds one testimonial row. The root view is cast to ViewGroup, which fails for a row of any
 * other type. It also holds four lazy values, each built with AppUtilsKt.lazyValue around a finder
 * that calls findViewById on that same view.
 */
package app.booking.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtilsKt;

public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup root;
    public final kotlin.Lazy image;
    public final kotlin.Lazy title;
    public final kotlin.Lazy description;
    public final kotlin.Lazy thumbsUpIcon;

    public TestimonialViewHolder(View view) {
        super(view);
        this.root = (ViewGroup) view;
        this.image = AppUtilsKt.lazyValue(new TestimonialImageFinder(view));
        this.title = AppUtilsKt.lazyValue(new TestimonialTitleFinder(view));
        this.description = AppUtilsKt.lazyValue(new TestimonialDescriptionFinder(view));
        this.thumbsUpIcon = AppUtilsKt.lazyValue(new ThumbsUpIconFinder(view));
    }
}
