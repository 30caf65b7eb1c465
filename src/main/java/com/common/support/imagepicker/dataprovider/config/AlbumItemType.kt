package com.common.support.imagepicker.dataprovider.config

/**
 * What an album item holds.
 */
enum class AlbumItemType {
    IMAGE,
    VIDEO
}
