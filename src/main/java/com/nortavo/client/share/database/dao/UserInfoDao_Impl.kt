/*
 * Stores and reads user profile records in the user_info SQLite table through Room. upsert binds a
 * UserInfoEntity into an INSERT OR REPLACE statement through a reusable adapter. get reads one row
 * once, and observe re-reads it each time user_info changes, copying columns found by name into a
 * new UserInfoEntity. Writes run as read-write transactions and reads as read-only work.
 */
package com.nortavo.client.share.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.nortavo.client.share.database.entity.UserInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class UserInfoDao_Impl(
  __db: RoomDatabase,
) : UserInfoDao {
  private val __db: RoomDatabase

  /**
   * Built once in init, after __db is set, and shared by every upsert call.
   */
  private val __insertAdapterOfUserInfoEntity: EntityInsertAdapter<UserInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserInfoEntity = object : EntityInsertAdapter<UserInfoEntity>() {
      // A row that clashes on a primary or unique key is replaced, so upserting an existing user
      // overwrites all seven columns.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `user_info` (`userId`,`name`,`headImg`,`faceId`,`level`,`prettyId`,`frameId`) VALUES (?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: UserInfoEntity) {
        statement.bindLong(1, entity.userId)
        // name and headImg are nullable, so each one is checked and bound as NULL when absent. The
        // numeric fields are always bound directly.
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpHeadImg: String? = entity.headImg
        if (_tmpHeadImg == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpHeadImg)
        }
        statement.bindLong(4, entity.faceId)
        // level is an Int widened for binding. A level of 30 is stored as 30L and restored through
        // toInt.
        statement.bindLong(5, entity.level.toLong())
        statement.bindLong(6, entity.prettyId)
        statement.bindLong(7, entity.frameId)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, since the flags are read-only false and
   * in-transaction true.
   */
  public override suspend fun upsert(user: UserInfoEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfUserInfoEntity.insert(_connection, user)
  }

  /**
   * Read-only and non-transactional. An unknown userId yields null.
   */
  public override suspend fun get(userId: Long): UserInfoEntity? = performSuspending(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM user_info WHERE userId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      // Any column missing from the SELECT * result throws here, before stepping, instead of
      // producing a partly filled entity.
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfHeadImg: Int = getColumnIndexOrThrow(_stmt, "headImg")
      val _columnIndexOfFaceId: Int = getColumnIndexOrThrow(_stmt, "faceId")
      val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
      val _columnIndexOfPrettyId: Int = getColumnIndexOrThrow(_stmt, "prettyId")
      val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
      val _result: UserInfoEntity?
      if (_stmt.step()) {
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpHeadImg: String?
        if (_stmt.isNull(_columnIndexOfHeadImg)) {
          _tmpHeadImg = null
        } else {
          _tmpHeadImg = _stmt.getText(_columnIndexOfHeadImg)
        }
        val _tmpFaceId: Long
        _tmpFaceId = _stmt.getLong(_columnIndexOfFaceId)
        val _tmpLevel: Int
        // A stored value outside the Int range would be cut to its low 32 bits by toInt.
        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
        val _tmpPrettyId: Long
        _tmpPrettyId = _stmt.getLong(_columnIndexOfPrettyId)
        val _tmpFrameId: Long
        _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId)
        _result = UserInfoEntity(_tmpUserId,_tmpName,_tmpHeadImg,_tmpFaceId,_tmpLevel,_tmpPrettyId,_tmpFrameId)
      } else {
        // No matching row leaves the result null. If several rows matched, only the first would be
        // used.
        _result = null
      }
      _result
    }
  }

  public override fun observe(userId: Long): Flow<UserInfoEntity?> {
    val _sql: String = "SELECT * FROM user_info WHERE userId = ?"
    // Re-runs whenever user_info is invalidated and emits the current entity, or null while no row
    // exists for userId.
    return createFlow(__db, false, arrayOf("user_info")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfHeadImg: Int = getColumnIndexOrThrow(_stmt, "headImg")
        val _columnIndexOfFaceId: Int = getColumnIndexOrThrow(_stmt, "faceId")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfPrettyId: Int = getColumnIndexOrThrow(_stmt, "prettyId")
        val _columnIndexOfFrameId: Int = getColumnIndexOrThrow(_stmt, "frameId")
        val _result: UserInfoEntity?
        if (_stmt.step()) {
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpHeadImg: String?
          if (_stmt.isNull(_columnIndexOfHeadImg)) {
            _tmpHeadImg = null
          } else {
            _tmpHeadImg = _stmt.getText(_columnIndexOfHeadImg)
          }
          val _tmpFaceId: Long
          _tmpFaceId = _stmt.getLong(_columnIndexOfFaceId)
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpPrettyId: Long
          _tmpPrettyId = _stmt.getLong(_columnIndexOfPrettyId)
          val _tmpFrameId: Long
          _tmpFrameId = _stmt.getLong(_columnIndexOfFrameId)
          _result = UserInfoEntity(_tmpUserId,_tmpName,_tmpHeadImg,_tmpFaceId,_tmpLevel,_tmpPrettyId,_tmpFrameId)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every field maps to SQLite INTEGER or TEXT.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
