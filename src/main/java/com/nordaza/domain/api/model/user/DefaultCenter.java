package com.nordaza.domain.api.model.user;

import hb.b_2;

/**
 * Both ids are primitive ints, so an unset value reads as 0, not null.
 */
public class DefaultCenter {

    @b_2("center")
    public int mCenterId;

    @b_2("id")
    public int mPersonId;

    public int getCenterId() {
        return mCenterId;
    }

    public int getPersonId() {
        return mPersonId;
    }
}
