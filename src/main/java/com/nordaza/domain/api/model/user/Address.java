package com.nordaza.domain.api.model.user;

import hb.b_2;

/**
 * Address$$Parcelable reads and writes these public fields directly, so renaming one means
 * updating that class as well. The JSON keys differ from the field names; for example, "zipName"
 * feeds mPostalCodeAreaName.
 */
public final class Address {
    @b_2("zipName")
    public String mPostalCodeAreaName;
    @b_2("zip")
    public String mPostalCode;
    @b_2("address1")
    public String mAddress;
    @b_2("country")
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
