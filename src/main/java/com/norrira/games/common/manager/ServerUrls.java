/*
 * Maps integer tags to server base addresses, both HTTPS and WebSocket, filled once by the static
 * block when the class loads. getUrl reads only httpUrls and turns a missing or empty entry into
 * an empty string, so callers never get null from it. alternateUrls holds second addresses for
 * four of those tags and is not consulted by getUrl.
 */
package com.norrira.games.common.manager;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ServerUrls {
    /**
     * Public and mutable, so any code can add or replace tags after the static block runs. Several
     * tags share one address, for example 1006 and 5004.
     */
    public static Map<Integer, String> httpUrls = new HashMap<>();

    // Alternate addresses for some of the keys in httpUrls
    public static Map<Integer, String> alternateUrls = new HashMap<>();

    /**
     * Example: getUrl(1003) returns its entry, while an unknown tag such as 9999 gets null from
     * the map, and the method returns an empty string.
     */
    public static String getUrl(int tag) {
        String url = httpUrls.get(tag);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "";
    }

    static {
        httpUrls.put(1000, "https://account.corehost.example");
        httpUrls.put(1001, "https://pay.corehost.example");
        httpUrls.put(1002, "https://mail.corehost.example");
        httpUrls.put(1003, "https://clog.corehost.example");
        httpUrls.put(1004, "https://activity.corehost.example");
        httpUrls.put(1005, "https://usuallyactivity.corehost.example");
        httpUrls.put(1006, "https://httpgateway.corehost.example");
        httpUrls.put(5004, "https://httpgateway.corehost.example");
        httpUrls.put(5007, "https://www.walletsite.example");


        httpUrls.put(1007, "wss://tyr.corehost.example");
        httpUrls.put(1008, "wss://hall.tablehost.example");

        httpUrls.put(3000, "https://file.tablehost.example");
        httpUrls.put(3001, "https://dtchat.corehost.example");
        httpUrls.put(3002, "https://activity.corehost.example");

        httpUrls.put(3003, "https://dtslave.corehost.example");
        httpUrls.put(3004, "wss://dtslave.corehost.example");

        /** 数蒙数据分析 */
        httpUrls.put(5000, "https://api-shumeng.corehost.example");

        httpUrls.put(2004, "https://www.tablehost.example");
        httpUrls.put(2006, "https://nitrogen.corehost.example");

        httpUrls.put(2007, "wss://room.corehost.example");
        httpUrls.put(2008, "wss://roomgame.corehost.example");

        // Every key here also exists in httpUrls; these entries are the second address for those
        // tags.
        alternateUrls.put(1008, "ws://hall.corehost.example:9003");
        alternateUrls.put(3002, "https://activity.tablehost.example");

        alternateUrls.put(2006, "https://nitrogen.tablehost.example");

        alternateUrls.put(2007, "wss://room.tablehost.example");

    }
}
