package app.api.repository;

/**
 * The name under which app.di.RepositoryFactory reaches domain.PaymentRequestRepository; PaymentRequestService implements it.
 */
public interface PackageDataRepository extends domain.PaymentRequestRepository {
}
