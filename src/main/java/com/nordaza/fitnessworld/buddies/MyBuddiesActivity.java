/*
 * onCreate creates the three page controllers with the activity and puts them into a LinkedHashMap
 * keyed by tab title. MapPagerAdapter turns the map into pages, and the tab layout follows the
 * pager. The page shown first comes from the EXTRA_PAGE extra, defaulting to 0. A successful
 * return from request code 504 reloads all three controllers.
 */
package com.nordaza.fitnessworld.buddies;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nordaza.fitnessworld.R;

import java.util.LinkedHashMap;

import app.buddies.BuddyFeedController;
import app.buddies.BuddyListController;
import app.buddies.BuddyRequestsController;
import app.databinding.TabbedPagerBinding2;
import app.ui.base.BaseActivity;
import app.ui.base.BaseOverlayView;
import app.ui.base2.MapPagerAdapter;

/**
 * My buddies: three tabs, the buddies' feed, the buddy list and the requests. The extra
 * "page_identifier" picks the first page shown (a push message about a request opens page 2).
 */
public class MyBuddiesActivity extends BaseActivity {
    public static final int NO_ID = -1;
    public static final int defaultCode = 0;
    public static final String EXTRA_PAGE = "page_identifier";

    public BuddyFeedController feedController;
    public BuddyListController listController;
    public BuddyRequestsController requestsController;
    public TabbedPagerBinding2 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_buddies);
        feedController = new BuddyFeedController(this);
        listController = new BuddyListController(this);
        requestsController = new BuddyRequestsController(this);
        // LinkedHashMap keeps insertion order, so page 0 is the feed, 1 the list and 2 the
        // requests. If two titles were the same string, the later put would replace the earlier
        // page.
        LinkedHashMap<String, BaseOverlayView> pages = new LinkedHashMap<>();
        pages.put(getString(R.string.buddies_tab_feed), feedController);
        pages.put(getString(R.string.buddies_tab_list), listController);
        pages.put(getString(R.string.buddies_tab_requests), requestsController);
        binding.pager.setAdapter(new MapPagerAdapter(pages));
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Without the extra, defaultCode 0 opens the feed page.
        binding.pager.setCurrentItem(getIntent().getIntExtra(EXTRA_PAGE, defaultCode));
    }

    /** A buddy added, removed or a request answered elsewhere (request code 504): reload the tabs. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike AddBuddiesActivity, this reloads only when the result is RESULT_OK. All three
        // tabs are reloaded because one change can affect each of them.
        if (requestCode == 504 && resultCode == RESULT_OK) {
            feedController.loadFeed();
            listController.loadBuddies();
            requestsController.loadRequests();
        }
    }
}
