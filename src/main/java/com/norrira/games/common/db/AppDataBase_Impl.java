/*
 * Defines the SQLite schema of the app's local database on top of the Room library, and hands out
 * one data-access object for each kind of stored record. When Room opens the file it works through
 * the open delegate. createAllTables builds twenty-three tables on a fresh file. onOpen switches
 * on foreign keys and starts change tracking. onValidateSchema compares each table's real layout
 * with the expected one before queries are served. The invalidation tracker and clearAllTables
 * name the same twenty-three tables, and each DAO getter builds its implementation at most once
 * per database object by double-checked locking on a volatile field.
 */
package com.norrira.games.common.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;

import com.norrira.games.common.db.dao.ChatMsgDBDao;
import com.norrira.games.common.db.dao.ChatMsgDBDao_Impl;
import com.norrira.games.common.db.dao.ChatSessionDBDao;
import com.norrira.games.common.db.dao.ChatSessionDBDao_Impl;
import com.norrira.games.common.db.dao.EmailBoxAttachmentDBDao;
import com.norrira.games.common.db.dao.EmailBoxAttachmentDBDao_Impl;
import com.norrira.games.common.db.dao.EmailDBDao;
import com.norrira.games.common.db.dao.EmailDBDao_Impl;
import com.norrira.games.common.db.dao.ErrorCodeDao;
import com.norrira.games.common.db.dao.ErrorCodeDao_Impl;
import com.norrira.games.common.db.dao.FriendAddRecordDBDao;
import com.norrira.games.common.db.dao.FriendAddRecordDBDao_Impl;
import com.norrira.games.common.db.dao.HistorySearchDao;
import com.norrira.games.common.db.dao.HistorySearchDao_Impl;
import com.norrira.games.common.db.dao.LocalRecordDBDao;
import com.norrira.games.common.db.dao.LocalRecordDBDao_Impl;
import com.norrira.games.common.db.dao.MusicInfoDao;
import com.norrira.games.common.db.dao.MusicInfoDao_Impl;
import com.norrira.games.common.db.dao.RoomChatEmojiHistoryDao;
import com.norrira.games.common.db.dao.RoomChatEmojiHistoryDao_Impl;
import com.norrira.games.common.db.dao.RoomCountryListDao;
import com.norrira.games.common.db.dao.RoomCountryListDao_Impl;
import com.norrira.games.common.db.dao.RoomGiftHistoryDao;
import com.norrira.games.common.db.dao.RoomGiftHistoryDao_Impl;
import com.norrira.games.common.db.dao.RoomGiftVideoDao;
import com.norrira.games.common.db.dao.RoomGiftVideoDao_Impl;
import com.norrira.games.common.db.dao.RoomHistoryDao;
import com.norrira.games.common.db.dao.RoomHistoryDao_Impl;
import com.norrira.games.common.db.dao.RoomThemeDao;
import com.norrira.games.common.db.dao.RoomThemeDao_Impl;
import com.norrira.games.common.db.dao.RoomTurntableDao;
import com.norrira.games.common.db.dao.RoomTurntableDao_Impl;
import com.norrira.games.common.db.dao.RoomUserShieldDao;
import com.norrira.games.common.db.dao.RoomUserShieldDao_Impl;
import com.norrira.games.common.db.dao.ShopConfigDao;
import com.norrira.games.common.db.dao.ShopConfigDao_Impl;
import com.norrira.games.common.db.dao.SysEventMsgSessionDBDao;
import com.norrira.games.common.db.dao.SysEventMsgSessionDBDao_Impl;
import com.norrira.games.common.db.dao.SysMsgDBDao;
import com.norrira.games.common.db.dao.SysMsgDBDao_Impl;
import com.norrira.games.common.db.dao.SysMsgSessionDBDao;
import com.norrira.games.common.db.dao.SysMsgSessionDBDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLite;

/**
 * The table names are written out separately in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and these lists have to be kept in step. A table
 * missing from the tracker list produces no change notifications for its writes. A table missing
 * from the clear list keeps its rows after clearAllTables. A table missing from the validation
 * sequence is never checked against its expected layout.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
  // instance when another thread published it; without volatile, a reader could observe the
  // reference before the constructor's writes were visible. Each field stays null until its getter
  // first runs, and nothing in this class sets it back to null.
  public volatile MusicInfoDao _musicInfoDao;

  // Backs getLocalRecordDao, which only assigns it while holding the lock on this object.
  public volatile LocalRecordDBDao _localRecordDao;

  // Backs getEmailDao; it is null until that getter's first call completes.
  public volatile EmailDBDao _emailDao;

  public volatile EmailBoxAttachmentDBDao _emailBoxAttachmentDao;

  public volatile ErrorCodeDao _errorCodeDao;

  // Backs getChatMsgDao; the chat, system-message and session DAOs each have their own field, so
  // creating one never creates another.
  public volatile ChatMsgDBDao _chatMsgDao;

  public volatile HistorySearchDao _historySearchDao;

  public volatile FriendAddRecordDBDao _friendAddRecordDao;

  public volatile ChatSessionDBDao _chatSessionDao;

  public volatile SysMsgDBDao _sysMsgDao;

  public volatile SysMsgSessionDBDao _sysMsgSessionDao;

  public volatile SysEventMsgSessionDBDao _sysEventMsgSessionDao;

  public volatile RoomGiftVideoDao _roomGiftVideoDao;

  public volatile RoomHistoryDao _roomHistoryDao;

  public volatile RoomChatEmojiHistoryDao _roomChatEmojiHistoryDao;

  public volatile RoomUserShieldDao _roomUserShieldDao;

  public volatile RoomGiftHistoryDao _roomGiftHistoryDao;

  public volatile ShopConfigDao _shopConfigDao;

  public volatile RoomCountryListDao _roomCountryListDao;

  public volatile RoomThemeDao _roomThemeDao;

  // Backs getRoomTurntableDao, the last of the twenty-one lazily built DAOs.
  public volatile RoomTurntableDao _roomTurntableDao;

  // Room asks for this delegate when it opens the database, and the delegate carries the create,
  // drop, open, migrate and validate steps for this schema. Apart from starting the invalidation
  // tracker in onOpen, the delegate touches no instance state, so it can be built before any DAO
  // exists.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version recorded in the file. The second is the identity
    // hash, which must be the same string that createAllTables writes into room_master_table,
    // because the stored hash is compared with it on open to catch a schema that changed without a
    // version bump. The third is an older-format hash that is accepted as an alternative match.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(25, "f7913c0194f4d1a6bafb25c2528ca880", "a3ed61fdae75b6c1e9319f253fff0073") {
      // Builds every table and index. IF NOT EXISTS turns each statement into a no-op for a table
      // that is already present, so running the method again on a partly built file does not
      // throw.
      @Override
      public void createAllTables(@NonNull SQLiteConnection connection) {
        // LocalRecordDBModel uses an AUTOINCREMENT key, so SQLite never hands a deleted id out
        // again. isFinished, num and ctTime are NOT NULL, while uid, roomType, the four
        // player-name columns and gameInfo may be null. Because the four name columns are fixed, a
        // row holds at most four names.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LocalRecordDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER, `isFinished` INTEGER NOT NULL, `title` TEXT, `date` TEXT, `roomType` INTEGER, `num` INTEGER NOT NULL, `p1Name` TEXT, `p2Name` TEXT, `p3Name` TEXT, `p4Name` TEXT, `gameInfo` TEXT, `ctTime` INTEGER NOT NULL)");
        // In EmailDBModel, id has no NOT NULL, unlike LocalRecordDBModel, and its expected column
        // in onValidateSchema mirrors this with notNull false; changing one side without the other
        // makes validation fail. Only overTime is mandatory, so eid, isRead and isGet may all come
        // back null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EmailDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `eid` INTEGER, `title` TEXT, `content` TEXT, `date` TEXT, `type` INTEGER, `source` TEXT, `isRead` INTEGER, `isGet` INTEGER, `overTime` INTEGER NOT NULL, `htmlContent` TEXT)");
        // gameMailId is a plain NOT NULL integer with no foreign key. Deleting an email row
        // therefore leaves its attachment rows in the table unless some other statement removes
        // them. imgUrl and dayNum may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EmailBoxAttachmentDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gameMailId` INTEGER NOT NULL, `typeAttachment` INTEGER NOT NULL, `value` INTEGER NOT NULL, `count` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `imgUrl` TEXT, `dayNum` INTEGER)");
        // error_code is keyed by the text column code itself, so inserting the same code twice
        // collides on the primary key. scope, t_en and t_ar may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `error_code` (`code` TEXT NOT NULL, `scope` INTEGER, `t_en` TEXT, `t_ar` TEXT, PRIMARY KEY(`code`))");
        // In search_history, time is the only required column besides the generated id. user_id is
        // declared TEXT rather than INTEGER, so user ids are stored here as text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `tag` TEXT, `time` INTEGER NOT NULL, `reserve` TEXT)");
        // ChatMsgRecord is keyed by the text msgId, so a second message with an existing msgId
        // hits the primary key. sessionId ties a message to a ChatSessionRecord row only by value,
        // with no foreign key and no index, so a lookup by session has to scan the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatMsgRecord` (`msgId` TEXT NOT NULL, `sessionId` TEXT, `increaseId` INTEGER, `time` INTEGER, `type` INTEGER, `status` INTEGER, `body` TEXT, `fromPeople` INTEGER, `toPeople` INTEGER, `showTime` INTEGER, `isExpired` INTEGER, `seqId` INTEGER, `uuId` TEXT, PRIMARY KEY(`msgId`))");
        // FriendAddRecord is keyed by the text column ids. Every other column is nullable, so
        // readers have to handle a null idx, isRead, ReceiveTime or beInviteIdx.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FriendAddRecord` (`ids` TEXT NOT NULL, `idx` INTEGER, `isRead` INTEGER, `ReceiveTime` INTEGER, `beInviteIdx` INTEGER, PRIMARY KEY(`ids`))");
        // ChatSessionRecord holds one row per sessionId and shares most columns with ChatMsgRecord
        // (it has no uuId), adding currentUnreadNum, last and isRead. No constraint links the two
        // tables, so they agree only as far as the code that writes them keeps them in agreement.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChatSessionRecord` (`sessionId` TEXT NOT NULL, `msgId` TEXT, `increaseId` INTEGER, `time` INTEGER, `type` INTEGER, `status` INTEGER, `body` TEXT, `fromPeople` INTEGER, `toPeople` INTEGER, `currentUnreadNum` INTEGER, `last` INTEGER, `showTime` INTEGER, `isRead` INTEGER, `isExpired` INTEGER, `seqId` INTEGER, PRIMARY KEY(`sessionId`))");
        // MusicInfoDBModel has a composite key of id and user, so the same id can appear once per
        // user. For example, rows (5, "a") and (5, "b") can coexist, while a second (5, "a")
        // conflicts. mTitle, mArtist, mDisplayName and mPath may be null; duration may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MusicInfoDBModel` (`mTitle` TEXT, `id` INTEGER NOT NULL, `mArtist` TEXT, `mDisplayName` TEXT, `mPath` TEXT, `user` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`, `user`))");
        // SysMsgRecord matches ChatMsgRecord column for column except that it has no uuId, which
        // is why its check in onValidateSchema expects twelve columns instead of thirteen.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SysMsgRecord` (`msgId` TEXT NOT NULL, `sessionId` TEXT, `increaseId` INTEGER, `time` INTEGER, `type` INTEGER, `status` INTEGER, `body` TEXT, `fromPeople` INTEGER, `toPeople` INTEGER, `showTime` INTEGER, `isExpired` INTEGER, `seqId` INTEGER, PRIMARY KEY(`msgId`))");
        // SysMsgSessionRecord has the same fifteen columns and the same key as ChatSessionRecord.
        // The tables are separate, so one sessionId can appear in both without conflict.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SysMsgSessionRecord` (`sessionId` TEXT NOT NULL, `msgId` TEXT, `increaseId` INTEGER, `time` INTEGER, `type` INTEGER, `status` INTEGER, `body` TEXT, `fromPeople` INTEGER, `toPeople` INTEGER, `currentUnreadNum` INTEGER, `last` INTEGER, `showTime` INTEGER, `isRead` INTEGER, `isExpired` INTEGER, `seqId` INTEGER, PRIMARY KEY(`sessionId`))");
        // RoomTheme holds at most one row per roomId. showTopicSuit is NOT NULL with no default,
        // so every insert must supply it, while roomTheme and roomThemeVideo may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomTheme` (`roomId` INTEGER NOT NULL, `roomTheme` TEXT, `roomThemeVideo` TEXT, `showTopicSuit` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
        // RoomHistory stores most room fields as TEXT, including bar_id, bar_idx and online_num.
        // Only is_official, mark_type, time, id and room_id are NOT NULL integers. The id key sits
        // eighteenth in the column list; this does not affect the key, but it does fix the column
        // order that SELECT * returns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomHistory` (`bar_id` TEXT, `bar_idx` TEXT, `bar_name` TEXT, `bar_type` TEXT, `bar_level` TEXT, `bar_image` TEXT, `live_state` TEXT, `room_server_ip` TEXT, `position_id` TEXT, `online_num` TEXT, `notice` TEXT, `heat_now` TEXT, `country_id` TEXT, `is_official` INTEGER NOT NULL, `mark_type` INTEGER NOT NULL, `label_name` TEXT, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_id` INTEGER NOT NULL, `is_encrypt` TEXT, `repeat` TEXT, `uid` TEXT)");
        // The unique index on repeat allows at most one row per non-null repeat value. SQLite
        // treats NULLs as distinct in a unique index, so any number of rows may have a null
        // repeat. onValidateSchema expects this index with unique set to true and ascending order.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_RoomHistory_repeat` ON `RoomHistory` (`repeat`)");
        // RoomGiftVideo keys on id as INTEGER NOT NULL without AUTOINCREMENT, so callers supply
        // the id. type is required; name, url and filePath are not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomGiftVideo` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `filePath` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is face_tag alone, so a tag has one row across all uid values. Storing the same
        // tag for a second uid collides with the first row on the primary key. file_name and
        // transformed_face_tag are required as well.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomChatEmojiHistoryModel` (`uid` TEXT, `file_name` TEXT NOT NULL, `face_tag` TEXT NOT NULL, `transformed_face_tag` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`face_tag`))");
        // SysEventMsgSessionRecord repeats the fifteen-column session layout used by
        // ChatSessionRecord and SysMsgSessionRecord. A column change to one of these three tables
        // does not carry over to the others.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SysEventMsgSessionRecord` (`sessionId` TEXT NOT NULL, `msgId` TEXT, `increaseId` INTEGER, `time` INTEGER, `type` INTEGER, `status` INTEGER, `body` TEXT, `fromPeople` INTEGER, `toPeople` INTEGER, `currentUnreadNum` INTEGER, `last` INTEGER, `showTime` INTEGER, `isRead` INTEGER, `isExpired` INTEGER, `seqId` INTEGER, PRIMARY KEY(`sessionId`))");
        // TurntableDBModel rows get an AUTOINCREMENT id and require content, sensitivity and uid,
        // all of them text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TurntableDBModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `sensitivity` TEXT NOT NULL, `uid` TEXT NOT NULL)");
        // Playlists is the parent table of the foreign key declared on SongPlaylist. userId and
        // createTime are required; playlistName is not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `createTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // SongPlaylist links songs to playlists with the key (songId, playlistId), so a song
        // appears at most once per playlist. ON DELETE CASCADE removes link rows along with their
        // playlist: deleting playlist 3 removes every row with playlistId 3. This only happens
        // while foreign_keys is on, which onOpen sets. songId has no foreign key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SongPlaylist` (`songId` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL, `uId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`songId`, `playlistId`), FOREIGN KEY(`playlistId`) REFERENCES `Playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // playlistId is the second column of the composite key, so the key's own index cannot
        // serve lookups on playlistId alone. This separate index covers those lookups and the
        // child-row search SQLite runs for each cascading delete.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SongPlaylist_playlistId` ON `SongPlaylist` (`playlistId`)");
        // RoomUserShieldRecord holds one row per pair of shielded_user_id and login_user_id. The
        // same user can therefore be shielded under several logged-in users, and a repeated pair
        // conflicts. timestamp is required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomUserShieldRecord` (`shielded_user_id` INTEGER NOT NULL, `login_user_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`shielded_user_id`, `login_user_id`))");
        // ShopConfigModel holds one row per shopId. The integer type and flag columns are
        // required, and every URL column may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ShopConfigModel` (`shopId` INTEGER NOT NULL, `shopType` INTEGER NOT NULL, `picUrl` TEXT, `gifUrl` TEXT, `videoUrl` TEXT, `shopLvType` INTEGER NOT NULL, `shopLvTypeExtend` INTEGER NOT NULL, `isMirror` INTEGER NOT NULL, `arGIFUrl` TEXT, `arPicUrl` TEXT, PRIMARY KEY(`shopId`))");
        // RoomGiftDBModel declares all twenty-eight columns NOT NULL, text ones included, so an
        // insert with a null labelUrl, name or hintMsg fails in SQLite itself. id has no
        // AUTOINCREMENT, so callers supply it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomGiftDBModel` (`id` INTEGER NOT NULL, `labelUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `arbicName` TEXT NOT NULL, `type` INTEGER NOT NULL, `isCombo` INTEGER NOT NULL, `price` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `previewSfxUrl` TEXT NOT NULL, `sort` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `month` INTEGER NOT NULL, `week` INTEGER NOT NULL, `enBannerId` INTEGER NOT NULL, `arBannerId` INTEGER NOT NULL, `propType` INTEGER NOT NULL, `region` INTEGER NOT NULL, `hintMsg` TEXT NOT NULL, `iconType` INTEGER NOT NULL, `effectsType` INTEGER NOT NULL, `unLockLevel` INTEGER NOT NULL, `configType` INTEGER NOT NULL, `fThemeId` INTEGER NOT NULL, `fColorChange` INTEGER NOT NULL, `fExtType` INTEGER NOT NULL, `fExtId` INTEGER NOT NULL, `uid` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RoomCountryDBModel is keyed by id rather than countryId, so two rows may share a
        // countryId. Every column is required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RoomCountryDBModel` (`id` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `hotIco` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `belongRegion` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's bookkeeping table. It is absent from dropAllTables,
        // clearAllTables and the tracker list, so it outlives both dropping and clearing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite the same single row on each run. The
        // stored hash must stay identical to the identity hash passed to the RoomOpenDelegate
        // constructor above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7913c0194f4d1a6bafb25c2528ca880')");
      }

      // Drops the twenty-three data tables but not room_master_table. Dropping a table also drops
      // its indices, so the two named indices need no statements of their own.
      @Override
      public void dropAllTables(@NonNull SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LocalRecordDBModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EmailDBModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EmailBoxAttachmentDBModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `error_code`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatMsgRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FriendAddRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChatSessionRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MusicInfoDBModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SysMsgRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SysMsgSessionRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomTheme`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomHistory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomGiftVideo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomChatEmojiHistoryModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SysEventMsgSessionRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TurntableDBModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Playlists`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SongPlaylist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomUserShieldRecord`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ShopConfigModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomGiftDBModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RoomCountryDBModel`");
      }

      // Nothing runs after creation; all setup lives in createAllTables and onOpen.
      @Override
      public void onCreate(@NonNull SQLiteConnection connection) {
      }

      // Runs each time the database is opened, not only when it is first created, so both steps
      // below apply to old files as well as new ones.
      @Override
      public void onOpen(@NonNull SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        AppDataBase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Drops any full-text sync triggers before a migration rewrites tables, so that they cannot
      // fire against tables in mid-change. The schema declared here creates no full-text tables.
      @Override
      public void onPreMigrate(@NonNull SQLiteConnection connection) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
      }

      // No work is needed after a migration; schema validation runs as its own step.
      @Override
      public void onPostMigrate(@NonNull SQLiteConnection connection) {
      }

      // Checks the tables one at a time, in the same order as createAllTables, and returns at the
      // first mismatch. A failure message therefore names only that table, even if later tables
      // also differ. Each check builds the expected TableInfo from literal column data, reads the
      // live one with TableInfo.read, and compares columns, foreign keys and indices.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull SQLiteConnection connection) {
        // Each Column takes the name, the SQL type, the NOT NULL flag, the position within the
        // primary key (0 means the column is not part of it) and a null default value. Here id is
        // key position 1 and NOT NULL, matching its CREATE statement. The map's initial capacity
        // equals the column count of thirteen.
        final Map<String, TableInfo.Column> _columnsLocalRecordDBModel = new HashMap<String, TableInfo.Column>(13);
        _columnsLocalRecordDBModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocalRecordDBModel.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
        _columnsLocalRecordDBModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("roomType", new TableInfo.Column("roomType", "INTEGER", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
        _columnsLocalRecordDBModel.put("p1Name", new TableInfo.Column("p1Name", "TEXT", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("p2Name", new TableInfo.Column("p2Name", "TEXT", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("p3Name", new TableInfo.Column("p3Name", "TEXT", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("p4Name", new TableInfo.Column("p4Name", "TEXT", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("gameInfo", new TableInfo.Column("gameInfo", "TEXT", false, 0, null, 1));
        _columnsLocalRecordDBModel.put("ctTime", new TableInfo.Column("ctTime", "INTEGER", true, 0, null, 1));
        // An empty set still has to match. A foreign key or index present on the live table but
        // not listed here makes the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysLocalRecordDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLocalRecordDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalRecordDBModel = new TableInfo("LocalRecordDBModel", _columnsLocalRecordDBModel, _foreignKeysLocalRecordDBModel, _indicesLocalRecordDBModel);
        // Reads the table's current layout from the open connection; if the table does not exist,
        // the comparison below fails.
        final TableInfo _existingLocalRecordDBModel = TableInfo.read(connection, "LocalRecordDBModel");
        // On a mismatch, returns a failed result whose message prints the expected layout followed
        // by the found one, which shows which column or key differs.
        if (!_infoLocalRecordDBModel.equals(_existingLocalRecordDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "LocalRecordDBModel(com.norrira.games.common.db.model.LocalRecordDBModel).\n"
                  + " Expected:\n" + _infoLocalRecordDBModel + "\n"
                  + " Found:\n" + _existingLocalRecordDBModel);
        }
        // id has notNull false but key position 1, matching the CREATE statement where it lacks
        // NOT NULL. overTime is the only required column among the twelve.
        final Map<String, TableInfo.Column> _columnsEmailDBModel = new HashMap<String, TableInfo.Column>(12);
        _columnsEmailDBModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsEmailDBModel.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, 1));
        _columnsEmailDBModel.put("eid", new TableInfo.Column("eid", "INTEGER", false, 0, null, 1));
        _columnsEmailDBModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsEmailDBModel.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsEmailDBModel.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsEmailDBModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsEmailDBModel.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsEmailDBModel.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
        _columnsEmailDBModel.put("isGet", new TableInfo.Column("isGet", "INTEGER", false, 0, null, 1));
        _columnsEmailDBModel.put("overTime", new TableInfo.Column("overTime", "INTEGER", true, 0, null, 1));
        _columnsEmailDBModel.put("htmlContent", new TableInfo.Column("htmlContent", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysEmailDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEmailDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmailDBModel = new TableInfo("EmailDBModel", _columnsEmailDBModel, _foreignKeysEmailDBModel, _indicesEmailDBModel);
        final TableInfo _existingEmailDBModel = TableInfo.read(connection, "EmailDBModel");
        if (!_infoEmailDBModel.equals(_existingEmailDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "EmailDBModel(com.norrira.games.common.db.model.EmailDBModel).\n"
                  + " Expected:\n" + _infoEmailDBModel + "\n"
                  + " Found:\n" + _existingEmailDBModel);
        }
        // Of the eight columns, the five integer columns from gameMailId to sort must be NOT NULL
        // on both the expected and the found side.
        final Map<String, TableInfo.Column> _columnsEmailBoxAttachmentDBModel = new HashMap<String, TableInfo.Column>(8);
        _columnsEmailBoxAttachmentDBModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsEmailBoxAttachmentDBModel.put("gameMailId", new TableInfo.Column("gameMailId", "INTEGER", true, 0, null, 1));
        _columnsEmailBoxAttachmentDBModel.put("typeAttachment", new TableInfo.Column("typeAttachment", "INTEGER", true, 0, null, 1));
        _columnsEmailBoxAttachmentDBModel.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        _columnsEmailBoxAttachmentDBModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsEmailBoxAttachmentDBModel.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsEmailBoxAttachmentDBModel.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
        _columnsEmailBoxAttachmentDBModel.put("dayNum", new TableInfo.Column("dayNum", "INTEGER", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysEmailBoxAttachmentDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEmailBoxAttachmentDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmailBoxAttachmentDBModel = new TableInfo("EmailBoxAttachmentDBModel", _columnsEmailBoxAttachmentDBModel, _foreignKeysEmailBoxAttachmentDBModel, _indicesEmailBoxAttachmentDBModel);
        final TableInfo _existingEmailBoxAttachmentDBModel = TableInfo.read(connection, "EmailBoxAttachmentDBModel");
        if (!_infoEmailBoxAttachmentDBModel.equals(_existingEmailBoxAttachmentDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "EmailBoxAttachmentDBModel(com.norrira.games.common.db.model.EmailBoxAttachmentDBModel).\n"
                  + " Expected:\n" + _infoEmailBoxAttachmentDBModel + "\n"
                  + " Found:\n" + _existingEmailBoxAttachmentDBModel);
        }
        // The map is named after the model class, but the table name passed to TableInfo is
        // error_code, so the comparison uses the SQL name. code is the text key at position 1.
        final Map<String, TableInfo.Column> _columnsErrorCodeDBModel = new HashMap<String, TableInfo.Column>(4);
        _columnsErrorCodeDBModel.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsErrorCodeDBModel.put("scope", new TableInfo.Column("scope", "INTEGER", false, 0, null, 1));
        _columnsErrorCodeDBModel.put("t_en", new TableInfo.Column("t_en", "TEXT", false, 0, null, 1));
        _columnsErrorCodeDBModel.put("t_ar", new TableInfo.Column("t_ar", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysErrorCodeDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesErrorCodeDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorCodeDBModel = new TableInfo("error_code", _columnsErrorCodeDBModel, _foreignKeysErrorCodeDBModel, _indicesErrorCodeDBModel);
        final TableInfo _existingErrorCodeDBModel = TableInfo.read(connection, "error_code");
        if (!_infoErrorCodeDBModel.equals(_existingErrorCodeDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "error_code(com.norrira.games.common.db.model.ErrorCodeDBModel).\n"
                  + " Expected:\n" + _infoErrorCodeDBModel + "\n"
                  + " Found:\n" + _existingErrorCodeDBModel);
        }
        // Expects five columns, with id as the nullable key at position 1 and time as the only NOT
        // NULL column.
        final Map<String, TableInfo.Column> _columnsHistorySearchDBModel = new HashMap<String, TableInfo.Column>(5);
        _columnsHistorySearchDBModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsHistorySearchDBModel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsHistorySearchDBModel.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsHistorySearchDBModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsHistorySearchDBModel.put("reserve", new TableInfo.Column("reserve", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysHistorySearchDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHistorySearchDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistorySearchDBModel = new TableInfo("search_history", _columnsHistorySearchDBModel, _foreignKeysHistorySearchDBModel, _indicesHistorySearchDBModel);
        final TableInfo _existingHistorySearchDBModel = TableInfo.read(connection, "search_history");
        if (!_infoHistorySearchDBModel.equals(_existingHistorySearchDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "search_history(com.norrira.games.common.db.model.HistorySearchDBModel).\n"
                  + " Expected:\n" + _infoHistorySearchDBModel + "\n"
                  + " Found:\n" + _existingHistorySearchDBModel);
        }
        // Thirteen columns, including uuId, which the SysMsgRecord check further down leaves out.
        final Map<String, TableInfo.Column> _columnsChatMsgDBModel = new HashMap<String, TableInfo.Column>(13);
        _columnsChatMsgDBModel.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, 1));
        _columnsChatMsgDBModel.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
        _columnsChatMsgDBModel.put("increaseId", new TableInfo.Column("increaseId", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsChatMsgDBModel.put("fromPeople", new TableInfo.Column("fromPeople", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("toPeople", new TableInfo.Column("toPeople", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("seqId", new TableInfo.Column("seqId", "INTEGER", false, 0, null, 1));
        _columnsChatMsgDBModel.put("uuId", new TableInfo.Column("uuId", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysChatMsgDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatMsgDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMsgDBModel = new TableInfo("ChatMsgRecord", _columnsChatMsgDBModel, _foreignKeysChatMsgDBModel, _indicesChatMsgDBModel);
        final TableInfo _existingChatMsgDBModel = TableInfo.read(connection, "ChatMsgRecord");
        if (!_infoChatMsgDBModel.equals(_existingChatMsgDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "ChatMsgRecord(com.norrira.games.common.db.model.ChatMsgDBModel).\n"
                  + " Expected:\n" + _infoChatMsgDBModel + "\n"
                  + " Found:\n" + _existingChatMsgDBModel);
        }
        // Expects ids as the TEXT key and all four other columns as nullable integers.
        final Map<String, TableInfo.Column> _columnsFriendAddRecordModel = new HashMap<String, TableInfo.Column>(5);
        _columnsFriendAddRecordModel.put("ids", new TableInfo.Column("ids", "TEXT", true, 1, null, 1));
        _columnsFriendAddRecordModel.put("idx", new TableInfo.Column("idx", "INTEGER", false, 0, null, 1));
        _columnsFriendAddRecordModel.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
        _columnsFriendAddRecordModel.put("ReceiveTime", new TableInfo.Column("ReceiveTime", "INTEGER", false, 0, null, 1));
        _columnsFriendAddRecordModel.put("beInviteIdx", new TableInfo.Column("beInviteIdx", "INTEGER", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFriendAddRecordModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFriendAddRecordModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendAddRecordModel = new TableInfo("FriendAddRecord", _columnsFriendAddRecordModel, _foreignKeysFriendAddRecordModel, _indicesFriendAddRecordModel);
        final TableInfo _existingFriendAddRecordModel = TableInfo.read(connection, "FriendAddRecord");
        if (!_infoFriendAddRecordModel.equals(_existingFriendAddRecordModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "FriendAddRecord(com.norrira.games.common.db.model.FriendAddRecordModel).\n"
                  + " Expected:\n" + _infoFriendAddRecordModel + "\n"
                  + " Found:\n" + _existingFriendAddRecordModel);
        }
        // Fifteen columns with sessionId as the only key column. The same literal list appears
        // again in the SysMsgSessionRecord and SysEventMsgSessionRecord checks.
        final Map<String, TableInfo.Column> _columnsChatSessionModel = new HashMap<String, TableInfo.Column>(15);
        _columnsChatSessionModel.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
        _columnsChatSessionModel.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, 1));
        _columnsChatSessionModel.put("increaseId", new TableInfo.Column("increaseId", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsChatSessionModel.put("fromPeople", new TableInfo.Column("fromPeople", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("toPeople", new TableInfo.Column("toPeople", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("currentUnreadNum", new TableInfo.Column("currentUnreadNum", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("last", new TableInfo.Column("last", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, 1));
        _columnsChatSessionModel.put("seqId", new TableInfo.Column("seqId", "INTEGER", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysChatSessionModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatSessionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSessionModel = new TableInfo("ChatSessionRecord", _columnsChatSessionModel, _foreignKeysChatSessionModel, _indicesChatSessionModel);
        final TableInfo _existingChatSessionModel = TableInfo.read(connection, "ChatSessionRecord");
        if (!_infoChatSessionModel.equals(_existingChatSessionModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "ChatSessionRecord(com.norrira.games.common.db.model.ChatSessionModel).\n"
                  + " Expected:\n" + _infoChatSessionModel + "\n"
                  + " Found:\n" + _existingChatSessionModel);
        }
        // The two key positions record the composite key in declared order: id at 1 and user at 2,
        // as in PRIMARY KEY(id, user). Both key columns are NOT NULL; mTitle, which comes before
        // them, is a nullable text column.
        final Map<String, TableInfo.Column> _columnsMusicInfoDBModel = new HashMap<String, TableInfo.Column>(7);
        _columnsMusicInfoDBModel.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, null, 1));
        _columnsMusicInfoDBModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMusicInfoDBModel.put("mArtist", new TableInfo.Column("mArtist", "TEXT", false, 0, null, 1));
        _columnsMusicInfoDBModel.put("mDisplayName", new TableInfo.Column("mDisplayName", "TEXT", false, 0, null, 1));
        _columnsMusicInfoDBModel.put("mPath", new TableInfo.Column("mPath", "TEXT", false, 0, null, 1));
        _columnsMusicInfoDBModel.put("user", new TableInfo.Column("user", "TEXT", true, 2, null, 1));
        _columnsMusicInfoDBModel.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysMusicInfoDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMusicInfoDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicInfoDBModel = new TableInfo("MusicInfoDBModel", _columnsMusicInfoDBModel, _foreignKeysMusicInfoDBModel, _indicesMusicInfoDBModel);
        final TableInfo _existingMusicInfoDBModel = TableInfo.read(connection, "MusicInfoDBModel");
        if (!_infoMusicInfoDBModel.equals(_existingMusicInfoDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "MusicInfoDBModel(com.norrira.games.common.db.model.MusicInfoDBModel).\n"
                  + " Expected:\n" + _infoMusicInfoDBModel + "\n"
                  + " Found:\n" + _existingMusicInfoDBModel);
        }
        // Twelve columns, the chat message layout without uuId, with msgId as the text key.
        final Map<String, TableInfo.Column> _columnsSysMsgDBModel = new HashMap<String, TableInfo.Column>(12);
        _columnsSysMsgDBModel.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, 1));
        _columnsSysMsgDBModel.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
        _columnsSysMsgDBModel.put("increaseId", new TableInfo.Column("increaseId", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsSysMsgDBModel.put("fromPeople", new TableInfo.Column("fromPeople", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("toPeople", new TableInfo.Column("toPeople", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, 1));
        _columnsSysMsgDBModel.put("seqId", new TableInfo.Column("seqId", "INTEGER", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSysMsgDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSysMsgDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysMsgDBModel = new TableInfo("SysMsgRecord", _columnsSysMsgDBModel, _foreignKeysSysMsgDBModel, _indicesSysMsgDBModel);
        final TableInfo _existingSysMsgDBModel = TableInfo.read(connection, "SysMsgRecord");
        if (!_infoSysMsgDBModel.equals(_existingSysMsgDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SysMsgRecord(com.norrira.games.common.db.model.SysMsgDBModel).\n"
                  + " Expected:\n" + _infoSysMsgDBModel + "\n"
                  + " Found:\n" + _existingSysMsgDBModel);
        }
        // The same fifteen columns as the chat session check, compared against
        // SysMsgSessionRecord.
        final Map<String, TableInfo.Column> _columnsSysMsgSessionDBModel = new HashMap<String, TableInfo.Column>(15);
        _columnsSysMsgSessionDBModel.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
        _columnsSysMsgSessionDBModel.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("increaseId", new TableInfo.Column("increaseId", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("fromPeople", new TableInfo.Column("fromPeople", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("toPeople", new TableInfo.Column("toPeople", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("currentUnreadNum", new TableInfo.Column("currentUnreadNum", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("last", new TableInfo.Column("last", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, 1));
        _columnsSysMsgSessionDBModel.put("seqId", new TableInfo.Column("seqId", "INTEGER", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSysMsgSessionDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSysMsgSessionDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysMsgSessionDBModel = new TableInfo("SysMsgSessionRecord", _columnsSysMsgSessionDBModel, _foreignKeysSysMsgSessionDBModel, _indicesSysMsgSessionDBModel);
        final TableInfo _existingSysMsgSessionDBModel = TableInfo.read(connection, "SysMsgSessionRecord");
        if (!_infoSysMsgSessionDBModel.equals(_existingSysMsgSessionDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SysMsgSessionRecord(com.norrira.games.common.db.model.SysMsgSessionModel).\n"
                  + " Expected:\n" + _infoSysMsgSessionDBModel + "\n"
                  + " Found:\n" + _existingSysMsgSessionDBModel);
        }
        // roomId is the key and showTopicSuit a required integer; the two text columns are
        // nullable.
        final Map<String, TableInfo.Column> _columnsRoomTheme = new HashMap<String, TableInfo.Column>(4);
        _columnsRoomTheme.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        _columnsRoomTheme.put("roomTheme", new TableInfo.Column("roomTheme", "TEXT", false, 0, null, 1));
        _columnsRoomTheme.put("roomThemeVideo", new TableInfo.Column("roomThemeVideo", "TEXT", false, 0, null, 1));
        _columnsRoomTheme.put("showTopicSuit", new TableInfo.Column("showTopicSuit", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomTheme = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTheme = new TableInfo("RoomTheme", _columnsRoomTheme, _foreignKeysRoomTheme, _indicesRoomTheme);
        final TableInfo _existingRoomTheme = TableInfo.read(connection, "RoomTheme");
        if (!_infoRoomTheme.equals(_existingRoomTheme)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomTheme(com.norrira.games.common.db.model.RoomTheme).\n"
                  + " Expected:\n" + _infoRoomTheme + "\n"
                  + " Found:\n" + _existingRoomTheme);
        }
        // Twenty-two columns, with id at key position 1 even though it is put into the map
        // eighteenth; the order of entries in a HashMap has no meaning, only the key position
        // does.
        final Map<String, TableInfo.Column> _columnsRoomHistory = new HashMap<String, TableInfo.Column>(22);
        _columnsRoomHistory.put("bar_id", new TableInfo.Column("bar_id", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("bar_idx", new TableInfo.Column("bar_idx", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("bar_name", new TableInfo.Column("bar_name", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("bar_type", new TableInfo.Column("bar_type", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("bar_level", new TableInfo.Column("bar_level", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("bar_image", new TableInfo.Column("bar_image", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("live_state", new TableInfo.Column("live_state", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("room_server_ip", new TableInfo.Column("room_server_ip", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("position_id", new TableInfo.Column("position_id", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("online_num", new TableInfo.Column("online_num", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("notice", new TableInfo.Column("notice", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("heat_now", new TableInfo.Column("heat_now", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("is_official", new TableInfo.Column("is_official", "INTEGER", true, 0, null, 1));
        _columnsRoomHistory.put("mark_type", new TableInfo.Column("mark_type", "INTEGER", true, 0, null, 1));
        _columnsRoomHistory.put("label_name", new TableInfo.Column("label_name", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsRoomHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomHistory.put("room_id", new TableInfo.Column("room_id", "INTEGER", true, 0, null, 1));
        _columnsRoomHistory.put("is_encrypt", new TableInfo.Column("is_encrypt", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, 1));
        _columnsRoomHistory.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomHistory = new HashSet<TableInfo.ForeignKey>(0);
        // The index set is sized for its single entry. Its name, unique flag, column list and ASC
        // order must all match the index that createAllTables builds.
        final Set<TableInfo.Index> _indicesRoomHistory = new HashSet<TableInfo.Index>(1);
        _indicesRoomHistory.add(new TableInfo.Index("index_RoomHistory_repeat", true, Arrays.asList("repeat"), Arrays.asList("ASC")));
        final TableInfo _infoRoomHistory = new TableInfo("RoomHistory", _columnsRoomHistory, _foreignKeysRoomHistory, _indicesRoomHistory);
        final TableInfo _existingRoomHistory = TableInfo.read(connection, "RoomHistory");
        if (!_infoRoomHistory.equals(_existingRoomHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomHistory(com.norrira.games.common.db.model.RoomHistory).\n"
                  + " Expected:\n" + _infoRoomHistory + "\n"
                  + " Found:\n" + _existingRoomHistory);
        }
        // id is the key and type is required; name, url and filePath are nullable.
        final Map<String, TableInfo.Column> _columnsRoomGiftVideo = new HashMap<String, TableInfo.Column>(5);
        _columnsRoomGiftVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomGiftVideo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRoomGiftVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsRoomGiftVideo.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsRoomGiftVideo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomGiftVideo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomGiftVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomGiftVideo = new TableInfo("RoomGiftVideo", _columnsRoomGiftVideo, _foreignKeysRoomGiftVideo, _indicesRoomGiftVideo);
        final TableInfo _existingRoomGiftVideo = TableInfo.read(connection, "RoomGiftVideo");
        if (!_infoRoomGiftVideo.equals(_existingRoomGiftVideo)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomGiftVideo(com.norrira.games.common.db.model.RoomGiftVideo).\n"
                  + " Expected:\n" + _infoRoomGiftVideo + "\n"
                  + " Found:\n" + _existingRoomGiftVideo);
        }
        // face_tag has key position 1, file_name and transformed_face_tag are required non-key
        // columns, and uid is the only nullable one.
        final Map<String, TableInfo.Column> _columnsRoomChatEmojiHistoryModel = new HashMap<String, TableInfo.Column>(5);
        _columnsRoomChatEmojiHistoryModel.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsRoomChatEmojiHistoryModel.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        _columnsRoomChatEmojiHistoryModel.put("face_tag", new TableInfo.Column("face_tag", "TEXT", true, 1, null, 1));
        _columnsRoomChatEmojiHistoryModel.put("transformed_face_tag", new TableInfo.Column("transformed_face_tag", "TEXT", true, 0, null, 1));
        _columnsRoomChatEmojiHistoryModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomChatEmojiHistoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomChatEmojiHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomChatEmojiHistoryModel = new TableInfo("RoomChatEmojiHistoryModel", _columnsRoomChatEmojiHistoryModel, _foreignKeysRoomChatEmojiHistoryModel, _indicesRoomChatEmojiHistoryModel);
        final TableInfo _existingRoomChatEmojiHistoryModel = TableInfo.read(connection, "RoomChatEmojiHistoryModel");
        if (!_infoRoomChatEmojiHistoryModel.equals(_existingRoomChatEmojiHistoryModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomChatEmojiHistoryModel(com.norrira.games.common.db.model.RoomChatEmojiHistoryModel).\n"
                  + " Expected:\n" + _infoRoomChatEmojiHistoryModel + "\n"
                  + " Found:\n" + _existingRoomChatEmojiHistoryModel);
        }
        // The third copy of the fifteen-column session layout, this time for
        // SysEventMsgSessionRecord.
        final Map<String, TableInfo.Column> _columnsSysEventMsgSessionModel = new HashMap<String, TableInfo.Column>(15);
        _columnsSysEventMsgSessionModel.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
        _columnsSysEventMsgSessionModel.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("increaseId", new TableInfo.Column("increaseId", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("fromPeople", new TableInfo.Column("fromPeople", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("toPeople", new TableInfo.Column("toPeople", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("currentUnreadNum", new TableInfo.Column("currentUnreadNum", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("last", new TableInfo.Column("last", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("showTime", new TableInfo.Column("showTime", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", false, 0, null, 1));
        _columnsSysEventMsgSessionModel.put("seqId", new TableInfo.Column("seqId", "INTEGER", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSysEventMsgSessionModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSysEventMsgSessionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysEventMsgSessionModel = new TableInfo("SysEventMsgSessionRecord", _columnsSysEventMsgSessionModel, _foreignKeysSysEventMsgSessionModel, _indicesSysEventMsgSessionModel);
        final TableInfo _existingSysEventMsgSessionModel = TableInfo.read(connection, "SysEventMsgSessionRecord");
        if (!_infoSysEventMsgSessionModel.equals(_existingSysEventMsgSessionModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SysEventMsgSessionRecord(com.norrira.games.common.db.model.SysEventMsgSessionModel).\n"
                  + " Expected:\n" + _infoSysEventMsgSessionModel + "\n"
                  + " Found:\n" + _existingSysEventMsgSessionModel);
        }
        // Four columns, all NOT NULL, with id as the key.
        final Map<String, TableInfo.Column> _columnsTurntableDBModel = new HashMap<String, TableInfo.Column>(4);
        _columnsTurntableDBModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTurntableDBModel.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsTurntableDBModel.put("sensitivity", new TableInfo.Column("sensitivity", "TEXT", true, 0, null, 1));
        _columnsTurntableDBModel.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysTurntableDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTurntableDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTurntableDBModel = new TableInfo("TurntableDBModel", _columnsTurntableDBModel, _foreignKeysTurntableDBModel, _indicesTurntableDBModel);
        final TableInfo _existingTurntableDBModel = TableInfo.read(connection, "TurntableDBModel");
        if (!_infoTurntableDBModel.equals(_existingTurntableDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "TurntableDBModel(com.norrira.games.common.db.model.TurntableDBModel).\n"
                  + " Expected:\n" + _infoTurntableDBModel + "\n"
                  + " Found:\n" + _existingTurntableDBModel);
        }
        // Playlists expects no foreign keys of its own; the relationship is recorded only on the
        // child side, in the SongPlaylist check.
        final Map<String, TableInfo.Column> _columnsPlaylistsDBModel = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaylistsDBModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistsDBModel.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, null, 1));
        _columnsPlaylistsDBModel.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsPlaylistsDBModel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysPlaylistsDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlaylistsDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistsDBModel = new TableInfo("Playlists", _columnsPlaylistsDBModel, _foreignKeysPlaylistsDBModel, _indicesPlaylistsDBModel);
        final TableInfo _existingPlaylistsDBModel = TableInfo.read(connection, "Playlists");
        if (!_infoPlaylistsDBModel.equals(_existingPlaylistsDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "Playlists(com.norrira.games.common.db.model.PlaylistsDBModel).\n"
                  + " Expected:\n" + _infoPlaylistsDBModel + "\n"
                  + " Found:\n" + _existingPlaylistsDBModel);
        }
        // songId and playlistId have key positions 1 and 2, and all four columns are NOT NULL.
        final Map<String, TableInfo.Column> _columnsSongPlaylistDBModel = new HashMap<String, TableInfo.Column>(4);
        _columnsSongPlaylistDBModel.put("songId", new TableInfo.Column("songId", "INTEGER", true, 1, null, 1));
        _columnsSongPlaylistDBModel.put("playlistId", new TableInfo.Column("playlistId", "INTEGER", true, 2, null, 1));
        _columnsSongPlaylistDBModel.put("uId", new TableInfo.Column("uId", "INTEGER", true, 0, null, 1));
        _columnsSongPlaylistDBModel.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysSongPlaylistDBModel = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then the
        // child and parent columns. CASCADE and NO ACTION must match the CREATE statement's text.
        _foreignKeysSongPlaylistDBModel.add(new TableInfo.ForeignKey("Playlists", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesSongPlaylistDBModel = new HashSet<TableInfo.Index>(1);
        // A non-unique index, flagged false, matching the plain CREATE INDEX on playlistId.
        _indicesSongPlaylistDBModel.add(new TableInfo.Index("index_SongPlaylist_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
        final TableInfo _infoSongPlaylistDBModel = new TableInfo("SongPlaylist", _columnsSongPlaylistDBModel, _foreignKeysSongPlaylistDBModel, _indicesSongPlaylistDBModel);
        final TableInfo _existingSongPlaylistDBModel = TableInfo.read(connection, "SongPlaylist");
        if (!_infoSongPlaylistDBModel.equals(_existingSongPlaylistDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SongPlaylist(com.norrira.games.common.db.model.SongPlaylistDBModel).\n"
                  + " Expected:\n" + _infoSongPlaylistDBModel + "\n"
                  + " Found:\n" + _existingSongPlaylistDBModel);
        }
        // Both user id columns are key columns, positions 1 and 2, in the order of PRIMARY
        // KEY(shielded_user_id, login_user_id).
        final Map<String, TableInfo.Column> _columnsRoomUserShieldRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomUserShieldRecord.put("shielded_user_id", new TableInfo.Column("shielded_user_id", "INTEGER", true, 1, null, 1));
        _columnsRoomUserShieldRecord.put("login_user_id", new TableInfo.Column("login_user_id", "INTEGER", true, 2, null, 1));
        _columnsRoomUserShieldRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomUserShieldRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomUserShieldRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomUserShieldRecord = new TableInfo("RoomUserShieldRecord", _columnsRoomUserShieldRecord, _foreignKeysRoomUserShieldRecord, _indicesRoomUserShieldRecord);
        final TableInfo _existingRoomUserShieldRecord = TableInfo.read(connection, "RoomUserShieldRecord");
        if (!_infoRoomUserShieldRecord.equals(_existingRoomUserShieldRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomUserShieldRecord(com.norrira.games.common.db.model.RoomUserShieldRecord).\n"
                  + " Expected:\n" + _infoRoomUserShieldRecord + "\n"
                  + " Found:\n" + _existingRoomUserShieldRecord);
        }
        // Ten columns: the shopId key, four required integers and five nullable URL texts.
        final Map<String, TableInfo.Column> _columnsShopConfigModel = new HashMap<String, TableInfo.Column>(10);
        _columnsShopConfigModel.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 1, null, 1));
        _columnsShopConfigModel.put("shopType", new TableInfo.Column("shopType", "INTEGER", true, 0, null, 1));
        _columnsShopConfigModel.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0, null, 1));
        _columnsShopConfigModel.put("gifUrl", new TableInfo.Column("gifUrl", "TEXT", false, 0, null, 1));
        _columnsShopConfigModel.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        _columnsShopConfigModel.put("shopLvType", new TableInfo.Column("shopLvType", "INTEGER", true, 0, null, 1));
        _columnsShopConfigModel.put("shopLvTypeExtend", new TableInfo.Column("shopLvTypeExtend", "INTEGER", true, 0, null, 1));
        _columnsShopConfigModel.put("isMirror", new TableInfo.Column("isMirror", "INTEGER", true, 0, null, 1));
        _columnsShopConfigModel.put("arGIFUrl", new TableInfo.Column("arGIFUrl", "TEXT", false, 0, null, 1));
        _columnsShopConfigModel.put("arPicUrl", new TableInfo.Column("arPicUrl", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysShopConfigModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesShopConfigModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopConfigModel = new TableInfo("ShopConfigModel", _columnsShopConfigModel, _foreignKeysShopConfigModel, _indicesShopConfigModel);
        final TableInfo _existingShopConfigModel = TableInfo.read(connection, "ShopConfigModel");
        if (!_infoShopConfigModel.equals(_existingShopConfigModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "ShopConfigModel(com.norrira.games.common.db.model.ShopConfigModel).\n"
                  + " Expected:\n" + _infoShopConfigModel + "\n"
                  + " Found:\n" + _existingShopConfigModel);
        }
        // Twenty-eight columns, each with notNull true; the capacity of 28 equals that count.
        final Map<String, TableInfo.Column> _columnsRoomGiftDBModel = new HashMap<String, TableInfo.Column>(28);
        _columnsRoomGiftDBModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomGiftDBModel.put("labelUrl", new TableInfo.Column("labelUrl", "TEXT", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("arbicName", new TableInfo.Column("arbicName", "TEXT", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("isCombo", new TableInfo.Column("isCombo", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("previewSfxUrl", new TableInfo.Column("previewSfxUrl", "TEXT", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("enBannerId", new TableInfo.Column("enBannerId", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("arBannerId", new TableInfo.Column("arBannerId", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("propType", new TableInfo.Column("propType", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("region", new TableInfo.Column("region", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("hintMsg", new TableInfo.Column("hintMsg", "TEXT", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("iconType", new TableInfo.Column("iconType", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("effectsType", new TableInfo.Column("effectsType", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("unLockLevel", new TableInfo.Column("unLockLevel", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("configType", new TableInfo.Column("configType", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("fThemeId", new TableInfo.Column("fThemeId", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("fColorChange", new TableInfo.Column("fColorChange", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("fExtType", new TableInfo.Column("fExtType", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("fExtId", new TableInfo.Column("fExtId", "INTEGER", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        _columnsRoomGiftDBModel.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomGiftDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomGiftDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomGiftDBModel = new TableInfo("RoomGiftDBModel", _columnsRoomGiftDBModel, _foreignKeysRoomGiftDBModel, _indicesRoomGiftDBModel);
        final TableInfo _existingRoomGiftDBModel = TableInfo.read(connection, "RoomGiftDBModel");
        if (!_infoRoomGiftDBModel.equals(_existingRoomGiftDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomGiftDBModel(com.norrira.games.common.db.model.RoomGiftDBModel).\n"
                  + " Expected:\n" + _infoRoomGiftDBModel + "\n"
                  + " Found:\n" + _existingRoomGiftDBModel);
        }
        // Seven required columns, with id as the key.
        final Map<String, TableInfo.Column> _columnsRoomCountryDBModel = new HashMap<String, TableInfo.Column>(7);
        _columnsRoomCountryDBModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomCountryDBModel.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 0, null, 1));
        _columnsRoomCountryDBModel.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, 1));
        _columnsRoomCountryDBModel.put("hotIco", new TableInfo.Column("hotIco", "INTEGER", true, 0, null, 1));
        _columnsRoomCountryDBModel.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsRoomCountryDBModel.put("belongRegion", new TableInfo.Column("belongRegion", "INTEGER", true, 0, null, 1));
        _columnsRoomCountryDBModel.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRoomCountryDBModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRoomCountryDBModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCountryDBModel = new TableInfo("RoomCountryDBModel", _columnsRoomCountryDBModel, _foreignKeysRoomCountryDBModel, _indicesRoomCountryDBModel);
        final TableInfo _existingRoomCountryDBModel = TableInfo.read(connection, "RoomCountryDBModel");
        if (!_infoRoomCountryDBModel.equals(_existingRoomCountryDBModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "RoomCountryDBModel(com.norrira.games.common.db.model.RoomCountryDBModel).\n"
                  + " Expected:\n" + _infoRoomCountryDBModel + "\n"
                  + " Found:\n" + _existingRoomCountryDBModel);
        }
        // Reached only when all twenty-three tables matched; the message is null because there is
        // nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Both maps are empty because the schema has no full-text shadow tables and no views. The
  // trailing names are the tables whose writes the tracker reports, the same twenty-three built in
  // createAllTables.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "LocalRecordDBModel","EmailDBModel","EmailBoxAttachmentDBModel","error_code","search_history","ChatMsgRecord","FriendAddRecord","ChatSessionRecord","MusicInfoDBModel","SysMsgRecord","SysMsgSessionRecord","RoomTheme","RoomHistory","RoomGiftVideo","RoomChatEmojiHistoryModel","SysEventMsgSessionRecord","TurntableDBModel","Playlists","SongPlaylist","RoomUserShieldRecord","ShopConfigModel","RoomGiftDBModel","RoomCountryDBModel");
  }

  // Deletes the rows of every listed table but keeps the tables. The true flag tells the base
  // class that the schema has foreign keys, which SongPlaylist does. room_master_table is not
  // listed, so the stored identity hash survives a clear.
  @Override
  public void clearAllTables() {
    super.performClear(true, "LocalRecordDBModel","EmailDBModel","EmailBoxAttachmentDBModel","error_code","search_history","ChatMsgRecord","FriendAddRecord","ChatSessionRecord","MusicInfoDBModel","SysMsgRecord","SysMsgSessionRecord","RoomTheme","RoomHistory","RoomGiftVideo","RoomChatEmojiHistoryModel","SysEventMsgSessionRecord","TurntableDBModel","Playlists","SongPlaylist","RoomUserShieldRecord","ShopConfigModel","RoomGiftDBModel","RoomCountryDBModel");
  }

  // Maps each DAO interface to the converter classes its implementation asks for; Room uses this
  // map to check that every needed converter was supplied when the database was built. Twenty-one
  // DAOs are listed, one for each getter below.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalRecordDBDao.class, LocalRecordDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmailDBDao.class, EmailDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmailBoxAttachmentDBDao.class, EmailBoxAttachmentDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ErrorCodeDao.class, ErrorCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistorySearchDao.class, HistorySearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgDBDao.class, ChatMsgDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendAddRecordDBDao.class, FriendAddRecordDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatSessionDBDao.class, ChatSessionDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicInfoDao.class, MusicInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysMsgDBDao.class, SysMsgDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysMsgSessionDBDao.class, SysMsgSessionDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SysEventMsgSessionDBDao.class, SysEventMsgSessionDBDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomThemeDao.class, RoomThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomHistoryDao.class, RoomHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomGiftVideoDao.class, RoomGiftVideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomChatEmojiHistoryDao.class, RoomChatEmojiHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomTurntableDao.class, RoomTurntableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomUserShieldDao.class, RoomUserShieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopConfigDao.class, ShopConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomGiftHistoryDao.class, RoomGiftHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomCountryListDao.class, RoomCountryListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required; each call returns a fresh, empty set.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this database contributes no auto migrations whatever specs are
  // passed in.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: once the field is set, the unlocked read returns at once. The second
  // check inside the lock stops two threads that both saw null from building two implementations.
  // The pattern depends on the field being volatile.
  @Override
  public LocalRecordDBDao getLocalRecordDao() {
    if (_localRecordDao != null) {
      return _localRecordDao;
    } else {
      synchronized(this) {
        if(_localRecordDao == null) {
          _localRecordDao = new LocalRecordDBDao_Impl(this);
        }
        return _localRecordDao;
      }
    }
  }

  // Same lazy pattern as getLocalRecordDao. The lock is this database object, so the getters
  // contend with each other only while some DAO is being created for the first time.
  @Override
  public EmailDBDao getEmailDao() {
    if (_emailDao != null) {
      return _emailDao;
    } else {
      synchronized(this) {
        if(_emailDao == null) {
          _emailDao = new EmailDBDao_Impl(this);
        }
        return _emailDao;
      }
    }
  }

  // The implementation is built with this database as its only argument, at most once per database
  // object.
  @Override
  public EmailBoxAttachmentDBDao getEmailBoxAttachmentDao() {
    if (_emailBoxAttachmentDao != null) {
      return _emailBoxAttachmentDao;
    } else {
      synchronized(this) {
        if(_emailBoxAttachmentDao == null) {
          _emailBoxAttachmentDao = new EmailBoxAttachmentDBDao_Impl(this);
        }
        return _emailBoxAttachmentDao;
      }
    }
  }

  // Two threads that both see null will both reach the lock. One builds the DAO; the other waits,
  // re-checks, finds the field set and returns that same object.
  @Override
  public ErrorCodeDao getErrorCodeDao() {
    if (_errorCodeDao != null) {
      return _errorCodeDao;
    } else {
      synchronized(this) {
        if(_errorCodeDao == null) {
          _errorCodeDao = new ErrorCodeDao_Impl(this);
        }
        return _errorCodeDao;
      }
    }
  }

  // If the implementation's constructor throws, the field stays null and the next call tries
  // again.
  @Override
  public HistorySearchDao getHistorySearchDao() {
    if (_historySearchDao != null) {
      return _historySearchDao;
    } else {
      synchronized(this) {
        if(_historySearchDao == null) {
          _historySearchDao = new HistorySearchDao_Impl(this);
        }
        return _historySearchDao;
      }
    }
  }

  // Returning from inside the synchronized block reads the field while the lock is still held, so
  // a caller always receives the instance that won any race.
  @Override
  public ChatMsgDBDao getChatMsgDao() {
    if (_chatMsgDao != null) {
      return _chatMsgDao;
    } else {
      synchronized(this) {
        if(_chatMsgDao == null) {
          _chatMsgDao = new ChatMsgDBDao_Impl(this);
        }
        return _chatMsgDao;
      }
    }
  }

  // After the first successful call, this getter never takes the lock again for this DAO.
  @Override
  public FriendAddRecordDBDao getFriendAddRecordDao() {
    if (_friendAddRecordDao != null) {
      return _friendAddRecordDao;
    } else {
      synchronized(this) {
        if(_friendAddRecordDao == null) {
          _friendAddRecordDao = new FriendAddRecordDBDao_Impl(this);
        }
        return _friendAddRecordDao;
      }
    }
  }

  // Uses its own field, so building the chat session DAO leaves the chat message DAO untouched,
  // and the reverse.
  @Override
  public ChatSessionDBDao getChatSessionDao() {
    if (_chatSessionDao != null) {
      return _chatSessionDao;
    } else {
      synchronized(this) {
        if(_chatSessionDao == null) {
          _chatSessionDao = new ChatSessionDBDao_Impl(this);
        }
        return _chatSessionDao;
      }
    }
  }

  // The field checked here is _musicInfoDao, which is declared first among the fields but follows
  // the same lazy rule as the rest.
  @Override
  public MusicInfoDao getMusicInfoDao() {
    if (_musicInfoDao != null) {
      return _musicInfoDao;
    } else {
      synchronized(this) {
        if(_musicInfoDao == null) {
          _musicInfoDao = new MusicInfoDao_Impl(this);
        }
        return _musicInfoDao;
      }
    }
  }

  // Same double-checked pattern; the outer check avoids locking on every call once the DAO exists.
  @Override
  public SysMsgDBDao getSysMsgDao() {
    if (_sysMsgDao != null) {
      return _sysMsgDao;
    } else {
      synchronized(this) {
        if(_sysMsgDao == null) {
          _sysMsgDao = new SysMsgDBDao_Impl(this);
        }
        return _sysMsgDao;
      }
    }
  }

  // Created on first use, then reused for the lifetime of this database object.
  @Override
  public SysMsgSessionDBDao getSysMsgSessionDao() {
    if (_sysMsgSessionDao != null) {
      return _sysMsgSessionDao;
    } else {
      synchronized(this) {
        if(_sysMsgSessionDao == null) {
          _sysMsgSessionDao = new SysMsgSessionDBDao_Impl(this);
        }
        return _sysMsgSessionDao;
      }
    }
  }

  // The re-check inside the lock is what makes a concurrent first call safe; dropping it would
  // allow two implementations to be assigned in turn.
  @Override
  public SysEventMsgSessionDBDao getSysEventMsgSessionDao() {
    if (_sysEventMsgSessionDao != null) {
      return _sysEventMsgSessionDao;
    } else {
      synchronized(this) {
        if(_sysEventMsgSessionDao == null) {
          _sysEventMsgSessionDao = new SysEventMsgSessionDBDao_Impl(this);
        }
        return _sysEventMsgSessionDao;
      }
    }
  }

  // Same pattern, backed by _roomGiftVideoDao.
  @Override
  public RoomGiftVideoDao getRoomGiftVideoDao() {
    if (_roomGiftVideoDao != null) {
      return _roomGiftVideoDao;
    } else {
      synchronized(this) {
        if(_roomGiftVideoDao == null) {
          _roomGiftVideoDao = new RoomGiftVideoDao_Impl(this);
        }
        return _roomGiftVideoDao;
      }
    }
  }

  // Same pattern, backed by _roomHistoryDao; the unique index on RoomHistory.repeat applies to
  // every write made through the database, whichever DAO issues it.
  @Override
  public RoomHistoryDao getRoomHistoryDao() {
    if (_roomHistoryDao != null) {
      return _roomHistoryDao;
    } else {
      synchronized(this) {
        if(_roomHistoryDao == null) {
          _roomHistoryDao = new RoomHistoryDao_Impl(this);
        }
        return _roomHistoryDao;
      }
    }
  }

  // Same pattern, backed by _roomChatEmojiHistoryDao.
  @Override
  public RoomChatEmojiHistoryDao getRoomChatEmojiHistoryDao() {
    if (_roomChatEmojiHistoryDao != null) {
      return _roomChatEmojiHistoryDao;
    } else {
      synchronized(this) {
        if(_roomChatEmojiHistoryDao == null) {
          _roomChatEmojiHistoryDao = new RoomChatEmojiHistoryDao_Impl(this);
        }
        return _roomChatEmojiHistoryDao;
      }
    }
  }

  // Same pattern, backed by _roomUserShieldDao.
  @Override
  public RoomUserShieldDao getRoomUserShieldDao() {
    if (_roomUserShieldDao != null) {
      return _roomUserShieldDao;
    } else {
      synchronized(this) {
        if(_roomUserShieldDao == null) {
          _roomUserShieldDao = new RoomUserShieldDao_Impl(this);
        }
        return _roomUserShieldDao;
      }
    }
  }

  // Same pattern, backed by _shopConfigDao.
  @Override
  public ShopConfigDao getShopConfigDao() {
    if (_shopConfigDao != null) {
      return _shopConfigDao;
    } else {
      synchronized(this) {
        if(_shopConfigDao == null) {
          _shopConfigDao = new ShopConfigDao_Impl(this);
        }
        return _shopConfigDao;
      }
    }
  }

  // Same pattern, backed by _roomGiftHistoryDao, which is listed in getRequiredTypeConverters
  // under the interface RoomGiftHistoryDao.
  @Override
  public RoomGiftHistoryDao getRoomGiftHistoryDao() {
    if (_roomGiftHistoryDao != null) {
      return _roomGiftHistoryDao;
    } else {
      synchronized(this) {
        if(_roomGiftHistoryDao == null) {
          _roomGiftHistoryDao = new RoomGiftHistoryDao_Impl(this);
        }
        return _roomGiftHistoryDao;
      }
    }
  }

  // Same pattern, backed by _roomCountryListDao.
  @Override
  public RoomCountryListDao getRoomCountryListDao() {
    if (_roomCountryListDao != null) {
      return _roomCountryListDao;
    } else {
      synchronized(this) {
        if(_roomCountryListDao == null) {
          _roomCountryListDao = new RoomCountryListDao_Impl(this);
        }
        return _roomCountryListDao;
      }
    }
  }

  // Same pattern, backed by _roomThemeDao.
  @Override
  public RoomThemeDao getRoomThemeDao() {
    if (_roomThemeDao != null) {
      return _roomThemeDao;
    } else {
      synchronized(this) {
        if(_roomThemeDao == null) {
          _roomThemeDao = new RoomThemeDao_Impl(this);
        }
        return _roomThemeDao;
      }
    }
  }

  // Same pattern, backed by _roomTurntableDao, the last DAO getter.
  @Override
  public RoomTurntableDao getRoomTurntableDao() {
    if (_roomTurntableDao != null) {
      return _roomTurntableDao;
    } else {
      synchronized(this) {
        if(_roomTurntableDao == null) {
          _roomTurntableDao = new RoomTurntableDao_Impl(this);
        }
        return _roomTurntableDao;
      }
    }
  }
}
