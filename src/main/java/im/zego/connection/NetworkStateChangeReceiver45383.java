/*
 * Watches connectivity broadcasts and reports each change to native code through onNetTypeChanged.
 * Each report carries the handle set by setThis, a numeric network type code, a VPN flag and the
 * NetworkInfo text. init stores the context, registers for CONNECTIVITY_ACTION and reports the
 * current state at once, so setThis must come before init. uninit unregisters and clears the
 * context, after which onReceive returns without reporting. The Wi-Fi getters query WifiManager
 * each time, while the cell getters return the fields that getCachedCellSignalInfo fills. init,
 * uninit and onReceive synchronize on the instance.
 */
package im.zego.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkStateChangeReceiver45383 extends BroadcastReceiver {
    /**
     * Receives mThis as thisPtr; isHighPriorityTransport is 1 when the active network has a VPN
     * transport and 0 otherwise.
     */
    public static native void onNetTypeChanged(long thisPtr, int netType, int isHighPriorityTransport, String netInfo);

    private Context mContext;
    private TelephonyManager mTelephonyManager;
    private PhoneStateListener mPhoneStateListener;
    /**
     * Opaque handle passed back to native code unchanged; it stays 0 until setThis is called.
     */
    private long mThis;
    /**
     * Cached cell signal values, 0 when unknown; they change only in getCachedCellSignalInfo.
     */
    private int mCellSignalDbm = 0;
    private int mCellSignalLevel = 0;

    private void registerPhoneStateListener(){
    }

    private void unregisterPhoneStateListener(){
    }

    private void getCachedCellSignalInfo(){
        // getSignalStrength needs API 28; on older systems, or with no telephony manager, the
        // cache keeps its previous values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mTelephonyManager != null) {
            try {
                SignalStrength signalStrength = mTelephonyManager.getSignalStrength();
                if(signalStrength != null){
                    // Index 0 holds dBm and index 1 holds the level, as built by
                    // getCellSignalDetail.
                    int[] cellSignalDetail = getCellSignalDetail(signalStrength);
                    mCellSignalDbm = cellSignalDetail[0];
                    mCellSignalLevel = cellSignalDetail[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns {dBm, level}; a null input gives {0, 0}, and an exception keeps whatever values were
     * set before it.
     */
    private int[] getCellSignalDetail(SignalStrength signalStrength) {
        if (null == signalStrength) {
            return new int[]{0,0};
        }
        int signalLevel = 0;
        int signalDbm = 0;
        try {
            // API 29 and above read the first CellSignalStrength; an empty list keeps both values
            // at 0. API 28 itself takes the older branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                List<CellSignalStrength> signalStrengths = signalStrength.getCellSignalStrengths();
                if (signalStrengths.size() > 0) {
                    signalDbm = signalStrengths.get(0).getDbm();
                    signalLevel = signalStrengths.get(0).getLevel();
                }
            } else {
                if (signalStrength.isGsm()) {
                    int level = signalStrength.getGsmSignalStrength();
                    // The GSM value is in ASU, where 0 to 31 are valid; anything else, such as 99,
                    // gives zeros. For example, ASU 10 gives -113 + 20 = -93 dBm and level 3.
                    if (level < 0 || level > 31) {
                        signalDbm = 0;
                        signalLevel = 0;
                    } else {
                        signalDbm = -113 + (2 * level);
                        signalLevel = calculateGsmSignalLevel(level);
                    }
                } else {
                    // CDMA dBm goes through fixed bands; for example, -100 dBm falls in [-105,
                    // -97) and gives level 2.
                    signalDbm = signalStrength.getCdmaDbm();
                    signalLevel = calculateCdmaSignalLevel(signalDbm);
                }

                //23 用官方的
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only the level is replaced here; the dBm value still comes from the manual
                    // calculation above.
                    signalLevel = signalStrength.getLevel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{signalDbm, signalLevel};
    }

    /**
     * Maps CDMA dBm onto levels 0 to 4 in steps of 8 dB, with the lower bound of each band
     * included.
     */
    private int calculateCdmaSignalLevel(int signalDbm) {
        if (signalDbm >= -89) {
            return 4; //[>-89, S_MAX]
        } else if (signalDbm >= -97) {
            return 3; //[-97, -89)
        } else if (signalDbm >= -105) {
            return 2; //[-105, -97)
        } else if (signalDbm >= -113) {
            return 1; //[-113, -105)
        } else {
            return 0; //[S_MIN, -113)
        }
    }

    /**
     * Maps a GSM ASU value onto levels 0 to 4; for example, ASU 8 gives 3 and ASU 4 gives 1.
     */
    private int calculateGsmSignalLevel(int signalLevel) {
        if (signalLevel <= 2 || signalLevel == 99) {        //[S_MIN,2]
            return 0;
        }
        if (signalLevel >= 12) {                            //[12,S_MAX]
            return 4;
        } else if (signalLevel >= 8) {                      //[8, 12)
            return 3;
        } else if (signalLevel >= 5) {                      //[5,8)
            return 2;
        } else {                                            //(2,5)
            return 1;
        }
    }

    /**
     * Codes passed to native code: 1 Ethernet, 2 Wi-Fi, 3 2G-class mobile, 4 3G-class, 5 LTE or
     * IWLAN, 6 NR, and 32 for any other type; a mobile subtype not listed keeps the starting value
     * 32.
     */
    private int getNetTypeDetail(NetworkInfo networkInfo) {
        int type = 32;
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE: {
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:     //2.5G
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                        type = 3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:     //3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        type = 4;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:      //4G
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        type = 5;
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:       //5G
                        type = 6;
                        break;
                    default:
                        break;
                }
                break;
            }
            case ConnectivityManager.TYPE_WIFI: {
                type = 2;
                break;
            }
            case ConnectivityManager.TYPE_ETHERNET: {
                type = 1;
                break;
            }
            default: {
                type = 32;
                break;
            }
        }

        return type;
    }

    /**
     * Returns -1 if init never succeeded or uninit already ran, so a second call does not
     * unregister the receiver again.
     */
    public synchronized int uninit() {
        if (null == mContext) {
            return -1;
        }

        mContext.unregisterReceiver(this);
        mContext = null;
        return 0;
    }

    /**
     * mContext is used directly, so this must only be called between a successful init and uninit;
     * it returns RSSI in dBm, or 0 when Wi-Fi is off or there is no connection info.
     */
    public int getWifiSignalDbm() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return wifiInfo != null ? wifiInfo.getRssi() : 0;
        } else {
            return 0;
        }
    }

    public int getWifiSignalLevel() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Five buckets give a level from 0 to 4, the same range as the cell levels.
            return wifiInfo != null ? WifiManager.calculateSignalLevel(wifiInfo.getRssi(),5) : 0;
        } else {
            return 0;
        }
    }

    public void  checkCurrentNetType(){
        // onReceive ignores its arguments and reads state through mContext, so passing nulls
        // forces a fresh report.
        onReceive(null, null);
    }

    public int getCellSignalDbm() {
        return mCellSignalDbm;
    }

    public int getCellSignalLevel() {
        return mCellSignalLevel;
    }

    /**
     * mContext is assigned before the check, so a null context also clears any earlier context and
     * returns -1.
     */
    public synchronized int init(Context context) {
        mContext = context;
        if (null == mContext) {
            return -1;
        }
        // Kept for the cell signal cache; it may be null on devices without telephony.
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(this, intentFilter);
        // Reports the current state at once instead of waiting for the first broadcast.
        onReceive(null, null);
        return 0;
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        if (null == mContext) {
            return;
        }
        // With no active network, networkInfo stays null and the report sends type 0 and an empty
        // string.
        NetworkInfo networkInfo = null;
        boolean isHighPriorityTransport = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
            // A VPN transport on the active network is reported as 1
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // getActiveNetwork needs API 23; on older systems the VPN flag is always false.
                Network network = connectivityManager.getActiveNetwork();
                if(network != null){
                    NetworkCapabilities netCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if(netCapabilities != null && netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)){
                        isHighPriorityTransport = true;
                    }
                }
            }
        }
        // 0 means there is no active network, which is different from 32, an active network of
        // unknown type.
        int netTypeDetail = 0;
        String netInfoDescribe = "";
        if (null != networkInfo) {
            netTypeDetail = getNetTypeDetail(networkInfo);
            netInfoDescribe = networkInfo.toString();
        }
        onNetTypeChanged(mThis, netTypeDetail, isHighPriorityTransport ? 1 : 0, netInfoDescribe);
    }

    public void setThis(long thiz){
        mThis = thiz;
    }
}
