/*
 * Room entity for a gift row keyed by id. It holds display, pricing and effect settings, plus the
 * uid and time columns that RoomGiftHistoryQueries filters and sorts on.
 */
package com.norrira.games.common.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomGiftDBModel {
    /**
     * id alone is the key, so saving the same gift id for another uid replaces the earlier row.
     */
    @PrimaryKey
    var id = 0
    
    var effectsType = 0

    var type = 0
    var price = 0
    var labelUrl = ""
    var imageUrl = ""
    var previewSfxUrl = ""
    var name = ""
    var arabName = ""
    var region = 0

    var iconType = 0
    var hintMsg = ""
    /**
     * RoomGiftHistoryQueries matches uid exactly and compares time against bounds built from
     * System.currentTimeMillis().
     */
    var uid = ""
    var time = 0L
    var week = 0
    var hot = 0
    var month = 0
    var sort = 0
    var isCombo = false
    var propType = 0
    var fExtType = 0
    var fExtId = 0
    var fThemeId = 0
    var fColorChange = 0
    var arBannerId = 0
    var enBannerId = 0
    var configType = 0
    var unLockLevel = 0
}
