/*
 * Gson factory that intercepts only Search, renumbering the entries of its "centers" array before
 * the default reflective adapter builds the object. create caches Gson's JsonElement adapter in a
 * field that both the read and write methods of the inner adapter use. The inner adapter therefore
 * only works after create has run at least once. Writing passes the delegate's tree through
 * without undoing the renumbering.
 */
package com.nordaza.domain.apirx.models.booking;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SavedSearchesTypeAdapter implements TypeAdapterFactory {
    /**
     * Set on every create call and used by SavedSearchTypeAdapter, so it must be assigned before
     * any read or write.
     */
    private TypeAdapter<JsonElement> elementAdapter;

    public final class SavedSearchTypeAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegateAdapter;

        public SavedSearchTypeAdapter(TypeAdapter<T> delegateAdapter) {
            Intrinsics.checkNotNullParameter(delegateAdapter, "delegateAdapter");
            this.delegateAdapter = delegateAdapter;
        }

        // Each center's "id" becomes its position in the list; the original id moves to "cid".
        @Override
        public T read(JsonReader reader) throws IOException {
            TypeAdapter<JsonElement> adapter = SavedSearchesTypeAdapter.this.elementAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("elementAdapter");
                throw null;
            }
            JsonElement value = adapter.read(reader);
            // A JSON null produces a null Search without calling the delegate.
            if (value == null || value.isJsonNull()) {
                return null;
            }
            JsonObject jsonObject = value instanceof JsonObject ? (JsonObject) value : null;
            // If the value is not an object, or the object has no "centers" key, both jsonObject
            // and centers stay null.
            JsonArray centers = jsonObject == null ? null : (JsonArray) jsonObject.get("centers");
            if (centers != null) {
                int i = 0;
                for (JsonElement jsonElement : centers) {
                    int next = i + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    JsonObject center = jsonElement.getAsJsonObject();
                    JsonElement id = center.get("id");
                    // Example: [{"id":12},{"id":40}] becomes
                    // [{"id":0,"cid":12},{"id":1,"cid":40}]. A center without an id gets cid 0.
                    int centerId = id == null ? 0 : id.getAsInt();
                    center.remove("id");
                    center.addProperty("id", i);
                    center.addProperty("cid", centerId);
                    i = next;
                }
            }
            if (jsonObject != null) {
                // Removing and re-adding moves the same array to the end of the object. If the key
                // was absent, Gson's add stores a JSON null under it.
                jsonObject.remove("centers");
            }
            if (jsonObject != null) {
                jsonObject.add("centers", centers);
            }
            return this.delegateAdapter.fromJsonTree(jsonObject);
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            TypeAdapter<JsonElement> adapter = SavedSearchesTypeAdapter.this.elementAdapter;
            if (adapter != null) {
                // The delegate builds the tree, and the cached JsonElement adapter streams it out
                // unchanged.
                adapter.write(out, this.delegateAdapter.toJsonTree(value));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("elementAdapter");
                throw null;
            }
        }
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        // This runs for every type Gson asks about, not only Search.
        TypeAdapter<JsonElement> adapter = gson.getAdapter(JsonElement.class);
        Intrinsics.checkNotNullExpressionValue(adapter, "gson.getAdapter(JsonElement::class.java)");
        this.elementAdapter = adapter;
        Class<?> rawType = type == null ? null : type.getRawType();
        if (Intrinsics.areEqual(rawType, Search.class)) {
            // getDelegateAdapter skips this factory, so the delegate is the next adapter for
            // Search and this adapter does not call itself.
            return new SavedSearchTypeAdapter<>(gson.getDelegateAdapter(this, type));
        }
        // Returning null tells Gson to use other factories for this type.
        return null;
    }
}
