/*
 * Logs the deduplicated size and whether it exceeds 3, so size 4 prints nextPreLoadEnable:true and
 * size 3 prints false.
 */
package com.norrira.ludochat.ui.frag

internal class ConfigNextPreloadRefreshAppendMessage(val noneDuplicatesLoadDataSize: Int) : Function0<String> {
    override fun invoke(): String {
        return "configNextPreloadEnableAfterRefreshAppend call noneDuplicatesLoadDataSize:" + noneDuplicatesLoadDataSize + " nextPreLoadEnable:" + (noneDuplicatesLoadDataSize > 3)
    }
}
