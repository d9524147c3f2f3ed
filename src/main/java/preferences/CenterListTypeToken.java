package preferences;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

import nb.a_2;

/**
 * Empty subclass. Its generic superclass keeps List<? extends Center> readable through reflection.
 */
public final class CenterListTypeToken extends a_2<List<? extends Center>> {
}
