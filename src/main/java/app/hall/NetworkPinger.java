/*
 * Times a GET request to a given URL and reports its status code, duration and response headers as
 * a "staticTest" event. pingUrl looks up the device's public IP and runs the request on a cached
 * thread with a freshly built OkHttpClient. The response callback hands the results through
 * reportResult to sendReport, which chooses between the two reporting calls. The static running
 * flag is shared by all callers and gates pingUrl.
 */
package app.hall;

import com.norrira.games.common.manager.ServerOverride;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.util2.DeviceInfo2;
import app.util2.ThreadUtils;

import tracking.EventReporter;

import app.game.ServiceRegistry;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class NetworkPinger {

    /**
     * pingUrl sets this before any work starts; while it is true, further pingUrl calls return
     * immediately.
     */
    public static boolean running;

    public static void reportResult(String ip, int code, String msg, long spendTime, Headers headers) {
        sendReport(ip, code, msg, spendTime, headers);
    }

    public static void sendReport(String ip, int code, String msg, long spendTime, Headers headers) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ipStr", ip == null ? "" : ip);
        map.put("code", "" + code);
        map.put("errorMsg", msg == null ? "" : msg);
        map.put("checkTime", spendTime + "ms");

        // When headers are present, each name and value goes into a JSON object sent under
        // "responseHeader". A repeated header name keeps only its last value, because put
        // overwrites the earlier one. Without headers, only the plain map is reported.
        if (headers != null && headers.size() > 0) {
            try {
                HashMap<String, JSONObject> encryptData = new HashMap<>();

                JSONObject headersJson = new JSONObject();
                int headerSize = headers.size();
                for (int i = 0; i < headerSize; i++) {
                    headersJson.put(headers.name(i), headers.value(i));
                }
                encryptData.put("responseHeader", headersJson);
                EventReporter.sendEventToServer("staticTest", map, encryptData, false, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EventReporter.reportEvent("staticTest", map);
        }
    }

    public static void pingUrl(String url) {
        if (running) return;

        running = true;
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                // Stays null if the lookup throws, and sendReport then reports an empty ipStr.
                String ip = null;
                try {
                    ip = DeviceInfo2.getPublicIp();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The start time is taken before the client is built, so checkTime covers client
                // setup as well as the round trip. For example, 120 ms of setup plus a 300 ms
                // response reports "420ms".
                final long now = System.currentTimeMillis();
                String pingUrl = url;

                Request.Builder builder = new Request.Builder().url(pingUrl);
                final Request request = builder.get().build();
                OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS);

                // Requests bypass any proxy unless the preferences enable proxy use.
                if (!ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
                    okBuilder.proxy(Proxy.NO_PROXY);
                }

                final String finalIp = ip;
                OkHttpClient client = okBuilder.addInterceptor(ServerOverride.INSTANCE).build();
                client.newCall(request).enqueue(new Callback() {
                    // Transport failures produce no report; only responses that arrive, successful
                    // or not, are reported.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // A successful response reports an empty message; any other reports
                            // the HTTP reason phrase.
                            String msg = response.isSuccessful() ? "" : response.message();
                            reportResult(finalIp, response.code(), msg, System.currentTimeMillis() - now, response.headers());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closing in finally releases the response even if building the report
                            // throws.
                            response.close();
                        }
                    }
                });

            }
        });
    }
}
