package torrerex;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;

import com.nordaza.domain.api.model.booking.PersonalTrainerSearch;
import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.Testimonial;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.BookingType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.api.repository.ResponseMapper;
import app.booking.actions.CallbackDispatcher;
import app.booking.items.BookableItemViewModel;
import app.booking.search.BookingFunction;
import app.booking.ui.DismissRunnable;
import app.consumers.AuthAndTestimonialsLoader;
import app.consumers.TorreRexBooker;
import app.consumers.TorreRexBookingsComponent;
import app.dialog.BaseViewModel;
import app.dialog.Diffable;
import app.error.ApiException;
import app.torrerex.TorreRexState;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import login2.AuthView;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import ralnevik.BookableOpenEvent;
import ralnevik.BookingEventA;
import ralnevik.BookingEventB;
import ralnevik.TestimonialOpenEvent;
import ralnevik.TorreRexOpenAltEvent;
import ralnevik.TorreRexOpenEvent;
import ralnevik.TorreRexOpenThirdEvent;
import ralnevik.UrlOpenEvent;
import ui.common.FlagAction;
import ui.common.ShowErrorAction;
import ui.items.BookingBannerItem;
import ui.items.EmptyStateItem;
import ui.items.ErrorItem;
import ui.items.LoadingItem;
import ui.items.TestimonialItem;

/**
 * The personal-training hub (PersonalTrainerActivity): the member's PT sessions under a booking
 * banner, or, with no sessions, the empty state, the free-consultation card and the testimonials
 * (loaded by BookingFunction only then, with the signed link to the PT packages' web page that the
 * empty state's info button opens).
 * Row clicks are posted on the event bus as the events the activity handles; cancelling a session
 * goes through the option sheet and the cancel dialog back to selectTorreRex / selectTraining.
 */
public final class TorreRexViewModel extends BaseViewModel {
    public final AuthAndTestimonialsLoader testimonialsComponent;
    public final TorreRexBookingsComponent bookingsComponent;
    public final TorreRexBooker torreRexBooker;
    public final AuthView sessionManager;

    public final DiffObservableList<Diffable> items = new DiffObservableList<>(new ItemDiffCallback());
    public final OnItemBind<Diffable> diffItems = new CallbackDispatcher(this);
    public final MutableLiveData<SingleUseValue<Boolean>> loadingState = new MutableLiveData<>();
    /** The signed /buy_membership/pt-package link that AuthAndTestimonialsLoader loaded with the testimonials. */
    private String packagesUrl;

    public final OnViewClickListener<BookingBannerItem> bannerClickListener = item -> {
        // The banner's canBook flag is set when the member can't book yet (no active PT booking):
        // its button leads to the packages. A member who can book searches for a session.
        if (Boolean.TRUE.equals(item.canBook.get())) {
            getEventBus().post(new BookingEventA());
        } else {
            getEventBus().post(new BookingEventB());
        }
    };
    public final OnViewClickListener<Object> freeConsultationClickListener = item -> getEventBus().post(new BookingEventB());
    public final OnViewClickListener<Object> infoClickListener = item -> getEventBus().post(new UrlOpenEvent(packagesUrl));
    public final OnViewClickListener<BookableItemViewModel> trainerClickListener =
            item -> getEventBus().post(new BookableOpenEvent(item.bookable));
    public final OnViewClickListener<BookableItemViewModel> bookingClickListener = item -> {
        if (item.bookable instanceof TorreRex) {
            getEventBus().post(new TorreRexOpenAltEvent((TorreRex) item.bookable));
        }
    };
    public final OnViewClickListener<TestimonialItem> testimonialClickListener =
            item -> getEventBus().post(new TestimonialOpenEvent(item.testimonial));
    public final OnViewClickListener<BookableItemViewModel> cancelClickListener = item -> {
        if (item.bookable instanceof TorreRex) {
            getEventBus().post(new TorreRexOpenEvent((TorreRex) item.bookable));
        }
    };

    public TorreRexViewModel(AuthAndTestimonialsLoader testimonialsComponent, TorreRexBookingsComponent bookingsComponent,
                             TorreRexBooker torreRexBooker, AuthView sessionManager) {
        this.testimonialsComponent = testimonialsComponent;
        this.bookingsComponent = bookingsComponent;
        this.torreRexBooker = torreRexBooker;
        this.sessionManager = sessionManager;
    }

    /** Loads the member's PT sessions; with none, the testimonials are loaded too (BookingFunction). */
    public void loadViewData() {
        loadingState.setValue(new SingleUseValue<>(Boolean.TRUE));
        getEventBus().post(new FlagAction(true));
        Single<TorreRexState> state = bookingsComponent.bookingRepository
                .searchPersonalTrainings(new PersonalTrainerSearch())
                .map(response -> new TorreRexState(response.getData() != null ? response.getData() : new ArrayList<>()))
                .flatMap(new BookingFunction(this));
        getSubscriptions().add(state
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new DismissRunnable(this))
                .subscribe(this::showState, error -> {
                    getEventBus().post(new FlagAction(false));
                    getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), () -> {
                        loadViewData();
                        return Unit.INSTANCE;
                    }));
                }));
    }

    private void showState(TorreRexState state) {
        getEventBus().post(new FlagAction(false));
        packagesUrl = state.packagesUrl;
        User user = sessionManager.getUser();
        List<Diffable> list = new ArrayList<>();
        list.add(new BookingBannerItem(user != null && user.isPtBookingActive(), false));
        if (!state.items.isEmpty()) {
            list.add(new EmptyStateItem());
            for (Object booking : state.items) {
                list.add(new BookableItemViewModel((TorreRexBooking) booking));
            }
        } else {
            list.add(new LoadingItem());
            list.add(new ErrorItem());
            if (state.testimonials != null) {
                for (Object testimonial : state.testimonials) {
                    list.add(new TestimonialItem((Testimonial) testimonial, false));
                }
            }
        }
        items.update(list);
    }

    /** The option sheet's cancel choice: asks for confirmation with the cancel dialog. */
    public void selectTorreRex(TorreRex torreRex) {
        getEventBus().post(new TorreRexOpenEvent(torreRex));
    }

    /** The cancel dialog's confirmation: cancels the session, drops it from the calendar, reloads. */
    public void selectTraining(TorreRex torreRex) {
        getEventBus().post(new FlagAction(true));
        getSubscriptions().add(torreRexBooker.bookTorreRex(torreRex, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getEventBus().post(new FlagAction(false));
                    getEventBus().post(new TorreRexOpenThirdEvent(torreRex));
                    loadViewData();
                }, error -> {
                    getEventBus().post(new FlagAction(false));
                    getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), () -> {
                        selectTraining(torreRex);
                        return Unit.INSTANCE;
                    }));
                }));
    }

    // The PT search's filters (BookingFilterBinding): the picked days, center and trainer narrow the
    // search; its sessions feed results, and toastMessage tells their count.
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<BookingType>> filterSelection = new MutableLiveData<>();
    public final MutableLiveData<List<Diffable>> results = new MutableLiveData<>();
    public final PersonalTrainerSearch search = new PersonalTrainerSearch();
    private List<Integer> selectedDays;
    private Center selectedCenter;
    private PersonalTrainer selectedTrainer;

    public void setSelectedDays(List<Integer> days) {
        selectedDays = days;
    }

    public void setSelectedCenter(Center center) {
        selectedCenter = center;
    }

    public void setSelectedTrainer(PersonalTrainer trainer) {
        selectedTrainer = trainer;
    }

    /** Puts the picked days, center and trainer into the search (none picked: no narrowing). */
    public void updateFilters() {
        search.setWeekdayIds(selectedDays);
        search.setCentersIds(selectedCenter != null ? Collections.singletonList(selectedCenter.getCid()) : null);
        search.setTrainersIds(selectedTrainer != null ? Collections.singletonList(selectedTrainer.getId()) : null);
    }

    /** Searches the sessions for the current filters into results; a failure offers a retry. */
    public void loadResults() {
        getSubscriptions().add(bookingsComponent.bookingRepository.searchPersonalTrainings(search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<Diffable> list = new ArrayList<>();
                    if (response.getData() != null) {
                        for (TorreRexBooking booking : response.getData()) {
                            list.add(new BookableItemViewModel(booking));
                        }
                    }
                    results.setValue(list);
                    toastMessage.setValue(MainApplication.getSharedApplication()
                            .getString(R.string.bookings_search_events_results_title, String.valueOf(list.size())));
                }, error -> getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), () -> {
                    loadResults();
                    return Unit.INSTANCE;
                }))));
    }

    /** The member's active PT services (user/me), for the search's hint sheet. */
    public final MutableLiveData<SingleUseValue<CurrentServices>> currentServices = new MutableLiveData<>();

    /** Loads the member's services into currentServices; a failure offers a retry. */
    public void loadCurrentServices() {
        Single<ApiResponse<CurrentServices>> services = testimonialsComponent.bookingRepository.getCurrentServices()
                .map(ResponseMapper.PERSONAL_TRAINING_FILTER);
        getSubscriptions().add(services
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> currentServices.setValue(new SingleUseValue<>(response.getData())),
                        error -> getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), () -> {
                            loadCurrentServices();
                            return Unit.INSTANCE;
                        }))));
    }

    static final class ItemDiffCallback extends DiffUtil.ItemCallback<Diffable> {
        @Override
        public boolean areItemsTheSame(Diffable oldItem, Diffable newItem) {
            return oldItem.areItemsTheSame(newItem);
        }

        @Override
        public boolean areContentsTheSame(Diffable oldItem, Diffable newItem) {
            return oldItem.areContentsTheSame(newItem);
        }
    }
}
