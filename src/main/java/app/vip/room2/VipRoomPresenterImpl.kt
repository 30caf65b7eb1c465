/*
 * Runs the VIP room lobby for one view. It sends room requests (list, create, join, quick join,
 * chat, invite, exit, kick, select, watch) as protobuf messages through sendProtoWithCallback, and
 * turns the replies and pushed socket envelopes into view calls. Room state is kept in roomList,
 * myRoom, currentRoom, lastRoomId and pendingRoomIds; server pushes, registered by init through
 * setupReceiver, change that state, and most changes end in refreshViews, which rebuilds roomList
 * and gives the view a converted list. Zipped room lists are unpacked and parsed off the caller's
 * thread, then posted to the main thread before refreshViews runs. Every failure status goes
 * through showErrorDetail, which picks a message or an action for each code.
 */
package app.vip.room2

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import app.codec.ResponseCallback
import app.codec.RpcRequest
import app.codec.sendProtoWithCallback
import app.core.SessionHub
import app.game.ServiceRegistry
import app.mvp.ContextProvider
import app.mvp.LifecycleHelper
import app.request.SocketManager
import app.socket.callback.DataProvider
import app.socket.callback.ResponseHandler
import app.session.UserManager
import app.util2.GzipUtils
import app.util2.JsonUtils
import app.util2.Logger2
import util.MainHandler
import app.util2.ResourceUtils
import app.util2.ServerTimeUtils
import app.util2.ThreadUtils
import com.example.battle.R
import com.google.protobuf.ByteString
import com.norrira.athenaviproomservice.proto.TyrGameGroup
import com.norrira.athenaviproomservice.proto.TyrOperateResult
import com.norrira.athenaviproomservice.proto.TyrRoomStatus
import com.norrira.athenaviproomservice.proto.TyrVipRoomEvent
import com.norrira.athenaviproomservice.proto.TyrVipRoomResponse
import com.norrira.athenaviproomservice.proto.TyrVipRoomStartResponse
import com.norrira.games.battle.vip.entity.VipSeatInfo
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.games.service.entity.Player
import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto
import com.norrira.match.integrate.athenaviproomservice.proto.ChatRequest
import com.norrira.match.integrate.athenaviproomservice.proto.CreateRoomRequest
import com.norrira.match.integrate.athenaviproomservice.proto.CreateRoomResponse
import com.norrira.match.integrate.athenaviproomservice.proto.ExitRoomRequest
import com.norrira.match.integrate.athenaviproomservice.proto.GetRoomListRequest
import com.norrira.match.integrate.athenaviproomservice.proto.GetRoomListResponse
import com.norrira.match.integrate.athenaviproomservice.proto.InviteRequest
import com.norrira.match.integrate.athenaviproomservice.proto.JoinRoomResponse
import com.norrira.match.integrate.athenaviproomservice.proto.JoinSpecifyRoomRequest
import com.norrira.match.integrate.athenaviproomservice.proto.JoinTheRoomRequest
import com.norrira.match.integrate.athenaviproomservice.proto.KickOutRequest
import com.norrira.match.integrate.athenaviproomservice.proto.LeftRoomListRequest
import com.norrira.match.integrate.athenaviproomservice.proto.PlayerInfo
import com.norrira.match.integrate.athenaviproomservice.proto.QuickJoinRoomRequest
import com.norrira.match.integrate.athenaviproomservice.proto.RoomListData
import com.norrira.match.integrate.athenaviproomservice.proto.SelectRoomRequest
import com.norrira.match.integrate.athenaviproomservice.proto.SelectRoomResponse
import com.norrira.match.integrate.athenaviproomservice.proto.StartGameRequest
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomCommonResponse
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus
import com.norrira.match.integrate.athenaviproomservice.proto.WatchRoomListRequest
import com.norrira.protobuf.HallProtobuf
import tracking.CollectionUtils2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Presenter attached to a VipRoomView through LifecycleHelper; replies can arrive after the view
 * is gone, so most handlers check getView for null before touching it.
 */
class VipRoomPresenterImpl : VipRoomPresenter {

    /**
     * Rooms currently listed, in display order, newest inserts at index 0. A CopyOnWriteArrayList,
     * so the for-in loop in removeRoomById walks a snapshot and can remove from the list while
     * iterating.
     */
    private val roomList = CopyOnWriteArrayList<VipRoomInfo>()
    /**
     * Room the server reports as the user's own (myRoomData or myRoom in replies), or null when
     * there is none; refreshViews shows it apart from the list only while its roomStatus is 1.
     */
    private var myRoom: VipRoomInfo? = null
    /**
     * Room picked through a select reply or push op 18. refreshViews keeps it in the list even
     * when a fresh list lacks it, and drops it once it equals myRoom and myRoom is not running; a
     * delete event for its id also clears it.
     */
    private var currentRoom: VipRoomInfo? = null
    /**
     * getRoomList resets this to null; sendMessage returns early when its rooms string equals this
     * value, so after a reset a call with null rooms sends nothing.
     */
    private var lastRoomsQuery: String? = null
    /**
     * Id of the previous myRoom, saved when a successful push stops carrying myRoomData; delete
     * events for this id are applied at once instead of after the delay.
     */
    private var lastRoomId: Long = 0
    /**
     * Compared with the from argument of showErrorDetail; only code 1952 uses it, to decide
     * whether to reload the room list.
     */
    private var mode = 1
    /**
     * Standing receiver built by setupReceiver; destroy calls resetToConnectedState on it.
     */
    private var socketReceiver: RpcRequest<HallSocketReceiverProto.UserMessageEnvelope>? = null
    /**
     * Runs the delayed removal of deleted rooms in handleRoomEvent; its callbacks are cancelled by
     * destroy, by a full list push (op 0) and when a delete is applied at once.
     */
    private val handler = MainHandler()
    /**
     * Ids from delete events waiting for the delayed removal; they pile up until the posted task
     * or an immediate delete flushes them.
     */
    private val pendingRoomIds = CopyOnWriteArrayList<Long>()

    /**
     * Must run before pushes can reach this presenter, since the receiver is the only path for
     * server notifications.
     */
    override fun init() {
        setupReceiver()
    }

    override fun destroy() {
        // Cancels the delayed removal after clearing the lists, so a task posted earlier cannot
        // act on state after teardown.
        socketReceiver?.resetToConnectedState()
        roomList.clear()
        myRoom = null
        handler.removeCallbacksAndMessages(null)
        pendingRoomIds.clear()
    }

    /**
     * Lifecycle is looked up in LifecycleHelper by this presenter, not stored here.
     */
    override val lifecycle: Lifecycle
        get() = LifecycleHelper.getLifecycle(this)

    override fun onResume4() {
        LifecycleHelper.detach(this)
    }

    /**
     * Returns the view LifecycleHelper holds for this presenter, or null when none is attached;
     * callers check for null before casting.
     */
    override fun getView(): VipRoomView? {
        return LifecycleHelper.getAttachedView(this) as VipRoomView?
    }

    override fun setView(view: VipRoomView) {
        LifecycleHelper.attach(this, view)
    }

    /**
     * Requests the full room list with command 508; the reply reaches handleRoomListResponse,
     * which stores myRoom and unpacks the zipped rooms.
     */
    override fun getRoomList(gameId: Int) {
        lastRoomsQuery = null
        val request = GetRoomListRequest.newBuilder()
            .setGameId(gameId)
            .setVersion(ServiceRegistry.getInstance().getPreferences().getAppVersion())
            .build()
        request.sendProtoWithCallback(508, GetRoomListResponse::class.java, GetRoomListCallback(this))
    }

    /**
     * Picks one of three join requests. Example: roomId 0 and roomOwnerPrettyId 0 send
     * QuickJoinRoomRequest (503); roomId 12 with isPrettyId false sends JoinTheRoomRequest (501)
     * with the seat; isPrettyId true sends JoinSpecifyRoomRequest (502). All three share
     * joinCallback.
     */
    override fun updateRoomState(gameId: Int, seat: Int, roomId: Long, createIdx: Long, roomOwnerPrettyId: Long, isPrettyId: Boolean) {
        // Only a join by room id reports its errors with the current mode
        var joinTheRoom = false
        // The callback reads joinTheRoom when the reply arrives, not when it is built, so setting
        // it in the 501 branch before sending is enough.
        val joinCallback = object : ResponseCallback<JoinRoomResponse> {
            override fun onSuccess(data: JoinRoomResponse?) {
                data?.let {
                    if (getView() == null) return
                    // Lack of money is handled before the general failure check, so it opens the
                    // recommend dialog with the room's gamePay and never reaches showErrorDetail.
                    if (it.status == VipStatus.VIP_STATUS_NO_MONEY) {
                        ServiceRegistry.getInstance().getPreferences()
                            .showRecommendDialog(
                                ResourceUtils.getString(R.string.insufficient_golds),
                                1,
                                it.gamePay.toLong(),
                                true,
                                null
                            )
                        return
                    }
                    if (it.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                        if (joinTheRoom) {
                            // Passing getMode makes from equal mode, so code 1952 reloads the list
                            // only for this branch; the other branches pass 0.
                            showErrorDetail(it.status.number, getMode(), it.punishEndTime)
                        } else {
                            showErrorDetail(it.status.number, 0, it.punishEndTime)
                        }
                    }
                }
            }
        }

        if (roomId == 0L && roomOwnerPrettyId == 0L) {
            val request = QuickJoinRoomRequest.newBuilder()
                .setIdx(UserManager.getInstance().basicInfo.idx)
                .setGameId(gameId)
                .setVersion(ServiceRegistry.getInstance().getPreferences().getAppVersion())
                .build()
            request.sendProtoWithCallback(503, JoinRoomResponse::class.java, joinCallback)
        } else if (!isPrettyId) {
            joinTheRoom = true
            val request = JoinTheRoomRequest.newBuilder()
                .setRoomId(roomId)
                .setGameId(gameId)
                .setIdx(UserManager.getInstance().basicInfo.idx)
                .setVersion(ServiceRegistry.getInstance().getPreferences().getAppVersion())
                .setSeat(seat)
                .setCreatorPrettyId(roomOwnerPrettyId)
                .build()
            request.sendProtoWithCallback(501, JoinRoomResponse::class.java, joinCallback)
        } else {
            val request = JoinSpecifyRoomRequest.newBuilder()
                .setRoomNum(roomId.toString())
                .setGameId(gameId)
                .setIdx(UserManager.getInstance().basicInfo.idx)
                .setRoomNum(roomOwnerPrettyId.toString())
                .setVersion(ServiceRegistry.getInstance().getPreferences().getAppVersion())
                .build()
            request.sendProtoWithCallback(502, JoinRoomResponse::class.java, joinCallback)
        }
    }

    /**
     * All zero ids with isPrettyId false make updateRoomState take its quick join branch and send
     * QuickJoinRoomRequest.
     */
    override fun leaveRoom(gameId: Int) {
        updateRoomState(gameId, 0, 0, 0, 0, false)
    }

    /**
     * Sends StartGameRequest (505) for the room; a failed status is shown through showError with
     * no punish time.
     */
    override fun inviteUser(gameId: Int, roomId: Long) {
        val request = StartGameRequest.newBuilder()
            .setGameId(gameId)
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .setRoomId(roomId)
            .build()
        request.sendProtoWithCallback(505, VipRoomCommonResponse::class.java, object : ResponseCallback<VipRoomCommonResponse> {
            override fun onSuccess(data: VipRoomCommonResponse?) {
                data?.let {
                    if (it.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                        showError(it.status.number)
                    }
                }
            }
        })
    }

    /**
     * Sends KickOutRequest (504) naming idx2 as the user to remove, on behalf of the current user.
     */
    override fun updateSeat(gameId: Int, roomId: Long, idx2: Int) {
        val request = KickOutRequest.newBuilder()
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .setKickingIdx(idx2)
            .build()
        request.sendProtoWithCallback(504, VipRoomCommonResponse::class.java, object : ResponseCallback<VipRoomCommonResponse> {
            override fun onSuccess(data: VipRoomCommonResponse?) {
                data?.let {
                    if (it.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                        showError(it.status.number)
                    }
                }
            }
        })
    }

    /**
     * Parses a comma list of room ids to watch and sends WatchRoomListRequest (510). Example:
     * "12,34" adds 12 and 34; "12,x,34" adds 12, then toLong throws on "x", the catch ends the
     * loop, and the request goes out with 12 only. An empty string splits to one empty item, which
     * throws, so no ids are sent.
     */
    override fun sendMessage(gameId: Int, rooms: String?) {
        if (TextUtils.equals(rooms, lastRoomsQuery)) return
        val builder = WatchRoomListRequest.newBuilder()
        try {
            rooms?.split(",")?.takeIf { it.isNotEmpty() }?.forEach { roomId ->
                builder.addRoomId(roomId.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Kotlin property syntax on the builder calls setIdx and setGameId.
        builder.idx = UserManager.getInstance().basicInfo.idx
        builder.gameId = gameId
        val request = builder.build()
        request.sendProtoWithCallback(510, VipRoomCommonResponse::class.java, VipRoomCommonCallback())
    }

    /**
     * Sends LeftRoomListRequest (511) with the game and the current user; failures go to
     * showError.
     */
    override fun setRoomOwner(gameId: Int, roomId: Long) {
        val request = LeftRoomListRequest.newBuilder()
            .setGameId(gameId)
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .build()
        request.sendProtoWithCallback(511, VipRoomCommonResponse::class.java, object : ResponseCallback<VipRoomCommonResponse> {
            override fun onSuccess(data: VipRoomCommonResponse?) {
                data?.let {
                    if (it.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                        showError(it.status.number)
                    }
                }
            }
        })
    }

    /**
     * Sends SelectRoomRequest (512) by creator pretty id; handleRoomSelect then makes the first
     * returned room currentRoom.
     */
    override fun changeSeat(gameId: Int, prettyId: Long) {
        val request = SelectRoomRequest.newBuilder()
            .setGameId(gameId)
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .setCreatorPrettyId(prettyId)
            .build()
        request.sendProtoWithCallback(512, SelectRoomResponse::class.java, SelectRoomCallback(this))
    }

    /**
     * Sends the expression text as the chat message of ChatRequest (507); the reply goes to
     * handleCommonResponse.
     */
    override fun joinRoom(gameId: Int, roomId: Long, expression: String) {
        val request = ChatRequest.newBuilder()
            .setRoomId(roomId)
            .setClientVersion(ServiceRegistry.getInstance().getPreferences().getAppVersion())
            .setTalker(UserManager.getInstance().basicInfo.idx)
            .setGameId(gameId)
            .setChatMsg(expression)
            .build()
        request.sendProtoWithCallback(507, VipRoomCommonResponse::class.java, CommonResponseCallback(this))
    }

    /**
     * Derives player count, against type and game group before sending CreateRoomRequest (500).
     * The rules run in order and later ones override earlier ones. Example: JACKAROO, type number
     * 104, team false, num 4, isMagic true gives isMagicMode false and againType 1, then maxNum 2
     * and againType 2, and group SPORTS_MODE. With team true, maxNum becomes 4 and againType 1
     * whatever came before.
     */
    override fun createRoom(
        gameId: Int,
        gamePay: Int,
        num: Int,
        type: HallProtobuf.GameType?,
        isMagic: Boolean,
        canWatch: Boolean,
        team: Boolean
    ) {
        var againType = 0
        var maxNum = num
        var isMagicMode = isMagic

        if (gameId == GameTypeConstant.GameType.JACKAROO.id) {
            isMagicMode = false
            againType = 1
        }

        if (type != null && type.number == 104) {
            maxNum = 2
            againType = 2
        }

        if (team) {
            maxNum = 4
            againType = 1
        }

        // Prop mode is kept only when magic is still on and the type is not DUEL, JUNGLE or NIGHT.
        val isMagicTemp =
            isMagicMode && !(type == HallProtobuf.GameType.DUEL || type == HallProtobuf.GameType.JUNGLE || type == HallProtobuf.GameType.NIGHT)

        // type must be non-null by this point: the 104 check allowed null, but the !! on
        // setGameType throws when type is null.
        val request = CreateRoomRequest.newBuilder()
            .setGameId(gameId)
            .setGamePay(gamePay)
            .setPlayerNum(maxNum)
            .setVisible(canWatch)
            .setGameGroup((if (isMagicTemp) HallProtobuf.GameGroup.PROP_MODE else HallProtobuf.GameGroup.SPORTS_MODE).number)
            .setGameType(type!!.number)
            .setGameAgainstType(againType)
            .setUserId(UserManager.getInstance().basicInfo.idx)
            .build()
        request.sendProtoWithCallback(500, CreateRoomResponse::class.java, CreateRoomCallback(this))
    }

    /**
     * Sends ExitRoomRequest (506) for the room and current user; failures go to showError.
     */
    override fun kickUser(gameId: Int, roomId: Long) {
        val request = ExitRoomRequest.newBuilder()
            .setRoomId(roomId)
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .build()
        request.sendProtoWithCallback(506, VipRoomCommonResponse::class.java, object : ResponseCallback<VipRoomCommonResponse> {
            override fun onSuccess(data: VipRoomCommonResponse?) {
                data?.let {
                    if (it.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                        showError(it.status.number)
                    }
                }
            }
        })
    }

    /**
     * A null zipped payload is ignored; otherwise RoomListTask unzips and parses it on the thread
     * pool from ThreadUtils.
     */
    private fun handleEnvelope(data: ByteString?) {
        if (data == null) return
        ThreadUtils.runOnSingleThreadPool(RoomListTask(data, this))
    }

    /**
     * Replaces rooms already listed in place and inserts new ones at the front. Example: roomList
     * [A, B] merged with [B', C] first becomes [A, B'], then [C, A, B']. Ends with refreshRooms so
     * the view sees the result.
     */
    private fun mergeRooms(rooms: List<VipRoomInfo>?) {
        if (rooms.isNullOrEmpty()) return
        for (i in rooms.indices) {
            val room = rooms[i]
            val index = indexOfRoom(room.roomId)
            if (index >= 0) {
                roomList[index] = room
            } else {
                roomList.add(0, room)
            }
        }
        refreshRooms()
    }

    /**
     * Linear scan by roomId; returns the first match or -1, including for an empty list.
     */
    private fun indexOfRoom(roomId: Long): Int {
        if (roomList.isEmpty()) return -1
        for (i in roomList.indices) {
            if (roomList[i].roomId == roomId) return i
        }
        return -1
    }

    /**
     * Removes every listed room with this id. The disband message appears only when the current
     * user is seated (isLeft not 1), is not the creator, and the room's roomStatus is 1.
     */
    private fun removeRoomById(roomId: Long) {
        if (roomList.isEmpty()) return
        for (room in roomList) {
            if (room.roomId == roomId) {
                if (isPlayerInRoom(room, UserManager.getInstance().basicInfo.idx)
                    && room.createIdx != UserManager.getInstance().basicInfo.idx
                    && room.roomStatus == 1
                ) {
                    if (getView() != null) {
                        (getView() as VipRoomView).showError(ResourceUtils.getString(R.string.game_room_has_been_disband))
                    }
                }
                roomList.remove(room)
            }
        }
    }

    /**
     * Unlike mergeRooms, only replaces rooms already listed and never adds new ones; when either
     * list is empty it returns without refreshing.
     */
    private fun updateExistingRooms(rooms: List<VipRoomInfo>?) {
        if (rooms.isNullOrEmpty() || roomList.isEmpty()) return
        for (i in rooms.indices) {
            val room = rooms[i]
            val index = indexOfRoom(room.roomId)
            if (index >= 0) {
                roomList[index] = room
            }
        }
        refreshRooms()
    }

    /**
     * Gives refreshViews a snapshot list instead of roomList itself, since refreshViews clears and
     * refills roomList.
     */
    private fun refreshRooms() {
        val copy = ArrayList<VipRoomInfo>()
        copy.addAll(roomList)
        refreshViews(copy)
    }

    /**
     * True only for a non-null player whose userId matches and whose isLeft is not 1; a null room
     * or empty player list gives false.
     */
    fun isPlayerInRoom(data: VipRoomInfo?, playerId: Int): Boolean {
        if (data == null) return false
        val players = data.playerInfoList
        if (players.isNullOrEmpty()) return false
        for (player in players) {
            if (player != null && player.userId == playerId && player.isLeft != 1) {
                return true
            }
        }
        return false
    }

    /**
     * Converts a protobuf room into the view entity, with i as its number. countDownTime is
     * elapsed time: a game that began 30000 ms ago gives 30000. Magic is set when gameGroup equals
     * TYR_PROP_MODE.
     */
    fun toViewInfo(i: Int, data: VipRoomInfo): com.norrira.games.battle.vip.entity.VipRoomInfo {
        val info = com.norrira.games.battle.vip.entity.VipRoomInfo()
        info.setNum(i)
        val createIdx = data.createIdx
        info.setRoomId(data.roomId)
        info.setGameRoomId(data.gameRoomId)
        info.setWatchNumber(data.watcherNum)
        info.setCountDownTime(System.currentTimeMillis() - data.gameBeginTime)
        info.setRoomType(data.gameType)
        info.setCreateTime(data.createTime)
        info.setCanBeWatch(data.visibility)
        info.setAgainstType(data.gameAgainstType)
        Logger2.infoWithDefaultTag("对战类型。2。。。" + info.getAgainstType())
        info.setRoomStatus(data.roomStatus)
        info.setFilterPlayerNum(data.filterPlayerNum)
        info.setCreateIdx(data.createIdx)
        info.setMagic(data.gameGroup == TyrGameGroup.TYR_PROP_MODE.number)
        info.setGameId(data.gameId)
        info.setMaxPlayerNum(data.maxPlayerNum)
        info.setRoomBet(data.gamePay)
        val playerInfoList: List<PlayerInfo>? = data.playerInfoList
        // The seat list is set only when players exist; a room with none keeps the entity's own
        // default seats.
        if (playerInfoList != null && !playerInfoList.isEmpty()) {
            val seats = ArrayList<VipSeatInfo>()
            for (playerInfo in playerInfoList) {
                var player = Player()
                if (playerInfo != null) {
                    // The creator's pretty id comes from the player entry whose userId equals
                    // createIdx; without such a player it stays unset.
                    if (playerInfo.userId == createIdx) {
                        info.setCreatePrettyId(playerInfo.prettyId)
                    }
                    player = Player.transform(playerInfo)
                }
                val seat = VipSeatInfo()
                seat.setChatMsg(playerInfo.chatMsg)
                seat.setLeft(playerInfo.isLeft == 1)
                seat.setPlayer(player)
                seats.add(seat)
            }
            info.setSeatInfoList(seats)
        }
        return info
    }

    /**
     * Rebuilds roomList from rawRooms plus currentRoom, shows myRoom separately, and sends the
     * filtered view list. A null rawRooms counts as empty.
     */
    private fun refreshViews(rawRooms: List<VipRoomInfo>?) {
        if (getView() == null) return
        // A selected room that is the user's own and not running is dropped here, so it is not
        // kept in the list once the game is over or not yet started.
        if (currentRoom != null && myRoom != null) {
            if (currentRoom!!.roomId == myRoom!!.roomId && myRoom!!.roomStatus != TyrRoomStatus.TYR_RUNNING.number) {
                currentRoom = null
            }
        }

        val source = rawRooms ?: mutableListOf()
        val merged = ArrayList<VipRoomInfo>()
        if (!source.isEmpty()) {
            merged.addAll(source)
        }
        // currentRoom is appended when the new list lacks it, so a selected room stays visible
        // after a list refresh that omits it.
        if (currentRoom != null && !merged.isEmpty()) {
            var exists = false
            for (room in merged) {
                if (room != null && room.roomId == currentRoom!!.roomId) {
                    exists = true
                    break
                }
            }
            if (!exists) {
                merged.add(currentRoom!!)
            }
        } else if (currentRoom != null) {
            merged.add(currentRoom!!)
        }

        // roomList is replaced wholesale by merged here; rooms missing from rawRooms disappear
        // from state, not only from the view.
        roomList.clear()
        // The own room shows in its own slot only while roomStatus is 1; any other status clears
        // that slot with null.
        if (myRoom != null) {
            if (myRoom!!.roomStatus == 1) {
                (getView() as VipRoomView).showRoom(toViewInfo(0, myRoom!!))
            } else {
                (getView() as VipRoomView).showRoom(null)
            }
        } else {
            (getView() as VipRoomView).showRoom(null)
        }

        val target = ArrayList<com.norrira.games.battle.vip.entity.VipRoomInfo>()

        if (merged.isEmpty()) {
            (getView() as VipRoomView).showRoomList(target)
            return
        }

        roomList.addAll(merged)
        val roomListSize = roomList.size
        if (roomListSize <= 0) {
            (getView() as VipRoomView).showRoomList(target)
            return
        }

        // Numbers come from the roomList index, so when rooms are filtered out the numbers passed
        // to the view skip values.
        for (i in 0 until roomListSize) {
            val data = roomList[i]
            val info = toViewInfo(i, data)
            // && binds tighter than ||: a room is listed when it is neither myRoom nor a room the
            // user sits in, or when its status is not 1. Example: myRoom id 7 with status 1 is
            // left out and shown by showRoom; the same room with status 2 is listed.
            if ((myRoom == null || data.roomId != myRoom!!.roomId)
                && !isPlayerInRoom(data, UserManager.getInstance().basicInfo.idx)
                || data.roomStatus != 1
            ) {
                target.add(info)
            }
        }

        (getView() as VipRoomView).showRoomList(target)
    }

    /**
     * Builds the standing receiver for pushed UserMessageEnvelope messages, with expected type 5,
     * sub type -1 and expected types {-1}, keeps it in socketReceiver so destroy can reset it, and
     * queues it with addToQueue.
     */
    private fun setupReceiver() {
        val request = RpcRequest<HallSocketReceiverProto.UserMessageEnvelope>().apply {
            setExpectedType(5)
            setSubType(-1)
            setExpectedTypes(intArrayOf(-1))
            finished = true
            setResponseClass(HallSocketReceiverProto.UserMessageEnvelope::class.java)
            setCallback(object : ResponseCallback<HallSocketReceiverProto.UserMessageEnvelope> {
                override fun onSuccess(data: HallSocketReceiverProto.UserMessageEnvelope?) {
                    val type = data?.messageType
                    val message = data?.message

                    // Game start push: copies the connection fields into a map, serialises it with
                    // JsonUtils, reparses it to add socketUrlList from the domain list, and passes
                    // the JSON text to showToast with false. If JSONException is thrown, the text
                    // is sent without socketUrlList. ip is always an empty string.
                    if (type == HallSocketReceiverProto.EnvelopeType.GAME_START_NOTIFY_RESPONSE) {
                        val startInfo = TyrVipRoomStartResponse.parseFrom(message)
                        if (startInfo == null) {
                            if (getView() != null) {
                                (getView() as VipRoomView).showMessage(ResourceUtils.getString(R.string.unknow_error))
                            }
                            return
                        }
                        val gameId = startInfo.gameId
                        val idx = startInfo.idx
                        val roomId = startInfo.roomid
                        val token = startInfo.token
                        val host = startInfo.host
                        val port = startInfo.port
                        val url = startInfo.url
                        val domainsList = startInfo.domainsList
                        val socketUrlList = JSONArray()
                        val byteStrings = domainsList.asByteStringList()
                        if (CollectionUtils2.isNotEmpty(byteStrings)) {
                            for (item in byteStrings) {
                                socketUrlList.put(item.toStringUtf8())
                            }
                        }
                        Logger2.errorWithDefaultTag("开始匹配游戏返回:$token")

                        val map = HashMap<String, Any>()
                        map["roomid"] = roomId
                        map["token"] = token
                        map["idx"] = idx
                        map["host"] = host
                        map["ip"] = ""
                        map["port"] = port
                        map["gameid"] = gameId
                        map["url"] = url
                        map["serverId"] = startInfo.serverId

                        var info = JsonUtils.toJson(map)
                        try {
                            val json = JSONObject(info)
                            json.put("socketUrlList", socketUrlList)
                            info = json.toString()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        Logger2.errorWithDefaultTag("$roomId,$token,$idx,$gameId")
                        if (getView() != null) {
                            (getView() as VipRoomView).showToast(info, false)
                        }
                        return
                    }

                    // Room push: on success myRoom is updated first, then the op picks the rest.
                    // Pushes arriving while no view is attached return before any state changes.
                    if (type == HallSocketReceiverProto.EnvelopeType.VIP_ROOM_RESPONSE) {
                        Logger2.infoWithDefaultTag("game notification ..........")
                        if (getView() == null) return
                        val response = TyrVipRoomResponse.parseFrom(message) ?: return
                        val op = response.op
                        Logger2.infoWithDefaultTag("game notification ..........$op")

                        if (response.result == TyrOperateResult.TYR_SUCCESS) {
                            if (response.hasMyRoomData()) {
                                myRoom = response.myRoomData
                            } else {
                                // Keeps the id of the room the user just left, so a delete event
                                // that follows for it is applied at once.
                                if (myRoom != null) {
                                    lastRoomId = myRoom!!.roomId
                                }
                                myRoom = null
                            }

                            // op 0 carries a zipped full list that replaces the current one, so
                            // pending delayed deletes are dropped as outdated.
                            if (op == 0) {
                                handler.removeCallbacksAndMessages(null)
                                pendingRoomIds.clear()
                                handleEnvelope(response.zipRoomData)
                                return
                            }

                            // op 10 refreshes only rooms already listed.
                            if (op == 10) {
                                updateExistingRooms(response.roomDataList)
                                return
                            }

                            // op 18 selects a room: the first returned room becomes currentRoom
                            // and all returned rooms are merged; an empty list just clears the
                            // selection and refreshes.
                            if (op == 18) {
                                currentRoom = null
                                if (CollectionUtils2.isEmpty(response.roomDataList)) {
                                    refreshRooms()
                                    return
                                }
                                currentRoom = response.getRoomData(0)
                                mergeRooms(response.roomDataList)
                                return
                            }

                            // op 20 carries a room event. Other ops only update myRoom and do not
                            // refresh the view.
                            if (op == 20) {
                                val roomDataList = response.roomDataList
                                val event = response.vipRoomEvent
                                handleRoomEvent(roomDataList, event)
                                return
                            }
                        } else {
                            showError(response.code.number)
                        }
                    }
                }
            })
        }
        socketReceiver = request
        request.addToQueue()
    }

    /**
     * Errors without a source mode or punish time; code 1952 then never reloads, because 0 is not
     * equal to mode.
     */
    private fun showError(errorCode: Int) {
        showErrorDetail(errorCode, 0, 0)
    }

    /**
     * Maps a status code to a view action. Code 1952 reloads the JACKAROO list only when from
     * equals mode. Code 1960 shows the gold message, then calls showLoading. Codes 1961 and 1962
     * send a refresh event with no message. Codes 2014 to 2016 replace "XXX" in the message with
     * punishTime formatted to minutes. Unknown codes get a generic message.
     */
    fun showErrorDetail(errorCode: Int, from: Int, punishTime: Long) {
        Logger2.infoWithDefaultTag("通知失败。。。。$errorCode")
        if (getView() == null) return
        val view = getView() as VipRoomView
        when (errorCode) {
            403 -> view.showError(ResourceUtils.getString(com.example.yallagamesocket.R.string.account_frozen))
            1971 -> view.showError(ResourceUtils.getString(R.string.G_1480_0159))
            1973 -> view.showError(ResourceUtils.getString(R.string.G_1480_0130))
            1974 -> view.onRetry()
            1950 -> view.showError(ResourceUtils.getString(R.string.disband_room_fail_game_start))
            1951 -> view.showError(ResourceUtils.getString(R.string.join_vip_room_fail_game_start))
            1952 -> {
                view.showError(ResourceUtils.getString(R.string.join_fail_room_not_exist))
                if (from == mode) {
                    getRoomList(GameTypeConstant.GameType.JACKAROO.id)
                }
            }

            1953 -> view.showError(ResourceUtils.getString(R.string.disband_room_fail_not_owner))
            1954 -> view.showError(ResourceUtils.getString(R.string.temp_unable_to_join_room))
            1955 -> view.showError(ResourceUtils.getString(R.string.game_room_full))
            1957 -> view.showError(ResourceUtils.getString(R.string.kick_fail_not_room_owner))
            1958 -> view.showError(ResourceUtils.getString(R.string.create_room_fail_in_room))
            1959 -> view.showError(ResourceUtils.getString(R.string.no_suitable_room_now))
            1960 -> {
                view.showError(ResourceUtils.getString(R.string.insufficient_golds))
                view.showLoading()
            }

            1961 -> ServiceRegistry.getInstance().getPreferences().sendRefreshEvent()
            1962 -> ServiceRegistry.getInstance().getPreferences().sendRefreshEvent()
            1963 -> view.showError(ResourceUtils.getString(R.string.G_1480_0062))
            2014, 2015, 2016 -> {
                view.showError(
                    ResourceUtils.getString(R.string.G_1430_145).replace(
                        "XXX",
                        ServerTimeUtils.formatDateMinutes(punishTime)
                    )
                )
            }

            else -> view.showError(ResourceUtils.getString(R.string.G_1480_0162))
        }
    }

    /**
     * Forwards punishEndTime so punishment codes show the real end time; success and null replies
     * are ignored.
     */
    private fun handleCreateRoomResponse(response: CreateRoomResponse?) {
        if (response != null && response.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
            showErrorDetail(response.status.number, 0, response.punishEndTime)
        }
    }

    /**
     * No view check here; showErrorDetail returns early when no view is attached.
     */
    private fun handleInviteResponse(response: VipRoomCommonResponse?) {
        if (response != null && response.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
            showError(response.status.number)
        }
    }

    private fun handleCommonResponse(response: VipRoomCommonResponse?) {
        if (response == null || getView() == null) return
        if (response.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
            showError(response.status.number)
        }
    }

    /**
     * Even when the status is a failure, myRoom is still overwritten and the zipped rooms are
     * still unpacked after the error is shown.
     */
    private fun handleRoomListResponse(response: GetRoomListResponse?) {
        if (response == null || getView() == null) return
        if (response.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
            showError(response.status.number)
        }
        myRoom = response.myRoom
        handleEnvelope(response.rooms)
    }

    /**
     * Same handling as push op 18, except myRoom is also taken from the reply.
     */
    private fun handleRoomSelect(response: SelectRoomResponse?) {
        if (response == null || getView() == null) return
        myRoom = response.myRoom
        currentRoom = null
        if (CollectionUtils2.isEmpty(response.roomsList)) {
            refreshRooms()
            return
        }
        currentRoom = response.roomsList[0]
        mergeRooms(response.roomsList)
    }

    /**
     * Replaces every listed room with the same id; a room not yet listed is added at the front
     * only if the current user sits in it. It does not refresh, so callers must call refreshRooms
     * afterwards.
     */
    fun upsertRoom(vipRoomData: VipRoomInfo) {
        val inRoom = isPlayerInRoom(vipRoomData, UserManager.getInstance().basicInfo.idx)
        var replaced = false
        if (!roomList.isEmpty()) {
            val size = roomList.size
            for (i in 0 until size) {
                if (roomList[i].roomId == vipRoomData.roomId) {
                    roomList[i] = vipRoomData
                    replaced = true
                }
            }
        }
        if (inRoom && !replaced) {
            roomList.add(0, vipRoomData)
        }
    }

    /**
     * Applies one server room event. FULL hides the empty state; join, kick, leave and start
     * events upsert the rooms; CREATE lists only rooms the user is in; CHAT shows chat bubbles;
     * DELETE removes rooms either at once or after a batched delay.
     */
    fun handleRoomEvent(roomDataList: List<VipRoomInfo>?, vipRoomEvent: TyrVipRoomEvent?) {
        if (vipRoomEvent == TyrVipRoomEvent.TYR_FULL) {
            (getView() as VipRoomView).hideEmpty()
        }

        if (vipRoomEvent != TyrVipRoomEvent.TYR_DELETE) {
            if (vipRoomEvent == TyrVipRoomEvent.TYR_PLAYER_JOIN
                || vipRoomEvent == TyrVipRoomEvent.TYR_PLAYER_KICKED_OUT
                || vipRoomEvent == TyrVipRoomEvent.TYR_PLAYER_OUT
                || vipRoomEvent == TyrVipRoomEvent.TYR_GAME_START
            ) {
                // Without room data these four events change nothing; for a kick the kicked
                // message is shown before the rooms are upserted.
                if (roomDataList.isNullOrEmpty()) return
                if (vipRoomEvent == TyrVipRoomEvent.TYR_PLAYER_KICKED_OUT) {
                    (getView() as VipRoomView).showError(ResourceUtils.getString(R.string.kicked_room))
                }
                var index = 0
                while (index < roomDataList.size) {
                    upsertRoom(roomDataList[index])
                    index++
                }
                refreshRooms()
                return
            }

            // A created room the user is not in only triggers showEmpty and is not listed; rooms
            // the user is in are inserted or replaced, and the view refreshes only when at least
            // one was.
            if (vipRoomEvent == TyrVipRoomEvent.TYR_CREATE) {
                if (roomDataList.isNullOrEmpty()) {
                    (getView() as VipRoomView).showEmpty()
                    return
                }

                var shouldRefresh = false
                var index = 0
                while (index < roomDataList.size) {
                    val data = roomDataList[index]
                    if (!isPlayerInRoom(data, UserManager.getInstance().basicInfo.idx)) {
                        (getView() as VipRoomView).showEmpty()
                    } else {
                        shouldRefresh = true
                        val roomIndex = indexOfRoom(data.roomId)
                        if (roomIndex < 0) {
                            roomList.add(0, data)
                        } else {
                            roomList[roomIndex] = data
                        }
                    }
                    index++
                }
                if (!shouldRefresh) return
                refreshRooms()
                return
            }

            // Chat events change no state; each player with a non-empty chatMsg in a listed room
            // is shown through showRoomStatus.
            if (vipRoomEvent == TyrVipRoomEvent.TYR_CHAT && !roomDataList.isNullOrEmpty()) {
                var index = 0
                while (index < roomDataList.size) {
                    val data = roomDataList[index]
                    val players = data.playerInfoList
                    // A room without players ends the whole event with return, so rooms after it
                    // in the event are not checked.
                    if (players.isNullOrEmpty()) return
                    val roomIndex = indexOfRoom(data.roomId)
                    if (roomIndex < 0) {
                        index++
                        continue
                    }
                    var playerIndex = 0
                    while (playerIndex < players.size) {
                        val player = players[playerIndex]
                        if (!TextUtils.isEmpty(player.chatMsg) && getView() != null) {
                            (getView() as VipRoomView).showRoomStatus(
                                player.userId,
                                player.chatMsg
                            )
                        }
                        playerIndex++
                    }
                    index++
                }
            }
        } else if (!roomDataList.isNullOrEmpty()) {
            // Rooms other than the last or current own room are removed after a delay
            var roomUpdated = false
            var index = 0
            while (index < roomDataList.size) {
                val room = roomDataList[index]
                // A deleted room can no longer be the selection, so currentRoom is cleared before
                // the removal choice.
                if (currentRoom != null && currentRoom!!.roomId == room.roomId) {
                    currentRoom = null
                }
                if (lastRoomId == room.roomId || (myRoom != null && room.roomId == myRoom!!.roomId)) {
                    removeRoomById(room.roomId)
                    roomUpdated = true
                } else {
                    pendingRoomIds.add(room.roomId)
                }
                index++
            }

            // When any room was removed at once, the pending ids are flushed too and the timer is
            // cancelled, so a single refresh covers both.
            if (roomUpdated) {
                if (pendingRoomIds.isNotEmpty()) {
                    for (roomId in pendingRoomIds) {
                        removeRoomById(roomId)
                    }
                    pendingRoomIds.clear()
                    handler.removeCallbacksAndMessages(null)
                }
                refreshRooms()
            } else {
                // Each new delay-only delete cancels the previous post and starts a new 1000 ms
                // wait, so a burst is batched. Example: deletes for room 5 at 0 ms and room 6 at
                // 500 ms are both removed, with one refresh, at 1500 ms.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    if (pendingRoomIds.isNotEmpty()) {
                        for (roomId in pendingRoomIds) {
                            removeRoomById(roomId)
                        }
                        pendingRoomIds.clear()
                        refreshRooms()
                    }
                }, 1000L)
            }
        }
    }

    /**
     * Sends InviteRequest (509) inviting userId to the room; the reply goes to
     * handleInviteResponse.
     */
    fun sendInvite(gameId: Int, roomId: Long, userId: Int) {
        val request = InviteRequest.newBuilder()
            .setRoomId(roomId)
            .setGameId(gameId)
            .setIdx(UserManager.getInstance().basicInfo.idx)
            .setInvited(userId)
            .build()
        request.sendProtoWithCallback(509, VipRoomCommonResponse::class.java, JoinRoomCallback(this))
    }

    /**
     * Requests to watch a running game through SocketManager. It uses the game room id, not the
     * VIP room id, along with requestId as Idx and toId as ToId. The loading view is hidden as
     * soon as the request is sent.
     */
    override fun addRoom(requestId: Int, vipRoomInfo: com.norrira.games.battle.vip.entity.VipRoomInfo, toId: Int) {
        (getView() as VipRoomView).hideLoading()
        SocketManager.request(HallProtobuf.WatchGameResponse::class.java)
            .setTargetClass(HallProtobuf.WatchGameRequest::class.java)
            .setRetryCount(HallProtobuf.Command.MATCH_WATCH.number)
            .putParam("Command", HallProtobuf.Command.MATCH_WATCH)
            .putParam("Idx", requestId)
            .putParam("RoomId", vipRoomInfo.getGameRoomId())
            .putParam("GameId", vipRoomInfo.getGameId())
            .putParam("ToId", toId)
            .send(object : ResponseHandler<HallProtobuf.WatchGameResponse>() {
                override fun onResponse(data: DataProvider<HallProtobuf.WatchGameResponse>) {
                    // A reply without data does nothing further.
                    val response = data.getData() ?: return
                    if (getView() == null) return
                    // On failure the refresh indicator is ended first, then one message is shown
                    // for the matching watch error code, or a generic watch failure.
                    if (response.result == HallProtobuf.OperateResult.FAILED) {
                        (getView() as VipRoomView).onRefreshDone()
                        if (response.code == HallProtobuf.ErrorCode.WATCH_GAME_MAX_NUM) {
                            (getView() as VipRoomView).showError(ResourceUtils.getString(R.string.watch_game_exceeding_num_tip))
                            return
                        }
                        if (response.code == HallProtobuf.ErrorCode.WATCH_GAME_FORBIDDEN) {
                            (getView() as VipRoomView).showError(ResourceUtils.getString(R.string.watch_game_yourself_error))
                            return
                        }
                        if (response.code == HallProtobuf.ErrorCode.WATCH_GAME_NO_ROOM) {
                            (getView() as VipRoomView).showError(ResourceUtils.getString(R.string.game_has_finished))
                            return
                        }
                        if (response.code == HallProtobuf.ErrorCode.WATCH_GAME_REENTRY) {
                            (getView() as VipRoomView).showError(ResourceUtils.getString(R.string.fail_watch_choose_other_room))
                            return
                        }
                        (getView() as VipRoomView).showError(ResourceUtils.getString(R.string.fail_watch))
                        return
                    }
                    // On success the same connection JSON as the game start push is built, but
                    // passed to showToast with true.
                    val map = HashMap<String, Any>()
                    map["roomid"] = response.roomid
                    map["token"] = response.token
                    map["idx"] = response.idx
                    map["host"] = response.host
                    map["ip"] = ""
                    map["gameid"] = response.gameId
                    map["port"] = response.port
                    map["url"] = response.url
                    map["serverId"] = response.serverId
                    val domainsList = response.domainsList
                    val socketUrlList = JSONArray()
                    val byteStrings = domainsList.asByteStringList()
                    if (CollectionUtils2.isNotEmpty(byteStrings)) {
                        for (item in byteStrings) {
                            socketUrlList.put(item.toStringUtf8())
                        }
                    }
                    var info = JsonUtils.toJson(map)
                    try {
                        val json = JSONObject(info)
                        json.put("socketUrlList", socketUrlList)
                        info = json.toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (getView() != null) {
                        (getView() as VipRoomView).showToast(info, true)
                    }
                }
            })
    }

    /**
     * Needs both the room and a friend player found for userId; otherwise it does nothing. It
     * first shares the game invite through walletController, then sends the server invite.
     */
    override fun updateRoomInfo(vipRoomInfo: com.norrira.games.battle.vip.entity.VipRoomInfo?, userId: Int) {
        if (vipRoomInfo == null) return
        val player = UserManager.getInstance().getFriendPlayer(userId) ?: return

        SessionHub.getInstance().walletController.shareGameInvite(
            player,
            vipRoomInfo.getAgainstType(),
            4,
            vipRoomInfo.getRoomId(),
            vipRoomInfo.getMaxPlayerNum(),
            vipRoomInfo.getRoomBet(),
            vipRoomInfo.getGameId(),
            HallProtobuf.GameType.forNumber(vipRoomInfo.getRoomType())
        )
        sendInvite(vipRoomInfo.getGameId(), vipRoomInfo.getRoomId(), userId)
    }

    fun getMode(): Int = mode

    /**
     * Nested (not inner) callback that holds the presenter explicitly and forwards the reply to
     * handleCreateRoomResponse.
     */
    class CreateRoomCallback : ResponseCallback<CreateRoomResponse> {
        private val presenter: VipRoomPresenterImpl

        constructor(presenter: VipRoomPresenterImpl) {
            this.presenter = presenter
        }

        override fun onSuccess(data: CreateRoomResponse?) {
            presenter.handleCreateRoomResponse(data)
        }
    }

    /**
     * Forwards invite replies from sendInvite to handleInviteResponse.
     */
    class JoinRoomCallback : ResponseCallback<VipRoomCommonResponse> {
        private val presenter: VipRoomPresenterImpl

        constructor(presenter: VipRoomPresenterImpl) {
            this.presenter = presenter
        }

        override fun onSuccess(data: VipRoomCommonResponse?) {
            presenter.handleInviteResponse(data)
        }
    }

    /**
     * Background task: gunzips the bytes, parses RoomListData and posts the rooms to the main
     * thread. On any exception it only prints the trace and posts nothing, so the view keeps its
     * previous list.
     */
    class RoomListTask : Runnable {
        private val data: ByteString
        private val presenter: VipRoomPresenterImpl

        constructor(data: ByteString, presenter: VipRoomPresenterImpl) {
            this.data = data
            this.presenter = presenter
        }

        override fun run() {
            val source = data.toByteArray()
            try {
                val result = RoomListData.parseFrom(GzipUtils.gunzip(source))
                ThreadUtils.postToMain(RoomListDispatch(presenter, result))
            } catch (ex: IOException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Runs on the main thread and hands the parsed rooms to refreshViews, which replaces
         * roomList instead of merging.
         */
        class RoomListDispatch : Runnable {
            private val data: RoomListData
            private val presenter: VipRoomPresenterImpl

            constructor(presenter: VipRoomPresenterImpl, data: RoomListData) {
                this.presenter = presenter
                this.data = data
            }

            override fun run() {
                val rooms = data.roomsList
                presenter.refreshViews(rooms)
            }
        }
    }

    /**
     * Forwards select replies from changeSeat to handleRoomSelect.
     */
    class SelectRoomCallback : ResponseCallback<SelectRoomResponse> {
        private val presenter: VipRoomPresenterImpl

        constructor(presenter: VipRoomPresenterImpl) {
            this.presenter = presenter
        }

        override fun onSuccess(data: SelectRoomResponse?) {
            presenter.handleRoomSelect(data)
        }
    }

    /**
     * Forwards chat replies from joinRoom to handleCommonResponse, which ignores them once the
     * view is gone.
     */
    class CommonResponseCallback : ResponseCallback<VipRoomCommonResponse> {
        private val presenter: VipRoomPresenterImpl

        constructor(presenter: VipRoomPresenterImpl) {
            this.presenter = presenter
        }

        override fun onSuccess(data: VipRoomCommonResponse?) {
            presenter.handleCommonResponse(data)
        }
    }

    /**
     * Forwards full list replies from getRoomList to handleRoomListResponse.
     */
    class GetRoomListCallback : ResponseCallback<GetRoomListResponse> {
        private val presenter: VipRoomPresenterImpl

        constructor(presenter: VipRoomPresenterImpl) {
            this.presenter = presenter
        }

        override fun onSuccess(data: GetRoomListResponse?) {
            presenter.handleRoomListResponse(data)
        }
    }

    /**
     * Receives the watch list replies sent by sendMessage.
     */
    class VipRoomCommonCallback : ResponseCallback<VipRoomCommonResponse> {
        override fun onSuccess(data: VipRoomCommonResponse?) {
            data?.let {
                if (it.status != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                }
            }
        }
    }
}
