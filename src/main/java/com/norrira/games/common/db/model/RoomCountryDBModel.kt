package com.norrira.games.common.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "room_country")
class RoomCountryDBModel {
    /**
     * Leaving id at 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var sort = 0
    var version = 0L
    var countryId = 0
    var countryName = ""
    var hotIco = 0
    var belongRegion = 0
}
