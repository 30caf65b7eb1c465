package com.norrira.ludochat.ui.frag

/**
 * Constant text for the branch where no service Intent is available.
 */
internal object ServiceIntentNullMessage : Function0<String> {
    override fun invoke(): String {
        return "serviceIntent is null, not stop service"
    }
}
