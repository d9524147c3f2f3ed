package listeners;

import app.databinding.CenterCapacityBinding2;
import app.dravivik.ViewFade;

/**
 * Runs when the capacity status row has faded out: the status and its divider come back only for
 * today's chart; other days keep their space empty.
 */
public final class StatusFadeCallback implements Runnable {
    public final boolean today;
    public final CenterCapacityBinding2 binding;

    public StatusFadeCallback(boolean today, CenterCapacityBinding2 binding) {
        this.today = today;
        this.binding = binding;
    }

    @Override
    public void run() {
        if (today) {
            ViewFade.Companion.fadeIn(binding.labelSecond, 0L, 350L, null, null);
            ViewFade.Companion.fadeIn(binding.dividerTop, 0L, 350L, null, null);
        }
    }
}
