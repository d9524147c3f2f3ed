package com.nordaza.fitnessworld.packages.details;

import app.dialog.Diffable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One payment choice shown in the package bottom sheet. type and both labels must be non-null;
 * description may be null.
 */
public final class PackageInstallmentOption implements Diffable {
    public final PaymentType type;
    public final String monthLabel;
    public final String priceLabel;
    public final int months;
    public final int discountPercent;
    public final String description;

    // The shared comparison is still run, but options never count as the same item.
    @Override
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return false;
    }

    // The shared comparison is still run, but options never count as having the same contents.
    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }

    /**
     * months and discountPercent are stored as given, with no range check.
     */
    public PackageInstallmentOption(PaymentType type, String monthLabel, String priceLabel, int months, int discountPercent, String description) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(monthLabel, "monthLabel");
        Intrinsics.checkNotNullParameter(priceLabel, "priceLabel");

        this.type = type;
        this.monthLabel = monthLabel;
        this.priceLabel = priceLabel;
        this.months = months;
        this.discountPercent = discountPercent;
        this.description = description;
    }

    public enum PaymentType {
        PAY_EVERYTHING_NOW,
        PAY_WITH_BANKLOAN
    }
}
