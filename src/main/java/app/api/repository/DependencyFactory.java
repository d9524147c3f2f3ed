/*
 * Acts as a javax.inject Provider that can build any of sixteen classes, chosen by an int kind
 * fixed at construction. Each instance holds two other Providers, whose values become the two
 * constructor arguments of the chosen class. get builds a new object on every call and asks both
 * providers for fresh values each time, so any sharing comes from those providers. The kind, the
 * provider order and the target constructor's parameter types must match, because the casts fail
 * otherwise.
 */
package app.api.repository;

import android.content.Context;

import api.ApiService;

import app.booking.TestimonialsViewModel;
import app.booking.ui.ClassBookingsViewModel;
import app.booking.ui.PersonalTrainerDetailViewModel;
import app.booking.ui.SavedSearchesViewModel;
import app.brands.BrandListViewModel;
import app.consumers.AuthAndTestimonialsLoader;
import app.consumers.BookingRepositoryFactory;
import app.consumers.BookingRepositoryHolder2;
import app.consumers.BookingTypeProvider;
import app.consumers.CancelBookingUseCase;
import app.consumers.RepositoryHolder;
import app.consumers.SearchParametersSource;
import app.consumers.UserComponentDependencies;
import app.consumers.UserLoader;
import app.consumers.UserWithComponent;
import app.partner.PartnerRepositoryGuard;
import app.profile.ProfileViewModel;
import app.rating.RateUseCase;
import app.rating2.RatingViewModel;

import classbookings.ClassBookingsComponent;

import javax.inject.Provider;

import login2.AuthView;

import preferences.BookingTypesStore;

import repositories.BookingRepositoryContract;
import repositories.NewsRepositoryContract;
import repositories.PersonalTrainingBookingRepository;
import app.repositories.UserRepository;
import app.repositories.WebRepository;

import torrerex.TorreRexCentersComponent;

public final class DependencyFactory implements Provider {
    /**
     * Selects the class built in get; 0 to 14 each name one class, and any other value builds
     * ProfileViewModel.
     */
    public final int kind;
    /**
     * Supplies the first constructor argument of the chosen class; secondProvider supplies the
     * second.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * Every branch of the switch stores i unchanged, so any int is accepted and only get
     * interprets it.
     */
    public DependencyFactory(Provider firstProvider, Provider secondProvider, int i) {
        switch (i) {
            case 0:
                kind = i;
                break;
            case 1:
                kind = i;
                break;
            case 2:
                kind = i;
                break;
            case 3:
                kind = i;
                break;
            case 4:
                kind = i;
                break;
            case 5:
                kind = i;
                break;
            case 6:
                kind = i;
                break;
            case 7:
                kind = i;
                break;
            case 8:
                kind = i;
                break;
            case 9:
                kind = i;
                break;
            case 10:
                kind = i;
                break;
            case 11:
                kind = i;
                break;
            case 12:
                kind = i;
                break;
            case 13:
                kind = i;
                break;
            case 14:
                kind = i;
                break;
            default:
                kind = i;
                break;
        }
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Builds the instance selected by kind from the two provided dependencies.
    @Override
    public Object get() {
        Object obj;
        // Java evaluates arguments left to right, so firstProvider is always asked before
        // secondProvider; a provider whose value has the wrong type throws ClassCastException
        // here.
        switch (kind) {
            case 0:
                // BookingRepository null-checks both values, so either provider returning null
                // throws at construction.
                obj = new BookingRepository((ApiService) firstProvider.get(), (Context) secondProvider.get());
                break;
            case 1:
                obj = new BookingTypeProvider((BookingRepositoryContract) firstProvider.get(), (BookingTypesStore) secondProvider.get());
                break;
            case 2:
                obj = new UserComponentDependencies((UserRepository) firstProvider.get(), (UserLoader) secondProvider.get());
                break;
            case 3:
                obj = new RepositoryHolder((NewsRepositoryContract) firstProvider.get(), (WebRepository) secondProvider.get());
                break;
            case 4:
                // BookingTypeProvider is itself built by kind 1, so a DependencyFactory of that
                // kind can serve as the second provider here.
                obj = new SearchParametersSource((TorreRexCentersComponent) firstProvider.get(), (BookingTypeProvider) secondProvider.get());
                break;
            case 5:
                obj = new AuthAndTestimonialsLoader((BookingRepositoryContract) firstProvider.get(), (WebRepository) secondProvider.get());
                break;
            case 6:
                obj = new UserWithComponent((UserRepository) firstProvider.get(), (UserLoader) secondProvider.get());
                break;
            case 7:
                // UserLoader is also an argument for kinds 2, 6 and 15, so a factory of kind 7 can
                // feed those.
                obj = new UserLoader((UserRepository) firstProvider.get(), (AuthView) secondProvider.get());
                break;
            case 8:
                obj = new TorreRexCentersComponent((TorreRexRepository) firstProvider.get(), (BookingTypesStore) secondProvider.get());
                break;
            case 9:
                obj = new ClassBookingsViewModel((ClassBookingsComponent) firstProvider.get(), (CancelBookingUseCase) secondProvider.get());
                break;
            case 10:
                obj = new PersonalTrainerDetailViewModel((Context) firstProvider.get(), (TorreRexCentersComponent) secondProvider.get());
                break;
            case 11:
                obj = new SavedSearchesViewModel((BookingRepositoryFactory) firstProvider.get(), (BookingRepositoryHolder2) secondProvider.get());
                break;
            case 12:
                // Both arguments are RateUseCase, so the two providers supply the same type but
                // are kept separate.
                obj = new RatingViewModel((RateUseCase) firstProvider.get(), (RateUseCase) secondProvider.get());
                break;
            case 13:
                obj = new BrandListViewModel((Context) firstProvider.get(), (PartnerRepositoryGuard) secondProvider.get());
                break;
            case 14:
                obj = new TestimonialsViewModel((AuthAndTestimonialsLoader) firstProvider.get(), (AuthView) secondProvider.get());
                break;
            default:
                // Covers kind 15 and any value outside 0 to 14, including negatives.
                obj = new ProfileViewModel((UserLoader) firstProvider.get(), (AuthView) secondProvider.get());
                break;
        }
        return obj;
    }
}
