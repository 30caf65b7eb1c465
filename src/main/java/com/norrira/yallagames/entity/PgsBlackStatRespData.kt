/*
 * Plain holder for two boolean flags, achieve and bind, without logic.
 */
package com.norrira.yallagames.entity

data class PgsBlackStatRespData(
    val achieve: Boolean,
    val bind: Boolean
)
