package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.service.RoomStateStore

/**
 * A clock item of the fun center: shopSubClass 1 is the stopwatch, any other the countdown. Its
 * state is read from the room's clocks in RoomStateStore each time it is asked.
 */
class ClockOption(item: GarraRexModel) : GarraRexModel(
    item.shopId, item.shopSubClass, item.shopName, item.price, item.picUrl, item.shopType,
    item.linkUrl, item.isOpenLink, item.isShowRedDot, item.isUsed, item.children
) {

    private val isStopwatch: Boolean
        get() = shopSubClass == 1

    fun isRunning(): Boolean = if (isStopwatch) StopWatchState.isOpen() else CountdownState.isOpen()

    fun isOtherRunning(): Boolean = if (isStopwatch) CountdownState.isOpen() else StopWatchState.isOpen()

    /**
     * Null while this clock is not running; otherwise whether the current user started it.
     */
    fun canStop(): Boolean? {
        if (!isRunning()) return null
        return if (isStopwatch) {
            RoomStateStore.stopWatchLive.value?.isOperator()
        } else {
            RoomStateStore.countdownLive.value?.isOperator()
        }
    }

    companion object {
        fun fromList(options: List<GarraRexModel>): MutableList<ClockOption> =
            options.mapTo(mutableListOf()) { ClockOption(it) }
    }
}
