package com.nordaza.domain.api.model.user;

import ck.c0_2;
import ck.o_2;

import hb.b_2;

import java.util.Date;

public class UserBodyData {
    @b_2("birthday")
    private Date mBirthday;

    @b_2("height")
    private int mHeight;

    @b_2("male")
    private boolean mIsMale;

    /**
     * Same age calculation as User.getAge. It returns 0 when no birthday is set, which callers
     * cannot tell apart from an age of 0.
     */
    public int getAge() {
        if (mBirthday == null)
            return 0;

        return c0_2.j(o_2.j(getBirthday()), o_2.k()).p;
    }

    public Date getBirthday() {
        return mBirthday;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean isMale() {
        return mIsMale;
    }
}
