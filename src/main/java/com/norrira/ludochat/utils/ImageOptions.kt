package com.norrira.ludochat.utils

import com.lanvorio.oss.OssImageMode

sealed class ImageOptions {
    // 自动策略
    object AutoCloudStrategy : ImageOptions()

    // 指定转换逻辑
    data class CloudImageStrategy(
        val transformType: OssImageMode,
        val width: Int = 0,
        val height: Int = 0
    ) :
        ImageOptions() {
        companion object {
        }
    }

    // 不做任何转换
    object PassthroughCloudStrategy : ImageOptions()
}
