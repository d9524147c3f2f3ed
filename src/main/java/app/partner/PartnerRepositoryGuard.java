/*
 * Holds a BrandRepository and refuses a null one at construction, using Kotlin's parameter check,
 * which throws naming partnerRepository.
 */
package app.partner;

import domain.BrandRepository;

public final class PartnerRepositoryGuard {

    public final BrandRepository partnerRepository;

    public PartnerRepositoryGuard(BrandRepository partnerRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
    }

}
