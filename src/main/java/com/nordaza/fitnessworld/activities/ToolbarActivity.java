/*
 * Base for plain screens that use a Toolbar as the support action bar, with the toolbar id and
 * indicator type exposed through overridable getters. onStart passes the toolbar found by id to
 * setToolbar, which installs it, copies the activity title and applies the back indicator.
 * setToolbar can also be called directly with another toolbar. isMenuItemClickIntervalValid guards
 * against repeated menu clicks within one second and keeps the last accepted click time as
 * activity state.
 */
package com.nordaza.fitnessworld.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.base.BaseActivity;

import com.nordaza.fitnessworld.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToolbarActivity extends BaseActivity {

    private final int toolbarResourceId = R.id.toolbar;
    private final BackIndicatorType backIndicatorType = BackIndicatorType.ARROW;

    private long menuItemLastTimeClicked = 0L;

    private Toolbar toolbar;

    /**
     * Subclasses override this to point onStart at a different toolbar id.
     */
    public int getToolbarResourceId() {
        return this.toolbarResourceId;
    }

    public BackIndicatorType getBackIndicatorType() {
        return this.backIndicatorType;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
    }

    public void onStart() {
        super.onStart();
        // The cast and setup repeat on every onStart, so a view with this id must exist and must
        // be a Toolbar.
        setToolbar((Toolbar) findViewById(this.getToolbarResourceId()));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void setTitle(int titleId) {
        super.setTitle(titleId);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(titleId);
        }

    }

    public void setTitle(CharSequence title) {
        super.setTitle(title);
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(title);
        }

    }

    /**
     * Accepts a click only if at least 1000 ms of elapsed realtime have passed since the last
     * accepted one. For example, with the last click at 5000, a click at 5600 returns false and
     * keeps 5000, while a click at 6000 returns true and stores 6000. Starting from 0, the first
     * click passes once the device has been up for a second.
     */
    public final boolean isMenuItemClickIntervalValid() {
        if(SystemClock.elapsedRealtime() - this.menuItemLastTimeClicked < 1000L) {
            return false;
        } else {
            this.menuItemLastTimeClicked = SystemClock.elapsedRealtime();
            return true;
        }
    }

    /**
     * Replaces the action bar with the given toolbar, then reapplies the title and back indicator,
     * because those settings belong to the action bar that was just created.
     */
    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getTitle());
        }

        BackIndicatorType backIndicatorType = this.getBackIndicatorType();
        this.setBackIndicatorType(backIndicatorType);
    }

    @SuppressLint({"Recycle"})
    private void setBackIndicatorType(BackIndicatorType backIndicatorType) {
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            int iconResId;
            switch(backIndicatorType) {
                case NONE:
                    iconResId = 0;
                    break;
                case ARROW:
                    iconResId = R.drawable.arrow_android;
                    break;
                case CLOSE:
                    iconResId = R.drawable.icon_cross_white;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // NONE yields 0, so both display flags end false and no indicator is set. The true
            // values set above are only interim.
            boolean hasIcon = iconResId != 0;
            actionBar.setDisplayHomeAsUpEnabled(hasIcon);
            actionBar.setDisplayShowHomeEnabled(hasIcon);
            if (hasIcon) {
                // Tint the indicator with the theme's navigation bar icon color
                Drawable drawable = ContextCompat.getDrawable(this, iconResId);
                if (drawable != null) {
                    TypedValue value = new TypedValue();
                    // Turns the theme attribute into a color resource id and tints the icon with
                    // that color.
                    getTheme().resolveAttribute(R.attr.navigationBarTextIconColor, value, true);
                    drawable.setTint(ContextCompat.getColor(this, value.resourceId));
                }
                actionBar.setHomeAsUpIndicator(drawable);
            }
        }

    }

    public enum BackIndicatorType {
        NONE,
        ARROW,
        CLOSE;
    }

}
