/*
 * Stores and reads country rows of the RoomCountryDBModel table through a RoomDatabase handed in
 * at construction. Writes go through one shared insert adapter, and each read compiles its own
 * statement. Every operation runs as a suspending DBUtil block, so callers pass a Continuation and
 * receive the result when the coroutine resumes. Each compiled statement is closed in a finally
 * block, and replaceAll runs the superclass body inside one transaction.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.RoomCountryDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

public final class RoomCountryListDao_Impl extends RoomCountryListDao {
    /**
     * Database that every operation here runs against, held for the lifetime of the DAO.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insertAll. Its bind method must fill the
     * placeholders in the same order as the column list in its SQL.
     */
    private final EntityInsertAdapter<RoomCountryDBModel> __insertAdapterOfRoomCountryDBModel;

    public RoomCountryListDao_Impl(@NonNull RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfRoomCountryDBModel = new EntityInsertAdapter<RoomCountryDBModel>() {
            @Override
            @NonNull
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing row on a unique or
                // primary key overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `RoomCountryDBModel` (`id`,`countryId`,`countryName`,`hotIco`,`sort`,`belongRegion`,`version`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull RoomCountryDBModel value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getCountryId());
                // countryName is the only nullable column here, so it is the only one that needs
                // an explicit NULL bind.
                if (value.getCountryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getCountryName());
                }
                statement.bindLong(4, value.getHotIco());
                statement.bindLong(5, value.getSort());
                statement.bindLong(6, value.getBelongRegion());
                statement.bindLong(7, value.getVersion());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps to a primitive or a String.
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<RoomCountryDBModel> list, Continuation<? super Unit> $completion) {
        // The false and true arguments ask for a writable connection inside a transaction, so the
        // list is written all or nothing. An empty list writes nothing.
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Unit>() {
            public Unit invoke(SQLiteConnection _db) {
                RoomCountryListDao_Impl.this.__insertAdapterOfRoomCountryDBModel.insert(_db, list);
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Unit>() {
            public Unit invoke(SQLiteConnection _db) {
                // Deletes every row regardless of region. step runs the statement once, and its
                // boolean result is ignored.
                SQLiteStatement _stmt = _db.prepare("Delete From RoomCountryDBModel");
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object getRoomCountryList(final int regionId, Continuation<? super List<RoomCountryDBModel>> $completion) {
        // Runs read-only and without a transaction, since a single SELECT needs neither.
        return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, List<RoomCountryDBModel>>() {
            public List<RoomCountryDBModel> invoke(SQLiteConnection _db) {
                SQLiteStatement _stmt = _db.prepare("Select * from RoomCountryDBModel where belongRegion = ? order by sort asc");
                try {
                    // Rows come back sorted by ascending sort. A region with no rows yields an
                    // empty list, never null.
                    _stmt.bindLong(1, regionId);
                    // Column positions are resolved once, before the loop, and a missing column
                    // throws.
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryId");
                    int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
                    int _cursorIndexOfHotIco = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hotIco");
                    int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                    int _cursorIndexOfBelongRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "belongRegion");
                    int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                    List<RoomCountryDBModel> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        RoomCountryDBModel _item = new RoomCountryDBModel();
                        // Integer columns are read as long and narrowed to int, so a stored value
                        // outside the int range wraps. version is kept as a full long.
                        _item.setId((int) _stmt.getLong(_cursorIndexOfId));
                        _item.setCountryId((int) _stmt.getLong(_cursorIndexOfCountryId));
                        _item.setCountryName(_stmt.isNull(_cursorIndexOfCountryName) ? null : _stmt.getText(_cursorIndexOfCountryName));
                        _item.setHotIco((int) _stmt.getLong(_cursorIndexOfHotIco));
                        _item.setSort((int) _stmt.getLong(_cursorIndexOfSort));
                        _item.setBelongRegion((int) _stmt.getLong(_cursorIndexOfBelongRegion));
                        _item.setVersion(_stmt.getLong(_cursorIndexOfVersion));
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
    public Object replaceAll(final List<RoomCountryDBModel> list, Continuation<? super Unit> $completion) {
        // The superclass body runs inside one transaction, so all of its reads and writes commit
        // together, or all roll back if it throws.
        return DBUtil.performInTransactionSuspending(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            public Object invoke(Continuation<? super Unit> $completion2) {
                return RoomCountryListDao_Impl.super.replaceAll(list, $completion2);
            }
        }, $completion);
    }
}
