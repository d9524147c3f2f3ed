/*
 * Gson TypeToken subclass that captures List<? extends Center>; getCenters uses it as the decode
 * target.
 */
package preferences;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CenterListTypeToken extends TypeToken<List<? extends Center>> {
}
