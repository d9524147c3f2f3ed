package app.booking;

import android.content.Context;

/**
 * The personal-training search view. Its screen (TorreRexSearchActivity) stands nowhere in the
 * tree; this holds what the booking dispatcher reaches through it: the context and the view model
 * that takes the picked time slot.
 */
public class TorreRexBookingView {
    public final Context context;
    public final TorreRexBookingViewModel viewModel;

    public TorreRexBookingView(Context context, TorreRexBookingViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }
}
