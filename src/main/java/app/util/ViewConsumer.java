/*
 * Callback that receives a view; whenLaidOut calls it once layout is ready.
 */
package app.util;

import android.view.View;

public interface ViewConsumer {
    void accept(final View p0);
}
