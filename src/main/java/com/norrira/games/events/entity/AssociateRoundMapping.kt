/*
 * Pairs a current count with its limit; either may be null.
 */
package com.norrira.games.events.entity

data class AssociateRoundMapping(var currentNum: Int?, var limit: Int?)
