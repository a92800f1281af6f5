/*
 * Sends playback events to an analytics pixel endpoint as an HTTP GET whose query carries the
 * event, account id and video id. The region stored by setRegion, shared by every later call,
 * picks the endpoint.
 */
package com.brightcove.mobile.android.util;

import com.brightcove.mobile.mediaapi.model.Video;
import com.brightcove.mobile.mediaapi.model.enums.RegionEnum;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Reporter {

    private static final String US_GOKU_URL = "http://goku.analytics.example/1pix.gif";

    private static final String JP_GOKU_URL = "http://goku.analytics-jp.example/1pix.gif";

    /**
     * Null or any region other than JP selects the US endpoint.
     */
    private static RegionEnum sRegion;

    protected static void trackEvent(ReportingType type, Video v) {
        String uri = createTrackingUrl(type, v);
        HttpClient httpclient = new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(uri);
        try {
            httpclient.execute(httpGet);
        } catch (Exception e) {
            /* NO-OP */
        } finally {
            // Runs even when execute throws, so each call's client is shut down; request failures
            // are otherwise ignored.
            httpclient.getConnectionManager().shutdown();
        }
    }

    public static void setRegion(RegionEnum pRegion) {
        sRegion = pRegion;
    }

    protected static String createTrackingUrl(ReportingType type, Video v) {
        String event = type.eventString();
        // Missing ids become -1, so a null account id yields publisherId=-1 in the query.
        Long pubId = (v.getAccountId() == null) ? -1L : v.getAccountId();
        Long videoId = (v.getId() == null) ? -1L : v.getId();
        String gokuURL = (sRegion == RegionEnum.JP) ? JP_GOKU_URL : US_GOKU_URL;
        return gokuURL + "?dcsref=notavailable&playerId=&publisherId="
                + pubId.toString() + "&affiliateId=&playerTag="
                + "Android" + "&videoId=" + videoId.toString()
                + "&dcsuri=" + event;
    }

    /**
     * Blocks the caller until the request completes or fails.
     */
    public static void trackStreamStart(Video v) {
        trackEvent(ReportingType.STREAM_START, v);
    }

}
