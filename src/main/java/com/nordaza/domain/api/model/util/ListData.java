package com.nordaza.domain.api.model.util;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of a list answer: {"list": [...]}.
 */
public class ListData<T> {

    @SerializedName("list")
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
