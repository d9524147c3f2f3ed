/*
 * Shows one personal trainer's details. onCreate binds the layout to a lazily created
 * PersonalTrainerDetailViewModel and makes the recycler view snap page by page. It then reads the
 * trainer from the launching intent, gives the view model this activity as lifecycle owner and
 * hands it the trainer.
 */
package com.nordaza.fitnessworld.booking;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import app.base.ViewModelActivity;

import app.databinding.ChipListBinding;

import app.booking.ui.PersonalTrainerDetailViewModel;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.fitnessworld.R;

import org.parceler.Parcels;

public final class PersonalTrainerDetailActivity extends ViewModelActivity {
  public ChipListBinding binding;
  public PersonalTrainer personalTrainer;
  /**
   * Created on the first getViewModel call and reused for every later call.
   */
  public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new ViewModelLookup(this));

  @Override
  public PersonalTrainerDetailViewModel getViewModel() {
    return (PersonalTrainerDetailViewModel) viewModelLazy.getValue();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setTitle((int) R.string.event_details_personal_trainer_title);
    ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_trainer_detail);
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.l\u2026_personal_trainer_detail)");
    ChipListBinding chipListBinding = (ChipListBinding) viewDataBinding;
    this.binding = chipListBinding;
    if (chipListBinding != null) {
      chipListBinding.setViewModel(getViewModel());
      // PagerSnapHelper makes the list settle on one item at a time, like pages.
      SnapHelper snapHelper = new PagerSnapHelper();
      ChipListBinding chipListBinding2 = this.binding;
      if (chipListBinding2 != null) {
        snapHelper.attachToRecyclerView(chipListBinding2.recyclerView);
        // The trainer must be in the intent under extra_personal_trainer, wrapped with Parcels; if
        // unwrapping yields null, the check below makes onCreate throw.
        Object unwrapped = Parcels.unwrap(getIntent().getParcelableExtra("extra_personal_trainer"));
        Intrinsics.checkNotNullExpressionValue(unwrapped, "unwrap(intent.getParcela\u2026(EXTRA_PERSONAL_TRAINER))");
        this.personalTrainer = (PersonalTrainer) unwrapped;
        // The owner is assigned before showTrainer is called, so the view model already holds it
        // when it receives the trainer.
        getViewModel().lifecycleOwner = this;
        PersonalTrainerDetailViewModel viewModel = getViewModel();
        PersonalTrainer personalTrainer2 = this.personalTrainer;
        if (personalTrainer2 != null) {
          viewModel.showTrainer(personalTrainer2);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("personalTrainer");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
