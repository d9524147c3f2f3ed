package newsletter;

import com.nordaza.domain.api.model.ApiError;

import app.activity.callbacks.SingleUseValue;
import app.api.callback.ApiCallback;
import app.dispatch2.LoadingUtils;
import membership.ConsentViewModel;
import membership.GdprToggleAction;
import ui.common.ShowErrorAction;

/**
 * Answer to the newsletter switch (POST user/me): ends the loading state; on an error the switch
 * goes back and the error offers a retry of the same choice.
 */
public final class NewsletterUpdateCallback implements ApiCallback<Object> {
    public final ConsentViewModel viewModel;
    public final boolean subscribe;

    public NewsletterUpdateCallback(ConsentViewModel viewModel, boolean subscribe) {
        this.viewModel = viewModel;
        this.subscribe = subscribe;
    }

    @Override
    public void onResult(Object result, ApiError error) {
        LoadingUtils.setLoading(false, viewModel.getEventBus());
        if (error != null) {
            viewModel.toggleResultEvent.setValue(new SingleUseValue<>(new kotlin.Pair<>(Boolean.valueOf(!subscribe), Boolean.FALSE)));
            viewModel.getEventBus().setValue(new ShowErrorAction(null, new GdprToggleAction(viewModel, subscribe)));
        }
    }
}
