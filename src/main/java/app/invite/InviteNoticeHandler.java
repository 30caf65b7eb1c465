/*
 * Turns messages posted on EventBus into on-screen notices. onEventMainThread reads each
 * Message2's what code, casts its obj to the matching payload type, appends it to one of ten
 * pending lists and calls showNext on the adapter for that list. The constructor hands each list
 * to its adapter through setPending, so the pairing is fixed before any event is handled. The
 * inner adapters, all AbstractNoticeQueue subclasses, each turn one payload type into a
 * NoticeData, GameNoteData or FriendsOnlineData and name the view class that shows it. All of them
 * except MessageNoticeAdapter return the visible fragment as their current key, and
 * ChampionshipNoticeAdapter does so only for a ChampionshipFragment.
 */
package app.invite;

import androidx.fragment.app.Fragment;

import com.norrira.athenaviproomservice.proto.TyrJackaRooVipRoomInviteResponse;
import com.norrira.games.battle.championship.ChampionshipFragment;
import com.norrira.games.events.entity.AssociateUserInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.ui.notice.data.FriendsOnlineData;
import com.norrira.yallagames.ui.notice.data.GameNoteData;
import com.norrira.yallagames.ui.notice.data.NoticeData;

import java.util.ArrayList;
import java.util.List;

import app.util2.LocaleUtils;

import app.util2.Logger2;

import app.notice.AbstractNoticeQueue;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.game.ServiceRegistry;

import event.Message2;

public class InviteNoticeHandler {

    /**
     * Pending message-board packets, filled by code 15. onEventMainThread lets this list hold at
     * most two, and code 9999 empties it.
     */
    public List<HallProtobuf.MessagePacket> messagePackets = new ArrayList<>();

    /**
     * Pending invites for every game id other than JUMP_JUMP. Invites for JUMP_JUMP go to
     * gameInviteRoomResponses instead.
     */
    public List<HallProtobuf.MessageInviteGameResponse> gameInviteResponses = new ArrayList<>();

    /**
     * Private, so within this class only the code-5 branch adds to it, and only for JUMP_JUMP
     * invites.
     */
    private List<HallProtobuf.MessageInviteGameResponse> gameInviteRoomResponses = new ArrayList<>();

    public List<AssociateUserInfo> associateUserInfos = new ArrayList<>();

    public List<HallProtobuf.FriendLoginMsg> friendLoginMsgs = new ArrayList<>();

    public List<HallProtobuf.VipRoomInviteResponse> vipRoomInviteResponses = new ArrayList<>();

    public List<TyrJackaRooVipRoomInviteResponse> jackarooVipRoomResponses = new ArrayList<>();

    public List<HallProtobuf.MessagePacket> championshipMessages = new ArrayList<>();

    public List<HallProtobuf.TeamInviteResponse> teamInviteResponses = new ArrayList<>();

    /**
     * Holds the same TeamInviteResponse type as teamInviteResponses but is kept apart. Its items
     * reach JackarooInviteView with invite type 6, not TeamInviteView2 with type 3.
     */
    public List<HallProtobuf.TeamInviteResponse> jackarooTeamInviteResponses = new ArrayList<>();

    /**
     * Each adapter below is a non-static inner class, so every instance holds a reference to the
     * handler that created it. Each one is bound to its list in the constructor.
     */
    public MessageNoticeAdapter messageNoticeAdapter = new MessageNoticeAdapter();

    public GameInviteNoticeAdapter gameInviteNoticeAdapter = new GameInviteNoticeAdapter();

    public GameInviteRoomNoticeAdapter gameInviteRoomNoticeAdapter = new GameInviteRoomNoticeAdapter();

    public AssociateGameNoticeAdapter associateGameNoticeAdapter = new AssociateGameNoticeAdapter();

    public VipRoomNoticeAdapter vipRoomNoticeAdapter = new VipRoomNoticeAdapter();

    public JackarooVipRoomNoticeAdapter jackarooVipRoomNoticeAdapter = new JackarooVipRoomNoticeAdapter();

    public ChampionshipNoticeAdapter championshipNoticeAdapter = new ChampionshipNoticeAdapter();

    public TeamInviteNoticeAdapter teamInviteNoticeAdapter = new TeamInviteNoticeAdapter();

    public FriendOnlineNoticeAdapter friendOnlineNoticeAdapter = new FriendOnlineNoticeAdapter();

    public JackarooTeamInviteNoticeAdapter jackarooTeamInviteNoticeAdapter = new JackarooTeamInviteNoticeAdapter();

    public InviteNoticeHandler() {
        // Binds every pending list to its adapter before any event is handled, so each showNext
        // call in onEventMainThread goes to an adapter that has already been given its list.
        messageNoticeAdapter.setPending(messagePackets);
        // The plain game-invite adapter and the room-invite adapter each have their own list, so
        // an invite added for one is never in the other's pending list.
        gameInviteNoticeAdapter.setPending(gameInviteResponses);
        gameInviteRoomNoticeAdapter.setPending(gameInviteRoomResponses);
        associateGameNoticeAdapter.setPending(associateUserInfos);
        vipRoomNoticeAdapter.setPending(vipRoomInviteResponses);
        jackarooVipRoomNoticeAdapter.setPending(jackarooVipRoomResponses);
        championshipNoticeAdapter.setPending(championshipMessages);
        teamInviteNoticeAdapter.setPending(teamInviteResponses);
        friendOnlineNoticeAdapter.setPending(friendLoginMsgs);
        jackarooTeamInviteNoticeAdapter.setPending(jackarooTeamInviteResponses);
    }

    /**
     * EventBus delivers each posted Message2 here on the Android main thread once the handler is
     * registered. Every if tests a different what code, so one message runs at most one branch.
     * obj is cast without a type check, so a payload of any other type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Code 9999 empties only messagePackets. Pending invites and friend-online items in the
        // other lists stay.
        if (message.what == 9999) {//清空待显示消息
            messagePackets.clear();
        }

        if (message.what == 15) {//消息公告
            HallProtobuf.MessagePacket messagePacket = (HallProtobuf.MessagePacket) message.obj;
            // Packets whose language index differs from the current one are ignored and never
            // stored.
            if (messagePacket.getLid() == LocaleUtils.getCurrentLanguageIndex()) {
                Logger2.info("kaiwen", "receive msg " + messagePacket.getMsg());
                // Caps the list at two. At size 0 or 1 the packet is added and shown. At size 2
                // the new packet is dropped and the method returns without calling showNext. The
                // early return skips no other branch, because they need other codes.
                if (messagePackets.size() > 1) {
                    return;
                }
                messagePackets.add(messagePacket);
                messageNoticeAdapter.showNext();
            }
        }

        if (message.what == 5) {//游戏邀请
            Logger2.info("kaiwen", "receive FRIENDS_INVITED_VIEW ");
            HallProtobuf.MessageInviteGameResponse response = (HallProtobuf.MessageInviteGameResponse) message.obj;
            // JUMP_JUMP invites go to the room adapter, which also copies the room key into its
            // notice. Every other game id goes to the plain invite adapter, which shows
            // PrivateInviteNotice.
            if (response.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                gameInviteRoomResponses.add(response);
                gameInviteRoomNoticeAdapter.showNext();
            } else {
                gameInviteResponses.add(response);
                gameInviteNoticeAdapter.showNext();
            }
        }

        if (message.what == 125) {//关联用户游戏邀请
            Logger2.info("kaiwen", "receive ASSOCIATE_GAME_INVITE ");
            // AssociateUserInfo is an event entity, not a HallProtobuf message, so its adapter
            // maps a different set of fields.
            AssociateUserInfo invite = (AssociateUserInfo) message.obj;
            associateUserInfos.add(invite);
            associateGameNoticeAdapter.showNext();
        }

        if (message.what == 76) {//好友邀请vip房间
            Logger2.info("kaiwen", "receive FRIENDS_VIP_ROOM_INVITED_VIEW ");
            HallProtobuf.VipRoomInviteResponse vipRoomInviteResponse = (HallProtobuf.VipRoomInviteResponse) message.obj;
            vipRoomInviteResponses.add(vipRoomInviteResponse);
            vipRoomNoticeAdapter.showNext();
        }

        // The payload here is TyrJackaRooVipRoomInviteResponse, a separate type from
        // HallProtobuf.VipRoomInviteResponse. It needs its own list and adapter even though both
        // end in TeamInviteView.
        if (message.what == 190) {//tyr好友邀请vip房间
            Logger2.info("kaiwen", "receive FRIENDS_VIP_ROOM_INVITED_VIEW ");
            TyrJackaRooVipRoomInviteResponse vipRoomInviteResponse = (TyrJackaRooVipRoomInviteResponse) message.obj;
            jackarooVipRoomResponses.add(vipRoomInviteResponse);
            jackarooVipRoomNoticeAdapter.showNext();
        }

        if (message.what == 91) {//好友邀请多人游戏
            Logger2.info("kaiwen", "receive TEAM_ROOM_INVITED_VIEW ");
            HallProtobuf.TeamInviteResponse teamRoomInviteResponse = (HallProtobuf.TeamInviteResponse) message.obj;
            teamInviteResponses.add(teamRoomInviteResponse);
            teamInviteNoticeAdapter.showNext();
        }

        if (message.what == 136) {//好友上线
            Logger2.info("kaiwen", "receive TEAM_ROOM_INVITED_VIEW ");
            // Each friend-login message becomes its own pending item. Nothing here merges repeated
            // logins by the same friend.
            HallProtobuf.FriendLoginMsg friendLoginMsg = (HallProtobuf.FriendLoginMsg) message.obj;
            friendLoginMsgs.add(friendLoginMsg);
            friendOnlineNoticeAdapter.showNext();
        }
        // Same payload type as code 91, but routed to the Jackaroo list and adapter.
        if (message.what == 172) {//tyr好友邀请多人游戏
            Logger2.info("kaiwen", "receive JACKAROO_ROOM_INVITED_VIEW ");
            HallProtobuf.TeamInviteResponse teamRoomInviteResponse = (HallProtobuf.TeamInviteResponse) message.obj;
            jackarooTeamInviteResponses.add(teamRoomInviteResponse);
            jackarooTeamInviteNoticeAdapter.showNext();
        }

    }

    /**
     * Overrides neither getCurrentKey nor canShowNext, so both come from AbstractNoticeQueue. It
     * is the only adapter whose notice carries the packet's show place.
     */
    public class MessageNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.MessagePacket, NoticeData> {

        @Override
        public Class getTargetClass() {
            return NoticeBanner.class;
        }

        @Override
        public NoticeData createNotice(HallProtobuf.MessagePacket messagePacket) {
            NoticeData item = new NoticeData();
            item.setLanguageId(messagePacket.getLid());
            item.setContent(messagePacket.getMsg());
            item.setShowPlace(messagePacket.getFShowPlace());
            return item;
        }
    }

    /**
     * Like every adapter except the message and championship ones, it returns the visible fragment
     * as key and overrides canShowNext to return false.
     */
    public class GameInviteNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.MessageInviteGameResponse, GameNoteData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return PrivateInviteNotice.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public GameNoteData createNotice(HallProtobuf.MessageInviteGameResponse messageInviteGameResponse) {
            GameNoteData item = new GameNoteData();
            item.setGameId(messageInviteGameResponse.getGameId());
            // Invite type 1 is shared with GameInviteRoomNoticeAdapter. The two differ only in
            // target view and in the room key that the room adapter adds.
            item.setInviteType(1);
            item.setGamePay(messageInviteGameResponse.getGamePay());
            // The game group is stored by its enum number, not the enum itself, as in every
            // GameNoteData adapter here.
            item.setGameGroup(messageInviteGameResponse.getGameGroup().getNumber());
            item.setGamePlayer(Player.transform(messageInviteGameResponse.getPlayer()));
            item.setGameType(messageInviteGameResponse.getGameType());
            return item;
        }
    }

    /**
     * Fills the same fields as GameInviteNoticeAdapter, plus the room key, and shows in
     * GameInviteView. It receives only JUMP_JUMP invites.
     */
    public class GameInviteRoomNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.MessageInviteGameResponse, GameNoteData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return GameInviteView.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public GameNoteData createNotice(HallProtobuf.MessageInviteGameResponse messageInviteGameResponse) {
            GameNoteData item = new GameNoteData();
            item.setGameId(messageInviteGameResponse.getGameId());
            item.setInviteType(1);
            item.setGamePay(messageInviteGameResponse.getGamePay());
            item.setGameGroup(messageInviteGameResponse.getGameGroup().getNumber());
            item.setGamePlayer(Player.transform(messageInviteGameResponse.getPlayer()));
            item.setGameType(messageInviteGameResponse.getGameType());
            item.setRoomKey(messageInviteGameResponse.getRoomKey());
            return item;
        }
    }

    /**
     * Uses invite type 4 and builds its notice only from scene, league, remaining time, room and
     * round. It leaves game id, pay, player and game type unset.
     */
    public class AssociateGameNoticeAdapter extends AbstractNoticeQueue<AssociateUserInfo, GameNoteData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return GameInviteView2.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public GameNoteData createNotice(AssociateUserInfo associateUserInfo) {
            GameNoteData item = new GameNoteData();
            item.setInviteType(4);
            item.setSceneId(associateUserInfo.getSceneId());
            item.setLeagueId(associateUserInfo.getLeagueId());
            item.setLeftTime(associateUserInfo.getLeftTime());
            // The associate's game room id fills the same roomId field that the VIP invite
            // adapters use.
            item.setRoomId(associateUserInfo.getGameRoomId());
            item.setRound(associateUserInfo.getCurrRound());
            return item;
        }
    }

    /**
     * Shares TeamInviteView and invite type 2 with JackarooVipRoomNoticeAdapter. The two differ
     * only in how game type, seat and against type are read.
     */
    public class VipRoomNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.VipRoomInviteResponse, GameNoteData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return TeamInviteView.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public GameNoteData createNotice(HallProtobuf.VipRoomInviteResponse vipRoomInviteResponse) {
            Logger2.infoWithDefaultTag("收到房间邀请。。。。。。" + vipRoomInviteResponse);
            GameNoteData item = new GameNoteData();
            item.setGameId(vipRoomInviteResponse.getGameId());
            item.setGamePay(vipRoomInviteResponse.getGamePay());
            item.setRoomId(vipRoomInviteResponse.getRoomid());
            item.setPlayNum(vipRoomInviteResponse.getPlayerNum());
            item.setInviteType(2);
            item.setGameGroup(vipRoomInviteResponse.getGameGroup().getNumber());
            item.setGamePlayer(Player.transform(vipRoomInviteResponse.getPlayer()));
            item.setGameType(vipRoomInviteResponse.getGameType());
            // The seat comes from the response here, while the Jackaroo adapter always stores 0.
            item.setSeat(vipRoomInviteResponse.getSeat());
            // The against type is read through its plain getter here and through the raw value
            // getter in the Jackaroo adapter; both give an int.
            item.setAgainstType(vipRoomInviteResponse.getAgainstType());
            return item;
        }
    }

    /**
     * Maps the Tyr/Jackaroo VIP invite to the same GameNoteData layout as VipRoomNoticeAdapter, so
     * both can share TeamInviteView.
     */
    public class JackarooVipRoomNoticeAdapter extends AbstractNoticeQueue<TyrJackaRooVipRoomInviteResponse, GameNoteData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return TeamInviteView.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public GameNoteData createNotice(TyrJackaRooVipRoomInviteResponse vipRoomInviteResponse) {
            Logger2.infoWithDefaultTag("收到房间邀请。。。。。。" + vipRoomInviteResponse);
            GameNoteData item = new GameNoteData();
            item.setGameId(vipRoomInviteResponse.getGameId());
            item.setGamePay(vipRoomInviteResponse.getGamePay());
            item.setRoomId(vipRoomInviteResponse.getRoomid());
            item.setPlayNum(vipRoomInviteResponse.getPlayerNum());
            item.setInviteType(2);
            item.setGameGroup(vipRoomInviteResponse.getGameGroup().getNumber());
            item.setGamePlayer(Player.transform(vipRoomInviteResponse.getPlayer()));
            // This response gives the game type as an enum, so its number is stored. The field
            // then holds an int, as in the other adapters.
            item.setGameType(vipRoomInviteResponse.getGameType().getNumber());
            // No seat is read from this response type, so 0 is always stored.
            item.setSeat(0);
            item.setAgainstType(vipRoomInviteResponse.getGameAgainstTypeValue());
            return item;
        }
    }

    /**
     * Returns the visible fragment as key only while it is a ChampionshipFragment, and null
     * otherwise. A visible ChampionshipFragment returns itself; any other fragment, or no visible
     * fragment, returns null through the failed instanceof. canShowNext is not overridden.
     */
    public class ChampionshipNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.MessagePacket, NoticeData> {
        @Override
        public Object getCurrentKey() {
            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
            if (currentFragment instanceof ChampionshipFragment) {
                return currentFragment;
            } else {
                return null;
            }
        }

        @Override
        public Class getTargetClass() {
            return NoticeBanner.class;
        }

        @Override
        public NoticeData createNotice(HallProtobuf.MessagePacket messagePacket) {
            // Unlike MessageNoticeAdapter, it copies only language and content and sets no show
            // place.
            NoticeData item = new NoticeData();
            item.setLanguageId(messagePacket.getLid());
            item.setContent(messagePacket.getMsg());
            return item;
        }
    }

    /**
     * Uses invite type 3 and TeamInviteView2. It carries a team code instead of a room id and
     * seat.
     */
    public class TeamInviteNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.TeamInviteResponse, GameNoteData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return TeamInviteView2.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public GameNoteData createNotice(HallProtobuf.TeamInviteResponse teamInviteResponse) {
            GameNoteData item = new GameNoteData();
            item.setGameId(teamInviteResponse.getGameId());
            item.setInviteType(3);
            item.setGamePay(teamInviteResponse.getGamePay());
            item.setTeamCode(teamInviteResponse.getTeamCode());
            item.setGamePlayer(Player.transform(teamInviteResponse.getPlayer()));
            item.setGameType(teamInviteResponse.getGameType());
            item.setGameGroup(teamInviteResponse.getGameGroup().getNumber());
            // blackNight is true only when isPrivate equals 7. For example, 7 gives true, while 0
            // or 1 give false.
            item.setBlackNight(teamInviteResponse.getIsPrivate() == 7 ? true : false);
            return item;
        }
    }

    /**
     * Builds a fresh Player field by field from the login message, instead of through
     * Player.transform as the invite adapters do. It then wraps that Player in FriendsOnlineData.
     */
    public class FriendOnlineNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.FriendLoginMsg, FriendsOnlineData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return FriendsOnlineView.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public FriendsOnlineData createNotice(HallProtobuf.FriendLoginMsg teamInviteResponse) {
            Player player = new Player();
            player.setIdx(teamInviteResponse.getIdx());
            player.setNickName(teamInviteResponse.getNickName());
            player.setFaceUrl(teamInviteResponse.getFace());
            player.setRealRoyLevel(teamInviteResponse.getRoyalLevel());
            player.setPrettyId(teamInviteResponse.getPrettyId());
            player.setVipLevel(teamInviteResponse.getVipLevel());
            player.setCountry(teamInviteResponse.getCountry());
            player.setFaceId(teamInviteResponse.getFaceId());
            return new FriendsOnlineData(player);
        }
    }

    /**
     * Same mapping as TeamInviteNoticeAdapter, except for invite type 6 and JackarooInviteView as
     * the target.
     */
    public class JackarooTeamInviteNoticeAdapter extends AbstractNoticeQueue<HallProtobuf.TeamInviteResponse, GameNoteData> {
        @Override
        public Object getCurrentKey() {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        }

        @Override
        public Class getTargetClass() {
            return JackarooInviteView.class;
        }

        @Override
        public boolean canShowNext() {
            return false;
        }

        @Override
        public GameNoteData createNotice(HallProtobuf.TeamInviteResponse teamInviteResponse) {
            GameNoteData item = new GameNoteData();
            item.setGameId(teamInviteResponse.getGameId());
            item.setInviteType(6);
            item.setGamePay(teamInviteResponse.getGamePay());
            item.setTeamCode(teamInviteResponse.getTeamCode());
            item.setGamePlayer(Player.transform(teamInviteResponse.getPlayer()));
            item.setGameType(teamInviteResponse.getGameType());
            item.setGameGroup(teamInviteResponse.getGameGroup().getNumber());
            // Same rule as the team adapter: only an isPrivate value of 7 sets blackNight to true.
            item.setBlackNight(teamInviteResponse.getIsPrivate() == 7 ? true : false);
            return item;
        }
    }
}
