package app.booking.ui;

import app.dialog.BaseViewModel;

/**
 * Base of a centers list's view model, as DismissRunnable (kind 0: loading ended) and
 * ChallengeResultObserver (kind 0: open a center's details) reach it: through its event bus.
 */
public abstract class AbstractCentersListBinding extends BaseViewModel {
}
