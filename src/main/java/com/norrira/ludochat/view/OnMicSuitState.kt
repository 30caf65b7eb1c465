/*
 * Extension entry point passing each MicSuitState to ItemMicView's handler.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.service.MicSuitState

internal fun ItemMicView.onMicSuitState(state: MicSuitState) {
    handleMicSuitState(state)
}
