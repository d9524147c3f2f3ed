/*
 * Binds a list of settings rows to a RecyclerView and picks one of three layouts per row from the
 * row's getValue(): section headers show a title, version rows show a formatted version string,
 * and settings rows show a title with either a click indicator or a switch. Switch rows stay in
 * sync both ways: a checked listener reports user toggles, and an observable callback pushes
 * outside changes back onto the switch. The observers map holds one callback per row tag, so
 * rebinding a row first unregisters the callback left by the previous bind.
 */
package com.nordaza.fitnessworld.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemListAdapter;
import profile.SectionHeaderViewHolder;
import app.profile.SettingsCheckedListener;
import app.profile.SettingsClickListener;
import profile.SettingsItemViewHolder;
import app.settings.SettingsItem;
import app.settings.SettingsRow;
import app.util.ViewExtensionsKt;

import com.nordaza.fitnessworld.R;

import java.lang.ref.WeakReference;

import androidx.collection.ArrayMap;

import decoration.ItemSpacingDecoration;

/**
 * The three constants below are the values rows return from getValue(); that value is used
 * directly as the view type, so a row with any other value makes onCreateViewHolder throw.
 */
public final class SettingsAdapter extends ItemListAdapter<SettingsRow, RecyclerView.ViewHolder> {
  private static final int SECTION_HEADER_ITEM_TYPE = 0;
  private static final int SETTINGS_ROW_TYPE = 1;
  private static final int VERSION_VIEW_ITEM_TYPE = 2;

  /**
   * Matches only section header rows of the attached adapter.
   */
  public static final class SwipeCallback extends ItemSpacingDecoration {
    /**
     * Must be set before swipe checks are made; while it is null no row is swipeable.
     */
    public WeakReference<SettingsAdapter> adapterRef;

    public SwipeCallback(int dragDirs, int swipeDirs) {
      super(dragDirs, swipeDirs, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled(int position) {
      if (adapterRef != null) {
        return adapterRef.get().items.get(position).getValue() == SECTION_HEADER_ITEM_TYPE;
      }
      return false;
    }
  }

  public static final class VersionViewHolder extends RecyclerView.ViewHolder {
    public TextView versionText;

    public VersionViewHolder(View itemView) {
      super(itemView);
      versionText = (TextView) itemView.findViewById(R.id.version);
    }
  }

  public interface SettingsListener {
    void showGdprDialog(SettingsItem.SettingKey key, androidx.databinding.ObservableBoolean observable);
  }

  public SettingsListener listener;

  /**
   * Keyed by SettingsItem tag, so rows sharing a tag share one slot and a later bind replaces the
   * earlier callback.
   */
  public ArrayMap<SettingsItem.SettingKey, Observable.OnPropertyChangedCallback> observers = new ArrayMap<>();

  @Override public int getItemViewType(int position) {
    return items.get(position).getValue();
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    switch (items.get(position).getValue()) {
      case VERSION_VIEW_ITEM_TYPE:
        // For version rows the name is a string resource id, used as a format string with two
        // fixed arguments.
        int stringId = items.get(position).getName();
        String version = ((VersionViewHolder) holder).versionText.getContext().
            getString(stringId, "5.24.4",
                String.valueOf(6111));
        ((VersionViewHolder) holder).versionText.setText(version);
        break;
      case SECTION_HEADER_ITEM_TYPE:
        stringId = items.get(position).getName();
        ((SectionHeaderViewHolder) holder).titleText.setText(stringId);
        break;
      case SETTINGS_ROW_TYPE:
        final SettingsItem item = (SettingsItem) items.get(position);

        final SettingsItemViewHolder itemHolder = (SettingsItemViewHolder) holder;
        itemHolder.titleText.setText(item.rowId);
        if (itemHolder.iconView != null) {
          ViewExtensionsKt.setSafeClickListener(itemHolder.iconView, new SettingsClickListener(this, item, 0));
        }

        if (item.checked) {
          itemHolder.iconView.setVisibility(View.VISIBLE);
        } else {
          itemHolder.iconView.setVisibility(View.GONE);
        }

        // Any callback from an earlier bind of this tag is unregistered first; without this, each
        // rebind while scrolling would leave one more callback attached to the same observable.
        Observable.OnPropertyChangedCallback callback = observers.get(item.tag);
        if (callback != null) {
          item.observable.removeOnPropertyChangedCallback(callback);
          observers.remove(item.tag);
        }

        // Every non-CLICK row takes the else branch, so its switch is synced and observed even
        // though the switch is made visible below only for SWITCH rows.
        if (item.type == SettingsItem.ControlType.CLICK) {
          ViewExtensionsKt.setSafeClickListener(itemHolder.rowView, new SettingsClickListener(this, item, 1));
        } else {
          // The switch is synced before the new checked listener is attached, so this initial sync
          // is not reported to that listener.
          // The listener of the row this holder showed before goes first, or the sync would switch that row.
          itemHolder.switchView.setOnCheckedChangeListener(null);
          itemHolder.switchView.setChecked(item.observable.get());
          itemHolder.switchView.setOnCheckedChangeListener(new SettingsCheckedListener(this, item));
          // Holders are recycled, so by the time the observable changes this holder may show
          // another row; the position check updates the switch only while the holder still shows
          // this item, and does nothing once the holder has no position.
          callback = new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable observable, int i) {
              int pos = itemHolder.getAdapterPosition();
              if (pos != RecyclerView.NO_POSITION && items.get(pos) == item) {
                itemHolder.switchView.setChecked(item.observable.get());
              }
            }
          };
          item.observable.addOnPropertyChangedCallback(callback);
          observers.put(item.tag, callback);
        }

        // Each type shows at most one control: SWITCH shows the switch, CLICK the click indicator,
        // and any other type neither.
        itemHolder.switchView.setVisibility(item.type == SettingsItem.ControlType.SWITCH ? View.VISIBLE : View.GONE);
        itemHolder.clickIndicator.setVisibility(item.type == SettingsItem.ControlType.CLICK ? View.VISIBLE : View.GONE);
        break;
      default:
        ViewExtensionsKt.setSafeClickListener(holder.itemView, this);
        break;
    }
  }

  /**
   * The view type comes from getItemViewType, so it is one of the row values; anything else
   * throws.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    switch (i) {
      case VERSION_VIEW_ITEM_TYPE:
        return new VersionViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_version, parent, false));
      case SECTION_HEADER_ITEM_TYPE:
        return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_section_header, parent, false));
      case SETTINGS_ROW_TYPE:
        return new SettingsItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_item, parent, false));
      default:
        throw new UnsupportedOperationException("Invalid view type");
    }
  }
}
