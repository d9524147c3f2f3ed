/*
 * Zero-argument Kotlin function that asks the stored presenter to fetch the GDPR prompt text again
 * for the stored type. It returns Unit, so it satisfies Function0.
 */
package app.gdpr;

import com.nordaza.domain.apirx.models.GdprType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GdprPromptAction extends Lambda implements Function0 {
    public final GdprTextPresenter presenter;
    public final GdprType type;

    public GdprPromptAction(GdprTextPresenter presenter, GdprType type) {
        super(0);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public Object invoke() {
        this.presenter.fetchPrompt(this.type);
        return Unit.INSTANCE;
    }
}
