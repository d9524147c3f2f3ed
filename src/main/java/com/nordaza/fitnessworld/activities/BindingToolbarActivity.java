/*
 * Base for data-bound screens that use the layout's toolbar as the support action bar. onCreate
 * clears the title, and each onStart finds the toolbar by id, installs it, copies the activity
 * title onto it and applies the indicator from getBackIndicatorType. The home button then routes
 * to onBackPressed, and both setTitle overloads mirror the title onto the action bar once it
 * exists.
 */
package com.nordaza.fitnessworld.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingActivity;

import com.nordaza.fitnessworld.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingToolbarActivity<Binding extends ViewDataBinding> extends BindingActivity<Binding> {

    public final int toolbarResourceId = R.id.toolbar;
    /**
     * ARROW unless a subclass overrides getBackIndicatorType, since the field itself is final.
     */
    public final BackIndicatorType backIndicatorType = BackIndicatorType.ARROW;

    public Toolbar toolbar;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onStart copies this empty string to the action bar unless a subclass sets a title
        // between onCreate and onStart.
        setTitle("");
    }

    public BackIndicatorType getBackIndicatorType() {
        return this.backIndicatorType;
    }

    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the layout must hold a Toolbar with this id by then, and
        // setSupportActionBar runs again each time.
        this.toolbar = findViewById(this.toolbarResourceId);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            // Titles set before the action bar existed reached only the activity, so they are
            // copied over here.
            actionBar.setTitle(getTitle());
        }
        BackIndicatorType backIndicatorType = this.getBackIndicatorType();
        setBackIndicatorType(backIndicatorType);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the up button drawn with the back indicator, and it is handled as a
        // back press.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // Null before onStart installs the toolbar, in which case only the activity title changes
        // and onStart copies it later.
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

    @SuppressLint({"Recycle"})
    private final void setBackIndicatorType(BackIndicatorType backIndicatorType) {
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            int iconResId;
            // NONE maps to 0, meaning no icon. The default branch only runs for a value outside
            // the three constants.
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

            // These calls settle the final state: with NONE both flags end up false and the up
            // button is hidden.
            boolean hasIcon = iconResId != 0;
            actionBar.setDisplayHomeAsUpEnabled(hasIcon);
            actionBar.setDisplayShowHomeEnabled(hasIcon);
            if (hasIcon) {
                // Tint the indicator with the theme's navigation bar icon color
                Drawable drawable = ContextCompat.getDrawable(this, iconResId);
                if (drawable != null) {
                    TypedValue value = new TypedValue();
                    // Resolves the theme attribute to a color resource id, then loads that color
                    // for the tint.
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
