/*
 * Stores and queries group chat messages in the group_chat_message table, where each row carries a
 * local id, a groupId, a server msg_id, a clientMsgId, a seq and display flags. Every method
 * prepares SQL on the connection given by performSuspending (or by createFlow for the
 * observed list), binds arguments by 1-based position, reads rows by column name into
 * GroupChatMessageEntity objects and closes the statement in a finally block. Reads pass (true,
 * false) to performSuspending and writes pass (false, true), and new queries should follow the same
 * pairing. The recent-message queries and trimGroup share one ordering key: msg_id when it is
 * nonzero, otherwise insertTimeKey. Hiding a message sets isDeleted, and the display queries then
 * filter on isDeleted = 0 and createTime >= joinTime, but lookups by id or seq and trimming do not
 * apply those filters.
 */
package com.nortavo.client.share.database.dao

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.nortavo.client.share.database.entity.GroupChatMessageEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class GroupChatMessageDao_Impl(
  __db: RoomDatabase,
) : GroupChatMessageDao {
  /**
   * The one database handle used by every method, passed to performSuspending or createFlow
   * on each call; the class keeps no other state.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by insert and insertAll, so the INSERT text and its binding
   * order are defined in a single place.
   */
  private val __insertAdapterOfGroupChatMessageEntity: EntityInsertAdapter<GroupChatMessageEntity>
  init {
    this.__db = __db
    // The adapter pairs the SQL from createQuery with bind, which fills the fourteen placeholders
    // for one entity at a time.
    this.__insertAdapterOfGroupChatMessageEntity = object : EntityInsertAdapter<GroupChatMessageEntity>() {
      // OR REPLACE means a new row that conflicts with an existing row on a unique constraint
      // removes the old row and writes the new one. The first value goes through nullif(?, 0), so
      // an entity whose id is 0 is written with a NULL id instead of 0.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `group_chat_message` (`id`,`groupId`,`senderId`,`type`,`content`,`createTime`,`msg_id`,`insertTimeKey`,`clientMsgId`,`seq`,`status`,`showTime`,`privacyWordFlag`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions 1 to 14 follow the column list in createQuery exactly. Adding,
      // removing or reordering a column means changing both the list and these indexes, or values
      // land in the wrong columns.
      override fun bind(statement: SQLiteStatement, entity: GroupChatMessageEntity) {
        // The id is bound unchanged, and the SQL turns 0 into NULL. Callers that insert a message
        // that is not yet stored can therefore leave id at 0.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.groupId)
        statement.bindLong(3, entity.senderId)
        // The Int fields type, status, showTime, privacyWordFlag and isDeleted are widened to Long
        // for binding. The read paths narrow them back with toInt, so a stored value outside the
        // Int range would wrap.
        statement.bindLong(4, entity.type.toLong())
        // content is the only field bound with bindBlob, and every read path gets it back with
        // getBlob as a ByteArray.
        statement.bindBlob(5, entity.content)
        statement.bindLong(6, entity.createTime)
        statement.bindLong(7, entity.msg_id)
        statement.bindLong(8, entity.insertTimeKey)
        // clientMsgId is bound with bindText. That call is also used wherever a clientMsgId is a
        // query argument below.
        statement.bindText(9, entity.clientMsgId)
        statement.bindLong(10, entity.seq)
        statement.bindLong(11, entity.status.toLong())
        statement.bindLong(12, entity.showTime.toLong())
        statement.bindLong(13, entity.privacyWordFlag.toLong())
        statement.bindLong(14, entity.isDeleted.toLong())
      }
    }
  }

  /**
   * Writes one message through the shared adapter, so an entity that collides with a stored row
   * replaces that row.
   */
  public override suspend fun insert(message: GroupChatMessageEntity): Unit = performSuspending(__db, false,
      true) { __connection ->
    __insertAdapterOfGroupChatMessageEntity.insert(__connection, message)
  }

  /**
   * Passes the whole list to the same adapter in one write call, so every element follows the same
   * replace-on-conflict rule as insert.
   */
  public override suspend fun insertAll(messages: List<GroupChatMessageEntity>): Unit = performSuspending(__db,
      false, true) { __connection ->
    __insertAdapterOfGroupChatMessageEntity.insert(__connection, messages)
  }

  public override suspend fun getRecent(
    groupId: Long,
    limit: Int,
    joinTime: Long,
  ): List<GroupChatMessageEntity> {
    // Rows sort by msg_id, or by insertTimeKey while msg_id is 0, newest first. For example, keys
    // 120 (msg_id), 130 (insertTimeKey of an unsent row) and 125 (msg_id) come back as 130, 125,
    // 120. Rows created before joinTime or marked deleted are left out.
    val _sql: String = "SELECT * FROM group_chat_message WHERE groupId = ? AND isDeleted = 0 AND createTime >= ? ORDER BY CASE WHEN msg_id = 0 THEN insertTimeKey ELSE msg_id END DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound in placeholder order: groupId, then joinTime, then limit. This is
        // not the order of the method's own parameters, which list limit before joinTime.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, joinTime)
        _argIndex = 3
        // LIMIT takes the Int limit widened to Long. In SQLite a negative limit means no limit,
        // and 0 returns an empty list.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column indexes are looked up by name once, before the row loop. The result therefore
        // does not depend on the column order that SELECT * produces.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msg_id")
        val _columnIndexOfInsertTimeKey: Int = getColumnIndexOrThrow(_stmt, "insertTimeKey")
        val _columnIndexOfClientMsgId: Int = getColumnIndexOrThrow(_stmt, "clientMsgId")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
        val _columnIndexOfPrivacyWordFlag: Int = getColumnIndexOrThrow(_stmt, "privacyWordFlag")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<GroupChatMessageEntity> = mutableListOf()
        // Each true result from step yields one row, so the loop adds one entity per row. With
        // no matching rows the method returns an empty list, not null.
        while (_stmt.step()) {
          val _item: GroupChatMessageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpType: Int
          // The column is read as a Long and narrowed with toInt, mirroring the widening done in
          // bind.
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: ByteArray
          _tmpContent = _stmt.getBlob(_columnIndexOfContent)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMsg_id: Long
          _tmpMsg_id = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpInsertTimeKey: Long
          _tmpInsertTimeKey = _stmt.getLong(_columnIndexOfInsertTimeKey)
          val _tmpClientMsgId: String
          // clientMsgId is read into a non-null String, matching how insert binds it.
          _tmpClientMsgId = _stmt.getText(_columnIndexOfClientMsgId)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpShowTime: Int
          _tmpShowTime = _stmt.getLong(_columnIndexOfShowTime).toInt()
          val _tmpPrivacyWordFlag: Int
          _tmpPrivacyWordFlag = _stmt.getLong(_columnIndexOfPrivacyWordFlag).toInt()
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Constructor arguments are positional, in the same field order the insert binds. A
          // reordered entity constructor would silently mix up same-typed Long fields.
          _item = GroupChatMessageEntity(_tmpId,_tmpGroupId,_tmpSenderId,_tmpType,_tmpContent,_tmpCreateTime,_tmpMsg_id,_tmpInsertTimeKey,_tmpClientMsgId,_tmpSeq,_tmpStatus,_tmpShowTime,_tmpPrivacyWordFlag,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so a failing read or a failing constructor still
        // releases it before the exception propagates.
        _stmt.close()
      }
    }
  }

  public override suspend fun getByMsgId(groupId: Long, msgId: Long): GroupChatMessageEntity? {
    // This lookup has no isDeleted or joinTime filter, so soft-deleted rows are still found.
    // Passing msgId 0 matches any row in the group whose msg_id is still 0, and LIMIT 1 returns
    // whichever of those rows SQLite yields first.
    val _sql: String = "SELECT * FROM group_chat_message WHERE groupId = ? AND msg_id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, msgId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msg_id")
        val _columnIndexOfInsertTimeKey: Int = getColumnIndexOrThrow(_stmt, "insertTimeKey")
        val _columnIndexOfClientMsgId: Int = getColumnIndexOrThrow(_stmt, "clientMsgId")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
        val _columnIndexOfPrivacyWordFlag: Int = getColumnIndexOrThrow(_stmt, "privacyWordFlag")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        // Only the first row is read. The result stays null when the query produces no row.
        val _result: GroupChatMessageEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: ByteArray
          _tmpContent = _stmt.getBlob(_columnIndexOfContent)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMsg_id: Long
          _tmpMsg_id = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpInsertTimeKey: Long
          _tmpInsertTimeKey = _stmt.getLong(_columnIndexOfInsertTimeKey)
          val _tmpClientMsgId: String
          _tmpClientMsgId = _stmt.getText(_columnIndexOfClientMsgId)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpShowTime: Int
          _tmpShowTime = _stmt.getLong(_columnIndexOfShowTime).toInt()
          val _tmpPrivacyWordFlag: Int
          _tmpPrivacyWordFlag = _stmt.getLong(_columnIndexOfPrivacyWordFlag).toInt()
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = GroupChatMessageEntity(_tmpId,_tmpGroupId,_tmpSenderId,_tmpType,_tmpContent,_tmpCreateTime,_tmpMsg_id,_tmpInsertTimeKey,_tmpClientMsgId,_tmpSeq,_tmpStatus,_tmpShowTime,_tmpPrivacyWordFlag,_tmpIsDeleted)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByClientMsgId(clientMsgId: String): GroupChatMessageEntity? {
    // The match is on clientMsgId alone, across all groups and including soft-deleted rows. If
    // several rows share the value, LIMIT 1 returns the first one SQLite yields.
    val _sql: String = "SELECT * FROM group_chat_message WHERE clientMsgId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientMsgId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msg_id")
        val _columnIndexOfInsertTimeKey: Int = getColumnIndexOrThrow(_stmt, "insertTimeKey")
        val _columnIndexOfClientMsgId: Int = getColumnIndexOrThrow(_stmt, "clientMsgId")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
        val _columnIndexOfPrivacyWordFlag: Int = getColumnIndexOrThrow(_stmt, "privacyWordFlag")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: GroupChatMessageEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: ByteArray
          _tmpContent = _stmt.getBlob(_columnIndexOfContent)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMsg_id: Long
          _tmpMsg_id = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpInsertTimeKey: Long
          _tmpInsertTimeKey = _stmt.getLong(_columnIndexOfInsertTimeKey)
          val _tmpClientMsgId: String
          _tmpClientMsgId = _stmt.getText(_columnIndexOfClientMsgId)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpShowTime: Int
          _tmpShowTime = _stmt.getLong(_columnIndexOfShowTime).toInt()
          val _tmpPrivacyWordFlag: Int
          _tmpPrivacyWordFlag = _stmt.getLong(_columnIndexOfPrivacyWordFlag).toInt()
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = GroupChatMessageEntity(_tmpId,_tmpGroupId,_tmpSenderId,_tmpType,_tmpContent,_tmpCreateTime,_tmpMsg_id,_tmpInsertTimeKey,_tmpClientMsgId,_tmpSeq,_tmpStatus,_tmpShowTime,_tmpPrivacyWordFlag,_tmpIsDeleted)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLocalSeqs(groupId: Long): List<Long> {
    // Returns only positive seq values in ascending order, leaving out rows whose seq is 0 or
    // negative. Soft-deleted rows and rows before any join time are still included.
    val _sql: String = "SELECT seq FROM group_chat_message WHERE groupId = ? AND seq > 0 ORDER BY seq ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // The query selects the single seq column, so position 0 is read directly with no name
          // lookup.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun pageBackward(
    groupId: Long,
    cursor: Long,
    pageSize: Int,
    joinTime: Long,
  ): List<GroupChatMessageEntity> {
    // Fetches the page older than cursor using msg_id only, newest first, so unsent rows with
    // msg_id 0 never appear here. With cursor 200 and pageSize 3, stored msg_ids 199, 197, 150 and
    // 120 give 199, 197 and 150; passing 150 as the next cursor then returns 120.
    val _sql: String = "SELECT * FROM group_chat_message WHERE groupId = ? AND msg_id > 0 AND msg_id < ? AND isDeleted = 0 AND createTime >= ? ORDER BY msg_id DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        // The cursor bound is exclusive (msg_id < ?), so the row at the cursor is not repeated on
        // the next page.
        _stmt.bindLong(_argIndex, cursor)
        _argIndex = 3
        _stmt.bindLong(_argIndex, joinTime)
        _argIndex = 4
        _stmt.bindLong(_argIndex, pageSize.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msg_id")
        val _columnIndexOfInsertTimeKey: Int = getColumnIndexOrThrow(_stmt, "insertTimeKey")
        val _columnIndexOfClientMsgId: Int = getColumnIndexOrThrow(_stmt, "clientMsgId")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
        val _columnIndexOfPrivacyWordFlag: Int = getColumnIndexOrThrow(_stmt, "privacyWordFlag")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<GroupChatMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GroupChatMessageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: ByteArray
          _tmpContent = _stmt.getBlob(_columnIndexOfContent)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMsg_id: Long
          _tmpMsg_id = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpInsertTimeKey: Long
          _tmpInsertTimeKey = _stmt.getLong(_columnIndexOfInsertTimeKey)
          val _tmpClientMsgId: String
          _tmpClientMsgId = _stmt.getText(_columnIndexOfClientMsgId)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpShowTime: Int
          _tmpShowTime = _stmt.getLong(_columnIndexOfShowTime).toInt()
          val _tmpPrivacyWordFlag: Int
          _tmpPrivacyWordFlag = _stmt.getLong(_columnIndexOfPrivacyWordFlag).toInt()
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = GroupChatMessageEntity(_tmpId,_tmpGroupId,_tmpSenderId,_tmpType,_tmpContent,_tmpCreateTime,_tmpMsg_id,_tmpInsertTimeKey,_tmpClientMsgId,_tmpSeq,_tmpStatus,_tmpShowTime,_tmpPrivacyWordFlag,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeRecent(
    groupId: Long,
    limit: Int,
    joinTime: Long,
  ): Flow<List<GroupChatMessageEntity>> {
    // Same SQL and ordering as getRecent. Keep the two in step so the observed list and the
    // one-shot list agree.
    val _sql: String = "SELECT * FROM group_chat_message WHERE groupId = ? AND isDeleted = 0 AND createTime >= ? ORDER BY CASE WHEN msg_id = 0 THEN insertTimeKey ELSE msg_id END DESC LIMIT ?"
    // The array names group_chat_message as the table this flow depends on. A change to that table
    // makes the block run again and emit a fresh list. The block itself matches getRecent,
    // including the binding order and the close in finally.
    return createFlow(__db, false, arrayOf("group_chat_message")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders again take groupId, joinTime and limit in that order, unlike the parameter
        // order of observeRecent.
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, joinTime)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msg_id")
        val _columnIndexOfInsertTimeKey: Int = getColumnIndexOrThrow(_stmt, "insertTimeKey")
        val _columnIndexOfClientMsgId: Int = getColumnIndexOrThrow(_stmt, "clientMsgId")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
        val _columnIndexOfPrivacyWordFlag: Int = getColumnIndexOrThrow(_stmt, "privacyWordFlag")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<GroupChatMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GroupChatMessageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: ByteArray
          _tmpContent = _stmt.getBlob(_columnIndexOfContent)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMsg_id: Long
          _tmpMsg_id = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpInsertTimeKey: Long
          _tmpInsertTimeKey = _stmt.getLong(_columnIndexOfInsertTimeKey)
          val _tmpClientMsgId: String
          _tmpClientMsgId = _stmt.getText(_columnIndexOfClientMsgId)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpShowTime: Int
          _tmpShowTime = _stmt.getLong(_columnIndexOfShowTime).toInt()
          val _tmpPrivacyWordFlag: Int
          _tmpPrivacyWordFlag = _stmt.getLong(_columnIndexOfPrivacyWordFlag).toInt()
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = GroupChatMessageEntity(_tmpId,_tmpGroupId,_tmpSenderId,_tmpType,_tmpContent,_tmpCreateTime,_tmpMsg_id,_tmpInsertTimeKey,_tmpClientMsgId,_tmpSeq,_tmpStatus,_tmpShowTime,_tmpPrivacyWordFlag,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of the group except the keepCount rows with the largest ordering key, using
   * msg_id or insertTimeKey when msg_id is 0. For example, with keys 10, 20, 30, 40 and 50 and
   * keepCount 2, rows 50 and 40 stay. The inner SELECT does not filter on isDeleted or createTime,
   * so soft-deleted rows count toward keepCount.
   */
  public override suspend fun trimGroup(groupId: Long, keepCount: Int): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM group_chat_message WHERE groupId = ? AND id NOT IN (SELECT id FROM group_chat_message WHERE groupId = ? ORDER BY CASE WHEN msg_id = 0 THEN insertTimeKey ELSE msg_id END DESC LIMIT ?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // groupId fills two placeholders: the outer DELETE and the inner SELECT that picks the rows
      // to keep.
      _stmt.bindLong(_argIndex, groupId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, groupId)
      _argIndex = 3
      // With keepCount 0 the inner SELECT is empty and every row of the group is deleted. A
      // negative keepCount removes the SQLite limit, so nothing is deleted.
      _stmt.bindLong(_argIndex, keepCount.toLong())
      // step is called once to run the statement. Its return value is not used, and a group
      // with nothing to delete changes no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row of the group outright, including soft-deleted ones, unlike the isDeleted
   * flag that markDeletedByMsgId and markDeletedByClientMsgId set.
   */
  public override suspend fun deleteGroup(groupId: Long): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM group_chat_message WHERE groupId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // step runs the DELETE once after groupId is bound, and a group with no rows changes
      // nothing.
      _stmt.bindLong(_argIndex, groupId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes seq, msg_id, status and privacyWordFlag onto every row with this clientMsgId, in any
   * group. If no row matches, nothing changes and no error is raised. Once msg_id becomes nonzero,
   * the row sorts by msg_id instead of insertTimeKey and becomes visible to pageBackward and
   * getMessagesBetween.
   */
  public override suspend fun reconcileByClientMsgId(
    clientMsgId: String,
    seq: Long,
    msgId: Long,
    status: Int,
    privacyWordFlag: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE group_chat_message SET seq = ?, msg_id = ?, status = ?, privacyWordFlag = ? WHERE clientMsgId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, seq)
      _argIndex = 2
      _stmt.bindLong(_argIndex, msgId)
      _argIndex = 3
      // status and privacyWordFlag are widened to Long, like the other Int columns in bind.
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 4
      _stmt.bindLong(_argIndex, privacyWordFlag.toLong())
      _argIndex = 5
      // clientMsgId is bound last, at position 5, because its placeholder is in the WHERE clause
      // after the four SET placeholders.
      _stmt.bindText(_argIndex, clientMsgId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Soft-deletes by setting isDeleted = 1. The row stays in the table and drops out of the queries
   * that filter isDeleted = 0. Passing msgId 0 marks every row of the group whose msg_id is still
   * 0.
   */
  public override suspend fun markDeletedByMsgId(groupId: Long, msgId: Long): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE group_chat_message SET isDeleted = 1 WHERE groupId = ? AND msg_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      _argIndex = 2
      // msgId fills the second placeholder, after groupId, to match the WHERE clause order.
      _stmt.bindLong(_argIndex, msgId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Soft-deletes like markDeletedByMsgId, but matches on clientMsgId within one group, so a row
   * can be hidden before it has a server msg_id.
   */
  public override suspend fun markDeletedByClientMsgId(groupId: Long, clientMsgId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE group_chat_message SET isDeleted = 1 WHERE groupId = ? AND clientMsgId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, groupId)
      _argIndex = 2
      // clientMsgId is bound as a string at position 2, after groupId.
      _stmt.bindText(_argIndex, clientMsgId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets only msg_id and privacyWordFlag for rows with this clientMsgId, leaving seq and status as
   * they were, unlike reconcileByClientMsgId. Like that method, it is not limited to one group.
   */
  public override suspend fun updateMsgIdByClientMsgId(
    clientMsgId: String,
    msgId: Long,
    privacyWordFlag: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE group_chat_message SET msg_id = ?, privacyWordFlag = ? WHERE clientMsgId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, msgId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, privacyWordFlag.toLong())
      _argIndex = 3
      // clientMsgId takes the last placeholder, after msgId and privacyWordFlag, because it sits
      // in the WHERE clause.
      _stmt.bindText(_argIndex, clientMsgId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getLatestMessage(groupId: Long, joinTime: Long):
      GroupChatMessageEntity? {
    // Uses the getRecent filter and ordering with a fixed LIMIT 1, so it returns the row getRecent
    // would list first, or null for an empty result.
    val _sql: String = "SELECT * FROM group_chat_message WHERE groupId = ? AND isDeleted = 0 AND createTime >= ? ORDER BY CASE WHEN msg_id = 0 THEN insertTimeKey ELSE msg_id END DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        // joinTime is the second placeholder. No limit is bound because LIMIT 1 is written into
        // the SQL.
        _stmt.bindLong(_argIndex, joinTime)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msg_id")
        val _columnIndexOfInsertTimeKey: Int = getColumnIndexOrThrow(_stmt, "insertTimeKey")
        val _columnIndexOfClientMsgId: Int = getColumnIndexOrThrow(_stmt, "clientMsgId")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
        val _columnIndexOfPrivacyWordFlag: Int = getColumnIndexOrThrow(_stmt, "privacyWordFlag")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: GroupChatMessageEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: ByteArray
          _tmpContent = _stmt.getBlob(_columnIndexOfContent)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMsg_id: Long
          _tmpMsg_id = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpInsertTimeKey: Long
          _tmpInsertTimeKey = _stmt.getLong(_columnIndexOfInsertTimeKey)
          val _tmpClientMsgId: String
          _tmpClientMsgId = _stmt.getText(_columnIndexOfClientMsgId)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpShowTime: Int
          _tmpShowTime = _stmt.getLong(_columnIndexOfShowTime).toInt()
          val _tmpPrivacyWordFlag: Int
          _tmpPrivacyWordFlag = _stmt.getLong(_columnIndexOfPrivacyWordFlag).toInt()
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = GroupChatMessageEntity(_tmpId,_tmpGroupId,_tmpSenderId,_tmpType,_tmpContent,_tmpCreateTime,_tmpMsg_id,_tmpInsertTimeKey,_tmpClientMsgId,_tmpSeq,_tmpStatus,_tmpShowTime,_tmpPrivacyWordFlag,_tmpIsDeleted)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestMessageTime(groupId: Long): Long? {
    // Applies no joinTime filter, so it can report a createTime older than what getRecent shows.
    val _sql: String = "SELECT MAX(createTime) FROM group_chat_message WHERE groupId = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        val _result: Long?
        if (_stmt.step()) {
          // MAX over zero matching rows still yields one row holding NULL. isNull maps that row to
          // a null result instead of 0.
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // The aggregate always produces a row, so this branch is reached only if step reports
          // none.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestServerMsgId(groupId: Long): Long? {
    // msg_id > 0 skips unsent rows, and soft-deleted rows still count. The result is null when the
    // group has no row with a positive msg_id, for the same NULL-row reason as
    // getLatestMessageTime.
    val _sql: String = "SELECT MAX(msg_id) FROM group_chat_message WHERE groupId = ? AND msg_id > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // A non-NULL maximum is read from column 0, the only column the aggregate returns.
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMessagesBetween(
    groupId: Long,
    startMsgId: Long,
    cursorMsgId: Long,
    joinTime: Long,
  ): List<GroupChatMessageEntity> {
    // Returns the half-open range [startMsgId, cursorMsgId) in ascending msg_id order. For
    // example, start 100 and cursor 105 give msg_ids 100 to 104 where they are stored and visible.
    // Because msg_id > 0 is also required, a startMsgId of 0 or less still leaves out unsent rows.
    // There is no LIMIT.
    val _sql: String = "SELECT * FROM group_chat_message WHERE groupId = ? AND msg_id > 0 AND msg_id >= ? AND msg_id < ? AND isDeleted = 0 AND createTime >= ? ORDER BY msg_id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        // startMsgId is inclusive, and cursorMsgId at the next placeholder is exclusive, matching
        // the cursor rule of pageBackward.
        _stmt.bindLong(_argIndex, startMsgId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, cursorMsgId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, joinTime)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "senderId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "createTime")
        val _columnIndexOfMsgId: Int = getColumnIndexOrThrow(_stmt, "msg_id")
        val _columnIndexOfInsertTimeKey: Int = getColumnIndexOrThrow(_stmt, "insertTimeKey")
        val _columnIndexOfClientMsgId: Int = getColumnIndexOrThrow(_stmt, "clientMsgId")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "seq")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfShowTime: Int = getColumnIndexOrThrow(_stmt, "showTime")
        val _columnIndexOfPrivacyWordFlag: Int = getColumnIndexOrThrow(_stmt, "privacyWordFlag")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<GroupChatMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GroupChatMessageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGroupId: Long
          _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
          val _tmpSenderId: Long
          _tmpSenderId = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpContent: ByteArray
          _tmpContent = _stmt.getBlob(_columnIndexOfContent)
          val _tmpCreateTime: Long
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime)
          val _tmpMsg_id: Long
          _tmpMsg_id = _stmt.getLong(_columnIndexOfMsgId)
          val _tmpInsertTimeKey: Long
          _tmpInsertTimeKey = _stmt.getLong(_columnIndexOfInsertTimeKey)
          val _tmpClientMsgId: String
          _tmpClientMsgId = _stmt.getText(_columnIndexOfClientMsgId)
          val _tmpSeq: Long
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpShowTime: Int
          _tmpShowTime = _stmt.getLong(_columnIndexOfShowTime).toInt()
          val _tmpPrivacyWordFlag: Int
          _tmpPrivacyWordFlag = _stmt.getLong(_columnIndexOfPrivacyWordFlag).toInt()
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = GroupChatMessageEntity(_tmpId,_tmpGroupId,_tmpSenderId,_tmpType,_tmpContent,_tmpCreateTime,_tmpMsg_id,_tmpInsertTimeKey,_tmpClientMsgId,_tmpSeq,_tmpStatus,_tmpShowTime,_tmpPrivacyWordFlag,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only status for every row with this clientMsgId, in any group. A clientMsgId with no
   * stored row is a no-op.
   */
  public override suspend fun updateStatusByClientMsgId(clientMsgId: String, status: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE group_chat_message SET status = ? WHERE clientMsgId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, clientMsgId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun existsMessage(
    groupId: Long,
    msgId: Long,
    clientMsgId: String,
    joinTime: Long,
  ): Boolean {
    // The msg_id branch requires msg_id > 0, so a msgId of 0 can match only through the
    // clientMsgId branch. That branch ignores rows whose stored clientMsgId is empty. Soft-deleted
    // rows and rows before joinTime never count as existing here.
    val _sql: String =
        "SELECT EXISTS(SELECT 1 FROM group_chat_message WHERE groupId = ? AND isDeleted = 0 AND createTime >= ? AND ((msg_id > 0 AND msg_id = ?) OR (clientMsgId != '' AND clientMsgId = ?)))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the SQL order: groupId, joinTime, msgId, then clientMsgId. This is not
        // the parameter order of existsMessage.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, joinTime)
        _argIndex = 3
        _stmt.bindLong(_argIndex, msgId)
        _argIndex = 4
        _stmt.bindText(_argIndex, clientMsgId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          // EXISTS returns a single integer, 0 or 1, and any nonzero value becomes true.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun existsSeq(groupId: Long, seq: Long): Boolean {
    // Checks seq alone, with no isDeleted or joinTime filter, so a seq held by a soft-deleted row
    // still reports true.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM group_chat_message WHERE groupId = ? AND seq = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, groupId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, seq)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          // EXISTS gives 0 or 1 in column 0, and any nonzero value becomes true.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no converter classes, because every column maps directly to a Long, an Int, a String
     * or a ByteArray in the code above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
