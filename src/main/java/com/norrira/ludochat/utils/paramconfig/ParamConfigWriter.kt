/*
 * Reloads or edits the chat module's parameter config through ChatModuleConfigRuntime.store,
 * building a fresh request config on every call.
 */
package com.norrira.ludochat.utils.paramconfig

import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.utils.paramconfig.imp.ChatModuleConfigRuntime
import openLanguageDialog.ParamConfigReporter

object ParamConfigWriter {
    suspend fun refresh(): Result<Unit> {
        // Reporting runs before the load, whatever the load's outcome.
        ParamConfigReporter.reportParamConfig()
        // map { } drops the loaded config, so callers see only success or the failure.
        return ChatModuleConfigRuntime.store.refresh(
            ChatModuleConfigRuntime.createRequestConfig()
        ).map { }
    }

    fun applyAiDenoise(aiDenoise: Int) {
        ChatModuleConfigRuntime.store.updateConfig(
            ChatModuleConfigRuntime.createRequestConfig(),
            allowContextMismatch = true
        ) { config ->
            config.withAiDenoise(aiDenoise)
        }
    }

    /**
     * copy keeps every other field and replaces only aiDenoiseIsOpen.
     */
    private fun ParamConfig.withAiDenoise(aiDenoise: Int): ParamConfig {
        return copy(aiDenoiseIsOpen = aiDenoise)
    }
}
