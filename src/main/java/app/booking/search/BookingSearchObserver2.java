/*
 * Reacts to LiveData changes on the booking search screen, with one class serving several
 * observers. caseIndex is fixed at construction and picks which branch onChanged runs, so it also
 * fixes the type that p0 must have. Event branches unwrap a SingleUseValue with takeOnce and do
 * nothing when either the wrapper or its content is null. State branches read the value directly.
 */
package app.booking.search;

import androidx.lifecycle.Observer;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;

import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.util2.DialogUtils;

public final class BookingSearchObserver2 implements Observer {
    public final int caseIndex;
    public final NewBookingSearchActivity activity;

    @Override
    public final void onChanged(Object p0) {
        // Indexes 0 to 5 have their own branches, and any other index runs the default error
        // dialog branch.
        switch (caseIndex) {
            case 0: {
                SingleUseValue event = (SingleUseValue) p0;
                if (event != null) {
                    Boolean visible = (Boolean) event.takeOnce();
                    if (visible != null) {
                        DialogUtils.setVisibleOrGone(activity.binding.saveSearchButton, visible);
                    }
                }
                break;
            }
            case 1: {
                // -1 is Activity.RESULT_OK; the received value itself is not read.
                activity.setResult(-1);
                break;
            }
            case 2: {
                // For example, saved = true stores false in the tag and a null saved stores null;
                // updateSaveSearchButton then gets the original value.
                Boolean saved = (Boolean) p0;
                // The tag holds the inverted saved state
                activity.binding.saveSearchButton.setTag(R.id.save_search_button_tag,
                        saved != null ? Boolean.valueOf(!saved.booleanValue()) : null);
                activity.updateSaveSearchButton(saved);
                break;
            }
            case 3: {
                SingleUseValue event = (SingleUseValue) p0;
                if (event != null && event.takeOnce() != null) {
                    activity.onSearchUpdated();
                }
                break;
            }
            case 4: {
                Boolean saved = (Boolean) p0;
                activity.binding.saveSearchButton.setTag(R.id.save_search_button_tag,
                        saved == null ? null : Boolean.valueOf(!saved.booleanValue()));
                // Same as case 2, but the view model is told about the saved state change before
                // the button is redrawn.
                activity.classBookingViewModel.onSavedStateChanged();
                activity.updateSaveSearchButton(saved);
                break;
            }
            case 5: {
                List list = (List) p0;
                // A null list is never stored; kotlin.collections.EmptyList.INSTANCE is used in its place.
                activity.classBookingViewModel.setSearches(list == null ? kotlin.collections.EmptyList.INSTANCE : list);
                break;
            }
            default: {
                SingleUseValue event = (SingleUseValue) p0;
                if (event != null) {
                    // The event carries a Runnable, which is handed to the error dialog together
                    // with the activity.
                    Runnable runnable = (Runnable) event.takeOnce();
                    if (runnable != null) {
                        DialogUtils.showErrorDialog(activity, runnable);
                    }
                }
                break;
            }
        }
    }

    public BookingSearchObserver2(NewBookingSearchActivity newBookingSearchActivity, int i) {
        caseIndex = i;
        activity = newBookingSearchActivity;
    }
}
