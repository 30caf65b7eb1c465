/*
 * Lazily builds a log string showing a GiftBroadcastModel's sendType for the PelnoVel log.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.GiftBroadcastModel

internal class PelnoVelTypeLog(private val roomBroadcastModel: GiftBroadcastModel) : () -> String{
    override fun invoke(): String {
        return "广播类型 sendType: ${roomBroadcastModel.sendType}"
    }

}
