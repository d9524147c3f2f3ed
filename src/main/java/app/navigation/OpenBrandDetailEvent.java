package app.navigation;

import com.nordaza.domain.api.model.partners.Brand;

import ui.common.Event;

/**
 * Asks the screen to open the web shop of the brand.
 */
public final class OpenBrandDetailEvent extends Event {
    public final Brand brand;

    public OpenBrandDetailEvent(Brand brand) {
        this.brand = brand;
    }
}
