/*
 * Implements a Room database over five SQLite tables: group membership rows, group chat messages,
 * per-group conversations, user info and group chat info. Room calls createOpenDelegate when the
 * file is opened; the delegate creates, drops and validates the schema. createInvalidationTracker
 * and clearAllTables name the same five tables. One DAO instance per DAO type is built lazily on
 * first request and bound to this database. A column or index change has to be made the same way
 * in the CREATE statements, in the matching onValidateSchema block and in the identity hash, or
 * opening the database fails validation.
 */
package com.nortavo.client.share.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.nortavo.client.share.database.dao.GroupChatConversationDao
import com.nortavo.client.share.database.dao.GroupChatConversationDao_Impl
import com.nortavo.client.share.database.dao.GroupChatDao
import com.nortavo.client.share.database.dao.GroupChatDao_Impl
import com.nortavo.client.share.database.dao.GroupChatInfoDao
import com.nortavo.client.share.database.dao.GroupChatInfoDao_Impl
import com.nortavo.client.share.database.dao.GroupChatMessageDao
import com.nortavo.client.share.database.dao.GroupChatMessageDao_Impl
import com.nortavo.client.share.database.dao.UserInfoDao
import com.nortavo.client.share.database.dao.UserInfoDao_Impl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so threads racing on the first
   * groupChatDao() call still share one GroupChatDao_Impl. Each DAO is created with this database
   * as its argument, and the same pattern repeats for the four fields below.
   */
  private val _groupChatDao: Lazy<GroupChatDao> = lazy {
    GroupChatDao_Impl(this)
  }

  private val _groupChatMessageDao: Lazy<GroupChatMessageDao> = lazy {
    GroupChatMessageDao_Impl(this)
  }

  private val _groupChatConversationDao: Lazy<GroupChatConversationDao> = lazy {
    GroupChatConversationDao_Impl(this)
  }

  private val _userInfoDao: Lazy<UserInfoDao> = lazy {
    UserInfoDao_Impl(this)
  }

  private val _groupChatInfoDao: Lazy<GroupChatInfoDao> = lazy {
    GroupChatInfoDao_Impl(this)
  }

  /**
   * The returned delegate holds every schema step Room runs on a connection: table creation for a
   * new file, dropping, the open hook, the migration hooks and validation of an existing file.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 1. The second string is the identity hash, the
    // same value that createAllTables writes into room_master_table; Room compares the stored copy
    // with this one on open. The third is the legacy hash.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "a2767bad98232f44c4467a7aa0e8c137", "e1964c105cebe470f9cc7aecdd9b1c29") {
      // Runs only for a new database file. Each statement uses IF NOT EXISTS, so running it again
      // leaves existing tables and their rows untouched.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite key (groupId, userId) allows one row per user per group; inserting the
        // same pair twice conflicts. Only nickname may be NULL here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_group_chat_relation` (`groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `nickname` TEXT, `role` INTEGER NOT NULL, `joinTime` INTEGER NOT NULL, `muteUntil` INTEGER NOT NULL, `isNotDisturb` INTEGER NOT NULL, `lastReadTime` INTEGER NOT NULL, `deletedMaxMsgId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `userId`))")
        // The primary key leads with groupId, so this separate index serves lookups by userId
        // alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_group_chat_relation_userId` ON `user_group_chat_relation` (`userId`)")
        // id is the AUTOINCREMENT row key, while msg_id and seq are ordinary columns. The two
        // indexes below both lead with groupId to serve per-group access by msg_id or by seq.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `group_chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` BLOB NOT NULL, `createTime` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `insertTimeKey` INTEGER NOT NULL, `clientMsgId` TEXT NOT NULL, `seq` INTEGER NOT NULL, `status` INTEGER NOT NULL, `showTime` INTEGER NOT NULL, `privacyWordFlag` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_chat_message_groupId_msg_id` ON `group_chat_message` (`groupId`, `msg_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_group_chat_message_groupId_seq` ON `group_chat_message` (`groupId`, `seq`)")
        // Keyed by groupId alone, so this table holds at most one row per group.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `group_chat_conversation` (`groupId` INTEGER NOT NULL, `lastMsgTime` INTEGER NOT NULL, `lastMsgPreview` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `pullSeq` INTEGER NOT NULL, `lastMsgStatus` INTEGER NOT NULL, `lastSenderId` INTEGER NOT NULL, `lastMsgId` INTEGER NOT NULL, `lastClientMsgId` TEXT NOT NULL, PRIMARY KEY(`groupId`))")
        // name and headImg are the only nullable columns; every other column is NOT NULL and needs
        // a value on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`userId` INTEGER NOT NULL, `name` TEXT, `headImg` TEXT, `faceId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `prettyId` INTEGER NOT NULL, `frameId` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
        // avatar is the only nullable column; name and urlList are TEXT NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `group_chat_info` (`groupId` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `ownerId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `urlList` TEXT NOT NULL, `isOwnerInvitation` INTEGER NOT NULL, `groupStatus` INTEGER NOT NULL, `muteEndTime` INTEGER NOT NULL, PRIMARY KEY(`groupId`))")
        // room_master_table is absent from dropAllTables. INSERT OR REPLACE overwrites the row
        // with id 42, so repeated runs leave a single stored hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2767bad98232f44c4467a7aa0e8c137')")
      }

      // Drops the five entity tables and leaves room_master_table in place. A later
      // createAllTables replaces its hash row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_group_chat_relation`")
        connection.execSQL("DROP TABLE IF EXISTS `group_chat_message`")
        connection.execSQL("DROP TABLE IF EXISTS `group_chat_conversation`")
        connection.execSQL("DROP TABLE IF EXISTS `user_info`")
        connection.execSQL("DROP TABLE IF EXISTS `group_chat_info`")
      }

      // Empty, so a new database starts with no rows in any table.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Hooks change tracking to each opened connection. Without it, observers registered
        // through createInvalidationTracker would never be notified of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migrations run. None of the five tables created
        // here is an FTS table.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the five tables in a fixed order: user_group_chat_relation, group_chat_message,
      // group_chat_conversation, user_info, group_chat_info. For each one it builds the expected
      // TableInfo and compares it with TableInfo.read from the live file. The first mismatch
      // returns at once, so a message names only one table even when several differ.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // TableInfo.Column takes name, SQL type, notNull, primary key position (0 means not in the
        // key), default value and origin. groupId gets position 1 and userId position 2, matching
        // PRIMARY KEY(`groupId`, `userId`); swapping those positions would fail validation.
        val _columnsUserGroupChatRelation: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserGroupChatRelation.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserGroupChatRelation.put("userId", TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches the nickname column declared as TEXT without NOT NULL.
        _columnsUserGroupChatRelation.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserGroupChatRelation.put("role", TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserGroupChatRelation.put("joinTime", TableInfo.Column("joinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserGroupChatRelation.put("muteUntil", TableInfo.Column("muteUntil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserGroupChatRelation.put("isNotDisturb", TableInfo.Column("isNotDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserGroupChatRelation.put("lastReadTime", TableInfo.Column("lastReadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserGroupChatRelation.put("deletedMaxMsgId", TableInfo.Column("deletedMaxMsgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty set means the live table must declare no foreign keys either.
        val _foreignKeysUserGroupChatRelation: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesUserGroupChatRelation: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // The index arguments are its name, unique = false, the column list and the sort orders.
        // They must match the CREATE INDEX statement, index name included.
        _indicesUserGroupChatRelation.add(TableInfo.Index("index_user_group_chat_relation_userId", false, listOf("userId"), listOf("ASC")))
        val _infoUserGroupChatRelation: TableInfo = TableInfo("user_group_chat_relation", _columnsUserGroupChatRelation, _foreignKeysUserGroupChatRelation, _indicesUserGroupChatRelation)
        val _existingUserGroupChatRelation: TableInfo = TableInfo.read(connection, "user_group_chat_relation")
        // TableInfo equality compares columns, foreign keys and indices. An extra index or a NOT
        // NULL change in the file is therefore enough to fail here.
        if (!_infoUserGroupChatRelation.equals(_existingUserGroupChatRelation)) {
          // trimMargin strips everything up to each '|'. The message names the table and its
          // entity class, followed by the expected and the found TableInfo text.
          return RoomOpenDelegate.ValidationResult(false, """
              |user_group_chat_relation(com.nortavo.client.share.database.entity.UserGroupChatEntity).
              | Expected:
              |""".trimMargin() + _infoUserGroupChatRelation + """
              |
              | Found:
              |""".trimMargin() + _existingUserGroupChatRelation)
        }
        val _columnsGroupChatMessage: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Only id has primary key position 1. AUTOINCREMENT is not part of the column description,
        // so the check does not compare it.
        _columnsGroupChatMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("senderId", TableInfo.Column("senderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("content", TableInfo.Column("content", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("msg_id", TableInfo.Column("msg_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("insertTimeKey", TableInfo.Column("insertTimeKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("clientMsgId", TableInfo.Column("clientMsgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("seq", TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("showTime", TableInfo.Column("showTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("privacyWordFlag", TableInfo.Column("privacyWordFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatMessage.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGroupChatMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesGroupChatMessage: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // Two non-unique composite indexes, listed in the same column order as their CREATE INDEX
        // statements: (groupId, msg_id) and (groupId, seq).
        _indicesGroupChatMessage.add(TableInfo.Index("index_group_chat_message_groupId_msg_id", false, listOf("groupId", "msg_id"), listOf("ASC", "ASC")))
        _indicesGroupChatMessage.add(TableInfo.Index("index_group_chat_message_groupId_seq", false, listOf("groupId", "seq"), listOf("ASC", "ASC")))
        val _infoGroupChatMessage: TableInfo = TableInfo("group_chat_message", _columnsGroupChatMessage, _foreignKeysGroupChatMessage, _indicesGroupChatMessage)
        val _existingGroupChatMessage: TableInfo = TableInfo.read(connection, "group_chat_message")
        if (!_infoGroupChatMessage.equals(_existingGroupChatMessage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |group_chat_message(com.nortavo.client.share.database.entity.GroupChatMessageEntity).
              | Expected:
              |""".trimMargin() + _infoGroupChatMessage + """
              |
              | Found:
              |""".trimMargin() + _existingGroupChatMessage)
        }
        // This table declares no indices, so any index added to the live table makes validation
        // fail.
        val _columnsGroupChatConversation: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGroupChatConversation.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("lastMsgTime", TableInfo.Column("lastMsgTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("lastMsgPreview", TableInfo.Column("lastMsgPreview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("unreadCount", TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("pullSeq", TableInfo.Column("pullSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("lastMsgStatus", TableInfo.Column("lastMsgStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("lastSenderId", TableInfo.Column("lastSenderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("lastMsgId", TableInfo.Column("lastMsgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatConversation.put("lastClientMsgId", TableInfo.Column("lastClientMsgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGroupChatConversation: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesGroupChatConversation: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoGroupChatConversation: TableInfo = TableInfo("group_chat_conversation", _columnsGroupChatConversation, _foreignKeysGroupChatConversation, _indicesGroupChatConversation)
        val _existingGroupChatConversation: TableInfo = TableInfo.read(connection, "group_chat_conversation")
        if (!_infoGroupChatConversation.equals(_existingGroupChatConversation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |group_chat_conversation(com.nortavo.client.share.database.entity.GroupChatConversationEntity).
              | Expected:
              |""".trimMargin() + _infoGroupChatConversation + """
              |
              | Found:
              |""".trimMargin() + _existingGroupChatConversation)
        }
        // name and headImg have notNull false here, matching the nullable columns in the user_info
        // CREATE statement.
        val _columnsUserInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserInfo.put("userId", TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("headImg", TableInfo.Column("headImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("faceId", TableInfo.Column("faceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("prettyId", TableInfo.Column("prettyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("frameId", TableInfo.Column("frameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesUserInfo: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoUserInfo: TableInfo = TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo)
        val _existingUserInfo: TableInfo = TableInfo.read(connection, "user_info")
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_info(com.nortavo.client.share.database.entity.UserInfoEntity).
              | Expected:
              |""".trimMargin() + _infoUserInfo + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        // avatar is the only column with notNull false, matching the group_chat_info CREATE
        // statement.
        val _columnsGroupChatInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGroupChatInfo.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("ownerId", TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("memberCount", TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("urlList", TableInfo.Column("urlList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("isOwnerInvitation", TableInfo.Column("isOwnerInvitation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("groupStatus", TableInfo.Column("groupStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGroupChatInfo.put("muteEndTime", TableInfo.Column("muteEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGroupChatInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesGroupChatInfo: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoGroupChatInfo: TableInfo = TableInfo("group_chat_info", _columnsGroupChatInfo, _foreignKeysGroupChatInfo, _indicesGroupChatInfo)
        val _existingGroupChatInfo: TableInfo = TableInfo.read(connection, "group_chat_info")
        if (!_infoGroupChatInfo.equals(_existingGroupChatInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |group_chat_info(com.nortavo.client.share.database.entity.GroupChatEntity).
              | Expected:
              |""".trimMargin() + _infoGroupChatInfo + """
              |
              | Found:
              |""".trimMargin() + _existingGroupChatInfo)
        }
        // Reached only when all five tables matched their expected TableInfo.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The maps are empty because the schema has no FTS shadow tables and no views. A write to any of
   * the five named tables is reported to that table's observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_group_chat_relation", "group_chat_message", "group_chat_conversation", "user_info", "group_chat_info")
  }

  public override fun clearAllTables() {
    // Deletes all rows from the five tables but keeps the tables themselves. The false flag says
    // no foreign keys are involved, which matches the empty foreign key sets in validation.
    super.performClear(false, "user_group_chat_relation", "group_chat_message", "group_chat_conversation", "user_info", "group_chat_info")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. The map keeps DAO
   * order because it is a LinkedHashMap.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(GroupChatDao::class, GroupChatDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GroupChatMessageDao::class, GroupChatMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GroupChatConversationDao::class, GroupChatConversationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserInfoDao::class, UserInfoDao_Impl.requiredConverters)
    _typeConvertersMap.put(GroupChatInfoDao::class, GroupChatInfoDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because this database defines no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns an empty list, whatever specs are passed in, so no automatic migration steps
   * are defined.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Creates GroupChatDao_Impl on the first call only; each later call returns that same instance.
   */
  public override fun groupChatDao(): GroupChatDao = _groupChatDao.value

  public override fun groupChatMessageDao(): GroupChatMessageDao = _groupChatMessageDao.value

  public override fun groupChatConversationDao(): GroupChatConversationDao =
      _groupChatConversationDao.value

  public override fun userInfoDao(): UserInfoDao = _userInfoDao.value

  public override fun groupChatInfoDao(): GroupChatInfoDao = _groupChatInfoDao.value
}
