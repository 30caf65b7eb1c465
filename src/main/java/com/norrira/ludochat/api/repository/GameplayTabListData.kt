/*
 * Holds a version number and gameplay tab list, defaulting to zero and empty.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.model.GameplayTabEntity

data class GameplayTabListData(val version:Long = 0L,val tabs:List<GameplayTabEntity> = emptyList())
