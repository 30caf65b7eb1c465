/*
 * Wraps a connect URL and its new state into an OriginChannelConnectState and emits it on
 * FireBreak's origin channel state flow.
 */
package com.common.support.firebreak

import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.channel.origin.OriginChannelConnectState

/**
 * 原生渠道连接情况变化
 */
internal suspend fun originChannelConnectStateChange(connectUrl: String, channelConnectState: ChannelConnectState) {
  FireBreak.originChannelConnectStateFlow.emit(
      OriginChannelConnectState(
          connectUrl = connectUrl,
          channelConnectState = channelConnectState
      )
  )
}
