/*
 * Builds the display state of one personal-trainer package card from a PtPackage, all inside the
 * constructor. Image, title and subtitle come straight from the package. The price description
 * uses the cheapest installment price. The total price is plain text, or, when a discount price
 * exists, styled text with the discount highlighted and the full price struck through. Item
 * diffing is left to Diffable's default implementations.
 */
package packages.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.nordaza.domain.apirx.models.packages.InstallmentPrice;
import com.nordaza.domain.apirx.models.packages.PtPackage;
import com.nordaza.fitnessworld.R;

import java.util.Objects;

import app.adapter.ActionClickListener;
import app.config.ServiceRegistry;
import app.dialog.Diffable;
import app.util.AppUtilsKt;
import app.util.DisplayUtilsKt;

import notifications.NotificationConfig;

public final class PackageItemViewModel implements Diffable {
    @NonNull
    public final PtPackage ptPackage;
    @Nullable
    public final String imageUrl;
    @NonNull
    public final Spanned title;
    @Nullable
    public final String subtitle;
    /**
     * Overwritten in the constructor with text built from the cheapest installment price.
     */
    @NonNull
    public String priceDescription = "";
    /**
     * Holds a plain String without a discount and a SpannedString with one.
     */
    @NonNull
    public CharSequence priceText = "";
    @NonNull
    public final ObservableInt visibility = new ObservableInt(-2);
    @NonNull
    public final ObservableBoolean enabled = new ObservableBoolean(false);
    @NonNull
    public final View.OnClickListener clickListener;

    @Override
    public boolean areItemsTheSame(@NonNull Diffable diffable) {
        return Diffable.DefaultImpls.areItemsTheSame(this, diffable);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Diffable diffable) {
        return Diffable.DefaultImpls.areContentsTheSame(this, diffable);
    }

    public PackageItemViewModel(
            @NonNull PtPackage ptPackage,
            @NonNull kotlin.jvm.functions.Function1<? super PtPackage, kotlin.Unit> chooseClickAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ptPackage, "ptPackage");
        this.ptPackage = ptPackage;
        this.imageUrl = ptPackage.getImage();
        this.title = DisplayUtilsKt.fromHtml(ptPackage.getTitle());
        this.subtitle = ptPackage.getSubtitle();
        this.priceDescription = "";
        DisplayUtilsKt.fromHtml(ptPackage.getDescription());
        this.priceText = "";

        ServiceRegistry registry = ServiceRegistry.instance;
        // Throws NullPointerException if no notification config is registered, which aborts
        // building the item.
        Objects.requireNonNull((NotificationConfig) ServiceRegistry.notificationConfig);

        visibility.set(View.VISIBLE);
        enabled.set(true);

        // Keeps the lowest installment price. It starts with the first entry and replaces it only
        // with a strictly cheaper one, so on a tie the earlier entry wins; for prices 30, 25, 25
        // the second entry is chosen. The list needs at least one entry, because first() throws on
        // an empty list.
        InstallmentPrice purchaseInstallment = (InstallmentPrice) kotlin.collections.CollectionsKt.first(ptPackage.getInstallmentPrices());
        for (InstallmentPrice price : ptPackage.getInstallmentPrices()
                .subList(1, ptPackage.getInstallmentPrices().size())) {
            if (price.getPrice() < purchaseInstallment.getPrice()) {
                purchaseInstallment = price;
            }
        }

        priceDescription = AppUtilsKt.getStringWithArgs(
                this, R.string.personal_trainer_packages_price_description,
                DisplayUtilsKt.formatNumber(purchaseInstallment.getPrice())
        );
        // Discounted layout: the label in the window text color, then the discount price in the
        // primary color, then the full price in the warning color with a strikethrough, joined by
        // single spaces.
        if(ptPackage.getDiscountPrice() != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            int color = AppUtilsKt.getColor(this, R.color.window_text);
            ForegroundColorSpan styleSpan = new ForegroundColorSpan(color);
            // Each span runs from the length before an append to the length after it, so it styles
            // exactly the text just added.
            int length = builder.length();
            builder.append(AppUtilsKt.getString(this, R.string.personal_trainer_packages_total_price));
            builder.setSpan(styleSpan, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append(" ");
            int primaryColor = (AppUtilsKt.getColor(this, R.color.primary_color));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(primaryColor);
            int length1 = builder.length();
            builder.append(AppUtilsKt.getStringWithArgs(this, R.string.general_price_currency, (ptPackage.getDiscountPrice() != null ? ptPackage.getDiscountPrice() : 0)));
            builder.setSpan(colorSpan, length1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append(" ");
            int alertWarning = (AppUtilsKt.getColor(this, R.color.alert_warning));
            ForegroundColorSpan discountSpan = new ForegroundColorSpan(alertWarning);
            int length2 = builder.length();
            // length2 and length3 are equal, so the warning color and the strikethrough cover the
            // same full-price text.
            StrikethroughSpan strikethroughSpan= new StrikethroughSpan();
            int length3 = builder.length();
            builder.append(AppUtilsKt.getStringWithArgs(this, R.string.general_price_currency, ptPackage.getPrice()));
            builder.setSpan(strikethroughSpan,length3, builder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(discountSpan,length2, builder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // SpannedString copies the text and spans, so later changes to builder do not reach
            // priceText.
            priceText = new SpannedString(builder);

        } else {
            // Without a discount, the same label and the full price are joined as unstyled text.
            priceText = AppUtilsKt.getString(this, R.string.personal_trainer_packages_total_price) + " " + AppUtilsKt.getStringWithArgs(this, R.string.general_price_currency, ptPackage.getPrice());
        }

        // The listener is given both the caller's function and this item.
        clickListener = new ActionClickListener(chooseClickAction, this);
    }

}
