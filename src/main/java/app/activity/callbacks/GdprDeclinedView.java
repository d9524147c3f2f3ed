/*
 * A LoadingViewController built on the view_gdpr_declined layout. Once shown, it turns on a
 * loading overlay on its activity and requests the GDPR texts from the main API service, routing
 * the response through ApiCallback to a DispatchAdapter bound to this view. It keeps the feature
 * it was created with, which ActionClickListener kind 0 passes on to SettingsActivity.
 */
package app.activity.callbacks;

import android.app.Activity;
import android.content.Context;

import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;

import api2.ApiCallback;
import provider.RepositoryProvider;
import app.databinding.ActionTextBinding;
import app.dispatch3.DispatchAdapter;
import app.ui.base2.ActivityTransitions;
import app.ui.base2.LoadingViewController;
import app.util2.DialogUtils;

public class GdprDeclinedView extends LoadingViewController<ActionTextBinding> {
    /**
     * Shared by all instances; ActionClickListener uses it to apply transition 2 after opening
     * settings.
     */
    public static final ActivityTransitions settingsNavigator = new ActivityTransitions();
    public GdprTexts gdprTexts;
    public final Feature gdprMode;

    @Override
    public void onViewShown() {
        // The context must be an Activity, both for this overlay call and for the settings launch
        // in ActionClickListener.
        DialogUtils.showLoadingOverlay((Activity) this.context, true);
        RepositoryProvider.getApiServices().mainService.getGdprTexts().enqueue(new ApiCallback<>(new DispatchAdapter(this)));
    }

    public GdprDeclinedView(final Context context, final Feature gdprMode) {
        super(context);
        this.gdprMode = gdprMode;
    }

    @Override
    public int getExtraOffset() {
        return R.layout.view_gdpr_declined;
    }
}
