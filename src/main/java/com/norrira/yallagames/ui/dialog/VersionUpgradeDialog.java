/*
 * Shows a mandatory update prompt that back presses and outside taps cannot close, and that sends
 * the user to an app store before quitting the app. show() queues the dialog through
 * DialogQueue with the value 23 instead of showing it directly. version must be set before
 * inflation, because onDetailContentInflated reads its name, title and description. The upgrade
 * button dismisses the dialog, opens the store page for this package, then 200 ms later finishes
 * every tracked activity and exits the process.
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

import tracker.ActivityTracker;

import app.util2.AppContextHolder;
import app.util2.ResourceUtils;
import app.game.ServiceRegistry;

public class VersionUpgradeDialog extends BaseDetailDialog {

    public Version version;
    /**
     * Bound to the looper of the thread that builds the dialog; it runs the delayed shutdown.
     */
    public Handler handler = new Handler();

    public VersionUpgradeDialog(Context context) {
        super(context);
    }

    public static void show(Context context, Version version) {
        VersionUpgradeDialog dialog = new VersionUpgradeDialog(context);
        dialog.version = version;
        DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 23);
    }

    @Override
    public void onDetailContentInflated() {
        header.setTitleTextSize(17F);
        header.setEndIconVisibility(View.GONE);
        TextView versionName = findViewById(R.id.tv_version_name);
        TextView versionTitle = findViewById(R.id.tv_version_title);
        TextView versionContent = findViewById(R.id.tv_content);
        // The version name replaces the literal XXX placeholder in the localized string.
        versionName.setText(ResourceUtils.getString(R.string.G_1450_0062).replace("XXX", version.getVersion()));
        versionTitle.setText(version.getTitle());
        versionContent.setText(version.getVersionDescription());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.bt_upgrade).setOnClickListener(view -> {
            dismiss();
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            // With no top activity, neither the store nor the shutdown runs: the dialog is gone
            // and the app keeps running.
            if (activity == null) {
                return;
            }
            String market = ServiceRegistry.getInstance().getPreferences().getStorePackage();
            try {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage restricts the intent to the lobby's market package; if startActivity
                // throws, the exception is only printed and the shutdown below still follows.
                intent.setPackage(market);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Pending callbacks are cleared first, so repeated taps schedule only one exit.
            handler.removeCallbacksAndMessages(null);

            // The 200 ms delay lets startActivity hand off to the store before every activity is
            // finished and System.exit(0) ends the process.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityTracker.getInstance().finishAll((Application) AppContextHolder.getContext());
                    System.exit(0);
                }
            }, 200L);
        });
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.update_title);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_version_upgrade;
    }
}
