/*
 * Shows the telephone warning screen with a single button. Once the view is created, a press on
 * that button goes through the safe-click helper to an ActionClickListener that holds this
 * controller.
 */
package app.bodycheck;

import android.content.Context;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.activity.callbacks.ActionClickListener;
import app.databinding.ButtonBinding;
import app.util.ViewExtensionsKt;

public class TelephoneWarningController extends ViewController<ButtonBinding> {

    public BcaAction contentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_telephone_warning;
    }

    @Override
    public void onViewCreated() {
        ViewExtensionsKt.setSafeClickListener(binding.button, new ActionClickListener(this));
    }

    public TelephoneWarningController(Context context) {
        super(context);
    }

}
