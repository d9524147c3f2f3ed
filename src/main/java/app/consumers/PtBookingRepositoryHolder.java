/*
 * Holds one PersonalTrainingBookingRepository in a public final field set once by the constructor,
 * which throws on null.
 */
package app.consumers;

import repositories.PersonalTrainingBookingRepository;

public final class PtBookingRepositoryHolder {

    public final PersonalTrainingBookingRepository ptBookingRepository;

    public PtBookingRepositoryHolder(PersonalTrainingBookingRepository ptBookingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ptBookingRepository, "ptBookingRepository");
        this.ptBookingRepository = ptBookingRepository;
    }
}
