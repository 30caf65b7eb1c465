/*
 * Stores and reads group chat records in the group_chat_info SQLite table through Room. A single
 * insert adapter, built once in the constructor, turns a GroupChatEntity into an INSERT OR REPLACE
 * statement. The read paths (get, observe and the join in getGroupsOfUser) each resolve column
 * positions by name and then copy one row at a time into a new GroupChatEntity. Writes go through
 * performSuspending as read-write transactions and reads as read-only, non-transactional work.
 * Together, upsert and delete change the rows that observe re-queries and emits.
 */
package com.nortavo.client.share.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.nortavo.client.share.database.entity.GroupChatEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class GroupChatInfoDao_Impl(
  __db: RoomDatabase,
) : GroupChatInfoDao {
  /**
   * Assigned in init before the adapter is built, and shared by every method as the handle for
   * performSuspending and createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Created once and reused for every upsert, so the query text and bind order below are fixed for
   * the life of this object.
   */
  private val __insertAdapterOfGroupChatEntity: EntityInsertAdapter<GroupChatEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfGroupChatEntity = object : EntityInsertAdapter<GroupChatEntity>() {
      // With OR REPLACE, SQLite deletes an existing row that clashes on a primary or unique key
      // and then inserts the new one, so a second upsert of the same key overwrites it rather than
      // failing.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `group_chat_info` (`groupId`,`name`,`avatar`,`ownerId`,`createTime`,`memberCount`,`urlList`,`isOwnerInvitation`,`groupStatus`,`muteEndTime`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and must follow the column list in createQuery exactly. Inserting
      // a column there without shifting every index after it would store values in the wrong
      // columns.
      override fun bind(statement: SQLiteStatement, entity: GroupChatEntity) {
        statement.bindLong(1, entity.groupId)
        statement.bindText(2, entity.name)
        // avatar is the only nullable field, so it alone needs an explicit bindNull. The other
        // text columns are bound straight from non-null properties.
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAvatar)
        }
        statement.bindLong(4, entity.ownerId)
        statement.bindLong(5, entity.createTime)
        // Int fields are widened to Long because SQLite integers are bound as 64-bit values. A
        // memberCount of 12 is stored as 12L and read back as 12 through toInt.
        statement.bindLong(6, entity.memberCount.toLong())
        statement.bindText(7, entity.urlList)
        statement.bindLong(8, entity.isOwnerInvitation.toLong())
        statement.bindLong(9, entity.groupStatus.toLong())
        statement.bindLong(10, entity.muteEndTime)
      }
    }
  }

  /**
   * The flags passed to performSuspending are read-only false and in-transaction true, so the
   * insert runs on a writable connection inside its own transaction.
   */
  public override suspend fun upsert(group: GroupChatEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfGroupChatEntity.insert(_connection, group)
  }

  /**
   * Deleting an id with no matching row changes nothing and does not throw.
   */
  public override suspend fun delete(groupId: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM group_chat_info WHERE groupId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      // One step is enough to run a DELETE, because the statement returns no rows.
      _stmt.step()
    }
  }

  /**
   * Runs read-only and outside a transaction, and returns null when no row matches.
   */
  public override suspend fun get(groupId: Long): GroupChatEntity? = performSuspending(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM group_chat_info WHERE groupId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      // Positions are looked up by name because SELECT * does not fix column order in code. A
      // column missing from the result makes this throw before any row is read.
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
      val _columnIndexOfMemberCount: Int = getColumnIndexOrThrow(_stmt, "memberCount")
      val _columnIndexOfUrlList: Int = getColumnIndexOrThrow(_stmt, "urlList")
      val _columnIndexOfIsOwnerInvitation: Int = getColumnIndexOrThrow(_stmt, "isOwnerInvitation")
      val _columnIndexOfGroupStatus: Int = getColumnIndexOrThrow(_stmt, "groupStatus")
      val _columnIndexOfMuteEndTime: Int = getColumnIndexOrThrow(_stmt, "muteEndTime")
      // Only the first row is stepped, so at most one entity is returned even if several rows were
      // to match.
      val _result: GroupChatEntity?
      if (_stmt.step()) {
        val _tmpGroupId: Long
        _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAvatar: String?
        if (_stmt.isNull(_columnIndexOfAvatar)) {
          _tmpAvatar = null
        } else {
          _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
        }
        val _tmpOwnerId: Long
        _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId)
        val _tmpCreateTime: Long
        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
        val _tmpMemberCount: Int
        // Reading back with toInt keeps only the low 32 bits, so a stored value outside the Int
        // range would come back changed.
        _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
        val _tmpUrlList: String
        _tmpUrlList = _stmt.getText(_columnIndexOfUrlList)
        val _tmpIsOwnerInvitation: Int
        _tmpIsOwnerInvitation = _stmt.getLong(_columnIndexOfIsOwnerInvitation).toInt()
        val _tmpGroupStatus: Int
        _tmpGroupStatus = _stmt.getLong(_columnIndexOfGroupStatus).toInt()
        val _tmpMuteEndTime: Long
        _tmpMuteEndTime = _stmt.getLong(_columnIndexOfMuteEndTime)
        _result = GroupChatEntity(_tmpGroupId,_tmpName,_tmpAvatar,_tmpOwnerId,_tmpCreateTime,_tmpMemberCount,_tmpUrlList,_tmpIsOwnerInvitation,_tmpGroupStatus,_tmpMuteEndTime)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * The inner join yields one row per matching relation row. A user with no relations gets an
   * empty list, and a group is repeated once for each relation row that links it to the same user.
   */
  public override suspend fun getGroupsOfUser(userId: Long): List<GroupChatEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT g.* FROM group_chat_info g INNER JOIN user_group_chat_relation r ON g.groupId = r.groupId WHERE r.userId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      // The names are resolved against g.*, so only group_chat_info columns are read, and relation
      // columns never affect these indexes.
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
      val _columnIndexOfMemberCount: Int = getColumnIndexOrThrow(_stmt, "memberCount")
      val _columnIndexOfUrlList: Int = getColumnIndexOrThrow(_stmt, "urlList")
      val _columnIndexOfIsOwnerInvitation: Int = getColumnIndexOrThrow(_stmt, "isOwnerInvitation")
      val _columnIndexOfGroupStatus: Int = getColumnIndexOrThrow(_stmt, "groupStatus")
      val _columnIndexOfMuteEndTime: Int = getColumnIndexOrThrow(_stmt, "muteEndTime")
      val _result: MutableList<GroupChatEntity> = mutableListOf()
      // Steps through every joined row and maps each one exactly as get maps its single row.
      while (_stmt.step()) {
        val _item: GroupChatEntity
        val _tmpGroupId: Long
        _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAvatar: String?
        if (_stmt.isNull(_columnIndexOfAvatar)) {
          _tmpAvatar = null
        } else {
          _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
        }
        val _tmpOwnerId: Long
        _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId)
        val _tmpCreateTime: Long
        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
        val _tmpMemberCount: Int
        _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
        val _tmpUrlList: String
        _tmpUrlList = _stmt.getText(_columnIndexOfUrlList)
        val _tmpIsOwnerInvitation: Int
        _tmpIsOwnerInvitation = _stmt.getLong(_columnIndexOfIsOwnerInvitation).toInt()
        val _tmpGroupStatus: Int
        _tmpGroupStatus = _stmt.getLong(_columnIndexOfGroupStatus).toInt()
        val _tmpMuteEndTime: Long
        _tmpMuteEndTime = _stmt.getLong(_columnIndexOfMuteEndTime)
        _item = GroupChatEntity(_tmpGroupId,_tmpName,_tmpAvatar,_tmpOwnerId,_tmpCreateTime,_tmpMemberCount,_tmpUrlList,_tmpIsOwnerInvitation,_tmpGroupStatus,_tmpMuteEndTime)
        _result.add(_item)
      }
      _result
    }
  }

  public override fun observe(groupId: Long): Flow<GroupChatEntity?> {
    // Built once, outside the lambda, and reused each time the flow runs the query again.
    val _sql: String = "SELECT * FROM group_chat_info WHERE groupId = ?"
    // The flow runs the query again whenever group_chat_info is invalidated and watches no other
    // table. With in-transaction set to false, each run is a plain read that prepares and closes a
    // fresh statement.
    return createFlow(__db, false, arrayOf("group_chat_info")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMemberCount: Int = getColumnIndexOrThrow(_stmt, "memberCount")
        val _columnIndexOfUrlList: Int = getColumnIndexOrThrow(_stmt, "urlList")
        val _columnIndexOfIsOwnerInvitation: Int = getColumnIndexOrThrow(_stmt, "isOwnerInvitation")
        val _columnIndexOfGroupStatus: Int = getColumnIndexOrThrow(_stmt, "groupStatus")
        val _columnIndexOfMuteEndTime: Int = getColumnIndexOrThrow(_stmt, "muteEndTime")
        val _result: GroupChatEntity?
        if (_stmt.step()) {
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpOwnerId: Long
          _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMemberCount: Int
          _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
          val _tmpUrlList: String
          _tmpUrlList = _stmt.getText(_columnIndexOfUrlList)
          val _tmpIsOwnerInvitation: Int
          _tmpIsOwnerInvitation = _stmt.getLong(_columnIndexOfIsOwnerInvitation).toInt()
          val _tmpGroupStatus: Int
          _tmpGroupStatus = _stmt.getLong(_columnIndexOfGroupStatus).toInt()
          val _tmpMuteEndTime: Long
          _tmpMuteEndTime = _stmt.getLong(_columnIndexOfMuteEndTime)
          _result = GroupChatEntity(_tmpGroupId,_tmpName,_tmpAvatar,_tmpOwnerId,_tmpCreateTime,_tmpMemberCount,_tmpUrlList,_tmpIsOwnerInvitation,_tmpGroupStatus,_tmpMuteEndTime)
        } else {
          // Emits null while no row exists for groupId, so a later upsert of that id moves
          // observers from null to the entity.
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because every stored field maps directly to SQLite INTEGER or TEXT, so no type
     * converters are needed.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
