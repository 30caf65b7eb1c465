/*
 * Holds two nullable season name strings, seasonNameE and seasonNameA.
 */
package com.norrira.games.events.entity

data class AssociateSeason(var seasonNameE: String?,var seasonNameA: String?)
