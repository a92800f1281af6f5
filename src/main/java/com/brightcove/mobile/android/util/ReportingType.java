/*
 * Maps each reporting event to the string name it is reported under.
 */
package com.brightcove.mobile.android.util;

public enum ReportingType {
    STREAM_START("streamStart");

    private final String mEventString;

    ReportingType(String pEventString) {
        mEventString = pEventString;
    }

    public String eventString() {
        return mEventString;
    }
}
