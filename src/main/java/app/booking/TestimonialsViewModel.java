/*
 * Loads the member's testimonials together with a packages link and publishes them for binding.
 * The request runs on the io scheduler and its results arrive on the main thread. A failure posts
 * an error action whose retry starts the whole load again. Every request joins the base model's
 * subscriptions.
 */
package app.booking;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.apirx.models.Testimonial;

import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.booking.ui.DismissRunnable;
import app.consumers.AuthAndTestimonialsLoader;
import app.dialog.BaseViewModel;
import app.error.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import login2.AuthView;
import ui.common.ShowErrorAction;

/**
 * The personal-training testimonials: loads them (GET testimonials, with the authorized PT package
 * link) for the member's screen. Its binding (HomeBinding) reads hasTestimonials and loggedIn;
 * a load raises loadingState and DismissRunnable kind 15 lowers it, and
 * app.dispatch2.DispatchRunnable's retry calls loadTestimonials again.
 */
public class TestimonialsViewModel extends BaseViewModel {
    public final AuthAndTestimonialsLoader testimonialsComponent;
    public final AuthView sessionManager;
    public final BehaviorSubject<SingleUseValue<Boolean>> loadingState = BehaviorSubject.create();
    public final ObservableBoolean hasTestimonials = new ObservableBoolean(false);
    public final ObservableBoolean loggedIn = new ObservableBoolean(false);
    public final MutableLiveData<List<Testimonial>> testimonials = new MutableLiveData<>();
    public final MutableLiveData<String> packagesUrl = new MutableLiveData<>();

    public TestimonialsViewModel(AuthAndTestimonialsLoader testimonialsComponent, AuthView sessionManager) {
        this.testimonialsComponent = testimonialsComponent;
        this.sessionManager = sessionManager;
        // loggedIn is read once at construction; nothing in this class updates it later.
        loggedIn.set(sessionManager.isLoggedIn());
    }

    public final void loadTestimonials() {
        io.reactivex.Single<kotlin.Pair<String, List<Testimonial>>> request = testimonialsComponent.loadAuthAndTestimonials()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // doOnSubscribe raises loading before the request starts. doFinally's DismissRunnable runs
        // on success, on error and on disposal alike, so loading is always lowered.
        getSubscriptions().add(request
                .doOnSubscribe(disposable -> loadingState.onNext(new SingleUseValue<>(true)))
                .doFinally(new DismissRunnable(this))
                .subscribe((kotlin.Pair<String, List<Testimonial>> result) -> {
                    List<Testimonial> list = result.getSecond();
                    // The pair's first value is the packages link and its second the testimonial
                    // list.
                    packagesUrl.setValue(result.getFirst());
                    testimonials.setValue(list);
                    // A null list and an empty list both leave hasTestimonials false.
                    hasTestimonials.set(list != null && !list.isEmpty());
                }, (Throwable error) -> getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), () -> {
                    // The retry rebuilds the request, so loading is raised again; returning Unit
                    // satisfies the Kotlin function type that the action takes.
                    loadTestimonials();
                    return Unit.INSTANCE;
                }))));
    }
}
