/*
 * Callbacks the presenter uses to drive the online reward panel: toasts, countdown, reward dialog
 * and destroyed state.
 */
package app.cydenex;

import app.mvp.ContextProvider;

public interface CydeNexView extends ContextProvider {

    void showToast(String string);

    void onRewardCollected();

    void refreshView();

    void updateCountdown(long millisecond);

    void showTipDialog(long millisecond, boolean success, String ads);

    void setDialogCount(int value);

    boolean isDestroyed();
}
