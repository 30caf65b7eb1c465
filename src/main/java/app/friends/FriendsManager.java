/*
 * Implements RoomCallback for the friends and chat features, reached through the holder-based
 * instance from getInstance. Friend lists are fetched over SocketManager, unzipped and parsed by
 * FriendListParseTask through ThreadUtils, then sortAndDeliverFriends caches each friend in
 * UserManager, stores the merged list in DataCache and hands it to the caller's FriendsCallback.
 * Invite and gift methods build ChatMsg subclasses and send them through ChatManager. Four public
 * counters are written by separate callbacks, each followed by a post on EventBus2 room "71", and
 * requestNumber reads them back. Many queries compare a user id with the chat session of the page
 * ServiceRegistry reports as visible.
 */
package app.friends;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.friends.R;
import com.google.protobuf.ByteString;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.CollectionChatMsg;
import com.norrira.games.common.chat.entity.GameArrowTypeInviteMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.HopGameInviteMsg;
import com.norrira.games.common.chat.entity.JackarooComplexQuickTeamInviteMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.JackarooVipInviteMsg;
import com.norrira.games.common.chat.entity.LudoVipInviteMsg;
import com.norrira.games.common.chat.entity.LudoVipTeamInviteMsg;
import com.norrira.games.common.chat.entity.TeamArrowInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.friends.ChatUIStyle;
import com.norrira.games.friends.GameAddFriendRequestFragment;
import com.norrira.games.friends.GameChatFragment;
import com.norrira.games.friends.GameRecentMsgFragment;
import com.norrira.games.friends.RoomShareFragment;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.friends.entity.RoomShareItem;
import com.norrira.games.friends.entity.ShareWrapper;
import com.norrira.games.friends.sysmsg.SysMsgWebFragment;
import com.norrira.games.service.entity.ActivityShareInfo;
import com.norrira.games.service.entity.CelebrityShareInfo;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.entity.RoomActivityShareInfo;
import com.norrira.games.service.entity.RoomPreActivityShareInfo;
import com.norrira.games.service.entity.RoomShareInfo;
import com.norrira.ludochat.manager.PChatGiftManager;
import com.norrira.ludochat.ui.dialog.pchat.PChatGiftDialog;
import com.norrira.proto.ChatIM;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.friends.dialog.ShareDispatcher;
import app.game.LifecycleHooks;
import app.game.ServiceRegistry;
import app.game.achievement.AchievementRewards;
import app.request.SocketManager;
import app.room.callback.NumberCallback;
import app.room.callback.RoomCallback;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import chat.ChatMsgDispatcher;
import event.MessageBus;
import app.eventbus.EventBus2;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;

public class FriendsManager implements RoomCallback {

    /**
     * In this class friendNum is set by onNoticeChanged, requestNum by onSeatStateChanged,
     * recentNum by onRoomLevelUp and inviteNum by showKickedTip; each setter then posts an empty
     * payload on EventBus2 room "71", and requestNumber passes all four out.
     */
    public int friendNum;
    public int requestNum;
    public int recentNum;
    public int inviteNum;
    /**
     * Set through setSocialFragment and read by onRoomTypeChanged, which skips the tab change
     * while it is null; createDialogFragment does not store its fragment here.
     */
    public SocialFragment socialFragment;
    /** Voice messages of the private chat are off; no config sends this switch, so it stays on. */
    public boolean voiceRecordDisabled;
    /** The game invite that starts now was sent from the chat page. */
    public boolean inviteFromChat;
    /** The user chats in anonymous mode; no config or reply sends it, so it stays off. */
    public boolean anonymousMode;
    /** Group chat is open; no config sends this switch, so it stays on. */
    public boolean groupChatEnabled = true;
    /** The user may create no more groups; nothing sends it, so it stays off. */
    public boolean createGroupLimited;


    public FriendsManager() {
    }

    /**
     * Returns the instance InstanceHolder creates when that holder class is first initialised;
     * later calls return the same object.
     */
    public static FriendsManager getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static FriendsManager instance = new FriendsManager();
    }

    @Override
    public void init() {
        // This and the other lifecycle callbacks in this class only hand this manager to the
        // matching static method of LifecycleHooks.
        LifecycleHooks.init(this);
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void onSeatStateChanged(int state) {
        // The incoming value is stored as requestNum, then the room "71" post tells listeners that
        // the counts changed.
        requestNum = state;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void showGameResult(Player player, int gameType, int packetId, long sentTime, int GcoinBet, int gamePlayType, int enterReq,
                               HallProtobuf.GameType gameName) {
        // Arguments go to showGameRoomInvite by position: gameType becomes gamePlayType, packetId
        // becomes isPrivate, sentTime the roomId, GcoinBet the chairNum, gamePlayType the bet,
        // enterReq the packetId and gameName the game type, with an empty room key.
        showGameRoomInvite(player, "", gameType, packetId, sentTime, GcoinBet, gamePlayType, enterReq, gameName);
    }

    @Override
    public void showToast(String content) {
        // content is compared with the session id of the visible chat page; when they differ,
        // nothing is refreshed.
        if (!isFollowing(content)) {
            return;
        }
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof ChatFragment) {
            ((ChatFragment) fragment).refreshPushTip();
        } else if (fragment instanceof GameChatFragment) {
            ((GameChatFragment) fragment).refreshPushTip();
        }
    }

    @Override
    public void openUserProfile(String content) {
        // Searches for a ChatFragment anywhere in the stack, not only the visible one; content is
        // a message id, and only a GiftChatMsg with that id is sent again through the presenter.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(ChatFragment.class);
        if (fragment instanceof ChatFragment) {
            ChatMsg msg = ((ChatFragment) fragment).getMessageById(content);
            if (msg instanceof GiftChatMsg) {
                ((ChatFragment) fragment).getPresenter().sendGiftMessage((GiftChatMsg) msg);
            }
        }
    }

    @Override
    public void showCelebrityShare(CelebrityShareInfo info) {
        // A null share is ignored instead of opening an empty share page.
        if (info == null) {
            return;
        }
        com.norrira.games.friends.roomshare.RoomShareFragment.startWithCelebrityShare(info);
    }

    @Override
    public void showActivityShare(ActivityShareInfo info) {
        // A positive user id means a direct share to one friend, looked up in UserManager where
        // sortAndDeliverFriends puts every loaded friend; a friend not found there only shows a
        // toast. Zero or negative ids open the general roomshare page instead.
        if (info.getUserId() > 0) {
            FriendData friendData = UserManager.getInstance().getFriend(info.getUserId());
            if (friendData != null) {
                RoomShareItem shareItem = new RoomShareItem();
                shareItem.setShowSelect(false);
                shareItem.setFriendData(friendData);
                List<RoomShareItem> shareItemList = new ArrayList<>();
                shareItemList.add(shareItem);
                ShareDispatcher dispatcher = new ShareDispatcher(
                        ServiceRegistry.getInstance().getPreferences().getActivity());
                dispatcher.setShareWrapper(new ShareWrapper(info));
                // Friend type 2 gives source 1, every other type source 0; for example a friend
                // loaded with ftype 0 is shared with source 0.
                int source = shareItem.getFriendData().getFtype() == 2 ? 1 : 0;
                dispatcher.setSource(source);
                dispatcher.setShareItems(shareItemList);
                dispatcher.dispatch();
            } else {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_48));
            }
        } else {
            com.norrira.games.friends.roomshare.RoomShareFragment.startWithActivityShare(info);
        }
    }

    @Override
    public void showGameJoinTip(Player player, long roomId, int gameType, int packetId,
                                HallProtobuf.GameType gameName, String roomKey) {
        // The team-code variant is picked by game type, and the subclass is used only for
        // JACKAROO_COMPLEX_QUICK; both are filled and sent the same way below.
        JackarooTeamInviteMsg msg = null;
        if (gameName == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK) {
            msg = new JackarooComplexQuickTeamInviteMsg();
        } else {
            msg = new JackarooTeamInviteMsg();
        }

        new JackarooTeamInviteMsg();
        // gameName gives the message's game type, while the int gameType argument is stored as the
        // game pay and packetId as the game id.
        msg.setGameType(gameName.getNumber());
        msg.setGameId(packetId);
        msg.setGamePay(gameType);
        msg.setRoomId(roomId);
        msg.setTeamCode(roomKey);
        // Private flag 5 matches the plain team invite in showGameInvite; the dark-night invite
        // there uses 7.
        msg.setIsPrivate(5);
        msg.setTime(System.currentTimeMillis());
        msg.setMsgId(MsgSeqHelper.generateMsgId());
        msg.setToPlayer(player);
        msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        msg.setBody(msg.createMsgBody().toString());
        // The send result is not observed here, since the callback passed is null.
        ChatManager.getInstance()
                .sendMsg(msg, null);
    }

    @Override
    public void showUserCard(Player player) {
        // Opens the private chat page with player under the "friend" key; onPlayerJoined does the
        // same but also sets openGameInvite.
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", player);
        ServiceRegistry.getInstance().getPreferences().startPage(ChatFragment.class, bundle);
    }


    @Override
    public void showPrivateGift(ChatIM.PrivateChatGift gift, Player player, int source) {
        // Gifts go only to players UserManager knows as friends; anyone else gets a toast and
        // nothing is sent.
        if (!UserManager.getInstance().isFriend(player.getIdx())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0135));
            return;
        }
        GiftChatMsg msg = new GiftChatMsg();
        msg.setMsgId(MsgSeqHelper.generateMsgId());
        // Each gift message gets a fresh message id and the next chat sequence number from
        // MsgSeqHelper, and starts with status 2 before it is sent.
        msg.setIncreaseId(MsgSeqHelper.nextChatSeq());
        msg.setTime(System.currentTimeMillis());
        msg.setStatus(2);
        msg.setGift(gift);
        msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        msg.setToPlayer(player);
        msg.setBody(msg.createMsgBody().toString());

        // The message is sent only when checkMsg accepts it and a ChatFragment with a presenter is
        // in the stack; otherwise it is dropped without a toast.
        if (ChatMsg.checkMsg(msg) != null) {
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(ChatFragment.class);
            if (null != fragment && ((ChatFragment) fragment).getPresenter() != null) {
                ((ChatFragment) fragment).getPresenter().sendChatMessage(msg, false, new ChatManager.SendCallback() {
                    @Override
                    public void onSendSuccess(ChatMsg msg) {
                        // Only source 0 counts toward the kindheartedFriend achievement, reporting
                        // the gift count, for example 3 for a gift of three; showGiftPanel passes
                        // source 1, so gifts from the panel do not count.
                        if (source == 0) {
                            ServiceRegistry.getInstance().getAchievementCallback()
                                    .updateProgress(AchievementRewards.kindheartedFriend, gift.getNum());
                        }
                    }

                    @Override
                    public void onSendFailed(ChatMsg msg, int reason, String detail) {
                        // Send failures are handed to ChatMsgDispatcher with the reason code and
                        // detail text.
                        ChatMsgDispatcher.dispatch(this, msg, reason, detail);
                    }

                    @Override
                    public void onStatusChanged(ChatMsg msg, int status) {
                    }
                });
            }
        }
    }

    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void onRoomTypeChanged(int roomId) {
        // Removes the other pages first, then switches the social page to the tab given by the
        // argument when one is registered.
        ServiceRegistry.getInstance().getPreferences().tryRemoveOtherFragments();
        if (null != socialFragment) {
            socialFragment.selectTab(roomId);
        }
    }

    @Override
    public void onRoomLevelUp(int level) {
        // The level value is stored as recentNum and the count listeners are told through room
        // "71".
        recentNum = level;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public void showRoomActivityShare(RoomActivityShareInfo info) {
        // A share without a room IP is ignored. In a game the friends RoomShareFragment panel
        // opens, otherwise the roomshare one.
        if (info != null && info.getRoomShareInfo() != null
                && !TextUtils.isEmpty(info.getRoomShareInfo().getIp())) {
            boolean enabled = ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
            if (enabled) {
                RoomShareFragment
                        .showActivityShare(info);
            } else {
                com.norrira.games.friends.roomshare.RoomShareFragment
                        .startWithRoomActivityShare(info);
            }
        }
    }

    @Override
    public void onNoticeChanged(int level) {
        // The level value is stored as friendNum and the count listeners are told through room
        // "71".
        friendNum = level;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void onPlayerJoined(Player player) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", player);
        // openGameInvite asks the chat page to start with the game invite open.
        bundle.putBoolean("openGameInvite", true);
        ServiceRegistry.getInstance().getPreferences().startPage(ChatFragment.class, bundle);
    }

    @Override
    public void showGameInvite(Player player, long roomId, int gamePlayType, int packetId, HallProtobuf.GameType gametype,
                               String roomKey, boolean magicState, boolean isDarkNight) {
        TeamInviteMsg msg = null;
        // The dark-night invite is built and sent entirely inside this branch with private flag 7,
        // so msg stays null there; other games use an arrow or plain team invite with flag 5.
        if (isDarkNight) {
            TeamBlackNightInviteMsg nightMsg = new TeamBlackNightInviteMsg();
            nightMsg.setGameType(gametype.getNumber());
            nightMsg.setGameId(packetId);
            nightMsg.setGamePay(gamePlayType);
            nightMsg.setRoomId(roomId);
            nightMsg.setTeamCode(roomKey);
            nightMsg.setIsPrivate(7);
            nightMsg.setTime(System.currentTimeMillis());
            nightMsg.setMsgId(MsgSeqHelper.generateMsgId());
            nightMsg.setToPlayer(player);
            nightMsg.setMagic(magicState);
            nightMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            nightMsg.setBody(nightMsg.createMsgBody().toString());
            ChatManager.getInstance().sendMsg(nightMsg, null);
        } else {
            if (gametype == HallProtobuf.GameType.ARROW) {
                msg = new TeamArrowInviteMsg();
            } else {
                msg = new TeamInviteMsg();
            }
            msg.setGameType(gametype.getNumber());
            msg.setGameId(packetId);
            msg.setGamePay(gamePlayType);
            msg.setRoomId(roomId);
            msg.setTeamCode(roomKey);
            msg.setIsPrivate(5);
            msg.setTime(System.currentTimeMillis());
            msg.setMsgId(MsgSeqHelper.generateMsgId());
            msg.setToPlayer(player);
            msg.setMagic(magicState);
            msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            msg.setBody(msg.createMsgBody().toString());
            ChatManager.getInstance()
                    .sendMsg(msg, null);
        }
    }

    @Override
    public void showGiftEffect(int code) {
        // Sends a friend-add message to the player whose idx is code, with the current user's idx
        // as sender.
        SocketManager.request(HallProtobuf.AddFriendMsgResponse.class)
                .setTargetClass(HallProtobuf.AddFriendMsgRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADD_MSG_VALUE)
                .putParam("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                .putParam("Toidx", code)
                .putParam("Fromidx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseHandler<HallProtobuf.AddFriendMsgResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.AddFriendMsgResponse> dataProvider) {
                        HallProtobuf.AddFriendMsgResponse response = dataProvider.getData();
                        // A null response does nothing. A result other than SUCCESS, or a SUCCESS
                        // whose Toidx is not the current user, shows the code through
                        // showAddFriendResult; for example code 601 shows the own-friends-maximum
                        // toast.
                        if (response != null) {
                            if (response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                FriendsManager.this.showAddFriendResult(response.getCode().getNumber());
                                return;
                            }
                            if (response.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                                FriendsManager.this.showAddFriendResult(response.getCode().getNumber());
                                return;
                            }
                        }
                    }
                });
    }

    @Override
    public void showUserTip(String content) {
        // content is a message id looked up only on a visible ChatFragment; a matching
        // CollectionChatMsg is marked as sent and its row is updated in place.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof ChatFragment) {
            ChatFragment chatFragment = (ChatFragment) fragment;
            ChatMsg msg = chatFragment.getMessageById(content);
            if (msg instanceof CollectionChatMsg) {
                ((CollectionChatMsg) msg).setWishBeSend(true);
                chatFragment.updateMessageByRef(msg);
            }
        }
    }

    @Override
    public void onRoomClosed() {
        // Removes all three in-game chat pages together, whichever of them are open.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(GameRecentMsgFragment.class);
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(GameChatFragment.class);
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(GameAddFriendRequestFragment.class);
    }

    @Override
    public boolean isUserBlocked(String userId) {
        // Returns the push-tip state only when the visible ChatFragment or GameChatFragment
        // belongs to this user; every other case, including a matching system-message page,
        // returns true.
        if (isFollowing(userId)) {
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (fragment instanceof ChatFragment) {
                return ((ChatFragment) fragment).isShowPushTip();
            } else if (fragment instanceof GameChatFragment) {
                return ((GameChatFragment) fragment).isPushTipShown();
            }
        }
        return true;
    }

    @Override
    public boolean isRoomLocked(String userId) {
        // Uses any ChatFragment in the stack, visible or not, and returns false when there is
        // none.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(ChatFragment.class);
        if (fragment instanceof ChatFragment) {
            return ((ChatFragment) fragment).isThanked(userId);
        }
        return false;
    }

    @Override
    public void requestNumber(NumberCallback callback) {
        if (null != callback) {
            // The counts are always passed in the order friend, request, recent, invite.
            callback.onGotNum(friendNum, requestNum, recentNum, inviteNum);
        }
    }

    @Override
    public void showPreActivityShare(RoomPreActivityShareInfo info) {
        // Unlike showRoomShare and showRoomActivityShare, no room IP is required here; a non-null
        // room share info is enough. isPlaying picks the in-game panel or the roomshare page.
        if (info != null && info.getRoomShareInfo() != null) {
            boolean enabled = ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
            if (enabled) {
                RoomShareFragment
                        .showPreActivityShare(info);
            } else {
                com.norrira.games.friends.roomshare.RoomShareFragment
                        .startWithRoomPreActivityShare(info);
            }
        }
    }

    @Override
    public void loadFriendList(RoomCallback.FriendsCallback callback) {
        // A null response ends the load without calling the callback; otherwise the zipped list is
        // parsed in the background with onlyInRoom false, so the callback gets every friend.
        SocketManager.request(HallProtobuf.FriendListResponseV1.class)
                .setTargetClass(HallProtobuf.FriendListRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_LIST_VALUE)
                .putParam("Command", HallProtobuf.Command.FRIEND_LIST)
                .send(new ResponseHandler<HallProtobuf.FriendListResponseV1>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FriendListResponseV1> dataProvider) {
                        HallProtobuf.FriendListResponseV1 response = dataProvider.getData();
                        if (null == response) {
                            return;
                        }
                        FriendsManager.parseFriendsAsync(FriendsManager.this, response.getZipListData(),
                                callback, false);
                    }
                });
    }

    @Override
    public LiveData<List<FriendData>> getFriendListLiveData() {
        // The LiveData is returned at once and stays without a value until the response is parsed;
        // postValue lets the background-started delivery set it.
        MutableLiveData<List<FriendData>> liveData = new MutableLiveData<>();
        RoomCallback.FriendsCallback callback = new RoomCallback.FriendsCallback() {
            @Override
            public void onFriendsLoaded(List<FriendData> data) {
                liveData.postValue(data);
            }
        };
        SocketManager.request(HallProtobuf.FriendListResponseV1.class)
                .setTargetClass(HallProtobuf.FriendListRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_LIST_VALUE)
                .putParam("Command", HallProtobuf.Command.FRIEND_LIST)
                .send(new ResponseHandler<HallProtobuf.FriendListResponseV1>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FriendListResponseV1> dataProvider) {
                        HallProtobuf.FriendListResponseV1 response = dataProvider.getData();
                        if (null == response) {
                            return;
                        }
                        // onlyInRoom is true here, so the LiveData gets only friends with a place
                        // id; an empty list is followed by a null from FriendListDispatchTask.
                        parseFriendsAsync(FriendsManager.this, response.getZipListData(),
                                callback, true);
                    }
                });
        return liveData;
    }

    public final void parseFriendsInBackground(ByteString zipData, FriendsCallback callback,
                                               boolean onlyInRoom) {
        // Null data returns before any task is created, so the callback is never called for it.
        if (null == zipData) {
            return;
        }
        ThreadUtils.runOnSingleThreadPool(new FriendListParseTask(this, zipData, callback, onlyInRoom));
    }

    /**
     * Static bridge used by FriendListDispatchTask to reach sortAndDeliverFriends on the given
     * manager.
     */
    public static void handleFriendList(FriendsManager manager, List<HallProtobuf.PlayerShowInfo> infoList,
                                        FriendsCallback callback, boolean onlyInRoom) {
        manager.sortAndDeliverFriends(infoList, callback, onlyInRoom);
    }

    public static void parseFriendsAsync(FriendsManager manager, ByteString zipData,
                                         FriendsCallback callback, boolean onlyInRoom) {
        // Static bridge used by the friend-list response handlers to start the background parse.
        manager.parseFriendsInBackground(zipData, callback, onlyInRoom);
    }

    public void showAddFriendResult(int code) {
        // Codes 600 and 652 share one toast, and 601 and 602 also write a log line before theirs;
        // any code not listed shows nothing.
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        String tip = "";
        if (code == 1) {
            tip = ResourceUtils.getString(R.string.add_friends_success);
            ToastUtil.showShortWithContext(activity, tip);
        } else if (code == 600 || code == 652) {
            tip = ResourceUtils.getString(R.string.had_friends);
            ToastUtil.showShortWithContext(activity, tip);
        } else if (code == 601) {
            Logger2.infoWithDefaultTag("maximum............myFriends");
            tip = ResourceUtils.getString(R.string.friends_reached_maximum);
            ToastUtil.showShortWithContext(activity, tip);
        } else if (code == 602) {
            Logger2.infoWithDefaultTag("maximum............hisFriends");
            tip = ResourceUtils.getString(R.string.other_friends_reached_maximum);
            ToastUtil.showShortWithContext(activity, tip);
        } else if (code == 650) {
            tip = ResourceUtils.getString(R.string.invalid_id);
            ToastUtil.showShortWithContext(activity, tip);
        } else if (code == 651) {
            tip = ResourceUtils.getString(R.string.messages_reached_maximum);
            ToastUtil.showShortWithContext(activity, tip);
        }
    }

    public final void sortAndDeliverFriends(List<HallProtobuf.PlayerShowInfo> infoList, FriendsCallback callback,
                                            boolean onlyInRoom) {
        //friends with a place id
        List<FriendData> activityFriends = new CopyOnWriteArrayList<>();
        //friends without a place id
        List<FriendData> offlineFriends = new ArrayList<>();
        // Each entry is turned into FriendData and cached in UserManager by idx before filtering,
        // so players of any friend type reach the cache even when no list keeps them.
        for (int i = 0; i < infoList.size(); i++) {
            HallProtobuf.PlayerShowInfo friendInfo = infoList.get(i);
            FriendData friendData = FriendData.transform(friendInfo);
            //cache FriendData
            UserManager.getInstance().putFriend(friendInfo.getIdx(), friendData);

            // Types 0 and 2 are bucketed the same way, by place id, where -1 means no place; other
            // types go into neither list. For example ftype 0 players with place ids 5, -1 and 9
            // give two active friends and one offline friend.
            if (infoList.get(i).getFtype() == 0) {
                if (infoList.get(i).getPlaceId() != -1) {
                    activityFriends.add(friendData);
                } else {
                    offlineFriends.add(friendData);
                }
            } else if (infoList.get(i).getFtype() == 2) {
                if (infoList.get(i).getPlaceId() != -1) {
                    activityFriends.add(friendData);
                } else {
                    offlineFriends.add(friendData);
                }
            }
        }
        // Event 176 is posted after every pass, even when there is no callback to deliver to.
        MessageBus.post(176);

        // Without a callback nothing is sorted, cached in DataCache or delivered.
        if (null != callback) {
            // Each bucket is copied to an array-backed list, sorted with FriendData.compareTo, and
            // copied back into its original list.
            List arrayList = Arrays.asList(offlineFriends.toArray());
            Collections.sort(arrayList, new Comparator<FriendData>() {
                @Override
                public int compare(FriendData o1, FriendData o2) {
                    return o1.compareTo(o2);
                }
            });
            offlineFriends.clear();
            offlineFriends.addAll(arrayList);

            List arrayList01 = Arrays.asList(activityFriends.toArray());
            Collections.sort(arrayList01, new Comparator<FriendData>() {
                @Override
                public int compare(FriendData o1, FriendData o2) {
                    return o1.compareTo(o2);
                }
            });
            activityFriends.clear();
            activityFriends.addAll(arrayList01);
            //cache the merged friend list to memory
            activityFriends.addAll(offlineFriends);
            // After the offline friends are appended, the active ones come first; DataCache gets a
            // copy, so later changes to activityFriends do not reach the cache.
            DataCache.getInstance().put("friends_data_list", new ArrayList<>(activityFriends));

            // With onlyInRoom the callback gets just the sorted active friends as a fixed-size
            // list from Arrays.asList; otherwise it gets the merged list itself.
            if (onlyInRoom) {
                callback.onFriendsLoaded(arrayList01);
            } else {
                callback.onFriendsLoaded(activityFriends);
            }
        }
    }

    public void setSocialFragment(SocialFragment socialFragment) {
        // Stores the page onRoomTypeChanged switches tabs on; passing null turns that tab switch
        // off.
        this.socialFragment = socialFragment;
    }

    @Override
    public void showGameRoomInvite(Player player, String tips, int gamePlayType, int isPrivate, long roomId, int chairNum,
                                   int GcoinBet, int packetId, HallProtobuf.GameType gameType) {
        GameInviteMsg msg = null;
        // The message class depends on the game: ARROW gives a VIP team invite only for play type
        // 1 with private flag 4, otherwise an arrow invite; flag 4 with DUEL, JUNGLE or NIGHT
        // gives a VIP team or VIP invite; any Jackaroo type gives a Jackaroo VIP invite. For
        // example DUEL with flag 4 and play type 2 becomes LudoVipInviteMsg.
        if (gameType == HallProtobuf.GameType.ARROW) {
            if(gamePlayType == 1 && isPrivate == 4){
                msg = new LudoVipTeamInviteMsg();
            }else{
                msg = new GameArrowTypeInviteMsg();
            }
        } else if (isPrivate == 4
                && (gameType == HallProtobuf.GameType.DUEL || gameType == HallProtobuf.GameType.JUNGLE
                || gameType == HallProtobuf.GameType.NIGHT)) {
            if(gamePlayType == 1){
                msg = new LudoVipTeamInviteMsg();
            }else{
                msg = new LudoVipInviteMsg();
            }
        } else if (gameType == HallProtobuf.GameType.JACKAROO_COMPLEX_ONE_VS_ONE
                || gameType == HallProtobuf.GameType.JACKAROO_BASIC
                || gameType == HallProtobuf.GameType.JACKAROO_COMPLEX
                || gameType == HallProtobuf.GameType.JACKAROO_BASIC_QUICK
                || gameType == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK) {
            msg = new JackarooVipInviteMsg();
        } else if (packetId != GameTypeConstant.GameType.JACKAROO.getId() && gameType != null) {
            // Play type 1 is checked before the JUMP_JUMP id, so a hop game with play type 1 is
            // sent as a VIP team invite.
            if(gamePlayType == 1){
                msg = new LudoVipTeamInviteMsg();
            }else if (packetId == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                msg = new HopGameInviteMsg();
            } else {
                msg = new GameInviteMsg();
            }
        } else {
            // Reached when the packet id is the Jackaroo id or gameType is null; a null gameType
            // fails every equality test above and lands here, so getNumber below never sees null.
            return;
        }

        msg.setGameType(gameType.getNumber());
        msg.setGameId(packetId);
        msg.setGamePay(GcoinBet);
        msg.setRoomId(roomId);
        msg.setPlayerNum(chairNum);
        msg.setIsPrivate(isPrivate);
        msg.setTime(System.currentTimeMillis());
        msg.setMsgId(MsgSeqHelper.generateMsgId());
        msg.setToPlayer(player);
        msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        // The tips argument is stored as the room key.
        msg.setRoomKey(tips);
        msg.setBody(msg.createMsgBody().toString());
        ChatManager.getInstance()
                .sendMsg(msg, null);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }

    @Override
    public void dismissDialog() {
        // Both room-share page classes are removed, the in-game panel and the roomshare page.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(RoomShareFragment.class);
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(com.norrira.games.friends.roomshare.RoomShareFragment.class);
    }

    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void showRoomShare(RoomShareInfo info) {
        // A share needs a non-empty room IP; isPlaying decides between the in-game panel and the
        // roomshare page.
        if (info != null && !TextUtils.isEmpty(info.getIp())) {
            boolean enabled = ServiceRegistry.getInstance().getPrimaryHandler().isPlaying();
            if (enabled) {
                RoomShareFragment.showRoomShare(info);
            } else {
                com.norrira.games.friends.roomshare.RoomShareFragment.startWithRoomShare(info);
            }
        }
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public Fragment createDialogFragment(View.OnClickListener listener, DialogFragment parent) {
        // Builds a social page of fragment type 2 with the given close listener and no notch
        // padding, and marks it shown before returning it.
        final SocialFragment socialFragment = new SocialFragment();
        socialFragment.setFragmentType(2);
        socialFragment.setCloseListener(listener);
        socialFragment.setNotchPaddingEnabled(false);
        socialFragment.onShow();
        // The tab refresh is handed to ThreadUtils.postToMain instead of being called here, after
        // onShow has run.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                socialFragment.refreshCurrentTab();
            }
        });
        return socialFragment;
    }

    @Override
    public boolean checkStateOfUser(String micNum, int chairNum) {
        // True only when the visible ChatFragment or GameChatFragment has micNum as its session
        // id; any other page gives false.
        boolean silence = false;
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof ChatFragment) {
            silence = TextUtils.equals(((ChatFragment) fragment).getSessionId(), micNum);
        } else if (fragment instanceof GameChatFragment) {
            silence = TextUtils.equals(((GameChatFragment) fragment).getSessionIdValue(), micNum);
        }
        return silence;
    }

    @Override
    public boolean isUserMuted(String userId, int index) {
        // Same session comparison as checkStateOfUser, made against userId.
        boolean silence = false;
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof ChatFragment) {
            silence = TextUtils.equals(((ChatFragment) fragment).getSessionId(), userId);
        } else if (fragment instanceof GameChatFragment) {
            silence = TextUtils.equals(((GameChatFragment) fragment).getSessionIdValue(), userId);
        }
        return silence;
    }

    @Override
    public int getIndexOfUser(String userId) {
        // For a user whose chat is visible, returns the ChatFragment unread count or the
        // GameChatFragment sent count; a system-message page or any other case returns 0.
        if (isFollowing(userId)) {
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (fragment instanceof ChatFragment) {
                return ((ChatFragment) fragment).getUnreadCount();
            } else if (fragment instanceof GameChatFragment) {
                return ((GameChatFragment) fragment).getSentCount();
            }
        }
        return 0;
    }

    @Override
    public void setUserMicState(String userId, boolean muted) {
        // Passes the flag to the visible ChatFragment's gift loading state; other pages ignore it.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof ChatFragment) {
            ((ChatFragment) fragment).setGiftLoading(userId, muted);
        }
    }

    @Override
    public void onMicVolumeChanged(int chairNum, int charType) {
        // Opens the recent-message page in Ludo style; onRoomOwnerChanged and onSeatUpdated do the
        // same with Domino and Snake styles, each putting chairNum under "bottom" and charType
        // under "left".
        Bundle bundle = new Bundle();
        bundle.putParcelable("theme", ChatUIStyle.LUDO_STYLE);
        bundle.putInt("bottom", chairNum);
        bundle.putInt("left", charType);
        ServiceRegistry.getInstance().getPreferences().startPage(GameRecentMsgFragment.class, bundle);
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public boolean isFollowing(String userIdx) {

        // Compares the visible page's session id with userIdx for the private chat, game chat and
        // system-message pages; TextUtils.equals also treats two nulls as equal, and any other
        // page gives false.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof ChatFragment) {
            return TextUtils.equals(((ChatFragment) fragment).getSessionId(), userIdx);
        } else if (fragment instanceof GameChatFragment) {
            return TextUtils.equals(((GameChatFragment) fragment).getSessionIdValue(), userIdx);
        } else if (fragment instanceof SysMsgWebFragment) {
            return TextUtils.equals(((SysMsgWebFragment) fragment).getSessionId(), userIdx);
        }

        return false;
    }

    @Override
    public void onRoomOwnerChanged(int chairNum, int charType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("theme", ChatUIStyle.DOMINO_STYLE);
        bundle.putInt("bottom", chairNum);
        bundle.putInt("left", charType);
        ServiceRegistry.getInstance().getPreferences().startPage(GameRecentMsgFragment.class, bundle);
    }

    @Override
    public void showKickedTip(int code) {
        // The code is stored as inviteNum and the count listeners are told through room "71".
        inviteNum = code;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void onSeatUpdated(int chairNum, int charType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("theme", ChatUIStyle.SNAKE_STYLE);
        bundle.putInt("bottom", chairNum);
        bundle.putInt("left", charType);
        ServiceRegistry.getInstance().getPreferences().startPage(GameRecentMsgFragment.class, bundle);
    }


    @Override
    public boolean isVoiceRecordDisabled() {
        return voiceRecordDisabled;
    }

    /**
     * The gift picked in the panel goes to player as a private gift, with its count.
     */
    @Override
    public void showGiftPanel(Context context, Fragment fragment, final Player player, int giftId, int giftNum) {
        // The dialog opens with giftId and giftNum already chosen and gets its own new
        // PChatGiftManager.
        PChatGiftDialog dialog = new PChatGiftDialog(context, fragment, player.getNickName(), player.getFaceUrl(),
                giftId, giftNum, new PChatGiftManager());
        dialog.setOnGiftSelectedListener(gift -> {
            // Source 1 keeps gifts sent from this panel out of the achievement count in
            // showPrivateGift.
            showPrivateGift(ChatIM.PrivateChatGift.newBuilder()
                    .setId(gift.getPropId())
                    .setPropType(gift.getPropType())
                    .setGiftType(gift.getGiftType())
                    .setNum(gift.getNum())
                    .setImage(gift.getImageUrl())
                    .build(), player, 1);
            // The listener is a Kotlin function type, so the lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
    }

    @Override
    public void setInviteFromChat(boolean inviteFromChat) {
        // Only stored here; nothing in this class reads it back.
        this.inviteFromChat = inviteFromChat;
    }

    @Override
    public boolean isAnonymousMode() {
        return anonymousMode;
    }

    @Override
    public void showAnonymousModeTip() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.anonymous_mode_tip_p10));
    }

    @Override
    public boolean isGroupChatEnabled() {
        return groupChatEnabled;
    }

    @Override
    public boolean isCreateGroupLimited() {
        return createGroupLimited;
    }

    @Override
    public void showCreateGroupLimitDialog() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.group_create_limit_tip_p10));
    }
}
