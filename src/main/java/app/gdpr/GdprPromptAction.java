package app.gdpr;

import com.nordaza.domain.apirx.models.GdprType;

import ni.Unit;

import xi.Function0;

import yi.Lambda;

/**
 * Retry callback for a failed prompt fetch. Invoking it re-runs fetchPrompt with the stored
 * presenter and type.
 */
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
