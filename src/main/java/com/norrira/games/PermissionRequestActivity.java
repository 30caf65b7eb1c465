package com.norrira.games;

import androidx.core.app.ActivityCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.permission.ResultCallback;

import com.norrira.games.common.base.BaseActivity;

import app.util2.Logger2;

import java.util.Arrays;

import permission.PermissionHost;

/**
 * 界面不可见，仅处理权限申请
 */

public class PermissionRequestActivity extends BaseActivity implements PermissionHost {

    /**
     * Set by the caller before this activity starts; onDestroy clears it, so set it again for
     * every request.
     */
    public static ResultCallback permissionCallback;

    public static String[] permissions;

    public static PermissionRequestActivity instance;

    public PermissionRequestActivity()
    {
    }

    /**
     * Values outside 0 to 1 are ignored. Flag 2 is added for any alpha below 1 and cleared only at
     * exactly 1.
     */
    public static void setWindowAlpha(Activity paramActivity, float paramFloat)
    {
        if ((paramFloat < 0.0F) || (paramFloat > 1.0F)) {
            return;
        }
        WindowManager.LayoutParams localLayoutParams = paramActivity.getWindow().getAttributes();
        localLayoutParams.alpha = paramFloat;
        if (paramFloat == 1.0F) {
            paramActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            paramActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        paramActivity.getWindow().setAttributes(localLayoutParams);
    }

    @Override
    public int getLayoutId() {
        return com.example.game.R.layout.activity_shade;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public boolean needPageReport() {
        return false;
    }

    public void notifyPermissionResult(boolean success) {
        Logger2.infoWithDefaultTag("onPermissionCallBack " + success);
        if (null != permissionCallback) {
            permissionCallback.onResult(success);
        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        // 将Activity界面调制成完全透明
        setWindowAlpha(this, 0);

        // Lets other code reach the running request; cleared in onDestroy.
        instance = this;

        try {
            // Request code 2 must match the check in onRequestPermissionsResult. If the request
            // throws, the callback is told of denial and the activity finishes.
            ActivityCompat.requestPermissions(this, permissions, 2);
        } catch (Exception e) {
            e.printStackTrace();
            notifyPermissionResult(false);
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared request state so a later request starts clean and a destroyed request
        // never reports, unless a newer request has already taken that state over.
        if (instance == this) {
            permissionCallback = null;
            instance = null;
            permissions = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent.
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger2.info("luzhi", "权限回调！");
        // Any denied permission reports denial. An empty result, as from an interrupted request,
        // reports denial. Below API 23 permissions need no runtime grant, so success is reported.
        // Any other request code finishes without reporting.
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((grantResults == null) || (grantResults.length <= 0)) {
                    Logger2.info("luzhi", "onPermissionCallBack 2 true");
                    notifyPermissionResult(false);
                } else {
                    if (Arrays.stream(grantResults).anyMatch(grantResult -> grantResult != 0)) {
                        notifyPermissionResult(false);
                    } else {
                        Logger2.info("luzhi", "onPermissionCallBack 1 true");
                        notifyPermissionResult(true);
                    }
                }
            } else {
                Logger2.info("luzhi", "onPermissionCallBack 3 true");
                notifyPermissionResult(true);
            }
        }
        finish();
    }
}
