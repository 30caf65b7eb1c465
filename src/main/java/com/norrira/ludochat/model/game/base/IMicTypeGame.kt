/*
 * Declares a main mic type and a sub mic type as plain integers.
 */
package com.norrira.ludochat.model.game.base

interface IMicTypeGame {
    val micType: Int

    val subMicType: Int
}
