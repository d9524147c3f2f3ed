/*
 * Supplies the layout for the arms-out guide page, which is the third page MeasuringController's
 * pager cycles through, and adds no state of its own.
 */
package app.bodycheck;

import android.content.Context;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.databinding.SimpleBinding;

public class ArmsOutController extends ViewController<SimpleBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_arms_out;
    }

    public ArmsOutController(Context context) {
        super(context);
    }

}
