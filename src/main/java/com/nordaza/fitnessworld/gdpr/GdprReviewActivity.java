/*
 * Shows a GDPR consent prompt whose title and text both come from the launching intent's extras.
 * An explicit "title" extra is used first; failing that, the "gdpr_type" enum is mapped to a
 * string resource, or the title is empty. The prompt source is then chosen in a fixed priority
 * order and handed to the lazily created GdprTextPresenter. The presenter comes from
 * viewModelLazy, so the same instance is bound to the layout and receives the prompt.
 */
package com.nordaza.fitnessworld.gdpr;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.base.ViewModelActivity;
import bindings.GdprReviewBinding;
import app.gdpr.GdprTextPresenter;
import kotlin.LazyKt;

import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.apirx.models.GdprType;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

public final class GdprReviewActivity extends ViewModelActivity {

    /**
     * The close style is what getBackIndicatorType reports to the toolbar base class.
     */
    public final ToolbarActivity.BackIndicatorType backIndicatorType = ToolbarActivity.BackIndicatorType.CLOSE;

    @Override
    public ToolbarActivity.BackIndicatorType getBackIndicatorType() {
        return backIndicatorType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GdprReviewBinding binding = DataBindingUtil.setContentView(this, R.layout.actity_gdpr_review);
        // This is the first getViewModel call, so the presenter is created here and bound to the
        // layout.
        binding.setViewModel(getViewModel());

        GdprTexts gdprTexts = getIntent().getParcelableExtra("gdpr_texts");
        GdprTexts.GdprInfo gdprInfo = getIntent().getParcelableExtra("gdpr_text");
        Serializable extra = getIntent().getSerializableExtra("gdpr_type");
        // A missing extra, or one that is not a GdprType, gives null. That null leads to an empty
        // title and is passed through as null to selectPrompt or fetchPrompt.
        GdprType gdprTypeForTitle = extra instanceof GdprType ? (GdprType) extra : null;
        String promptHtml = getIntent().getStringExtra("message");

        String title = getIntent().getStringExtra("title");
        // An explicit title always wins. Without one, for example, a CPR type resolves to
        // settings_gdpr_cpr.
        if (title == null) {
            if (gdprTypeForTitle == null) {
                title = "";
            } else {
                switch (gdprTypeForTitle) {
                    case WORKOUT_PROGRAMS: {
                        title = getString(R.string.settings_gdpr_workout_program);
                        break;
                    }
                    case PERSONAL_TRAINING: {
                        title = getString(R.string.settings_gdpr_personal_trainer);
                        break;
                    }
                    case BCA: {
                        title = getString(R.string.settings_gdpr_bodytracker);
                        break;
                    }
                    case CLASS_RATING: {
                        title = getString(R.string.settings_gdpr_rating_prompt);
                        break;
                    }
                    case CPR: {
                        title = getString(R.string.settings_gdpr_cpr);
                        break;
                    }
                    case HEALTH_DATA: {
                        title = getString(R.string.settings_gdpr_healthkit);
                        break;
                    }
                    case PT_BOOKING_CONSENT: {
                        title = getString(R.string.settings_gdpr_personal_trainer_booking_consent);
                        break;
                    }
                    // A GdprType constant not listed above ends in NoWhenBranchMatchedException
                    // rather than a missing title.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
        setTitle(title);

        GdprTextPresenter viewModel = getViewModel();
        // The priority order is a single GdprInfo, then the full GdprTexts with the type, then raw
        // "message" HTML, and otherwise a fetch by type. If both "gdpr_text" and "message" are
        // present, only the GdprInfo prompt text is shown.
        if (gdprInfo != null) {
            viewModel.setPromptHtml(gdprInfo.getPromptText());
        }
        else if (gdprTexts != null) {
            viewModel.selectPrompt(gdprTexts, gdprTypeForTitle);
        }
        else if (promptHtml != null) {
            viewModel.setPromptHtml(promptHtml);
        }
        else {
            viewModel.fetchPrompt(gdprTypeForTitle);
        }
    }

    /**
     * Kotlin's lazy builds the presenter on the first getValue call and returns that same instance
     * afterwards.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelGetter(this));

    @Override
    public GdprTextPresenter getViewModel() {
        return (GdprTextPresenter) viewModelLazy.getValue();
    }
}
