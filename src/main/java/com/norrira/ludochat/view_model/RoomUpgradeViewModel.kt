/*
 * Backs the room upgrade screen. It fetches the room tiers that can be bought, turns them into a
 * list of RoomType objects, and tracks which tier the user owns and which tier is picked.
 * Collecting getUpgradeRoomInfo fills roomTypes through loadRoomTypes, so it must run before the
 * selection helpers, which all search that list by type number. Selection is kept in two places:
 * select and selfEqualRoomType flags on the shared RoomType items, and a state flow that carries
 * the load state plus the selected and own type numbers. Both network calls retry once after a
 * gateway login refresh.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.model.AdminPrivilege
import com.norrira.ludochat.model.CapacityPrivilege
import com.norrira.ludochat.model.DeluxeRoomType
import com.norrira.ludochat.model.MemberPrivilege
import com.norrira.ludochat.model.PremierRoomType
import com.norrira.ludochat.model.RankPrivilege
import com.norrira.ludochat.model.RoomPrivilege
import com.norrira.ludochat.model.RoomType
import com.norrira.ludochat.model.StandardRoomType
import com.norrira.ludochat.model.SuiteRoomType
import com.norrira.ludochat.model.SuperiorRoomType
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.model.VillaRoomType
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class RoomUpgradeViewModel: BaseViewModel() {
    var roomId = 0L
    /**
     * Filled only by loadRoomTypes, in the order the server returns the entries.
     * getUpgradeTargetType treats the last entry as the highest tier available.
     */
    val roomTypes = mutableListOf<RoomType>()

    /**
     * Carries the load state and the selected and own type numbers, with -1 meaning none. The
     * per-item select flags are changed directly in roomTypes and are not part of this value.
     */
    private val _selectionState = MutableStateFlow(
        RoomUpgradeState(-1, -1, -1)
    )

    // 0 正常 1加载失败 -1 初始
    private var loadState = -1

    /**
     * The item whose type equals selectType gets 2 and the previous selection drops to
     * display-only 1. Every other item gets 0, so an item already at 1 falls to 0 on the next
     * call; for example, picking 3 after 2 leaves 3 at 2 and 2 at 1. loadState is read here, so a
     * state set by loadRoomTypes reaches the flow only when a call like this one runs.
     */
    fun updateSelection(selectType: Int, selfType: Int = getSelfType()) {
        // 更新房间类型选择状态
        roomTypes.forEach { roomType ->
            when {
                roomType.type == selectType -> {
                    roomType.select = 2 // 选中状态
                }
                roomType.select == 2 -> {
                    roomType.select = 1 // 仅展示的选中状态
                }
                else -> {
                    roomType.select = 0 // 正常状态
                }
            }
        }
        // 更新状态流
        _selectionState.value = RoomUpgradeState(
            state = loadState,
            selectRoomType = selectType,
            selfRoomType = selfType,
        )
    }

    /** 自己匹配到房间类型后不能再选择，只能展示*/
    fun selectRoomType(barType: Int) {
        // 更新房间类型选择状态
        roomTypes.forEach { roomType ->
            roomType.isSelfEqualRoomType = false
            when {
                roomType.type == barType -> {
                    roomType.isSelfEqualRoomType = true
                }
            }
        }
        // The first pick is the next tier above the own type, so owning 3 selects 4, and barType
        // becomes the new own type.
        updateSelection(getUpgradeTargetType(barType), barType)
    }

    /**
     * Emits a failed state with no selection. roomTypes and the item flags are left as they are.
     */
    fun markLoadFailed() {
        loadState = 1
        _selectionState.value = RoomUpgradeState(
            state = loadState,
            selectRoomType = -1,
            selfRoomType = -1,
        )
    }

    /**
     * The cap is the last loaded type, or 7 when nothing is loaded. A type of 1 or below gives 2
     * without capping, 4 skips to 6, and 3 gives 4. A type of 7 gives 8, capped to 7. When 6 is
     * the last loaded type, 6 gives 7, capped to 6.
     */
    fun getUpgradeTargetType(roomType: Int) : Int {
        // 返回下一个规制类型
        val availavleMake = roomTypes.lastOrNull()?.type ?: 7
        if (roomType <= 1) {
            return 2
        }
        return (if (roomType == 4) 6 else roomType + 1).coerceAtMost(availavleMake)
    }

    fun getSelectedType(): Int = _selectionState.value.selectRoomType

    fun getSelfType(): Int = _selectionState.value.selfRoomType

    /** 选中房间类型与自己房间类型的 maxNum 差值 */
    fun getMaxNumDifference(): Int {
        val state = _selectionState.value
        val selectType = state.selectRoomType
        val selfType = state.selfRoomType
        var selectRoomType: RoomType? = null
        var selfRoomType: RoomType? = null
        // If a type appears twice, the last match wins. For example, a selected maxNum of 50 and
        // an own maxNum of 30 give 20. If either type is missing from roomTypes, such as -1 after
        // a reset, the result is 0.
        for (roomType in roomTypes) {
            if (roomType.type == selectType) {
                selectRoomType = roomType
            }
            if (roomType.type == selfType) {
                selfRoomType = roomType
            }
        }
        return if (selectRoomType != null && selfRoomType != null) {
            selectRoomType.maxNum - selfRoomType.maxNum
        } else {
            0
        }
    }

    /**
     * Uses the first item with the selected type. With no selection, or before loading, it returns
     * a new empty list.
     */
    fun getCurrentPrivileges(): List<RoomPrivilege<*>> {
        val roomType = roomTypes.firstOrNull { it.type == getSelectedType() }
        return roomType?.roomPrivileges ?: mutableListOf<RoomPrivilege<*>>()
    }

    /** @return first -> target ,second -> self*/
    fun getSelectedTypePair() : Pair<RoomType?, RoomType?> {
        var selectRoomType: RoomType? = null
        var selfRoomType: RoomType? = null
        val state = _selectionState.value
        val selectedType = state.selectRoomType
        val selfType = state.selfRoomType
        // Either side stays null when its type number is -1 or is not in roomTypes.
        roomTypes.forEach { roomType ->
            if (roomType.type == selectedType) {
                selectRoomType = roomType
            }
            if (roomType.type == selfType) {
                selfRoomType = roomType
            }
        }
        return Pair(selectRoomType, selfRoomType)
    }

    /**
     * Clearing first means a failed response leaves roomTypes empty. This only sets loadState; the
     * flow does not change until updateSelection, markLoadFailed or resetSelection runs.
     */
    private fun loadRoomTypes(upgradeRoomInfoResponse: ApiResponse<UpgradeRoomModel>) {
        roomTypes.clear()
        if (upgradeRoomInfoResponse.isSuccess()) {
            loadState = 0
            val data = upgradeRoomInfoResponse.data?.data
            data?.forEach { info ->
                val privileges = mutableListOf<RoomPrivilege<*>>(
                    CapacityPrivilege(info.maxline.toIntOrZero()),
                    AdminPrivilege(info.maxManage, info.maxViceOwner),
                    MemberPrivilege(info.maxMember),
                    RankPrivilege(info.hotAddition)
                )
                val maxNum = info.maxnum.toIntOrZero()
                // Id 5 and any unlisted ids are skipped, so type numbers in roomTypes can have
                // gaps, matching the jump from 4 to 6 in getUpgradeTargetType.
                when (info.id.toIntOrZero()) {
                    1 -> {
                        roomTypes.add(StandardRoomType(maxNum, privileges))
                    }
                    2 -> {
                        roomTypes.add(SuperiorRoomType(maxNum, privileges))
                    }
                    3 -> {
                        roomTypes.add(DeluxeRoomType(maxNum, privileges))
                    }
                    4 -> {
                        roomTypes.add(PremierRoomType(maxNum, privileges))
                    }
                    6 -> {
                        roomTypes.add(SuiteRoomType(maxNum, privileges))
                    }
                    7 -> {
                        roomTypes.add(VillaRoomType(maxNum, privileges))
                    }
                }
            }
        } else {
            loadState = 1
        }
    }

    // 升级房间
    fun upgradeRoom(roomId: Long, roomType: Int): Flow<ApiResponse<Long>> = flow {
        // Kept as a lambda so the same request can be sent again after a login refresh.
        val operate: suspend () -> ApiResponse<Long> = {
            RoomGatewayProtoRepository.upgradeRoom(roomId, roomType)
        }
        var result = operate()
        var time = 0
        // At most two requests are sent. After the first retryable result the gateway login is
        // refreshed and the request repeats. If the second result is also retryable, time reaches
        // 2, no refresh runs and the loop exits, so that second result is emitted.
        while (needsGatewayRetry(result)) {
            time++
            if (time != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (time >= 2) {
                break
            }
            result = operate()
        }
        emit(result)
    }

    // 获取房间信息
    fun getUpgradeRoomInfo(roomId: Long) : Flow<ApiResponse<UpgradeRoomModel>> {
        return flow {
            // Waits up to 10 seconds for the gateway login to settle. A timeout gives null, which
            // yields an empty response without any request.
            val loginState = withTimeoutOrNull(10000.milliseconds) {
                gatewayCompleteState()
            }
            val result: ApiResponse<UpgradeRoomModel> = run gateway@{
                when (loginState) {
                    null -> {
                        return@gateway ApiResponse.empty()
                    }
                    is GatewayLoginOperate.ErrorState -> {
                        val errorResponse = loginState.errorResponse
                        // A cancellation error does not return here. It falls through to the login
                        // check and the request below, just as the success state does.
                        if (!errorResponse.isCancellationException()) {
                            return@gateway ApiResponse<UpgradeRoomModel>(
                                errorResponse.code,
                                errorResponse.message,
                                null
                            ).apply {
                                apiError = errorResponse.apiError
                            }
                        }
                    }
                    GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
                        // While login is still in progress, a loading response is returned instead
                        // of sending a request.
                        return@gateway ApiResponse.empty<UpgradeRoomModel>()
                    }
                    is GatewayLoginOperate.SuccessState -> Unit
                }
                // 未登录时先登录网关
                if (AccountManager.getGatewayLoginModel() == null) {
                    // Runs only when no user id is known. A failed refresh is returned with its
                    // code, message and apiError.
                    val resp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!resp.isSuccess()) {
                        return@gateway ApiResponse<UpgradeRoomModel>(resp.code, resp.message, null).apply {
                            apiError = resp.apiError
                        }
                    }
                }
                val operate: suspend () -> ApiResponse<UpgradeRoomModel> = {
                    RoomGatewayProtoRepository.getUpgradeRoomInfo(roomId)
                }
                var response = operate()
                var time = 0
                // Follows the same two-request rule as upgradeRoom.
                while (needsGatewayRetry(response)) {
                    time++
                    if (time != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                    if (time >= 2) {
                        break
                    }
                    response = operate()
                }
                response
            }
            // 更新数据
            loadRoomTypes(result)
            // loadRoomTypes runs on every outcome, including empty and loading responses, so
            // roomTypes is rebuilt or cleared before the result is emitted.
            emit(result)
        }
    }

    /** 重置loadType */
    fun resetSelection() {
        // Sets loadState to 0 whatever the last load result was, and leaves the item flags in
        // roomTypes untouched.
        loadState = 0
        _selectionState.value = RoomUpgradeState(
            state = loadState,
            selectRoomType = -1,
            selfRoomType = -1
        )
    }

    /**
     * Exposes the mutable state flow read-only through the Flow type.
     */
    fun getSelectionFlow(): Flow<RoomUpgradeState> = _selectionState
}
