/*
 * Base class giving search options name-based ordering plus equality and hashing on id and name,
 * which lets them be sorted and used in hash collections. Subclasses supply getId and getName.
 */
package com.nordaza.domain.apirx.models.booking;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import app.util2.NamedItem;

import kotlin.comparisons.ComparisonsKt;

public abstract class SparseSearchOptionCommonImpl implements SparseSearchOption, NamedItem, Comparable<SparseSearchOptionCommonImpl>, Parcelable {
    @Override
    public int compareTo(SparseSearchOptionCommonImpl other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Kotlin's compareValues orders a null name before any non-null name. Options with the
        // same name compare as 0 even when their ids differ, so this ordering is looser than
        // equals.
        return ComparisonsKt.compareValues(getName(), other.getName());
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Uses instanceof, so options of different subclasses are equal when their id and name
        // match.
        if (!(other instanceof SparseSearchOptionCommonImpl)) {
            return false;
        }
        SparseSearchOptionCommonImpl option = (SparseSearchOptionCommonImpl) other;
        if (getId() == option.getId() && Intrinsics.areEqual(getName(), option.getName())) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int hash;
        // Equal options share a name and an id, so they hash alike. An empty name falls back to
        // the id.
        if (getName().length() > 0) {
            hash = getName().hashCode();
        } else {
            hash = getId();
        }
        return hash;
    }
}
