/*
 * Backs a list that starts with fixed action rows, then a section heading, then one row per
 * suggested buddy. The constructor puts the heading at position 2, so rows 0 and 1 are action rows
 * and suggestions begin at row 3. getItemViewType picks each row's layout and its binder: the
 * heading is filled by bindHeader, every other row by bindSuggestedBuddy. Tapping a suggestion's
 * status icon reports to the shared listener field through a BuddyStatusListener.
 */
package buddies.adapters;

import app.adapter.HeaderItemAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.SuggestedBuddy;
import com.nordaza.fitnessworld.R;

import adapters.TextImageViewHolder;

import app.ui.listeners.BuddyStatusListener;
import app.util.ViewExtensionsKt;

import androidx.core.content.ContextCompat;

import navigation.BookingMappers;

public class AddBuddiesAdapter extends HeaderItemAdapter {
    /**
     * Handed to every BuddyStatusListener made while binding, so rows bound before it is set get a
     * null handler.
     */
    public BuddyStatusListener.BuddyStatusView listener;

    /**
     * With headerPosition 2 the types run 2, 2, -1, 1, 1 and so on: -1 marks the heading and 1 a
     * suggestion.
     */
    @Override
    public int getItemViewType(int i) {
        byte viewType;
        if (i == headerPosition) {
            viewType = -1;
        } else if (i > headerPosition) {
            viewType = 1;
        } else {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_buddies_header, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Only type 1 gets the suggestion layout; any other type reaching here gets the add-buddies
     * layout, and both are wrapped in TextImageViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_suggested, parent, false);
            return new TextImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_buddies, parent, false);
            return new TextImageViewHolder(view);
        }
    }

    @Override
    public void onBindHeader(RecyclerView.ViewHolder holder, int i) {
        bindHeader((HeaderViewHolder) holder, i);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int i) {
        bindSuggestedBuddy((TextImageViewHolder) holder, i);
    }

    public void bindHeader(HeaderViewHolder h, int i) {
        if (i == headerPosition) {
            // With no suggestions the heading keeps whatever text its layout provides.
            if (items.size() > 0) {
                h.header.setText(R.string.add_buddy_buddy_suggestion_section_heading);
            }
        }
    }

    public void bindSuggestedBuddy(TextImageViewHolder h, int i) {
        if (getItemViewType(i) == 1) {
            SuggestedBuddy buddy;
            if (i < headerPosition) {
                buddy = (SuggestedBuddy) items.get(i);
            } else {
                // Suggestions sit after the heading, so the item index is the position minus
                // headerPosition minus one: row 3 maps to item 0, row 5 to item 2.
                buddy = (SuggestedBuddy) items.get(i - headerPosition - 1);
            }
            ImageView image = h.rightImageView;
            image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), BookingMappers.statusIconRes(buddy.getStatus())));
            // The listener receives the adapter position i, not the item index.
            ViewExtensionsKt.setSafeClickListener(h.rightImageView, new BuddyStatusListener(i, buddy.getStatus(), buddy.getId(), listener));
            h.textView.setText(buddy.getFullName());

            Glide.with(h.imageView.getContext())
                    .load(buddy.getAvailablePictureUrl())
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar)
                    .into(h.imageView);
        } else if (i == 0) {
            // Only row 0 is filled here, as the add-from-contacts action; row 1 keeps its inflated
            // content.
            ImageView image = h.imageView;
            image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), R.drawable.ic_book_golf_buddy));
            h.textView.setText(R.string.add_buddy_add_from_contacts_button_title);
        }
    }

    /**
     * Example: three suggestions give 3 + 2 + 1 = 6 rows, positions 0 to 5.
     */
    @Override
    public int getItemCount() {
        // The action rows before the header, the header, then one row per suggestion.
        return items.size() + headerPosition + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) > -1) {
            super.onBindViewHolder(holder, position);
            bindSuggestedBuddy((TextImageViewHolder) holder, position);
        } else if (getItemViewType(position) == -1) {
            bindHeader((HeaderViewHolder) holder, position);
        }
    }

    public AddBuddiesAdapter() {
        // Every index calculation above reads this value, so changing it moves both the heading
        // and the offset of the suggestions.
        headerPosition = 2;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderViewHolder(View view) {
            super(view);
            header = (TextView) view.findViewById(R.id.header);
        }
    }
}
