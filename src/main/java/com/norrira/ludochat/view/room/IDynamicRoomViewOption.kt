/*
 * Returned by addViewToContainer, it lets the caller register the states that auto-remove the
 * newly added view, or edit that view's layout params in place.
 */
package com.norrira.ludochat.view.room

import android.view.View
import android.view.ViewGroup

interface IDynamicRoomViewOption<V> where V : View, V : IDynamicRoomView {
    fun <S> autoRemoveSelf(vararg roomStates: S)
            where S : IDynamicRoomView.RoomState, S : IDynamicRoomView.IMarkAutoRemove

    fun <T : ViewGroup.LayoutParams> updateDynamicViewLayoutParams(block: T.() -> Unit)
}
