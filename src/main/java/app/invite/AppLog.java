/*
 * Sorts main-thread Message2 events into one pending list per notice kind, and has a
 * NoticeQueue subclass for each kind turn queued items into notice data for display.
 * onEventMainThread picks a list by the event's what code, appends the payload, then calls
 * showNext on the mapper that the constructor gave that same list through setPending. Each mapper
 * supplies three things: a conversion to NoticeData, GameNoteData or FriendsOnlineData, the notice
 * class to show, and a target key from the lobby's current fragment. Most mappers also return
 * false from canShowAgain. Game invites are split by game id between two lists, each bound to its
 * own mapper.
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

import app.core.SessionHub;
import org.greenrobot.eventbus.Subscribe;
import event.Message2;
import util.Logger;
import app.util2.LocaleUtils;
import notice.NoticeQueue;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Owns both the public pending lists and the mappers that read them; every list is paired with its
 * mapper once, in the constructor.
 */
public class AppLog {

    /**
     * Filled only by code 15 events, which stop adding once two packets are pending, and emptied
     * by code 9999.
     */
    public List<HallProtobuf.MessagePacket> messagePackets = new ArrayList<>();
    /**
     * Bound to gameInviteNote; every code 5 invite except JUMP_JUMP ones is appended here.
     */
    public List<HallProtobuf.MessageInviteGameResponse> gameInvites = new ArrayList<>();
    /**
     * Bound to gameInviteRoomNote; holds only JUMP_JUMP code 5 invites.
     */
    private List<HallProtobuf.MessageInviteGameResponse> jumpInvites = new ArrayList<>();
    public List<AssociateUserInfo> associateInvites = new ArrayList<>();
    public List<HallProtobuf.FriendLoginMsg> friendLogins=new ArrayList<>();
    public List<HallProtobuf.VipRoomInviteResponse> vipRoomInvites = new ArrayList<>();
    public List<TyrJackaRooVipRoomInviteResponse> jackarooVipRoomInvites=new ArrayList<>();
    public List<HallProtobuf.MessagePacket> championshipMessages = new ArrayList<>();
    /**
     * The three TeamInviteResponse lists are kept apart so that codes 91, 172 and 201 each reach
     * only their own mapper and conversion.
     */
    public List<HallProtobuf.TeamInviteResponse> teamRoomInvites = new ArrayList<>();
    public List<HallProtobuf.TeamInviteResponse> jackarooRoomInvites=new ArrayList<>();
    public List<HallProtobuf.TeamInviteResponse> carromTeamInvites = new ArrayList<>();

    /**
     * Java runs every field initializer, including the mapper fields declared below this
     * constructor, before this body, so no setPending call here sees a null mapper.
     */
    public AppLog() {

        messageNote.setPending(messagePackets);

        gameInviteNote.setPending(gameInvites);

        // JUMP_JUMP invites have their own list, read only by the room mapper.
        gameInviteRoomNote.setPending(jumpInvites);

        associateNote.setPending(associateInvites);

        vipRoomNote.setPending(vipRoomInvites);

        jackarooVipRoomNote.setPending(jackarooVipRoomInvites);

        championshipNote.setPending(championshipMessages);

        teamInviteNote.setPending(teamRoomInvites);

        friendOnlineNote.setPending(friendLogins);

        jackarooRoomNote.setPending(jackarooRoomInvites);

        carromInviteNote.setPending(carromTeamInvites);

    }

    /**
     * Declared after the constructor but initialized before its body runs, like every mapper field
     * below.
     */
    public MessageNoticeMapper messageNote=new MessageNoticeMapper();

    public GameInviteNoteMapper gameInviteNote=new GameInviteNoteMapper();

    public GameInviteRoomNoteMapper gameInviteRoomNote=new GameInviteRoomNoteMapper();

    public AssociateInviteNoteMapper associateNote=new AssociateInviteNoteMapper();

    public VipRoomNoteMapper vipRoomNote=new VipRoomNoteMapper();

    public JackarooVipRoomNoteMapper jackarooVipRoomNote=new JackarooVipRoomNoteMapper();

    public ChampionshipNoticeMapper championshipNote=new ChampionshipNoticeMapper();

    public TeamInviteNoteMapper teamInviteNote=new TeamInviteNoteMapper();

    public FriendOnlineMapper friendOnlineNote=new FriendOnlineMapper();

    public JackarooRoomNoteMapper jackarooRoomNote=new JackarooRoomNoteMapper();

    public CarromInviteNoteMapper carromInviteNote=new CarromInviteNoteMapper();


    /**
     * Queues each incoming notice or invite by its event code and shows the next one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 eventMessage) {

        // Code 9999 only drops pending message packets. No other branch tests for 9999, so nothing
        // is shown for it.
        if (eventMessage.what == 9999){
            messagePackets.clear();

        }

        // A packet whose language id differs from LocaleUtils.getCurrentLanguageIndex() is ignored entirely.
        // Otherwise it is added only while fewer than two are pending. With 0 or 1 queued it is
        // appended and shown, so at most 2 are ever pending. With 2 queued the method returns
        // before showNext.
        if (eventMessage.what == 15) {
            // Each branch casts obj to the type its code implies; a payload of another type throws
            // ClassCastException on the main thread.
            HallProtobuf.MessagePacket messagePacket = (HallProtobuf.MessagePacket) eventMessage.obj;
            if (messagePacket.getLid() == LocaleUtils.getCurrentLanguageIndex()) {
                Logger.d("devnote", "receive msg " + messagePacket.getMsg());

                if (messagePackets.size() > 1) {
                    return;
                }
                messagePackets.add(messagePacket);
                messageNote.showNext();
            }


        }

        if (eventMessage.what == 5) {
            Logger.d("devnote", "receive FRIENDS_INVITED_VIEW ");
            HallProtobuf.MessageInviteGameResponse gameResponse = (HallProtobuf.MessageInviteGameResponse) eventMessage.obj;
            // JUMP_JUMP invites go to their own list and the room mapper, whose conversion also
            // copies the room key; all other games go to gameInvites and gameInviteNote.
            if (gameResponse.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                jumpInvites.add(gameResponse);
                gameInviteRoomNote.showNext();
            }else {
                gameInvites.add(gameResponse);
                gameInviteNote.showNext();
            }

        }


        // Associate invites carry an AssociateUserInfo rather than a proto message and feed
        // associateNote.
        if (eventMessage.what == 125) {
            Logger.d("devnote", "receive ASSOCIATE_GAME_INVITE ");
            AssociateUserInfo associateUserInfo = (AssociateUserInfo) eventMessage.obj;
            associateInvites.add(associateUserInfo);
            associateNote.showNext();
        }

        // Code 76 and code 190 both carry VIP room invites, but in different message types, each
        // with its own list and mapper.
        if (eventMessage.what == 76) {
            Logger.d("devnote", "receive FRIENDS_VIP_ROOM_INVITED_VIEW ");
            HallProtobuf.VipRoomInviteResponse vipRoomInvites = (HallProtobuf.VipRoomInviteResponse) eventMessage.obj;
            this.vipRoomInvites.add(vipRoomInvites);
            vipRoomNote.showNext();
        }

        if (eventMessage.what == 190) {
            Logger.d("devnote", "receive FRIENDS_VIP_ROOM_INVITED_VIEW ");
            TyrJackaRooVipRoomInviteResponse vipRoomInvites = (TyrJackaRooVipRoomInviteResponse) eventMessage.obj;
            this.jackarooVipRoomInvites.add(vipRoomInvites);
            jackarooVipRoomNote.showNext();
        }

        // The branches for codes 91, 172 and 201 all cast obj to TeamInviteResponse. They differ
        // only in which list and mapper receive it.
        if (eventMessage.what == 91) {
            Logger.d("devnote", "receive TEAM_ROOM_INVITED_VIEW ");
            HallProtobuf.TeamInviteResponse teamInvites = (HallProtobuf.TeamInviteResponse) eventMessage.obj;
            teamRoomInvites.add(teamInvites);
            teamInviteNote.showNext();
        }

        // Code 136 carries a FriendLoginMsg, which friendOnlineNote turns into a
        // FriendsOnlineData.
        if (eventMessage.what == 136) {
            Logger.d("devnote", "receive TEAM_ROOM_INVITED_VIEW ");
            HallProtobuf.FriendLoginMsg friendLoginMsg = (HallProtobuf.FriendLoginMsg) eventMessage.obj;
            friendLogins.add(friendLoginMsg);
            friendOnlineNote.showNext();
        }

        if (eventMessage.what == 172) {
            Logger.d("devnote", "receive JACKAROO_ROOM_INVITED_VIEW ");
            HallProtobuf.TeamInviteResponse teamInvites = (HallProtobuf.TeamInviteResponse) eventMessage.obj;
            jackarooRoomInvites.add(teamInvites);
            jackarooRoomNote.showNext();
        }



        // Because the codes are all distinct and every branch is a separate if, at most one branch
        // acts on any event.
        if (eventMessage.what == 201) {
            Logger.d("devnote", "receive CARROM_TEAM_INVITED_VIEW ");
            HallProtobuf.TeamInviteResponse teamInvites = (HallProtobuf.TeamInviteResponse) eventMessage.obj;
            carromTeamInvites.add(teamInvites);
            carromInviteNote.showNext();
        }


    }


    /**
     * Overrides neither canShowAgain nor getTargetKey, so both behave as NoticeQueue defines them.
     * The conversion copies the language id, the text and the show place.
     */
    public class MessageNoticeMapper extends NoticeQueue<HallProtobuf.MessagePacket, NoticeData> {

        @Override
        public Class getNoticeClass() {
            return MediaEngine.class;
        }

        @Override
        public NoticeData convert(HallProtobuf.MessagePacket input) {
            NoticeData noticeData=new NoticeData();
            noticeData.setLanguageId(input.getLid());
            noticeData.setContent(input.getMsg());
            noticeData.setShowPlace(input.getFShowPlace());
            return noticeData;
        }
    }


    /**
     * Shows code 5 invites for every game except JUMP_JUMP. Its target key is whatever fragment
     * the lobby shows at the moment the key is asked for.
     */
    public class GameInviteNoteMapper extends NoticeQueue<HallProtobuf.MessageInviteGameResponse, GameNoteData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return AppContext.class;
        }

        @Override
        public GameNoteData convert(HallProtobuf.MessageInviteGameResponse gameResponse) {
            GameNoteData gameNoteData=new GameNoteData();
            gameNoteData.setGameId(gameResponse.getGameId());
            // Each mapper writes a fixed invite type: 1 here and in the room mapper, 2 in both VIP
            // mappers, 3 for team, 4 for associate, 6 for the Jackaroo room and 7 for Carrom
            // invites.
            gameNoteData.setInviteType(1);
            gameNoteData.setGamePay(gameResponse.getGamePay());
            // Proto enum fields are stored as their numbers through getNumber(), not as enum
            // values.
            gameNoteData.setGameGroup(gameResponse.getGameGroup().getNumber());
            gameNoteData.setGamePlayer(Player.transform(gameResponse.getPlayer()));
            gameNoteData.setGameType(gameResponse.getGameType().getNumber());
            return gameNoteData;
        }

    }


    /**
     * Shows JUMP_JUMP invites from the jumpInvites list, with the same target key and
     * canShowAgain as GameInviteNoteMapper.
     */
    public class GameInviteRoomNoteMapper extends NoticeQueue<HallProtobuf.MessageInviteGameResponse, GameNoteData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return RoomManager.class;
        }

        @Override
        public GameNoteData convert(HallProtobuf.MessageInviteGameResponse gameResponse) {
            GameNoteData gameNoteData=new GameNoteData();
            gameNoteData.setGameId(gameResponse.getGameId());
            gameNoteData.setInviteType(1);
            gameNoteData.setGamePay(gameResponse.getGamePay());
            gameNoteData.setGameGroup(gameResponse.getGameGroup().getNumber());
            gameNoteData.setGamePlayer(Player.transform(gameResponse.getPlayer()));
            gameNoteData.setGameType(gameResponse.getGameType().getNumber());
            // This room key is the only field this conversion adds over GameInviteNoteMapper's.
            gameNoteData.setRoomKey(gameResponse.getRoomKey());
            return gameNoteData;
        }

    }


    /**
     * Turns an AssociateUserInfo into invite type 4. Only scene, league, time left, room id and
     * current round are copied; no game id or player is set.
     */
    public class AssociateInviteNoteMapper extends NoticeQueue<AssociateUserInfo, GameNoteData>{

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return JoinConfig.class;
        }

        @Override
        public GameNoteData convert(AssociateUserInfo input) {
            GameNoteData inviteData=new GameNoteData();
            inviteData.setInviteType(4);
            inviteData.setSceneId(input.getSceneId());
            inviteData.setLeagueId(input.getLeagueId());
            inviteData.setLeftTime(input.getLeftTime());
            inviteData.setRoomId(input.getGameRoomId());
            inviteData.setRound(input.getCurrRound());

            return inviteData;
        }
    }


    /**
     * Handles code 76 invites. Both VIP mappers return AnalyticsReporter.class as their notice
     * class and fill GameNoteData with invite type 2.
     */
    public class VipRoomNoteMapper extends NoticeQueue<HallProtobuf.VipRoomInviteResponse, GameNoteData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return AnalyticsReporter.class;
        }

        @Override
        public GameNoteData convert(HallProtobuf.VipRoomInviteResponse vipRoomInvites) {
            Logger.log("收到房间邀请。。。。。。"+vipRoomInvites);
            GameNoteData gameNoteData=new GameNoteData();
            gameNoteData.setGameId(vipRoomInvites.getGameId());
            gameNoteData.setGamePay(vipRoomInvites.getGamePay());
            gameNoteData.setRoomId(vipRoomInvites.getRoomid());
            gameNoteData.setPlayNum(vipRoomInvites.getPlayerNum());
            gameNoteData.setInviteType(2);
            gameNoteData.setGameGroup(vipRoomInvites.getGameGroup().getNumber());
            gameNoteData.setGamePlayer(Player.transform(vipRoomInvites.getPlayer()));
            gameNoteData.setGameType(vipRoomInvites.getGameType().getNumber());
            // Only this VIP conversion copies a seat and reads against type from an enum.
            gameNoteData.setSeat(vipRoomInvites.getSeat());
            gameNoteData.setAgainstType(vipRoomInvites.getAgainstType().getNumber());
             return gameNoteData;
        }

    }

    /**
     * Handles code 190 invites. It differs from VIP conversion only in the seat and in how the
     * against type is read.
     */
    public class JackarooVipRoomNoteMapper extends NoticeQueue<TyrJackaRooVipRoomInviteResponse, GameNoteData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return AnalyticsReporter.class;
        }

        @Override
        public GameNoteData convert(TyrJackaRooVipRoomInviteResponse vipRoomInvites) {
            Logger.log("收到房间邀请。。。。。。"+vipRoomInvites);
            GameNoteData gameNoteData=new GameNoteData();
            gameNoteData.setGameId(vipRoomInvites.getGameId());
            gameNoteData.setGamePay(vipRoomInvites.getGamePay());
            gameNoteData.setRoomId(vipRoomInvites.getRoomid());
            gameNoteData.setPlayNum(vipRoomInvites.getPlayerNum());
            gameNoteData.setInviteType(2);
            gameNoteData.setGameGroup(vipRoomInvites.getGameGroup().getNumber());
            gameNoteData.setGamePlayer(Player.transform(vipRoomInvites.getPlayer()));
            gameNoteData.setGameType(vipRoomInvites.getGameType().getNumber());
            // Always 0; this conversion never reads a seat from the response.
            gameNoteData.setSeat(0);
            // Reads the raw int value from getGameAgainstTypeValue, where VipRoomNoteMapper calls
            // getNumber on an enum.
            gameNoteData.setAgainstType(vipRoomInvites.getGameAgainstTypeValue());
            return gameNoteData;
        }

    }


    /**
     * Keeps NoticeQueue's canShowAgain. The target key depends on which fragment is showing.
     */
    public class ChampionshipNoticeMapper extends NoticeQueue<HallProtobuf.MessagePacket, NoticeData> {

        @Override
        public Object getTargetKey() {
            // Returns the current fragment only while it is a ChampionshipFragment, and null for
            // any other fragment.
            Fragment fragment=SessionHub.getInstance().getLobbyView().getTopFragment();
            if (fragment instanceof ChampionshipFragment){
                return fragment;
            }
            return null;
        }

        @Override
        public Class getNoticeClass() {
            return MediaEngine.class;
        }

        @Override
        public NoticeData convert(HallProtobuf.MessagePacket input) {
            // Unlike MessageNoticeMapper, this conversion copies no show place, only the language
            // id and the text.
            NoticeData noticeData=new NoticeData();
            noticeData.setLanguageId(input.getLid());
            noticeData.setContent(input.getMsg());
            return noticeData;
        }
    }


    /**
     * Converts code 91 team invites into type 3. Apart from that number, its conversion matches
     * the Jackaroo room and Carrom mappers.
     */
    public class TeamInviteNoteMapper extends NoticeQueue<HallProtobuf.TeamInviteResponse, GameNoteData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return ListUtils.class;
        }

        @Override
        public GameNoteData convert(HallProtobuf.TeamInviteResponse teamInvites) {
            GameNoteData gameNoteData=new GameNoteData();
            gameNoteData.setGameId(teamInvites.getGameId());
            gameNoteData.setInviteType(3);
            gameNoteData.setGamePay(teamInvites.getGamePay());
            gameNoteData.setTeamCode(teamInvites.getTeamCode());
            gameNoteData.setGamePlayer(Player.transform(teamInvites.getPlayer()));
            gameNoteData.setGameType(teamInvites.getGameType().getNumber());
            gameNoteData.setGameGroup(teamInvites.getGameGroup().getNumber());
            // True only when getIsPrivate() returns exactly 7; any other value, 0 included, gives
            // false.
            gameNoteData.setBlackNight(teamInvites.getIsPrivate()==7);
            return gameNoteData;
        }

    }


    /**
     * Shows code 136 friend logins using the FriendsOnlineNotice class, with the usual
     * current-fragment target key.
     */
    public class FriendOnlineMapper extends NoticeQueue<HallProtobuf.FriendLoginMsg, FriendsOnlineData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return FriendsOnlineNotice.class;
        }

        @Override
        public FriendsOnlineData convert(HallProtobuf.FriendLoginMsg friendLoginMsg) {
            // Builds a new Player field by field from the login message rather than calling
            // Player.transform, because FriendLoginMsg carries the player's fields directly.
            Player player=new Player();
            player.setIdx(friendLoginMsg.getIdx());
            player.setNickName(friendLoginMsg.getNickName());
            player.setFaceUrl(friendLoginMsg.getFace());
            player.setRealRoyLevel(friendLoginMsg.getRoyalLevel());
            player.setPrettyId(friendLoginMsg.getPrettyId());
            player.setVipLevel(friendLoginMsg.getVipLevel());
            player.setCountry(friendLoginMsg.getCountry());
            player.setFaceId(friendLoginMsg.getFaceId());
            return new FriendsOnlineData(player);
        }

    }


    /**
     * Converts code 172 invites into type 6 for the ApiClientFactory notice class.
     */
    public class JackarooRoomNoteMapper extends NoticeQueue<HallProtobuf.TeamInviteResponse, GameNoteData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return ApiClientFactory.class;
        }

        @Override
        public GameNoteData convert(HallProtobuf.TeamInviteResponse teamInvites) {
            GameNoteData gameNoteData=new GameNoteData();
            gameNoteData.setGameId(teamInvites.getGameId());
            gameNoteData.setInviteType(6);
            gameNoteData.setGamePay(teamInvites.getGamePay());
            gameNoteData.setTeamCode(teamInvites.getTeamCode());
            gameNoteData.setGamePlayer(Player.transform(teamInvites.getPlayer()));
            gameNoteData.setGameType(teamInvites.getGameType().getNumber());
            gameNoteData.setGameGroup(teamInvites.getGameGroup().getNumber());
            // Same rule as the team mapper: only a getIsPrivate() of 7 sets this flag.
            gameNoteData.setBlackNight(teamInvites.getIsPrivate()==7);
            return gameNoteData;
        }

    }
    
    /**
     * Converts code 201 invites into type 7 for the CarromInviteNotice class.
     */
    public class CarromInviteNoteMapper extends NoticeQueue<HallProtobuf.TeamInviteResponse, GameNoteData> {

        @Override
        public boolean canShowAgain() {
            return false;
        }

        @Override
        public Object getTargetKey() {
            return SessionHub.getInstance().getLobbyView().getTopFragment();
        }

        @Override
        public Class getNoticeClass() {
            return CarromInviteNotice.class;
        }

        @Override
        public GameNoteData convert(HallProtobuf.TeamInviteResponse teamInvites) {
            GameNoteData gameNoteData=new GameNoteData();
            gameNoteData.setGameId(teamInvites.getGameId());
            gameNoteData.setInviteType(7);
            gameNoteData.setGamePay(teamInvites.getGamePay());
            gameNoteData.setTeamCode(teamInvites.getTeamCode());
            gameNoteData.setGamePlayer(Player.transform(teamInvites.getPlayer()));
            gameNoteData.setGameType(teamInvites.getGameType().getNumber());
            gameNoteData.setGameGroup(teamInvites.getGameGroup().getNumber());
            // As in the other team-style mappers, the flag is true only for a getIsPrivate() of 7.
            gameNoteData.setBlackNight(teamInvites.getIsPrivate()==7);
            return gameNoteData;
        }

    }

}
