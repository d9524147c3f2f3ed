package app.booking;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityDetailBinding;
import app.ui.base2.ActivityTransitions;

/**
 * The personal-training search view, built by its screen TorreRexSearchActivity. It holds what
 * the booking dispatcher and BookingObserver reach through it: the context,
 * the view model that takes the picked time slot, the filter layout's binding, and the selected
 * day/time, centers and trainers that the filter buttons show and the pickers start from.
 */
public class TorreRexBookingView {
    public final Context context;
    public final TorreRexBookingViewModel viewModel;
    /** The results list's source: the view model's searchResults feed the list. */
    public final TorreRexBookingViewModel adapter;
    public ActivityDetailBinding binding;
    /** Calendar permission: booked/cancelled sessions go to the calendar only when it is granted. */
    public final PermissionsUtil dialogHelper;
    public final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.NewInstanceFactory();
    public final ActivityTransitions transition = new ActivityTransitions();
    public ClassBookingViewModel.Daytime daytime;
    public List<Center> centers;
    public List<PersonalTrainer> personalTrainers;

    public TorreRexBookingView(Context context, TorreRexBookingViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.adapter = viewModel;
        this.dialogHelper = new PermissionsUtil((FragmentActivity) context);
    }

    /** Shows the picked centers' names under the center button; null (already shown) changes nothing. */
    public void updateCenterSummary(List<Center> centers) {
        if (centers == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (Center center : centers) {
            names.add(center.getName());
        }
        binding.discountPercentText.setText(names.isEmpty()
                ? context.getString(R.string.bookings_search_events_center_selection_button)
                : String.join(", ", names));
    }

    /** Keeps the picked trainers (the trainer picker starts from them) and shows their names on the trainer button. */
    public void updateTrainerSummary(List<PersonalTrainer> trainers) {
        if (trainers == null) {
            return;
        }
        personalTrainers = trainers;
        List<String> names = new ArrayList<>();
        for (PersonalTrainer trainer : trainers) {
            names.add(trainer.getName());
        }
        binding.secondaryButton.setSelected(!names.isEmpty());
        binding.secondaryButton.setText(String.join(", ", names));
    }

    /** The name of day id 0..6 (Monday first, R.array.days), cut to three letters when shortened; "" otherwise. */
    public String formatDayName(Integer day, boolean shorten) {
        if (day == null || day < 0 || day > 6) {
            return "";
        }
        String name = context.getResources().getStringArray(R.array.days)[day];
        return shorten ? name.substring(0, Math.min(3, name.length())) : name;
    }
}
