/*
 * Row model for a buddies list that holds a display name, a subtitle, an optional buddy id and a
 * view type. Clicks go back out through a callback given at construction, and item identity checks
 * use the Diffable default.
 */
package com.nordaza.fitnessworld.booking.bookingdetail.buddies;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.Diffable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BuddyItem implements Diffable {
    public final Function1<BuddyItem, Unit> onBuddyClick;
    /**
     * May be null. BuddiesActivity matches returned profile ids against this field, and a null id
     * never matches.
     */
    public final Integer buddyId;
    public final String name;

    public final String subtitle;

    public final ViewType type;

    public enum ViewType {
        IMAGE,
        MORE
    }

    /**
     * type and onBuddyClick must be non-null or this throws; name, subtitle and buddyId may be
     * null.
     */
    public BuddyItem(String name, ViewType type, Function1<? super BuddyItem, Unit> onBuddyClick, String subtitle, Integer buddyId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onBuddyClick, "onBuddyClick");
        this.name = name;
        this.type = type;
        this.onBuddyClick = (Function1<BuddyItem, Unit>) onBuddyClick;
        this.subtitle = subtitle;
        this.buddyId = buddyId;
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        return Diffable.DefaultImpls.areItemsTheSame(this, other);
    }

    /**
     * Passes this item, not the view, to the callback, so the handler can tell which buddy was
     * tapped.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onBuddyClick.invoke(this);
    }
}
