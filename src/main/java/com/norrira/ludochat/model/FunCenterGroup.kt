/*
 * Groups child FunCenterModel items under one parent id; only parentId lacks a default.
 */
package com.norrira.ludochat.model

data class FunCenterGroup(
    var parentId: Int,
    var parentEnName: String? = "",
    var parentArabicName: String? = "",
    var children: List<FunCenterModel>? = null
)
