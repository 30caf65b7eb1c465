/*
 * Runs a runtime permission request inside a fragment and reports a single yes/no answer. The
 * static request method stores the permissions and callback in static fields and navigates to this
 * fragment, whose initViews asks the system for them with request code 2. The system's answer is
 * posted to the main-thread handler, which removes the fragment and passes true only when every
 * entry is granted. The callback is cleared after its first use, and onDestroyView cancels pending
 * posts and drops the callback if no answer was handled.
 */
package com.norrira.games.common.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.base.BaseFragment;

import app.util2.Logger2;
import util.MainHandler;

import app.game.ServiceRegistry;

import app.permission.ResultCallback;

/**
 * Fragment类[PermissionFragment]：权限
 */
public class PermissionFragment extends BaseFragment {

    /**
     * Static so the static request method can hand the list to the fragment instance that gets
     * navigated to; a later request overwrites it.
     */
    public static String[] permissions;

    /**
     * Only one callback is held at a time; a second request before the first answer replaces it,
     * and the first callback is then never called.
     */
    public static ResultCallback pendingCallback;
    /**
     * Set when the posted result runnable starts, so onDestroyView can tell whether the callback
     * is still waiting for an answer.
     */
    public boolean resultReceived;


    /**
     * Result handling is posted here, and any post still pending is removed in onDestroyView.
     */
    public Handler handler = new MainHandler();

    @Override
    public int setView() {
        return R.layout.activity_shade;
    }

    public static void request(final String[] permissions, ResultCallback callback) {
        pendingCallback = callback;
        PermissionFragment.permissions = permissions;
        ServiceRegistry.getInstance().getPreferences().navigateTo(PermissionFragment.class);
    }

    public static void release() {
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(PermissionFragment.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            // 请求权限
            this.requestPermissions(permissions, 2);
        } catch (Exception e) {
            // If the request throws, the fragment finishes without calling the callback.
            e.printStackTrace();
            this.finish();
        }
    }

    /**
     * 权限请求结果回调
     *
     * @param requestCode  权限请求码
     * @param permissions  权限
     * @param grantResults APP权限授权情况
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger2.info("luzhi","权限回调！");
        handler.post(new Runnable() {
            @Override
            public void run() {
                resultReceived = true;
                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(PermissionFragment.class);
                switch (requestCode) {
                    case 2:
                        // Below API 23 there are no runtime grants, so the result is reported as
                        // granted without looking at the array.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // An empty grantResults array, as when the request is interrupted, is
                            // reported as denied.
                            if (grantResults != null && grantResults.length > 0) {
                                for (int result : grantResults) {
                                    // A single denial decides the result: for {GRANTED, DENIED}
                                    // the loop reports false at the second entry and returns
                                    // before reaching true.
                                    if (result != PackageManager.PERMISSION_GRANTED) {
                                        notifyResult(false);
                                        return;
                                    }
                                }
                                notifyResult(true);
                            } else {
                                notifyResult(false);
                            }
                        } else {
                            notifyResult(true);
                        }

                        break;
                }
            }
        });
    }

    public void notifyResult(boolean result) {
        Logger2.infoWithDefaultTag("onPermissionCallBack " + result);
        if (null != pendingCallback) {
            pendingCallback.onResult(result);
            // Clearing after the call makes the callback fire at most once per request.
            pendingCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        // When the view is destroyed before a result was handled, the post just removed was the
        // only path to the callback, so it is cleared instead of lingering in the static field.
        if (!resultReceived) {
            pendingCallback = null;
        }
    }
}
