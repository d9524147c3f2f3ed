package app.presenter;

/**
 * Base of the workout screens' presenters: it holds the view the presenter drives. The view is set
 * by the screen (directly or through attachView) before the presenter starts a request.
 */
public abstract class BasePresenter {

    public Object view;

    /**
     * The mask marks the constructor arguments left at their defaults; every caller passes 5, so the
     * presenter starts without a view.
     */
    public BasePresenter(int defaultsMask) {
    }

    public void attachView(Object view) {
        this.view = view;
    }
}
