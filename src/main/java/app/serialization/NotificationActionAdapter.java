/*
 * Gson deserializer that picks the concrete action type from the "action_type" field and hands the
 * same JSON back to the context to do the parsing. Only the exact value "news_push" selects
 * NewsItem; a missing field or any other value selects ItemAction. When the context is null,
 * nothing is parsed and null is returned.
 */
package app.serialization;

import com.nordaza.domain.api.model.ItemAction;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.NotificationBaseItemAction;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import java.lang.reflect.Type;
import java.util.Objects;

/* Chooses the concrete action class from the "action_type" field. */
public final class NotificationActionAdapter implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        NotificationBaseItemAction action = null;
        // getAsJsonObject throws IllegalStateException for an element that is not an object, so
        // arrays and primitives are rejected here.
        JsonObject jsonObject = jsonElement == null ? null : jsonElement.getAsJsonObject();
        if (jsonObject != null && jsonObject.has("action_type")) {
            JsonElement jElem = jsonObject.get("action_type");
            // Objects.equals accepts a null string, so the comparison cannot throw when the field
            // value is null.
            if (Objects.equals(jElem == null ? null : jElem.getAsString(), "news_push")) {
                if (jsonDeserializationContext != null) {
                    return (NotificationBaseItemAction) jsonDeserializationContext.deserialize(jsonElement, NewsItem.class);
                }
                return action;
            }
        }
        if (jsonDeserializationContext != null) {
            return (NotificationBaseItemAction) jsonDeserializationContext.deserialize(jsonElement, ItemAction.class);
        }
        return action;
    }
}
