package com.nordaza.domain.api.model.util;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * The "data" of a list answer: {"list": [...]}; a measurement history entry also carries its
 * analysis id and date.
 */
public class ListData<T> {

    @SerializedName("list")
    private List<T> list;
    @SerializedName("id")
    private int measurementId;
    @SerializedName("created_at")
    private Date createdAt;

    public List<T> getList() {
        return list;
    }

    public List<T> getData() {
        return list;
    }

    public int getMeasurementId() {
        return measurementId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
