/*
 * Records which gifts were used into the Room gift history table, using two size-12 LRU caches
 * keyed by gift id. Callers cache a gift config, mark the same id to move it into the pending
 * cache, then flush; marking an id that is not in the config cache does nothing. A flush always
 * drops both caches, then on the IO dispatcher inserts the pending rows, trims the history once it
 * grows large and refreshes the gift list. The recordPending flag is raised by a non-empty flush
 * and only lowered through setRecordPending. loadGiftHistory reads recent rows back and converts
 * them with the extension mappers.
 */
package com.norrira.ludochat.api.repository

import android.util.LruCache
import app.database.DatabaseManager
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.RoomGiftDBModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftHistoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn

object GiftHistoryRepository{

    private var recordPending:Boolean = false

    private const val TAG = "GiftHistoryRepository"
    /**
     * Gifts marked for recording; created lazily and set to null on flush, so it lives only
     * between a mark and the next flush.
     */
    private var pendingCache: LruCache<Int, RoomGiftDBModel>? = null
    /**
     * Configs cached since the last flush; past 12 entries the least recently used one is evicted,
     * and marking an evicted gift records nothing.
     */
    private var giftCache: LruCache<Int,RoomGiftDBModel>? = null

    fun cacheGiftConfig(gift: GiftConfigModel){
        if(null == giftCache){
            // Rebuilt here because flushGiftHistory nulls the cache.
            giftCache = LruCache(12)
        }
        // config types 1 and 2 are not recorded in the history
        if(gift.configType == 1 || gift.configType == 2){
            return
        }
        // Caching the same id again replaces the entry and its time stamp.
        giftCache?.put(gift.id,gift.toGiftDBModel())
    }

    fun markForRecording(giftId : Int){
        if(null == pendingCache){
            pendingCache = LruCache(12)
        }
        // remove rather than get, so a second mark without re-caching finds nothing and the gift
        // is recorded once.
        var cache = giftCache?.remove(giftId)
        cache?.let {
            pendingCache?.put(giftId,it)
        }
    }

    suspend fun loadGiftHistory(uid : String) : List<GiftConfigModel>? {
        // Returns null when the dao is missing; a null query result also yields null.
        var dao = DatabaseManager.getInstance().getDatabase().roomGiftHistoryDao ?: return null
      // only gifts from the last 14 days
      return  dao.getRoomGiftsByUidAndRecentTime(
            uid,
            System.currentTimeMillis() - 1209600000L
        )?.map { dbModel ->
            dbModel.toGiftHistoryModel()
        }?.also { glist->
            LogTools.logError(TAG){"getGiftHistory->${glist.size}"}
        }

    }

 /**
  * Field-by-field copy; the database arabName fills arbicName.
  */
 fun RoomGiftDBModel.toGiftHistoryModel(): GiftHistoryModel {
     val dbModel = this
     return GiftHistoryModel(dbModel.id).apply {
                labelUrl = dbModel.labelUrl
                this.name = dbModel.name
                arbicName = dbModel.arabName
                type = dbModel.type
                isCombo = dbModel.isCombo
                price = dbModel.price
                imageUrl = dbModel.imageUrl
                previewSfxUrl = dbModel.previewSfxUrl
                this.sort = dbModel.sort
                this.hot = dbModel.hot
                month = dbModel.month
                week = dbModel.week
                enBannerId = dbModel.enBannerId
                arBannerId = dbModel.arBannerId
                propType = dbModel.propType
                region = dbModel.region
                hintMsg = dbModel.hintMsg
                iconType = dbModel.iconType
                effectsType = dbModel.effectsType
                unLockLevel = dbModel.unLockLevel
                this.configType = dbModel.configType
                fThemeId = dbModel.fThemeId
                fColorChange = dbModel.fColorChange
                fExtType = dbModel.fExtType
                fExtId = dbModel.fExtId
     }
 }

 /**
  * Null labelUrl and hintMsg become empty strings, and uid is the signed-in account at conversion
  * time.
  */
 fun GiftConfigModel.toGiftDBModel(): RoomGiftDBModel {
     return RoomGiftDBModel().apply {
         id = this@toGiftDBModel.id
         labelUrl = this@toGiftDBModel.labelUrl ?: ""
         name = this@toGiftDBModel.name
         arabName = this@toGiftDBModel.arbicName
         type = this@toGiftDBModel.type
         isCombo = this@toGiftDBModel.isCombo
         price = this@toGiftDBModel.price
         imageUrl = this@toGiftDBModel.imageUrl
         previewSfxUrl = this@toGiftDBModel.previewSfxUrl
         sort = this@toGiftDBModel.sort
         hot = this@toGiftDBModel.hot
         month = this@toGiftDBModel.month
         week = this@toGiftDBModel.week
         enBannerId = this@toGiftDBModel.enBannerId
         arBannerId = this@toGiftDBModel.arBannerId
         propType = this@toGiftDBModel.propType
         region = this@toGiftDBModel.region
         hintMsg = this@toGiftDBModel.hintMsg ?: ""
         iconType  = this@toGiftDBModel.iconType
         effectsType  = this@toGiftDBModel.effectsType
         unLockLevel  = this@toGiftDBModel.unLockLevel
         configType = this@toGiftDBModel.configType
         fThemeId = this@toGiftDBModel.fThemeId
         fColorChange = this@toGiftDBModel.fColorChange
         fExtType = this@toGiftDBModel.fExtType
         fExtId = this@toGiftDBModel.fExtId
         // Stamped when the config is cached, not when it is marked or flushed; currentTimeMillis
         // counts wall-clock milliseconds.
         time = System.currentTimeMillis()
         uid = AccountManager.selfUid.toString()
     }
}



  fun flushGiftHistory(){

        // The snapshot must be taken before evictAll, which would empty it.
        val cacheToFlush  = pendingCache?.snapshot()?.values?.toList()

        pendingCache?.evictAll()
        // Caches are dropped even when nothing is pending, so configs cached before this flush
        // cannot be marked afterwards.
        pendingCache = null
        giftCache?.evictAll()
        giftCache = null

        if(cacheToFlush.isNullOrEmpty()){
            return
        }

      // Set before the launch, so it is already true while the insert is still running.
      recordPending = true

      // A fresh MainScope per flush that is never cancelled, so the insert, trim and fetch run to
      // their end.
      MainScope().launch ( Dispatchers.IO){
          val dao = DatabaseManager.getInstance().getDatabase().roomGiftHistoryDao

          dao.insertRoomGiftHistory(cacheToFlush)
          // The uid is read again here and may differ from the uid stamped into the rows when they
          // were cached.
          val selfidx = AccountManager.selfUid.toString()
          val giftHistorySize = dao.getGiftHistorySize(selfidx)
          LogTools.logError(TAG){"giftHistorySize->${giftHistorySize}"}
          // once 50 records are reached, the history is trimmed down to the latest 12
          if(giftHistorySize >= 50){

              // The count passed is the size minus 12; for example 55 rows gives 43.
              dao.getLastGiftHistory(selfidx,giftHistorySize-12)?.let {
                  LogTools.logError(TAG){"deleteHistory size->${giftHistorySize- 12}"}
                  dao.deleteHistory(it)
              }
          }

          // Collection of the gift list flow runs in this coroutine's scope.
          GiftManager.fetchOrUpdateGiftList().launchIn(this)
      }


    }


    /**
     * Stays true after a flush until a caller resets it through setRecordPending.
     */
    fun isRecordPending():Boolean = recordPending
    fun setRecordPending(flag:Boolean){recordPending = flag}

}
