/*
 * Collector adapter that converts each LoginCaseTheme with resolveTopicSuit and forwards it
 * downstream in order, suspending while downstream handles it.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.service.MicSuitState

import kotlinx.coroutines.flow.FlowCollector

class MicSuitStateMapCollector(private val collector: FlowCollector<MicSuitState>) :
    FlowCollector<LoginCaseTheme> {

    override suspend fun emit(value: LoginCaseTheme) {
        collector.emit(value.resolveTopicSuit())
    }
}
