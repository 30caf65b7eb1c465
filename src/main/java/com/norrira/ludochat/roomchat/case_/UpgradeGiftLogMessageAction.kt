/*
 * Supplies a fixed log text for upgrade-gift tier messages.
 */
package com.norrira.ludochat.roomchat.case_

internal object UpgradeGiftLogMessageAction : () -> String {
    override fun invoke(): String {
        return "收到选中升级礼物 的档位消息，通知刷新档位栏"

    }
}
