/*
 * Holds one ChallengesRepository in a public final field, and the constructor rejects a null
 * repository through Kotlin's parameter null check.
 */
package challenges;

import kotlin.jvm.internal.Intrinsics;

import repository.ChallengesRepository;

public final class ChallengesHolder {
    public final ChallengesRepository repository;

    public ChallengesHolder(ChallengesRepository challengesRepository) {
        Intrinsics.checkNotNullParameter(challengesRepository, "challengesRepository");
        this.repository = challengesRepository;
    }
}
