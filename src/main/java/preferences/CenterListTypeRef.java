package preferences;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

import nb.a_2;

/**
 * Carries the same type argument as CenterListTypeToken, but is a distinct class.
 */
public final class CenterListTypeRef extends a_2<List<? extends Center>> {
}
