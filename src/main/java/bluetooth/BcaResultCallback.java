/*
 * Receives API results for the BCA flow activity and handles one of three responses, picked by the
 * integer code. Code 0 copies age and sex from fetched user body data into the activity's user
 * info holder. Code 1 handles the result of saving an analysis and finishes with RESULT_OK on
 * success. Any other code merges the values measured by the device into the display-type
 * measurements and shows them on the results page. Each failure shows an error dialog with
 * ActivityRunnable actions, using code pairs 2/3, 6/7 and 8/9; for code 1 and the other codes the
 * back button is also made visible.
 */
package bluetooth;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.BCADisplayTypes;
import com.nordaza.domain.api.model.Measurement;
import com.nordaza.domain.api.model.user.UserBodyData;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;
import com.nordaza.fitnessworld.bca.UserInfo;

import app.api.callback.ApiCallback;
import app.bodycheck.ResultsController;
import app.databinding.ActionRecyclerBinding;
import app.databinding.OnboardingBaseBinding;
import app.ui.base2.ViewPagerAdapter;
import app.util2.DialogUtils;
import prefs.counter.TimestampCounter;

import java.util.List;

public final class BcaResultCallback implements ApiCallback
{
    public final int action;
    public final BCAFlowActivity activity;

    public BcaResultCallback(BCAFlowActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data, ApiError error)
    {
        switch (action)
        {
            case 0:
            {
                /* User body data: fill in age and sex */
                UserBodyData bodyData = (UserBodyData) data;
                // Success needs both a null error and non-null data. Null data with no error is
                // handled as a failure.
                if (error == null && bodyData != null)
                {
                    UserInfo.UserInfoHolder builder = activity.userInfoHolder;
                    int age = bodyData.getAge();
                    builder.userInfo.age = age;
                    UserInfo.UserInfoHolder sexBuilder = activity.userInfoHolder;
                    // Only two values come out of this step: isMale() true gives MALE, and false
                    // gives FEMALE.
                    UserInfo.Sex sex = bodyData.isMale() ? UserInfo.Sex.MALE : UserInfo.Sex.FEMALE;
                    sexBuilder.userInfo.sex = sex;
                }
                else
                {
                    // The dialog's actions are ActivityRunnable codes 2 and 3, which reload the
                    // user info or close the flow.
                    DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new ActivityRunnable(activity, 2), new ActivityRunnable(activity, 3));
                }
                return;
            }
            case 1:
            {
                /* Analysis saved */
                DialogUtils.hideLoading(activity);
                // hideLoading runs before the error check, so the loading indicator is removed on
                // both paths.
                if (error != null)
                {
                    DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new ActivityRunnable(activity, 6), new ActivityRunnable(activity, 7));
                    ((OnboardingBaseBinding) activity.binding).backButton.setVisibility(0);
                }
                else
                {
                    TimestampCounter.recordEvent("used_body_tracker");
                    // -1 is Activity.RESULT_OK. The usage counter is recorded before the activity
                    // finishes.
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
            default:
            {
                /* Display types: fill in the measured values and show them */
                ApiResponse response = (ApiResponse) data;
                if (error == null && response != null)
                {
                    // Each measurement type is looked up as a key in the analysis map, and types
                    // the device did not report keep their value. For example, an analysis holding
                    // {"fat":"20.1"} sets only the "fat" measurement, to 20.1. Double.parseDouble
                    // throws on a non-numeric value.
                    for (Measurement measurement : ((BCADisplayTypes) response.getData()).getMeasurements())
                    {
                        String value = activity.analysis.get(measurement.getType());
                        if (value != null)
                            measurement.setValue(Double.parseDouble(value));
                    }
                    ViewPagerAdapter pagesAdapter = activity.pagerAdapter;
                    List<Measurement> measurements = ((BCADisplayTypes) response.getData()).getMeasurements();
                    // The cast requires page index 5 of the pager adapter to be the
                    // ResultsController; any other page fails the cast.
                    ResultsController resultsController = (ResultsController) pagesAdapter.items.get(5);
                    ResultsController.ResultsAdapter measurementAdapter = resultsController.resultsAdapter;
                    // The list is replaced rather than appended to, so a repeated response does
                    // not duplicate rows.
                    measurementAdapter.measurements.clear();
                    measurementAdapter.measurements.addAll(measurements);
                    measurementAdapter.notifyDataSetChanged();
                    ((ActionRecyclerBinding) resultsController.binding).actionButton.setEnabled(true);
                    activity.setContentVisible(false);
                }
                else
                {
                    activity.setContentVisible(false);
                    // The dialog's actions are ActivityRunnable codes 8 and 9, which reload the
                    // status or, through the default case, close the flow.
                    DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new ActivityRunnable(activity, 8), new ActivityRunnable(activity, 9));
                    ((OnboardingBaseBinding) activity.binding).backButton.setVisibility(0);
                }
                return;
            }
        }
    }
}
