/*
 * Immutable value holding one monster's fields, as copied from a Monster message by toModelOrNull.
 */
package com.norrira.ludochat.model.game

data class MonsterModel(
    val uuid: String,
    val enName: String,
    val arName: String,
    val photo: String,
    val svgaUrl: String,
    val winUrl: String,
    val hp: Int,
    val leftHp: Int,
)
