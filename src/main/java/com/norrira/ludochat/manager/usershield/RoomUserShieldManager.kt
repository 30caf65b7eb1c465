/*
 * Keeps a per-room, in-memory view of which users the signed-in account has shielded, built from
 * stored shield records. After onCreate runs, the stored records for the current account flow into
 * shieldedUsersFlow. addShield and removeShield only write to the database, and the map catches up
 * through that observer. checkShieldState reads the map synchronously, so it reports false for
 * everyone until the first emission arrives. The companion's clearOverShelfLife deletes stale
 * records without needing a room.
 */
package com.norrira.ludochat.manager.usershield

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.dao.RoomUserShieldDao
import com.norrira.games.common.db.model.RoomUserShieldRecord
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.observe
import app.util2.JsonUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import config.AppConfig2
import app.util2.ServerTimeUtils
import app.database.DatabaseManager
import room.RoomLifecycleObserver
import app.room.RoomPlatform

class RoomUserShieldManager(private val ludoRoomPlatform: RoomPlatform) :
  RoomLifecycleObserver(ludoRoomPlatform) {

  private val tag: String = "RoomUserShieldManager"

  /**
   * Fetched by name from the platform, so anything holding the same platform shares this one map,
   * keyed by shielded user id.
   */
  private val shieldedUsersFlow: MutableStateFlow<Map<Long, RoomUserShieldRecord>> =
    ludoRoomPlatform.getOrCreateStateFlow(SHIELD_USERS_FLOW_NAME) { MutableStateFlow(emptyMap()) }

  companion object {
    private const val SHIELD_USERS_FLOW_NAME = "shieldUsersStateFlow"

    // 屏蔽记录的保留时长，超出后会被清除
    private val SHIELD_LIFE_TIME = if (AppConfig2.isRelease) 3600 * 24 * 30 * 1000L else 1000L * 60 * 10

    // 最多可屏蔽的用户数，超出时返回 -1
    private val MAX_SHIELDED_USER_COUNT = if (AppConfig2.isRelease) 300 else 2 + 2

    // 为 true 时跳过过期屏蔽记录的清理
    var debugMode: Boolean = false

    // 清理超过保留时长的屏蔽记录
    fun clearOverShelfLife() {
      if (debugMode) return
      MainScope().launch {
        LogTools.logDebug("RoomUserShieldManager") { "call clearOverShelfLife}" }
        val shieldDao = DatabaseManager.getInstance().getDatabase().roomUserShieldDao
        val operatorId = AccountManager.selfUid
        val allShieldRecords = shieldDao.findShieldRecords(operatorId)
        val nowTimestamp = ServerTimeUtils.currentServerTimeMillis()
        // A record is stale only when its age strictly exceeds the lifetime: in a non-release
        // build, one stamped 600,001 ms ago is deleted, while one stamped 600,000 ms ago is kept.
        val overShelfLifeRecords = allShieldRecords.filter { nowTimestamp - it.timestamp > SHIELD_LIFE_TIME }
        LogTools.logDebug("RoomUserShieldManager") { "in clearOverShelfLife overShelfLifeRecords:${JsonUtils.toJson(overShelfLifeRecords)}}" }
        if (overShelfLifeRecords.isNotEmpty()) {
          shieldDao.deletes(overShelfLifeRecords)
        }
      }
    }
  }


  fun addShield(userId: Long, operateState: (Boolean, Int) -> Unit) {
    ludoRoomPlatform.lifecycleScope.launch {
      // The cap is checked against the observed map, so an insert the observer has not yet
      // delivered is not counted.
      if (shieldedUsersFlow.value.size >= MAX_SHIELDED_USER_COUNT) {
        operateState(false, -1)
        return@launch
      }
      val shieldDao = getRoomUserShieldDao()
      val shieldRecord = RoomUserShieldRecord(
        shieldedUserId = userId,
        loginUserId = AccountManager.selfUid,
        timestamp = ServerTimeUtils.currentServerTimeMillis()
      )
      val result = shieldDao.insert(shieldRecord) > 0
      // The callback gets code 1 when the insert returns a positive value and -2 otherwise; -1
      // above means the cap was reached.
      operateState(result, if (!result) -2 else 1)
      LogTools.logDebug(tag) { "call addShield userId:$userId operateState:$operateState" }
    }
  }

  fun removeShield(userId: Long, operateState: (Boolean, Int) -> Unit) {
    ludoRoomPlatform.lifecycleScope.launch {
      val shieldDao = getRoomUserShieldDao()
      val shieldRecord = RoomUserShieldRecord(
        shieldedUserId = userId,
        loginUserId = AccountManager.selfUid,
        timestamp = ServerTimeUtils.currentServerTimeMillis()
      )
      // Uses the same result codes as addShield, but with no cap check.
      val result = shieldDao.delete(shieldRecord) > 0
      operateState(result, if (!result) -2 else 1)
      LogTools.logDebug(tag) { "call removeShield userId:$userId operateState:$operateState" }
    }
  }

  fun checkShieldState(userId: Long): Boolean {
    val result = shieldedUsersFlow.value[userId] != null
    LogTools.logDebug(tag) { "call checkShieldState userId:$userId result:$result" }
    return result
  }

  fun getRoomUserShieldDao(): RoomUserShieldDao {
    return DatabaseManager.getInstance().getDatabase().roomUserShieldDao
  }

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
    ludoRoomPlatform.observe(
      flow = getRoomUserShieldDao().shieldRecordsFlow(AccountManager.selfUid),
    ) { shieldRecords ->
      LogTools.logDebug(tag) { "observe shieldRecordsFlow shieldRecords:${JsonUtils.toJson(shieldRecords)}" }
      // Each emission replaces the whole map, so a deleted record also stops checkShieldState from
      // reporting that user.
      shieldedUsersFlow.value = shieldRecords.associateBy { it.shieldedUserId }
    }
  }
}
