/*
 * Tracks who a gift will go to and how many will be sent, and exposes both as StateFlows. A
 * requested selection first passes through filterState, or filterStateForGift when a gift is
 * known, which swaps invalid targets for the parent's default user. computeSendNum then works out
 * the count and whether it can be edited, and applyState plus setSendNumState publish the two
 * values, mirroring the selection into the parent's shared selectionState. The caches that
 * reapplyState and computeNewSendNum read are filled only after initSubscriber has started
 * observing both flows.
 */
package com.norrira.ludochat.view_model.holder.biz.selection

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.isPelnoVelGift
import com.norrira.ludochat.model.isFullSiteGift
import com.norrira.ludochat.model.isGiftBox
import com.norrira.ludochat.utils.NameTagHelper
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import debug.DebugFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNot
import tracking.ToastUtil

/**
 * 礼物选择状态管理器
 */
class GiftSelectionStateHolder(val parent: RoomSelectionHolder) : SelectionStateUpdater<GiftConfigModel> {

    /**
     * In non-debug builds the tag is empty, so log calls pass an empty string as their tag.
     */
    private val tag = if (DebugFlags.isDebug()) "GiftSelectionStateHolder" else ""
    /**
     * Used by updateSelection as the fallback when no target state is passed in.
     */
    val defaultState: SelectionState
        get() = parent.selectionState
    private val mutableState = MutableStateFlow<SelectionState>(SelectionState.SelectedNone)
    val state: StateFlow<SelectionState> = mutableState

    private val state_: SelectionState
        get() = state.value
    /**
     * defaultSendNumState is (1, editable). disabledSendNumState is (1, not editable), the value
     * forced for all-on-mic, all-in-room and box gifts.
     */
    private val defaultSendNumState = SendNumModel(num = 1, true)
    private val disabledSendNumState = SendNumModel(num = 1, false)

    /**
     * The last count the user could edit. It is written only by the sendNumState observer in
     * initSubscriber and by reset, and computeNewSendNum uses it to bring a count back after a
     * locked state.
     */
    private var cacheCurSendNumState = defaultSendNumState
    private val mutableSendNumState = MutableStateFlow(defaultSendNumState)
    val sendNumState: StateFlow<SendNumModel> = mutableSendNumState

    private val sendNumState_: SendNumModel
        get() = sendNumState.value

    /**
     * 查找默认选中的目标用户
     */
    val targetUser: RoomUserModel?
        get() = parent.findTargetUser(ParamConfigReader.readSendSelfGiftEnabled())

    /**
     * Replays the last cached user or all-on-mic selection against the given gift. If nothing is
     * cached yet, the cache is SelectedNone, which filterState turns into the default user.
     */
    fun reapplyState(curSelectGift: GiftConfigModel?) {
        LogTools.logError(tag) {
            "cancelSelectAll curSelectGift:${curSelectGift?.run { "[id:$id name:$name]" }}"
        }
        updateState(cacheCurSelectState, curSelectGift)
    }

    /**
     * Ensures the target is usable. A self target when self-gifting is off, an all-in-room target
     * with nobody sendable, and SelectedNone are each replaced by createUserState. All-on-mic
     * passes through unchanged.
     */
    fun filterState(state: SelectionState): SelectionState {
        LogTools.logError(tag) { "checkFilterState call state:$state" }
        var resultState = state
        //   防错处理--新增SelectedUser的自由礼物不支持单独选中自己的处理；
        when (state) {
            is SelectionState.SelectedUser -> {
                // 是否支持打赏自己；要被选取的用户是否是自己
                if (!ParamConfigReader.readSendSelfGiftEnabled() && NameTagHelper.isSelfUid(state.user.uid)) {
                    LogTools.logError(tag) { "==> case SelectedUser self do rePickUserSofa" }
                    resultState = createUserState()
                }
            }

            is SelectionState.SelectedAllOnMic -> {
                // 保持原状态
            }

            is SelectionState.SelectedAllInRoom -> {

                // All-in-room is kept only while the parent reports someone who can receive the
                // gift.
                val hasSendableUser = parent.hasSendableNumber()
                val isEnableAllRoom = hasSendableUser
                if (isEnableAllRoom) {
                    LogTools.logError(tag) { "==> case SelectedAllInRoom enableAllRoom:true" }
                } else {
                    // 没有可送的对象时，改为选中默认的人
                    LogTools.logError(tag) { "==> case SelectedAllInRoom enableAllRoom:false do rePickUserSofa" }
                    resultState = createUserState()
                }
            }

            else -> {
                LogTools.logError(tag) { "==> case SelectedNone do rePickUserSofa" }
                resultState = createUserState()
            }
        }

        LogTools.logError(tag) { "==> resultState:$resultState" }
        return resultState
    }

    fun filterStateForGift(
        state: SelectionState, curSelectGift: GiftConfigModel?
    ): SelectionState? {
        // With no gift, only the target check applies.
        if (curSelectGift == null) return filterState(state)

        val isGiftBoxGift = curSelectGift.isGiftBox()
        val isPelnoVelGift = curSelectGift.isPelnoVelGift()

        var needToast = false
        // Box and PelnoVel gifts cannot go to everyone. A gift matching both checks shows both
        // toasts.
        if (state is SelectionState.SelectedAllOnMic || state is SelectionState.SelectedAllInRoom) {
            if (isGiftBoxGift) {
                ToastUtil.showShort(getString3(com.norrira.ludochat.R.string.C_1440_0130))
                needToast = true
            }
            if (isPelnoVelGift) {
                ToastUtil.showShort(getString3(com.norrira.ludochat.R.string.C_1470_0069))
                needToast = true
            }
        }
        if (needToast) {
            // A null result tells updateState to leave the current selection and count untouched.
            return null
        }
        return filterState(state)
    }

    fun selectAllInRoom(curSelectGift: GiftConfigModel?) {
        LogTools.logError(tag) {
            "doSelectAll curSelectGift:${curSelectGift?.run { "[id:$id name:$name]" }}"
        }

        updateState(SelectionState.SelectedAllInRoom, curSelectGift)
    }

    /**
     * The last selection that was neither all-in-room nor SelectedNone, kept by the state observer
     * in initSubscriber.
     */
    private var cacheCurSelectState: SelectionState = SelectionState.SelectedNone

    private fun computeSendNum(
        state: SelectionState, curSelectGift: GiftConfigModel?
    ): SendNumModel {
        val oldNumState = sendNumState_
        return when (state) {
            is SelectionState.SelectedUser -> {
                if (curSelectGift == null) {
                    return computeNewSendNum(oldNumState)
                }

                val isBoxGift = curSelectGift.isGiftBox()

                // Full-site gifts are tested before box gifts, so a gift that is both follows only
                // this branch.
                return if (curSelectGift.id != 0 && curSelectGift.isFullSiteGift()) {
                    // 满屏背景不支持大于99以上
                    val newNumState = computeNewSendNum(oldNumState)
                    // For example, a restored count of 150 becomes (1, editable), while 50 is
                    // kept.
                    if (newNumState.num > 99) {
                        // 重置数值
                        SendNumModel(num = 1, enable = true)
                    } else {
                        newNumState

                    }
                } else if (isBoxGift) {
                    // 礼包礼物不可编辑
                    SendNumModel(num = 1, enable = false)
                } else {
                    computeNewSendNum(oldNumState)
                }
            }

            is SelectionState.SelectedAllOnMic -> {
                // 全麦时数量固定为1且不可编辑
                SendNumModel(num = 1, enable = false)
            }

            is SelectionState.SelectedAllInRoom -> {
                // 全房间时数量固定为1且不可编辑
                SendNumModel(num = 1, enable = false)
            }

            else -> computeNewSendNum(oldNumState)
        }
    }

    /**
     * Falls back to SelectedNone when the parent finds no target user. The parent's lookup honours
     * the self-gift flag.
     */
    private fun createUserState(): SelectionState {
        val selfInRoom = targetUser
        if (selfInRoom != null) {
            return SelectionState.SelectedUser(selfInRoom)
        }
        return SelectionState.SelectedNone
    }

    override fun updateSelection(
        targetState: SelectionState?, curSelectItemModel: GiftConfigModel?
    ) {
        LogTools.logError(tag) {
            "handleStateBeforeShow call targetState:$targetState curSelectGift:${curSelectItemModel?.run { "[id:$id name:$name]" }}"
        }
        // A null target means the parent's shared selection is re-validated instead.
        var newSelectState =
                targetState?.run { filterState(this) } ?: filterState(defaultState)
        LogTools.logError(tag) { "==> after checkFilter newSelectState:$newSelectState" }

        // Unlike filterStateForGift, this path silently swaps to the default user rather than
        // toasting and aborting.
        if (curSelectItemModel != null && (curSelectItemModel.isGiftBox() || curSelectItemModel.isPelnoVelGift())) {
            // 礼包、盲盒礼物不能送给所有人和所有麦，改为选中默认的人
            if (newSelectState is SelectionState.SelectedAllOnMic || newSelectState is SelectionState.SelectedAllInRoom) {
                newSelectState = createUserState()
            }
        }

        // The count is derived from the final state after any swap, so a replaced all-on-mic
        // target gets an editable count again.
        val newSendNumState = computeSendNum(newSelectState, curSelectItemModel)
        LogTools.logError(tag) { "==> final newSelectState:$newSelectState newSendNumState:$newSendNumState" }
        applyState(newSelectState)
        setSendNumState(newSendNumState)
    }

    fun initSubscriber() {
        SelectionStateHelper.register(this@GiftSelectionStateHolder)

        // 更新state
        val newSelectionStateFilter = state.filterNot { it is SelectionState.SelectedAllInRoom || it is SelectionState.SelectedNone }
        parent.observe(newSelectionStateFilter) { state ->
            LogTools.logError(tag) { "mSelectionStateFilterNotAllNone update:$state" }

            cacheCurSelectState = state
        }

        // 更新sendNum
        parent.observe(sendNumState.filterNot { it == disabledSendNumState }) { sendNum ->
            LogTools.logError(tag) { "mSendNumStateFilterNotLimit update:$sendNum" }
            cacheCurSendNumState = sendNum

        }
    }

    /**
     * 应用状态
     */
    private fun applyState(state: SelectionState) {
        // The parent's shared field is written before the local flow, so observers of this flow
        // see matching parent state.
        parent.selectionState = state
        mutableState.value = state
    }

    /**
     * Clears only local flows and caches. The parent's selectionState keeps its last value.
     */
    fun reset() {
        // 移除所有选项
        mutableState.value = SelectionState.SelectedNone
        // 重置数量
        mutableSendNumState.value = defaultSendNumState

        cacheCurSelectState = SelectionState.SelectedNone
        cacheCurSendNumState = defaultSendNumState
    }

    /**
     * 礼物面板内选择切换item，联动处理相关状态——主要是选中礼物后切换数量状态
     */
    fun onSelectItem(curSelectItem: GiftConfigModel) {
        LogTools.logError(tag) {
            "onSelectItem call curSelectGift:" + "[id:${curSelectItem.id} name:${curSelectItem.name}]"
        }

        val isBoxGift = curSelectItem.isGiftBox()
        val oldState = state_
        val oldSendNumState = sendNumState_
        var targetNum = oldSendNumState.num
        // targetEnable is computed from the selection before any swap below, so it reflects the
        // state at the time the item was selected.
        val targetEnable = (if (isBoxGift) {
            // 礼包礼物数量不可编辑
            false
        } else {
            // 多人、全麦时数量不可编辑
            oldState !is SelectionState.SelectedAllOnMic && oldState !is SelectionState.SelectedAllInRoom
        })
        // A count above 99 resets to 1, while a count such as 30 is kept.
        val isFullSiteGift = curSelectItem.id != 0 && curSelectItem.isFullSiteGift()
        if (isFullSiteGift) {
            // 满屏背景不支持大于99以上
            val maxNum = 99
            if (oldSendNumState.num > maxNum) {
                // 重置数值
                LogTools.logError(tag) { "==> isFullSiteGift max 99" }
                targetNum = 1
            }
        } else if (curSelectItem.isGiftBox()) {
            // 礼包礼物不可编辑
            if (oldState is SelectionState.SelectedAllOnMic || oldState is SelectionState.SelectedAllInRoom) {
                LogTools.logError(tag) { "==> isGiftBox reset AllOnMic or AllInRoom" }
                // Box gifts move an all-on-mic or all-in-room target to the default user and
                // always send one.
                applyState(createUserState())
            }
            targetNum = 1
        } else if (curSelectItem.isPelnoVelGift()) {
            if (oldState is SelectionState.SelectedAllOnMic || oldState is SelectionState.SelectedAllInRoom) {
                LogTools.logError(tag) { "==> isPelnoVelGift reset AllOnMic or AllInRoom" }
                applyState(createUserState())
            }
        }
        LogTools.logError(tag) { "==> final targetNum:$targetNum targetEnable:$targetEnable" }
        setSendNumState(SendNumModel(num = targetNum, enable = targetEnable))
    }

    fun setSendNum(num: Int) {
        // Keeps the current editable flag and changes only the number.
        setSendNumState(sendNumState.value.copy(num = num))
    }

    /**
     * 数量小于等于0时按1处理
     */
    fun setSendNumState(sendNumModel: SendNumModel) {
        // For example, a count of 0 or -3 is stored as 1, and the editable flag is kept.
        val newSendNum =
            if (sendNumModel.num <= 0) sendNumModel.copy(num = 1) else sendNumModel
        mutableSendNumState.value = newSendNum
    }

    fun updateShareState(state: SelectionState) {
        LogTools.logError(tag) { "updateShareState call state:$state" }
        // Updates only the parent's shared selection. This holder's own flow and count are not
        // changed.
        parent.selectionState = state
    }

    private fun computeNewSendNum(oldNumState: SendNumModel): SendNumModel {
        val userOldNumState = cacheCurSendNumState
        LogTools.logError(tag) {
            "userOldNumState call curNumState:$oldNumState lastUserNumState:$userOldNumState"
        }

        // The cache still holds the default, so there is no user count to restore. The current
        // number is kept and made editable.
        if (userOldNumState == defaultSendNumState) {
            return oldNumState.copy(enable = true)
        } else {
            // A cached count is reused only if it is positive and editable. For example, a cache
            // of (5, editable) with a current value of (1, not editable) gives (5, editable).
            val isCurSendUserNum = userOldNumState.let { it.num > 0 && it.enable }
            return if (isCurSendUserNum) {
                userOldNumState
            } else {
                // 沿用当前数量并设为可编辑
                oldNumState.copy(enable = true)
            }
        }
    }

    private fun updateState(targetState: SelectionState, curSelectGift: GiftConfigModel?) {
        LogTools.logError(tag) {
            "updateTargetSelectState call targetState:$targetState curSelectGift:${curSelectGift?.run { "[id:$id name:$name]" }}"
        }
        val newSelectState = filterStateForGift(targetState, curSelectGift)
        LogTools.logError(tag) { "==> after checkFilter newSelectState:$newSelectState" }
        // Both values are published only when the gift allows the target, otherwise nothing
        // changes.
        if (newSelectState != null) {
            val newSendNumModel = computeSendNum(newSelectState, curSelectGift)
            LogTools.logError(tag) {
                "==> final newSelectState:$newSelectState newSendNumModel:$newSendNumModel"
            }
            applyState(newSelectState)
            setSendNumState(newSendNumModel)
        }
    }
}
