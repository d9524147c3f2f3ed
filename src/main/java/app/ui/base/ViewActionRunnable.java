package app.ui.base;

/**
 * Runs one of the owner's two visibility callbacks. The mode is fixed when the runnable is built.
 */
public final class ViewActionRunnable implements Runnable {
    // 0 notifies that the view was shown, anything else that it was hidden
    public final int mode;
    public final BaseOverlayView owner;

    public ViewActionRunnable(BaseOverlayView baseOverlayView, int i) {
        this.mode = i;
        this.owner = baseOverlayView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.onViewShown();
                return;
            default:
                this.owner.onViewHidden();
                return;
        }
    }
}
