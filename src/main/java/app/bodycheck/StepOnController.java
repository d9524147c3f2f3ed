/*
 * Supplies the layout resource for the step-on screen of the body check flow. It adds no state or
 * behaviour beyond its ViewController base.
 */
package app.bodycheck;

import android.content.Context;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.databinding.SimpleBaseBinding;

public class StepOnController extends ViewController<SimpleBaseBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_step_on;
    }

    public StepOnController(Context context) {
        super(context);
    }

}
