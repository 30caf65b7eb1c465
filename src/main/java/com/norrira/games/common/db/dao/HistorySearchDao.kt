/*
 * Room access to per-user search history in history_search, where the timestamp column decides
 * order: reads put the newest first and trimming removes the oldest first. Two deprecated helpers
 * chain the generated queries. One trims a user's rows down to a limit before reading. The other
 * deletes rows with the same tag and then inserts the new record, inside one transaction.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norrira.games.common.db.model.HistorySearchDBModel

@Dao
interface HistorySearchDao {

    /**
     * @param limit 查询限制
     */
    @Query(value = "SELECT * FROM history_search  WHERE uid = :uid ORDER BY timestamp DESC LIMIT :limit")
    suspend fun searchLimitLatest(uid:String , limit: Int): List<HistorySearchDBModel>

    /**
     * 先删除超出 limit 的最旧记录，再查询最新的记录
     */
    @Deprecated("")
    suspend fun searchLimitLatestAndSureTotal(uid:String ,limit: Int): List<HistorySearchDBModel> {
        val count = getCount(uid)
        // Example: 12 rows with limit 10 gives 2, so deleteOldest drops the two earliest
        // timestamps. A result of zero or less skips deletion.
        val removed = count - limit
        if (removed > 0) { deleteOldest(uid,removed)}
        // Runs after any trimming, so the returned list holds at most limit rows.
        return searchLimitLatest(uid,limit)
    }

    /**
     * 插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistorySearch(hs: HistorySearchDBModel): Long

    /**
     * 删除
     */
    @Delete()
    suspend fun delete(searchDBModel: HistorySearchDBModel):Int


    /**
     * 删除该用户的所有搜索记录
     */
    @Query("DELETE FROM history_search WHERE uid = :uid")
    suspend fun deleteAll(uid:String):Int


    /**
     * 删除该用户最旧的 count 条记录
     */
    @Query("DELETE FROM history_search WHERE rowid in (SELECT rowid FROM history_search WHERE uid = :uid ORDER BY timestamp ASC LIMIT :count)")
    suspend fun deleteOldest(uid:String,count: Int)

    /**
     * 查询该用户的搜索记录数
     */
    @Query("SELECT count(*) FROM history_search WHERE uid = :uid")
    suspend fun getCount(uid:String):Int

    /**
     * 删除 当前的相同的搜索标签记录
     */
    @Query("DELETE FROM history_search WHERE uid = :uid AND tag = :tag")
    suspend fun deleteSearchTags(uid:String,tag:String):Int


    /**
     * 事务 把之前的记录删除然后替换 更新时间 使其记录为最新的搜索
     */
    @Transaction
    @Deprecated("")
    suspend  fun replaceRecord(uid: String , tagRecord: HistorySearchDBModel) {
        // Clearing every row with this uid and tag first leaves only the inserted record for that
        // tag, carrying the record's timestamp.
        deleteSearchTags(uid, tagRecord.tag)
        insertHistorySearch(tagRecord)
    }
}
