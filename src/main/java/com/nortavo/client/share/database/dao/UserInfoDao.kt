/*
 * Reads and writes user profile rows in user_info by userId, either once or as an observed stream.
 */
package com.nortavo.client.share.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nortavo.client.share.database.entity.UserInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserInfoDao {
    /**
     * With REPLACE, a row that has the same primary key is replaced in full by user.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: UserInfoEntity)

    /**
     * Returns null when no row has this userId.
     */
    @Query("SELECT * FROM user_info WHERE userId = :userId")
    suspend fun get(userId: Long): UserInfoEntity?

    /**
     * 观察用户资料；本地 user_info 更新后 Flow 会重新发出。
     */
    @Query("SELECT * FROM user_info WHERE userId = :userId")
    fun observe(userId: Long): Flow<UserInfoEntity?>
}
