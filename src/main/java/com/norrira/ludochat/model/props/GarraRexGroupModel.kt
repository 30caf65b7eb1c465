/*
 * Parent group with nullable English and Arabic names and nullable GarraRexModel children.
 */
package com.norrira.ludochat.model.props

data class GarraRexGroupModel(
    var parentId: Int,
    var parentEnName: String? = "",
    var parentArabicName: String? = "",
    var children: List<GarraRexModel>? = null
)
