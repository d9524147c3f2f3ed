/*
 * A shared BookingService implementation with no fields, exposed as INSTANCE.
 */
package app.defaults;

public final class DefaultInstance implements booking.BookingService {

    public static final DefaultInstance INSTANCE = new DefaultInstance();

}
