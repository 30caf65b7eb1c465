/*
 * Room DAO for the shield records of a logged-in user. It offers upsert, single and batch delete,
 * and reads by loginUserId either once or as an observable Flow.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.RoomUserShieldRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomUserShieldDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shieldRecord: RoomUserShieldRecord): Long

    @Delete
    suspend fun delete(shieldRecord: RoomUserShieldRecord): Int

    /**
     * Rows are matched by primary key. The returned count covers only the rows actually removed,
     * so it can be lower than the list size.
     */
    @Delete
    suspend fun deletes(shieldRecords: List<RoomUserShieldRecord>): Int

    /**
     * Not a suspend function: the query runs when the Flow is collected, and the full list is
     * emitted again whenever the table changes.
     */
    @Query("select * from RoomUserShieldRecord where loginUserId =:loginUserId")
    fun shieldRecordsFlow(loginUserId: Long): Flow<List<RoomUserShieldRecord>>

    /**
     * A one-shot read with the same filter as shieldRecordsFlow.
     */
    @Query("SELECT * FROM RoomUserShieldRecord WHERE loginUserId =:loginUserId")
    suspend fun findShieldRecords(loginUserId: Long): List<RoomUserShieldRecord>
}
