package booking;

/** The booking service that app.config.ServiceRegistry hands out (app.defaults.DefaultInstance); it declares no members. */
public interface BookingService {
}
