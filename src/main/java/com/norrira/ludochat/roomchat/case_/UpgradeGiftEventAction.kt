/*
 * Logs the upgrade-gift tier notice lazily through LogUtils, then forwards the raw message
 * unchanged on room channel "96".
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.utils.LogUtils
import com.norrira.proto.Message10091
import app.eventbus.EventBus2
internal class UpgradeGiftEventAction(
    private val message: Message10091
) : () -> Unit {
    override fun invoke() {
        LogUtils.log("upgradeGift") { UpgradeGiftLogMessageAction() }
        EventBus2
            .observeRoom("96")
            .post(message)
    }
}
