package app.mappers;

import com.nordaza.domain.apirx.models.ApiResponse;

import app.consumers.OptionalValue;
import io.reactivex.functions.Function;

/** Maps an API answer to its data, wrapped so that an answer without data still gives a value. */
public final class OptionalDataMapper implements Function<ApiResponse, OptionalValue> {
    public static final OptionalDataMapper INSTANCE = new OptionalDataMapper();

    @Override
    public OptionalValue apply(ApiResponse response) {
        return new OptionalValue<>(response.getData());
    }
}
