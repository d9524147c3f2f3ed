package repositories;

/**
 * The name under which app.fit.ProviderFactory reaches domain.PaymentRequestRepository; app.api.repository.PaymentRequestService implements it.
 */
public interface PackagesRepository extends domain.PaymentRequestRepository {
}
