package repository;

/**
 * The name under which injection.SwitchingProvider reaches repositories.BookingRepositoryContract; app.api.repository.BookingRepository implements it.
 */
public interface BookingRepository extends repositories.BookingRepositoryContract {
}
