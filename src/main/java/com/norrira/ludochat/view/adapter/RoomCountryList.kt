package com.norrira.ludochat.view.adapter

import com.norrira.games.common.db.model.RoomCountryDBModel

/**
 * Pairs an optional section title with the country rows grouped under it.
 */
data class RoomCountryList(val title:String?,val data:MutableList<RoomCountryDBModel>)
