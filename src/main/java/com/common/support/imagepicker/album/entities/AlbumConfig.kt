package com.common.support.imagepicker.album.entities

import com.common.support.imagepicker.album.config.AlbumMultiMode
import com.common.support.imagepicker.dataprovider.config.AlbumQueryMode

/**
 * What an album load reads and offers.
 */
data class AlbumConfig(
    val queryMode: AlbumQueryMode,
    val showTakePhoto: Boolean,
    val multiMode: AlbumMultiMode
)
