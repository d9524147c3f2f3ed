/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package app.booking.ui;

public final class PlaceholderViewModel extends androidx.lifecycle.ViewModel {}
