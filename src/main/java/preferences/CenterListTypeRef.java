/*
 * Gson TypeToken subclass that captures List<? extends Center> so the generic type survives
 * erasure.
 */
package preferences;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CenterListTypeRef extends TypeToken<List<? extends Center>> {
}
