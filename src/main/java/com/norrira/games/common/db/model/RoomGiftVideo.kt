/*
 * Room entity for a gift video keyed by propId. It stores a remote propUrl, a nullable localPath,
 * and the type that RoomGiftVideoDao sorts on.
 */
package com.norrira.games.common.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomGiftVideo {
    @PrimaryKey
    var propId = 0

    var type = 0
    var propUrl: String? = null
    var localPath: String? = null
    var propName: String? = null
}
