/*
 * Holds only a subheader TextView. It extends RecyclerView.ViewHolder directly, so it has none of
 * ItemViewHolder's row fields.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class SubheaderViewHolder extends RecyclerView.ViewHolder {
    public TextView subheaderText;

    public SubheaderViewHolder(View itemView) {
        super(itemView);
                subheaderText = (TextView)itemView.findViewById(R.id.subheader);
    }
}
