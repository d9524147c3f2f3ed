/*
 * Binds each setting item to a row with a label and a switch, inflated from the general setting
 * layout. Every row's switch reports toggles to the one listener passed to the constructor, and
 * the row itself routes clicks to this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import adapters.SwitchSettingViewHolder;
import app.util.ViewExtensionsKt;
import com.nordaza.domain.api.model.SettingItem;
import com.nordaza.fitnessworld.R;

public class SettingsAdapter<SETTING_TYPE extends SettingItem> extends ItemListAdapter<SETTING_TYPE, SwitchSettingViewHolder> {

    /**
     * This listener is shared by all rows, and it tells them apart by the setting identifier
     * stored in the switch's tag.
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public SettingsAdapter(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        super();
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public SwitchSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new SwitchSettingViewHolder(
				LayoutInflater.from(context).inflate(R.layout.item_setting_item_general, parent, false)
		);
    }

    @Override
    public void onBindViewHolder(@NonNull SwitchSettingViewHolder holder, int position) {
        ViewExtensionsKt.setSafeClickListener(holder.itemView, this);

        SettingItem setting = items.get(position);
        holder.switchButton.setTag(R.id.setting_switch_button_tag, setting.getIdentifier());
        holder.switchButton.setVisibility(View.VISIBLE);
        // The listener is detached before setChecked because setChecked fires it whenever the
        // state changes. Without this step, rebinding a recycled row would report a toggle the
        // user never made.
        holder.switchButton.setOnCheckedChangeListener(null);
        holder.switchButton.setChecked(setting.isActive());
        holder.switchButton.setOnCheckedChangeListener(checkedChangeListener);

        holder.settingNameText.setText(setting.getLabel());
    }
}
