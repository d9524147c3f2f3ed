package app.partner;

import app.repository.PartnerRepository;

/**
 * Holds one repository, fixed at construction.
 */
public final class PartnerRepositoryGuard {

    public final PartnerRepository partnerRepository;

    public PartnerRepositoryGuard(PartnerRepository partnerRepository) {
        a2.b_2.g(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
    }

}
