/*
 * Screen that shows a GDPR agreement tab. It inflates the rating GDPR layout with data binding and
 * reads an optional Feature from the "gdpr_type" extra. It then builds and shows a
 * GdprAgreementTab and adds the tab's view to the layout's container.
 */
package com.nordaza.fitnessworld.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityRatingGdprBinding;
import app.dispatch3.DispatchAdapter;
import app.ui.base.BaseActivity;

import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.mydevelopment.GdprAgreementTab;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GdprActivity extends BaseActivity {

    public static final int DEFAULT_TYPE = 0;
    public ActivityRatingGdprBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_rating_gdpr);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…out.activity_rating_gdpr)");
        this.binding = (ActivityRatingGdprBinding) binding;
        // An extra that is missing or is not a Feature leaves gdprType null, and that null is
        // passed to the tab as it is.
        Serializable intentGdprType = getIntent().getSerializableExtra("gdpr_type");
        Feature gdprType = null;
        if (intentGdprType instanceof Feature) {
            gdprType = (Feature) intentGdprType;
        }

        GdprAgreementTab tab = new GdprAgreementTab(
                this,
                new DispatchAdapter(this),
                gdprType
        );
        tab.show();
        // Reloads the field through a null check. The field was assigned just above, so the
        // throwing branch is not taken here.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ActivityRatingGdprBinding) binding).container.addView(tab.view);
    }
}
