/*
 * Pairs a boolean keyboard status with an integer height.
 */
package com.norrira.games.common.chat.entity

data class KeyBoardStatusModel(val status: Boolean,
                               val height: Int)
