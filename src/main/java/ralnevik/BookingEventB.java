/*
 * Subclass of Event with no state of its own, so only its type sets it apart.
 */
package ralnevik;

import ui.common.Event;

public final class BookingEventB extends Event {
}
