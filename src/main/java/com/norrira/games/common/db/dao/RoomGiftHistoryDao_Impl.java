/*
 * Persists gift history rows of RoomGiftDBModel, filtered by uid, through a RoomDatabase supplied
 * at construction. Two adapters built once in the constructor carry the write paths: the insert
 * adapter binds all twenty-eight columns for single or batch inserts, and the delete adapter
 * removes rows by id. Reads compile a fresh statement per call, map columns by name into new model
 * objects, and close the statement in a finally block. Every method runs as a suspending DBUtil
 * block, so results reach the caller through the Continuation. The raw-query read maps rows
 * through a lenient converter that tolerates absent columns.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.RoomGiftDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Implements RoomGiftHistoryDao directly, so that interface's default bodies are reached through
 * DefaultImpls, as getRoomGiftsByUidAndRecentTime shows.
 */
public final class RoomGiftHistoryDao_Impl implements RoomGiftHistoryDao {
    /**
     * Database that all the blocks run against.
     */
    private final RoomDatabase __db;
    /**
     * Shared by both insertRoomGiftHistory overloads, so single and batch inserts use the same SQL
     * and the same binding.
     */
    private final EntityInsertAdapter<RoomGiftDBModel> __insertAdapterOfRoomGiftDBModel;
    /**
     * Used only by deleteHistory. It binds nothing but id, so the other fields of a model passed
     * to it play no part in the match.
     */
    private final EntityDeleteOrUpdateAdapter<RoomGiftDBModel> __deleteAdapterOfRoomGiftDBModel;

    /**
     * Builds both adapters eagerly. They hold only SQL text and binding logic, and the connection
     * is supplied at each insert or delete call.
     */
    public RoomGiftHistoryDao_Impl(@NonNull RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfRoomGiftDBModel = new EntityInsertAdapter<RoomGiftDBModel>() {
            @Override
            @NonNull
            public String createQuery() {
                // There are twenty-eight placeholders, one per listed column. bind must fill
                // positions 1 to 28 in exactly this order, so adding a column means changing both
                // the list and bind.
                return "INSERT OR REPLACE INTO `RoomGiftDBModel` (`id`,`labelUrl`,`name`,`arbicName`,`isCombo`,`price`,`imageUrl`,`previewSfxUrl`,`sort`,`type`,`hot`,`month`,`week`,`enBannerId`,`arBannerId`,`propType`,`region`,`hintMsg`,`iconType`,`effectsType`,`unLockLevel`,`configType`,`fThemeId`,`fColorChange`,`fExtType`,`fExtId`,`uid`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull RoomGiftDBModel value) {
                // Nullable strings are checked and bound as NULL when absent. Ints and longs are
                // bound directly as longs.
                statement.bindLong(1, value.getId());
                if (value.getLabelUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value.getLabelUrl());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getName());
                }
                // The getter is getArabName while the column is arbicName. The readers map
                // arbicName back through setArabName, so the two names must stay paired.
                if (value.getArabName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getArabName());
                }
                // The boolean is stored as 1 or 0. Both readers turn any nonzero value back into
                // true.
                statement.bindLong(5, value.isCombo() ? 1L : 0L);
                statement.bindLong(6, value.getPrice());
                if (value.getImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getImageUrl());
                }
                if (value.getPreviewSfxUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getPreviewSfxUrl());
                }
                statement.bindLong(9, value.getSort());
                statement.bindLong(10, value.getType());
                statement.bindLong(11, value.getHot());
                statement.bindLong(12, value.getMonth());
                statement.bindLong(13, value.getWeek());
                statement.bindLong(14, value.getEnBannerId());
                statement.bindLong(15, value.getArBannerId());
                statement.bindLong(16, value.getPropType());
                statement.bindLong(17, value.getRegion());
                if (value.getHintMsg() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, value.getHintMsg());
                }
                statement.bindLong(19, value.getIconType());
                statement.bindLong(20, value.getEffectsType());
                statement.bindLong(21, value.getUnLockLevel());
                statement.bindLong(22, value.getConfigType());
                statement.bindLong(23, value.getFThemeId());
                statement.bindLong(24, value.getFColorChange());
                statement.bindLong(25, value.getFExtType());
                statement.bindLong(26, value.getFExtId());
                // A row saved with a null uid is never returned by the uid = ? queries below,
                // because NULL never compares equal in SQL.
                if (value.getUid() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, value.getUid());
                }
                // time is bound as a full long, and getLastGiftHistory orders by it.
                statement.bindLong(28, value.getTime());
            }
        };
        this.__deleteAdapterOfRoomGiftDBModel = new EntityDeleteOrUpdateAdapter<RoomGiftDBModel>() {
            @Override
            @NonNull
            public String createQuery() {
                // Matches on id only, so a model whose id is not in the table deletes nothing and
                // raises no error.
                return "DELETE FROM `RoomGiftDBModel` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull RoomGiftDBModel value) {
                statement.bindLong(1, value.getId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column is a primitive, a boolean or a
        // String.
        return Collections.emptyList();
    }

    @Override
    public Object insertRoomGiftHistory(final RoomGiftDBModel giftModel, Continuation<? super Unit> $completion) {
        // The false and true arguments give a writable connection inside a transaction. A clash on
        // a key replaces the old row, as the insert SQL states.
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Unit>() {
            public Unit invoke(SQLiteConnection _db) {
                RoomGiftHistoryDao_Impl.this.__insertAdapterOfRoomGiftDBModel.insert(_db, giftModel);
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    @Override
    public Object insertRoomGiftHistory(final List<RoomGiftDBModel> giftList, Continuation<? super Unit> $completion) {
        // The whole list is inserted in one transaction, so a failure partway through leaves none
        // of it written. An empty list writes nothing.
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Unit>() {
            public Unit invoke(SQLiteConnection _db) {
                RoomGiftHistoryDao_Impl.this.__insertAdapterOfRoomGiftDBModel.insert(_db, giftList);
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    @Override
    public Object deleteHistory(final List<RoomGiftDBModel> giftList, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Unit>() {
            public Unit invoke(SQLiteConnection _db) {
                // handleMultiple runs the id delete once per element, all inside the transaction
                // requested by the true argument.
                RoomGiftHistoryDao_Impl.this.__deleteAdapterOfRoomGiftDBModel.handleMultiple(_db, giftList);
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    @Override
    public Object getGiftHistorySize(final String uid, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, Integer>() {
            public Integer invoke(SQLiteConnection _db) {
                // count(*) with no GROUP BY always yields exactly one row.
                SQLiteStatement _stmt = _db.prepare("Select count(*) from RoomGiftDBModel Where uid = ?");
                try {
                    // A null uid is bound as NULL, and uid = NULL is never true, so the count is 0
                    // rather than the number of rows whose uid is null.
                    if (uid == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, uid);
                    }
                    // Stays null only if step finds no row or the value read is NULL.
                    Integer _result = null;
                    if (_stmt.step() && !_stmt.isNull(0)) {
                        // Example: three rows with uid "a" make step return true with a non-null
                        // value of 3, so the result is 3.
                        _result = Integer.valueOf((int) _stmt.getLong(0));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLastGiftHistory(final String uid, final int size, Continuation<? super List<RoomGiftDBModel>> $completion) {
        // The true and false arguments give a read-only connection without a transaction, which a
        // single SELECT does not need.
        return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, List<RoomGiftDBModel>>() {
            public List<RoomGiftDBModel> invoke(SQLiteConnection _db) {
                // Rows are sorted by ascending time and capped at size. Example: five rows with
                // times 10, 20, 30, 40 and 50 and a size of 2 return the rows at 10 and 20.
                SQLiteStatement _stmt = _db.prepare("Select * from RoomGiftDBModel Where uid = ? Order by time ASC Limit ?");
                try {
                    if (uid == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, uid);
                    }
                    // A size of 0 gives an empty list. SQLite treats a negative LIMIT as no limit,
                    // so a negative size returns every matching row.
                    _stmt.bindLong(2, size);
                    // All twenty-eight positions are resolved once, before the loop, and throw if
                    // a column is missing. The raw-query converter instead skips absent columns.
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfLabelUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "labelUrl");
                    int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _cursorIndexOfArbicName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arbicName");
                    int _cursorIndexOfIsCombo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCombo");
                    int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                    int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
                    int _cursorIndexOfPreviewSfxUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "previewSfxUrl");
                    int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                    int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _cursorIndexOfHot = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hot");
                    int _cursorIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
                    int _cursorIndexOfWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "week");
                    int _cursorIndexOfEnBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enBannerId");
                    int _cursorIndexOfArBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arBannerId");
                    int _cursorIndexOfPropType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propType");
                    int _cursorIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "region");
                    int _cursorIndexOfHintMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintMsg");
                    int _cursorIndexOfIconType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconType");
                    int _cursorIndexOfEffectsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "effectsType");
                    int _cursorIndexOfUnLockLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unLockLevel");
                    int _cursorIndexOfConfigType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "configType");
                    int _cursorIndexOfFThemeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fThemeId");
                    int _cursorIndexOfFColorChange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fColorChange");
                    int _cursorIndexOfFExtType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fExtType");
                    int _cursorIndexOfFExtId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fExtId");
                    int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
                    int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    // Returned empty, never null, when no row matches.
                    List<RoomGiftDBModel> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        RoomGiftDBModel _item = new RoomGiftDBModel();
                        // Each int column is read as a long and narrowed, so values outside the
                        // int range wrap. time keeps its full long.
                        _item.setId((int) _stmt.getLong(_cursorIndexOfId));
                        _item.setLabelUrl(_stmt.isNull(_cursorIndexOfLabelUrl) ? null : _stmt.getText(_cursorIndexOfLabelUrl));
                        _item.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                        _item.setArabName(_stmt.isNull(_cursorIndexOfArbicName) ? null : _stmt.getText(_cursorIndexOfArbicName));
                        // Any nonzero stored value becomes true.
                        _item.setCombo(((int) _stmt.getLong(_cursorIndexOfIsCombo)) != 0);
                        _item.setPrice((int) _stmt.getLong(_cursorIndexOfPrice));
                        _item.setImageUrl(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                        _item.setPreviewSfxUrl(_stmt.isNull(_cursorIndexOfPreviewSfxUrl) ? null : _stmt.getText(_cursorIndexOfPreviewSfxUrl));
                        _item.setSort((int) _stmt.getLong(_cursorIndexOfSort));
                        _item.setType((int) _stmt.getLong(_cursorIndexOfType));
                        _item.setHot((int) _stmt.getLong(_cursorIndexOfHot));
                        _item.setMonth((int) _stmt.getLong(_cursorIndexOfMonth));
                        _item.setWeek((int) _stmt.getLong(_cursorIndexOfWeek));
                        _item.setEnBannerId((int) _stmt.getLong(_cursorIndexOfEnBannerId));
                        _item.setArBannerId((int) _stmt.getLong(_cursorIndexOfArBannerId));
                        _item.setPropType((int) _stmt.getLong(_cursorIndexOfPropType));
                        _item.setRegion((int) _stmt.getLong(_cursorIndexOfRegion));
                        _item.setHintMsg(_stmt.isNull(_cursorIndexOfHintMsg) ? null : _stmt.getText(_cursorIndexOfHintMsg));
                        _item.setIconType((int) _stmt.getLong(_cursorIndexOfIconType));
                        _item.setEffectsType((int) _stmt.getLong(_cursorIndexOfEffectsType));
                        _item.setUnLockLevel((int) _stmt.getLong(_cursorIndexOfUnLockLevel));
                        _item.setConfigType((int) _stmt.getLong(_cursorIndexOfConfigType));
                        _item.setFThemeId((int) _stmt.getLong(_cursorIndexOfFThemeId));
                        _item.setFColorChange((int) _stmt.getLong(_cursorIndexOfFColorChange));
                        _item.setFExtType((int) _stmt.getLong(_cursorIndexOfFExtType));
                        _item.setFExtId((int) _stmt.getLong(_cursorIndexOfFExtId));
                        _item.setUid(_stmt.isNull(_cursorIndexOfUid) ? null : _stmt.getText(_cursorIndexOfUid));
                        _item.setTime(_stmt.getLong(_cursorIndexOfTime));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object getRoomGiftsByUidAndRecentDays(SupportSQLiteQuery query, Continuation<? super List<RoomGiftDBModel>> $completion) {
        // The caller's query is copied into a raw query, and its SQL and binding function are
        // taken out before the block runs, so the block itself only compiles, binds and steps.
        final RoomRawQuery _statementAndBinder = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        final String _sql = _statementAndBinder.getSql();
        // Uses the same read-only mode. The caller's SQL decides which columns come back and in
        // what order the rows arrive.
        return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, List<RoomGiftDBModel>>() {
            public List<RoomGiftDBModel> invoke(SQLiteConnection _db) {
                SQLiteStatement _stmt = _db.prepare(_sql);
                try {
                    // Applies the caller's bound arguments to this statement before the first
                    // step.
                    _statementAndBinder.getBindingFunction().invoke(_stmt);
                    List<RoomGiftDBModel> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        // Since the column set depends on the caller's SQL, each row goes through
                        // the converter that looks columns up by name.
                        _result.add(RoomGiftHistoryDao_Impl.this.__entityStatementConverter_comNorriraGamesCommonDbModelRoomGiftDBModel(_stmt));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object getRoomGiftsByUidAndRecentTime(String uid, long time, Continuation<? super List<RoomGiftDBModel>> $completion) {
        // Hands off to the default body declared in RoomGiftHistoryDao and passes this DAO, so
        // that body can call back into the methods here. No transaction is opened at this level.
        return RoomGiftHistoryDao.DefaultImpls.getRoomGiftsByUidAndRecentTime(this, uid, time, $completion);
    }

    // Raw queries may return only some columns; absent columns (index -1) are left at their defaults.
    private RoomGiftDBModel __entityStatementConverter_comNorriraGamesCommonDbModelRoomGiftDBModel(@NonNull SQLiteStatement _stmt) {
        // A fresh model per row. Any field whose column is absent keeps whatever value the model's
        // constructor gives it.
        RoomGiftDBModel _entity = new RoomGiftDBModel();
        // The name lookup is repeated for every row, unlike the single lookup before the loop in
        // getLastGiftHistory.
        int _columnIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        if (_columnIndex != -1) {
            _entity.setId((int) _stmt.getLong(_columnIndex));
        }
        int _columnIndex2 = SQLiteStatementUtil.getColumnIndex(_stmt, "labelUrl");
        if (_columnIndex2 != -1) {
            // String columns check isNull first, so a stored NULL becomes null instead of going
            // through getString.
            _entity.setLabelUrl(_stmt.isNull(_columnIndex2) ? null : _stmt.getText(_columnIndex2));
        }
        int _columnIndex3 = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        if (_columnIndex3 != -1) {
            _entity.setName(_stmt.isNull(_columnIndex3) ? null : _stmt.getText(_columnIndex3));
        }
        int _columnIndex4 = SQLiteStatementUtil.getColumnIndex(_stmt, "arbicName");
        if (_columnIndex4 != -1) {
            _entity.setArabName(_stmt.isNull(_columnIndex4) ? null : _stmt.getText(_columnIndex4));
        }
        int _columnIndex5 = SQLiteStatementUtil.getColumnIndex(_stmt, "isCombo");
        if (_columnIndex5 != -1) {
            // As in the fixed-column read, any nonzero value becomes true.
            _entity.setCombo(((int) _stmt.getLong(_columnIndex5)) != 0);
        }
        int _columnIndex6 = SQLiteStatementUtil.getColumnIndex(_stmt, "price");
        if (_columnIndex6 != -1) {
            _entity.setPrice((int) _stmt.getLong(_columnIndex6));
        }
        int _columnIndex7 = SQLiteStatementUtil.getColumnIndex(_stmt, "imageUrl");
        if (_columnIndex7 != -1) {
            _entity.setImageUrl(_stmt.isNull(_columnIndex7) ? null : _stmt.getText(_columnIndex7));
        }
        int _columnIndex8 = SQLiteStatementUtil.getColumnIndex(_stmt, "previewSfxUrl");
        if (_columnIndex8 != -1) {
            _entity.setPreviewSfxUrl(_stmt.isNull(_columnIndex8) ? null : _stmt.getText(_columnIndex8));
        }
        int _columnIndex9 = SQLiteStatementUtil.getColumnIndex(_stmt, "sort");
        if (_columnIndex9 != -1) {
            _entity.setSort((int) _stmt.getLong(_columnIndex9));
        }
        int _columnIndex10 = SQLiteStatementUtil.getColumnIndex(_stmt, "type");
        if (_columnIndex10 != -1) {
            _entity.setType((int) _stmt.getLong(_columnIndex10));
        }
        int _columnIndex11 = SQLiteStatementUtil.getColumnIndex(_stmt, "hot");
        if (_columnIndex11 != -1) {
            _entity.setHot((int) _stmt.getLong(_columnIndex11));
        }
        int _columnIndex12 = SQLiteStatementUtil.getColumnIndex(_stmt, "month");
        if (_columnIndex12 != -1) {
            _entity.setMonth((int) _stmt.getLong(_columnIndex12));
        }
        int _columnIndex13 = SQLiteStatementUtil.getColumnIndex(_stmt, "week");
        if (_columnIndex13 != -1) {
            _entity.setWeek((int) _stmt.getLong(_columnIndex13));
        }
        int _columnIndex14 = SQLiteStatementUtil.getColumnIndex(_stmt, "enBannerId");
        if (_columnIndex14 != -1) {
            _entity.setEnBannerId((int) _stmt.getLong(_columnIndex14));
        }
        int _columnIndex15 = SQLiteStatementUtil.getColumnIndex(_stmt, "arBannerId");
        if (_columnIndex15 != -1) {
            _entity.setArBannerId((int) _stmt.getLong(_columnIndex15));
        }
        int _columnIndex16 = SQLiteStatementUtil.getColumnIndex(_stmt, "propType");
        if (_columnIndex16 != -1) {
            _entity.setPropType((int) _stmt.getLong(_columnIndex16));
        }
        int _columnIndex17 = SQLiteStatementUtil.getColumnIndex(_stmt, "region");
        if (_columnIndex17 != -1) {
            _entity.setRegion((int) _stmt.getLong(_columnIndex17));
        }
        int _columnIndex18 = SQLiteStatementUtil.getColumnIndex(_stmt, "hintMsg");
        if (_columnIndex18 != -1) {
            _entity.setHintMsg(_stmt.isNull(_columnIndex18) ? null : _stmt.getText(_columnIndex18));
        }
        int _columnIndex19 = SQLiteStatementUtil.getColumnIndex(_stmt, "iconType");
        if (_columnIndex19 != -1) {
            _entity.setIconType((int) _stmt.getLong(_columnIndex19));
        }
        int _columnIndex20 = SQLiteStatementUtil.getColumnIndex(_stmt, "effectsType");
        if (_columnIndex20 != -1) {
            _entity.setEffectsType((int) _stmt.getLong(_columnIndex20));
        }
        int _columnIndex21 = SQLiteStatementUtil.getColumnIndex(_stmt, "unLockLevel");
        if (_columnIndex21 != -1) {
            _entity.setUnLockLevel((int) _stmt.getLong(_columnIndex21));
        }
        int _columnIndex22 = SQLiteStatementUtil.getColumnIndex(_stmt, "configType");
        if (_columnIndex22 != -1) {
            _entity.setConfigType((int) _stmt.getLong(_columnIndex22));
        }
        int _columnIndex23 = SQLiteStatementUtil.getColumnIndex(_stmt, "fThemeId");
        if (_columnIndex23 != -1) {
            _entity.setFThemeId((int) _stmt.getLong(_columnIndex23));
        }
        int _columnIndex24 = SQLiteStatementUtil.getColumnIndex(_stmt, "fColorChange");
        if (_columnIndex24 != -1) {
            _entity.setFColorChange((int) _stmt.getLong(_columnIndex24));
        }
        int _columnIndex25 = SQLiteStatementUtil.getColumnIndex(_stmt, "fExtType");
        if (_columnIndex25 != -1) {
            _entity.setFExtType((int) _stmt.getLong(_columnIndex25));
        }
        int _columnIndex26 = SQLiteStatementUtil.getColumnIndex(_stmt, "fExtId");
        if (_columnIndex26 != -1) {
            _entity.setFExtId((int) _stmt.getLong(_columnIndex26));
        }
        int _columnIndex27 = SQLiteStatementUtil.getColumnIndex(_stmt, "uid");
        if (_columnIndex27 != -1) {
            // A NULL uid maps to null, matching how the insert adapter stores a null uid.
            _entity.setUid(_stmt.isNull(_columnIndex27) ? null : _stmt.getText(_columnIndex27));
        }
        int _columnIndex28 = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
        if (_columnIndex28 != -1) {
            // time is read without narrowing, unlike the int fields above.
            _entity.setTime(_stmt.getLong(_columnIndex28));
        }
        // Returns the model filled from whichever columns were present. The caller appends it to
        // the list in the order the query produced.
        return _entity;
    }
}
