/*
 * Room access to ErrorCodeTable: a bulk insert that overwrites rows on key conflict, a total row
 * count, and a lookup of one row by code and language scope.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.ErrorCodeDBModel

@Dao
interface ErrorCodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE) // 错误码覆盖
    suspend fun insert(errorModel: List<ErrorCodeDBModel>)

    @Query("SELECT COUNT(*) FROM ErrorCodeTable")
    suspend fun count(): Long

    /**
     * Returns null when no row matches both the code and the lang value.
     */
    @Query("SELECT * FROM ErrorCodeTable WHERE code = :code AND lang = :scope")
    suspend fun queryByCode(code: String, scope: Int): ErrorCodeDBModel?
}
