/*
 * onCreate reads the buddy id, finds the header, feed list and containers, wires three buttons and
 * then requests the profile. BuddyProfileClickListener is built with a distinct int for each
 * button, and BuddyProfileCallback handles the profile answer. buddy, contentView,
 * loadingContainer and emptyContainer are public, so the callbacks can read and change the screen
 * state.
 */
package com.nordaza.fitnessworld.buddies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.Buddy;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.BuddyProfileHeaderView;

import api2.ApiCallback;
import api2.ApiServices;
import app.buddies.BuddyFeedController;
import app.buddies.BuddyProfileCallback;
import app.buddies.BuddyProfileClickListener;
import app.repository.BuddyRepository;
import app.ui.base.BaseActivity;
import app.util2.DialogUtils;
import provider.RepositoryProvider;

/**
 * A buddy's profile: header (name, calories, workouts, teams, trophies), the buddy's feed, and the
 * actions remove buddy / send a buddy request / show trophies. Opened with createIntent(ctx, id).
 */
public class BuddyProfileActivity extends BaseActivity {
    public static final int NO_ID = -1;
    public static final String EXTRA_BUDDY_ID = "buddy_id";

    public final BuddyRepository buddyRepository = new BuddyRepository();
    public final ApiServices apiServices = RepositoryProvider.getApiServices();
    public final BuddyFeedController.BuddyFeedAdapter feedAdapter = new BuddyFeedController.BuddyFeedAdapter();
    public int buddyId = NO_ID;
    public Buddy buddy;
    public BuddyProfileHeaderView headerView;
    public BuddyProfileHeaderView contentView;
    public RecyclerView feedList;
    public View loadingContainer;
    public View emptyContainer;
    public Button showTrophiesButton;
    public Button sendRequestButton;

    public static Intent createIntent(Context context, int buddyId) {
        Intent intent = new Intent(context, BuddyProfileActivity.class);
        intent.putExtra(EXTRA_BUDDY_ID, buddyId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buddy_profile);
        // Without the extra, buddyId stays NO_ID (-1), and loadProfile then requests id -1.
        buddyId = getIntent().getIntExtra(EXTRA_BUDDY_ID, NO_ID);
        headerView = findViewById(R.id.profile_header_view);
        // contentView is the same view object as headerView, not a second view.
        contentView = headerView;
        feedList = findViewById(R.id.recycler_view);
        feedList.setLayoutManager(new LinearLayoutManager(this));
        feedList.setAdapter(feedAdapter);
        emptyContainer = findViewById(R.id.empty_timeline_layout);
        loadingContainer = findViewById(R.id.not_connected_layout);
        sendRequestButton = findViewById(R.id.send_request);
        // The trophies button belongs to the header view, so it can only be fetched after
        // headerView is found.
        showTrophiesButton = headerView.getShowTrophiesButton();
        // The three buttons get listeners built with 0 (trophies), 1 (the header's follow button)
        // and 2 (send request).
        showTrophiesButton.setOnClickListener(new BuddyProfileClickListener(this, 0));
        headerView.getFollowButton().setOnClickListener(new BuddyProfileClickListener(this, 1));
        sendRequestButton.setOnClickListener(new BuddyProfileClickListener(this, 2));
        // The request starts after every view field is assigned, so all of them are set before the
        // asynchronous answer can arrive.
        loadProfile();
    }

    /** Loads the buddy's profile (buddies/singleBuddy/{id}); BuddyProfileCallback shows it. */
    public void loadProfile() {
        // Shows the overlay before enqueueing, so calling this again to reload also shows
        // progress.
        DialogUtils.showLoadingOverlay(this, true);
        apiServices.mainService.getBuddy(buddyId).enqueue(new ApiCallback<>(new BuddyProfileCallback(this, 1)));
    }
}
