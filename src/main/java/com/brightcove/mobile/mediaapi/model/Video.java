/*
 * Mutable holder for a video's id and account id, which are boxed Longs and stay null until set.
 */
package com.brightcove.mobile.mediaapi.model;

public class Video {

    private Long mId;

    private Long mAccountId;

    public Long getId() {
        return mId;
    }

    public void setId(Long pId) {
        mId = pId;
    }

    public Long getAccountId() {
        return mAccountId;
    }

    public void setAccountId(Long pAccountId) {
        mAccountId = pAccountId;
    }

}
