/*
 * Keeps one process-wide Room database handle and the chain of schema migrations that brings an
 * older on-device database file up to the current schema. Callers get the shared manager through
 * getInstance and must call buildDatabase before getDatabase returns anything useful, because
 * getDatabase only hands back what that call stored. Each Migration constant pairs a start and an
 * end version with raw SQL, and buildDatabase passes all of them to the Room builder. When the
 * database is first opened, Room runs the steps that lead from the installed version to the
 * version AppDataBase declares. Apart from the backfill in 6 to 7 and the table rebuild in 18 to
 * 19, every step only creates tables, indexes or columns.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.norrira.games.common.db.AppDataBase;

import app.util2.AppContextHolder;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseManager {
    /**
     * The JVM initialises this nested class only when getInstance first reads INSTANCE, and class
     * initialisation is serialised, so the manager is created lazily and at most once even if
     * threads call at the same time.
     */
    public static class SingletonHolder {
        public static final DatabaseManager INSTANCE = new DatabaseManager();
    }

    /**
     * Always returns the same manager but does not build the database, so on a fresh instance
     * getDatabase yields null until buildDatabase has run.
     */
    public static DatabaseManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Null until buildDatabase runs, and replaced by a new Room instance on each later call;
     * because it is public, other code can also overwrite it directly.
     */
    public AppDataBase database;

    /**
     * Plain accessor with no lazy build and no null check.
     */
    public AppDataBase getDatabase() {
        return database;
    }

    /**
     * Not guarded against repeat calls: each call builds a new RoomDatabase for the same file and
     * stores it here, while callers that fetched an earlier instance keep using that one.
     */
    public void buildDatabase() {
        // build() does not open the file, so migrations run on first access rather than here, and
        // AppContextHolder must already hold a context. allowMainThreadQueries turns off Room's
        // check that throws when a query runs on the main thread. Room chooses the migration path
        // from each step's from/to versions, not from the argument order. For example, a file at
        // version 17 runs 17→18, then 18→19, and so on upward. With no destructive fallback set, a
        // missing step in the needed range makes opening throw IllegalStateException.
        database = Room.databaseBuilder(AppContextHolder.getContext(), AppDataBase.class, "norrira_ludo_game.db")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2
                        , MIGRATION_2_3
                        , MIGRATION_3_4
                        , MIGRATION_4_5
                        , MIGRATION_5_6
                        , MIGRATION_6_7
                        , MIGRATION_7_8
                        , MIGRATION_8_9
                        , MIGRATION_9_10
                        , MIGRATION_10_11
                        , MIGRATION_11_12
                        , MIGRATION_12_13
                        , MIGRATION_13_14
                        , MIGRATION_14_15
                        , MIGRATION_15_16
                        , MIGRATION_16_17
                        , MIGRATION_17_18
                        , MIGRATION_18_19
                        , MIGRATION_19_20
                        , MIGRATION_20_21
                        , MIGRATION_21_22
                        , MIGRATION_22_23
                        , MIGRATION_23_24
                        , MIGRATION_24_25)
                .build();
    }

    /**
     * ADD COLUMN with a DEFAULT fills existing rows, so every EmailDBModel row already present
     * reads uid 0 instead of NULL; the column stays nullable because no NOT NULL is given.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE EmailDBModel ADD COLUMN uid INTEGER DEFAULT 0");
        }
    };

    /**
     * Same pattern as the step above, applied to LocalRecordDBModel, whose existing rows read uid
     * 0 after the upgrade.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE LocalRecordDBModel ADD COLUMN uid INTEGER DEFAULT 0");
        }
    };

    /**
     * Kept as its own step, so a file already at version 3 runs only this ALTER; rows present
     * before it get roomType 0.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE LocalRecordDBModel ADD COLUMN roomType INTEGER DEFAULT 0");
        }
    };

    /**
     * error_code is keyed by its code text, so inserting a code that already exists conflicts with
     * the existing row.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS error_code " +
                            "(`code` TEXT not null, `t_en` TEXT, `t_ar` TEXT," +
                            "`scope` INTEGER, PRIMARY KEY(`code`))");
            // With AUTOINCREMENT, SQLite records the highest id in sqlite_sequence and never
            // reuses ids, even after rows are deleted; time has no default, so every insert must
            // supply it.
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS search_history " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT, `tag` TEXT" +
                            ", `time` INTEGER NOT NULL, `reserve` TEXT)");
        }
    };


    /**
     * Creates the chat tables: ChatMsgRecord is keyed by msgId, FriendAddRecord by ids and
     * ChatSessionRecord by sessionId, so each session has exactly one summary row.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS ChatMsgRecord (`msgId` TEXT PRIMARY KEY not null," +
                            "`sessionId` TEXT,`time` INTEGER, `type` INTEGER," +
                            "`status` INTEGER, `body` TEXT,`fromPeople` INTEGER," +
                            "`toPeople` INTEGER,`showTime` INTEGER,`isExpired` INTEGER," +
                            "`seqId` INTEGER)");
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS FriendAddRecord (`ids` TEXT PRIMARY KEY not null," +
                            "`idx` INTEGER, `isRead` INTEGER," +
                            "`ReceiveTime` INTEGER,`beInviteIdx` INTEGER)");
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS ChatSessionRecord " +
                            "(`sessionId` TEXT PRIMARY KEY not null,`msgId` TEXT,`time` INTEGER, " +
                            "`type` INTEGER,`status` INTEGER, `body` TEXT,`fromPeople` INTEGER," +
                            "`toPeople` INTEGER,`currentUnreadNum` INTEGER,`last` INTEGER," +
                            "`showTime` INTEGER,`isRead` INTEGER,`isExpired` INTEGER," +
                            "`seqId` INTEGER)");
        }
    };

    /**
     * SQLiteOpenHelper runs the whole upgrade in one transaction, so if any statement here throws,
     * this step and the earlier steps of the same upgrade are all rolled back.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS MusicInfoDBModel " +
                            "(`mTitle` TEXT, `id` INTEGER NOT NULL, `mArtist` TEXT, " +
                            "`mDisplayName` TEXT, `mPath` TEXT, `user` TEXT, " +
                            "`duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Adds a unique index on id, which is already the primary key, under the name written
            // here.
            supportSQLiteDatabase.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS " +
                            "`index_ReadPostTable_cid_userId` ON `MusicInfoDBModel` (`id`)");
            // The columns must be added before the update statements below, which would otherwise
            // fail with "no such column"; until then every existing row holds the default 0.
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE ChatMsgRecord ADD COLUMN increaseId INTEGER DEFAULT 0");
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE ChatSessionRecord ADD COLUMN increaseId INTEGER DEFAULT 0");
            // Both operands are integers, so SQLite divides with truncation: seqId 1234567 gives
            // increaseId 12, and seqId 99999 gives 0. Rows whose seqId is NULL end up with NULL
            // here, replacing the default 0.
            supportSQLiteDatabase.execSQL(
                    "update ChatMsgRecord set increaseId = seqId/100000");
            supportSQLiteDatabase.execSQL(
                    "update ChatSessionRecord set increaseId = seqId/100000");
        }
    };

    /**
     * The system-message tables are created with increaseId already in place. They hold the same
     * column set as the chat tables after 6→7, with increaseId placed after sessionId, and need no
     * backfill because they start empty.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS SysMsgRecord (`msgId` TEXT PRIMARY KEY not null," +
                            "`sessionId` TEXT,`increaseId` INTEGER,`time` INTEGER, `type` INTEGER," +
                            "`status` INTEGER, `body` TEXT,`fromPeople` INTEGER," +
                            "`toPeople` INTEGER,`showTime` INTEGER,`isExpired` INTEGER," +
                            "`seqId` INTEGER)");
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS SysMsgSessionRecord " +
                            "(`sessionId` TEXT PRIMARY KEY not null,`msgId` TEXT,`increaseId` INTEGER,`time` INTEGER, " +
                            "`type` INTEGER,`status` INTEGER, `body` TEXT,`fromPeople` INTEGER," +
                            "`toPeople` INTEGER,`currentUnreadNum` INTEGER,`last` INTEGER," +
                            "`showTime` INTEGER,`isRead` INTEGER,`isExpired` INTEGER," +
                            "`seqId` INTEGER)");
        }
    };

    /**
     * One theme row per roomId; a second insert for the same room conflicts with the first.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS RoomTheme " +
                            "(`roomId` INTEGER PRIMARY KEY not null, `roomTheme` TEXT)");
        }
    };

    /**
     * Most values here are TEXT, even counts such as online_num. Only is_official, time, id and
     * room_id are NOT NULL, so inserts must supply those three non-generated ones.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS RoomHistory " +
                            "(`bar_id` TEXT, `bar_idx` TEXT, `bar_name` TEXT, `bar_type` TEXT, " +
                            "`bar_level` TEXT, `bar_image` TEXT, `live_state` TEXT, " +
                            "`room_server_ip` TEXT, `position_id` TEXT, " +
                            "`online_num` TEXT, `notice` TEXT, " +
                            "`heat_now` TEXT, `country_id` TEXT, " +
                            "`is_official` INTEGER NOT NULL, `label_name` TEXT, `time` INTEGER NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `room_id` INTEGER NOT NULL, " +
                            "`is_encrypt` TEXT, `repeat` TEXT, `uid` TEXT)");
            // A second row with the same non-NULL repeat value violates this unique index. SQLite
            // treats NULLs as distinct, so rows whose repeat is NULL never collide.
            supportSQLiteDatabase.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS " +
                            "`index_RoomHistory_repeat` ON RoomHistory (`repeat`)");
        }
    };

    /**
     * Existing themes get NULL for roomThemeVideo, since no default is given.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE RoomTheme ADD COLUMN roomThemeVideo TEXT");
        }
    };

    /**
     * type is NOT NULL with no default, so every insert into RoomGiftVideo must set it, while
     * name, url and filePath may be NULL.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS RoomGiftVideo " +
                            "(`id` INTEGER PRIMARY KEY not null, `name` TEXT, `url` TEXT, `filePath` TEXT, `type` INTEGER not null)");
        }
    };

    /**
     * The key is face_tag alone, so rows with different uid values still cannot share a face_tag;
     * recording a tag again hits the existing row.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS RoomChatEmojiHistoryModel " +
                    "(`uid` TEXT, " +
                    "`file_name` TEXT NOT NULL, " +
                    "`face_tag` TEXT NOT NULL, " +
                    "`transformed_face_tag` TEXT NOT NULL, " +
                    "`time` INTEGER NOT NULL, PRIMARY KEY(`face_tag`))");
        }
    };

    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // htmlContent has no default, so emails stored before this step read NULL.
            supportSQLiteDatabase.execSQL("ALTER TABLE EmailDBModel ADD COLUMN htmlContent TEXT");
            // Creates SysEventMsgSessionRecord with the same columns, in the same order, as
            // SysMsgSessionRecord from step 7→8.
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS SysEventMsgSessionRecord " +
                            "(`sessionId` TEXT PRIMARY KEY not null,`msgId` TEXT,`increaseId` INTEGER,`time` INTEGER, " +
                            "`type` INTEGER,`status` INTEGER, `body` TEXT,`fromPeople` INTEGER," +
                            "`toPeople` INTEGER,`currentUnreadNum` INTEGER,`last` INTEGER," +
                            "`showTime` INTEGER,`isRead` INTEGER,`isExpired` INTEGER," +
                            "`seqId` INTEGER)");

        }
    };

    /**
     * None of the migrations here creates EmailBoxAttachmentDBModel, so the table has to exist
     * already in the version-14 schema; ADD COLUMN on an absent table makes execSQL throw.
     */
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL("ALTER TABLE EmailBoxAttachmentDBModel ADD COLUMN imgUrl TEXT");
        }
    };

    /**
     * content, sensitivity and uid are NOT NULL with no defaults, so inserts must supply all
     * three, while id is generated.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS TurntableDBModel " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`content` TEXT NOT NULL, " +
                            "`sensitivity` TEXT NOT NULL, " +
                            "`uid` TEXT NOT NULL)");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // SQLite rejects adding a NOT NULL column without a non-NULL default, so DEFAULT 0 is
            // required; existing RoomHistory rows get mark_type 0.
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE RoomHistory ADD COLUMN mark_type INTEGER NOT NULL DEFAULT 0");
            // dayNum is nullable with no default, so attachments stored before this step read
            // NULL.
            supportSQLiteDatabase.execSQL(
                "ALTER TABLE EmailBoxAttachmentDBModel ADD COLUMN dayNum INTEGER");
        }
    };

    /**
     * As in 16→17, the NOT NULL column needs a default, so every theme stored before this step
     * reads showTopicSuit 0.
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE RoomTheme ADD COLUMN showTopicSuit INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Dropping the old MusicInfoDBModel also drops the unique index that step 6→7 created on it,
     * and this step creates no replacement, so afterwards only the composite primary key indexes
     * the table.
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        // SELECT * copies by column position, which works because the temporary table keeps the
        // column order of MusicInfoDBModel from version 7. Rows with a NULL user are left out of
        // the copy, since the new key makes user NOT NULL. Duplicates cannot
        // arise because id was already unique on its own. The old table is dropped only after the
        // copy, and the rename restores the name the rest of the schema uses.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // 创建以 (id, user) 为主键的临时表
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS MusicInfoDBModelTemp (`mTitle` TEXT, `id` INTEGER NOT NULL, `mArtist` TEXT, " +
                    "`mDisplayName` TEXT, `mPath` TEXT, `user` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`, `user`))");

            // 将原始表中的数据导入到临时表中
            supportSQLiteDatabase.execSQL("INSERT INTO `MusicInfoDBModelTemp` SELECT * FROM `MusicInfoDBModel` WHERE `user` IS NOT NULL");

            // 删除原始表
            supportSQLiteDatabase.execSQL("DROP TABLE `MusicInfoDBModel`");

            // 将临时表重命名为原始表名
            supportSQLiteDatabase.execSQL("ALTER TABLE `MusicInfoDBModelTemp` RENAME TO `MusicInfoDBModel`");

            // Playlist ids come from AUTOINCREMENT and are never reused after a delete; createTime
            // and userId have no defaults and must be supplied.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, " +
                    "`createTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");

            // The composite key lets a song appear at most once in a given playlist. Deleting a
            // Playlists row removes its SongPlaylist rows through ON DELETE CASCADE when SQLite
            // foreign-key enforcement is on. songId has no foreign key, so removing a song from
            // MusicInfoDBModel leaves its links here.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SongPlaylist` (`songId` INTEGER NOT NULL, `playlistId` INTEGER NOT NULL, " +
                    "`uId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `Playlists`(`id`) ON UPDATE NO ACTION " +
                    "ON DELETE CASCADE, PRIMARY KEY(`songId`, `playlistId`))");
        }
    };

    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // Keyed by the pair of user ids, so one login user can hold only one shield record for
            // a given shielded user; a repeat insert conflicts instead of adding a row.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `RoomUserShieldRecord` (`shielded_user_id` INTEGER NOT NULL, `login_user_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`shielded_user_id`, `login_user_id`))");
            // uuId is nullable with no default, so messages stored before this step read NULL.
            supportSQLiteDatabase.execSQL(
                "ALTER TABLE ChatMsgRecord ADD COLUMN uuId TEXT");
        }
    };


    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // Keyed by shopId. The three URL columns may be NULL, while the other four columns are
            // NOT NULL with no defaults and must be set on insert.
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ShopConfigModel` (" +
                            "`shopId` INTEGER NOT NULL, " +
                            "`shopType` INTEGER NOT NULL, " +
                            "`picUrl` TEXT, " +
                            "`gifUrl` TEXT, " +
                            "`videoUrl` TEXT, " +
                            "`shopLvType` INTEGER NOT NULL, " +
                            "`shopLvTypeExtend` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`shopId`))"
            );
        }
    };

    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // All 28 columns are NOT NULL with no defaults, so every insert must provide a value
            // for each one, text fields included; rows are keyed by id.
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RoomGiftDBModel` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`labelUrl` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`arbicName` TEXT NOT NULL, " +
                            "`type` INTEGER NOT NULL, " +
                            "`isCombo` INTEGER NOT NULL, " +
                            "`price` INTEGER NOT NULL, " +
                            "`imageUrl` TEXT NOT NULL, " +
                            "`previewSfxUrl` TEXT NOT NULL, " +
                            "`sort` INTEGER NOT NULL, " +
                            "`hot` INTEGER NOT NULL, " +
                            "`month` INTEGER NOT NULL, " +
                            "`week` INTEGER NOT NULL, " +
                            "`enBannerId` INTEGER NOT NULL, " +
                            "`arBannerId` INTEGER NOT NULL, " +
                            "`propType` INTEGER NOT NULL, " +
                            "`region` INTEGER NOT NULL, " +
                            "`hintMsg` TEXT NOT NULL, " +
                            "`iconType` INTEGER NOT NULL, " +
                            "`effectsType` INTEGER NOT NULL, " +
                            "`unLockLevel` INTEGER NOT NULL, " +
                            "`configType` INTEGER NOT NULL, " +
                            "`fThemeId` INTEGER NOT NULL, " +
                            "`fColorChange` INTEGER NOT NULL, " +
                            "`fExtType` INTEGER NOT NULL, " +
                            "`fExtId` INTEGER NOT NULL, " +
                            "`uid` TEXT NOT NULL, " +
                            "`time` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`)" +
                            ")"
            );
        }
    };

    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // Keyed by id rather than countryId, so two rows may carry the same countryId.
            supportSQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RoomCountryDBModel` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`countryId` INTEGER NOT NULL, " +
                            "`countryName` TEXT NOT NULL, " +
                            "`hotIco` INTEGER NOT NULL, " +
                            "`sort` INTEGER NOT NULL, " +
                            "`belongRegion` INTEGER NOT NULL, " +
                            "`version` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`)" +
                            ")"
            );
        }
    };

    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // SQLite's ALTER TABLE adds one column per statement, hence three separate calls.
            // Existing shop rows read isMirror 1, not 0, and both new URL columns read NULL.
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE ShopConfigModel ADD COLUMN isMirror INTEGER NOT NULL DEFAULT 1");
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE ShopConfigModel ADD COLUMN arGIFUrl TEXT");
            supportSQLiteDatabase.execSQL(
                    "ALTER TABLE ShopConfigModel ADD COLUMN arPicUrl TEXT");
        }
    };

    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            // SongPlaylist's primary key starts with songId, so it cannot serve lookups by
            // playlistId alone, such as listing a playlist's songs or the cascade delete from
            // Playlists. IF NOT EXISTS lets this step succeed when the index is already present.
            supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_SongPlaylist_playlistId` ON `SongPlaylist` (`playlistId`)");
        }
    };
}
