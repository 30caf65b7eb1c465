/*
 * Builds a log line with the deduplicated load size, which is captured at construction and
 * concatenated only on invoke.
 */
package com.norrira.ludochat.ui.frag

internal class ConfigNextPreloadManualLoadMessage(val noneDuplicatesLoadDataSize: Int) : Function0<String> {
    override fun invoke(): String {
        return "configNextPreloadEnableAfterManualLoad call noneDuplicatesLoadDataListSize:" + noneDuplicatesLoadDataSize
    }
}
