package com.nordaza.domain.api.model;

import hb.b_2;

/**
 * Parcels store name(), so renaming a constant makes Enum.valueOf fail on data written earlier.
 */
public enum StatusAction {
    @b_2("0")
    PENDING,
    @b_2("1")
    ACCEPTED,
    @b_2("2")
    DENIED,
    @b_2("3")
    BLOCKED,
    @b_2("4")
    REQUEST_READY,
}
