package actions;

import com.nordaza.domain.api.model.ApiError;

import java.util.HashMap;

import app.activity.callbacks.MainActivityCallback;
import app.api.callback.ApiCallback;

/** Hands the body-bike update's outcome, with the calories that the partner app sent, to the main screen. */
public final class BodyBikeAction<T> implements ApiCallback<T> {
    public final int calories;
    public final Object target;

    public BodyBikeAction(int calories, Object target) {
        this.calories = calories;
        this.target = target;
    }

    @Override
    public void onResult(T result, ApiError error) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("calories", calories);
        ((MainActivityCallback) target).onIntegrationResult("bodybike", error == null, data);
    }
}
