/*
 * Runs a local HTTP listener that logs each request's Host header and URI, then checks the host
 * and query a stream-start report produces, first for JP and then for a null region with an unset
 * Video.
 */
package com.brightcove.mobile.android.util;

import static org.junit.Assert.assertEquals;

import com.brightcove.mobile.mediaapi.model.Video;
import com.brightcove.mobile.mediaapi.model.enums.RegionEnum;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;

public class ReporterTest {

    /**
     * The first placeholder takes the publisher id and the second the video id, so 7 and 42 give
     * publisherId=7 and videoId=42.
     */
    private static final String QUERY = "/1pix.gif?dcsref=notavailable&playerId=&publisherId=%s"
            + "&affiliateId=&playerTag=Android&videoId=%s&dcsuri=streamStart";

    @Test
    public void trackStreamStartHitsTheRegionsEndpoint() throws Exception {
        // The server's handler thread writes to this list, and the test thread reads it.
        List<String> hits = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        Video video = new Video();
        video.setAccountId(7L);
        video.setId(42L);
        Reporter.setRegion(RegionEnum.JP);
        Reporter.trackStreamStart(video);
        assertEquals(List.of("goku.analytics-jp.example" + String.format(QUERY, 7, 42)), hits);

        hits.clear();
        // A null region and unset ids are expected to give the default host, with -1 for both ids.
        Reporter.setRegion(null);
        Reporter.trackStreamStart(new Video());
        assertEquals(List.of("goku.analytics.example" + String.format(QUERY, -1, -1)), hits);

        server.stop(0);
        // The server is stopped here, so this call must not throw for the test to pass.
        Reporter.trackStreamStart(new Video());
    }
}
