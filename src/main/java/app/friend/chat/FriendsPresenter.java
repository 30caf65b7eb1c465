/*
 * Routes social and chat actions from the share interface to the lobby view, the chat manager and
 * the server. It builds invite, team and gift chat messages and sends them, opens chat,
 * recent-message and share screens, and answers questions about which chat is on top. Friend lists
 * are fetched with a FRIEND_LIST request. The zipped payload goes to FriendListParser on a worker
 * thread, which posts FriendListCallback back to the main thread. That callback calls
 * sortAndDispatchFriends to cache each friend, order online before offline, store the result and
 * deliver it. Four public counters hold badge numbers: setters overwrite one and post an event,
 * and addGotNumListener reads all four.
 */
package app.friend.chat;

import android.app.Activity;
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
import com.norrira.games.common.chat.entity.CarromTeamInviteMsg;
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
import com.norrira.proto.ChatIM;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.game.achievement.AchievementRewards;
import analytics.MsgIdGenerator;
import tracking.ToastUtil;
import app.eventbus.EventBus2;
import app.state.DataCache;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.core.SessionNotifier;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import app.session.UserManager;
import app.share.ShareDialogLauncher;
import app.share2.GotNumCallback;
import app.share2.ShareCallback;
import event.MessageBus;
import util.Logger;
import util.MainThreadHelper;
import app.util2.ResourceUtils;
/**
 * 社交公共类
 */
public class FriendsPresenter implements ShareCallback {

    /**
     * Badge counters written by updateShareBadge, showShareError, onShareCancelled and
     * showShareCount respectively, and read together by addGotNumListener; they start at zero and
     * nothing here resets them.
     */
    public int friendCount;
    public int msgCount;
    public int requestCount;
    public int visitorCount;

    /**
     * Set by setSocialFragment and used by showShareResult to switch tabs; it stays null until
     * set.
     */
    public SocialFragment socialFragment;

    /**
     * Holder creates the shared instance when the class is first initialized, which the JVM does
     * once and thread-safely on first use through getInstance.
     */
    public static class Holder {
        public static FriendsPresenter instance = new FriendsPresenter();
    }

    public static FriendsPresenter getInstance() {
        return Holder.instance;
    }

    public FriendsPresenter() {
    }

    /**
     * Static entry point used by FriendListCallback on the main thread; the raw list must hold
     * HallProtobuf.PlayerShowInfo elements, since sortAndDispatchFriends reads each one as that
     * type.
     */
    public static void sendFriendList(FriendsPresenter presenter, List list, FriendsCallback callback, boolean filterInvitableOnly) {
        presenter.sortAndDispatchFriends(list, callback, filterInvitableOnly);
    }

    /**
     * Static entry point used by the friend-list response handlers; it returns at once, and the
     * callback runs later on the main thread, or never if the data is null or fails to parse.
     */
    public static void dispatchZipList(FriendsPresenter presenter, ByteString data, FriendsCallback callback, boolean filterInvitableOnly) {
        presenter.parseFriendListAsync(data, callback, filterInvitableOnly);
    }

    @Override
    public void sharePlayer(Player player) {
        // Opens ChatFragment with the player stored under the "friend" key; shareWithFriend below
        // differs only by also setting "openGameInvite" to true.
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", player);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ChatFragment.class, bundle);
    }

    @Override
    public void shareWithFriend(Player player) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", player);
        bundle.putBoolean("openGameInvite", true);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ChatFragment.class, bundle);
    }

    @Override
    public void shareMatchInvite(Player player, long roomId, int amount, int totalLoops, HallProtobuf.GameType gameType, String entryCode) {
        // Only JACKAROO_COMPLEX_QUICK gets the quick subclass; every other game type, including
        // the other Jackaroo types, uses the base team invite. The totalLoops argument is stored
        // in the game id slot, and privacy is fixed at 5.
        JackarooTeamInviteMsg chatMsg = null;
        if (gameType == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK) {
            chatMsg = new JackarooComplexQuickTeamInviteMsg();
        } else {
            chatMsg = new JackarooTeamInviteMsg();
        }
        new JackarooTeamInviteMsg();
        // gameType must not be null, because getNumber is called on it here.
        chatMsg.setGameType(gameType.getNumber());
        chatMsg.setGameId(totalLoops);
        chatMsg.setGamePay(amount);
        chatMsg.setRoomId(roomId);
        chatMsg.setTeamCode(entryCode);
        chatMsg.setIsPrivate(5);
        chatMsg.setTime(System.currentTimeMillis());
        chatMsg.setMsgId(MsgIdGenerator.generateMsgKey());
        chatMsg.setToPlayer(player);
        chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        // The body text comes from createMsgBody after every setter has run, so any new field
        // belongs before this call.
        chatMsg.setBody(chatMsg.createMsgBody().toString());
        // Sent with no send callback, so the caller gets no result.
        ChatManager.getInstance().sendMsg(chatMsg, null);
    }

    /**
     * 分享好友我要送礼
     */
    @Override
    public void sharePrivateGift(ChatIM.PrivateChatGift gift, Player toPlayer, int errCode) {
        // Gifts go only to players in the friend cache that sortAndDispatchFriends fills; for
        // anyone else a toast is shown and nothing is sent.
        if (!UserManager.getInstance().isFriend(toPlayer.getIdx())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0135));
            return;
        }
        GiftChatMsg chatMsg = new GiftChatMsg();
        chatMsg.setMsgId(MsgIdGenerator.generateMsgKey());
        chatMsg.setIncreaseId(MsgIdGenerator.nextChatSeqId());
        chatMsg.setTime(System.currentTimeMillis());
        // The message starts with status 2 and gets both a message id and an increasing id from
        // MsgIdGenerator.
        chatMsg.setStatus(2);
        chatMsg.setGift(gift);
        chatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        chatMsg.setToPlayer(toPlayer);
        chatMsg.setBody(chatMsg.createMsgBody().toString());
        // The gift reaches the chat presenter only when checkMsg returns non-null and a
        // ChatFragment with a presenter exists in the lobby; otherwise the method ends without
        // sending or reporting anything.
        if (ChatMsg.checkMsg(chatMsg) != null) {
            Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(ChatFragment.class);
            if (fragment != null) {
                ChatFragment chatFragment = (ChatFragment) fragment;
                if (chatFragment.getPresenter() != null) {
                    chatFragment.getPresenter().sendChatMessage(chatMsg, false, new ChatManager.SendCallback() {
                        @Override
                        public void onSendSuccess(ChatMsg sendMsg) {
                            // errCode comes from the outer call and is read only when the send
                            // succeeds. A gift of 3 with errCode 0 adds 3 to the kindheartedFriend
                            // progress, while any non-zero errCode adds nothing.
                            if (errCode == 0) {
                                ServiceRegistry.getInstance().getAchievementCallback().updateProgress(AchievementRewards.kindheartedFriend, gift.getNum());
                            }
                        }

                        @Override
                        public void onStatusChanged(ChatMsg sendMsg, int progress) {
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean isShareAvailable(String chatSession) {
        // Unlike the methods that use the top fragment, this searches for a ChatFragment anywhere
        // in the lobby, so it can answer true while another screen is on top. It is false when no
        // ChatFragment exists.
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(ChatFragment.class);
        if (fragment instanceof ChatFragment) {
            return ((ChatFragment) fragment).isThanked(chatSession);
        }
        return false;
    }

    @Override
    public void shareText(String chatSession) {
        // Acts only when ChatFragment is the top fragment and the found message is a
        // CollectionChatMsg: it sets wishBeSend and resends it. Any other message type is left
        // alone.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof ChatFragment) {
            ChatFragment chatFragment = (ChatFragment) fragment;
            ChatMsg msg = chatFragment.getMessageById(chatSession);
            if (msg instanceof CollectionChatMsg) {
                ((CollectionChatMsg) msg).setWishBeSend(true);
                chatFragment.getPresenter().resendMessage(msg, false);
            }
        }
    }

    @Override
    public void shareToChannel(String chatSession) {
        // Uses findFragment, so a gift message can be resent through the chat presenter even when
        // ChatFragment is not on top; non-gift messages are ignored.
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(ChatFragment.class);
        if (fragment instanceof ChatFragment) {
            ChatFragment chatFragment = (ChatFragment) fragment;
            ChatMsg msg = chatFragment.getMessageById(chatSession);
            if (msg instanceof GiftChatMsg) {
                chatFragment.getPresenter().sendGiftMessage((GiftChatMsg) msg);
            }
        }
    }

    @Override
    public int getShareCount(String chatSession) {
        // Returns the top chat's unread count only when hasShared matches chatSession, and 0
        // otherwise. A matching SysMsgWebFragment passes hasShared but fits neither branch, so it
        // also gives 0.
        int count = 0;
        if (hasShared(chatSession)) {
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (fragment instanceof ChatFragment) {
                count = ((ChatFragment) fragment).getUnreadCount();
            } else if (fragment instanceof GameChatFragment) {
                count = ((GameChatFragment) fragment).getSentCount();
            }
        }
        return count;
    }

    @Override
    public boolean isShareSupported(String chatSession) {
        // Defaults to true and only takes the at-bottom state of the top chat list when that chat
        // matches chatSession. A mismatch, or a matching SysMsgWebFragment, leaves it true.
        boolean support = true;
        if (hasShared(chatSession)) {
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (fragment instanceof ChatFragment) {
                support = ((ChatFragment) fragment).isShowPushTip();
            } else if (fragment instanceof GameChatFragment) {
                support = ((GameChatFragment) fragment).isPushTipShown();
            }
        }
        return support;
    }

    @Override
    public void copyShareLink(String chatSession) {
        // Only refreshes the top chat's message list, and only when its chat id matches
        // chatSession.
        if (hasShared(chatSession)) {
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            if (fragment instanceof ChatFragment) {
                ((ChatFragment) fragment).refreshPushTip();
            } else if (fragment instanceof GameChatFragment) {
                ((GameChatFragment) fragment).refreshPushTip();
            }
        }
    }

    @Override
    public void shareCelebrity(CelebrityShareInfo info) {
        // A null info is ignored; celebrity shares always use the roomshare package fragment,
        // whatever screen is active.
        if (info == null) return;
        com.norrira.games.friends.roomshare.RoomShareFragment.startWithCelebrityShare(info);
    }

    @Override
    public void shareRoom(RoomShareInfo info) {
        // A room share needs a non-empty IP. In game the imported friends RoomShareFragment is
        // used, otherwise the one in the roomshare package; the two activity variants below make
        // the same choice.
        if (info == null || TextUtils.isEmpty(info.getIp())) return;

        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            RoomShareFragment.showRoomShare(info);
        } else {
            com.norrira.games.friends.roomshare.RoomShareFragment.startWithRoomShare(info);
        }
    }

    @Override
    public void shareRoomActivity(RoomActivityShareInfo info) {
        // Same in-game choice as shareRoom, but the IP is read from the nested room share info,
        // and any missing part makes the call do nothing.
        if (info != null && info.getRoomShareInfo() != null && !TextUtils.isEmpty(info.getRoomShareInfo().getIp())) {
            if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                RoomShareFragment.showActivityShare(info);
            } else {
                com.norrira.games.friends.roomshare.RoomShareFragment.startWithRoomActivityShare(info);
            }
        }
    }

    @Override
    public void sharePreActivity(RoomPreActivityShareInfo info) {
        // Unlike the other room shares, this one checks only that the nested room share info
        // exists, not its IP.
        if (info == null || info.getRoomShareInfo() == null) return;

        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            RoomShareFragment.showPreActivityShare(info);
        } else {
            com.norrira.games.friends.roomshare.RoomShareFragment.startWithRoomPreActivityShare(info);
        }
    }

    @Override
    public void shareActivity(ActivityShareInfo info) {
        // info must not be null. A positive user id makes a share aimed at one friend, who must
        // already be in the UserManager friend cache; zero or a negative id goes to the general
        // activity share.
        if (info.getUserId() > 0) {
            //个人活动分享
            FriendData friendData = UserManager.getInstance().getFriend(info.getUserId());
            if (friendData == null) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_48));
                return;
            }
            RoomShareItem item = new RoomShareItem();
            item.setShowSelect(false);
            item.setFriendData(friendData);
            List<RoomShareItem> items = new ArrayList<>();
            items.add(item);

            ShareDialogLauncher launcher = new ShareDialogLauncher(SessionHub.getInstance().getLobbyView().getHostActivity());
            launcher.setShareWrapper(new ShareWrapper(info));
            // The share source is 1 when the friend's ftype is 2 and 0 otherwise; the single item
            // is shown without its select control.
            launcher.setShareSource(item.getFriendData().getFtype() == 2 ? 1 : 0);
            launcher.setShareItems(items);
            launcher.show();

        } else {
            com.norrira.games.friends.roomshare.RoomShareFragment.startWithActivityShare(info);
        }
    }

    /**
     * 根据玩法和房间类型选择邀请消息并发送
     */
    @Override
    public void shareGameResult(Player player, String teamCode, int team, int privacy, long roomId, int playerNum, int amount, int gameId, HallProtobuf.GameType gameType) {
        // The branches are tried in order, so ARROW is decided first. Team 1 with privacy 4 gives
        // LudoVipTeamInviteMsg, and anything else gives GameArrowTypeInviteMsg, even with privacy
        // 4. Privacy 4 with DUEL, JUNGLE or NIGHT picks the VIP team or VIP single invite by team.
        // Every listed Jackaroo type gets JackarooVipInviteMsg, whatever team and privacy are. For
        // example, NIGHT with privacy 3 and team 0 matches none of these and reaches the last
        // branch.
        GameInviteMsg gameInviteMsg = null;
        if (gameType == HallProtobuf.GameType.ARROW) {
            if (team == 1 && privacy == 4) {
                gameInviteMsg = new LudoVipTeamInviteMsg();
            } else {
                gameInviteMsg = new GameArrowTypeInviteMsg();
            }
        } else if (privacy == 4 && (gameType == HallProtobuf.GameType.DUEL || gameType == HallProtobuf.GameType.JUNGLE || gameType == HallProtobuf.GameType.NIGHT)) {
            if (team == 1) {
                gameInviteMsg = new LudoVipTeamInviteMsg();
            } else {
                gameInviteMsg = new LudoVipInviteMsg();
            }
        } else if (gameType == HallProtobuf.GameType.JACKAROO_COMPLEX_ONE_VS_ONE
                || gameType == HallProtobuf.GameType.JACKAROO_BASIC
                || gameType == HallProtobuf.GameType.JACKAROO_COMPLEX
                || gameType == HallProtobuf.GameType.JACKAROO_BASIC_QUICK
                || gameType == HallProtobuf.GameType.JACKAROO_COMPLEX_QUICK) {
            gameInviteMsg = new JackarooVipInviteMsg();
        } else {
            // A null gameType cannot match any == test above, so it always lands here and returns
            // without sending; this keeps getNumber below from being called on null. The Jackaroo
            // game id also returns here with no message.
            if (gameId == GameTypeConstant.GameType.JACKAROO.getId() || gameType == null) {
                return;
            }
            // Team 1 wins over the game id, so a JUMP_JUMP team game gets LudoVipTeamInviteMsg
            // rather than HopGameInviteMsg. The NIGHT example with team 0 and a non-JUMP_JUMP id
            // ends with a plain GameInviteMsg.
            if (team == 1) {
                gameInviteMsg = new LudoVipTeamInviteMsg();
            } else if (gameId == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                gameInviteMsg = new HopGameInviteMsg();
            } else {
                gameInviteMsg = new GameInviteMsg();
            }
        }

        gameInviteMsg.setGameType(gameType.getNumber());
        gameInviteMsg.setGameId(gameId);
        gameInviteMsg.setGamePay(amount);
        gameInviteMsg.setRoomId(roomId);
        gameInviteMsg.setPlayerNum(playerNum);
        gameInviteMsg.setIsPrivate(privacy);
        gameInviteMsg.setTime(System.currentTimeMillis());
        gameInviteMsg.setMsgId(MsgIdGenerator.generateMsgKey());
        gameInviteMsg.setToPlayer(player);
        gameInviteMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        // teamCode becomes the room key; shareGameInvite passes an empty string.
        gameInviteMsg.setRoomKey(teamCode);
        gameInviteMsg.setBody(gameInviteMsg.createMsgBody().toString());
        ChatManager.getInstance().sendMsg(gameInviteMsg, null);
    }

    @Override
    public void shareGameInvite(Player player, int team, int privacy, long roomId, int playerNum, int amount, int gameId, HallProtobuf.GameType gameType) {
        shareGameResult(player, "", team, privacy, roomId, playerNum, amount, gameId, gameType);
    }

    @Override
    public void sharePlayerGame(Player player, long roomId, int amount, int gameId, HallProtobuf.GameType gameType, String entryCode, boolean isMagic, boolean isHasTwo) {
        // Carrom is picked by game id and always sends CARROM_BASIC as the game type with magic
        // off, whatever the gameType and isMagic arguments are.
        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            //组队邀请
            CarromTeamInviteMsg teamInviteMsg = new CarromTeamInviteMsg();
            teamInviteMsg.setGameType(HallProtobuf.GameType.CARROM_BASIC.getNumber());
            teamInviteMsg.setGameId(gameId);
            teamInviteMsg.setGamePay(amount);
            teamInviteMsg.setRoomId(roomId);
            teamInviteMsg.setTeamCode(entryCode);
            teamInviteMsg.setIsPrivate(5);
            teamInviteMsg.setTime(System.currentTimeMillis());
            teamInviteMsg.setMsgId(MsgIdGenerator.generateMsgKey());
            teamInviteMsg.setToPlayer(player);
            teamInviteMsg.setMagic(false);
            teamInviteMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
            teamInviteMsg.setBody(teamInviteMsg.createMsgBody().toString());
            ChatManager.getInstance().sendMsg(teamInviteMsg, null);
        } else {
            // With isHasTwo set, a TeamBlackNightInviteMsg with privacy 7 is sent. The other two
            // paths send privacy 5.
            if (isHasTwo) {
                TeamBlackNightInviteMsg inviteMsg = new TeamBlackNightInviteMsg();
                inviteMsg.setGameType(gameType.getNumber());
                inviteMsg.setGameId(gameId);
                inviteMsg.setGamePay(amount);
                inviteMsg.setRoomId(roomId);
                inviteMsg.setTeamCode(entryCode);
                inviteMsg.setIsPrivate(7);
                inviteMsg.setTime(System.currentTimeMillis());
                inviteMsg.setMsgId(MsgIdGenerator.generateMsgKey());
                inviteMsg.setToPlayer(player);
                inviteMsg.setMagic(isMagic);
                inviteMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                inviteMsg.setBody(inviteMsg.createMsgBody().toString());
                ChatManager.getInstance().sendMsg(inviteMsg, null);
            } else {
                //组队邀请
                TeamInviteMsg teamInviteMsg = null;
                // ARROW gets its own team invite subclass, and all other types share
                // TeamInviteMsg; gameType must not be null, since getNumber is called on it.
                if (gameType == HallProtobuf.GameType.ARROW) {
                    teamInviteMsg = new TeamArrowInviteMsg();
                } else {
                    teamInviteMsg = new TeamInviteMsg();
                }
                teamInviteMsg.setGameType(gameType.getNumber());
                teamInviteMsg.setGameId(gameId);
                teamInviteMsg.setGamePay(amount);
                teamInviteMsg.setRoomId(roomId);
                teamInviteMsg.setTeamCode(entryCode);
                teamInviteMsg.setIsPrivate(5);
                teamInviteMsg.setTime(System.currentTimeMillis());
                teamInviteMsg.setMsgId(MsgIdGenerator.generateMsgKey());
                teamInviteMsg.setToPlayer(player);
                teamInviteMsg.setMagic(isMagic);
                teamInviteMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
                teamInviteMsg.setBody(teamInviteMsg.createMsgBody().toString());
                ChatManager.getInstance().sendMsg(teamInviteMsg, null);
            }
        }
    }

    /**
     * Registers the social screen that showShareResult switches tabs on.
     */
    public void setSocialFragment(SocialFragment fragment) {
        this.socialFragment = fragment;
    }


    @Override
    public void setShareListener(FriendsCallback callback) {
        // Fetches the full friend list from the server and passes the zipped payload on with
        // filtering off, so the callback gets online then offline friends. A response without data
        // ends here, and the callback is never called.
        ProtoRequest.create(HallProtobuf.FriendListResponseV1.class)
                .request(HallProtobuf.FriendListRequest.class)
                .command(HallProtobuf.Command.FRIEND_LIST.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_LIST)
                .send(new ResponseCallback<HallProtobuf.FriendListResponseV1>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.FriendListResponseV1> response) {
                        HallProtobuf.FriendListResponseV1 result = response.getData();
                        if (result == null) return;
                        dispatchZipList(FriendsPresenter.this, result.getZipListData(), callback, false);
                    }
                });
    }

    @Override
    public LiveData<List<FriendData>> getFriendsLiveData() {
        // Returns a new, empty LiveData at once; the value arrives later through postValue, which
        // may be called from any thread. Filtering is on, so only the sorted online friends are
        // posted, and each call sends its own request.
        MutableLiveData liveData = new MutableLiveData();
        FriendsCallback callback = new FriendsCallback() {
            @Override

            public void onFriendsLoaded(List<FriendData> friends) {
                // With an empty friend list this runs twice: first with an empty list from
                // sortAndDispatchFriends, then with null from FriendListCallback, so observers end
                // up with null.
                liveData.postValue(friends);

            }
        };

        ProtoRequest.create(HallProtobuf.FriendListResponseV1.class)
                .request(HallProtobuf.FriendListRequest.class)
                .command(HallProtobuf.Command.FRIEND_LIST.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_LIST)
                .send(new ResponseCallback<HallProtobuf.FriendListResponseV1>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.FriendListResponseV1> response) {
                        HallProtobuf.FriendListResponseV1 result = response.getData();
                        if (result == null) return;
                        dispatchZipList(FriendsPresenter.this, result.getZipListData(), callback, true);
                    }
                });

        return liveData;
    }

    @Override
    public void onShareTypeSelected(int type) {
        // Sends an add-friend message with type as the target id and the own id as sender. A
        // response without data is ignored. A non-SUCCESS result, or a Toidx in the response other
        // than the own id, shows the toast for the returned code; otherwise nothing is shown.
        ProtoRequest.create(HallProtobuf.AddFriendMsgResponse.class)
                .request(HallProtobuf.AddFriendMsgRequest.class)
                .command(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                .param("Toidx", type)
                .param("Fromidx", UserManager.getInstance().getBasicInfo().getIdx())
                .send(new ResponseCallback<HallProtobuf.AddFriendMsgResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.AddFriendMsgResponse> response) {
                        HallProtobuf.AddFriendMsgResponse result = response.getData();
                        if (result == null) {
                            return;
                        }
                        if (result.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            showAddFriendError(result.getCode().getNumber());
                            return;
                        }
                        if (result.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                            showAddFriendError(result.getCode().getNumber());
                            return;
                        }
                    }
                });
    }


    /**
     * 好友列表排序并回调
     *
     * @param players
     */
    public final void sortAndDispatchFriends(List<HallProtobuf.PlayerShowInfo> players, ShareCallback.FriendsCallback callback, boolean filterInvitableOnly) {
        // Every player is converted and stored in the UserManager friend cache, but only ftype 0
        // and 2 reach the lists; other ftypes are cached yet left out of the callback and the
        // stored list. A placeId of -1 sends a friend to the offline list, and any other value to
        // the online list.
        CopyOnWriteArrayList<FriendData> friends = new CopyOnWriteArrayList<>();
        List<FriendData> offlineFriends = new ArrayList<>();
        for (int k = 0; k < players.size(); k++) {
            HallProtobuf.PlayerShowInfo info = players.get(k);
            FriendData transform = FriendData.transform(info);
            UserManager.getInstance().putFriend(info.getIdx(), transform);
            if (players.get(k).getFtype() == 0) {
                if (players.get(k).getPlaceId() != -1) {
                    friends.add(transform);
                } else {
                    offlineFriends.add(transform);
                }
            } else if (players.get(k).getFtype() == 2) {
                if (players.get(k).getPlaceId() != -1) {
                    friends.add(transform);
                } else {
                    offlineFriends.add(transform);
                }
            }
        }
        // This event is posted even when callback is null, in which case nothing is sorted or
        // stored.
        MessageBus.post(176);
        if (callback != null) {

            //离线的好友排序
            List newFriends3 = Arrays.asList(offlineFriends.toArray());
            Collections.sort(newFriends3, new Comparator<FriendData>() {
                @Override
                public int compare(FriendData o1, FriendData o2) {
                    return o1.compareTo(o2);
                }
            });
            offlineFriends.clear();
            offlineFriends.addAll(newFriends3);

            //在线的好友排序
            List newFriends = Arrays.asList(friends.toArray());
            Collections.sort(newFriends, new Comparator<FriendData>() {
                @Override
                public int compare(FriendData o1, FriendData o2) {
                    return o1.compareTo(o2);
                }
            });
            friends.clear();
            friends.addAll(newFriends);
            // Online friends come first, then offline, each group in compareTo order: with 3
            // online and 2 offline the list has 5 entries, and the first 3 are online. A separate
            // ArrayList copy of all of them is cached under "friends_data_list", even when
            // filtering.
            friends.addAll(offlineFriends);
            DataCache.getInstance().put("friends_data_list", (new ArrayList<>(friends)));
            // With filtering on, the callback gets newFriends, the fixed-size online-only list
            // from Arrays.asList, so adding to or removing from it throws
            // UnsupportedOperationException. Otherwise it gets the full copy-on-write list.
            if (filterInvitableOnly) {
                callback.onFriendsLoaded(newFriends);
            } else {
                callback.onFriendsLoaded(friends);
            }
        }
    }

    /**
     * 解析好友列表
     *
     * @param data
     * @param callback
     */
    public final void parseFriendListAsync(ByteString data, ShareCallback.FriendsCallback callback, boolean filterInvitableOnly) {
        // Null data returns without calling the callback, so a caller waiting on it hears nothing.
        if (data == null) {
            return;
        }
        MainThreadHelper.runOnBackground(new FriendListParser(this, data, callback, filterInvitableOnly));
    }

    @Override
    public void addGotNumListener(GotNumCallback callback) {
        if (callback != null) {
            // Reports the four counters once, right away, in the order friends, messages,
            // requests, visitors. The callback is not kept, so later changes are not pushed to it,
            // and a null callback is ignored.
            callback.onGotNum(friendCount, msgCount, requestCount, visitorCount);
        }
    }

    /**
     * Maps a server code to a toast on the lobby activity. Code 1 uses add_friends_success, 600
     * and 652 use had_friends, 601 uses friends_reached_maximum, 602 uses
     * other_friends_reached_maximum, 650 uses invalid_id and 651 uses messages_reached_maximum.
     * Any other code shows nothing.
     */
    public void showAddFriendError(int code) {
        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (code == 1) {
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.add_friends_success));
        } else if (code == 600 || code == 652) {
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.had_friends));
        } else if (code == 601) {
            Logger.log("maximum............myFriends");
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.friends_reached_maximum));
        } else if (code == 602) {
            Logger.log("maximum............hisFriends");
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.other_friends_reached_maximum));
        } else if (code == 650) {
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.invalid_id));
        } else if (code == 651) {
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.messages_reached_maximum));
        }
    }


    @Override
    public void onStart() {
        // The lifecycle and session hooks here keep no state of their own; each hands this
        // instance to the matching SessionNotifier method.
        SessionNotifier.notifyStart(this);
    }

    @Override
    public void onResume() {
        SessionNotifier.notifyResume(this);
    }

    @Override
    public void onPause() {
        SessionNotifier.notifyPause(this);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public void init() {
        SessionNotifier.notifyInit(this);
    }

    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout(this);
    }

    @Override
    public void dismissShareDialog() {
        // Both share fragment classes are removed, because the room and activity shares may show
        // either one depending on whether the lobby is in game.
        SessionHub.getInstance().getLobbyView().clearStack(RoomShareFragment.class);
        SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.friends.roomshare.RoomShareFragment.class);
    }

    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh(this);
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
    }

    @Override
    public Fragment createShareFragment(View.OnClickListener listener, DialogFragment dialogFragment) {
        // Builds a fresh SocialFragment on each call, with show type 2 and no title, and calls
        // onShow before returning. loadData is posted to the main thread, so it runs after the
        // current main-thread task, by which time the caller has the fragment. The instance is not
        // stored in the socialFragment field.
        SocialFragment socialFragment = new SocialFragment();
        socialFragment.setFragmentType(2);
        socialFragment.setCloseListener(listener);
        socialFragment.setNotchPaddingEnabled(false);
        socialFragment.onShow();
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                socialFragment.refreshCurrentTab();
            }
        });
        return socialFragment;
    }

    @Override
    public void setShareCounts(int countMsg, int countReq) {
        // This and the next two methods open GameRecentMsgFragment and differ only in theme:
        // Ludo, Domino or Snake. The first argument goes under "bottom" and the second under
        // "left", so setShareCounts(3, 5) stores 3 and 5 there.
        Bundle budle = new Bundle();
        //theme
        budle.putParcelable("theme", ChatUIStyle.LUDO_STYLE);
        budle.putInt("bottom", countMsg);
        budle.putInt("left", countReq);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(GameRecentMsgFragment.class, budle);
    }

    @Override
    public void setShareRange(int count, int countMsg) {
        Bundle budle = new Bundle();
        //theme
        budle.putParcelable("theme", ChatUIStyle.DOMINO_STYLE);
        budle.putInt("bottom", count);
        budle.putInt("left", countMsg);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(GameRecentMsgFragment.class, budle);
    }

    @Override
    public void onShareProgress(int progMsg, int progReq) {
        Bundle budle = new Bundle();
        //theme
        budle.putParcelable("theme", ChatUIStyle.SNAKE_STYLE);
        budle.putInt("bottom", progMsg);
        budle.putInt("left", progReq);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(GameRecentMsgFragment.class, budle);
    }

    @Override
    public void showShareError(int errMsg) {
        // Each of these four setters overwrites one counter and posts an empty string on event
        // channel "71". The payload carries no number, so receivers must read the counters, for
        // example through addGotNumListener.
        msgCount = errMsg;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void showShareCount(int errReq) {
        visitorCount = errReq;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void onShareCancelled(int cancReq) {
        requestCount = cancReq;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void updateShareBadge(int count) {
        friendCount = count;
        EventBus2.INSTANCE.observeRoom("71").post("");
    }

    @Override
    public void showShareResult(int result) {
        // The social tab is opened even when no SocialFragment is registered; the tab switch
        // happens only if one is.
        SessionHub.getInstance().getLobbyView().closeAll();
        if (socialFragment != null) {
            socialFragment.selectTab(result);
        }
    }

    @Override
    public void clearShareState() {
        // Removes the in-game recent message, chat and friend-request screens in one call.
        SessionHub.getInstance().getLobbyView().clearStack(GameRecentMsgFragment.class);
        SessionHub.getInstance().getLobbyView().clearStack(GameChatFragment.class);
        SessionHub.getInstance().getLobbyView().clearStack(GameAddFriendRequestFragment.class);
    }

    @Override
    public boolean canShareTo(String chatSession, int errCode) {
        // True only when the top fragment is a ChatFragment or GameChatFragment whose chat id
        // equals chatSession. TextUtils.equals treats two nulls as equal, so a null session
        // matches a chat whose id is null.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof ChatFragment) {
            return TextUtils.equals(((ChatFragment) fragment).getSessionId(), chatSession);
        } else if (fragment instanceof GameChatFragment) {
            return TextUtils.equals(((GameChatFragment) fragment).getSessionIdValue(), chatSession);
        }
        return false;
    }

    @Override
    public void setShareEnabled(String shareEnabled, boolean errCode) {
        // Only a ChatFragment on top is updated; a GameChatFragment on top is left unchanged.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof ChatFragment) {
            ((ChatFragment) fragment).setGiftLoading(shareEnabled, errCode);
        }
    }

    @Override
    public boolean hasShared(String code) {
        // Matches like canShareTo but also accepts a SysMsgWebFragment on top; getShareCount,
        // isShareSupported and copyShareLink use it as their gate.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof ChatFragment) {
            return TextUtils.equals(((ChatFragment) fragment).getSessionId(), code);
        } else if (fragment instanceof GameChatFragment) {
            return TextUtils.equals(((GameChatFragment) fragment).getSessionIdValue(), code);
        } else if (fragment instanceof SysMsgWebFragment) {
            return TextUtils.equals(((SysMsgWebFragment) fragment).getSessionId(), code);
        }
        return false;
    }

    @Override
    public boolean isShareAllowed(String uniqueId, int errCode) {
        // Same check as canShareTo, keyed by uniqueId; a SysMsgWebFragment on top gives false
        // here.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof ChatFragment) {
            return TextUtils.equals(((ChatFragment) fragment).getSessionId(), uniqueId);
        } else if (fragment instanceof GameChatFragment) {
            return TextUtils.equals(((GameChatFragment) fragment).getSessionIdValue(), uniqueId);
        }
        return false;
    }
}
