/*
 * Abstract activity base that lays out a fixed general screen through the toolbar binding base and
 * answers loading callbacks from view controllers. Those callbacks show a blocking loading overlay
 * or hide it again.
 */
package app.base;

import android.os.Bundle;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import app.databinding.ContentBinding;

import app.ui.base2.LoadingViewController;
import app.ui.base2.MapPagerAdapter;

import app.util2.DialogUtils;

// screen loader simple.

public abstract class GeneralActivity extends
        BindingToolbarActivity<ContentBinding> implements LoadingViewController.LoadingListener {
    public MapPagerAdapter pagerAdapter;

    /**
     * Adds nothing beyond the parent setup, so subclasses get the binding and toolbar handling of
     * the base class unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingOverlay(this, true);
    }

    /**
     * All subclasses share this one layout, whose binding type is ContentBinding.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_controller_general;
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideLoading(this);
    }

}
