/*
 * Builds, when invoked, a debug log line that embeds the mic model's string form.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.manager.mic.model.MicModel

class SetMicModelAdapterLogMessage(
    private val micModel: MicModel
) : () -> String {
    override fun invoke(): String = "setMicModelAdapter call micModel:$micModel"
}
