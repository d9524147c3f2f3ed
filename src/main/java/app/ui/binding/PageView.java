package app.ui.binding;

/**
 * A tab page that can load its content again (the booked-bookings page).
 */
public interface PageView {
    void reload();
}
