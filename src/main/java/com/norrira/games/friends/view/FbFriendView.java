/*
 * Shows the player's Facebook friends as a vertical list above a Facebook panel that links to a
 * group, a page and a game-request invite. A successful invite asks the server to sync Facebook
 * friends, and the presenter then reloads them. New data comes in through setFriendList, which
 * stores it in the inherited friendsCache and copies it into friendList, the list the adapter
 * renders. Search fills friendList from filterFriends, and closing search restores friendsCache.
 * The hosting screen must pass its activity results to onActivityResult for the invite callback to
 * run.
 */
package com.norrira.games.friends.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.friends.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.friends.Address;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.ClickGuard;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;

import event.MessageBus;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ApiClient;

import friends.adapter.FriendListAdapter;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.collection.view.ResultCallback;

public class FbFriendView extends FriendView {

    /**
     * Created anew for each invite dialog and dropped after onActivityResult passes one result to
     * it.
     */
    public CallbackManager callbackManager;

    /**
     * This field shadows the superclass field of the same name. The adapter holds this exact list,
     * so every change here is made in place and followed by notifyDataSetChanged.
     */
    public List<FriendData> friendList = new CopyOnWriteArrayList<>();
    public int selectedPosition = -1;

    public FriendListAdapter friendAdapter;

    public FbFriendView(@NonNull Context context) {
        super(context);
        // friendAdapter is created here, and onReset, applyRoomStyle and onSearchChanged all
        // depend on it.
        initRecyclerView();
        getBinding(this).iv3.setVisibility(GONE);
        fbFrame.setVisibility(VISIBLE);
        fbFrame.setClickable(false);
        View rl_team = fbFrame.findViewById(R.id.rl_team);
        View rl_home = fbFrame.findViewById(R.id.rl_home);
        View rl_invite = fbFrame.findViewById(R.id.rl_invite);
        rl_team.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    EventReporter.trackEventCode(10157);
                    // The group URL is chosen by locale. An exception from startActivity, such as
                    // no app to handle the link, is caught and only printed.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LocaleUtils.isArabic() ? "https://www.facebook.com/groups/100000000000001" : "https://www.facebook.com/groups/100000000000002")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        rl_home.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventCode(10158);
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                try {
                    activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000003")));
                } catch (Exception e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/examplegamepage/")));
                }
            }
        });

        rl_invite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("Social_Invite_FacebookFriend");
                SoundManager.playClick();
                // When the dialog cannot be shown, the click does nothing beyond the event and the
                // sound.
                if (GameRequestDialog.canShow()) {
                    GameRequestContent content = new GameRequestContent.Builder()
                            .setTitle(ResourceUtils.getString(R.string.fb_invite_game_friends))
                            .setMessage(ResourceUtils.getString(R.string.fb_invite_friends_msg))
                            .build();
                    // The cast requires the view's context to be an Activity.
                    GameRequestDialog requestDialog = new GameRequestDialog((Activity) getContext());
                    callbackManager = CallbackManager.Factory.create();

                    requestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
                        @Override
                        public void onSuccess(GameRequestDialog.Result result) {

                            // Only a completed invite starts a sync. Cancel and error are ignored.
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


    private void syncFacebookFriends() {
        // The sync needs both the app login and a current Facebook access token. If either is
        // missing, or the Facebook token or user id is empty, it returns without a request.
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null) {
                String token = loginInfo.getToken();
                String of = ServerTimeUtils.currentServerTimeString();
                // The same server-time string is both signed together with the login token and
                // sent with the request, so both sides work from one timestamp.
                String sign = CodeUtil.sign(token, of);
                String fbToken = accessToken.getToken();
                String fbUserId = accessToken.getUserId();
                if (!TextUtils.isEmpty(fbToken) && !TextUtils.isEmpty(fbUserId)) {
                    Logger2.info("fbsync", "fbUserId " + fbUserId);
                    ApiClient.createService(Address.class)
                            .facebookFriendsSynchronous(loginInfo.getToken(), of, sign, fbToken, fbUserId)
                            .enqueue(new BaseResultCallback<Object>() {

                                @Override
                                public void onSuccess(Object result) {
                                    super.onSuccess(result);
                                    // The presenter may not be attached yet. In that case the sync
                                    // still runs on the server, but the list is not reloaded.
                                    if (presenter != null) {
                                        Logger2.info("fbsync", "重新获取好友！");
                                        presenter.refreshFriends();
                                    }
                                }
                            });
                }
            }
        }
    }

    @Override
    public void showPage() {
        super.showPage();
        EventReporter.trackEventType2(100113);
    }

    @Override
    public void onReset() {
        super.onReset();
        // friendsCache is left untouched here. Only the shown list and the online count text are
        // reset.
        friendList.clear();
        friendAdapter.notifyDataSetChanged();
        onlineNumView.setText("");
    }

    @Override
    public boolean canSearch() {
        return false;
    }

    @Override
    public void onSearchChanged() {
        // The adapter receives the same mode and keyword so that rows can reflect the current
        // search.
        friendAdapter.setSearchMode(searchMode);
        friendAdapter.setKeyword(searchText);
    }

    @Override
    public void applyRoomStyle() {
        super.applyRoomStyle();
        // fragmentType 2 hides the fbFrame panel and the background, and it selects different
        // empty-state images below.
        if (socialFragment != null && socialFragment.fragmentType == 2) {
            fbFrame.setVisibility(GONE);
            friendOptions.setBackgroundResource(0);
        }
        friendAdapter.setSocialFragment(socialFragment);
    }

    @Override
    public void onSearchSubmit(String content) {
        // An empty query clears the shown list instead of restoring friendsCache, and it shows content
        // without an empty state.
        if (TextUtils.isEmpty(content)) {
            // Both the inherited list and this class's list are cleared, because they are separate
            // lists.
            super.friendList.clear();
            friendList.clear();
            friendAdapter.notifyDataSetChanged();
            hideEmptyState();
            return;
        }
        // filterFriends runs against the cached data. The matches are sorted with
        // FriendData.compareTo, and a null entry compares as equal to anything.
        List<FriendData> friends = filterFriends(content);
        friendList.clear();
        friendList.addAll(friends);
        Collections.sort(friendList, new Comparator<FriendData>() {
            @Override
            public int compare(FriendData friendData, FriendData t1) {
                if (friendData != null && t1 != null) {
                    return friendData.compareTo(t1);
                }
                return 0;
            }
        });
        friendAdapter.notifyDataSetChanged();
        // An empty result shows a no-match image, and a different image is used when fragmentType
        // is 2.
        if (friendList.isEmpty()) {
            showEmptyState(ResourceUtils.getDrawable((socialFragment != null && socialFragment.fragmentType == 2) ? R.drawable.share_friends_no_search_data : R.drawable.friend_search_no_result), ResourceUtils.getString(R.string.G_1380_175));
            return;
        }
        hideEmptyState();
    }

    @Override
    public void onSearchClosed() {
        // A null friendsCache leaves the list empty and leads to the empty state.
        friendList.clear();
        // The cache is copied rather than shared, so later changes to friendList do not alter
        // friendsCache.
        if (friendsCache != null) {
            friendList.addAll(friendsCache);
        }

        friendAdapter.notifyDataSetChanged();
        if (friendList.isEmpty()) {
            showEmptyState(ResourceUtils.getDrawable((socialFragment != null && socialFragment.fragmentType == 2) ? R.drawable.friend_share_no_data : R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_friend));
            return;
        }
        hideEmptyState();
    }

    public void updateOnlineCount(int count) {
        // The shown cap depends on level and VIP. Above level 5 it is 700 for VIP 2 or higher and
        // 600 otherwise; at level 5 or lower it is 400 or 300. For example, level 6, VIP 2 and a
        // count of 12 give the label text followed by "12/700".
        if (UserManager.getInstance().getGameInfo().getRealRoyLevel() > 5) {
            int maxCount = UserManager.getInstance().getGameInfo().getVipLevel() >= 2 ? 700 : 600;
            onlineNumView.setText(ResourceUtils.getString(R.string.online_friends) + count + "/" + maxCount);
        } else {
            int maxCount = UserManager.getInstance().getGameInfo().getVipLevel() >= 2 ? 400 : 300;
            onlineNumView.setText(ResourceUtils.getString(R.string.online_friends) + count + "/" + maxCount);
        }
    }

    /**
     * Passes the result of the Facebook game request dialog to its callback manager.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != callbackManager) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
            // The manager is cleared after one delivery, so a later activity result is never
            // passed to a stale invite callback.
            callbackManager = null;
        }
    }


    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendRecycler.setLayoutManager(layoutManager);
        // The adapter is given friendList itself, which is why the other methods mutate that list
        // instead of replacing it.
        friendAdapter = new FriendListAdapter(R.layout.item_friend_fb, friendList, activity);
        friendAdapter.setBindPageState(this);
        friendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat clicks are dropped before the click sound or any action.
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                SoundManager.playClick();
                int viewId = view.getId();
                if (viewId == R.id.head_imag) {
                    if (socialFragment != null && socialFragment.dialogFragment != null) {
                        socialFragment.dialogFragment.dismiss();
                    }
                    Bundle friendFragmentBundle = new Bundle();
                    friendFragmentBundle.putBoolean("isFromFriendList", true);
                    friendFragmentBundle.putBoolean("isFromFbFriendList", true);
                    // position indexes friendList directly because it is the adapter's own data.
                    // The two flags tell the profile page where it was opened from.
                    ServiceRegistry.getInstance().getPreferences().openUserInfo(friendList.get(position).getIdx(), friendFragmentBundle);
                } else if (viewId == R.id.chat_btn) {
                    EventReporter.logFirebaseEvent("Social_FacebookFriends_Chat");
                    EventReporter.trackEventCode(20491, UserManager.getInstance().getGameInfo().getLevel() + "");
                    // While chat is restricted for a visitor account that has not been bound, only
                    // the bind dialog appears and the chat does not open, even after onSuccess.
                    if (UserManager.getInstance().getBasicInfo().isLimitVisitor() && UserManager.getInstance().needBindAccount()) {
                        // The registered callback only records an event when binding succeeds.
                        ServiceRegistry.getInstance().getPreferences().setResultCallback(new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                EventReporter.trackEventCode(20042);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        ServiceRegistry.getInstance().getPreferences().showBindDialog(null);
                        return;
                    }
                    if (socialFragment != null && socialFragment.dialogFragment != null) {
                        socialFragment.dialogFragment.dismiss();
                    }
                    Bundle friendFragmentBundle = new Bundle();
                    friendFragmentBundle.putParcelable("friend", Player.transform(friendList.get(position)));
                    ServiceRegistry.getInstance().getPreferences().startPage(ChatFragment.class, friendFragmentBundle);
                }
                // These checks are separate ifs instead of an else-if chain. Because a view has
                // one id, at most one branch runs for a click.
                if (viewId == R.id.watch_btn) {
                    EventReporter.logFirebaseEvent("Social_Spectate");
                    // Message 36 with the friend's place id is posted on the bus before the
                    // presenter is asked to spectate that place.
                    MessageBus.post(36, friendList.get(position).getPlaceId());
                    presenter.watchGame(UserManager.getInstance().getBasicInfo().getIdx(),
                            friendList.get(position).getIdx(), friendList.get(position).getPlaceId());
                }
                if (viewId == R.id.room_btn) {
                    if (socialFragment != null && socialFragment.dialogFragment != null) {
                        socialFragment.dialogFragment.dismiss();
                    }

                    EventReporter.logFirebaseEvent("Social_Room");
                    EventReporter.trackEventCode(20015);
                    // Any open dialog is dismissed before joining, so the room is not hidden
                    // behind it.
                    presenter.joinRoom(1, UserManager.getInstance().getBasicInfo().getIdx(), friendList.get(position).getIdx());
                }
                if (viewId == R.id.iv_ludo) {
                    EventReporter.logFirebaseEvent("Social_Online_Invite_Ludo");
                    // A Ludo invite goes to onPlayerUpdated and a Domino invite goes to
                    // onPlayerJoined, each with the friend converted to a Player.
                    ServiceRegistry.getInstance().getPrimaryHandler().onPlayerUpdated(Player.transform(friendList.get(position)));
                }
                if (viewId == R.id.iv_domino) {
                    EventReporter.logFirebaseEvent("Social_Online_Invite_Domino");
                    ServiceRegistry.getInstance().getPrimaryHandler().onPlayerJoined(Player.transform(friendList.get(position)));
                }
            }
        });
        // This attaches the adapter to the recycler so that item child clicks are routed to the
        // listener above.
        friendAdapter.bindToRecyclerView(friendRecycler);
    }

    public void setFriendsIfEmpty(List<FriendData> friends) {
        // The list is only filled when it is empty, so data already on screen is not replaced by a
        // later call.
        if (friendList.isEmpty()) {
            setFriendList(friends);
        }
    }

    public void setFriendList(List<FriendData> friends) {
        // friendsCache is replaced first so that the search below and later showAllFriends calls see
        // the new data.
        friendsCache.clear();
        friendsCache.addAll(friends);
        // In search mode the current searchText is applied again, so the visible list stays
        // filtered against the new cache.
        if (searchMode) {
            onSearchSubmit(searchText);
        } else {
            friendList.clear();
            friendList.addAll(friends);
            friendAdapter.notifyDataSetChanged();
            if (friendList.isEmpty()) {
                showEmptyState(ResourceUtils.getDrawable((socialFragment != null && socialFragment.fragmentType == 2) ? R.drawable.friend_share_no_data : R.drawable.fb_nofriend), ResourceUtils.getString(R.string.no_friend));
            } else {
                // The online count is hidden in room mode. The options bar is shown once there is
                // at least one friend.
                onlineNumView.setVisibility(isRoomMode() ? GONE : VISIBLE);
                friendOptions.setVisibility(VISIBLE);
                hideEmptyState();
            }
        }
    }

}
