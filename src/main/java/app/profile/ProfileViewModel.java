/*
 * Holds the profile screen's state as LiveData: the signed-in user, the list of Plus center
 * regions and a loading flag. It also holds the step and texts of the app-rating prompt. Loading
 * takes the session's user, or fetches one when there is none, then chains a regions lookup. The
 * result reaches the LiveData through the success handler, and any failure becomes a
 * LoadFailedEvent on the event bus. Loading starts from the constructor and again on each refresh.
 */
package app.profile;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.api.model.center.PlusCenterRegion;
import com.nordaza.domain.api.model.user.User;

import java.util.List;

import app.booking.ui.DismissRunnable;
import app.consumers.OptionalValue;
import app.consumers.ResponseMapper;
import app.consumers.SwitchingConsumer;
import app.consumers.UserLoader;
import app.dialog.BaseViewModel;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import login2.AuthView;
import ui.common.Event;

public final class ProfileViewModel
		extends BaseViewModel
{
	//
	//	Events
	//

	public static final class LoadFailedEvent extends Event {
		public static final LoadFailedEvent INSTANCE = new LoadFailedEvent();
	}

	//
	//	Dependencies
	//

	public final UserLoader userComponent;
	public final AuthView sessionManager;

	//
	//	State
	//

	public User cachedUser;

	//
	//	Observable properties of the profile
	//

	public final MutableLiveData<Boolean> loadingState;
	public final MutableLiveData<User> userLiveData;
	public final MutableLiveData<List<PlusCenterRegion>> regionsLiveData;

	//
	//	Constructor
	//

	public ProfileViewModel(UserLoader userComponent, AuthView sessionManager) {
		super();
		this.userComponent = userComponent;
		this.sessionManager = sessionManager;
		// The session's user seeds both cachedUser and userLiveData, so the screen can show it
		// before loading finishes; it can be null, which loadUser checks for.
		cachedUser = sessionManager.getUser();
		loadingState = new MutableLiveData<>(false);
		userLiveData = new MutableLiveData<>(cachedUser);
		regionsLiveData = new MutableLiveData<>(null);
		loadUser();
	}

	//
	//	Data loading
	//

	public final void loadUser() {
		CompositeDisposable subscriptions = getSubscriptions();
		User user = sessionManager.getUser();
		// A stored session user skips the network fetch; otherwise the fetched response is mapped
		// to a User.
		Single set = user != null
						   ? new SingleJust<User>(user)
						   : userComponent.fetchUser().map(ResponseMapper.userMapper);
		// The work runs on the io scheduler, while results and the finally action are delivered on
		// the main thread, which LiveData.setValue in the handlers requires.
		Single loading = set.flatMap(new ProfileRegionsFunction(this))
						  .subscribeOn(Schedulers.io())
						  .observeOn(AndroidSchedulers.mainThread())
						  .doOnSubscribe(new SwitchingConsumer(this));
		Disposable disposable = SubscribersKt.subscribeBy(loading.doFinally(new DismissRunnable(this)), new LoadErrorHandler(), new LoadSuccessHandler());
		// Keeping the disposable in the shared subscriptions lets it be disposed with the others;
		// each loadUser call adds one more.
		subscriptions.add(disposable);
	}
	
	final class LoadErrorHandler
			extends Lambda implements Function1
	{
		LoadErrorHandler() {
			super(1);
		}

		@Override
		public final Object invoke(Object obj) {
			Throwable th = (Throwable) obj;
			Log.e("ProfileViewModel", "Failed to load user data", th);
			// The same LoadFailedEvent instance is posted for every failure, after the error is
			// logged.
			ProfileViewModel.this.getEventBus().setValue(ProfileViewModel.LoadFailedEvent.INSTANCE);
			return Unit.INSTANCE;
		}
	}
	
	final class LoadSuccessHandler
			extends Lambda implements Function1
	{
		LoadSuccessHandler() {
			super(1);
		}

		@Override
		public final Object invoke(Object obj) {
			// The chained lookup delivers a pair: the user first, and an OptionalValue wrapping
			// the region list second.
			Pair pair = (Pair) obj;
			User user = (User) pair.getFirst();
			OptionalValue regions = (OptionalValue) pair.getSecond();
			ProfileViewModel.this.userLiveData.setValue(user);
			ProfileViewModel.this.regionsLiveData.setValue((List<PlusCenterRegion>) regions.value);
			return Unit.INSTANCE;
		}
	}

	/** Loads the user and the center regions again (the retry after a failed load). */
	public final void refresh() {
		loadUser();
	}

	//
	//	The app-rating prompt (RatingPromptBinding): its step and texts. The binding's buttons move the
	//	step from START to LIKE (ask for a review) or DISLIKE (ask for feedback) and set the texts.
	//
	public enum PromptState { START, LIKE, DISLIKE }

	public PromptState state = PromptState.START;
	public final androidx.databinding.ObservableField<String> promptLabel = new androidx.databinding.ObservableField<>();
	public final androidx.databinding.ObservableField<String> yesLabel = new androidx.databinding.ObservableField<>();
	public final androidx.databinding.ObservableField<String> noLabel = new androidx.databinding.ObservableField<>();
	public final androidx.databinding.ObservableField<String> description = new androidx.databinding.ObservableField<>();

	// The START step's texts: the prompt opens asking whether the member likes the app.
	{
		// Instance initializers run before the constructor body, so these texts are set before
		// loadUser starts; description stays unset (null) for the START step.
		promptLabel.set(app.util.AppUtilsKt.getString(this, com.nordaza.fitnessworld.R.string.ratings_prompt_label_do_you_like_the_app));
		yesLabel.set(app.util.AppUtilsKt.getString(this, com.nordaza.fitnessworld.R.string.ratings_prompt_button_yes));
		noLabel.set(app.util.AppUtilsKt.getString(this, com.nordaza.fitnessworld.R.string.ratings_prompt_button_no));
	}
}
