package app.booking.ui;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.nordaza.domain.api.model.TimeSlot;

/**
 * One time slot of a personal-training booking as an option row of the bottom selector
 * (item_bottom_selector_pt_package, bound by StatsItemBinding): the session title, the center
 * (its row shown only when the slot has one) and the time span.
 */
public class ItemCardModel extends ViewModel {
    public final ObservableField<String> training = new ObservableField<>();
    public final ObservableField<String> team = new ObservableField<>();
    public final ObservableField<String> calories = new ObservableField<>();
    public boolean showTeam = true;

    public void setTimeSlot(TimeSlot timeSlot) {
        training.set(timeSlot.getTitle());
        showTeam = timeSlot.getCenter() != null;
        team.set(showTeam ? timeSlot.getCenterName() : null);
        calories.set(timeSlot.getTimeSpan());
    }
}
