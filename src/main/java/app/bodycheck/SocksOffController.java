/*
 * Supplies the layout for the socks-off guide page, which is the first page MeasuringController's
 * pager shows and the one it wraps back to.
 */
package app.bodycheck;

import android.content.Context;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.databinding.BaseViewBinding;

public class SocksOffController extends ViewController<BaseViewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_socks_off;
    }

    public SocksOffController(Context context) {
        super(context);
    }

}
