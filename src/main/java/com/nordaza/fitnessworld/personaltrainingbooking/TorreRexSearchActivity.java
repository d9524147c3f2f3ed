package com.nordaza.fitnessworld.personaltrainingbooking;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.packages.PackagesActivity;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerViewModelLoader;

import java.util.Collections;

import app.base.ViewModelActivity;
import app.consumers.SwitchingConsumer;
import app.databinding.ToolbarRecyclerBinding3;
import app.torrerex.hinttool.ClickAction;
import app.util2.AppUtilsKt;
import kotlin.Lazy;
import torrerex.TorreRexViewModel;

/**
 * The personal-training search screen (PersonalTrainerActivity opens it for result 1991): lists
 * the trainers and sessions through TorreRexViewModel; its loading flag goes to SwitchingConsumer
 * kind 24, and the hint sheet (ActionRunnable kind 3) opens the packages through packagesNavigator.
 */
public final class TorreRexSearchActivity extends ViewModelActivity {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy viewModelLazy = AppUtilsKt.lazyValue(new PersonalTrainerViewModelLoader(this));
    public final ClickAction packagesNavigator =
            () -> launchActivityForResult(new Intent(this, PackagesActivity.class), 1990, 1);

    @Override public TorreRexViewModel getViewModel() { return (TorreRexViewModel) viewModelLazy.getValue(); }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.bookings_title_personal_trainer);
        final ToolbarRecyclerBinding3 binding =
                DataBindingUtil.setContentView(this, R.layout.activity_personal_trainer);
        binding.setViewModel(getViewModel());
        final SwitchingConsumer loadingConsumer = new SwitchingConsumer(this);
        getViewModel().loadingState.observe(this, value -> {
            try {
                loadingConsumer.accept(Collections.singletonList(value));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        getViewModel().loadViewData();
    }
}
