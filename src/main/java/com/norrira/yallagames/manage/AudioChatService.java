/*
 * Holds back a caller's action until the current user has agreed to a server-provided safety tip,
 * asking once per user. loadSafeTip fetches the tip and arms an 8-second timeout. checkAndShow
 * then does one of three things: it continues at once, shows the agree dialog, or leaves the
 * callback in pendingCallback. A parked callback is picked up when the fetch or the timeout
 * settles and calls checkAndShow again. tip, requestDone and timedOut are shared by these paths,
 * so a callback parked while no fetch is running stays parked.
 */
package com.norrira.yallagames.manage;

import android.os.Handler;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.entity.SafeTip;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.SafeTipDialog;

import app.game.ServiceRegistry;
import util.MainHandler;
import tracking.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the server safety tip and shows the agree dialog once per user
 * before letting the caller continue.
 */
public class AudioChatService {

    public static class Holder {
        public static AudioChatService INSTANCE = new AudioChatService();
    }

    public static AudioChatService getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Null both before loading and after a failed, timed-out or empty-hint fetch; requestDone
     * tells "not loaded yet" apart from "loaded, nothing to show".
     */
    public SafeTip tip;
    public AgreeCallback pendingCallback;
    public int userId;
    public LoginInfo loginInfo;
    public Handler handler = new MainHandler();
    private boolean timedOut;
    public boolean requestDone;

    private AudioChatService() {}

    /**
     * Check and show the safety agree dialog if not yet agreed.
     * Key: "{userId}_user_game_safe_tips_agree".
     */
    public void checkAndShow(LoginInfo loginInfo, AgreeCallback callback) {
        this.pendingCallback = callback;
        this.loginInfo = loginInfo;
        // With a null loginInfo the previous userId is kept, so the agree flag of the last known
        // user is checked.
        if (loginInfo != null) this.userId = loginInfo.getId();

        // The flag is kept per user, e.g. user 42 reads "42_user_game_safe_tips_agree".
        boolean alreadyAgreed = (boolean) Sputils.getValue(
                userId + "_user_game_safe_tips_agree", false);

        if (alreadyAgreed) {
            if (callback != null) callback.onAgree();
            pendingCallback = null;
            return;
        }

        // The fetch has settled without a usable tip, so the caller goes on without a dialog;
        // nothing is stored, so a later call checks again.
        if (tip == null && requestDone) {
            if (callback != null) callback.onAgree();
            return;
        }

        // If tip is null and the fetch has not settled, nothing runs here and the callback waits
        // in pendingCallback for loadSafeTip to re-enter.
        if (tip != null) {
            SafeTipDialog dialog = new SafeTipDialog(
                    ServiceRegistry.getInstance().getPreferences().getActivity(), loginInfo, tip);
            dialog.setListener(new SafeTipDialog.SafeTipListener() {
                @Override
                public void onAccept() {
                    // The agree flag is written only from onAccept, and the callback is called
                    // only from there on the dialog path.
                    Sputils.putEncodedApply(userId + "_user_game_safe_tips_agree", true);
                    if (callback != null) callback.onAgree();
                }
            });
            dialog.show();
        }
    }

    /**
     * Loads the safety tip from the server. After 8 seconds without an answer
     * the pending check goes on without a tip.
     */
    public void loadSafeTip() {
        timedOut = false;
        requestDone = false;
        // If no answer arrives within 8000 ms, this marks the fetch done with no tip, so the
        // re-entered checkAndShow continues without a dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timedOut = true;
                requestDone = true;
                tip = null;
                if (pendingCallback != null) {
                    checkAndShow(loginInfo, pendingCallback);
                    pendingCallback = null;
                }
            }
        }, 8000L);

        ApiClient.createPrimaryApi(ApiService.class).getNoticeIpCountry()
                .enqueue(new Callback<BaseApiDataResult<SafeTip>>() {
                    @Override
                    public void onResponse(Call<BaseApiDataResult<SafeTip>> call,
                            Response<BaseApiDataResult<SafeTip>> response) {
                        requestDone = true;
                        // Cancels the pending timeout runnable together with anything else posted
                        // on this handler.
                        handler.removeCallbacksAndMessages(null);
                        // A body arriving after the timeout is ignored, so no dialog appears after
                        // the caller has already continued.
                        if (response != null && response.body() != null && !timedOut) {
                            tip = response.body().getData();
                        } else {
                            tip = null;
                        }
                        // A tip whose Arabic notice is empty counts as no tip.
                        if (tip != null && TextUtils.isEmpty(tip.getArabicHintNotice())) {
                            tip = null;
                        }
                        if (pendingCallback != null) {
                            checkAndShow(loginInfo, pendingCallback);
                            pendingCallback = null;
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseApiDataResult<SafeTip>> call, Throwable t) {
                        requestDone = true;
                        handler.removeCallbacksAndMessages(null);
                        tip = null;
                        // After a timeout the runnable has already resumed the caller, so it is
                        // not resumed a second time.
                        if (pendingCallback != null && !timedOut) {
                            checkAndShow(loginInfo, pendingCallback);
                            pendingCallback = null;
                        }
                    }
                });
    }

    public interface AgreeCallback {
        void onAgree();
    }
}
