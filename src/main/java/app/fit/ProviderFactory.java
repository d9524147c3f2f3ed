/*
 * One Provider class stands in for many small factories. The kind given at construction picks
 * which object get builds, and the wrapped provider supplies that object's single constructor
 * argument. Each get call asks the wrapped provider again and builds a new object; nothing is
 * cached here. Some kinds expect the output of other kinds, so instances can be nested to build a
 * chain.
 */
package app.fit;

import android.content.Context;

import analytics.Analytics;
import app.activity.detail.ActivityDescriptionViewModel;
import app.booking.BookingSearchViewModel;
import app.booking.ui.ActivityCentersLoader;
import app.booking.ui.ActivityListViewModel;
import app.booking.ui.ItemCardModel;
import app.booking.ui.PersonalTrainersViewModel;
import app.booking.ui.RecentInstructorsViewModel;
import app.brands.BrandDetailViewModel;
import buypackages.BuyPackagesComponent;
import buypackages.PackageDetailsComponent;
import buypackages.PackagesComponent;
import app.gdpr.GdprTextPresenter;
import instructors.InstructorSource;
import interactors.ActivityInteractor;
import interactors.BookingSearchInteractor;
import interactors.GdprInteractor;
import interactors.PersonalTrainerInteractor;
import packages.ui.PackagesViewModel;
import app.partner.PartnerRepositoryGuard;
import app.partner.PartnerRepositoryHolder;
import torrerex.TorreRexServicesComponent;
import profile.ProfileViewModel;
import profiledata.ProfileSource;
import app.rating.RateUseCase;
import app.rating.RatingRepositoryHolder;
import repositories.PackagesRepository;
import repositories.PartnerRepository;
import repositories.PersonalTrainingRepository;
import repositories.RatingRepository;
import repositories.WorkoutRepository;
import workout.DeleteWorkoutUseCase;
import workout.LoadWorkoutUseCase;
import workout.SaveWorkoutUseCase;
import workout.UpdateWorkoutUseCase;

public final class ProviderFactory implements javax.inject.Provider {

    /**
     * Every branch of this switch stores the same provider, so the kind changes only what get
     * builds, not how the factory is set up.
     */
    public ProviderFactory(javax.inject.Provider provider, int i) {
        this.kind = i;
        switch (i) {
            case 0:
                this.provider = provider;
                break;
            case 1:
                this.provider = provider;
                break;
            case 2:
                this.provider = provider;
                break;
            case 3:
                this.provider = provider;
                break;
            case 4:
                this.provider = provider;
                break;
            case 5:
                this.provider = provider;
                break;
            case 6:
                this.provider = provider;
                break;
            case 7:
                this.provider = provider;
                break;
            case 8:
                this.provider = provider;
                break;
            case 9:
                this.provider = provider;
                break;
            case 10:
                this.provider = provider;
                break;
            case 11:
                this.provider = provider;
                break;
            case 12:
                this.provider = provider;
                break;
            case 13:
                this.provider = provider;
                break;
            case 14:
                this.provider = provider;
                break;
            case 15:
                this.provider = provider;
                break;
            case 16:
                this.provider = provider;
                break;
            case 17:
                this.provider = provider;
                break;
            case 18:
                this.provider = provider;
                break;
            case 19:
                this.provider = provider;
                break;
            case 20:
                this.provider = provider;
                break;
            case 21:
                this.provider = provider;
                break;
            case 22:
                this.provider = provider;
                break;
            case 23:
                this.provider = provider;
                break;
            default:
                this.provider = provider;
        }
    }

    // Builds the object selected by kind from the wrapped provider's value
    @Override
    public Object get() {
        // The wrapped provider's value must match the type the chosen case casts to; a mismatch
        // throws ClassCastException when get is called, not at construction.
        int i = this.kind;
        switch (i) {
            // Kind 0 builds the DailySummaryMapper that GoogleFitClient takes, from a Context.
            case 0: {
                Context context = (Context) this.provider.get();
                return new DailySummaryMapper(context);
            }
            // Kinds 1 to 3 each build a different component from the same PackagesRepository type,
            // so three factories can share one repository provider.
            case 1: {
                PackagesRepository packagesRepository = (PackagesRepository) this.provider.get();
                return new PackagesComponent(packagesRepository);
            }
            case 2: {
                PackagesRepository packagesRepository = (PackagesRepository) this.provider.get();
                return new PackageDetailsComponent(packagesRepository);
            }
            case 3: {
                PackagesRepository packagesRepository = (PackagesRepository) this.provider.get();
                return new BuyPackagesComponent(packagesRepository);
            }
            // Kinds 4 and 5 both wrap a PartnerRepository; kind 21 below expects the holder that
            // kind 4 builds.
            case 4: {
                PartnerRepository partnerRepository = (PartnerRepository) this.provider.get();
                return new PartnerRepositoryHolder(partnerRepository);
            }
            case 5: {
                PartnerRepository partnerRepository = (PartnerRepository) this.provider.get();
                return new PartnerRepositoryGuard(partnerRepository);
            }
            // Kind 6 builds the TorreRex services component that kind 15 takes as its input.
            case 6: {
                PersonalTrainingRepository torreRexRepository = (PersonalTrainingRepository) this.provider.get();
                return new TorreRexServicesComponent(torreRexRepository);
            }
            // Kinds 7 and 8 share a RatingRepository input.
            case 7: {
                RatingRepository ratingRepository = (RatingRepository) this.provider.get();
                return new RatingRepositoryHolder(ratingRepository);
            }
            case 8: {
                RatingRepository ratingRepository = (RatingRepository) this.provider.get();
                return new RateUseCase(ratingRepository);
            }
            // Kinds 9 to 12 build the delete, load, save and update workout use cases, each from a
            // WorkoutRepository.
            case 9: {
                WorkoutRepository workoutRepository = (WorkoutRepository) this.provider.get();
                return new DeleteWorkoutUseCase(workoutRepository);
            }
            case 10: {
                WorkoutRepository workoutRepository = (WorkoutRepository) this.provider.get();
                return new LoadWorkoutUseCase(workoutRepository);
            }
            case 11: {
                WorkoutRepository workoutRepository = (WorkoutRepository) this.provider.get();
                return new SaveWorkoutUseCase(workoutRepository);
            }
            case 12: {
                WorkoutRepository workoutRepository = (WorkoutRepository) this.provider.get();
                return new UpdateWorkoutUseCase(workoutRepository);
            }
            // Kinds 13 and 14 share an ActivityInteractor input.
            case 13: {
                ActivityInteractor activityInteractor = (ActivityInteractor) this.provider.get();
                return new ActivityListViewModel(activityInteractor);
            }
            case 14: {
                ActivityInteractor activityInteractor = (ActivityInteractor) this.provider.get();
                return new ActivityCentersLoader(activityInteractor);
            }
            case 15: {
                // This input is what a kind 6 factory returns, so a kind 15 factory can wrap a
                // kind 6 factory directly.
                TorreRexServicesComponent servicesComponent = (TorreRexServicesComponent) this.provider.get();
                return new ItemCardModel(servicesComponent);
            }
            case 16: {
                InstructorSource instructorSource = (InstructorSource) this.provider.get();
                return new RecentInstructorsViewModel(instructorSource);
            }
            case 17: {
                PersonalTrainerInteractor personalTrainerInteractor = (PersonalTrainerInteractor) this.provider.get();
                return new PersonalTrainersViewModel(personalTrainerInteractor);
            }
            // Kind 18 takes a Context, like kind 0 and the default.
            case 18: {
                Context context = (Context) this.provider.get();
                return new ActivityDescriptionViewModel(context);
            }
            case 19: {
                GdprInteractor gdprInteractor = (GdprInteractor) this.provider.get();
                return new GdprTextPresenter(gdprInteractor);
            }
            case 20: {
                // For example, new ProviderFactory(new ProviderFactory(repoProvider, 1), 20).get()
                // calls repoProvider.get(), builds a PackagesComponent and returns a new
                // PackagesViewModel around it.
                PackagesComponent packagesComponent = (PackagesComponent) this.provider.get();
                return new PackagesViewModel(packagesComponent);
            }
            case 21: {
                // This expects the PartnerRepositoryHolder that kind 4 builds.
                PartnerRepositoryHolder partnerRepositoryHolder = (PartnerRepositoryHolder) this.provider.get();
                return new BrandDetailViewModel(partnerRepositoryHolder);
            }
            case 22: {
                BookingSearchInteractor bookingSearchInteractor = (BookingSearchInteractor) this.provider.get();
                return new BookingSearchViewModel(bookingSearchInteractor);
            }
            case 23: {
                ProfileSource profileSource = (ProfileSource) this.provider.get();
                return new ProfileViewModel(profileSource);
            }
            // Any kind outside 0 to 23, including negative values, falls here and builds Analytics
            // from a Context.
            default: {
                Context context = (Context) this.provider.get();
                return new Analytics(context);
            }
        }
    }

    /**
     * The provider is called on every get, so whether the argument is shared or fresh depends on
     * this provider.
     */
    public final javax.inject.Provider provider;
    public final int kind;
}
