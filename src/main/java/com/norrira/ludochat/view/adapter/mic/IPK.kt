package com.norrira.ludochat.view.adapter.mic

interface IPK {

    fun isInBlueTeam(micListPosition: Int): Boolean = MicSeatRows.isSeatInBlueTeam(this, micListPosition)

    fun isInRedTeam(micListPosition: Int): Boolean = MicSeatRows.isSeatInRedTeam(this, micListPosition)

    /**
     * The companion implements IPK, so IPK.isInBlueTeam(position) works without an instance.
     */
    companion object : IPK
}
