/*
 * Routes hall socket pushes to the app's event bus and managers. registerHandlers binds one
 * SocketManager handler per hall command. Each handler decodes its protobuf payload, filters it,
 * and either posts a numbered MessageBus event or calls a manager. It then calls initReceiver,
 * which builds one long-lived RpcRequest for the user message envelope and enqueues it. The
 * receiver is kept in a field, so resume and repeated registration enqueue the same request again
 * rather than building another. Every invite handler uses the same gate: the invite must target
 * the current user's idx, and the per-user do-not-disturb preference must be false.
 */
package app.hall;

import androidx.fragment.app.Fragment;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.room.Private.GarreVoFragment;
import com.norrira.games.battle.team.TeamMatchingFragment;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto;
import com.norrira.mailactionservice.proto.MailAction;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.manage.CommonPopUpManager;
import com.norrira.yallagames.manage.MatchManager;

import java.util.List;

import app.util2.Logger2;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import app.codec.RpcRequest;
import app.codec.ResponseCallback;

import tracking.CollectionUtils2;

import app.session.UserManager;

import app.game.ServiceRegistry;

import event.MessageBus;

/**
 * Reached as a process-wide singleton through getInstance, but the public constructor also allows
 * separate instances, each with its own receiver.
 */
public class HallMessageRouter {
    /**
     * Null until the first initReceiver call, which creates it; later calls reuse it.
     */
    public RpcRequest<HallSocketReceiverProto.UserMessageEnvelope> receiver;

    public HallMessageRouter(){}

    /**
     * The holder class delays creating INSTANCE until the first call, and Java class
     * initialization creates it once even when several threads call at the same time.
     */
    public static HallMessageRouter getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public static class InstanceHolder {
        public static final HallMessageRouter INSTANCE = new HallMessageRouter();
    }

    /**
     * The first call configures the request (sub type -1, expected type 5, finished flag, envelope
     * response class, callback) and enqueues it. Later calls only enqueue the existing request
     * again, so the settings and callback made here are not rebuilt.
     */
    public final void initReceiver() {
        if (receiver != null) {
            receiver.addToQueue();
        } else {
            receiver = new RpcRequest<>();
            receiver.setSubType(-1);
            receiver.setExpectedType(5);
            receiver.setFinished(true);
            receiver.setResponseClass(HallSocketReceiverProto.UserMessageEnvelope.class);
            receiver.setCallback(new ResponseCallback<HallSocketReceiverProto.UserMessageEnvelope>() {
                @Override
                public void onSuccess(HallSocketReceiverProto.UserMessageEnvelope data) {
                    if (data != null && data.getMessageType() == HallSocketReceiverProto.EnvelopeType.MAIL_RESPONSE) {
                        MailAction.MailActionResponse mailActionResponse = null;
                        try {
                            mailActionResponse = MailAction.MailActionResponse.parseFrom(data.getMessage());

                            // Only the refresh command produces event 171; other mail commands are
                            // decoded and then dropped.
                            if (mailActionResponse != null && mailActionResponse.getCommand() == MailAction.MailActionCommand.MAIL_ACTION_REFRESH) {
                                MessageBus.post(171);
                            }

                        } catch (Exception ignored) {
                        }
                    }
                    //邀请游戏
                    if (data != null && data.getMessageType() == HallSocketReceiverProto.EnvelopeType.VIP_ROOM_INVITE_RESPONSE) {
                        com.norrira.athenaviproomservice.proto.TyrJackaRooVipRoomInviteResponse response = null;
                        try {
                            response = com.norrira.athenaviproomservice.proto.TyrJackaRooVipRoomInviteResponse.parseFrom(data.getMessage());
                            // Posts event 190 only when the invite is addressed to the logged-in
                            // user's idx and the preference keyed "disturb_" plus the user id is
                            // false, which is also the default when it is unset.
                            if (response.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx() && !(boolean) Sputils.getValue("disturb_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                                MessageBus.post(190, response);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    //重连游戏
                    if (data != null && data.getMessageType() == HallSocketReceiverProto.EnvelopeType.RECONNECT_GAME_RESPONSE) {
                        com.norrira.athenaviproomservice.proto.TyrReconnectResponse reconnectResponse = null;
                        try {
                            reconnectResponse = com.norrira.athenaviproomservice.proto.TyrReconnectResponse.parseFrom(data.getMessage());

                            com.norrira.protobuf.HallProtobuf.MatchInfo matchInfo = null;
                            int serverId = 0;
                            // A server id that is not a valid integer is logged and becomes 0, and
                            // the reconnect goes on with that value.
                            try {
                                serverId = Integer.parseInt(reconnectResponse.getServerId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Copies the reconnect fields into a MatchInfo, so the reconnect
                            // reaches MatchManager in the same form as a MATCH_INFO_PUB push.
                            com.norrira.protobuf.HallProtobuf.MatchInfo.Builder builder = com.norrira.protobuf.HallProtobuf.MatchInfo.newBuilder()
                                    .setGameId(reconnectResponse.getGameId())
                                    .setHost(reconnectResponse.getHost())
                                    .setPort(reconnectResponse.getPort())
                                    .setConnectType(reconnectResponse.getConnectType())
                                    .setRoomid(reconnectResponse.getRoomId())
                                    .setIsPrivate(reconnectResponse.getIsPrivate())
                                    .setServerId(serverId)
                                    .setToken(reconnectResponse.getToken())
                                    .setUrl(reconnectResponse.getUrl());
                            if (reconnectResponse.getDomainsList() != null) {
                                builder.addAllDomains(reconnectResponse.getDomainsList());
                            }
                            // buildPartial skips the protobuf required-field check, so a reconnect
                            // with unset fields still yields a MatchInfo.
                            matchInfo = builder.buildPartial();

                            com.norrira.protobuf.HallProtobuf.MatchInfoPub pub = com.norrira.protobuf.HallProtobuf.MatchInfoPub.newBuilder().setMatchInfo(matchInfo).buildPartial();
                            if(pub == null){
                                return;
                            }

                            matchInfo = pub.getMatchInfo();
                            if (matchInfo != null) {
                                // Removes the three matching-related fragment types and posts
                                // event 155 before handing over; registerMatchInfo runs the same
                                // sequence.
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(MatchGameFragment.class);
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(TeamMatchingFragment.class);
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(GarreVoFragment.class);
                                MessageBus.post(155);
                                // The flag pair (true, false) is the only difference from
                                // registerMatchInfo, which passes (false, true).
                                MatchManager.getInstance().handleMatchInfo(matchInfo, true, false);
                            }

                        } catch (Exception ignored) {
                        }
                    }

                    if (data != null && data.getMessageType() == HallSocketReceiverProto.EnvelopeType.TYR_VIP_ROOM_PUSH_ERROR) {
                        com.norrira.athenaviproomservice.proto.TyrVipRoomPushedErrorResponse response = null;
                        try {
                            response = com.norrira.athenaviproomservice.proto.TyrVipRoomPushedErrorResponse.parseFrom(data.getMessage());
                            // The error acts only when the visible fragment is a
                            // JackarooVipRoomFragment, which then shows its leave-room dialog; on
                            // any other screen the decoded error is ignored.
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (fragment instanceof JackarooVipRoomFragment) {
                                ((JackarooVipRoomFragment) fragment).showLeaveRoomDialog();
                            }

                        } catch (Exception ignored) {
                        }
                    }
                }
            });
            receiver.addToQueue();
        }
    }

    /**
     * Registers every hall command handler and then starts the envelope receiver. If the receiver
     * already exists, the final initReceiver call just enqueues it again.
     */
    public void registerHandlers() {
        registerOutGame();
        registerSystemMessage();
        registerInviteGame();
        registerVipRoomInvite();
        registerTeamInvite();
        registerFriendLogin();
        registerMatchInfo();
        registerPopUp();
        initReceiver();
    }
    
    /**
     * On a forced out-game push, the socket service is destroyed before the reason is examined. It
     * is therefore torn down for every non-null message, including reasons that post no event.
     */
    public final void registerOutGame() {
        SocketManager.request(HallProtobuf.OutGameResponse.class)
                .setCommand(HallProtobuf.Command.OUT_GAME_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.OutGameResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.OutGameResponse> dataProvider) {
                        HallProtobuf.OutGameResponse data = dataProvider.getData();
                        if (data != null) {
                            SocketManager.destroyService();
                            // Reason numbers map to events as follows: 1 posts 44, 2 posts 45, 3
                            // and 6 post 46 with the banned time, 4 posts 108, and 5 posts 138.
                            // For example, reason 6 posts 46 with data.getBannedTime(), while
                            // reason 7 posts nothing.
                            if (data.getReason() != null) {
                                if (data.getReason().getNumber() == 2) {
                                    MessageBus.post(45);
                                    return;
                                }
                                if (data.getReason().getNumber() == 3) {
                                    // 被封号
                                    MessageBus.post(46, data.getBannedTime());
                                    return;
                                }
                                if (data.getReason().getNumber() == 1) {
                                    MessageBus.post(44);
                                    return;
                                }
                                if (data.getReason().getNumber() == 5) {
                                    MessageBus.post(138);
                                    return;
                                }
                                if (data.getReason().getNumber() == 4) {
                                    MessageBus.post(108);
                                    return;
                                }
                                if (data.getReason().getNumber() == 6) {
                                    MessageBus.post(46, data.getBannedTime());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Enqueues the envelope receiver again, building it first if registerHandlers has never run.
     */
    public void resume(){
        initReceiver();
    }
    
    public final void registerInviteGame() {
        SocketManager.request(HallProtobuf.MessageInviteGameResponse.class)
                .setCommand(HallProtobuf.Command.INVITE_GAME_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.MessageInviteGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MessageInviteGameResponse> dataProvider) {
                        HallProtobuf.MessageInviteGameResponse response = dataProvider.getData();
                        // Invites are dropped without notice if the result is not SUCCESS, the
                        // target is another idx, or do-not-disturb is set; all others post event 5
                        // with the response.
                        if (response != null && response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (response.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx() && !(boolean) Sputils.getValue("disturb_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                                MessageBus.post(5, response);
                            }
                        }
                    }
                });
    }

    public final void registerPopUp(){
        SocketManager.request(HallProtobuf.HallCommonPopUpMessage.class)
                .setCommand(HallProtobuf.Command.HALL_COMMON_POPUP_MESSAGE_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.HallCommonPopUpMessage>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.HallCommonPopUpMessage> dataProvider) {
                        // Pop-ups reach CommonPopUpManager only when the list is non-empty; a null
                        // provider or null message is skipped as well.
                        if(dataProvider != null && dataProvider.getData() != null && !CollectionUtils2.isEmpty(dataProvider.getData().getPopUpList())){
                            CommonPopUpManager.getInstance().addPopUps(dataProvider.getData().getPopUpList());
                        }
                    }
                });
    }

    public final void registerFriendLogin() {
        SocketManager.request(HallProtobuf.FriendLoginMsg.class)
                .setCommand(HallProtobuf.Command.FRIEND_TOP_MSG_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.FriendLoginMsg>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FriendLoginMsg> dataProvider) {
                        // The log is written before the null check, so a delivery with no data is
                        // still logged even though no event is posted.
                        Logger2.info("devlog", "收到好友上线。。。。。。。。");
                        HallProtobuf.FriendLoginMsg data = dataProvider.getData();
                        if (data == null) {
                            return;
                        }
                        // Forwards the friend message as event 136.
                        MessageBus.post(136, data);
                    }
                });
    }

    public final void registerMatchInfo() {
        SocketManager.request(HallProtobuf.MatchInfoPub.class)
                .setCommand(HallProtobuf.Command.MATCH_INFO_PUB_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.MatchInfoPub>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.MatchInfoPub> dataProvider) {
                        HallProtobuf.MatchInfoPub data = dataProvider.getData();
                        // Clears the matching screens, posts event 155, and passes the match to
                        // MatchManager with flags (false, true). The envelope receiver's reconnect
                        // branch runs the same steps with (true, false).
                        if (data != null) {
                            HallProtobuf.MatchInfo matchInfo = data.getMatchInfo();
                            if (matchInfo != null) {
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(MatchGameFragment.class);
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(TeamMatchingFragment.class);
                                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(GarreVoFragment.class);
                                MessageBus.post(155);
                                MatchManager.getInstance().handleMatchInfo(matchInfo, false, true);
                            }
                        }
                    }
                });
    }

    public final void registerTeamInvite() {
        SocketManager.request(HallProtobuf.TeamInviteResponse.class)
                .setCommand(HallProtobuf.Command.TEAM_INVITE_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.TeamInviteResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamInviteResponse> dataProvider) {
                        // The log tag and text are fixed, so every team invite delivery logs the
                        // same line, including ones dropped below.
                        Logger2.error("TeamGamePrePresenter:receiveTeamRoomInvite", "response");
                        HallProtobuf.TeamInviteResponse response = dataProvider.getData();
                        if (response != null && response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (response.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx() && !(boolean) Sputils.getValue("disturb_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                                // JACKAROO team invites post event 172 and every other game posts
                                // 91. Both events carry the response, and both pass the same
                                // target-user and do-not-disturb gate as the other invites.
                                if(dataProvider.getData().getGameId() == GameTypeConstant.GameType.JACKAROO.getId()){
                                    MessageBus.post(172, response);
                                }else{
                                    MessageBus.post(91, response);
                                }
                            }
                        }
                    }
                });
    }

    public final void registerVipRoomInvite() {
        SocketManager.request(HallProtobuf.VipRoomInviteResponse.class)
                .setCommand(HallProtobuf.Command.VIP_ROOM_INVITE_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.VipRoomInviteResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomInviteResponse> dataProvider) {
                        HallProtobuf.VipRoomInviteResponse response = dataProvider.getData();
                        if (response != null && response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (response.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx() && !(boolean) Sputils.getValue("disturb_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
                                // A VIP room invite that arrives as this hall command posts event
                                // 76. One that arrives inside the envelope receiver posts 190
                                // instead.
                                MessageBus.post(76, response);
                            }
                        }
                    }
                });
    }

    /**
     * Each SysMessage in the push is walked in order, and its packets are posted one by one as
     * event 15. Each packet's show place is checked against whether the primary handler is
     * currently playing.
     */
    public final void registerSystemMessage() {
        SocketManager.request(HallProtobuf.SystemMessage.class)
                .setCommand(HallProtobuf.Command.SYSTEM_MSG_VALUE)
                .setHandler(new ResponseHandler<HallProtobuf.SystemMessage>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SystemMessage> dataProvider) {
                        HallProtobuf.SystemMessage data = dataProvider.getData();
                        if (data != null) {
                            List<HallProtobuf.SysMessage> list = data.getMsgList();
                            if (list != null) {
                                for (HallProtobuf.SysMessage sysMessage : list) {
                                    List<HallProtobuf.MessagePacket> msgList = sysMessage.getMsgList();
                                    for (HallProtobuf.MessagePacket packet : msgList) {
                                        // A packet with show place 2 while not playing, or show
                                        // place 1 while playing, ends the loop over that
                                        // SysMessage's packets. Later packets in the same
                                        // SysMessage are skipped even if they would match, and
                                        // other show places always post. Example: places 0, 2, 1
                                        // while not playing post only the first packet, then the
                                        // next SysMessage is processed.
                                        if (packet.getFShowPlace() == 2 && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                                            break;
                                        } else if (packet.getFShowPlace() == 1 && ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                                            break;
                                        }
                                        MessageBus.post(15, packet);
                                    }
                                }
                            }
                        }
                    }
                });
    }





}
