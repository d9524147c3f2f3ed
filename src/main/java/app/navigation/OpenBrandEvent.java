package app.navigation;

import com.nordaza.domain.api.model.partners.Brand;

import ui.common.Event;

/**
 * Asks the screen to open the detail of the tapped partner brand.
 */
public final class OpenBrandEvent extends Event {
    public final Brand brand;

    public OpenBrandEvent(Brand brand) {
        this.brand = brand;
    }
}
