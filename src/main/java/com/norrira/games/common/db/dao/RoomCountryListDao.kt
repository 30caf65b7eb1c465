/*
 * Room access that stores a country list in room_country, replaces it as a whole, and reads it
 * back filtered by region id.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrira.games.common.db.model.RoomCountryDBModel

@Dao
abstract class RoomCountryListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(countries: List<RoomCountryDBModel>)

    @Query("DELETE FROM room_country")
    abstract suspend fun deleteAll()

    /**
     * Delete and insert run in one transaction, so if the insert fails the deletion is rolled back
     * too. The method is open so Room can wrap it.
     */
    @Transaction
    open suspend fun replaceAll(countries: List<RoomCountryDBModel>) {
        deleteAll()
        insertAll(countries)
    }

    @Query("SELECT * FROM room_country WHERE region_id = :region")
    abstract suspend fun getRoomCountryList(region: Int): List<RoomCountryDBModel>

}
