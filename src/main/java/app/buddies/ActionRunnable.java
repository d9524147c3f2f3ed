/*
 * Runs one of six deferred UI actions, chosen by the constructor used, so one class can serve as
 * the Runnable for several screens. Each constructor stores two operands in first and second and
 * sets kind, and run() switches on kind to cast them back and act. The actions are: ask the API to
 * suggest buddies from contacts, dial a center, select a training, show a hint sheet, refresh a
 * chart's empty state, or hand a runnable to a task runner. The casts in run() hold only because
 * kind always matches the constructor that filled the fields.
 */
package app.buddies;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import com.nordaza.domain.api.model.ContactsNumbers;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;
import com.nordaza.fitnessworld.personaltrainingbooking.TorreRexSearchActivity;
import com.nordaza.fitnessworld.statistics.StatisticsActivity;

import api2.ApiServices;
import app.centers.CenterDetailViewModel;
import app.dispatch2.DispatchCallback;
import app.torrerex.hinttool.ClickAction;
import app.torrerex.hinttool.TorreRexHintBottomSheet;
import app.profile.ProfileTaskRunner;
import com.github.mikephil.charting.charts.BarLineChartBase;
import app.util2.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * First operand; depending on kind it is an activity, a view model, the user's current
     * services or a task runner.
     */
    public final Object first;
    public final Object second;
    /**
     * Set only by the constructors to 0 through 5; run() uses it to choose the branch and the
     * casts for first and second.
     */
    public final int kind;

    public ActionRunnable(CenterDetailViewModel viewModel, View view) {
        this.kind = 1;
        this.first = viewModel;
        this.second = view;
    }

    public ActionRunnable(CurrentServices currentServices, TorreRexSearchActivity activity) {
        this.kind = 3;
        this.first = currentServices;
        this.second = activity;
    }

    public ActionRunnable(ContactsBuddiesActivity activity, ContactsNumbers contactsNumbers) {
        this.kind = 0;
        this.first = activity;
        this.second = contactsNumbers;
    }

    public ActionRunnable(PersonalTrainerActivity activity, TorreRex torreRex) {
        this.kind = 2;
        this.first = activity;
        this.second = torreRex;
    }

    public ActionRunnable(StatisticsActivity activity, BarLineChartBase<?> state) {
        this.kind = 4;
        this.first = activity;
        this.second = state;
    }

    /**
     * Kind 5 has no case label in run(), so it is handled by the default branch.
     */
    public ActionRunnable(ProfileTaskRunner taskRunner, Runnable runnable) {
        this.kind = 5;
        this.first = taskRunner;
        this.second = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContactsBuddiesActivity activity = (ContactsBuddiesActivity) this.first;
                ContactsNumbers contact = (ContactsNumbers) this.second;
                int i = ContactsBuddiesActivity.NO_ID;
                Objects.requireNonNull(activity);
                // The blocking loading overlay is shown before the asynchronous request is queued.
                DialogUtils.showLoadingOverlay(activity, true);
                ApiServices services = activity.apiServices;
                DispatchCallback callback = new DispatchCallback(activity, contact);
                // enqueue returns at once, and the response is delivered later to the
                // DispatchCallback. That callback is given both the activity and the contact
                // numbers, so the result can be matched to the numbers that were sent.
                services.mainService.suggestBuddiesFromContacts(contact).enqueue(new api2.ApiCallback<>(callback));
                return;
            case 1:
                // Dials the center's phone number.
                CenterDetailViewModel viewModel = (CenterDetailViewModel) this.first;
                View view = (View) this.second;
                KProperty[] properties = CenterDetailViewModel.observedProperties;
                // Kotlin's parameter checks throw at once, naming the parameter, if either operand
                // is null.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                Center center = viewModel.center;
                // An unset center counts as an uninitialized property, so the call throws and the
                // throw null after it is never reached.
                if (center == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("center");
                    throw null;
                }
                String phone = center.getPhone();
                // A null phone becomes an empty string, so the dial intent is still sent, with the
                // URI "tel:" and no number.
                if (phone == null) {
                    phone = "";
                }
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", phone)));
                context.startActivity(intent);
                return;
            case 2:
                PersonalTrainerActivity trainerActivity = (PersonalTrainerActivity) this.first;
                TorreRex torreRex = (TorreRex) this.second;
                int i2 = PersonalTrainerActivity.NO_REQUEST;
                Intrinsics.checkNotNullParameter(trainerActivity, "this$0");
                Intrinsics.checkNotNullParameter(torreRex, "$torreRex");
                // The chosen training goes to the activity's view model, which handles the
                // selection from there.
                trainerActivity.getViewModel().selectTraining(torreRex);
                return;
            case 3:
                CurrentServices currentServices = (CurrentServices) this.first;
                TorreRexSearchActivity searchActivity = (TorreRexSearchActivity) this.second;
                int i3 = TorreRexSearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // The search activity's packagesNavigator becomes the sheet's listener, so clicks
                // inside the sheet are handled by the search screen.
                ClickAction clickAction = searchActivity.packagesNavigator;
                TorreRexHintBottomSheet hintBottomSheet = new TorreRexHintBottomSheet();
                // Both fields are set before show() so the sheet has its data and listener when it
                // is displayed.
                hintBottomSheet.currentServices = currentServices;
                hintBottomSheet.listener = clickAction;
                // The tag names the sheet inside the activity's fragment manager.
                hintBottomSheet.show(searchActivity.getSupportFragmentManager(), "HintToolBottomSheet");
                return;
            case 4:
                StatisticsActivity activity2 = (StatisticsActivity) this.first;
                BarLineChartBase<?> state = (BarLineChartBase<?>) this.second;
                SparseIntArray sparseIntArray = StatisticsActivity.TAB_RADIO_IDS;
                // The chart stored at construction is passed back to the activity, which updates
                // that chart's empty state.
                activity2.updateEmptyState(state);
                return;
            default:
                ((ProfileTaskRunner) this.first).runTask((Runnable) this.second, true);
                return;
        }
    }
}
