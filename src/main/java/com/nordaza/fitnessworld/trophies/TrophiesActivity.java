/*
 * Shows the user's trophies in a three-column grid whose first cell is a summary header. The list
 * comes from a Parceler-wrapped extra named "badges_list" or, when that is absent, from an
 * asynchronous trophies request. The flag loadedFromIntent records which path ran and picks the
 * analytics screen name in onStart. Click handling is delegated to TrophiesListener instances
 * created with distinct integer codes, and showTrophyDetails opens a bottom sheet for one trophy.
 */
package com.nordaza.fitnessworld.trophies;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.nordaza.domain.api.model.Trophy;
import com.nordaza.domain.api.model.util.TrophiesData;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import app.adapter.ItemListAdapter;
import adapters.TrophiesHeaderClickListener;
import analytics.Analytics;
import api2.ApiCallback;
import api2.ApiServices;
import callbacks.TrophyDialogCallback;
import comparators.TrophyComparator;
import app.databinding.RecyclerBaseBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import org.parceler.Parcels;
import provider.RepositoryProvider;
import app.ui.sheet.BaseBottomSheetDialog;
import app.trophies.TrophyShareAction;
import app.trophies.TrophiesListener;
import app.trophies.TrophyBottomSheet;
import app.trophies.TrophySpanSizeLookup;
import app.util2.DialogUtils;
import app.util.ViewExtensionsKt;

public class TrophiesActivity extends ToolbarActivity {
    public static final int HEADER_VIEW_TYPE = 0;
    /**
     * Set only when the trophies came from the intent extra.
     */
    public boolean loadedFromIntent = false;

    public RecyclerView trophyList;
    public TrophiesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_trophies_title);
        RecyclerBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_trophies);

        trophyList = binding.recyclerView;

        // The adapter is created only while the activity is not terminating, so the later use of
        // it in onCreate repeats this check.
        if (isTerminating()==false) {
            adapter = new TrophiesAdapter();
            adapter.clickListener = new TrophiesListener(this, 1);
            adapter.headerListener = new TrophiesListener(this, 2);

            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            // The span width of each position is decided by TrophySpanSizeLookup.
            TrophySpanSizeLookup spanSizeLookup = new TrophySpanSizeLookup(this);
            layoutManager.setSpanSizeLookup(spanSizeLookup);

            trophyList.setLayoutManager(layoutManager);
            trophyList.setAdapter(adapter);
        }
        // A null result sends the activity to loadTrophies.
        final TrophiesData trophiesData = (TrophiesData) Parcels.unwrap(getIntent().getParcelableExtra("badges_list"));

        if (trophiesData != null) {
            // The overlay is shown and then hidden around a synchronous setItems call.
            DialogUtils.showLoadingOverlay(this, true);
            if (isTerminating()==false) {
                adapter.setItems(trophiesData.getTrophies());
                DialogUtils.hideLoading(this);
            }
            loadedFromIntent = true;
        } else {
            loadTrophies();
        }
    }

    public final void loadTrophies() {
        // This method does not hide the overlay. The request is queued with enqueue, and its
        // result goes to a TrophiesListener created with code 0.
        DialogUtils.showLoadingOverlay(this, true);
        ApiServices services = RepositoryProvider.getApiServices();
        TrophiesListener listener = new TrophiesListener(this, 0);
        services.mainService.getTrophies().enqueue(new ApiCallback<>(listener));
    }

    public final void showTrophyDetails(Trophy trophy) {
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(this, null, true, "", 1f, true);
        final TrophyBottomSheet content = new TrophyBottomSheet(this, trophy);
        dialog.configureBehavior(3);
        dialog.callback = new TrophyDialogCallback(this, content, trophy);
        dialog.shareListener = new TrophyShareAction(this, content, trophy);
        // The content is shown before its view is read, and the view is added to the sheet only
        // when it is non-null.
        content.show();
        View view = content.view;
        if (view != null) {
            dialog.binding.contentContainer.addView(view);
        }
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The screen name depends on where the list came from.
        if (loadedFromIntent) {
            Analytics.getInstance().trackScreen(this, "Buddy Trophies");
        } else {
            Analytics.getInstance().trackScreen(this, "trophies");
        }
    }

    /**
     * Position 0 is a header built from the whole list, and every other position is a trophy cell.
     * setItems stores the list in trophies and also hands it to the base adapter.
     */
    public static final class TrophiesAdapter extends ItemListAdapter<Trophy, RecyclerView.ViewHolder> {
        public List<Trophy> trophies = new ArrayList<>();
        public TrophyListener headerListener;
        /**
         * Passed to Glide as the request signature, so changing it gives every icon a new cache
         * key and forces a reload.
         */
        public int iconTransformKey = 6111;
        public final Comparator<Trophy> trophyOrder = TrophyComparator.INSTANCE;

        @Override
        public int getItemViewType(int position) {
            // 0 equals HEADER_VIEW_TYPE, so only the first row uses the header layout.
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == HEADER_VIEW_TYPE ? new TrophyHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trophy_header, parent, false)) : new TrophyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every row, the header included, gets the adapter itself as its click listener.
            ViewExtensionsKt.setSafeClickListener(holder.itemView, this);

            // At position 0 this is also the first trophy; the header branch reads the trophies
            // list instead of this value.
            final Trophy trophy = items.get(position);

            if (holder instanceof TrophyViewHolder) {
                TrophyViewHolder viewHolder = (TrophyViewHolder) holder;
                viewHolder.title.setText(trophy.getTitle());
                // INVISIBLE keeps the background's space in the layout, so inactive cells keep the
                // same layout.
                viewHolder.background.setVisibility(trophy.isActive() ? View.VISIBLE : View.INVISIBLE);
                // Icons are cached on disk as decoded resources, keyed by iconTransformKey as well
                // as the icon source.
                Glide.with(viewHolder.icon.getContext())
                        .load(trophy.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .signature(new ObjectKey(iconTransformKey))
                        .placeholder(2131230876)
                        .into(viewHolder.icon);
            } else if (holder instanceof TrophyHeaderViewHolder) {
                TrophyHeaderViewHolder viewHolder = (TrophyHeaderViewHolder) holder;

                // Sums levels across all trophies. For example, trophies with 3 and 2 levels that
                // have reached 1 and 2 give the text "3/5" followed by the postfix string.
                int totalLevelCount = 0;
                int levelsReachedCount = 0;

                for (Trophy trophy1 : trophies) {
                    totalLevelCount += trophy1.getLevels().size();
                    levelsReachedCount += trophy1.getLevelReached();
                }

                // This is the first trophy after the descending sort, or null for an empty list,
                // in which case only the count "0/0" is filled in.
                Trophy mostRecentTrophy = trophies.size() > 0 ? trophies.get(0) : null;
                if (mostRecentTrophy != null) {
                    // The header's background is clickable only when a headerListener is set.
                    if (this.headerListener != null) {
                        ViewExtensionsKt.setSafeClickListener(viewHolder.background, new TrophiesHeaderClickListener(this, mostRecentTrophy));
                    }
                    View itemView = viewHolder.itemView;
                    // The request manager of the fragment or activity that hosts the header view
                    RequestManager requestManager = Glide.with(itemView);
                    requestManager.load(mostRecentTrophy.getIcon())
                            .placeholder(2131230876)
                            .into(viewHolder.icon);
                    viewHolder.mostRecentTitle.setText(mostRecentTrophy.getTitle());
                }
                viewHolder.count.setText(levelsReachedCount + "/" + totalLevelCount + " " + viewHolder.itemView.getContext().getString(R.string.trophies_latest_trophy_count_postfix));
            }
        }

        @Override
        public void setItems(@NonNull List<Trophy> trophies) {
            this.trophies = trophies;
            // Sorts the caller's list in place in descending TrophyComparator order, so the
            // header's first trophy is the greatest under that comparator.
            Collections.sort(this.trophies, Collections.reverseOrder(trophyOrder));

            // The base adapter receives the already sorted list, keeping its positions aligned
            // with trophies.
            super.setItems(trophies);
        }

        public interface TrophyListener {
        }
    }

    /**
     * Cell views for one trophy: the icon, the title, and the background shown only for active
     * trophies.
     */
    public static final class TrophyViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public View background;

        public TrophyViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.trophy_icon);
            title = itemView.findViewById(R.id.trophy_title);
            background = itemView.findViewById(R.id.trophy_background);
        }
    }

    /**
     * Header views: the first trophy's icon and title, the clickable background and the levels
     * count.
     */
    public static final class TrophyHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView mostRecentTitle;
        public ImageView icon;
        public TextView count;
        public ImageView background;

        public TrophyHeaderViewHolder(View itemView) {
            super(itemView);

            mostRecentTitle = itemView.findViewById(R.id.trophy_most_recent_title);
            icon = itemView.findViewById(R.id.trophy_icon);
            background = itemView.findViewById(R.id.trophy_background);
            count = itemView.findViewById(R.id.trophy_count);
        }
    }
}
