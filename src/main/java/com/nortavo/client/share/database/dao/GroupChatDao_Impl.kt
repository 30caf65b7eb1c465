/*
 * Stores and reads the rows of `user_group_chat_relation`, where each row ties one user to one
 * group and holds that member's nickname, role, mute, read and deletion markers. Every write goes
 * through `performSuspending` on a writable connection inside a transaction. One-shot reads use a
 * read-only connection without a transaction. `observeGroupMembers` wraps the same member query in
 * a `Flow` that runs again whenever the table changes. All readers decode a row the same way: they
 * resolve each column index by name once, then build a `UserGroupChatEntity` in constructor order.
 * The database handle and the insert adapter are set once in `init` and shared by every method.
 */
package com.nortavo.client.share.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

import com.nortavo.client.share.database.entity.UserGroupChatEntity

import kotlinx.coroutines.flow.Flow

import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

/**
 * Implements `GroupChatDao` against the given `RoomDatabase`. All SQL here touches only the single
 * relation table, so no other tables are read or written by these methods.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class GroupChatDao_Impl(
  __db: RoomDatabase,
) : GroupChatDao {
  /**
   * Every `performSuspending` and `createFlow` call uses this handle to get its connection and
   * transaction.
   */
  private val __db: RoomDatabase

  /**
   * Both upsert methods share this adapter, so the insert SQL and the bind order are defined once
   * in `init`.
   */
  private val __insertAdapterOfUserGroupChatEntity: EntityInsertAdapter<UserGroupChatEntity>
  init {
    this.__db = __db
    // Inserts a relation row, replacing any existing row with the same key
    this.__insertAdapterOfUserGroupChatEntity = object : EntityInsertAdapter<UserGroupChatEntity>() {
      // `OR REPLACE` rewrites all nine columns of a conflicting row, not just the changed ones. A
      // caller who upserts an entity holding default `lastReadTime` or `deletedMaxMsgId` values
      // therefore overwrites the stored markers.
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_group_chat_relation` (`groupId`,`userId`,`nickname`,`role`,`joinTime`,`muteUntil`,`isNotDisturb`,`lastReadTime`,`deletedMaxMsgId`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Parameter indexes are 1-based and must follow the column list in `createQuery`. For
      // example, `groupId` goes to 1, `nickname` to 3 and `deletedMaxMsgId` to 9. Reordering one
      // side without the other would silently store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserGroupChatEntity) {
        statement.bindLong(1, entity.groupId)
        statement.bindLong(2, entity.userId)
        // The nickname is the only nullable field here, so a null value is bound as SQL NULL
        // instead of text.
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNickname)
        }
        // The Int role is widened to Long for binding, and the readers narrow it back with
        // `toInt`.
        statement.bindLong(4, entity.role.toLong())
        statement.bindLong(5, entity.joinTime)
        statement.bindLong(6, entity.muteUntil)
        // `isNotDisturb` is an Int flag stored as an integer column, not a boolean type.
        statement.bindLong(7, entity.isNotDisturb.toLong())
        statement.bindLong(8, entity.lastReadTime)
        statement.bindLong(9, entity.deletedMaxMsgId)
      }
    }
  }

  /**
   * Writes one entity in its own write transaction through the shared adapter.
   */
  public override suspend fun upsertMember(member: UserGroupChatEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserGroupChatEntity.insert(_connection, member)
  }

  /**
   * The whole list is inserted inside one transaction, so if any row fails nothing is committed.
   * An empty list commits no rows.
   */
  public override suspend fun upsertMembers(members: List<UserGroupChatEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserGroupChatEntity.insert(_connection, members)
  }

  /**
   * Emits the full member list of the group, then re-runs the query and emits again whenever
   * `user_group_chat_relation` is invalidated by a write. A group with no rows emits an empty
   * list, not null.
   */
  public override fun observeGroupMembers(groupId: Long): Flow<List<UserGroupChatEntity>> {
    val _sql: String = "SELECT * FROM user_group_chat_relation WHERE groupId = ?"
    // The second argument is false, so the query runs outside a transaction. The table-name array
    // is what ties re-emission to changes in this table.
    return createFlow(__db, false, arrayOf("user_group_chat_relation"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        // Indexes are looked up by column name, so the column order of `SELECT *` does not matter.
        // A missing column throws before any row is read.
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfJoinTime: Int = getColumnIndexOrThrow(_stmt, "joinTime")
        val _columnIndexOfMuteUntil: Int = getColumnIndexOrThrow(_stmt, "muteUntil")
        val _columnIndexOfIsNotDisturb: Int = getColumnIndexOrThrow(_stmt, "isNotDisturb")
        val _columnIndexOfLastReadTime: Int = getColumnIndexOrThrow(_stmt, "lastReadTime")
        val _columnIndexOfDeletedMaxMsgId: Int = getColumnIndexOrThrow(_stmt, "deletedMaxMsgId")
        val _result: MutableList<UserGroupChatEntity> = mutableListOf()
        // `step` moves to the next row and returns false after the last one, so the loop ends with
        // every matching row added.
        while (_stmt.step()) {
          val _item: UserGroupChatEntity
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpRole: Int
          // Values are read as Long and narrowed to Int, which keeps only the low 32 bits if the
          // stored value is out of Int range.
          _tmpRole = _stmt.getLong(_columnIndexOfRole).toInt()
          val _tmpJoinTime: Long
          _tmpJoinTime = _stmt.getLong(_columnIndexOfJoinTime)
          val _tmpMuteUntil: Long
          _tmpMuteUntil = _stmt.getLong(_columnIndexOfMuteUntil)
          val _tmpIsNotDisturb: Int
          _tmpIsNotDisturb = _stmt.getLong(_columnIndexOfIsNotDisturb).toInt()
          val _tmpLastReadTime: Long
          _tmpLastReadTime = _stmt.getLong(_columnIndexOfLastReadTime)
          val _tmpDeletedMaxMsgId: Long
          _tmpDeletedMaxMsgId = _stmt.getLong(_columnIndexOfDeletedMaxMsgId)
          _item = UserGroupChatEntity(_tmpGroupId,_tmpUserId,_tmpNickname,_tmpRole,_tmpJoinTime,_tmpMuteUntil,_tmpIsNotDisturb,_tmpLastReadTime,_tmpDeletedMaxMsgId)
          _result.add(_item)
        }
        _result
      } finally {
        // The `finally` block closes the statement even if binding, column lookup or row mapping
        // throws.
        _stmt.close()
      }
    })
  }

  /**
   * Returns the same result as one emission of `observeGroupMembers`, but once, on a read-only
   * connection with no transaction.
   */
  public override suspend fun getGroupMembers(groupId: Long): List<UserGroupChatEntity> {
    val _sql: String = "SELECT * FROM user_group_chat_relation WHERE groupId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfJoinTime: Int = getColumnIndexOrThrow(_stmt, "joinTime")
        val _columnIndexOfMuteUntil: Int = getColumnIndexOrThrow(_stmt, "muteUntil")
        val _columnIndexOfIsNotDisturb: Int = getColumnIndexOrThrow(_stmt, "isNotDisturb")
        val _columnIndexOfLastReadTime: Int = getColumnIndexOrThrow(_stmt, "lastReadTime")
        val _columnIndexOfDeletedMaxMsgId: Int = getColumnIndexOrThrow(_stmt, "deletedMaxMsgId")
        val _result: MutableList<UserGroupChatEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserGroupChatEntity
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpRole: Int
          _tmpRole = _stmt.getLong(_columnIndexOfRole).toInt()
          val _tmpJoinTime: Long
          _tmpJoinTime = _stmt.getLong(_columnIndexOfJoinTime)
          val _tmpMuteUntil: Long
          _tmpMuteUntil = _stmt.getLong(_columnIndexOfMuteUntil)
          val _tmpIsNotDisturb: Int
          _tmpIsNotDisturb = _stmt.getLong(_columnIndexOfIsNotDisturb).toInt()
          val _tmpLastReadTime: Long
          _tmpLastReadTime = _stmt.getLong(_columnIndexOfLastReadTime)
          val _tmpDeletedMaxMsgId: Long
          _tmpDeletedMaxMsgId = _stmt.getLong(_columnIndexOfDeletedMaxMsgId)
          _item = UserGroupChatEntity(_tmpGroupId,_tmpUserId,_tmpNickname,_tmpRole,_tmpJoinTime,_tmpMuteUntil,_tmpIsNotDisturb,_tmpLastReadTime,_tmpDeletedMaxMsgId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one user's membership in one group. `step` is called only once, so if several rows
   * matched, only the first would be returned.
   */
  public override suspend fun getUserGroupRelation(groupId: Long, userId: Long): UserGroupChatEntity? {
    val _sql: String = "SELECT * FROM user_group_chat_relation WHERE groupId = ? AND userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        // The second placeholder in the WHERE clause takes `userId`, so the bind index moves to 2.
        _argIndex = 2
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfJoinTime: Int = getColumnIndexOrThrow(_stmt, "joinTime")
        val _columnIndexOfMuteUntil: Int = getColumnIndexOrThrow(_stmt, "muteUntil")
        val _columnIndexOfIsNotDisturb: Int = getColumnIndexOrThrow(_stmt, "isNotDisturb")
        val _columnIndexOfLastReadTime: Int = getColumnIndexOrThrow(_stmt, "lastReadTime")
        val _columnIndexOfDeletedMaxMsgId: Int = getColumnIndexOrThrow(_stmt, "deletedMaxMsgId")
        val _result: UserGroupChatEntity?
        if (_stmt.step()) {
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpRole: Int
          _tmpRole = _stmt.getLong(_columnIndexOfRole).toInt()
          val _tmpJoinTime: Long
          _tmpJoinTime = _stmt.getLong(_columnIndexOfJoinTime)
          val _tmpMuteUntil: Long
          _tmpMuteUntil = _stmt.getLong(_columnIndexOfMuteUntil)
          val _tmpIsNotDisturb: Int
          _tmpIsNotDisturb = _stmt.getLong(_columnIndexOfIsNotDisturb).toInt()
          val _tmpLastReadTime: Long
          _tmpLastReadTime = _stmt.getLong(_columnIndexOfLastReadTime)
          val _tmpDeletedMaxMsgId: Long
          _tmpDeletedMaxMsgId = _stmt.getLong(_columnIndexOfDeletedMaxMsgId)
          _result = UserGroupChatEntity(_tmpGroupId,_tmpUserId,_tmpNickname,_tmpRole,_tmpJoinTime,_tmpMuteUntil,_tmpIsNotDisturb,_tmpLastReadTime,_tmpDeletedMaxMsgId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the relation row for this user in this group within a write transaction. If no row
   * matches, nothing changes, and no row count is returned.
   */
  public override suspend fun removeMember(groupId: Long, userId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_group_chat_relation WHERE groupId = ? AND userId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, userId)
      // For a DELETE, a single `step` runs the statement. Its Boolean result is not used.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every member row of the group in one statement, so observers of that group then see an
   * empty list. Only this relation table is affected.
   */
  public override suspend fun deleteGroup(groupId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_group_chat_relation WHERE groupId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Queries by `userId` instead of `groupId`, returning one relation row per group the user
   * belongs to, or an empty list if there are none.
   */
  public override suspend fun getGroupsOfUser(userId: Long): List<UserGroupChatEntity> {
    val _sql: String = "SELECT * FROM user_group_chat_relation WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder takes `userId` at index 1.
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfJoinTime: Int = getColumnIndexOrThrow(_stmt, "joinTime")
        val _columnIndexOfMuteUntil: Int = getColumnIndexOrThrow(_stmt, "muteUntil")
        val _columnIndexOfIsNotDisturb: Int = getColumnIndexOrThrow(_stmt, "isNotDisturb")
        val _columnIndexOfLastReadTime: Int = getColumnIndexOrThrow(_stmt, "lastReadTime")
        val _columnIndexOfDeletedMaxMsgId: Int = getColumnIndexOrThrow(_stmt, "deletedMaxMsgId")
        val _result: MutableList<UserGroupChatEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserGroupChatEntity
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpRole: Int
          _tmpRole = _stmt.getLong(_columnIndexOfRole).toInt()
          val _tmpJoinTime: Long
          _tmpJoinTime = _stmt.getLong(_columnIndexOfJoinTime)
          val _tmpMuteUntil: Long
          _tmpMuteUntil = _stmt.getLong(_columnIndexOfMuteUntil)
          val _tmpIsNotDisturb: Int
          _tmpIsNotDisturb = _stmt.getLong(_columnIndexOfIsNotDisturb).toInt()
          val _tmpLastReadTime: Long
          _tmpLastReadTime = _stmt.getLong(_columnIndexOfLastReadTime)
          val _tmpDeletedMaxMsgId: Long
          _tmpDeletedMaxMsgId = _stmt.getLong(_columnIndexOfDeletedMaxMsgId)
          _item = UserGroupChatEntity(_tmpGroupId,_tmpUserId,_tmpNickname,_tmpRole,_tmpJoinTime,_tmpMuteUntil,_tmpIsNotDisturb,_tmpLastReadTime,_tmpDeletedMaxMsgId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The list is empty because every column maps directly to a Long, Int or String field without a
   * type converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
