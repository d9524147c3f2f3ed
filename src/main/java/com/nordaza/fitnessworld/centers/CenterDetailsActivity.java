/*
 * Shows one fitness center's details through a lazily created CenterDetailViewModel that is bound
 * to the layout. The center id and booking flag arrive as intent extras, which the companion's
 * createIntent writes and onCreate reads back before asking the view model to load the center.
 * Four LiveData streams each feed a CenterDetailsObserver, and the observers differ only by index.
 * onPause stops the view model's timer, and onResume restarts the minute tick and pushes the
 * current hour, so the clock runs only while the screen is in front.
 */
package com.nordaza.fitnessworld.centers;

import analytics.Analytics;
import app.centers.CenterDetailViewModel;
import app.centers.CenterDetailsObserver;
import app.base.ViewModelActivity;
import app.databinding.CenterDetailBinding;
import app.dravivik.Weekday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CenterDetailsActivity extends ViewModelActivity {
    public static final Companion Companion = new Companion(null);
    public Weekday stateHolder = Weekday.Companion.today();
    public CenterDetailBinding binding;
    public boolean flag;
    /**
     * Kotlin's lazy runs ViewModelInitializer once, on the first getViewModel call. That call
     * happens in onCreate, when the binding receives the view model.
     */
    public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer(this));

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * With mask 4, which the map's info window passes, 4 & 4 is nonzero, so even a false
         * argument yields booking_enabled true.
         */
        public static Intent createIntent(Companion companion, Context context, int centerId, boolean isTimesSlot, int mask) {
            // bit 4 of the mask marks the booking flag as omitted, so it falls back to true
            if ((mask & 4) != 0) {
                isTimesSlot = true;
            }

            Intent intent = new Intent(context, CenterDetailsActivity.class);
            // These extra keys must match the ones read in onCreate. A missing centerId reads as 0
            // and a missing flag reads as true.
            intent.putExtra("centerId", centerId);
            intent.putExtra("booking_enabled", isTimesSlot);
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(this.getString(R.string.center_title));
        ViewDataBinding tmp = DataBindingUtil.setContentView(this, R.layout.activity_center_details);
        this.binding = (CenterDetailBinding) tmp;
        binding.setViewModel(this.getViewModel());
        getViewModel().centerLiveData.observe(this, new CenterDetailsObserver(this, 0));
        getViewModel().centerUpdatedLiveData.observe(this, new CenterDetailsObserver(this, 1));
        getViewModel().capacityChartLiveData.observe(this, new CenterDetailsObserver(this, 2));
        getViewModel().timeTickLiveData.observe(this, new CenterDetailsObserver(this, 3));
        int centerId = this.getIntent().getIntExtra("centerId", 0);
        boolean bookingEnabled = this.getIntent().getBooleanExtra("booking_enabled", true);
        this.getViewModel().loadCenter(centerId, bookingEnabled);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer disposed here is scheduled again by scheduleMinuteTick in onResume.
        io.reactivex.disposables.Disposable disposable = this.getViewModel().timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().scheduleMinuteTick();
        CenterDetailViewModel viewModel = this.getViewModel();
        // Calendar.HOUR_OF_DAY is the hour on a 24-hour clock from 0 to 23. At 3 PM it yields
        // 15.
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The hour is stored through the view model's delegated currentHour property.
        viewModel.currentHour$delegate.setValue(viewModel, CenterDetailViewModel.$$delegatedProperties[0], currentHour);
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean printLogs = true & true;
        Analytics analytics = Analytics.sharedInstance;
        // Analytics is switched on for the shared instance before the screen view is recorded.
        analytics.enabled = printLogs;
        Analytics sharedAnalytics = Analytics.sharedInstance;
        sharedAnalytics.trackScreen(this, "center_details");
    }

    @Override
    public CenterDetailViewModel getViewModel() {
        return (CenterDetailViewModel) this.viewModelLazy.getValue();
    }
}
