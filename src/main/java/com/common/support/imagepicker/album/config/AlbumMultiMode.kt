package com.common.support.imagepicker.album.config

/**
 * Whether the album hands back one item or several.
 */
enum class AlbumMultiMode {
    MODE_SINGLE,
    MODE_MULTI
}
