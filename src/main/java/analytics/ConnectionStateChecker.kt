/*
 * Reports whether the main channel is connected by reading the latest replayed state; until any
 * state has been replayed, the result is false.
 */
package analytics

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.channel.ChannelConnectState

/**
 * 查询主通道的连接状态
 */
object ConnectionStateChecker {
    
    /**
     * 检查主通道是否已连接
     */
    fun isMainChannelConnected(): Boolean {
        return FireBreak.mainChannelConnectStateSharedFlow().replayCache.firstOrNull() == ChannelConnectState.CONNECTED
    }
}
