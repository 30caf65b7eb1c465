package com.common.support.firebreak.channel

import kotlinx.coroutines.Job

/**
 *@description: 通道调用类
 */
class ChannelCall(
    val request: ChannelRequest,
    val response: ChannelResponse,
    val waitingResponseJob: Job,
)
