/*
 * Shows a non-cancelable upgrade prompt built from a Version, handed to DialogQueue instead of
 * being shown directly. After inflation, the text views are filled from the Version. The upgrade
 * button dismisses the dialog, opens this app's store listing in the configured store package,
 * then schedules a shutdown that finishes all tracked activities and exits the process.
 */
package com.norrira.yallagames.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.Version;

import app.game.ServiceRegistry;
import app.state.ActivityStack;
import app.util2.AppContextHolder;
import app.util2.ResourceUtils;

public class UpgradeDialog extends BaseDetailDialog {

    /**
     * Must be set before content inflation, because onDetailContentInflated reads it with no null
     * check; showUpgradeDialog assigns it before queueing.
     */
    public Version version;
    public Handler handler = new Handler();

    public static void showUpgradeDialog(Context context, Version version) {
        UpgradeDialog upgradeDialog = new UpgradeDialog(context);
        upgradeDialog.version = version;
        DialogQueue.getInstance().attachDialogCompletingOnDismiss(upgradeDialog, 23);
    }

    public UpgradeDialog(Context context) {
        super(context);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_version_upgrade;
    }

    @Override
    public void onDetailContentInflated() {
        header.setTitleTextSize(17);
        header.setEndIconVisibility(View.GONE);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version_name);
        TextView tvTitle = (TextView) findViewById(R.id.tv_version_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        // Every "XXX" in the localized template is replaced by the version text, so a template
        // ending in "XXX" with version "2.1" ends in "2.1".
        tvVersion.setText(ResourceUtils.getString(R.string.G_1450_0062).replace("XXX", version.getVersion()));
        tvTitle.setText(version.getTitle());
        tvContent.setText(version.getVersionDescription());
        // With both set, Back presses and outside taps cannot close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView upgradeBtn = (TextView) findViewById(R.id.bt_upgrade);
        upgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Activity activity = ActivityStack.getInstance().peek();
                // With no activity on the stack, nothing else happens: no store launch and no
                // exit, though the dialog is already dismissed.
                if (activity != null) {
                    // 跳转第三方应用商店
                    String marketPackage = ServiceRegistry.getInstance().getPreferences().getStorePackage();
                    try {
                        String modeUrl = "market://details?id=" + activity.getPackageName();
                        Uri uri = Uri.parse(modeUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // If no activity in that package can handle the intent, startActivity
                        // throws, the catch below logs it, and the shutdown is still scheduled.
                        intent.setPackage(marketPackage);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // 跳转第三方应用商店失败
                        e.printStackTrace();
                    }
                    // 关闭App
                    handler.removeCallbacksAndMessages(null);
                    // Runs 200 ms after startActivity returns.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActivityStack.getInstance().finishAll((Application) AppContextHolder.getContext());
                            System.exit(0);
                        }
                    }, 200);
                }
            }
        });
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.update_title);
    }
}
