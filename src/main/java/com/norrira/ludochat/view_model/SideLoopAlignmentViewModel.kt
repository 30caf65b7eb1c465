/*
 * Each setter does nothing when roomManager or its sideLoopAlignment is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.RoomViewModel2

/**
 * 将对齐方式的设置与监听转发给当前房间的 SideLoopAlignment
 */
class SideLoopAlignmentViewModel : RoomViewModel2() {
    fun setAlignmentPrimary(value:String){
        roomManager?.sideLoopAlignment?.notifyResetLoopOperationsActivity(value)
    }

    fun setAlignmentSecondary(value:String){
        roomManager?.sideLoopAlignment?.notifyResetLoopEventAndGameReset(value)
    }

    fun setAlignmentTertiary(value:String){
        roomManager?.sideLoopAlignment?.notifyResetLoopPassAndActivitys(value)
    }

    /**
     * Gives null, not an empty flow, when either is absent, so callers must check before
     * collecting.
     */
    fun observeAlignment() = roomManager?.sideLoopAlignment?.loopResetFlow()

}
