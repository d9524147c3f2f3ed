package profile;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

/**
 * A setting row (item_settings_item): its title, an info icon for consent rows, and either a
 * switch or a click indicator.
 */
public final class SettingsItemViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;
    public final TextView titleText;
    public final View iconView;
    public final CompoundButton switchView;
    public final View clickIndicator;

    public SettingsItemViewHolder(View itemView) {
        super(itemView);
        rowView = itemView.findViewById(R.id.row_view);
        titleText = itemView.findViewById(R.id.title_text);
        iconView = itemView.findViewById(R.id.info_icon);
        switchView = itemView.findViewById(R.id.settings_switch);
        clickIndicator = itemView.findViewById(R.id.click_indicator);
    }
}
