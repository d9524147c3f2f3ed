/*
 * Binds Testimonial items into cards that each show a title, a description and a Glide-loaded
 * image. On every bind the row's width is recomputed from the screen width while its layout height
 * is kept.
 */
package app.booking.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordaza.domain.apirx.models.Testimonial;
import com.nordaza.fitnessworld.R;

import app.adapter.ItemListAdapter;
import app.util.ViewExtensionsKt;

public final class TestimonialAdapter extends ItemListAdapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialViewHolder testimonialViewHolder = (TestimonialViewHolder) holder;
        // The adapter itself is set as the click listener for every row, again on each bind.
        ViewExtensionsKt.setSafeClickListener(testimonialViewHolder.itemView, this);
        Context context = testimonialViewHolder.itemView.getContext();
        // Items are cast to Testimonial, so the list must hold only Testimonial objects.
        Testimonial item = (Testimonial) this.items.get(position);
        ((TextView) testimonialViewHolder.title.getValue()).setText(item.getTitle());
        ((TextView) testimonialViewHolder.description.getValue()).setText(item.getDescription());
        // Glide ties the load to the row's context, and into() replaces any earlier request on the
        // same ImageView, so a recycled row does not keep loading an old image.
        RequestBuilder<Drawable> request = Glide.with(context).load(item.getImageUrl());
        request.into((ImageView) testimonialViewHolder.image.getValue());
        // The item spans the screen width minus a 15% inset on each side.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: a 1080 px wide screen gives round(162.0) = 162, so the card is 1080 - 324 = 756
        // px wide.
        int round = Math.round(((float) displayMetrics.widthPixels) * 0.15f);
        int itemWidth = displayMetrics.widthPixels - (round * 2);
        // Only the width is replaced; the layout's own height is carried over.
        int height = testimonialViewHolder.root.getLayoutParams().height;
        testimonialViewHolder.root.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, height));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false);
        return new TestimonialViewHolder(view);
    }
}
