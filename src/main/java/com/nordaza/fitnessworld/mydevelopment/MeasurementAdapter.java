/*
 * Renders a flat list of MeasurementItem rows in a RecyclerView. Each item's viewType picks the
 * row kind: 0 for the body tracker plus ad and 1 for a measurement. getItemViewType and
 * getItemCount read the items list. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the item's payload and attaches click listeners. The ad row's
 * cancel icon visibility comes from a boolean in the user preferences, reached through the
 * MapSettings holder.
 */
package com.nordaza.fitnessworld.mydevelopment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.ActionClickListener;
import app.adapter.AdCancelClickListener;
import app.util.ViewExtensionsKt;
import callbacks.MeasurementClickListener;
import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.Measurement;
import com.nordaza.fitnessworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import preferences2.UserPreferences;

import settings.MapSettings;

public class MeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Measurement> measurements;
    /**
     * Backs every count, view type and payload lookup; it starts empty, so no rows show until
     * items are added.
     */
    public List<MeasurementItem> items;
    public final AdapterListener listener;
    /**
     * Its userPreferences field is cast to UserPreferences when the ad row is bound.
     */
    public final MapSettings preferencesHolder;

    public MeasurementAdapter(MapSettings preferencesHolder, AdapterListener listener) {
        this.items = new ArrayList<>();
        this.preferencesHolder = preferencesHolder;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any viewType other than 0 or 1 throws, so every MeasurementItem must use one of these
        // two values.
        switch (viewType) {
            case 0: {
                viewHolder = new AdViewHolder(inflater.inflate(
                        R.layout.item_body_tracker_plus_ad,
                        parent,
                        false
                ));
                break;
            }
            case 1: {
                viewHolder = new MeasurementViewHolder(inflater
                        .inflate(R.layout.item_measurement, parent, false));
                break;
            }
            default: {
                throw new UnsupportedOperationException("Invalid view type");
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            MeasurementViewHolder holder = (MeasurementViewHolder) viewHolder;
            // Items of view type 1 must carry a Measurement payload; any other payload fails this
            // cast.
            final Measurement measurement = (Measurement) items.get(position).payload;

            Glide.with(holder.itemView.getContext())
                    .load(measurement.getIconUrl())
                    .centerCrop()
                    .into(holder.iconView);
            holder.titleView.setText(measurement.getLabel());
            holder.valueView.setText(measurement.getValueWithUnit());
            // The info button and the whole row get separate MeasurementClickListener instances,
            // told apart by the last argument: 0 for the button and 1 for the row.
            ViewExtensionsKt.setSafeClickListener(holder.infoButton, new MeasurementClickListener(this, measurement, 0));
            ViewExtensionsKt.setSafeClickListener(holder.itemView, new MeasurementClickListener(this, measurement, 1));
        } else if (viewType == 0) {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            // Clears any plain click listener on the ad row, so only its buy button and cancel
            // icon react to taps.
            viewHolder.itemView.setOnClickListener(null);
            ViewExtensionsKt.setSafeClickListener(holder.buyButton, new ActionClickListener(this));

            // A missing preference counts as true, so the cancel icon shows until the flag is
            // stored as false. When the flag is false the icon is INVISIBLE, which keeps its space
            // in the layout.
            boolean iconVisible = ((UserPreferences) preferencesHolder.userPreferences).preferences
                    .getBoolean("show_body_tracking_plus_ad_as_high_priority", true);
            holder.cancelView.setVisibility(iconVisible ? View.VISIBLE : View.INVISIBLE);
            // The cancel listener is given the holder so it can act on this particular ad row.
            ViewExtensionsKt.setSafeClickListener(holder.cancelView, new AdCancelClickListener(this, viewHolder));
        }
    }

    /**
     * Has no methods; the adapter keeps the listener but makes no calls on it.
     */
    public interface AdapterListener {
    }

    /**
     * Pairs a row kind with its data: viewType 1 expects a Measurement payload, while the ad row
     * (0) never reads its payload.
     */
    public class MeasurementItem {

        public Object payload;
        public int viewType;

        public MeasurementItem(int viewType, Object payload) {
            this.viewType = viewType;
            this.payload = payload;
        }
    }

    /**
     * Looks up the measurement row's views once at inflation, so binding needs no lookups.
     */
    public class MeasurementViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout infoButton;
        public TextView titleView;
        public TextView valueView;
        public CircleImageView iconView;

        public MeasurementViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            valueView = itemView.findViewById(R.id.value);
            iconView = itemView.findViewById(R.id.icon);
            infoButton = itemView.findViewById(R.id.info_button);
        }
    }

    /**
     * Holds the ad row's views: the buy button and the cancel icon.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public Button buyButton;
        public ImageView cancelView;

        public AdViewHolder(View itemView) {
            super(itemView);
            cancelView = itemView.findViewById(R.id.body_tracker_plus_cancel);
            buyButton = itemView.findViewById(R.id.body_tracker_plus_buy_button);
        }
    }
}
