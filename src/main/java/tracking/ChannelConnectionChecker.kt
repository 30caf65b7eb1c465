/*
 * Reports whether the main channel is connected by reading FireBreak's latest replayed connection
 * state, without suspending or waiting.
 */
package tracking

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.channel.ChannelConnectState

object ChannelConnectionChecker {

    fun isMainChannelConnected(): Boolean {
        val cacheState = FireBreak.mainChannelConnectStateSharedFlow().replayCache.firstOrNull()
        return cacheState == ChannelConnectState.CONNECTED
    }

}
