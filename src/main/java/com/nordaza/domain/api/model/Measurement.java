/*
 * Gson-mapped measurement holding a numeric value, its unit, display texts, an icon URL, a
 * decimal-place count and an optional list of chart categories. Getters return the raw fields, and
 * two helpers turn the value into text. The fields are public and the value and categories also
 * have setters, so data may come from JSON or be assigned directly.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Measurement {

    @SerializedName("value")
    public Double mValue;
    @SerializedName("unit")
    public String mUnit;
    @SerializedName("label")
    public String mLabel;
    @SerializedName("headline")
    public String mHeadline;
    @SerializedName("type")
    public String mType;
    @SerializedName("chart")
    public List<Category> mCategory = null;
    @SerializedName("description")
    public String mDescription;
    @SerializedName("icon")
    public String mIconUrl;
    /**
     * A primitive, so it stays 0 when the JSON has no decimal_places.
     */
    @SerializedName("decimal_places")
    public int mDecimalPlaces;

    public List<Category> getCategories() {
        return mCategory;
    }

    public int getDecimalPlaces() {
        return mDecimalPlaces;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getType() {
        return mType;
    }

    public String getUnit() {
        return mUnit;
    }

    public Double getValue() {
        return mValue;
    }

    /**
     * String.valueOf on a null Double returns the text "null" instead of throwing.
     */
    public String getValueAsString() {
        return String.valueOf(mValue);
    }

    public String getValueWithUnit() {
        // Always prints exactly two decimals in the default locale; for example, 72.456 with unit
        // "kg" gives "72.46 kg".
        return String.format("%.2f %s", getValue(), getUnit());
    }

    public void setCategories(List<Category> categories) {
        this.mCategory = categories;
    }

    public void setValue(Double value) {
        this.mValue = value;
    }
}
