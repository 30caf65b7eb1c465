package com.common.support.imagepicker.dataprovider.entities

/**
 * One folder of the album (the first source of a query holds every item), newest item first.
 */
data class AlbumSource(
    val id: Long,
    val name: String,
    val data: MutableList<AlbumItem>
)
