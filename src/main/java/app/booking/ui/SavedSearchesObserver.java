/*
 * LiveData observer for SavedSearchesActivity with two modes fixed at construction. Mode 0 takes a
 * Boolean out of a SingleUseValue and shows or hides the loading dialog. Any other mode takes a
 * Runnable and shows a fetch error dialog that uses it as the retry. A null wrapper or a null
 * taken value does nothing.
 */
package app.booking.ui;

import androidx.lifecycle.Observer;

import com.nordaza.fitnessworld.booking.SavedSearchesActivity;
import app.util2.DialogUtils;
import app.activity.callbacks.SingleUseValue;
import kotlin.jvm.internal.Intrinsics;

public final class SavedSearchesObserver implements Observer {
    public final int mode;
    public final SavedSearchesActivity activity;

    public SavedSearchesObserver(SavedSearchesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.mode) {
            case 0: {
                SavedSearchesActivity searchesActivity = this.activity;
                SingleUseValue loading = (SingleUseValue) o;
                int initialState = SavedSearchesActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(searchesActivity, "this$0");
                if (loading != null) {
                    // The cast means a mode 0 observer must watch Boolean values; any other type
                    // throws ClassCastException.
                    Boolean visible = (Boolean) loading.takeOnce();
                    if (visible != null) {
                        DialogUtils.showLoading(searchesActivity, visible);
                    }
                }

                return;
            }
            default: {
                SavedSearchesActivity searchesActivity = this.activity;
                SingleUseValue fetchError = (SingleUseValue) o;
                int initialState = SavedSearchesActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(searchesActivity, "this$0");
                if (fetchError != null) {
                    // The cast means an observer in any other mode must watch Runnable values, or
                    // it throws ClassCastException.
                    Runnable retry = (Runnable) fetchError.takeOnce();
                    if (retry != null) {
                        DialogUtils.showFetchErrorDialog(searchesActivity, retry);
                    }
                }
                return;
            }
        }
    }
}
