package app.recents;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

/**
 * Subclass of nb.a_2 whose type argument is fixed to List<? extends Center>.
 */
public final class CenterListType extends nb.a_2<List<? extends Center>> {
}
