/*
 * Shows the friends leaderboard and lets the player invite Facebook friends. When the view is
 * attached, a posted task shows the cached friend list, registers this view with RankManager and
 * asks it to fetch a fresh list, and each result arrives through onFriendRankUpdated, which
 * numbers the entries and finds the current user's row. The Facebook button opens a game request
 * dialog, and a successful request syncs friends to the server and then fetches the list again.
 * Detaching drops the pending task and unregisters the listener.
 */
package com.norrira.games.rank.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.rank.Address;
import com.norrira.games.rank.RankManager;
import com.norrira.games.user.data.LoginInfo;

import java.util.List;

import app.state.DataCache;
import app.session.UserManager;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.SoundManager;

public class FriendRankView extends RankView implements RankManager.FriendRankListener {
    /**
     * Replaced by a new instance on every click that shows the dialog, so it only ever holds the
     * callback of the most recent dialog.
     */
    public CallbackManager callbackManager;
    /**
     * Defers loading until after attach; detach removes everything still queued on it.
     */
    public MainHandler handler = new MainHandler();

    public FriendRankView(@NonNull Context context) {
        super(context);
    }

    public FriendRankView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendRankView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTitleLayoutRes() {
        return R.layout.friend_rank_view;
    }

    @Override
    public boolean isSelfHighlighted() {
        return true;
    }

    @Override
    public void onTitleReady() {
        findViewById(R.id.fl_facebook).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("league_AddFacebookFriends");
                SoundManager.playClick();

                // When the dialog can't be shown, the click only logs the event and plays the
                // sound.
                if (GameRequestDialog.canShow()) {
                    GameRequestContent content = new GameRequestContent.Builder()
                            .setTitle(ResourceUtils.getString(R.string.fb_invite_game_friends))
                            .setMessage(ResourceUtils.getString(R.string.fb_invite_friends_msg))
                            .build();
                    // The cast requires the view's context to be an Activity, otherwise it throws
                    // ClassCastException.
                    GameRequestDialog requestDialog = new GameRequestDialog((Activity) getContext());
                    callbackManager = CallbackManager.Factory.create();
                    requestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
                        @Override
                        public void onSuccess(GameRequestDialog.Result result) {
                            // Only a successful request starts a sync; cancel and error leave the
                            // view as it is.
                            syncFacebookFriends();
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(FacebookException error) {

                        }
                    });
                    requestDialog.show(content);
                }
            }
        });
    }

    /**
     * Returns silently if there is no login info, no current Facebook token, or an empty Facebook
     * token or user id; otherwise it sends a signed sync request and refetches the friend rank
     * once it succeeds.
     */
    public final void syncFacebookFriends() {
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        if (info == null) {
            return;
        }
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return;
        }

        String userToken = info.getToken();
        // The same timestamp is signed and sent with the request, so both must come from this
        // single call.
        String ts = ServerTimeUtils.currentServerTimeString();
        String tkSign = CodeUtil.sign(userToken, ts);
        String fbToken = accessToken.getToken();
        String uid = accessToken.getUserId();
        // This check runs after signing, and returning here sends no request.
        if (TextUtils.isEmpty(fbToken) || TextUtils.isEmpty(uid)) {
            return;
        }

        ApiClient.createService(Address.class).facebookFriendsSynchronous(info.getToken(), ts, tkSign, fbToken, uid).enqueue(new BaseResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Keeps the base callback's handling before the refetch.
                super.onSuccess(result);
                getFriendList();
            }
        });
    }

    public final void loadFriendsFromCache() {
        // The cached list is shown first so the board has content while the network fetch runs.
        List<RankEntity> cacheList = (List<RankEntity>) DataCache.getInstance()
                .get("rank_friend_list");
        onFriendRankUpdated(cacheList);

        // The listener is registered before the fetch starts so that the fetch's result is
        // delivered to this view.
        RankManager.addFriendRankListener(this);
        getFriendList();
    }

    public void getFriendList() {
        RankManager.fetchFriendRank();
    }

    @Override
    public void onFriendRankUpdated(List<RankEntity> list) {
        if (CollectionUtils2.isEmpty(list)) {
            // The -1 index means no row belongs to the current user.
            setData(list, -1);
            return;
        }
        // Stays -1 if the user is absent; if the user's id appears more than once, the last match
        // wins.
        int rankIndex = -1;
        int size = list.size();
        int uid = UserManager.getInstance().getBasicInfo().getIdx();

        for (int i = 0; i < size; i++) {
            if (list.get(i).getIdx() == uid) {
                rankIndex = i;
            }
            // Ranks come from list position and are written into the entities themselves, so the
            // third entry gets rank 3 whatever it held before.
            list.get(i).setRank(i + 1);
        }
        setData(list, rankIndex);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the load until after attach returns, and it can still be cancelled if the
        // view detaches first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadFriendsFromCache();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the queue first stops a pending load from re-registering the listener after it
        // is removed below.
        handler.removeCallbacksAndMessages(null);
        RankManager.removeFriendRankListener(this);
        super.onDetachedFromWindow();
    }
}
