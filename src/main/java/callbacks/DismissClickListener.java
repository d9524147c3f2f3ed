/*
 * Dialog button handler that dismisses the dialog whichever button was pressed. It holds no state,
 * so the single shared INSTANCE can serve every dialog.
 */
package callbacks;

import android.content.DialogInterface;

import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultIndex = MeasurementHistoryActivity.DEFAULT_INDEX;
        dialog.dismiss();
    }

    public static final DismissClickListener INSTANCE = new DismissClickListener();
}
