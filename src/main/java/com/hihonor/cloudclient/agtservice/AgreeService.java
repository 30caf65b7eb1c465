/*
 * A lazily created singleton that ties the agreement library together. init stores the config,
 * builds the client, the sign handler and the service helper from it, and registers a connectivity
 * receiver. Each connectivity broadcast that reports an active network may trigger a sign through
 * the client, and a change from disconnected to connected runs the sign handler's automatic check.
 * init must run first and on the main thread, because autoCheck, noService and getClient depend on
 * the objects it creates; onDestroy unregisters the receiver and drops the client.
 */
package com.hihonor.cloudclient.agtservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.cloudclient.agtservice.api.IAgtClientApi;
import com.hihonor.iap.sdk.AgtClientImpl;
import com.hihonor.iap.sdk.AgreeLog;
import com.hihonor.iap.sdk.AgreeUtils;
import com.hihonor.iap.sdk.ServiceHelper;
import com.hihonor.iap.sdk.SignHandler;

/**
 * This is the main entry class of the User Agreement  Library
 *
 */

public class AgreeService {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile AgreeService mInstance = null;

    private Context mContext;
    private IAgtClientApi mClient;
    private AgreementConfig mConfig;
    private SignHandler mSignHandler;
    private NetStateReceiver mNetStateReceiver;
    /**
     * This starts as true, so the first broadcast after registration is not treated as a
     * reconnect. Only a broadcast that follows a disconnected one triggers autoCheck.
     */
    private boolean preConnState = true;
    private ServiceHelper mServHelper;

    private AgreeService() {
    }

    /**
     * Check whether init is main thread
     */
    private void checkMainThread() {
        // Looper.myLooper() returns null on threads without a looper, so those threads also fail
        // this check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("AgreeService must init in main thread!!!");
        }
    }

    /**
     * Obtain the singleton instance of AgreeService
     *
     * @return Returns the instance of AgreeService
     */
    public static AgreeService getInstance() {
        // The first check avoids the lock in the usual case; the second check, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (AgreeService.class) {
                if (mInstance == null) {
                    mInstance = new AgreeService();
                }
            }
        }

        return mInstance;
    }

    /**
     * Check whether a sign is required
     */
    private void maySign() {
        // The config is null before init, so calls or broadcasts that arrive earlier do nothing
        // here.
        if (mConfig == null) {
            return;
        }
        String uid = mConfig.account.getUid();
        String uuid = mConfig.uuid;

        // Use the login ID if there is one; otherwise fall back to the UUID.
        if (!TextUtils.isEmpty(uid)) {
            // The UID is checked against the account's site, while the UUID below uses the
            // configured grsSit. Each call signs by at most one of the two.
            int state = AgreeUtils.checkSignState(uid, mConfig.account.getUidSit());
            // Sign by UID when the sign state is 2
            if (state == 2) {
                mClient.signUid();
            }
        } else if (!TextUtils.isEmpty(uuid)) {
            // Sign by UUID when the sign state is 2
            int state = AgreeUtils.checkSignState(uuid, mConfig.grsSit);
            if (state == 2) {
                mClient.signUuid();
            }
        }
    }

    private void registerNetStateReceiver() {
        // The receiver is registered at most once per instance, so calling init again does not add
        // a second one.
        if (mNetStateReceiver == null) {
            mNetStateReceiver = new NetStateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mNetStateReceiver, intentFilter);
        }
    }

    /**
     * @param context The context information of the caller
     * @param config  Configure parameters such as account information
     * @param enable  Enable or disable debug logs
     */
    public void init(@NonNull Context context, @NonNull AgreementConfig config, boolean enable) {
        AgreeLog.enableLog(enable);
        init(context, config);
    }

    /**
     * Initialize the AgreeService, which must be invoked in the main thread of the client.
     *
     * @param context The context of the caller
     * @param config  Configure parameters such as account information
     */
    public void init(@NonNull Context context, @NonNull AgreementConfig config) {
        // This check runs before any field is set, so a call from another thread leaves the
        // existing state unchanged.
        checkMainThread();
        mConfig = config;
        mContext = context;
        // The client, the sign handler and the service helper all take the same config, so running
        // init again replaces all three together.
        mClient = new AgtClientImpl(config);
        AgreeUtils.init(context);
        mSignHandler = new SignHandler(config);
        registerNetStateReceiver();
        mServHelper = new ServiceHelper(mConfig);
    }

    /**
     * Invoke when the client is destroyed
     */
    public void onDestroy() {
        // Only init assigns a receiver to the field, so this guard also covers an onDestroy call
        // made before init.
        if (mNetStateReceiver != null) {
            mContext.unregisterReceiver(mNetStateReceiver);
            mNetStateReceiver = null;
        }
        // When the client exits, release resources
        mClient = null;
    }

    /**
     * Automatically check the service activation status and signing status
     */
    public void autoCheck() {
        // This throws NullPointerException if init has not run, because the sign handler is
        // created there.
        mSignHandler.autoSign();
    }

    /**
     * Obtain the sign state of an id
     *
     * @param id  the id to check
     * @param sit the site of the id
     * @return the sign state
     */
    public int getSignState(String id, String sit) {
        return AgreeUtils.checkSignState(id, sit);
    }


    /**
     * Obtain the client invocation interface
     *
     * @return agreement client interface
     */
    public IAgtClientApi getClient() {
        return mClient;
    }

    /**
     * Whether the network was connected at the last connectivity change
     *
     * @return the last known connection state
     */
    public boolean isPreConnState() {
        return preConnState;
    }

    public void noService() {
        mSignHandler.noService();
    }

    /**
     * Obtain the service helper instance.
     *
     * @return service helper instance
     */
    public ServiceHelper getServHelper() {
        return mServHelper;
    }

    public class NetStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action delivered to this receiver is ignored.
            if (!intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Having no active network counts as disconnected, so the next connected broadcast is
            // treated as a reconnect.
            if (activeNetworkInfo == null) {
                preConnState = false;
            } else {
                // This runs on every broadcast that has an active network, even one that reports
                // it is not connected.
                maySign();
                AgreeLog.logInfo("NetStateReceiver", "preConnState=" + preConnState + " curConnState=" + activeNetworkInfo.isConnected());
                // When it changes from the disconnected to the connected state,
                // check the service activation status and signing status
                if (!preConnState && activeNetworkInfo.isConnected()) {
                    autoCheck();
                }
                // Trace: a "no network" broadcast sets this to false. A following connected
                // broadcast calls maySign, sees false and connected, calls autoCheck, then sets
                // true, so another connected broadcast does not run autoCheck again.
                preConnState = activeNetworkInfo.isConnected();
            }
        }
    }
}
