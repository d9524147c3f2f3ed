package com.nordaza.domain.apirx.models.booking;

/**
 * Id-and-name option; SparseSearchOptionCommonImpl bases equality on both.
 */
public interface SparseSearchOption {
    int getId();

    String getName();
}
