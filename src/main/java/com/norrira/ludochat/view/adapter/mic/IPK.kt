/*
 * Assigns seats to teams by row, the upper row blue and the lower row red; the companion allows
 * static calls.
 */
package com.norrira.ludochat.view.adapter.mic

interface IPK {

    fun isInBlueTeam(micListPosition: Int): Boolean = MicSeatRows.isSeatInUpperRow(this, micListPosition)

    fun isInRedTeam(micListPosition: Int): Boolean = MicSeatRows.isSeatInLowerRow(this, micListPosition)

    companion object : IPK
}
