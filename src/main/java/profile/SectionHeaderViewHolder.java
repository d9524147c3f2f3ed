/*
 * Looks up the title TextView once per row, in the constructor, so binding can set the text
 * directly. The field is null if the layout lacks that id.
 */
package profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

/** A section title row of the settings list (item_settings_section_header). */
public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.title_text);
    }
}
