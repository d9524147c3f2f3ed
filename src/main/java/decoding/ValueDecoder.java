package decoding;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import json.JsonMappers;

/**
 * Decodes a stored JSON string into the given type when called. A null Gson means the app's
 * shared one.
 */
public final class ValueDecoder<T> implements Callable<T> {
    public final String json;
    public final Type type;
    public final Gson gson;

    public ValueDecoder(String json, Type type, Gson gson) {
        this.json = json;
        this.type = type;
        this.gson = gson;
    }

    @Override
    public T call() {
        Gson decoder = gson != null ? gson : JsonMappers.getJsonMapper();
        return decoder.fromJson(json, type);
    }
}
