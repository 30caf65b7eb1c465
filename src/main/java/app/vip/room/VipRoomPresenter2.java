/*
 * Keeps a client-side list of VIP game rooms in step with the server and turns it into view models
 * for a VipRoomView. init registers two long-lived socket handlers: one for room-list pushes and
 * one for game-start replies. Room pushes are dispatched by op code into full reloads, per-room
 * replacements, upserts and room events. Full reloads arrive as gzip-compressed protobuf and are
 * decoded off the main thread. Every one of these paths ends in showZipRoomList, which rebuilds
 * the display from roomList, myRoomData and lastRoomData. The remaining Presenter methods send
 * one-shot VIP_ROOM or MATCH_WATCH requests, static helpers forward the callbacks to instance
 * members, and destroy unregisters the handlers and drops cached state.
 */
package app.vip.room;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.GzipUtils;
import util.MainHandler;
import app.util2.JsonUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.CollectionUtils2;

import app.session.UserManager;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipRoomPresenter2 implements VipRoomPresenter {

    //房间列表
    public List<HallProtobuf.VipRoomData> roomList = new CopyOnWriteArrayList<>();

    /**
     * Room ids from DELETE events that are not the user's own room. They wait here until the
     * one-second batch timer fires or the user's own room is deleted, and then they are removed
     * from roomList. A full list reload discards them without applying them.
     */
    public List<Long> pendingDeleteIds = new CopyOnWriteArrayList<>();

    /**
     * The user's own room as reported by the latest successful sync response. It is replaced when
     * the response carries one and cleared when it does not, and it is shown as the top room card
     * only while its status is WAITING.
     */
    public HallProtobuf.VipRoomData myRoomData;

    /**
     * The first room of the last op 18 response. showZipRoomList keeps it in the list even when a
     * later list omits it. It is cleared by a DELETE for its id, or once it is the user's own room
     * and that room is no longer RUNNING.
     */
    public HallProtobuf.VipRoomData lastRoomData;

    /**
     * Ids returned by sendSilently for the two persistent handlers, kept so that destroy can pass
     * them to SocketManager.removeRequest.
     */
    public int roomListRequestId;
    public int startGameRequestId;
    /**
     * Id of the user's previous room, saved when a sync response stops carrying myRoomData. This
     * lets a DELETE event that arrives after that response still count as deleting the user's own
     * room.
     */
    public long myRoomId;


    /**
     * Room id string of the last watch request that got a response. sendMessage skips a request
     * with the same string, and getRoomList resets it to null.
     */
    public String lastWatchRoomIds;


    /**
     * Runs the delayed batch removal of pendingDeleteIds. removeCallbacksAndMessages(null) on it
     * cancels a waiting batch whenever a newer DELETE, a full list or destroy supersedes it.
     */
    public MainHandler delayHandler = new MainHandler();


    /**
     * Converts one protobuf room into the VipRoomInfo the view shows. i is stored as num; callers
     * pass the room's position in roomList, or 0 for the top own-room card. Seat info is only set
     * when the room has players, so an empty room leaves it at the VipRoomInfo default.
     */
    public final VipRoomInfo buildRoomInfo(int i, HallProtobuf.VipRoomData vipRoomData) {
        VipRoomInfo vipRoomInfo = new VipRoomInfo();
        vipRoomInfo.setNum(i);
        long createIdx = vipRoomData.getCreateIdx();
        vipRoomInfo.setRoomId(vipRoomData.getRoomid());
        vipRoomInfo.setWatchNumber(vipRoomData.getWatcherNum());
        // Stores the time elapsed since game start rather than a remaining time. With a current
        // clock of 10,000 and a gameBeginTime of 7,000 the stored value is 3,000.
        vipRoomInfo.setCountDownTime(System.currentTimeMillis() - vipRoomData.getGameBeginTime());
        vipRoomInfo.setRoomType(vipRoomData.getGameType().getNumber());
        vipRoomInfo.setCreateTime(vipRoomData.getCreateTime());
        // Visibility 0 marks a watchable room, matching createRoom, which sends 0 when canBeWatch
        // is true and -1 otherwise.
        vipRoomInfo.setCanBeWatch(vipRoomData.getVisibility() == 0);
        vipRoomInfo.setRoomStatus(vipRoomData.getRoomStatus().getNumber());
        vipRoomInfo.setCreateIdx(vipRoomData.getCreateIdx());
        vipRoomInfo.setMagic(vipRoomData.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE);
        vipRoomInfo.setGameId(vipRoomData.getGameId());
        vipRoomInfo.setMaxPlayerNum(vipRoomData.getMaxPlayerNum());
        vipRoomInfo.setRoomBet(vipRoomData.getGamePay());
        vipRoomInfo.setRank1Bet(vipRoomData.getRank1Coin());
        List<HallProtobuf.VipRoomPlayerData> playerList = vipRoomData.getPlayerList();

        //选手信息转换
        if (null != playerList && !playerList.isEmpty()) {
            List<VipSeatInfo> vipSeatInfoList = new ArrayList<>();
            for (HallProtobuf.VipRoomPlayerData playerData : playerList) {
                //选手信息
                Player p = new Player();
                //座位信息
                VipSeatInfo vipSeatInfo = new VipSeatInfo();

                HallProtobuf.SelfPlayerInfo pInfo = playerData.getPlayer();
                if(null != pInfo) {
                    HallProtobuf.PlayerShowInfo playerShowInfo = pInfo.getPlayerShowInfo();
                    if (null != playerShowInfo) {
                        // The creator is found by comparing each seat's idx with the room's
                        // createIdx. createPrettyId therefore stays unset when the creator is not
                        // among the listed seats.
                        if (playerShowInfo.getIdx() == createIdx) {
                            vipRoomInfo.setCreatePrettyId(playerShowInfo.getPrettyId());
                        }

                        p = Player.transform(playerShowInfo);

                        p.setMoney(pInfo.getMoney());
                    }
                }
                vipSeatInfo.setChatMsg(playerData.getChatMsg());
                // isLeft is an int flag in which only 1 means left; any other value, including 0,
                // counts as still seated.
                vipSeatInfo.setLeft(playerData.getIsLeft()==1);
                vipSeatInfo.setPlayer(p);
                vipSeatInfoList.add(vipSeatInfo);
            }
            vipRoomInfo.setSeatInfoList(vipSeatInfoList);
        }
        return vipRoomInfo;
    }

    /**
     * Replaces every roomList entry whose id matches the incoming room, without stopping at the
     * first match. The room is inserted at the front only if nothing matched and the current user
     * is seated in it. A room the user is not in and that is not already listed is ignored. This
     * method does not redraw; callers run refreshRoomList afterwards.
     */
    public final void updateRoomData(HallProtobuf.VipRoomData vipRoomData) {
        boolean inRoomFlag =false;
        // The logged-in user's idx is the key compared against each seat's player idx.
        int idx  = UserManager.getInstance().getBasicInfo().getIdx();
        inRoomFlag = isPlayerInRoom(vipRoomData, idx);

        boolean updated = false;
        if(!roomList.isEmpty()) {
            for (int i = 0, size = roomList.size(); i < size; ++i) {
                HallProtobuf.VipRoomData rd = roomList.get(i);
                if (rd.getRoomid() == vipRoomData.getRoomid()) {
                    roomList.set(i, vipRoomData);
                    updated = true;
                }
            }
        }

        if(inRoomFlag && !updated){
            roomList.add(0,vipRoomData);
        }
    }

    /**
     * 是否在房间内
     */
    public final boolean isPlayerInRoom(HallProtobuf.VipRoomData vipRoomData, int idx) {
        // A null room or an empty seat list gives false. Otherwise the result is true only when
        // some seat holds a player whose show-info idx equals idx and whose isLeft flag is not 1.
        if(null == vipRoomData) return false;

        List<HallProtobuf.VipRoomPlayerData> playerList = vipRoomData.getPlayerList();

        if(null != playerList && !playerList.isEmpty()) {
            for(HallProtobuf.VipRoomPlayerData playerData : playerList) {
                if (null != playerData.getPlayer() && null != playerData.getPlayer().getPlayerShowInfo() && playerData.getPlayer().getPlayerShowInfo().getIdx() == idx
                        && playerData.getIsLeft() != 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Linear search that returns the position of the first room with roomId, or -1 when it is
     * absent or the list is empty. Callers use the sign to choose between set and add(0, ...).
     */
    public final int findRoomIndex(long roomId) {
        int index = -1;
        if(roomList.isEmpty()) return index;
        for(int i=0,size=roomList.size();i<size;++i) {
            HallProtobuf.VipRoomData vipRoomData = roomList.get(i);
            if(vipRoomData.getRoomid() == roomId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Removes every entry with roomId and does not redraw. The for-each over the
     * CopyOnWriteArrayList walks a snapshot, so removing inside the loop does not throw.
     */
    public final void removeRoom(long roomId) {
        if(!roomList.isEmpty()) {
            for (HallProtobuf.VipRoomData vipRoomData : roomList) {
                if (vipRoomData.getRoomid() == roomId) {
                    // The disband toast appears only when the user is seated in the room, is not
                    // its creator, and the room is still WAITING.
                    if(isPlayerInRoom(vipRoomData,UserManager.getInstance().getBasicInfo().getIdx()) && vipRoomData.getCreateIdx() != UserManager.getInstance().getBasicInfo().getIdx() && vipRoomData.getRoomStatus() == HallProtobuf.RoomStatus.WAITING){
                        getView().showToast(ResourceUtils.getString(R.string.game_room_has_been_disband));
                    }
                    roomList.remove(vipRoomData);
                }
            }
        }
    }

    /**
     * Upserts each incoming room: existing ids are replaced in place and new ones are pushed to
     * the front one by one. For roomList [A] and input [B, C], both new, the result is [C, B, A].
     * Only a non-empty input triggers refreshRoomList.
     */
    public final void updateRoomList(List<HallProtobuf.VipRoomData> newRoomList) {
        if (null != newRoomList && !newRoomList.isEmpty()) {
            for (int i = 0, size = newRoomList.size(); i < size; ++i) {
                HallProtobuf.VipRoomData vipRoomData = newRoomList.get(i);
                int index = findRoomIndex(vipRoomData.getRoomid());
                if(index >= 0) {
                    //已存在,替换
                    roomList.set(index, vipRoomData);
                }else{
                    //不存在，添加
                    roomList.add(0, vipRoomData);
                }
            }
            refreshRoomList();
        }
    }

    /**
     * Registers the long-lived handler for VIP_ROOM responses and returns its request id; init
     * stores it as roomListRequestId. The handler returns at once while no view is attached, so
     * responses in that window change no state.
     */
    public final int requestRoomSync() {

        return SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);

                        if(getView()==null){
                            return;
                        }

                        HallProtobuf.VipRoomResponse vipRoomResponse = dataProvider.getData();
                        if (null != vipRoomResponse) {
                            int optype = vipRoomResponse.getOp();
                            // Any non-SUCCESS result stops here without touching room state. Code
                            // 1960 opens the recommend dialog with the response's target game pay.
                            // Every other code goes to showErrorForCode.
                            if (vipRoomResponse.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                //操作失败
                                if (vipRoomResponse.getCode().getNumber() == 1960) {
                                    ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds), 1, vipRoomResponse.getTargetGamePay(), true, null);
                                } else {
                                    showErrorOf(VipRoomPresenter2.this, vipRoomResponse.getCode().getNumber());
                                }
                                return;
                            }else {

                                //获取我的房间信息同步
                                if(vipRoomResponse.hasMyRoomData()){
                                    myRoomData = vipRoomResponse.getMyRoomData();
                                }else {
                                    if(myRoomData != null) {
                                        myRoomId = myRoomData.getRoomid();
                                    }
                                    myRoomData = null;
                                }

                                //刷新房间列表
                                if (optype == 20) {
                                    //房间事件推送：删除，创建，踢人，加入，离开等
                                    List<HallProtobuf.VipRoomData> vipRoomDataList = vipRoomResponse.getRoomDataList();
                                    dispatchRoomEvent(VipRoomPresenter2.this,vipRoomDataList, vipRoomResponse.getVipRoomEvent());
                                } else if (optype == 0) {
                                    //全量列表
                                    delayHandler.removeCallbacksAndMessages(null);
                                    pendingDeleteIds.clear();
                                    parseZipRoomsOf(VipRoomPresenter2.this, vipRoomResponse.getZipRoomData());
                                }else if(optype == 10){
                                    //某一个房间信息更新
                                    replaceRooms(VipRoomPresenter2.this, vipRoomResponse.getRoomDataList());
                                }else if(optype == 18){
                                    // Reset first so that an op 18 response without rooms leaves
                                    // no stale remembered room.
                                    lastRoomData = null;

                                    if(!CollectionUtils2.isEmpty(vipRoomResponse.getRoomDataList())) {

                                        //记下刚离开的房间，并刷新这个房间信息
                                        lastRoomData = vipRoomResponse.getRoomData(0);

                                        // updateRoomList redraws here because the list is known to
                                        // be non-empty. The else branch redraws directly so that
                                        // the cleared lastRoomData is reflected.
                                        updateRoomsOf(VipRoomPresenter2.this,vipRoomResponse.getRoomDataList());
                                    }else{
                                        refreshRooms(VipRoomPresenter2.this);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Decompresses and parses the room list on the single-thread pool, then posts the result to
     * the main thread, where showZipRoomList touches the view. A null payload is only logged. A
     * gunzip or parse failure is only printed, so this path then changes neither roomList nor the
     * view.
     */
    public final void parseZipRoomData(ByteString zipData) {
        if (null == zipData) {
            Logger2.info("jdoe", "parseZipVipRoomData..1");
            return;
        }
        ThreadUtils.runOnSingleThreadPool(new Runnable() {

            @Override
            public void run() {
                byte[] src = zipData.toByteArray();

                try {
                    byte[] bytes = GzipUtils.gunzip(src);
                    HallProtobuf.VipRoomList vipRoomList = HallProtobuf.VipRoomList.parseFrom(bytes);

                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            showZipRoomsOf(VipRoomPresenter2.this, vipRoomList.getRoomListList());
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds roomList from the given list plus lastRoomData and pushes two things to the view:
     * the own-room card, shown only while myRoomData is WAITING, and the rows for the other rooms.
     * Returns without any change when no view is attached.
     */
    public final void showZipRoomList(List<HallProtobuf.VipRoomData> vipRoomDataList) {
        if (getView() == null) {
            return;
        }

        // 是否需要清空 lastRoomData
        if (lastRoomData != null && myRoomData != null && lastRoomData.getRoomid() == myRoomData.getRoomid() && myRoomData.getRoomStatus() != HallProtobuf.RoomStatus.RUNNING) {
            lastRoomData = null;
        }

        if (null == vipRoomDataList) {
            // A null argument is treated as an empty list, so the result can still contain
            // lastRoomData alone.
            vipRoomDataList = new CopyOnWriteArrayList<>();
        }

        // Works on a separate list because roomList is cleared below, and the caller's list may be
        // built from roomList.
        List<HallProtobuf.VipRoomData> newRoomDataList = new ArrayList<>();

        if (!vipRoomDataList.isEmpty()) {
            newRoomDataList.addAll(vipRoomDataList);
        }

        // 判断是否存在刚离开过的房间
        // 若不在列表中，把 lastRoomData 加入到新的 newRoomDataList 里面

        if (lastRoomData != null) {
            if (!newRoomDataList.isEmpty()) {
                boolean bIsNeedAddLastRoom = true;
                for (HallProtobuf.VipRoomData vipRoomData: newRoomDataList) {
                    if (vipRoomData.getRoomid() == lastRoomData.getRoomid()) {
                        bIsNeedAddLastRoom = false;
                        break;
                    }
                }

                if (bIsNeedAddLastRoom) {
                    newRoomDataList.add(lastRoomData);
                }
            } else {
                newRoomDataList.add(lastRoomData);
            }
        }

        // roomList is rebuilt from newRoomDataList, so after this call it also holds the pinned
        // lastRoomData.
        roomList.clear();
        if (null != myRoomData && myRoomData.getRoomStatus() == HallProtobuf.RoomStatus.WAITING) {
            Logger2.info("jdoe", "myRoomData!=null..." + myRoomData.getRoomid());
            getView().showRoomInfo(buildRoomInfo(0, myRoomData));
        } else {
            getView().showRoomInfo(null);
        }
        final List<VipRoomInfo> downVipRoomInfos = new ArrayList<>();
        if (newRoomDataList.isEmpty()) {
            getView().showRoomList(downVipRoomInfos);
        } else {
            roomList.addAll(newRoomDataList);
            int roomDataSize = roomList.size();
            if (roomDataSize > 0) {
                // Rooms in which the user is seated while they are WAITING are left out of the
                // rows; a RUNNING room the user is in still appears. Index i is the roomList
                // position, so for roomList [A, B, C] with B filtered out, the rows carry num 0
                // and 2.
                for (int i = 0; i < roomDataSize; ++i) {
                    HallProtobuf.VipRoomData vipRoomData = roomList.get(i);
                    VipRoomInfo vipRoomInfo = buildRoomInfo(i, vipRoomData);
                    boolean result = isPlayerInRoom(vipRoomData, UserManager.getInstance().getBasicInfo().getIdx());
                    if (!result || vipRoomData.getRoomStatus() != HallProtobuf.RoomStatus.WAITING) {
                        downVipRoomInfos.add(vipRoomInfo);
                    }
                }
            }

            getView().showRoomList(downVipRoomInfos);
        }
    }

    /**
     * Passes a copy because showZipRoomList clears roomList before it reads its argument. Passing
     * roomList itself would empty the very list being redrawn.
     */
    public final void refreshRoomList() {
        List<HallProtobuf.VipRoomData> allList = new ArrayList<>();
        allList.addAll(roomList);
        showZipRoomList(allList);
    }

    /**
     * Applies one pushed room event. The FULL check stands apart from the chain below and only
     * hides the loading indicator.
     */
    public final void handleRoomEvent(List<HallProtobuf.VipRoomData> vipRoomDataList, HallProtobuf.VipRoomEvent event) {
        if (event == HallProtobuf.VipRoomEvent.FULL) {
            Logger2.info("jdoe", "roomIsFull.................");
            getView().hideLoading();
        }

        if (event == HallProtobuf.VipRoomEvent.DELETE) {
            //房间被删除
            if (null != vipRoomDataList && !vipRoomDataList.isEmpty()) {
                // Each deleted id clears lastRoomData if it matches. It is then either removed at
                // once, when it is the user's room (matched against myRoomId or myRoomData), or
                // queued in pendingDeleteIds.
                boolean isDeleteMyRoom = false;
                for (HallProtobuf.VipRoomData vipRoomData : vipRoomDataList) {
                    if (lastRoomData != null && lastRoomData.getRoomid() == vipRoomData.getRoomid()) {
                        lastRoomData = null;
                    }
                    if(myRoomId == vipRoomData.getRoomid() || (myRoomData!=null && vipRoomData.getRoomid() == myRoomData.getRoomid())){
                        isDeleteMyRoom = true;
                        removeRoom(vipRoomData.getRoomid());
                    }else {
                        pendingDeleteIds.add(vipRoomData.getRoomid());
                    }
                }

                // When the user's own room goes away, queued deletions, including other ids from
                // this same event, are applied immediately and the batch timer is cancelled. The
                // view is then redrawn once with everything removed.
                if(isDeleteMyRoom){
                    if(!pendingDeleteIds.isEmpty()) {
                        for (Long roomId : pendingDeleteIds) {
                            removeRoom(roomId);
                        }
                        pendingDeleteIds.clear();
                        delayHandler.removeCallbacksAndMessages(null);
                    }

                    refreshRoomList();
                }else {
                    // 其他房间的删除延迟1秒批量处理
                    delayHandler.removeCallbacksAndMessages(null);
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!pendingDeleteIds.isEmpty()) {
                                Logger2.info("jdoe", "删除房间。。。。" + pendingDeleteIds.size());
                                for (Long roomId : pendingDeleteIds) {
                                    removeRoom(roomId);
                                }
                                pendingDeleteIds.clear();
                                refreshRooms(VipRoomPresenter2.this);
                            }
                        }
                    }, 1000);
                }
            }
        } else if (event == HallProtobuf.VipRoomEvent.PLAYER_JOIN || event == HallProtobuf.VipRoomEvent.PLAYER_KICKED_OUT || event == HallProtobuf.VipRoomEvent.PLAYER_OUT || event == HallProtobuf.VipRoomEvent.GAME_START) {
            //房间更新
            if (null != vipRoomDataList && !vipRoomDataList.isEmpty()) {
                // Each room goes through updateRoomData, so a room the user is not in and that is
                // not already listed is not added by these events.
                if(event == HallProtobuf.VipRoomEvent.PLAYER_KICKED_OUT){
                    getView().showToast(ResourceUtils.getString(R.string.kicked_room));
                }

                for (HallProtobuf.VipRoomData vipRoomData : vipRoomDataList) {
                    updateRoomData(vipRoomData);
                }
                refreshRoomList();
            }
        } else if (event == HallProtobuf.VipRoomEvent.CREATE) {
            // The view is told a room was created when there are no rooms, and once for each room
            // the user is not seated in. onRoomCreated can therefore fire several times for one
            // push. Rooms the user is in are upserted at the front, and the list is redrawn only
            // if at least one was.
            if (null == vipRoomDataList || vipRoomDataList.isEmpty()) {
                getView().onRoomCreated();
            } else {
                boolean isUpdateNewCreatedRoom = false;
                for (HallProtobuf.VipRoomData vipRoomData : vipRoomDataList) {
                    boolean inRoom =    isPlayerInRoom(vipRoomData, UserManager.getInstance().getBasicInfo().getIdx());
                    if (!inRoom) {
                        getView().onRoomCreated();
                    } else {
                        int result = findRoomIndex(vipRoomData.getRoomid());
                        if(result<0){
                            //不存在
                            roomList.add(0,vipRoomData);
                        }else{
                            //存在，覆盖
                            roomList.set(result,vipRoomData);
                        }
                        isUpdateNewCreatedRoom = true;
                    }
                }

                if(!isUpdateNewCreatedRoom){
                    return;
                }
                refreshRoomList();
            }
        } else if (event == HallProtobuf.VipRoomEvent.CHAT) {
            //聊天
            Logger2.info("jdoe", "房间表情到达。。。。");
            if (null != vipRoomDataList && !vipRoomDataList.isEmpty()) {
                for (HallProtobuf.VipRoomData vipRoomData : vipRoomDataList) {
                    // A room with no players, or one missing from roomList, ends the whole event,
                    // so later rooms in the same push are not shown. Only the first player's idx
                    // and chat message reach the view.
                    if (null == vipRoomData.getPlayerList() || vipRoomData.getPlayerList().isEmpty()) {
                        return;
                    }

                    HallProtobuf.VipRoomPlayerData vipRoomPlayerData = vipRoomData.getPlayer(0);

                    int result = findRoomIndex(vipRoomData.getRoomid());
                    if (result < 0){
                        return;
                    }
                    if (getView() != null) {
                        getView().showRoomChat(vipRoomPlayerData.getPlayer().getPlayerShowInfo().getIdx(), vipRoomPlayerData.getChatMsg());
                    }
                }
            }
        }
    }

    /**
     * Registers the long-lived handler for VIP_ROOM_START replies, marked to run in background,
     * and returns its id for destroy. Each reply is turned into a JSON string for the view's
     * showDialog.
     */
    private int requestStartGame() {

        return SocketManager.request(HallProtobuf.VipRoomStartResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM_START.getNumber())
                .setRunInBackground(true)
                .sendSilently(new ResponseHandler<HallProtobuf.VipRoomStartResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomStartResponse> dataProvider) {
                        HallProtobuf.VipRoomStartResponse vipRoomStartResponse = dataProvider.getData();
                        if (null == vipRoomStartResponse) {
                            if (getView() != null) {
                                getView().showErrorMessage(ResourceUtils.getString(R.string.unknow_error));
                            }
                        } else {
                            Logger2.info("jdoe", "roomIsFull.................start");

                            int gameId = vipRoomStartResponse.getGameId();

                            int idx = vipRoomStartResponse.getIdx();
                            long roomId = vipRoomStartResponse.getRoomid();
                            String token = vipRoomStartResponse.getToken();
                            String host = vipRoomStartResponse.getHost();
                            int port = vipRoomStartResponse.getPort();
                            String url = vipRoomStartResponse.getUrl();
                            String socketIp = "";
                            ProtocolStringList domainsList = vipRoomStartResponse.getDomainsList();
                            // 构建 ja ：
                            JSONArray ja = new JSONArray();
                            List<ByteString> byteStringList = domainsList.asByteStringList();

                            if (CollectionUtils2.isNotEmpty(byteStringList)) {
                                for (ByteString byteString : byteStringList) {
                                    ja.put(byteString.toStringUtf8());
                                }
                            }

                            Logger2.errorWithDefaultTag("开始匹配游戏返回:" + token);

                            Map<String, Object> map = new HashMap<>();
                            map.put("roomid", roomId);
                            map.put("token", token);
                            map.put("idx", idx);
                            map.put("host", host);
                            map.put("ip", socketIp);
                            map.put("port", port);
                            map.put("gameid", gameId);
                            map.put("url", url);

                            // JsonUtils yields a string, so it is parsed back into a JSONObject to
                            // attach the array. If that fails, data keeps the map fields without
                            // socketUrlList.
                            String data = JsonUtils.toJson(map);
                            try {
                                JSONObject jb = new JSONObject(data);
                                jb.put("socketUrlList", ja);
                                data = jb.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Logger2.errorWithDefaultTag(roomId + "," + token + "," + idx + "," + gameId);

                            if (getView() != null) {
                                // The second argument is false for a start-game reply, while
                                // changeSeat passes true for a watch reply.
                                getView().showDialog(data, false);
                            }
                        }
                    }
                });
    }

    /**
     * These static helpers only forward to instance members. The anonymous callbacks above call
     * them with VipRoomPresenter2.this.
     */
    public static void removeRoomOf(VipRoomPresenter2 viewPresenter, long roomId) {
        viewPresenter.removeRoom(roomId);
    }

    public static MainHandler getDelayHandler(VipRoomPresenter2 viewPresenter) {
        return viewPresenter.delayHandler;
    }

    public static List<Long> getPendingDeleteIds(VipRoomPresenter2 viewPresenter) {
        return viewPresenter.pendingDeleteIds;
    }

    public static void setLastWatchRoomIds(VipRoomPresenter2 viewPresenter, String roomIdStr) {
        viewPresenter.lastWatchRoomIds = roomIdStr;
    }

    public static HallProtobuf.VipRoomData getMyRoomData(VipRoomPresenter2 viewPresenter) {
        return viewPresenter.myRoomData;
    }

    public static void parseZipRoomsOf(VipRoomPresenter2 viewPresenter, ByteString zipRoomData) {
        viewPresenter.parseZipRoomData(zipRoomData);
    }

    public static void showZipRoomsOf(VipRoomPresenter2 viewPresenter, List<HallProtobuf.VipRoomData> roomDataList) {
        viewPresenter.showZipRoomList(roomDataList);
    }

    public static void setMyRoomData(VipRoomPresenter2 viewPresenter, HallProtobuf.VipRoomData roomData) {
        viewPresenter.myRoomData = roomData;
    }

    public static void setMyRoomId(VipRoomPresenter2 viewPresenter, long roomId) {
        viewPresenter.myRoomId = roomId;
    }

    public static void setLastRoomData(VipRoomPresenter2 viewPresenter, HallProtobuf.VipRoomData roomData) {
        viewPresenter.lastRoomData = roomData;
    }

    public static void updateRoomsOf(VipRoomPresenter2 viewPresenter, List<HallProtobuf.VipRoomData> roomDataList) {
        viewPresenter.updateRoomList(roomDataList);
    }

    public static void dispatchRoomEvent(VipRoomPresenter2 viewPresenter, List<HallProtobuf.VipRoomData> vipRoomDataList, HallProtobuf.VipRoomEvent vipRoomEvent) {
        viewPresenter.handleRoomEvent(vipRoomDataList,vipRoomEvent);
    }

    public static void refreshRooms(VipRoomPresenter2 viewPresenter) {
        viewPresenter.refreshRoomList();
    }

    public static void replaceRooms(VipRoomPresenter2 viewPresenter, List<HallProtobuf.VipRoomData> vipRoomDataList) {
        viewPresenter.updateExistingRooms(vipRoomDataList);
    }

    public static void showErrorOf(VipRoomPresenter2 viewPresenter, int code) {
        viewPresenter.showErrorForCode(code);
    }

    /**
     * Replaces rooms that are already listed and ignores unknown ids. It redraws whenever both the
     * input and roomList are non-empty, even if no id matched.
     */
    public final void updateExistingRooms(List<HallProtobuf.VipRoomData> vipRoomDataList) {
        if(null != vipRoomDataList && !vipRoomDataList.isEmpty()){
            if(!roomList.isEmpty()){
                for(int i=0,size=vipRoomDataList.size();i<size;++i){
                    HallProtobuf.VipRoomData vipRoomData = vipRoomDataList.get(i);
                    int index = findRoomIndex(vipRoomData.getRoomid());
                    if(index >= 0){
                        roomList.set(index,vipRoomData);
                    }
                }

                refreshRoomList();
            }
        }
    }

    /**
     * Maps a server error code to a toast, to a restricted tip (1961, 1962) or to a view callback
     * (1960, 1976). Unknown codes do nothing. getView is used without a null check, so a view must
     * be attached.
     */
    private void showErrorForCode(int code) {
        switch (code) {
            case 1952:
                getView().showToast(ResourceUtils.getString(R.string.join_fail_room_not_exist));
                break;
            case 1951:
                getView().showToast(ResourceUtils.getString(R.string.join_vip_room_fail_game_start));
                break;
            case 1950:
                getView().showToast(ResourceUtils.getString(R.string.disband_room_fail_game_start));
                break;
            case 1953:
                getView().showToast(ResourceUtils.getString(R.string.disband_room_fail_not_owner));
                break;
            case 1957:
                getView().showToast(ResourceUtils.getString(R.string.kick_fail_not_room_owner));
                break;
            case 1958:
                getView().showToast(ResourceUtils.getString(R.string.create_room_fail_in_room));
                break;
            case 1954:
                getView().showToast(ResourceUtils.getString(R.string.temp_unable_to_join_room));
                break;
            case 1955:
                getView().showToast(ResourceUtils.getString(R.string.game_room_full));
                break;
            case 1959:
                getView().showToast(ResourceUtils.getString(R.string.no_suitable_room_now));
                break;
            case 1960:
                getView().showToast(ResourceUtils.getString(R.string.insufficient_golds));
                getView().onInsufficientGolds();
                break;
            case 1961:
                ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                break;
            case 1962:
                ServiceRegistry.getInstance().getPreferences().showRestrictedTip();
                break;
            case 1976:
                getView().onJoinRestricted();
                break;
            default:
                break;
        }
    }

    // region ------ Presenter ------

    @Override
    public Lifecycle getLifecycle() {
        // Lifecycle and view attachment are delegated to LifecycleHelper, keyed by this presenter
        // instance.
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void setView(VipRoomView view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public VipRoomView getView() {
        return (VipRoomView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void init() {
        // The handlers registered here return early while getView is null, so replies that arrive
        // before setView are not applied.
        roomListRequestId = requestRoomSync();
        startGameRequestId = requestStartGame();
    }

    @Override
    public void getRoomList(int gameId) {
        // Clearing the last watched ids means the next sendMessage is sent even if its room id
        // string has not changed.
        lastWatchRoomIds = null;
        // Op 0 asks for the full list. This callback only defers to ResponseHandler's default;
        // this class applies op 0 responses in the handler registered by requestRoomSync.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 0)
                .putParam("GameId", gameId)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void sendMessage(int gameId, String roomIds) {
        Logger2.info("jdoe", "关注房间.." + roomIds + " 上次关注房间。。" + lastWatchRoomIds);

        // TextUtils.equals treats two nulls as equal. The stored value changes only after a
        // response arrives, so two identical calls made before that can both be sent.
        if (TextUtils.equals(roomIds, lastWatchRoomIds)) {
            return;
        }

        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 10)
                .putParam("RoomIds", roomIds)
                .putParam("GameId", gameId)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                        setLastWatchRoomIds(VipRoomPresenter2.this, roomIds);
                    }
                });

    }

    @Override
    public void joinRoom(int gameId, long roomId, String chatMsg) {
        // Sends op 14 with the chat message and room id; the callback adds nothing to
        // ResponseHandler's default.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 14)
                .putParam("ChatMsg", chatMsg)
                .putParam("RoomId", roomId)
                .putParam("GameId", gameId)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void enterRoom(VipRoomInfo vipRoomInfo, int idx) {
        // Continues only when idx is one of the user's friends in UserManager; otherwise nothing
        // is shared or sent. The invite is shared first, then sendSeatRequest sends op 12 for the
        // same room and idx.
        if (vipRoomInfo == null) {
            return;
        }


        Player localPlayer = UserManager.getInstance().getFriendPlayer(idx);
        if (localPlayer != null) {
            SessionHub.getInstance().getWalletController().shareGameInvite(localPlayer, 0, 4, vipRoomInfo.getRoomId(), vipRoomInfo.getMaxPlayerNum(), vipRoomInfo.getRoomBet(), vipRoomInfo.getGameId(), HallProtobuf.GameType.forNumber(vipRoomInfo.getRoomType()));
            sendSeatRequest(vipRoomInfo.getGameId(), vipRoomInfo.getRoomId(), idx);
        }
    }

    /**
     * 创建房间
     */
    @Override
    public void createRoom(int gameId,int bet,int maxPlayers,HallProtobuf.GameType gameType,boolean isMagic,boolean canBeWatch) {
        // isMagic picks PROP_MODE or SPORTS_MODE, which buildRoomInfo reads back into magic. The 0
        // / -1 visibility is read back into canBeWatch.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 1)
                .putParam("GameId", gameId)
                .putParam("GamePay", bet)
                .putParam("PlayerNum", maxPlayers)
                .putParam("GameType", gameType)
                .putParam("Visibility", canBeWatch ? 0 : -1)
                .putParam("GameGroup", isMagic ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void updateBet(int gameId, long roomId, int idx2) {
        // Op 5 carries idx2 as a second player idx alongside the caller's own Idx.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 5)
                .putParam("RoomId", roomId)
                .putParam("GameId", gameId)
                .putParam("Idx2", idx2)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void setReady(int gameId,long roomIdOrPrettyId,boolean byPrettyId) {
        SocketManager.RequestBuilder builder =   SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 3)
                .putParam("GameId",gameId);
        // When byPrettyId is true, RoomId is sent as 0 and the value goes in PrettyId; otherwise
        // the value is sent as RoomId.
        if(byPrettyId){
            builder.putParam("RoomId", 0l)
            .putParam("PrettyId",roomIdOrPrettyId);
        }else {
            builder.putParam("RoomId", roomIdOrPrettyId);
        }
          builder.send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void deleteRoom(int gameId) {
        // Sends the same op 3 request as setReady, with a room id of 0.
        setReady(gameId,0,false);
    }

    @Override
    public void changeSeat(int idx,long roomId,int idx2) {
        // onWatchStart is called before the request, and every FAILED reply calls onWatchFailed.
        // Any result other than FAILED is treated as success.
        getView().onWatchStart();
        SocketManager.request(HallProtobuf.WatchGameResponse.class).setTargetClass(HallProtobuf.WatchGameRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_WATCH.getNumber())
                .putParam("Command", HallProtobuf.Command.MATCH_WATCH)
                .putParam("Idx", idx)
                .putParam("RoomId", roomId)
                .putParam("ToId", idx2)
                .send(new ResponseHandler<HallProtobuf.WatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.WatchGameResponse> data) {

                        HallProtobuf.WatchGameResponse dataProvider = data.getData();
                        if (dataProvider != null && getView() != null) {
                            if (dataProvider.getResult() == HallProtobuf.OperateResult.FAILED) {

                                getView().onWatchFailed();

                                // Known watch error codes each pick a specific toast; any other
                                // failure code shows the generic watch-failed message.
                                if (dataProvider.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_MAX_NUM) {
                                    getView().showToast(ResourceUtils.getString(R.string.watch_game_exceeding_num_tip));
                                } else if (dataProvider.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_FORBIDDEN) {
                                    getView().showToast(ResourceUtils.getString(R.string.watch_game_yourself_error));
                                } else if (dataProvider.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_NO_ROOM) {
                                    getView().showToast(ResourceUtils.getString(R.string.game_has_finished));
                                } else if (dataProvider.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_REENTRY) {
                                    getView().showToast(ResourceUtils.getString(R.string.fail_watch_choose_other_room));
                                } else {
                                    getView().showToast(ResourceUtils.getString(R.string.fail_watch));
                                }
                            } else {
                                // 组装观战房间信息并传给界面
                                Map<String, Object> map = new HashMap<>();
                                map.put("roomid", dataProvider.getRoomid());
                                map.put("token", dataProvider.getToken());
                                map.put("idx", dataProvider.getIdx());
                                map.put("host", dataProvider.getHost());
                                map.put("ip", "");
                                map.put("gameid", dataProvider.getGameId());
                                map.put("port", dataProvider.getPort());
                                map.put("url", dataProvider.getUrl());

                                ProtocolStringList domainsList = dataProvider.getDomainsList();
                                // 构建 ja ：
                                JSONArray ja = new JSONArray();
                                List<ByteString> byteStringList = domainsList.asByteStringList();

                                if (CollectionUtils2.isNotEmpty(byteStringList)) {
                                    for (ByteString byteString : byteStringList) {
                                        ja.put(byteString.toStringUtf8());
                                    }
                                }

                                String json = JsonUtils.toJson(map);
                                try {
                                    JSONObject jb = new JSONObject(json);
                                    jb.put("socketUrlList", ja);
                                    json = jb.toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (getView() != null) {
                                    getView().showDialog(json,true);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Sends op 12 with idx2 and roomId; enterRoom calls it right after sharing an invite.
     */
    public void sendSeatRequest(int gameId,long roomId,int idx2) {
    SocketManager.request(HallProtobuf.VipRoomResponse.class)
            .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
            .setTargetClass(HallProtobuf.VipRoomRequest.class)
            .putParam("Command", HallProtobuf.Command.VIP_ROOM)
            .putParam("Idx",UserManager.getInstance().getBasicInfo().getIdx())
            .putParam("Op", 12)
            .putParam("Idx2", idx2)
            .putParam("RoomId",roomId)
            .putParam("GameId", gameId)
            .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
        @Override
        public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
            super.onResponse(dataProvider);
        }
    });
    }

    @Override
    public void leaveSeat(int gameId,long roomId) {
        // Op 4 for the given room; as with the other one-shot requests here, the callback adds
        // nothing to ResponseHandler's default.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx",UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 4)
                .putParam("RoomId", roomId)
                .putParam("GameId",gameId)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void sitDown(int gameId,long roomId) {
        // Op 8 for the given room.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx",UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 8)
                .putParam("RoomId",roomId)
                .putParam("GameId", gameId)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void standUp(int gameId, long roomId) {
        // Op 18 for the given room. requestRoomSync handles VIP_ROOM responses with op 18
        // separately, remembering their first room as lastRoomData.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx",UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 18)
                .putParam("GameId",gameId)
                .putParam("RoomId", roomId)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void requestSeatInfo(int gameId, long roomId) {
        // Op 7 for the given room.
        SocketManager.request(HallProtobuf.VipRoomResponse.class)
                .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                .setTargetClass(HallProtobuf.VipRoomRequest.class)
                .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                .putParam("Idx",UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Op", 7)
                .putParam("RoomId", roomId)
                .putParam("GameId",gameId)
                .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);
                    }
                });
    }

    @Override
    public void destroy() {
        // Unregisters both persistent handlers, then clears the list, the own room and any queued
        // batch deletion. myRoomId, lastRoomData and lastWatchRoomIds keep their values.
        SocketManager.removeRequest(roomListRequestId);
        SocketManager.removeRequest(startGameRequestId);

        roomList.clear();
        myRoomData = null;

        delayHandler.removeCallbacksAndMessages(null);
        pendingDeleteIds.clear();
    }

    @Override
    public void onResume4() {
        // Detaches this presenter from its view in LifecycleHelper; the handlers above check
        // getView for null before they use the view.
        LifecycleHelper.detach(this);
    }
}
