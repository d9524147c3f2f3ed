/*
 * Shows buddy status items under letter subheaders, each row with a name, a placeholder avatar and
 * a tappable status icon. setItems sorts the incoming list, stores it and recomputes subheader
 * positions before notifying the view. isSubheaderAt compares the first letters of neighbouring
 * items. Taps on a status icon report to the listener field through BuddyStatusListener.
 */
package buddies.adapters;

import app.adapter.SubheaderListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

import adapters.SubheaderViewHolder;
import adapters.TextImageViewHolder;

import app.buddies.BuddyStatusItem;
import app.ui.listeners.BuddyStatusListener;
import app.util.ViewExtensionsKt;

import androidx.core.content.ContextCompat;

import navigation.BookingMappers;

import text.SectionHeaders;

import java.util.Collections;
import java.util.List;

public class SuggestedBuddyAdapter extends SubheaderListAdapter {
    public BuddyStatusListener.BuddyStatusView listener;

    @Override
    public RecyclerView.ViewHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_section_header, parent, false);
        return new SubheaderViewHolder(view);
    }

    /**
     * Sorts the caller's own list in place by the elements' natural order, so every element must
     * be Comparable with the others. Subheader positions are recomputed after the new items are
     * stored and before the change is announced, so rows bind against current headings.
     */
    @Override
    public void setItems(List list) {
        items.clear();
        Collections.sort(list);
        items.addAll(list);
        updateSubheaderPositions();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_suggested, parent, false);
        return new TextImageViewHolder(view);
    }

    @Override
    public void onBindSubheaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubheaderViewHolder subheaderHolder = (SubheaderViewHolder) holder;
        BuddyStatusItem buddy = (BuddyStatusItem)items.get(position);
        subheaderHolder.subheaderText.setText(SectionHeaders.titleFor(buddy.name, null));
    }

    @Override
    public boolean isSubheaderAt(int i) {
        BuddyStatusItem buddy = (BuddyStatusItem) items.get(i);
        BuddyStatusItem nextbuddy = (BuddyStatusItem) items.get(i + 1);

        if (buddy.name.isEmpty() || nextbuddy.name.isEmpty()) {
            return false;
        }
        // Reads items i and i + 1, so i must be below the last index, and an empty name on either
        // side gives false. Example: Cara then carl both start with C and give false.
        return !buddy.name.toUpperCase().substring(0,1).equals(nextbuddy.name.toUpperCase().substring(0,1));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextImageViewHolder h = (TextImageViewHolder) holder;
        BuddyStatusItem buddy = (BuddyStatusItem) items.get(i);

        ImageView image = h.rightImageView;
        image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), BookingMappers.statusIconRes(buddy.status)));

        // Passes the item's rank, not an id, together with the row position and the status.
        ViewExtensionsKt.setSafeClickListener(h.rightImageView, new BuddyStatusListener(i, buddy.status, buddy.rank, listener));
        h.textView.setText(buddy.name);

        image = h.imageView;
        // The left image is always the placeholder drawable; no picture is loaded.
        image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), R.drawable.ic_buddy_profile_picture_placeholder));
    }
}
