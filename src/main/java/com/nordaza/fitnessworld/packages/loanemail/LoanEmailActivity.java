/*
 * Shows the loan email screen with this activity bound into its layout; onGotItClicked leaves it
 * by starting PersonalTrainerActivity and then finishing this one.
 */
package com.nordaza.fitnessworld.packages.loanemail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;

import app.databinding.LoanEmailBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseActivity;

public final class LoanEmailActivity extends BaseActivity {
    public final void onGotItClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // addFlags ORs the given flag value into the intent's flags; the intent is launched with
        // request code 1 before this screen finishes, so the trainer screen is started first.
        Intent intent = (new Intent(this, PersonalTrainerActivity.class)).addFlags(603979776);
        Intrinsics.checkNotNullExpressionValue(intent, "PersonalTrainerActivity.\u2026FLAG_ACTIVITY_SINGLE_TOP)");
        this.launchActivity(intent, 1);
        this.finishActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_loan_email);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_loan_email)");
        LoanEmailBinding binding = (LoanEmailBinding)viewDataBinding;
        binding.setActivity(this);
    }
}
