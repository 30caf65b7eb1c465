/*
 * Views tracked by a dynamic room manager exit through exitAndRemoveSelf, which receives the
 * triggering RoomState; only IMarkAutoRemove states, here ON_CHANGE_ROOM alone, can be registered
 * for automatic removal.
 */
package com.norrira.ludochat.view.room

/**
 *   核心接口，管理非固定布局、可能存在多个的房间页面显隐
 **/
interface IDynamicRoomView {

    /**
     * 移出自己和管理者的关系
     */
    fun exitAndRemoveSelf(
        roomState: RoomState = RoomState.NONE
    )

    /**
     * 标记自动移除
     */
    sealed interface IMarkAutoRemove

    sealed interface RoomState {

        object NONE : RoomState
        object ON_BACK_PRESSED : RoomState

        object ON_CHANGE_ROOM : RoomState, IMarkAutoRemove
    }
}
