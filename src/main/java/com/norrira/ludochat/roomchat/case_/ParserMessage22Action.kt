/*
 * Forwards an upgrade-gift tier message unchanged to the room event bus under "96" with a plain
 * post.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.proto.Message10091
import app.eventbus.EventBus2
/**升级礼物信息*/
internal class ParserMessage22Action(
    private val msg: Message10091,
) : () -> Unit {

    override fun invoke() {
        LogTools.logDebug("upgradeGift") { "收到选中升级礼物 的档位消息，通知刷新档位栏" }
        EventBus2.observeRoom("96").post(msg)
    }
}
