/*
 * Mutable postal address filled by Gson from the zipName, zip, address1 and country keys. The
 * fields are public and the getters and setters only read and write them, so direct field access,
 * as Address$$Parcelable uses, has the same effect.
 */
package com.nordaza.domain.api.model.user;

import com.google.gson.annotations.SerializedName;

public final class Address {
    @SerializedName("zipName")
    public String mPostalCodeAreaName;
    @SerializedName("zip")
    public String mPostalCode;
    @SerializedName("address1")
    public String mAddress;
    @SerializedName("country")
    public String mCountry;
    
    public String getAddress() {
        return mAddress;
    }
    
    public String getCountry() {
        return mCountry;
    }
    
    public String getPostalCode() {
        return mPostalCode;
    }
    
    public String getPostalCodeAreaName() {
        return mPostalCodeAreaName;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public void setPostalCode(String postalCode) {
        this.mPostalCode = postalCode;
    }

    public void setPostalCodeAreaName(String postalCodeAreaName) {
        this.mPostalCodeAreaName = postalCodeAreaName;
    }
}
