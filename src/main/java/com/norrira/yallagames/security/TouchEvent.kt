/*
 * Serializable value class of seven fields for one touch record.
 */
package com.norrira.yallagames.security

import java.io.Serializable

data class TouchEvent(
    val x: Float,
    val y: Float,
    val t: Long,
    val p: Int,
    val e: Int,
    val pr: Float,
    val s: Float
) : Serializable
