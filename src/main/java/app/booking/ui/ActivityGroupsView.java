/*
 * Shows activity groups as a vertical RecyclerView list. onViewCreated builds the adapter,
 * attaches it with a layout manager and spacing, and then asks the ActivityCentersLoader for
 * groups and centers. ActivityGroupsConsumer receives that result and replaces the adapter's
 * items. Each row shows the group name, with any '&' enlarged and centered, and an image that
 * Glide loads from the group's GIF URL.
 */
package app.booking.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemListAdapter;
import app.databinding.MainMenuBaseBinding;
import app.chart.GridSpacingDecoration;
import app.dispatch3.DispatchAdapter;
import app.ui.base2.LoadingViewController;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import com.nordaza.fitnessworld.R;
import ui.common.VerticalCenterSpan;

public final class ActivityGroupsView extends LoadingViewController<MainMenuBaseBinding> {
    /**
     * Assigned in onViewCreated. ActivityGroupsConsumer writes into it, so it must exist before
     * loading starts.
     */
    public ActivityGroupAdapter adapter;
    /**
     * May be null. In that case onViewCreated skips loading and the list stays empty.
     */
    public final ActivityCentersLoader source;

    public ActivityGroupsView(Context context, ActivityCentersLoader activityCentersLoader) {
        super(context);
        this.source = activityCentersLoader;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_activity_groups;
    }

    @Override
    public void onViewCreated() {
        ActivityGroupAdapter activityGroupAdapter = new ActivityGroupAdapter();
        // Row clicks are dispatched back to this view through DispatchAdapter.
        activityGroupAdapter.clickListener = new DispatchAdapter(this);
        this.adapter = activityGroupAdapter;
        ((MainMenuBaseBinding) this.binding).menuRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        ((MainMenuBaseBinding) this.binding).menuRecyclerView.addItemDecoration(new GridSpacingDecoration(1, DisplayUtilsKt.dpToPx(10), false, 0));
        ((MainMenuBaseBinding) this.binding).menuRecyclerView.setAdapter(this.adapter);
        // Loading starts last, after the adapter is attached, because the consumer calls setItems
        // on this.adapter.
        ActivityCentersLoader activityCentersLoader = this.source;
        if (activityCentersLoader != null) {
            activityCentersLoader.loadActivityGroupsAndCenters(new ActivityGroupsConsumer(this));
        }
    }

    public static final class ActivityGroupAdapter extends ItemListAdapter<ActivityGroup, ActivityGroupViewHolder> {
        @Override
        public void onBindViewHolder(ActivityGroupViewHolder activityGroupViewHolder, int position) {
            // The adapter itself is set as the row's click listener on every bind.
            ViewExtensionsKt.setSafeClickListener(activityGroupViewHolder.itemView, this);
            ActivityGroup activityGroup = (ActivityGroup) this.items.get(position);
            String name = activityGroup.getName();
            SpannableString spannableString = new SpannableString(name);
            if (name.contains("&")) {
                // Same styling as ActivityGroupItemViewModel: only the first '&' gets a 17dp text
                // size and vertical centering.
                spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtilsKt.dpToSp(17)), name.indexOf('&'), name.indexOf('&') + 1, 33);
                spannableString.setSpan(new VerticalCenterSpan(), name.indexOf('&'), name.indexOf('&') + 1, 33);
            }
            activityGroupViewHolder.title.setText(spannableString);
            // One drawable resource serves as both placeholder and error image, and the picture is
            // center-cropped. ImageLoadListener is built with this adapter.
            RequestBuilder request = Glide.with(activityGroupViewHolder.image.getContext()).load(activityGroup.getGifUrl()).placeholder(2131231511).error(2131231511).centerCrop();
            request.listener(new ImageLoadListener(this)).into(activityGroupViewHolder.image);
        }

        @Override
        public ActivityGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // The row is inflated unattached because RecyclerView adds it to the parent itself.
            View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activity_group, viewGroup, false);
            return new ActivityGroupViewHolder(view);
        }
    }

    public static final class ActivityGroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ActivityGroupViewHolder(View view) {
            super(view);
            // Both views are looked up once per holder, so binding does not search the layout
            // again.
            this.image = (ImageView) view.findViewById(R.id.activity_group_image);
            this.title = (TextView) view.findViewById(R.id.activity_group_title);
        }
    }
}
