package com.norrira.ludochat.utils

import com.lanvorio.oss.OssImageMode

/**
 * How GlideUtil rewrites a network image url for the cloud's resize service: not at all, from the
 * target view's layout size, or with a given mode and size.
 */
sealed class ImageOptions {
    object NoneCloudStrategy : ImageOptions()

    object AutoCloudStrategy : ImageOptions()

    class CloudImageStrategy(val mode: OssImageMode, val width: Int = 0, val height: Int = 0) : ImageOptions()
}
