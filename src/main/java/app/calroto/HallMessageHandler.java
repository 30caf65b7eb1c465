/*
 * Routes server pushes on the hall connection into app events. One long-lived socket request
 * decodes wrapped messages: mail, VIP-room invite, reconnect and VIP-room error. Separate command
 * subscriptions handle kick-outs, invitations, popups, friend logins, match info and system
 * notices. Most handlers end by posting a numeric event through MessageBus or by calling
 * GameJoinManager.joinMatch. registerAllListeners subscribes every command handler first and opens
 * the socket last. Invitations reach the UI only when they target the current user and that user's
 * "disturb_" preference is false.
 */
package app.calroto;

import androidx.fragment.app.Fragment;

import com.norrira.athenaviproomservice.proto.TyrJackaRooVipRoomInviteResponse;
import com.norrira.athenaviproomservice.proto.TyrReconnectResponse;
import com.norrira.athenaviproomservice.proto.TyrVipRoomPushedErrorResponse;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.carrom.CarromModeSelectFragment;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.permission.PermissionFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto;
import com.norrira.mailactionservice.proto.MailAction;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.manage.GameJoinManager;
import com.norrira.yallagames.manage.CommonPopUpManager;

import java.util.Iterator;
import java.util.List;

import app.core.SessionHub;
import app.request.SocketManager;
import request.ProtoRequest;
import app.session.UserManager;
import event.MessageBus;

import tracking.CollectionUtils2;

import util.Logger;

import response.ProtoResponse;
import response.ResponseCallback;
public class HallMessageHandler {
    /**
     * Null until the first connectSocket call, which builds it; later calls only listen on the hall
     * gateway again with this same request and keep its original callback.
     */
    public app.codec.RpcRequest<HallSocketReceiverProto.UserMessageEnvelope> socketClient;

    /**
     * Holder idiom: the instance is created when this nested class is first loaded, on the first
     * getInstance call, and the JVM's class initialization makes that creation happen once even
     * across threads.
     */
    public static class SingletonHolder {
        public static final HallMessageHandler instance = new HallMessageHandler();
    }

    public static HallMessageHandler getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * If the request exists, it just listens again; otherwise it is built, fully configured with
     * response class and callback, and only then listens on the hall gateway, so the callback is in
     * place before any push can arrive.
     */
    public final void connectSocket() {
        if (socketClient != null) {
            socketClient.addToQueue();
            return;
        }
        socketClient = new app.codec.RpcRequest<>();
        // These settings are fixed when the request is first built, and later calls never change them.
        socketClient.setSubType(-1);
        socketClient.setExpectedType(5);
        socketClient.setFinished(true);
        socketClient.setResponseClass(HallSocketReceiverProto.UserMessageEnvelope.class);
        // Every envelope is checked against four message types in turn; an envelope carries one
        // type, so at most one branch runs. Each branch swallows its own exceptions, so a payload
        // that fails to parse is dropped without any event.
        socketClient.setCallback(new app.codec.ResponseCallback<HallSocketReceiverProto.UserMessageEnvelope>() {
            @Override
            public void onSuccess(HallSocketReceiverProto.UserMessageEnvelope response) {
                // 邮件活动
                if (response != null && response.getMessageType() == HallSocketReceiverProto.EnvelopeType.MAIL_RESPONSE) {
                    try {
                    // The envelope's message bytes are a nested protobuf; only the refresh command
                    // posts event 171, and other mail commands are ignored.
                    MailAction.MailActionResponse mailActionResponse = MailAction.MailActionResponse.parseFrom(response.getMessage());
                    if (mailActionResponse != null) {
                        if (mailActionResponse.getCommand() == MailAction.MailActionCommand.MAIL_ACTION_REFRESH) {
                            MessageBus.post(171);
                        }
                    }
                } catch (Exception e) {
                }
            }
                //  接收来自后台的 VIP包厢邀请的推送
                if (response != null && response.getMessageType() == HallSocketReceiverProto.EnvelopeType.VIP_ROOM_INVITE_RESPONSE) {
                    try {
                        final TyrJackaRooVipRoomInviteResponse jackaRooVipRoomInviteResponse = TyrJackaRooVipRoomInviteResponse.parseFrom(response.getMessage());
                        // The invite surfaces only when the invitee index equals the signed-in
                        // user's index and the per-user disturb flag, read with default false, is
                        // not set; it is then posted as event 190 with the parsed response.
                        if (jackaRooVipRoomInviteResponse.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {  // 被邀请人是自己时，判断自己是否在免打扰模式中
                            if (!((boolean) Sputils.getValue("disturb_" + SessionHub.getInstance().getShopService().getLevel(), false))) {
                                MessageBus.post(190, jackaRooVipRoomInviteResponse);

                            }
                        }
                    } catch (Exception e) {
                    }
                }
                //  接收来自后台的  断线重连的推送
                if (response != null && response.getMessageType() == HallSocketReceiverProto.EnvelopeType.RECONNECT_GAME_RESPONSE) {
                    try {
                        final TyrReconnectResponse reconnectResponse = TyrReconnectResponse.parseFrom(response.getMessage());

                        // Falls back to 0 when the server id string is not numeric; for example
                        // "12" gives 12 and "abc" gives 0, and the match is still joined.
                        int serverId = 0;
                        try {
                            serverId = Integer.parseInt(reconnectResponse.getServerId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Copies the reconnect payload into the same MatchInfo shape that the
                        // match-info push delivers, so both paths feed GameJoinManager.joinMatch
                        // with one type.
                        HallProtobuf.MatchInfo.Builder builder = HallProtobuf.MatchInfo.newBuilder()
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
                        // buildPartial skips protobuf's required-field check, so a reconnect
                        // payload with fields left unset still builds instead of throwing.
                        HallProtobuf.MatchInfo matchInfo = builder.buildPartial();
                        HallProtobuf.MatchInfoPub matchInfoPub = HallProtobuf.MatchInfoPub.newBuilder().setMatchInfo(matchInfo).buildPartial();
                        if (null == matchInfoPub) {
                            return;
                        }
                        HallProtobuf.MatchInfo entity = matchInfoPub.getMatchInfo();
                        if (entity != null) {
                            // Closes the matching, team-matching and private-game screens and
                            // posts event 155 before joining, the same order the match-info
                            // listener uses.
                            SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.battle.match.MatchGameFragment.class);
                            SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.battle.team.TeamMatchingFragment.class);
                            SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.battle.room.Private.GarreVoFragment.class);
                            MessageBus.post(155);
                            // The second joinMatch argument is false only when the game is carrom
                            // or the carrom mode screen is on top, and the top screen is neither
                            // MainFragment nor PermissionFragment. Example: a carrom reconnect
                            // while MainFragment is on top passes true, and a non-carrom game
                            // always passes true.
                            if (entity.getGameId() == GameTypeConstant.GameType.CARROM.getId() || SessionHub.getInstance().getLobbyView().getTopFragment() instanceof CarromModeSelectFragment) {
                                if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof MainFragment) && !(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof PermissionFragment)) {
                                    GameJoinManager.getInstance().joinMatch(entity, false, false);
                                } else {
                                    GameJoinManager.getInstance().joinMatch(entity, true, false);
                                }
                            } else {
                                GameJoinManager.getInstance().joinMatch(entity, true, false);
                            }
                        }
                    } catch (Exception e) {
                        Logger.d("HallMessageHandler", "reconnect push not handled: " + e);
                    }
                }
                //  接收来自后台的 VIP包厢报错推送
                if (response != null && response.getMessageType() == HallSocketReceiverProto.EnvelopeType.TYR_VIP_ROOM_PUSH_ERROR) {
                    try {
                        // The parsed result is not kept; a payload that fails to parse jumps to
                        // the catch, so the handler is not called.
                        TyrVipRoomPushedErrorResponse.parseFrom(response.getMessage());
                        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                        // Only a VIP room screen that is currently topmost is told about the
                        // error; otherwise the push has no effect.
                        if (fragment instanceof JackarooVipRoomFragment) {
                            JackarooVipRoomFragment jackarooVipRoomFragment = (JackarooVipRoomFragment) fragment;
                            jackarooVipRoomFragment.showLeaveRoomDialog();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        socketClient.addToQueue();
    }

    /**
     * The command subscriptions are registered before the socket is connected.
     */
    public void registerAllListeners() {
        registerOutGameListener();
        registerSystemMessageListener();
        registerInviteGameListener();
        registerVipRoomInviteListener();
        registerTeamInviteListener();
        registerFriendLoginListener();
        registerMatchInfoListener();
        registerPopUpListener();
        connectSocket();
    }

    /**
     * On any non-null kick-out message, the connection is dropped first and an event is chosen
     * afterwards. Reasons 3 and 6 both post event 46 with the banned time. A reason number outside
     * 1 to 6 posts nothing, but the connection is still dropped.
     */
    public final void registerOutGameListener() {
        ProtoRequest.create(HallProtobuf.OutGameResponse.class)
                .command(HallProtobuf.Command.OUT_GAME_VALUE).subscribe(new ResponseCallback<HallProtobuf.OutGameResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.OutGameResponse> protoResponse) {
                HallProtobuf.OutGameResponse outGameResponse = protoResponse.getData();
                if (outGameResponse != null) {
                    SocketManager.disconnect();
                    HallProtobuf.OutReason outReason = outGameResponse.getReason();
                    if (outReason != null) {
                        if (outReason.getNumber() == 2) {
                            MessageBus.post(45);
                        } else if (outReason.getNumber() == 3) {
                            MessageBus.post(46, outGameResponse.getBannedTime());
                        } else if (outReason.getNumber() == 1) {
                            MessageBus.post(44);
                        } else if (outReason.getNumber() == 5) {
                            MessageBus.post(138);
                        } else if (outReason.getNumber() == 4) {
                            MessageBus.post(108);
                        } else if (outReason.getNumber() == 6) {
                            MessageBus.post(46, outGameResponse.getBannedTime());
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens or resends the hall socket request without registering any command listeners.
     */
    public void connect() {
        connectSocket();
    }

    /**
     * A game invite must report SUCCESS, target the current user's index and find the disturb flag
     * unset before it is posted as event 5.
     */
    public final void registerInviteGameListener() {
        ProtoRequest.create(HallProtobuf.MessageInviteGameResponse.class)
                .command(HallProtobuf.Command.INVITE_GAME_VALUE).subscribe(new ResponseCallback<HallProtobuf.MessageInviteGameResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.MessageInviteGameResponse> protoResponse) {
                HallProtobuf.MessageInviteGameResponse entity = protoResponse.getData();
                if (null != entity && entity.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    if (entity.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                        if (!((boolean) Sputils.getValue("disturb_" + SessionHub.getInstance().getShopService().getLevel(), false))) {
                            MessageBus.post(5, entity);
                        }
                    }

                }
            }
        });
    }

    /**
     * Popups are shown only when the response, its data and its popup list are all present and the
     * list is non-empty.
     */
    public final void registerPopUpListener() {
        ProtoRequest.create(HallProtobuf.HallCommonPopUpMessage.class)
                .command(HallProtobuf.Command.HALL_COMMON_POPUP_MESSAGE_VALUE).subscribe(new ResponseCallback<HallProtobuf.HallCommonPopUpMessage>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.HallCommonPopUpMessage> protoResponse) {
                if (protoResponse != null && protoResponse.getData() != null && !CollectionUtils2.isEmpty(protoResponse.getData().getPopUpList())) {
                    CommonPopUpManager.getInstance().addPopUps(protoResponse.getData().getPopUpList());
                }
            }
        });
    }

    /**
     * A friend-login message without data is ignored; otherwise the whole message is posted as
     * event 136.
     */
    public final void registerFriendLoginListener() {
        ProtoRequest.create(HallProtobuf.FriendLoginMsg.class)
                .command(HallProtobuf.Command.FRIEND_TOP_MSG_VALUE).subscribe(new ResponseCallback<HallProtobuf.FriendLoginMsg>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.FriendLoginMsg> protoResponse) {
                Logger.i("xiaofan", "收到好友上线。。。。。。。。");
                HallProtobuf.FriendLoginMsg entity = protoResponse.getData();
                if (null == entity) {
                    return;
                }
                MessageBus.post(136, entity);
            }
        });
    }

    /**
     * Uses the same screen cleanup and event 155 as the reconnect push, but joins with the
     * argument pair false, true instead of the reconnect path's choices.
     */
    public final void registerMatchInfoListener() {
        ProtoRequest.create(HallProtobuf.MatchInfoPub.class)
                .command(HallProtobuf.Command.MATCH_INFO_PUB_VALUE).subscribe(new ResponseCallback<HallProtobuf.MatchInfoPub>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.MatchInfoPub> protoResponse) {
                HallProtobuf.MatchInfoPub matchInfoPub = protoResponse.getData();
                if (null != matchInfoPub) {
                    HallProtobuf.MatchInfo entity = matchInfoPub.getMatchInfo();
                    if (entity != null) {
                        SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.battle.match.MatchGameFragment.class);
                        SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.battle.team.TeamMatchingFragment.class);
                        SessionHub.getInstance().getLobbyView().clearStack(com.norrira.games.battle.room.Private.GarreVoFragment.class);
                        MessageBus.post(155);
                        GameJoinManager.getInstance().joinMatch(entity, false, true);
                    }
                }
            }
        });
    }

    /**
     * A team invite passes the same SUCCESS, own-index and disturb checks as the other invites,
     * and is then routed by game id. Jackaroo posts 172, carrom posts 201 and ludo posts 91. Any
     * other game id posts nothing.
     */
    public final void registerTeamInviteListener() {
        ProtoRequest.create(HallProtobuf.TeamInviteResponse.class)
                .command(HallProtobuf.Command.TEAM_INVITE_VALUE)
                .subscribe(new ResponseCallback<HallProtobuf.TeamInviteResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamInviteResponse> protoResponse) {
                        Logger.d("TeamGamePrePresenter:receiveTeamRoomInvite","response");
                        HallProtobuf.TeamInviteResponse entity = protoResponse.getData();
                        if (null != entity && entity.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (entity.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                                if (!((boolean) Sputils.getValue("disturb_" + SessionHub.getInstance().getShopService().getLevel(), false))) {
                                    if (protoResponse.getData().getGameId() == GameTypeConstant.GameType.JACKAROO.getId()) {
                                        MessageBus.post(172, entity);
                                    }
                                    if (protoResponse.getData().getGameId() == GameTypeConstant.GameType.CARROM.getId()) {
                                        MessageBus.post(201, entity);
                                    } else if (protoResponse.getData().getGameId() == GameTypeConstant.GameType.LUDO.getId()) {
                                        MessageBus.post(91, entity);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * A VIP room invite received as a hall command, as opposed to the socket envelope, is filtered
     * the same way and posted as event 76.
     */
    public final void registerVipRoomInviteListener() {
        ProtoRequest.create(HallProtobuf.VipRoomInviteResponse.class)
            .command(HallProtobuf.Command.VIP_ROOM_INVITE_VALUE).subscribe(new ResponseCallback<HallProtobuf.VipRoomInviteResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.VipRoomInviteResponse> protoResponse) {
                HallProtobuf.VipRoomInviteResponse entity = protoResponse.getData();
                if (null != entity && entity.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    if (entity.getInviteIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                        if (!((boolean) Sputils.getValue("disturb_" + SessionHub.getInstance().getShopService().getLevel(), false))) {
                            MessageBus.post(76, entity);
                        }
                    }

                }
            }
        });
    }

    /**
     * Walks every SysMessage and then every packet inside it, posting each packet as event 15. A
     * packet with show place 2 while not in a game, or show place 1 while in a game, stops the
     * packets left in that SysMessage. Processing then moves on to the next SysMessage. Example:
     * packets with places 0, 2 and 0 in the lobby post only the first one.
     */
    public final void registerSystemMessageListener() {
        ProtoRequest.create(HallProtobuf.SystemMessage.class)
                .command(HallProtobuf.Command.SYSTEM_MSG_VALUE).subscribe(new ResponseCallback<HallProtobuf.SystemMessage>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.SystemMessage> protoResponse) {
                HallProtobuf.SystemMessage entity = protoResponse.getData();
                if (null != entity) {
                    List<HallProtobuf.SysMessage> arrayList = entity.getMsgList();
                    if (arrayList != null) {
                        Iterator iterator1 = arrayList.iterator();
                        while (iterator1.hasNext()) {
                            HallProtobuf.SysMessage sysMessage = (HallProtobuf.SysMessage) iterator1.next();
                            List<HallProtobuf.MessagePacket> list = sysMessage.getMsgList();
                            Iterator iteratorMprssage = list.iterator();
                            while (iteratorMprssage.hasNext()) {
                                HallProtobuf.MessagePacket messagePacket = (HallProtobuf.MessagePacket) iteratorMprssage.next();
                                //  判断是否是大厅公告，显示在不同的公告点
                                if ((messagePacket.getFShowPlace() == 2 && !SessionHub.getInstance().getRoomManager().isGameRunning()) || (messagePacket.getFShowPlace() == 1 && SessionHub.getInstance().getRoomManager().isGameRunning())) {
                                    break;
                                }
                                MessageBus.post(15, messagePacket);
                            }
                        }
                    }
                }
            }
        });
    }
}
