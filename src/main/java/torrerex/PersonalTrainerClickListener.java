package torrerex;

import android.view.View;

/**
 * The action of the calendar-permission snackbar on the personal-training screen: dismissing it
 * is all it does (the twin of app.booking.ui.BookingClickListener).
 */
public final class PersonalTrainerClickListener implements View.OnClickListener {
    public static final PersonalTrainerClickListener INSTANCE = new PersonalTrainerClickListener();

    @Override
    public void onClick(View view) {
    }
}
