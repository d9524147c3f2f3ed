/*
 * Callable used as a deferred source for four picker and package tasks. Each constructor sets
 * kind, and target and state hold the two captured objects. Kinds 0 and 2 save a sort choice as
 * its enum ordinal and finish with an empty Completable. Kind 1 pairs a new alphabetical list with
 * its diff against the items on screen. Kind 3 builds the payment options for a personal trainer
 * package. The work happens when call runs, not when the callable is built.
 */
package app.booking.picker;

import android.content.SharedPreferences;

import activitypicker.ActivityPicker;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import androidx.core.content.ContextCompat;
import app.dialog.Diffable;
import app.packagedetails.AppContext;
import app.util.DisplayUtilsKt;
import com.nordaza.domain.apirx.models.packages.InstallmentPrice;
import com.nordaza.domain.apirx.models.packages.PtPackage;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.packages.details.PackageInstallmentOption;
import kotlin.jvm.internal.Intrinsics;
import preferences2.UserPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PickerStateCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object state;

    public PickerStateCallable(ActivityPickerViewModel activityPickerViewModel, ActivityPickerViewModel.SortMode sortMode) {
        this.kind = 0;
        this.target = activityPickerViewModel;
        this.state = sortMode;
    }

    public PickerStateCallable(List list, DiffObservableList itemAction2) {
        this.kind = 1;
        this.target = list;
        this.state = itemAction2;
    }

    public PickerStateCallable(CenterPickerViewModel centerPickerViewModel, CenterPickerViewModel.SortOption sortOption) {
        this.kind = 2;
        this.target = centerPickerViewModel;
        this.state = sortOption;
    }

    public PickerStateCallable(PtPackage ptPackage, AppContext appContext) {
        this.kind = 3;
        this.target = ptPackage;
        this.state = appContext;
    }

    /**
     * Any kind above 2 takes the package branch. target and state must hold the types stored by
     * the matching constructor, or the casts throw.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ActivityPickerViewModel this$0 = (ActivityPickerViewModel) this.target;
                ActivityPickerViewModel.SortMode currentDisplayState = (ActivityPickerViewModel.SortMode) this.state;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(currentDisplayState, "$currentDisplayState");
                UserPreferences userPreferences = this$0.userPreferencesManager;
                // Only the ordinal is saved, so reordering SortMode changes what saved values
                // mean; SortOptionSelectedHandler reads the value back as an index into values().
                int ordinal = currentDisplayState.ordinal();
                SharedPreferences.Editor edit = userPreferences.preferences.edit();
                edit.putInt("sort_option_selected_activities", ordinal);
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, so the Completable does not wait for the write.
                edit.apply();
                return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
            case 1:
                List<Diffable> newAlphabeticallySortedActivities = (List) this.target;
                DiffObservableList items = (DiffObservableList) this.state;
                Intrinsics.checkNotNullParameter(newAlphabeticallySortedActivities, "$newAlphabeticallySortedActivities");
                Intrinsics.checkNotNullParameter(items, "$items");
                // The diff is computed now, against the list's current contents, and emitted
                // together with the new list in an ActivityPicker.Section.
                return new io.reactivex.internal.operators.single.SingleJust<>(new ActivityPicker.Section(newAlphabeticallySortedActivities, items.calculateDiff(newAlphabeticallySortedActivities)));
            case 2:
                CenterPickerViewModel this$02 = (CenterPickerViewModel) this.target;
                CenterPickerViewModel.SortOption currentDisplayState2 = (CenterPickerViewModel.SortOption) this.state;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(currentDisplayState2, "$currentDisplayState");
                UserPreferences userPreferences2 = this$02.userPreferencesManager;
                int ordinal2 = currentDisplayState2.ordinal();
                SharedPreferences.Editor edit2 = userPreferences2.preferences.edit();
                // Same pattern as the activity branch but under its own key, so the two pickers
                // keep separate choices, which SortOptionLoader reads back.
                edit2.putInt("sort_option_selected_centers", ordinal2);
                edit2.apply();
                return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
            default:
                PtPackage ptPackage = (PtPackage) this.target;
                AppContext appContext = (AppContext) this.state;
                Intrinsics.checkNotNullParameter(ptPackage, "$ptPackage");
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                Integer discountPrice = ptPackage.getDiscountPrice();
                // The effective price is the discount price when one is set, otherwise the list
                // price, and every option receives it.
                int intValue = discountPrice == null ? ptPackage.getPrice() : discountPrice.intValue();
                ArrayList mutableList = new ArrayList();
                // Adds one bank-loan option per installment entry, in the package's order. Each
                // label uses the formatted period, and each price text is the installment price,
                // then '/', then the month abbreviation string.
                for (InstallmentPrice installmentPrice : ptPackage.getInstallmentPrices()) {
                    mutableList.add(new PackageInstallmentOption(PackageInstallmentOption.PaymentType.PAY_WITH_BANKLOAN, appContext.context.getString(R.string.personal_trainer_packages_pay_in_x_months, DisplayUtilsKt.formatNumber(Integer.valueOf(installmentPrice.getPeriod()))), appContext.context.getString(R.string.general_price_currency, Integer.valueOf(installmentPrice.getPrice())) + '/' + appContext.context.getString(R.string.personal_trainer_packages_month_abbreviation), ContextCompat.getColor(appContext.context, R.color.background_for_primary_text), intValue, null));
                }
                Number discountPrice2 = ptPackage.getDiscountPrice();
                // The pay-now price text uses the discount price when one is set. Otherwise this
                // is null, and the fallback below formats the list price.
                String string = discountPrice2 != null ? appContext.context.getString(R.string.general_price_currency, Integer.valueOf(discountPrice2.intValue())) : null;
                if (string == null) {
                    string = appContext.context.getString(R.string.general_price_currency, Integer.valueOf(ptPackage.getPrice()));
                }
                Intrinsics.checkNotNullExpressionValue(string, "ptPackage.discountPrice?…urrency, ptPackage.price)");
                Number discountPrice3 = ptPackage.getDiscountPrice();
                // The pay-now option is always added last. Its final argument is the list price
                // text only when a discount exists, otherwise null. For example, price 1000 with
                // discount 800 gives an effective price of 800, price text for 800 and extra text
                // for 1000; with no discount both use 1000 and the extra text is null.
                mutableList.add(new PackageInstallmentOption(PackageInstallmentOption.PaymentType.PAY_EVERYTHING_NOW, appContext.context.getString(R.string.personal_trainer_packages_pay_now), string, ContextCompat.getColor(appContext.context, R.color.primary_color), intValue, discountPrice3 == null ? null : appContext.context.getString(R.string.general_price_currency, Integer.valueOf(ptPackage.getPrice()))));
                // toMutableList builds a new list, so each subscriber gets its own copy.
                return new io.reactivex.internal.operators.single.SingleJust<>(kotlin.collections.CollectionsKt.toMutableList(mutableList));
        }
    }
}
