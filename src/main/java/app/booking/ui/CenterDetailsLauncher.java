/*
 * Given a Context, opens the details screen for a center held in a SingleUseValue. The center is
 * read through takeOnce, and nothing opens when the wrapper or the taken value is null. The intent
 * is built for the center's id, and it is launched only through a BaseActivity.
 */
package app.booking.ui;

import android.content.Context;
import android.content.Intent;

import app.ui.base.BaseActivity;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import app.activity.callbacks.SingleUseValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CenterDetailsLauncher extends Lambda implements Function1 {
    public final SingleUseValue<Center> center;

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not a Context.
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        SingleUseValue<Center> event = this.center;
        if (event != null) {
            Center centerValue = event.takeOnce();
            if (centerValue != null) {
                Intent activity = CenterDetailsActivity.Companion
                    .createIntent(CenterDetailsActivity.Companion, context,
                        centerValue.getId(), false, 4);
                // Any other kind of Context still builds the intent, but nothing is launched.
                BaseActivity baseActivity =
                    (context instanceof BaseActivity ? (BaseActivity) context : null);
                if (baseActivity != null) {
                    baseActivity.launchActivity(activity);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public CenterDetailsLauncher(SingleUseValue<Center> center) {
        super(1);
        this.center = center;
    }
}
