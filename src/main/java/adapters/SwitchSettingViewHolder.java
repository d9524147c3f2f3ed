/*
 * Caches the toggle and label of a settings row. The toggle is a SwitchButton from the kyleduo
 * library, so the view with that id must be that widget or the cast fails.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.nordaza.fitnessworld.R;

public final class SwitchSettingViewHolder extends RecyclerView.ViewHolder {

    public SwitchButton switchButton;
    public TextView settingNameText;

    public SwitchSettingViewHolder(View itemView) {
        super(itemView);
        switchButton = (SwitchButton) itemView.findViewById(R.id.switch_button);
        settingNameText = (TextView) itemView.findViewById(R.id.setting_name);
    }
}
