package app.torrerex;

import java.util.List;

/**
 * The personal-training hub's list state: the member's PT sessions, and the testimonials shown
 * in their place when there are none.
 */
public final class TorreRexState {
    public final List items;
    public List testimonials;
    /** The signed link to the PT packages' web page, loaded with the testimonials. */
    public String packagesUrl;

    public TorreRexState(List items) {
        this.items = items;
    }
}
