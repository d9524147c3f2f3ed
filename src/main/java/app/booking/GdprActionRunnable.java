package app.booking;

/**
 * Actions of the personal-training consent view: 0 loads the consent texts again, 1 sends the
 * consent, 2 sends the decline.
 */
public final class GdprActionRunnable implements Runnable {
    public final TorreRexGdprView view;
    public final int action;

    public GdprActionRunnable(TorreRexGdprView view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                view.onViewShown();
                break;
            case 1:
                view.sendAnswer(true);
                break;
            default:
                view.sendAnswer(false);
                break;
        }
    }
}
