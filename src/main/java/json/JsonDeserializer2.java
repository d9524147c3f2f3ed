/*
 * Strategy that turns a typed source value into a JsonElement using a context.
 */
package json;

import java.lang.reflect.Type;

public interface JsonDeserializer2<T> {
    JsonElement deserialize2(T src, Type typeOfSrc, JsonSerializationContext context);
}
