/*
 * Lazily builds one of thirty dependency types from a single upstream provider. get fetches a
 * fresh value from provider, casts it to the constructor argument the chosen case needs, and
 * returns a new wrapper around it. Nothing is cached here, so every call to get creates a new
 * object and calls provider.get() again. If the upstream value has the wrong type for the id, the
 * cast throws ClassCastException.
 */
package injection;

import android.content.Context;

import app.api.repository.CenterRepository;
import app.api.repository.ChallengeRepository;
import app.api.repository.NewsRepository;
import app.api.repository.BrandService;
import app.api.repository.RatingService;
import app.api.repository.UserService;
import app.api.repository.WebProxyService;
import app.api.repository.WorkoutService;

import app.consumers.BookingRepositoryHolder;
import app.consumers.PtBookingRepositoryHolder;
import app.consumers.BookingRepositoryConsumerHolder;
import app.consumers.BookingRepositoryProvider;
import app.consumers.BookingRepositoryFactory;
import app.consumers.BookingInteractor;
import app.consumers.CancelBookingUseCase;
import app.consumers.TorreRexBooker;
import app.consumers.CheckInRestrictionChecker;
import app.consumers.AesEncryptor;
import app.consumers.BookingRepositoryHolder2;
import app.consumers.UserRepositoryHolder2;
import app.consumers.BookingRepositoryUser;
import app.consumers.TorreRexBookingsComponent;
import app.consumers.UserRepositoryConsumer;
import app.consumers.NewsRepositoryHolder;

import app.viewmodel.MapViewModelFactory;

import api.ApiService;

import centers.CenterRepositoryHolder;

import challenges.ChallengesHolder;
import challenges.ChallengesWrapper;

import javax.inject.Provider;

import java.util.Map;

import repository.BookingRepository;
import repository.PersonalTrainingBookingRepository;
import repository.UserRepository;
import repository.CentersRepository;
import repository.ChallengesRepository;
import repositories.NewsRepositoryContract;

public final class SwitchingProvider implements Provider {
   // selects which dependency get() builds
   public final int id;
   /**
    * Supplies the one argument for whichever constructor id selects: a repository, an ApiService,
    * a Context or a Map, depending on the case.
    */
   public final Provider provider;

   public SwitchingProvider(Provider provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   @Override
   public Object get() {
      // Ids 2 through 9 all take the same ApiService argument and differ only in the service class
      // they wrap.
      switch(this.id) {
      // The unqualified UserRepositoryHolder here resolves to the class in this package, not the
      // app.consumers class built by case 10.
      case 0:
         return new UserRepositoryHolder((UserRepository)this.provider.get());
      case 1:
         // The upstream value must be a Map, which is handed unchanged to the view-model factory.
         return new MapViewModelFactory((Map)this.provider.get());
      case 2:
         return new CenterRepository((ApiService)this.provider.get());
      case 3:
         return new ChallengeRepository((ApiService)this.provider.get());
      case 4:
         return new NewsRepository((ApiService)this.provider.get());
      case 5:
         return new BrandService((ApiService)this.provider.get());
      case 6:
         return new RatingService((ApiService)this.provider.get());
      case 7:
         return new UserService((ApiService)this.provider.get());
      case 8:
         return new WebProxyService((ApiService)this.provider.get());
      case 9:
         return new WorkoutService((ApiService)this.provider.get());
      case 10:
         return new app.consumers.UserRepositoryHolder((UserRepository)this.provider.get());
      case 11:
         return new BookingRepositoryHolder((BookingRepository)this.provider.get());
      case 12:
         return new BookingRepositoryConsumerHolder((PersonalTrainingBookingRepository)this.provider.get());
      case 13:
         return new BookingInteractor((BookingRepository)this.provider.get());
      case 14:
         return new CancelBookingUseCase((BookingRepository)this.provider.get());
      case 15:
         return new TorreRexBooker((PersonalTrainingBookingRepository)this.provider.get());
      case 16:
         return new CheckInRestrictionChecker((BookingRepository)this.provider.get());
      case 17:
         // The only case that needs a Context instead of a repository or service.
         return new AesEncryptor((Context)this.provider.get());
      case 18:
         return new BookingRepositoryHolder2((BookingRepository)this.provider.get());
      case 19:
         return new UserRepositoryHolder2((UserRepository)this.provider.get());
      case 20:
         return new BookingRepositoryUser((PersonalTrainingBookingRepository)this.provider.get());
      case 21:
         return new TorreRexBookingsComponent((PersonalTrainingBookingRepository)this.provider.get());
      case 22:
         return new UserRepositoryConsumer((UserRepository)this.provider.get());
      case 23:
         return new NewsRepositoryHolder((NewsRepositoryContract)this.provider.get());
      case 24:
         return new PtBookingRepositoryHolder((PersonalTrainingBookingRepository)this.provider.get());
      case 25:
         return new BookingRepositoryProvider((BookingRepository)this.provider.get());
      case 26:
         return new BookingRepositoryFactory((BookingRepository)this.provider.get());
      case 27:
         return new CenterRepositoryHolder((CentersRepository)this.provider.get());
      case 28:
         return new ChallengesHolder((ChallengesRepository)this.provider.get());
      // Id 29 and every id outside 0 to 28, including negative ones, fall through to this case, so
      // an unknown id still builds a ChallengesWrapper and does not fail.
      case 29:
      default:
         return new ChallengesWrapper((ChallengesRepository)this.provider.get());
      }
   }
}
