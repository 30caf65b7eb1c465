/*
 * Maps a flow of optional login themes to mic suit states. Each collect wraps the downstream
 * collector in ObserveTopicSuitCollector, which converts every upstream value.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.service.MicSuitState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicSuitFlow(
    private val source: Flow<LoginCaseTheme?>
) : Flow<MicSuitState?> {
    override suspend fun collect(collector: FlowCollector<MicSuitState?>) {
        source.collect(ObserveTopicSuitCollector(collector))
    }
}
