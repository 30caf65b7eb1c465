package com.norrira.ludochat.ui.frag

/**
 * Constant text with no state, so one shared object serves every call.
 */
internal object ResetOpenNextPreLoadEnableMessage : Function0<String> {
    override fun invoke(): String {
        return "======> resetOpenNextPreLoadEnable"
    }
}
