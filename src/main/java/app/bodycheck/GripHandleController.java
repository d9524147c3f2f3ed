/*
 * Supplies the layout for the grab-the-handles guide page, the second page of
 * MeasuringController's pager, and adds no state or behaviour of its own.
 */
package app.bodycheck;

import android.content.Context;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.databinding.BaseDataBinding;

public class GripHandleController extends ViewController<BaseDataBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_grip_handle;
    }

    public GripHandleController(Context context) {
        super(context);
    }

}
