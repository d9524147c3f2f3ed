package com.nordaza.fitnessworld.personaltrainingbooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;
import com.nordaza.fitnessworld.packages.PackagesActivity;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerViewModelLoader;

import org.parceler.Parcels;

import java.util.Collections;
import java.util.List;

import app.base.ViewModelActivity;
import app.activity.callbacks.ViewModelUtil;
import app.booking.BookingObserver;
import app.booking.BookingSearchViewModel;
import app.booking.TorreRexBookingView;
import app.booking.TorreRexBookingViewModel;
import app.buddies.ActionRunnable;
import app.activity.callbacks.SingleUseValue;
import app.consumers.SwitchingConsumer;
import app.databinding.ActivityDetailBinding;
import app.dialog.Diffable;
import ui.common.Event;
import app.torrerex.hinttool.ClickAction;
import app.util2.AppUtilsKt;
import kotlin.Lazy;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import event.OrderEvent;
import ralnevik.TorreRexOpenAltEvent;
import ralnevik.TorreRexOpenEvent;
import torrerex.TorreRexViewModel;

/**
 * The personal-training search screen (PersonalTrainerActivity opens it for result 1991): the
 * filter buttons (day/time, centers, trainers) of TorreRexViewModel's search, its sessions as the
 * results list, and the PT booking view (TorreRexBookingView with BookingObserver) that opens the
 * pickers, offers a result's time slots, and books or cancels the picked one. Its loading flag goes
 * to SwitchingConsumer kind 24. Its info action loads the member's PT services for the hint sheet
 * (ActionRunnable kind 3), which opens the packages through packagesNavigator.
 */
public final class TorreRexSearchActivity extends ViewModelActivity {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy viewModelLazy = AppUtilsKt.lazyValue(new PersonalTrainerViewModelLoader(this));
    public final ClickAction packagesNavigator =
            () -> launchActivityForResult(new Intent(this, PackagesActivity.class), 1990, 1);
    public TorreRexBookingView bookingView;

    @Override public TorreRexViewModel getViewModel() { return (TorreRexViewModel) viewModelLazy.getValue(); }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.bookings_title_personal_trainer);
        final ActivityDetailBinding binding =
                DataBindingUtil.setContentView(this, R.layout.view_personal_training_booking);
        binding.setViewModel(getViewModel());
        final SwitchingConsumer loadingConsumer = new SwitchingConsumer(this);
        getViewModel().loadingState.observe(this, value -> {
            try {
                loadingConsumer.accept(Collections.singletonList(value));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        TorreRexBookingViewModel bookingViewModel = new TorreRexBookingViewModel(getViewModel().torreRexBooker);
        // The trainer picker starts from the search's current filters.
        bookingViewModel.personalTrainerSearch = getViewModel().search;
        bookingView = new TorreRexBookingView(this, bookingViewModel);
        bookingView.binding = binding;
        bookingViewModel.getEventBus().observe(this, this);
        BindingRecyclerViewAdapter<Diffable> adapter = new BindingRecyclerViewAdapter<>();
        adapter.setItemBinding(ItemBinding.of(getViewModel().diffItems));
        binding.recyclerView.setAdapter(adapter);
        bookingViewModel.searchResults.observe(this, items -> adapter.setItems((List<Diffable>) items));

        getViewModel().filterSelection.observe(this, new BookingObserver(bookingView, 6));
        getViewModel().results.observe(this, new BookingObserver(bookingView, 4));
        bookingViewModel.bookingPrompt.observe(this, new BookingObserver(bookingView, 0));
        bookingViewModel.cancelledSlot.observe(this, new BookingObserver(bookingView, 1));
        bookingViewModel.bookedSession.observe(this, new BookingObserver(bookingView, 11));
        // A booked or cancelled session changes the results and the hub's list.
        Observer<Object> changed = value -> {
            setResult(Activity.RESULT_OK);
            getViewModel().loadResults();
        };
        bookingViewModel.bookedSession.observe(this, changed);
        bookingViewModel.cancelledSlot.observe(this, changed);
        getViewModel().currentServices.observe(this, services -> {
            if (!services.taken) {
                binding.getRoot().post(new ActionRunnable(services.takeOnce(), this));
            }
        });

        // The search parameters (booking types and the PT centers that the center picker lists).
        ViewModelUtil.createViewModel(this, this, BookingSearchViewModel.class);
        getViewModel().updateFilters();
        getViewModel().loadResults();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.personal_training_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /** The info action: the member's services, then the hint sheet. */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_pt_hint) {
            return super.onOptionsItemSelected(item);
        }
        getViewModel().loadCurrentServices();
        return true;
    }

    /** A result's card button or booking button offers its time slots (BookingObserver kind 5). */
    @Override public void onChanged(Event event) {
        super.onChanged(event);
        if (event instanceof TorreRexOpenEvent || event instanceof TorreRexOpenAltEvent) {
            new BookingObserver(bookingView, 5).onChanged(new SingleUseValue<>(((OrderEvent<?>) event).body));
        }
    }

    /** The pickers' answers (568 days, 104 centers, 569 trainers) narrow the search and reload it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 568) {
            List<Integer> days = data.getIntegerArrayListExtra("selected_days");
            new BookingObserver(bookingView, 9).onChanged(new SingleUseValue<>(new ClassBookingViewModel.Daytime(null, days)));
            getViewModel().setSelectedDays(days);
        } else if (requestCode == 104) {
            List<Center> centers = data.getParcelableArrayListExtra("result_extra_centers");
            new BookingObserver(bookingView, 8).onChanged(new SingleUseValue<>(centers));
            getViewModel().setSelectedCenter(centers == null || centers.isEmpty() ? null : centers.get(0));
        } else if (requestCode == 569) {
            List<PersonalTrainer> trainers = Parcels.unwrap(data.getParcelableExtra("selected_trainers"));
            new BookingObserver(bookingView, 10).onChanged(new SingleUseValue<>(trainers));
            getViewModel().setSelectedTrainer(trainers == null || trainers.isEmpty() ? null : trainers.get(0));
        } else {
            return;
        }
        getViewModel().updateFilters();
        getViewModel().loadResults();
    }
}
