package app.recents;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to List<? extends Center>.
 */
public final class CenterListType extends com.google.gson.reflect.TypeToken<List<? extends Center>> {
}
