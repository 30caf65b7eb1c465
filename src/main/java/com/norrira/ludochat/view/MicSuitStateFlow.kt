/*
 * Cold flow that maps each upstream LoginCaseTheme to a MicSuitState. Every collect starts a fresh
 * upstream collection.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.service.MicSuitState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicSuitStateFlow(private val upstream: Flow<LoginCaseTheme>) : Flow<MicSuitState> {

    override suspend fun collect(collector: FlowCollector<MicSuitState>) {
        upstream.collect(MicSuitStateMapCollector(collector))
    }
}
