/*
 * Runs the body composition measurement flow on a six-page pager. onCreate wires the back button,
 * asks the server for the user's body data and requests Bluetooth and location permissions,
 * handing each result to a SwitchingConsumer. Picking a height saves it on the server, copies it
 * into the shared UserInfo, gives that profile to the BodyScanController and advances the flow.
 * Server calls share BcaResultCallback and are told apart by a code: 0 for body data, 1 for
 * storing the analysis, 2 for display types. Leaving goes through a confirm dialog, and closeFlow
 * cancels the controller and finishes with a cancelled result.
 */
package com.nordaza.fitnessworld.bca;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.nordaza.domain.api.model.Analysis;
import com.nordaza.fitnessworld.R;

import app.ui.base2.ViewPagerAdapter;

import api2.ApiCallback;
import api2.ApiServices;

import app.bodycheck.DeviceSelectController;
import app.bodycheck.MeasuringController;
import app.bodycheck.ResultsController;
import app.bodycheck.SetHeightController;
import app.bodycheck.StepOnController;
import app.bodycheck.TelephoneWarningController;

import bluetooth.ActivityRunnable;
import bluetooth.BcaActionCallback;
import bluetooth.BcaFlowListener;
import bluetooth.BcaResultCallback;
import bluetooth.BodyScanController;

import app.activity.callbacks.ActionClickListener;

import app.consumers.SwitchingConsumer;

import app.databinding.OnboardingBaseBinding;

import com.nordaza.fitnessworld.bca.BodyDataUpdateCallback;

import com.tbruyelle.rxpermissions2.RxPermissions;

import provider.RepositoryProvider;

import app.ui.base.BindingActivity;

import app.util2.DialogUtils;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class BCAFlowActivity extends BindingActivity<OnboardingBaseBinding> implements BcaFlowListener {

    /**
     * Passed to setResult by closeFlow; 0 is the same value as Activity.RESULT_CANCELED.
     */
    public static final int RESULT_CANCELED = 0;

    /**
     * FlowPagerAdapter copies this reference into its screens when it is built, so it must be
     * assigned before the adapter is created.
     */
    public HeightSelectionListener selectionListener;

    public FlowPagerAdapter pagerAdapter;

    /**
     * Subscription to the permission requests started in onCreate; onDestroy disposes it.
     */
    public Disposable disposable;

    /**
     * closeFlow and saveAnalysis read this controller, and onHeightSelected gives it the profile
     * and moves it to its next step.
     */
    public BodyScanController flowController;

    /**
     * saveAnalysis writes the machine id and height into this object, so it must be set before
     * that call.
     */
    public Analysis analysis;

    public final ApiServices repository = RepositoryProvider.getApiServices();

    /**
     * Shared holder: onHeightSelected writes the height into its UserInfo and hands that same
     * object to flowController.
     */
    public final UserInfo.UserInfoHolder userInfoHolder = new UserInfo.UserInfoHolder();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bca_flow;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.backButton.setOnClickListener(new ActionClickListener(this));

        loadUserInfo();

        // requestEach emits one result per permission, so the consumer runs once for each of the
        // four names. Errors go to RxJava's missing-error handler.
        disposable = new RxPermissions(this).requestEach("android.permission.BLUETOOTH",
        "android.permission.BLUETOOTH_ADMIN",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION").subscribe(new SwitchingConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    // Cancels the running measurement and closes the screen.
    public static void closeFlow(BCAFlowActivity activity) {
        // The controller may not exist yet, so the flow can be closed at any stage. The state is
        // set to CANCELLED before close runs.
        BodyScanController flowController = activity.flowController;
        if (flowController != null) {
            flowController.setState(MeasurementStatus.CANCELLED);
            flowController.close();
        }
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    public final void setCurrentPage(int page) {
        // The index follows the adapter order: 0 device select, 1 height, 2 phone warning, 3 step
        // on, 4 measuring, 5 results.
        binding.pager.setCurrentItem(page, true);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the user must confirm in the dialog.
        showCloseDialog();
    }

    public final void loadUserInfo() {
        repository.mainService.getBodyData().enqueue(new ApiCallback<>(new BcaResultCallback(this, 0)));
    }

    public final void saveAnalysis() {
        // The upload uses the inbody id as the machine id and the height from the profile given to
        // the controller.
        analysis.setMachineId(analysis.getInbodyId());
        analysis.setHeight(flowController.userProfile.height);

        DialogUtils.showLoadingOverlay(this, true);

        // Code 1 marks the response as the stored analysis. The overlay shown above stays up until
        // other code hides it.
        repository.mainService.storeBca(analysis).enqueue(new ApiCallback<>(new BcaResultCallback(this, 1)));
    }

    public final void loadStatus() {
        // While display types load, the back button is hidden and setContentVisible(true) swaps
        // the pager for the loading view.
        binding.backButton.setVisibility(View.INVISIBLE);

        setContentVisible(true);

        repository.mainService.getBcaDisplayTypes().enqueue(new ApiCallback<>(new BcaResultCallback(this, 2)));
    }

    public final void showCloseDialog() {
        // Yes runs an ActivityRunnable with code 0; No has no action.
        DialogUtils.showConfirmDialog(this, R.string.new_bodytracker_analysis_alert_close_analysis_message, R.string.general_yes, new ActivityRunnable(this, 0), R.string.general_no, null);
    }

    public final void setContentVisible(boolean loading) {
        // true hides the pager and shows loading; false shows the pager and hides loading.
        binding.pager.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        setLoadingVisible(loading);
    }

    public final void setLoadingVisible(boolean visible) {
        binding.loadingView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        // Hiding the loading view always reveals the pager, even when this is called directly.
        if (!visible) {
            binding.pager.setVisibility(View.VISIBLE);
        }

        final LottieAnimationView animationView = binding.loadingView.loadingIndicator;

        // The Lottie indicator plays only while shown and is cancelled when hidden. The null
        // checks cover a layout without the indicator.
        if (visible) {
            if (animationView != null)
                animationView.playAnimation();
        } else {
            if (animationView != null)
                animationView.cancelAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        disposable.dispose();
    }

    /**
     * One object serves as the listener for both the device-select and height screens, and
     * FlowPagerAdapter wraps it for the warning and results screens.
     */
    public class HeightSelectionListener implements DeviceSelectController.DeviceSelectListener,
            SetHeightController.HeightListener {
        public final BCAFlowActivity activity = BCAFlowActivity.this;

        @Override
        public void onHeightSelected(final int height) {
            // The update is sent without waiting for its reply, so the flow advances at once with
            // the new local height.
            repository.mainService.updateBodyData(height).enqueue(new ApiCallback<>(new BodyDataUpdateCallback()));
            userInfoHolder.userInfo.height = height;

            // The controller gets the holder's own UserInfo instance, not a copy.
            flowController.userProfile = userInfoHolder.userInfo;
            flowController.advance();

            setContentVisible(true);
        }
    }

    /**
     * Builds the six screens once, in the fixed order that setCurrentPage indices refer to.
     */
    public class FlowPagerAdapter extends ViewPagerAdapter {

        public FlowPagerAdapter(Context context) {
            super(context);

            ArrayList screens = new ArrayList<>();
            DeviceSelectController deviceSelectController = new DeviceSelectController(context);
            deviceSelectController.deviceListener = selectionListener;
            screens.add(deviceSelectController);

            SetHeightController heightController = new SetHeightController(context);
            heightController.listener = selectionListener;
            screens.add(heightController);
            TelephoneWarningController telephoneWarningController = new TelephoneWarningController(context);
            // Code 0 ties this wrapper to the warning screen; the results screen gets code 1.
            telephoneWarningController.contentAdapter = new BcaActionCallback(selectionListener, 0);
            screens.add(telephoneWarningController);
            screens.add(new StepOnController(context));
            screens.add(new MeasuringController(context));

            ResultsController resultsController = new ResultsController(context);
            resultsController.contentAdapter = new BcaActionCallback(selectionListener, 1);
            screens.add(resultsController);

            // Clearing first replaces anything the base adapter already held before the screens
            // are added.
            items.clear();
            items.addAll(screens);

            notifyDataSetChanged();
        }
    }
}
