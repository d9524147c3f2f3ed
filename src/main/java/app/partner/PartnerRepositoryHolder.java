/*
 * Wraps one BrandRepository. The Kotlin parameter check at construction throws if
 * partnerRepository is null, so the field is never null.
 */
package app.partner;

import domain.BrandRepository;

public final class PartnerRepositoryHolder {

    public final BrandRepository partnerRepository;

    public PartnerRepositoryHolder(BrandRepository partnerRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
    }

}
