package app.booking.ui;

import app.api.repository.CenterResponseMapper;
import app.api.repository.ResponseMapper;
import app.consumers.BookingRepositoryUser;
import app.dialog.BaseViewModel;
import app.error.ApiException;
import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.booking.PersonalTrainerCenter;
import com.nordaza.domain.api.model.booking.PersonalTrainerSearch;
import com.nordaza.domain.apirx.models.ApiResponse;
import ui.common.ShowErrorAction;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Holds trainer and center lists fetched from the booking repository, plus filtered copies for
 * display. Every request it starts is added to this view model's subscriptions.
 */
public final class PersonalTrainersViewModel extends BaseViewModel {
    public final BookingRepositoryUser personalTrainersComponent;
    public PersonalTrainerSearch search;
    public androidx.lifecycle.q_2<List<PersonalTrainer>> trainers = new androidx.lifecycle.q_2<>();
    public androidx.lifecycle.q_2<List<PersonalTrainer>> filteredTrainers = new androidx.lifecycle.q_2<>();
    public androidx.lifecycle.q_2<List<PersonalTrainerCenter>> centers = new androidx.lifecycle.q_2<>();
    public androidx.lifecycle.q_2<List<PersonalTrainerCenter>> filteredCenters = new androidx.lifecycle.q_2<>();

    /**
     * True only when a search exists and its center ids are non-null and non-empty.
     */
    public final boolean hasCenterFilter() {
        PersonalTrainerSearch personalTrainerSearch = this.search;
        Collection<?> centersIds = personalTrainerSearch == null ? null : personalTrainerSearch.getCentersIds();
        return !(centersIds == null || centersIds.isEmpty());
    }

    public PersonalTrainersViewModel(BookingRepositoryUser bookingRepositoryUser) {
        a2.b_2.g(bookingRepositoryUser, "getPersonalTrainersComponent");
        this.personalTrainersComponent = bookingRepositoryUser;
    }

    /**
     * Fetches all trainers, sorted by ResponseMapper.SORTED_LIST, and publishes them to trainers.
     * filteredTrainers is set only by filterTrainers.
     */
    public final void loadPersonalTrainers() {
        BookingRepositoryUser bookingRepositoryUser = this.personalTrainersComponent;
        mh.p_2 single = bookingRepositoryUser.bookingRepository.getPersonalTrainers().m(ResponseMapper.SORTED_LIST);
        a2.b_2.f(single, "bookingRepository.getPer\u2026)\n            }\n        }");
        zh.d_2 request = new zh.d_2<>(new zh.f_2<>(single.p(hi.a_2.b).n(nh.a_2.a()), new RequestStartHandler(this, 0)), new RequestEndHandler(this, 0));
        final class OnError extends yi.j_2 implements xi.l_2 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                a2.b_2.g(error, "it");
                // The retry action reruns this whole load.
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new LoadPersonalTrainersAction(PersonalTrainersViewModel.this)));
                return ni.m_2.a;
            }
        }
        final class OnSuccess extends yi.j_2 implements xi.l_2 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ApiResponse apiResponse = (ApiResponse) obj;
                PersonalTrainersViewModel.this.trainers.k(apiResponse.getData());
                return ni.m_2.a;
            }
        }
        oh.b_2 disposable = gi.b_2.b(request, new OnError(), new OnSuccess());
        oh.a_2 subscriptions = getSubscriptions();
        a2.b_2.h(subscriptions, "compositeDisposable");
        // The request belongs to this view model's subscriptions rather than to the caller.
        subscriptions.c(disposable);
    }

    /**
     * Fetches centers for the current search and publishes them to centers. The trainer lists are
     * not touched.
     */
    public final void searchTrainers() {
        BookingRepositoryUser bookingRepositoryUser = this.personalTrainersComponent;
        PersonalTrainerSearch personalTrainerSearch = this.search;
        // A missing search falls back to a fresh one for this call only, and this.search stays
        // null.
        if (personalTrainerSearch == null) {
            personalTrainerSearch = new PersonalTrainerSearch();
        }
        Objects.requireNonNull(bookingRepositoryUser);
        mh.p_2 single = bookingRepositoryUser.bookingRepository.getTrainerCenters(personalTrainerSearch).m(CenterResponseMapper.SORT_TRAINERS);
        a2.b_2.f(single, "bookingRepository.getTra\u2026}\n            }\n        }");
        zh.d_2 request = new zh.d_2<>(new zh.f_2<>(single.p(hi.a_2.b).n(nh.a_2.a()), new RequestStartHandler(this, 1)), new RequestEndHandler(this, 1));
        final class OnError extends yi.j_2 implements xi.l_2 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                a2.b_2.g(error, "it");
                // Retry calls searchTrainers again, so it reads whatever this.search holds at that
                // time.
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new SearchTrainersAction(PersonalTrainersViewModel.this)));
                return ni.m_2.a;
            }
        }
        final class OnSuccess extends yi.j_2 implements xi.l_2 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ApiResponse apiResponse = (ApiResponse) obj;
                PersonalTrainersViewModel.this.centers.k(apiResponse.getData());
                return ni.m_2.a;
            }
        }
        oh.b_2 disposable = gi.b_2.b(request, new OnError(), new OnSuccess());
        oh.a_2 subscriptions = getSubscriptions();
        a2.b_2.h(subscriptions, "compositeDisposable");
        subscriptions.c(disposable);
    }

    /**
     * Filters the current trainers by query into filteredTrainers. A null query filters with an
     * empty string.
     */
    public final void filterTrainers(String query) {
        String text;
        if (query == null || query.length() == 0) {
            this.trainers.k(this.trainers.d());
        }
        if (query == null) {
            text = "";
        } else {
            text = query;
        }
        // Only the list held at this moment is filtered, so trainers that arrive later need
        // another call.
        List list = this.trainers.d();
        if (list == null) {
            list = oi.k_2.p;
        }
        // The third argument is 1 here and 0 in filterCenters, and it must match the element type
        // of the list passed.
        mh.p_2 single = mh.p_2.k(new QueryFilterCallable(list, text, 1)).p(hi.a_2.a);
        a2.b_2.f(single, "fromCallable {\n         \u2026Schedulers.computation())");
        final class OnError extends yi.j_2 implements xi.l_2 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                a2.b_2.g(error, "it");
                // The retry keeps the original query, null included, but filters whatever trainers
                // holds at retry time.
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new FilterTrainersAction(PersonalTrainersViewModel.this, query)));
                return ni.m_2.a;
            }
        }
        final class OnSuccess extends yi.j_2 implements xi.l_2 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List result = (List) obj;
                PersonalTrainersViewModel.this.filteredTrainers.k(result);
                return ni.m_2.a;
            }
        }
        oh.b_2 disposable = gi.b_2.b(single.p(hi.a_2.b).n(nh.a_2.a()), new OnError(), new OnSuccess());
        oh.a_2 subscriptions = getSubscriptions();
        a2.b_2.h(disposable, "$this$addTo");
        a2.b_2.h(subscriptions, "compositeDisposable");
        subscriptions.c(disposable);
    }

    /**
     * Same flow as filterTrainers, applied to centers and publishing to filteredCenters.
     */
    public final void filterCenters(String query) {
        String text;
        if (query == null || query.length() == 0) {
            this.centers.k(this.centers.d());
        }
        if (query == null) {
            text = "";
        } else {
            text = query;
        }
        List list = this.centers.d();
        if (list == null) {
            list = oi.k_2.p;
        }
        mh.p_2 single = mh.p_2.k(new QueryFilterCallable(list, text, 0)).p(hi.a_2.a);
        a2.b_2.f(single, "fromCallable {\n         \u2026Schedulers.computation())");
        final class OnError extends yi.j_2 implements xi.l_2 {
            public OnError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                a2.b_2.g(error, "it");
                PersonalTrainersViewModel.this.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), new FilterCentersAction(PersonalTrainersViewModel.this, query)));
                return ni.m_2.a;
            }
        }
        final class OnSuccess extends yi.j_2 implements xi.l_2 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                List result = (List) obj;
                PersonalTrainersViewModel.this.filteredCenters.k(result);
                return ni.m_2.a;
            }
        }
        oh.b_2 disposable = gi.b_2.b(single.p(hi.a_2.b).n(nh.a_2.a()), new OnError(), new OnSuccess());
        oh.a_2 subscriptions = getSubscriptions();
        a2.b_2.h(disposable, "$this$addTo");
        a2.b_2.h(subscriptions, "compositeDisposable");
        subscriptions.c(disposable);
    }
}
