package app.partner;

import app.repository.PartnerRepository;

/**
 * Holds one repository, fixed at construction.
 */
public final class PartnerRepositoryHolder {

    public final PartnerRepository partnerRepository;

    public PartnerRepositoryHolder(PartnerRepository partnerRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
    }

}
