/*
 * Room DAO over shop configuration rows: read all, bulk upsert, look up one by shopId, or list by
 * shopType. findShopTypeList is not a suspend function, so it blocks its caller until the query
 * returns.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrira.games.common.db.model.ShopConfigModel

@Dao
interface ShopConfigDao {
    @Query("select * from ShopConfigModel")
    suspend fun getAll(): MutableList<ShopConfigModel>

    /**
     * Returns one row id per item, in input order. A key clash replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(shopConfig:MutableList<ShopConfigModel>):MutableList<Long>

    /**
     * Returns null when no row has this shopId.
     */
    @Query("select * from ShopConfigModel where shopId = :shopId")
    suspend fun findShopConfig(shopId:Int):ShopConfigModel?

    @Query("select * from ShopConfigModel where shopType = :shopType")
    fun findShopTypeList(shopType:Int):MutableList<ShopConfigModel>

}
