/*
 * Dialog button listener that dismisses the dialog and then runs an optional action. Kind 0 posts
 * the action to the main thread's queue; every other kind runs it directly inside the click
 * callback.
 */
package app.util2;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 is treated specially by onClick; 1 to 3 and any other value behave the same.
     */
    public final int kind;

    public final Runnable action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {

            case 0:
                Runnable runnable = action;
                dialog.dismiss();
                if (runnable != null) {
                    // Posting defers the action to a later main-looper message, so it starts after
                    // this click callback has returned.
                    new Handler(Looper.getMainLooper()).post(runnable);
                }
                break;
            case 1:
                Runnable runnable1 = action;
                dialog.dismiss();
                if (runnable1 != null) {
                    runnable1.run();
                }
                break;
            case 2:
                Runnable runnable2 = action;
                dialog.dismiss();
                if (runnable2 != null) {
                    runnable2.run();
                }
                break;
            case 3:
                Runnable runnable3 = action;
                dialog.dismiss();
                if (runnable3 != null) {
                    runnable3.run();
                }
                break;
            default:
                Runnable runnable4 = action;
                dialog.dismiss();
                if (runnable4 != null) {
                    runnable4.run();
                }
        }
    }

    /**
     * Every branch stores the same runnable. A null runnable is allowed and makes the button only
     * dismiss.
     */
    public ButtonClickListener(Runnable runnable, int i) {
        this.kind = i;
        if (i == 1) {
            action = runnable;
        } else if (i == 2) {
            action = runnable;
        } else if (i == 3) {
            action = runnable;
        } else {
            action = runnable;
        }
    }
}
