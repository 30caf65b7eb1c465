package com.common.support.imagepicker.dataprovider.config

/**
 * Which media an album query reads: images and videos, all images (GIFs too), or images that are
 * no GIF.
 */
enum class AlbumQueryMode {
    QUERY_ALL,
    QUERY_IMAGES_ONLY,
    QUERY_STATIC_IMAGES_ONLY
}
