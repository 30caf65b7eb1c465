/*
 * Reports whether the active network reaches the internet and sorts it into Wi-Fi or a mobile
 * generation. It also passes changes of the default network on to listeners. Both init and
 * addListener go through registerCallback, which registers at most one system callback, and its
 * events are posted to the main thread for every listener in the shared list. resolveIp runs a
 * host lookup on its own thread and answers through the same main-thread handler.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connectivity state, the kind of network, and listeners told on the main thread when the
 * default network comes or goes.
 */
public class NetworkMonitor {

    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_2G = 2;
    public static final int TYPE_3G = 3;
    public static final int TYPE_4G = 4;
    public static final int TYPE_5G = 5;

    /**
     * Both methods default to doing nothing, so a listener overrides only the event it needs; they
     * are called on the main thread.
     */
    public interface NetworkListener {
        default void onConnected() {
        }

        default void onDisconnected() {
        }
    }

    /**
     * Copy-on-write, so the main-thread loops below can iterate while other threads add or remove
     * listeners.
     */
    private static final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read and set only inside the synchronized registerCallback; it stays false when no
     * ConnectivityManager could be had, so a later call tries again.
     */
    private static boolean callbackRegistered;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = connectivity(context);
        if (manager == null) {
            return false;
        }
        // Missing capabilities give false, and so does a network without the internet capability.
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * 0 none, 1 Wi-Fi, 2 to 5 the mobile generation (2G..5G), -1 anything else.
     */
    public static int getNetworkType() {
        Context context = AppContextHolder.getContext();
        ConnectivityManager manager = connectivity(context);
        if (manager == null) {
            return TYPE_UNKNOWN;
        }
        // A missing ConnectivityManager (for example no context yet) gave -1 above, while missing
        // capabilities are treated as no network, 0.
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return TYPE_NONE;
        }
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports counts
        // as Wi-Fi; any other transport yields -1.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return TYPE_WIFI;
        }
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return TYPE_UNKNOWN;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int mobileType;
        // getDataNetworkType throws SecurityException without phone-state permission, which is
        // reported as -1; a missing TelephonyManager reaches -1 through the default branch.
        try {
            mobileType = telephony == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephony.getDataNetworkType();
        } catch (SecurityException e) {
            return TYPE_UNKNOWN;
        }
        // For example, HSPAP gives 3 and LTE gives 4; radio types not listed here fall to -1.
        switch (mobileType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return TYPE_5G;
            default:
                return TYPE_UNKNOWN;
        }
    }

    public static String describeNetworkType() {
        switch (getNetworkType()) {
            case TYPE_NONE:
                return "NONE";
            case TYPE_WIFI:
                return "WIFI";
            case TYPE_2G:
                return "2G";
            case TYPE_3G:
                return "3G";
            case TYPE_4G:
                return "4G";
            case TYPE_5G:
                return "5G";
            default:
                return "UNKNOWN";
        }
    }

    public static String getNetworkOperatorName() {
        Context context = AppContextHolder.getContext();
        TelephonyManager telephony = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Empty string when there is no context or telephony service.
        return telephony == null ? "" : telephony.getNetworkOperatorName();
    }

    /**
     * Starts watching the default network (the listeners added later are told of its changes).
     */
    public static void init(Context context) {
        registerCallback();
    }

    /**
     * The same listener added twice keeps one entry; registering here as well means listeners are
     * told even if init never ran.
     */
    public static void addListener(NetworkListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        registerCallback();
    }

    /**
     * The system callback stays registered even when the list becomes empty.
     */
    public static void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    /**
     * Synchronized so that concurrent first calls cannot register two callbacks.
     */
    private static synchronized void registerCallback() {
        ConnectivityManager manager = connectivity(AppContextHolder.getContext());
        if (callbackRegistered || manager == null) {
            return;
        }
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Posting makes every listener run on the main thread, in list order, whatever
                // thread delivered the event.
                mainHandler.post(() -> {
                    for (NetworkListener listener : listeners) {
                        listener.onConnected();
                    }
                });
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(() -> {
                    for (NetworkListener listener : listeners) {
                        listener.onDisconnected();
                    }
                });
            }
        });
        callbackRegistered = true;
    }

    private static ConnectivityManager connectivity(Context context) {
        return context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Answer of resolveIp; the default does nothing.
     */
    public static class IpCallback {
        public void onResult(String ip) {
        }
    }

    /**
     * Looks the host up off the main thread and answers on the main thread with its address, or
     * with an empty string when the lookup fails.
     */
    public static void resolveIp(String host, IpCallback callback) {
        // A new thread for each call keeps the blocking lookup off the caller's thread.
        new Thread(() -> {
            String ip = "";
            try {
                ip = java.net.InetAddress.getByName(host).getHostAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // ip stays empty when getByName throws; the copy is effectively final so the posted
            // lambda can capture it.
            String result = ip;
            mainHandler.post(() -> callback.onResult(result));
        }).start();
    }
}
