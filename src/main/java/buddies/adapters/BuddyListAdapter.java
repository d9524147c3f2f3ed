/*
 * Shows buddies in their stored order under letter subheaders, binding each buddy's name and round
 * avatar. isSubheaderAt reports whether two neighbouring buddies start with different letters, and
 * the subheader text comes from SectionHeaders applied to the buddy's full name.
 */
package buddies.adapters;

import app.adapter.SubheaderListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.Buddy;
import com.nordaza.fitnessworld.R;

import adapters.SubheaderViewHolder;

import text.SectionHeaders;

public class BuddyListAdapter extends SubheaderListAdapter<Buddy, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    @Override
    public void onBindSubheaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubheaderViewHolder subheaderHolder = (SubheaderViewHolder) holder;
        Buddy buddy = (Buddy) items.get(position);
        // The heading text is derived by SectionHeaders.titleFor from the full name of the buddy
        // at this position, with null as its second argument.
        subheaderHolder.subheaderText.setText(SectionHeaders.titleFor(buddy.getFullName(), null));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int i) {
        BuddyViewHolder h = (BuddyViewHolder) holder;
        Buddy buddy = (Buddy) items.get(i);
        h.name.setText(buddy.getFullName());
        // Glide loads the picture URL as a circle crop and shows ic_avatar until the image loads.
        Glide.with(h.name.getContext())
                .load(buddy.getAvailablePictureUrl())
                .circleCrop()
                .placeholder(R.drawable.ic_avatar)
                .into(h.picture);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_section_header, parent, false);
        return new SubheaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budies_list_buddy, parent, false);
        return new BuddyViewHolder(view);
    }

    /**
     * Reads items i and i + 1, so i must be below the last index. Returns true when the first
     * letters differ ignoring case: Anna then Bert gives true, anna then Adam gives false. An
     * empty name on either side gives false.
     */
    @Override
    public boolean isSubheaderAt(int i) {
        Buddy buddy = (Buddy) items.get(i);
        Buddy next = (Buddy) items.get(i + 1);
        if (buddy.getFullName().isEmpty() || next.getFullName().isEmpty()) {
            return false;
        }
        return !buddy.getFullName().toUpperCase().substring(0,1).equals(next.getFullName().toUpperCase().substring(0,1));
    }

    /**
     * Holds the name and picture views, looked up once per inflated row.
     */
    public static class BuddyViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView picture;

        public BuddyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.full_name);
            picture = (ImageView) itemView.findViewById(R.id.picture);
        }
    }
}
