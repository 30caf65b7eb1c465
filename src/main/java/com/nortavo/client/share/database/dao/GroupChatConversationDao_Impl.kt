/*
 * Stores and reads summary rows for group chats in the group_chat_conversation table through Room.
 * Writes use a full-row INSERT OR REPLACE, narrow UPDATEs that touch only the last-message fields
 * or only the unread count, or a DELETE, each on a writable connection inside a transaction. Reads
 * map the nine columns back into GroupChatConversationEntity, either once or as a Flow that Room
 * re-runs when a watched table changes. The per-user queries join user_group_chat_relation, so a
 * user sees only the groups linked to them there.
 */
package com.nortavo.client.share.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.nortavo.client.share.database.entity.GroupChatConversationEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
public class GroupChatConversationDao_Impl(
  __db: RoomDatabase,
) : GroupChatConversationDao {
  /**
   * Database that every call here runs against; it is set once in init and shared by all queries
   * and by the insert adapter.
   */
  private val __db: RoomDatabase

  /**
   * Insert helper built once in init, so each upsert only binds values to the same fixed
   * statement.
   */
  private val __insertAdapterOfGroupChatConversationEntity:
      EntityInsertAdapter<GroupChatConversationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfGroupChatConversationEntity = object :
        EntityInsertAdapter<GroupChatConversationEntity>() {
      // With INSERT OR REPLACE, a row that clashes on a primary or unique key is deleted and the
      // new one inserted. Every column then takes the entity's value, including unreadCount and
      // pullSeq, rather than keeping what was stored.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `group_chat_conversation` (`groupId`,`lastMsgTime`,`lastMsgPreview`,`unreadCount`,`pullSeq`,`lastMsgStatus`,`lastSenderId`,`lastMsgId`,`lastClientMsgId`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based and must follow the column list in createQuery exactly. Most values
      // are Long, so swapping two bind calls would silently put values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement,
          entity: GroupChatConversationEntity) {
        statement.bindLong(1, entity.groupId)
        statement.bindLong(2, entity.lastMsgTime)
        statement.bindText(3, entity.lastMsgPreview)
        // Int fields are widened to Long because integers are bound only through bindLong; the
        // read paths narrow them back with toInt.
        statement.bindLong(4, entity.unreadCount.toLong())
        statement.bindLong(5, entity.pullSeq)
        statement.bindLong(6, entity.lastMsgStatus.toLong())
        statement.bindLong(7, entity.lastSenderId)
        statement.bindLong(8, entity.lastMsgId)
        statement.bindText(9, entity.lastClientMsgId)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction (isReadOnly false, inTransaction true), and
   * an existing row with the same key is overwritten as a whole.
   */
  public override suspend fun upsert(conversation: GroupChatConversationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGroupChatConversationEntity.insert(_connection, conversation)
  }

  /**
   * Changes only the six last-message columns, so unreadCount and pullSeq keep their stored
   * values. If no row has this groupId, nothing is updated and nothing is inserted, so the row
   * must already exist, for example through upsert.
   */
  public override suspend fun updateLastMessage(
    groupId: Long,
    time: Long,
    preview: String,
    status: Int,
    senderId: Long,
    msgId: Long,
    clientMsgId: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE group_chat_conversation SET lastMsgTime = ?, lastMsgPreview = ?, lastMsgStatus = ?, lastSenderId = ?, lastMsgId = ?, lastClientMsgId = ? WHERE groupId = ?"
    // use closes the prepared statement even when binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, time)
      _argIndex = 2
      _stmt.bindText(_argIndex, preview)
      _argIndex = 3
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 4
      _stmt.bindLong(_argIndex, senderId)
      _argIndex = 5
      _stmt.bindLong(_argIndex, msgId)
      _argIndex = 6
      _stmt.bindText(_argIndex, clientMsgId)
      _argIndex = 7
      // groupId is bound last, at position 7, because its placeholder sits in the WHERE clause
      // after the six SET placeholders; the numbers must follow the order of ? in the SQL text.
      _stmt.bindLong(_argIndex, groupId)
      // A single step runs the UPDATE; its result is discarded, so the caller cannot tell whether
      // any row matched.
      _stmt.step()
    }
  }

  /**
   * Stores an absolute count rather than adding to the current one: count 0 clears it and count 3
   * stores 3, whatever was there before. An unknown groupId updates nothing.
   */
  public override suspend fun updateUnread(groupId: Long, count: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE group_chat_conversation SET unreadCount = ? WHERE groupId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, count.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, groupId)
      _stmt.step()
    }
  }

  /**
   * Runs on a read-only connection without a transaction (isReadOnly true, inTransaction false)
   * and returns null when no row has this groupId.
   */
  public override suspend fun get(groupId: Long): GroupChatConversationEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM group_chat_conversation WHERE groupId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      // Each column position is looked up by name once, before any row is read, and then reused
      // for the row.
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
      val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
      val _columnIndexOfLastMsgPreview: Int = getColumnIndexOrThrow(_stmt, "lastMsgPreview")
      val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
      val _columnIndexOfPullSeq: Int = getColumnIndexOrThrow(_stmt, "pullSeq")
      val _columnIndexOfLastMsgStatus: Int = getColumnIndexOrThrow(_stmt, "lastMsgStatus")
      val _columnIndexOfLastSenderId: Int = getColumnIndexOrThrow(_stmt, "lastSenderId")
      val _columnIndexOfLastMsgId: Int = getColumnIndexOrThrow(_stmt, "lastMsgId")
      val _columnIndexOfLastClientMsgId: Int = getColumnIndexOrThrow(_stmt, "lastClientMsgId")
      val _result: GroupChatConversationEntity?
      if (_stmt.step()) {
        val _tmpGroupId: Long
        _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
        val _tmpLastMsgTime: Long
        _tmpLastMsgTime = _stmt.getLong(_columnIndexOfLastMsgTime)
        val _tmpLastMsgPreview: String
        _tmpLastMsgPreview = _stmt.getText(_columnIndexOfLastMsgPreview)
        val _tmpUnreadCount: Int
        // toInt keeps the low 32 bits of the stored integer, so a stored 4294967301 (2^32 + 5)
        // would come back as 5.
        _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
        val _tmpPullSeq: Long
        _tmpPullSeq = _stmt.getLong(_columnIndexOfPullSeq)
        val _tmpLastMsgStatus: Int
        _tmpLastMsgStatus = _stmt.getLong(_columnIndexOfLastMsgStatus).toInt()
        val _tmpLastSenderId: Long
        _tmpLastSenderId = _stmt.getLong(_columnIndexOfLastSenderId)
        val _tmpLastMsgId: Long
        _tmpLastMsgId = _stmt.getLong(_columnIndexOfLastMsgId)
        val _tmpLastClientMsgId: String
        _tmpLastClientMsgId = _stmt.getText(_columnIndexOfLastClientMsgId)
        _result = GroupChatConversationEntity(_tmpGroupId,_tmpLastMsgTime,_tmpLastMsgPreview,_tmpUnreadCount,_tmpPullSeq,_tmpLastMsgStatus,_tmpLastSenderId,_tmpLastMsgId,_tmpLastClientMsgId)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Emits every conversation with the latest lastMsgTime first, and emits again whenever Room sees
   * group_chat_conversation change.
   */
  public override fun observeAll(): Flow<List<GroupChatConversationEntity>> {
    val _sql: String = "SELECT * FROM group_chat_conversation ORDER BY lastMsgTime DESC"
    // The table array decides which changes make Room run the query again. Only
    // group_chat_conversation is listed because the query reads no other table, and false means
    // the query is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("group_chat_conversation"))
        {
          _connection ->
        _connection.prepare(_sql).use { _stmt ->
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
          val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
          val _columnIndexOfLastMsgPreview: Int = getColumnIndexOrThrow(_stmt, "lastMsgPreview")
          val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
          val _columnIndexOfPullSeq: Int = getColumnIndexOrThrow(_stmt, "pullSeq")
          val _columnIndexOfLastMsgStatus: Int = getColumnIndexOrThrow(_stmt, "lastMsgStatus")
          val _columnIndexOfLastSenderId: Int = getColumnIndexOrThrow(_stmt, "lastSenderId")
          val _columnIndexOfLastMsgId: Int = getColumnIndexOrThrow(_stmt, "lastMsgId")
          val _columnIndexOfLastClientMsgId: Int = getColumnIndexOrThrow(_stmt, "lastClientMsgId")
          val _result: MutableList<GroupChatConversationEntity> = mutableListOf()
          // Each step moves to the next row. An empty table ends the loop at once, giving an empty
          // list rather than null.
          while (_stmt.step()) {
            val _item: GroupChatConversationEntity
            val _tmpGroupId: Long
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
            val _tmpLastMsgTime: Long
            _tmpLastMsgTime = _stmt.getLong(_columnIndexOfLastMsgTime)
            val _tmpLastMsgPreview: String
            _tmpLastMsgPreview = _stmt.getText(_columnIndexOfLastMsgPreview)
            val _tmpUnreadCount: Int
            _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
            val _tmpPullSeq: Long
            _tmpPullSeq = _stmt.getLong(_columnIndexOfPullSeq)
            val _tmpLastMsgStatus: Int
            _tmpLastMsgStatus = _stmt.getLong(_columnIndexOfLastMsgStatus).toInt()
            val _tmpLastSenderId: Long
            _tmpLastSenderId = _stmt.getLong(_columnIndexOfLastSenderId)
            val _tmpLastMsgId: Long
            _tmpLastMsgId = _stmt.getLong(_columnIndexOfLastMsgId)
            val _tmpLastClientMsgId: String
            _tmpLastClientMsgId = _stmt.getText(_columnIndexOfLastClientMsgId)
            _item =
                GroupChatConversationEntity(_tmpGroupId,_tmpLastMsgTime,_tmpLastMsgPreview,_tmpUnreadCount,_tmpPullSeq,_tmpLastMsgStatus,_tmpLastSenderId,_tmpLastMsgId,_tmpLastClientMsgId)
            _result.add(_item)
          }
          _result
        }
      }
  }

  /**
   * One-shot form of observeConversationsOfUser. Because of the INNER JOIN, a group appears once
   * for each matching relation row, so duplicate relation rows for the same user and group would
   * repeat it.
   */
  public override suspend fun getConversationsOfUser(userId: Long): List<GroupChatConversationEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT c.* FROM group_chat_conversation c INNER JOIN user_group_chat_relation r ON c.groupId = r.groupId WHERE r.userId = ? ORDER BY c.lastMsgTime DESC"
    // SELECT c.* returns only the conversation columns, so the name lookups below find the same
    // columns as the single-table queries.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, userId)
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
      val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
      val _columnIndexOfLastMsgPreview: Int = getColumnIndexOrThrow(_stmt, "lastMsgPreview")
      val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
      val _columnIndexOfPullSeq: Int = getColumnIndexOrThrow(_stmt, "pullSeq")
      val _columnIndexOfLastMsgStatus: Int = getColumnIndexOrThrow(_stmt, "lastMsgStatus")
      val _columnIndexOfLastSenderId: Int = getColumnIndexOrThrow(_stmt, "lastSenderId")
      val _columnIndexOfLastMsgId: Int = getColumnIndexOrThrow(_stmt, "lastMsgId")
      val _columnIndexOfLastClientMsgId: Int = getColumnIndexOrThrow(_stmt, "lastClientMsgId")
      val _result: MutableList<GroupChatConversationEntity> = mutableListOf()
      // The query fixes no order among rows with equal lastMsgTime.
      while (_stmt.step()) {
        val _item: GroupChatConversationEntity
        val _tmpGroupId: Long
        _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
        val _tmpLastMsgTime: Long
        _tmpLastMsgTime = _stmt.getLong(_columnIndexOfLastMsgTime)
        val _tmpLastMsgPreview: String
        _tmpLastMsgPreview = _stmt.getText(_columnIndexOfLastMsgPreview)
        val _tmpUnreadCount: Int
        _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
        val _tmpPullSeq: Long
        _tmpPullSeq = _stmt.getLong(_columnIndexOfPullSeq)
        val _tmpLastMsgStatus: Int
        _tmpLastMsgStatus = _stmt.getLong(_columnIndexOfLastMsgStatus).toInt()
        val _tmpLastSenderId: Long
        _tmpLastSenderId = _stmt.getLong(_columnIndexOfLastSenderId)
        val _tmpLastMsgId: Long
        _tmpLastMsgId = _stmt.getLong(_columnIndexOfLastMsgId)
        val _tmpLastClientMsgId: String
        _tmpLastClientMsgId = _stmt.getText(_columnIndexOfLastClientMsgId)
        _item =
            GroupChatConversationEntity(_tmpGroupId,_tmpLastMsgTime,_tmpLastMsgPreview,_tmpUnreadCount,_tmpPullSeq,_tmpLastMsgStatus,_tmpLastSenderId,_tmpLastMsgId,_tmpLastClientMsgId)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * userId is captured when the Flow is built, so watching a different user needs a new Flow.
   */
  public override fun observeConversationsOfUser(userId: Long): Flow<List<GroupChatConversationEntity>> {
    val _sql: String =
        "SELECT c.* FROM group_chat_conversation c INNER JOIN user_group_chat_relation r ON c.groupId = r.groupId WHERE r.userId = ? ORDER BY c.lastMsgTime DESC"
    // Both tables are listed so the list is rebuilt when a conversation row changes and also when
    // user_group_chat_relation changes. Leaving out the second name would keep a stale list after
    // membership changes.
    return createFlow(__db, false, arrayOf("group_chat_conversation",
        "user_group_chat_relation")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfLastMsgTime: Int = getColumnIndexOrThrow(_stmt, "lastMsgTime")
        val _columnIndexOfLastMsgPreview: Int = getColumnIndexOrThrow(_stmt, "lastMsgPreview")
        val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
        val _columnIndexOfPullSeq: Int = getColumnIndexOrThrow(_stmt, "pullSeq")
        val _columnIndexOfLastMsgStatus: Int = getColumnIndexOrThrow(_stmt, "lastMsgStatus")
        val _columnIndexOfLastSenderId: Int = getColumnIndexOrThrow(_stmt, "lastSenderId")
        val _columnIndexOfLastMsgId: Int = getColumnIndexOrThrow(_stmt, "lastMsgId")
        val _columnIndexOfLastClientMsgId: Int = getColumnIndexOrThrow(_stmt, "lastClientMsgId")
        val _result: MutableList<GroupChatConversationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GroupChatConversationEntity
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpLastMsgTime: Long
          _tmpLastMsgTime = _stmt.getLong(_columnIndexOfLastMsgTime)
          val _tmpLastMsgPreview: String
          _tmpLastMsgPreview = _stmt.getText(_columnIndexOfLastMsgPreview)
          val _tmpUnreadCount: Int
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
          val _tmpPullSeq: Long
          _tmpPullSeq = _stmt.getLong(_columnIndexOfPullSeq)
          val _tmpLastMsgStatus: Int
          _tmpLastMsgStatus = _stmt.getLong(_columnIndexOfLastMsgStatus).toInt()
          val _tmpLastSenderId: Long
          _tmpLastSenderId = _stmt.getLong(_columnIndexOfLastSenderId)
          val _tmpLastMsgId: Long
          _tmpLastMsgId = _stmt.getLong(_columnIndexOfLastMsgId)
          val _tmpLastClientMsgId: String
          _tmpLastClientMsgId = _stmt.getText(_columnIndexOfLastClientMsgId)
          _item =
              GroupChatConversationEntity(_tmpGroupId,_tmpLastMsgTime,_tmpLastMsgPreview,_tmpUnreadCount,_tmpPullSeq,_tmpLastMsgStatus,_tmpLastSenderId,_tmpLastMsgId,_tmpLastClientMsgId)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Deletes the row for this groupId inside a write transaction; an unknown groupId deletes
   * nothing and raises no error.
   */
  public override suspend fun delete(groupId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM group_chat_conversation WHERE groupId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Empty because every entity field is a Long, Int or String that is bound and read directly,
     * so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
