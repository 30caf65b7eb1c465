/*
 * Room DAO for turntable rows scoped by uid. It reads all of a user's rows, upserts a list, and
 * deletes all of a user's rows.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.TurntableDBModel

@Dao
interface RoomTurntableDao {
    /**
     * There is no ORDER BY, so SQLite decides the row order.
     */
    @Query("select * from TurntableDBModel where uid= :uid")
    suspend fun getTurntableHistory(uid: String): MutableList<TurntableDBModel>

    /**
     * A conflicting row is replaced whole, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTurntableList(turntableDBModel: MutableList<TurntableDBModel>)

    @Query("DELETE FROM TurntableDBModel WHERE uid = :uid")
    suspend fun removeByUid(uid: String)
}
