/*
 * Shows centers in a RecyclerView with one-letter subheaders. SubheaderListAdapter asks
 * isSubheaderAt whether a position needs a header and uses the item or header create and bind
 * methods for the matching view types. Items show the center name and headers show the uppercased
 * first letter of the center at that position.
 */
package app.centers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SubheaderListAdapter;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.R;

public class CentersAdapter extends SubheaderListAdapter<Center, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    @Override
    public boolean isSubheaderAt(int position) {
        // Needs position + 1 to be a valid index. A header goes here when the uppercased first
        // letters differ, e.g. "alpha" then "Beta" gives A vs B, true; "apex" then "Alpha" gives A
        // vs A, false; an empty name on either side gives false.
        Center one = items.get(position);
        Center two = items.get(position + 1);
        boolean isSubHeader = false;

        if (!one.getName().isEmpty() && !two.getName().isEmpty()) {
            isSubHeader = !one.getName().toUpperCase().substring(0, 1).equals(two.getName().toUpperCase().substring(0, 1));
        }

        return isSubHeader;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CenterViewHolder holder = (CenterViewHolder) viewHolder;
        Center center = items.get(position);
        holder.nameView.setText(center.getName());
    }

    @Override
    public void onBindSubheaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        Center center = items.get(position);

        // An empty name gives an empty header instead of failing on substring.
        String val = center.getName().isEmpty() ? "" : center.getName().toUpperCase().substring(0, 1);
        holder.headerView.setText(val);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_centers_list_item, parent, false);
        return new CenterViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_centers_list_header, parent, false);
        return new HeaderViewHolder(view);
    }

    public static final class CenterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public CenterViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.center_name);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public HeaderViewHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.subheader);
        }
    }
}
