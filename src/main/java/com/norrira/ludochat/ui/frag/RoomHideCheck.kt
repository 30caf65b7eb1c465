/*
 * Gates block on a room-hide verification result; null data means block never runs.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.proto.VerifyRoomHideData

class RoomHideCheck (
    val fragment: PurchaseTopCardFragment,
    val block: () -> Unit
) {
     suspend inline fun invoke(
        data: VerifyRoomHideData?
    ) {


        if (data==null)return
        //需要隐藏 先提示消息
        if (data?.isHide == true){
            // For a hidden room, block is passed to forwardConfirm along with messageToast instead
            // of running here.
            fragment.forwardConfirm(data.messageToast){ block() }
            return
        }
        block()


    }
}
