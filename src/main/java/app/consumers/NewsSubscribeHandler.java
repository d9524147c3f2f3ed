package app.consumers;

import app.home.NewsHeaderViewController;
import app.util2.DialogUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs when the home news banner starts loading: the progress bar shows until ResultHandler swaps
 * it for the list and its page indicator.
 */
public final class NewsSubscribeHandler implements Consumer<Disposable> {
    public final NewsHeaderViewController controller;

    public NewsSubscribeHandler(NewsHeaderViewController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Disposable disposable) {
        DialogUtils.setVisibleOrInvisible(NewsHeaderViewController.bindingOf(controller).progressBar, true);
    }
}
