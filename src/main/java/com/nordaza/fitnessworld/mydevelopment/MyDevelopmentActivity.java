/*
 * Hosts the My Development screen, whose single tab depends on the signed-in user's body tracker
 * GDPR status. It shows a consent tab when the user must be asked, a declined view when they
 * refused, and the measurements tab otherwise. setupTabs reads that status, builds the tab map,
 * wires it into the ViewPager and TabLayout, then hides the tab strip. As listener for the consent
 * tab, an agreement stores a flag and rebuilds the tabs, while the other outcome closes the
 * screen.
 */
package com.nordaza.fitnessworld.mydevelopment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;
import app.activity.callbacks.GdprDeclinedView;
import app.base.GeneralActivity;
import app.databinding.ContentBinding;
import app.databinding.TabsBinding2;
import app.ui.base2.LoadingViewController;
import app.ui.base2.MapPagerAdapter;
import app.ui.base2.TabContent;
import app.util.DisplayUtilsKt;
import app.view.TabTitleStyler;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;

import login.SessionManager;

import java.util.LinkedHashMap;

public class MyDevelopmentActivity extends GeneralActivity
        implements MeasurementsTab.MeasurementsListener, GdprAgreementTab.GdprAgreementListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set from the current user in setupTabs; buildTabs closes the activity while it is null.
     */
    public AllGdpr.GdprStatus gdprStatus;

    /** The tabs' pager adapter, rebuilt by setupTabs. */
    public MapPagerAdapter presenter;

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so any of these three requests finishing successfully reloads
        // the first tab in place.
        if ((requestCode == 501 && resultCode == -1)
                || (requestCode == 502 && resultCode == -1)
                || (requestCode == 69 && resultCode == -1)) {
            refreshFirstTab();
        } else if (requestCode == 439 && resultCode == 99) {
            setupTabs();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance().trackScreen(this, "my_development_main");
        setTitle(getString(R.string.menu_my_development_title));
        setupTabs();
    }

    /**
     * Runs on create, after an agreement and after the 439/99 result; each call builds fresh
     * controllers and a new pager adapter.
     */
    public void setupTabs() {
        User user = SessionManager.instance.currentUser;
        // If the user or their body tracker GDPR data is missing, gdprStatus keeps its previous
        // value. That value is null on the first call, which makes buildTabs close the screen.
        if (user != null
                && user.hasGdprInformation()
                && user.getAllGdpr().getBodyTrackerGdpr() != null) {
            gdprStatus = user.getAllGdpr().getBodyTrackerGdpr();
        }
        LinkedHashMap<String, LoadingViewController> tabs = buildTabs();
        if (tabs == null) {
            return;
        }
        presenter = new MapPagerAdapter(tabs);

        for (LoadingViewController loadingViewController : tabs.values()) {
            // Every tab reports its loading state to this activity.
            loadingViewController.loadingListener = this;
        }
        TabsBinding2 content = ((ContentBinding) binding).content;
        ViewPager viewPager = content.viewPager;
        TabLayout tabLayout = content.tabLayout;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setAdapter(presenter);
        // Keeping as many offscreen pages as there are tabs keeps every tab's view alive while
        // paging.
        viewPager.setOffscreenPageLimit(presenter.items.size());
        tabLayout.setupWithViewPager(viewPager);

        int padding = 0;
        // Tab views are the children of the TabLayout's first child. The first tab gets an 18dp
        // start margin and the rest 13dp, and all get an end margin of 13dp.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == 0) {
                padding = 18;
            } else {
                padding = 13;
            }
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(DisplayUtilsKt.dpToPx(padding), 0, DisplayUtilsKt.dpToPx(13), 0);
            tab.requestLayout();
        }
        TabTitleStyler.applyTabFonts(this, tabLayout);
        ((ContentBinding) binding).content.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onGdprAgreed(boolean reload) {
        // reload is true only after a successful submit in GdprAgreementTab. The flag is saved
        // with apply, which writes asynchronously, and setupTabs then rebuilds from the user's
        // stored status.
        if (reload) {
            SharedPreferences preferences = getSharedPreferences(
                    "user.preferences",
                    Context.MODE_PRIVATE
            );
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("gdpr_agreement", true);
            editor.apply();
            setupTabs();
        } else {
            // A false value, sent after a successful fetchFeatureStatus, closes the screen.
            finishActivity();
        }
    }

    public LinkedHashMap<String, LoadingViewController> buildTabs() {
        // Insertion order sets the tab order, and each branch below adds exactly one entry under
        // the same analyses title.
        LinkedHashMap<String, LoadingViewController> tabs = new LinkedHashMap<>(3);
        LoadingViewController controller;
        String name;

        // Closing here and returning null makes setupTabs stop before it touches the pager.
        if (gdprStatus == null) {
            finishActivity();
            return null;
        }
        // The prompt check comes first, so a status that needs prompting shows the consent tab
        // even if it is also declined.
        if (gdprStatus.shouldPromptUser()) {
            name = getString(R.string.general_analyses);
            controller = new GdprAgreementTab(this, this, Feature.BODYTRACKER);
            tabs.put(name, controller);
        } else if (gdprStatus.isDeclined()) {
            name = getString(R.string.general_analyses);
            controller = new GdprDeclinedView(this, Feature.BODYTRACKER);
            tabs.put(name, controller);
        } else {
            name = getString(R.string.general_analyses);
            controller = new MeasurementsTab(this, this);
            tabs.put(name, controller);
        }
        return tabs;
    }

    public final void refreshFirstTab() {
        // The first tab must implement TabContent, as MeasurementsTab does, and presenter must
        // already have been built by setupTabs.
        TabContent first = (TabContent) presenter.items.get(0);
        first.refresh();
    }
}
