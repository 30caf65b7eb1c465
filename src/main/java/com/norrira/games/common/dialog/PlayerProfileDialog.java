/*
 * Holds a static entry point that opens a player's profile through the app's service registry,
 * plus a protected constructor for subclasses of BaseDetailDialog.
 */
package com.norrira.games.common.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.example.common.R;
import com.norrira.games.service.entity.Player;

import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

import tracking.ToastUtil;

/**
 * 玩家个人资料Dialog.
 */
public abstract class PlayerProfileDialog extends BaseDetailDialog {

    /**
     * 展示玩家个人资料.
     *
     * @param activity 安卓上下文, 用于弹出窗口
     * @param player   玩家数据
     */
    public static void showProfile(
            Activity activity, Player player, boolean fromRank) {

        // The connection check runs first, so with no network a short toast is shown and nothing
        // opens.
        if (!NetworkMonitor.isNetworkConnected(activity)) {
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        if (activity == null)
            return;

        Bundle args = new Bundle();
        args.putBoolean("isFromRank", true);

        // The player's idx and the argument bundle go to openUserInfo on the preferences object
        // that the registry returns.
        ServiceRegistry.getInstance()
                .getPreferences()
                .openUserInfo(player.getIdx(), args);

    }

    protected PlayerProfileDialog() {
        super(null);
    }
}
