package app.partner;

import app.repository.PartnerRepository;

/**
 * Holds one repository, fixed at construction.
 */
public final class PartnerRepositoryGuard {

    public final PartnerRepository partnerRepository;

    public PartnerRepositoryGuard(PartnerRepository partnerRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
    }

}
