/*
 * The hall's notification and event controller as SessionHub hands it out: it opens activity
 * pages and the help page, tells whether a notification or a game state holds back a new action,
 * records the cash game the player entered, and is reset when the user logs out. As a
 * SessionListener it also receives the hub's lifecycle and login broadcasts.
 */
package app.notify;

import android.view.View;

import app.core.SessionListener;

public interface NotifyController extends SessionListener {

    void showExpTips();

    void reset();

    void setCashGameId(int cashGameId);

    void openActivity(View view, long activityId);

    boolean isActivityOpen(long activityId);

    boolean isActivityUrlOpen(String activityUrl);

    void openHelp();

    void clearNotifications();

    boolean isShowing();

    boolean isBusy();

    boolean isPending();

    boolean isInGame();

    boolean isLoggedOut();

    boolean isInviteBlocked();

    boolean isJoinBlocked();

    boolean hasLevelReward();

    void showUpgradeRewardDialog();
}
