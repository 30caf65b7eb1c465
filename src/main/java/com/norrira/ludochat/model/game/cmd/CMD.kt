/*
 * Common contract for command enums that each expose a numeric code.
 */
package com.norrira.ludochat.model.game.cmd

interface CMD {
    val code : Int
}
