package com.norrira.ludochat.model.pelnovel

/**
 * Equality compares pelnoVelId and the whole child list, order included.
 */
data class PelnoVelInfoModel(val pelnoVelId: Int, val pelnoVelChildList: List<Int>)
