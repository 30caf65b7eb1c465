/*
 * Offers a paid bonus after an online reward: it shows the coin amount and a "don't remind"
 * checkbox. Pressing raise saves the reminder choice, checks for at least 5 diamonds, then sends a
 * signed dayRewardRaise request. On success it reports coins * 10 to the listener and dismisses.
 * Errors and network failures show toasts. showRaiseDialog is the entry point; it sets the reward
 * and the listener before showing the dialog.
 */
package com.norrira.games.events.dialog.online;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.user.data.LoginInfo;

import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import event.MessageBus;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ApiClient;
import tracking.EventReporter;
import app.session.UserManager;

public class RaiseDialog extends BaseDetailDialog {
    public int coins;
    public OnRaiseListener callback;
    /**
     * Static, so every instance shares one value. showRaise sets it back to true each time a
     * dialog opens.
     */
    public static boolean rememberChoice = true;


    public interface OnRaiseListener {
        void onReward(int rewardCoin);
    }

    public RaiseDialog(Context context) {
        super(context);
    }

    /**
     * Opens the raise dialog for the given coins; the chosen amount goes to callback.onReward.
     */
    public static void showRaise(Context context, int coins, OnRaiseListener callback) {
        RaiseDialog dialog = new RaiseDialog(context);
        dialog.coins = coins;
        dialog.callback = callback;
        rememberChoice = true;
        dialog.show();
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_raise;
    }

    @Override
    public int extraResourceId() {
        return R.layout.dialog_raise_extra;
    }

    @Override
    public void onDetailContentInflated() {
        // Hides the status bar and navigation bar and uses sticky immersive mode, so the dialog
        // covers the full screen.
        llBase.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        ImageView selectIcon = (ImageView)findViewById(R.id.iv_select);
        selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick image means rememberChoice is false, and the square means it is true.
                // For example, the first click after opening turns true into false and shows the
                // tick.
                if (isRememberChoice()) { // 点击相当于取反
                    EventReporter.reportEvent("OnlinePrise_Open_Success_Raise_Not", null);
                    setRememberChoice(false);
                    selectIcon.setImageDrawable(getTickActivity(RaiseDialog.this).getResources().getDrawable(R.drawable.tick));
                } else {
                    setRememberChoice(true);
                    selectIcon.setImageDrawable(getUntickActivity(RaiseDialog.this).getResources().getDrawable(R.drawable.square));
                }
            }
        });
        Handler handler = new Handler();
        TextView view = (TextView)findViewById(R.id.tv_coin_num);
        StrokeTextView raiseView = (StrokeTextView)findViewById(R.id.btn_raise);
        raiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.reportEvent("OnlinePrise_Open_Success_RaiseNow", null);
                // A user who is not logged on gets the click sound and the event report, but
                // nothing is saved and no request is sent.
                if (!UserManager.getInstance().isLoggedIn()) return;
                // Turning reminders off also saves the click time. The key_raise_tip flag is
                // written either way, before the diamond check.
                if (!isRememberChoice()) {
                    Sputils.putEncodedApply("last_click_time", System.currentTimeMillis());
                    Sputils.putEncodedApply("key_raise_tip", Boolean.FALSE);
                } else {
                    Sputils.putEncodedApply("key_raise_tip", Boolean.TRUE);
                }

                LoginInfo info = UserManager.getInstance().getLoginInfo();
                String t = ServerTimeUtils.currentServerTimeString();
                String sign = CodeUtil.sign(info.getToken(), t);
                // The balance is checked on the client before any request, so a user with fewer
                // than 5 diamonds sees the toast and no call is made. The preferences above are
                // still written.
                if (UserManager.getInstance().getGameInfo().getDiamond() < 5L) {
                    ToastUtil.showShortWithContext(RaiseDialog.getRaiseActivity(RaiseDialog.this), ResourceUtils.getString(R.string.insufficient_diamonds));
                    return;
                }
                ApiClient.createPrimaryApi(Address.class)
                        .dayRewardRaise(info.getToken(),t,sign)
                        .enqueue(new SimpleApiResultCallback<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                // If the dialog was closed before the reply came, the event, the
                                // reward callback and dismiss are all skipped.
                                if (!RaiseDialog.this.isShowing()) return;
                                MessageBus.post(26);
                                if (callback != null) {
                                    // The listener gets ten times the shown amount; for example,
                                    // coins = 50 gives onReward(500).
                                    callback.onReward(getCoins(RaiseDialog.this) * 10);
                                }
                                RaiseDialog.this.dismiss();
                            }

                            @Override
                            public void onError(int i) {
                                super.onError(i);

                                // Only these two codes show a message of their own. Any other code
                                // is handled only by the base callback.
                                if (i == 609) {
                                    // 钻不足
                                    ToastUtil.showShortWithContext(RaiseDialog.getErrorActivity(RaiseDialog.this), ResourceUtils.getString(R.string.insufficient_diamonds));
                                }  else if (i == 802) {
                                    ToastUtil.showShortWithContext(RaiseDialog.getFrozenActivity(RaiseDialog.this), ResourceUtils.getString(R.string.account_frozen));
                                }
                            }

                            @Override
                            public void onNetWorkFailed() {
                                super.onNetWorkFailed();
                                // A global toast, unlike the others, which use the dialog's
                                // activity.
                                ToastUtil.showForced(ResourceUtils.getString(R.string.network_error));
                            }
                        });
            }
        });
        // The spaces pad the number on both sides. showRaiseDialog assigns coins before calling
        // show().
        view.setText(" " + coins + " ");


        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing removes anything queued on this handler.
                handler.removeCallbacksAndMessages(null);
            }
        });

    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.raise_bonus);
    }

    public static int getCoins(RaiseDialog dialog) {
        return dialog.coins;
    }

    public static OnRaiseListener getCallback(RaiseDialog dialog) {
        return dialog.callback;
    }

    /**
     * Each of these five accessors returns the same mActivity, for use inside the anonymous
     * listeners.
     */
    public static Activity getTickActivity(RaiseDialog dialog) {
        return dialog.mActivity;
    }

    public static Activity getUntickActivity(RaiseDialog dialog) {
        return dialog.mActivity;
    }

    public static Activity getRaiseActivity(RaiseDialog dialog) {
        return dialog.mActivity;
    }

    public static Activity getErrorActivity(RaiseDialog dialog) {
        return dialog.mActivity;
    }

    public static Activity getFrozenActivity(RaiseDialog dialog) {
        return dialog.mActivity;
    }

    public static void setRememberChoice(boolean rememberChoice) {
        RaiseDialog.rememberChoice = rememberChoice;
    }

    public static boolean isRememberChoice() {
        return rememberChoice;
    }

    /**
     * A reward of zero or less opens no dialog. Otherwise each new dialog starts with reminders
     * remembered, and gets its listener and coins before it is shown.
     */
    public static void showRaiseDialog(Context context, int reward, OnRaiseListener listener) {
        if (reward <= 0) return;
        rememberChoice = true;
        RaiseDialog dialog = new RaiseDialog(context);
        dialog.callback = listener;
        dialog.coins = reward;
        dialog.show();
    }
}
