/*
 * Base holder that looks up a row's header, title, date, picture and icon views once, so binding
 * code can reuse them without repeated lookups. The button holders in this package extend it.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView pictureImage;
    public ImageView iconImage;
    public TextView headerText;
    public TextView titleText;
    public TextView dateText;

    public ItemViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for any id the inflated layout lacks, so a field stays null in
        // rows that have no such view.
        headerText = (TextView) itemView.findViewById(R.id.header);
        titleText = (TextView) itemView.findViewById(com.nordaza.fitnessworld.R.id.title);
        dateText = (TextView) itemView.findViewById(R.id.date);
        pictureImage = (ImageView) itemView.findViewById(R.id.picture);
        iconImage = (ImageView) itemView.findViewById(com.nordaza.fitnessworld.R.id.icon);
    }
}
