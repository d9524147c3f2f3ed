/*
 * Backs the personal trainer detail screen. showTrainer fills observable fields with the trainer's
 * picture, name, description, specialties and centers text. It fills the centers list from the
 * trainer, or, when the trainer has no centers, from a request by instructor id. Each center row
 * gets lifecycleOwner as it stands at that moment and reports clicks to the shared centerClicks
 * observer. CenterAdapter narrows the rows when there is more than one. The centers text needs a
 * Context, so it travels over the event bus as a ContextAction.
 */
package app.booking.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ui.common.ContextAction;
import ui.common.ShowErrorAction;
import app.dialog.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import bookings.CentersSubscribeCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.PersonalTrainerDetailCenterViewModel;
import decoration.SpacingItemDecoration;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.error.ApiException;
import app.activity.callbacks.SingleUseValue;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import torrerex.TorreRexCentersComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PersonalTrainerDetailViewModel extends BaseViewModel {

    /**
     * Used by bindTrainer to build the list of offered services.
     */
    public final Context context;
    public final TorreRexCentersComponent component;

    /**
     * Rows for the trainer's centers; setCenters only appends, so calling it twice lists every
     * center twice.
     */
    public final androidx.databinding.ObservableArrayList<PersonalTrainerDetailCenterViewModel> centers =
        new androidx.databinding.ObservableArrayList<>();

    // 17 is the item's data binding variable id
    public ItemBinding<PersonalTrainerDetailCenterViewModel> centerItemBinding =
        ItemBinding.of(17, R.layout.item_personal_trainer_center);

    public final SpacingItemDecoration centerSpacing =
        new SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL_LIST, 15, 0, 4);

    public final CenterAdapter centerAdapter = new CenterAdapter();

    /**
     * Binds center rows, and when there are at least two it resizes each row to 85% of the screen
     * width.
     */
    public static final class CenterAdapter extends BindingRecyclerViewAdapter<PersonalTrainerDetailCenterViewModel> {
        /**
         * Read from the first bound holder's context, then reused for later bindings.
         */
        public DisplayMetrics metrics;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            if (this.metrics == null) {
                this.metrics = holder.itemView.getContext().getResources().getDisplayMetrics();
            }

            // With more than one center, each item leaves 15% of the screen width free
            if (getItemCount() > 1) {
                // Example: on a screen 1080 pixels wide, paddingEnd is round(0.15 × 1080) = 162
                // and the row becomes 918 pixels wide; null metrics give a width of 0.
                int widthPixels = this.metrics == null ?
                    0 : this.metrics.widthPixels;
                int paddingEnd = Math.round(0.15f * (float) widthPixels);

                int itemWidth = (this.metrics == null ?
                    0 : this.metrics.widthPixels) - paddingEnd;

                // The current height is kept, but the new LinearLayout.LayoutParams replace any
                // margins or other parameters set before.
                int itemHeight = holder.itemView.getLayoutParams().height;
                holder.itemView.setLayoutParams(
                    new LinearLayout.LayoutParams(itemWidth, itemHeight)
                );
            }
        }
    }

    /**
     * showTrainer sets this to true after the centers are filled, on both paths.
     */
    public androidx.databinding.ObservableField<Boolean> loading =
        new androidx.databinding.ObservableField<>();

    public androidx.databinding.ObservableField<String> profilePicture =
        new androidx.databinding.ObservableField<>();

    public androidx.databinding.ObservableField<String> name =
        new androidx.databinding.ObservableField<>();

    public androidx.databinding.ObservableField<String> centersText =
        new androidx.databinding.ObservableField<>();

    public androidx.databinding.ObservableField<String> description =
        new androidx.databinding.ObservableField<>();

    /**
     * Starts as an empty list rather than null.
     */
    public final androidx.databinding.ObservableField<List<String>> specialties =
        new androidx.databinding.ObservableField<>(EmptyList.INSTANCE);

    public final void showTrainer(PersonalTrainer personalTrainer) {
        Intrinsics.checkNotNullParameter(personalTrainer, "personalTrainer");
        Collection centers = personalTrainer.getCenters();
        // The XOR with true negates the test, so this branch runs when the trainer already has
        // centers and no request is needed.
        if ((centers == null || centers.isEmpty()) ^ true) {
            bindTrainer(personalTrainer);
            setCenters(personalTrainer.getCenters());
            this.loading.set(true);
        } else {
            // With no centers, asks the component for this instructor's centers without center
            // ids. The work runs on IO and the results arrive on the main thread, with
            // CentersSubscribeCallback and CentersLoadEndAction as the subscribe and finally
            // hooks.
            Disposable disposable = SubscribersKt.subscribeBy(
                TorreRexCentersComponent.getCenters(this.component,
                    (List<Integer>) null,
                    personalTrainer.getInstructorGuid(),
                    1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new CentersSubscribeCallback(this))
                    .doFinally(new CentersLoadEndAction(this)),

                new Function1<Throwable,
                        Unit>() {
                    @Override
                    public Unit invoke(Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "it");
                        // The error goes to the event bus as a ShowErrorAction whose retry calls
                        // showTrainer again with the same trainer.
                        getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(t),
                            new ShowTrainerRetry(PersonalTrainerDetailViewModel.this, personalTrainer)));
                        return Unit.INSTANCE;
                    }
                },

                new Function1<ApiResponse,
                        Unit>() {
                    @Override
                    public Unit invoke(ApiResponse apiResponse) {
                        PersonalTrainerDetailViewModel viewModel = PersonalTrainerDetailViewModel.this;
                        viewModel.bindTrainer(personalTrainer);
                        // A response with null data shows an empty centers list, and the trainer
                        // details are bound either way.
                        List data = (List) apiResponse.getData();
                        viewModel.setCenters(data == null ? EmptyList.INSTANCE : data);
                        PersonalTrainerDetailViewModel.this.loading.set(true);
                        return Unit.INSTANCE;
                    }
                });

            // Added to the base subscriptions so the request is tracked with the view model's
            // other work.
            CompositeDisposable subscriptions = this.getSubscriptions();
            Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
            Intrinsics.checkParameterIsNotNull(subscriptions, "compositeDisposable");
            subscriptions.add(disposable);
        }

    }

    /**
     * Turns each Center into a row view model that shares lifecycleOwner and centerClicks, then
     * appends them all in one addAll. Example: two centers add two rows, and an empty list adds
     * none.
     */
    public final void setCenters(List<Center> centers) {
        Collection<PersonalTrainerDetailCenterViewModel> viewModels =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(centers, 10));

        for (Center center : centers) {
            PersonalTrainerDetailCenterViewModel viewModel = new PersonalTrainerDetailCenterViewModel(
                center, lifecycleOwner, centerClicks);
            viewModels.add(viewModel);
        }

        this.centers.addAll(viewModels);
    }

    public androidx.lifecycle.LifecycleOwner lifecycleOwner;

    /**
     * One observer shared by every center row, built with this view model.
     */
    public final androidx.lifecycle.Observer<SingleUseValue<Center>> centerClicks =
        new CenterClickObserver(this);

    public final void bindTrainer(PersonalTrainer trainer) {
        this.profilePicture.set(trainer.getProfilePicture());
        this.name.set(trainer.getName());
        this.description.set(trainer.getDescription());
        List<String> specialtyList = AppUtilsKt.getOfferedServices(trainer, this.context);
        // Compares by reference, so specialties is set only when a different list object comes
        // back.
        if (specialtyList != this.specialties.get()) {
            this.specialties.set(specialtyList);
            this.specialties.get();
        }

        // The centers text needs a string resource filled with the trainer's first name, so this
        // function is posted in a ContextAction for a handler to run with a Context.
        Function1<Context, Unit> textUpdate = new Function1<Context,
                Unit>() {
            @Override
            public Unit invoke(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                centersText.set(context.getString(R.string.personal_trainer_centers_text,
                    trainer.getFirstName()));
                return Unit.INSTANCE;
            }
        };
        ContextAction action = new ContextAction(textUpdate);
        this.getEventBus().post(action);
    }


    /**
     * Only stores its dependencies; nothing loads until showTrainer is called.
     */
    public PersonalTrainerDetailViewModel(Context context,
                                          TorreRexCentersComponent
                                          torreRexCentersComponent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(torreRexCentersComponent, "torreRexCentersComponent");
        this.context = context;
        this.component = torreRexCentersComponent;
    }
}
