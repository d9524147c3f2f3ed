/*
 * Common type for entries of an activities list, where each entry is either a single Activity or a
 * titled ActivityGroup. The nested Gson deserializer inspects each JSON object's keys and hands it
 * back to the context as the matching concrete class.
 */
package com.nordaza.domain.apirx.models.booking;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public interface ActivitiesListItem {
    // Picks the concrete type from the keys present in the JSON object.
    public static class Deserializer implements JsonDeserializer<ActivitiesListItem> {
        @Override
        public ActivitiesListItem deserialize(JsonElement json, Type name, JsonDeserializationContext context) {
            JsonObject key = json.getAsJsonObject();
            ActivitiesListItem activitiesListItem = null;
            Class to;
            // This check runs first, so an object carrying all four keys is read as an Activity.
            if (key.has("activity_id") && key.has("activity_name")) {
                to = Activity.class;
            } else {
                // An object matching neither key pair yields null instead of an error.
                if (!key.has("title") || !key.has("activities")) {
                    return activitiesListItem;
                }
                to = ActivityGroup.class;
            }
            return context.deserialize(json, to);
        }
    }
}
