/*
 * Lets a collector of Background take LoginCaseTheme values: each value goes through
 * resolveBackground and is emitted downstream in arrival order, and emit suspends until the
 * wrapped collector has handled it.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.Background
import com.norrira.ludochat.service.LoginCaseTheme

import kotlinx.coroutines.flow.FlowCollector

class RoomBackgroundMapCollector(
    val collector: FlowCollector<Background>
) : FlowCollector<LoginCaseTheme> {
    override suspend fun emit(value: LoginCaseTheme) {
        val updated = value.resolveBackground()
        collector.emit(updated)
    }
}
