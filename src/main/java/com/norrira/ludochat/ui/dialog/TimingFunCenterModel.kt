/*
 * Converts shop items into timing-tool models that carry the live stopwatch and countdown state.
 * shopSubClass 1 treats the stopwatch as the item's own tool, 2 treats the countdown as its own,
 * and any other value gets closed flags and a null operator. The shop fields are then copied from
 * the source item.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.service.RoomStateStore

data class TimingFunCenterModel(
    var open: Boolean,
    var otherOpen: Boolean,
    var isOperatorOrNull: Boolean?,
) : GarraRexModel() {
    companion object {
        fun List<GarraRexModel>.fromGarraRexModels(): List<TimingFunCenterModel> {
            return map { model ->
                val stopWatchOpen = StopWatchState.isOpen()
                val countdownOpen = CountdownState.isOpen()
                val open: Boolean
                val otherOpen: Boolean
                val isOperatorOrNull: Boolean?
                when (model.shopSubClass) {
                    1 -> {
                        open = stopWatchOpen
                        otherOpen = countdownOpen
                        isOperatorOrNull = RoomStateStore.stopWatchLive.value?.isOperator()
                    }

                    // If the stopwatch is open and the countdown is closed, subclass 2 gives open
                    // = false and otherOpen = true.
                    2 -> {
                        open = countdownOpen
                        otherOpen = stopWatchOpen
                        isOperatorOrNull = RoomStateStore.countdownLive.value?.isOperator()
                    }

                    else -> {
                        open = false
                        otherOpen = false
                        isOperatorOrNull = null
                    }
                }
                TimingFunCenterModel(
                    open = open,
                    otherOpen = otherOpen,
                    isOperatorOrNull = isOperatorOrNull,
                ).apply {
                    // These base-class fields are set after construction. They are not constructor
                    // properties, so the data class's equals and copy ignore them.
                    shopId = model.shopId
                    shopSubClass = model.shopSubClass
                    shopType = model.shopType
                    shopName = model.shopName
                    price = model.price
                    picUrl = model.picUrl
                    shopType = model.shopType
                    children = model.children
                }
            }
        }
    }
}
