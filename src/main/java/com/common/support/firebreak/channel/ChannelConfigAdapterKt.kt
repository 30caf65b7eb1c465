@file:JvmName("ChannelConfigAdapterKt")

package com.common.support.firebreak.channel

/**
 * 全通道配置类
 */
val EmptyChannelConfigAdapter = NonePulseChannelConfigAdapter()
