/*
 * Holds a room tag's numeric type with optional English and Arabic names.
 */
package com.norrira.ludochat.model

data class RoomTagData(
    val tagType:Int,
    val tagNameEn:String?,
    val tagNameAr:String?
)
