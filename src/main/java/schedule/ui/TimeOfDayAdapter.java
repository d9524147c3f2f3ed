/*
 * Shows candidate times of day in a snapping strip. Attaching to a RecyclerView hooks up a
 * LinearSnapHelper, pads both sides so the end items can reach the middle, and installs a click
 * handler. Detaching releases the snap helper, the click handler and the recyclerView reference,
 * but leaves the padding in place. Each row shows its Date formatted as a time only.
 */
package schedule.ui;

import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.nordaza.fitnessworld.R;

import app.adapter.ItemListAdapter;
import app.util.ViewExtensionsKt;

import schedule.click.TimeOfDayClickHandler;

public class TimeOfDayAdapter extends ItemListAdapter<java.util.Date, RecyclerView.ViewHolder> {
    public SnapHelper snapHelper = new LinearSnapHelper();

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
        int itemWidth = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.workouts_time_of_day_item_width);
        // Padding of half the screen width minus half an item width lets the end items snap to the
        // center; with a 1080-pixel screen and 200-pixel items the margin is 540 - 100 = 440.
        int margin = (displayMetrics.widthPixels / 2) - (itemWidth / 2);
        recyclerView.setPadding(margin, 0, margin, 0);
        // Turning clipping off lets items draw inside the padding while the list scrolls.
        recyclerView.setClipToPadding(false);

        clickListener = new TimeOfDayClickHandler(TimeOfDayAdapter.this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
        snapHelper.attachToRecyclerView(null);
        clickListener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_of_day, parent, false);
        return new TimeOfDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeOfDayViewHolder viewHolder = (TimeOfDayViewHolder) holder;
        // The adapter itself is set as each row's click listener.
        ViewExtensionsKt.setSafeClickListener(viewHolder.itemView, this);
        long time = items.get(position).getTime();
        viewHolder.titleView.setText(DateUtils.formatDateTime(viewHolder.itemView.getContext(), time, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_YEAR));
    }
}
