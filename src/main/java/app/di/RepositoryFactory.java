/*
 * Exposes eleven repository and service types through one Provider class: $id picks the branch,
 * and the single injected provider supplies the object that branch returns. Each branch casts the
 * provider's value to its own type, checks it is non-null and hands it back unchanged, so this
 * class adds no behaviour of its own. The provider and $id must agree. A provider whose value is
 * not of the type $id expects throws ClassCastException on the first get().
 */
package app.di;

import app.api.repository.BookingRepository;
import app.api.repository.CenterRepository;
import app.api.repository.ChallengeRepository;
import app.api.repository.NewsRepository;
import app.api.repository.PackageDataRepository;
import app.api.repository.BrandService;
import app.api.repository.TorreRexRepository;
import app.api.repository.RatingService;
import app.api.repository.UserService;
import app.api.repository.WebProxyService;
import app.api.repository.WorkoutService;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import repositories.RepositoryModule;

import java.util.Objects;

// Binds each repository implementation to itself; $id selects which one.
public final class RepositoryFactory implements Provider {

    public final int $id;
    public final RepositoryModule repositoryModule;

    /**
     * Supplies the object for whichever of the eleven types $id selects, not just bookings.
     */
    public final Provider bookingRepositoryProvider;

    /**
     * Both values are stored as given; nothing here checks that $id and the provider match.
     */
    public RepositoryFactory(RepositoryModule repositoryModule, Provider bookingRepositoryProvider, int i) {
        this.$id = i;
        this.repositoryModule = repositoryModule;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public Object get() {
        // Mapping: 0 BookingRepository, 1 CenterRepository, 2 ChallengeRepository, 3
        // NewsRepository, 4 PackageDataRepository, 5 BrandService, 6 TorreRexRepository, 7
        // RatingService, 8 UserService, 9 WebProxyService. Anything else, such as 10 or -1,
        // returns WorkoutService.
        switch ($id) {
            case 0: {
                RepositoryModule module = repositoryModule;
                // The provider is called on every get(), so whether callers share one instance
                // depends on that provider, not on this class.
                BookingRepository bookingRepository = (BookingRepository) bookingRepositoryProvider.get();
                // The module is checked so that a null module fails here, even though no branch
                // otherwise uses it.
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(bookingRepository, "bookingDataRepository");
                return bookingRepository;
            }

            case 1: {
                RepositoryModule module = repositoryModule;
                CenterRepository centerRepository = (CenterRepository) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(centerRepository, "centerRepository");
                return centerRepository;
            }

            case 2: {
                RepositoryModule module = repositoryModule;
                ChallengeRepository challengeRepository = (ChallengeRepository) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(challengeRepository, "challengesRepository");
                return challengeRepository;
            }

            case 3: {
                RepositoryModule module = repositoryModule;
                NewsRepository newsRepository = (NewsRepository) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(newsRepository, "newsDataRepository");
                return newsRepository;
            }

            case 4: {
                RepositoryModule module = repositoryModule;
                PackageDataRepository packageDataRepository = (PackageDataRepository) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(packageDataRepository, "packageDataRepository");
                return packageDataRepository;
            }

            case 5: {
                RepositoryModule module = repositoryModule;
                // partnerRepository is only the label used in the null-check message for this
                // BrandService value.
                BrandService partnerRepository = (BrandService) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
                return partnerRepository;
            }

            case 6: {
                RepositoryModule module = repositoryModule;
                TorreRexRepository torreRexRepository = (TorreRexRepository) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                // Likewise, ptBookingRepository only labels the null-check message for the
                // TorreRexRepository value.
                Intrinsics.checkNotNullParameter(torreRexRepository, "ptBookingRepository");
                return torreRexRepository;
            }

            case 7: {
                RepositoryModule module = repositoryModule;
                RatingService ratingService = (RatingService) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(ratingService, "ratingRepository");
                return ratingService;
            }

            case 8: {
                RepositoryModule module = repositoryModule;
                UserService userService = (UserService) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(userService, "userRepository");
                return userService;
            }

            case 9: {
                RepositoryModule module = repositoryModule;
                WebProxyService webDataRepository = (WebProxyService) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(webDataRepository, "webDataRepository");
                return webDataRepository;
            }

            // Default covers every $id outside 0 to 9. A mistyped id therefore expects a
            // WorkoutService and throws ClassCastException unless the provider yields one.
            default: {
                RepositoryModule module = repositoryModule;
                WorkoutService workoutService = (WorkoutService) bookingRepositoryProvider.get();
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(workoutService, "workoutDataRepository");
                return workoutService;
            }
        }
    }
}
