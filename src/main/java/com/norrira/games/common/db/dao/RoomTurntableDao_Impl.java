/*
 * Keeps a per-uid history of TurntableDBModel rows. insertTurntableList writes a whole list
 * through one insert adapter in a single transaction, getTurntableHistory reads every row for
 * a uid, and removeByUid deletes every row for a uid. All three suspend through
 * DBUtil.performSuspending: writes take a read-write connection inside a transaction, and the read
 * takes a read-only one. The uid column links the methods, so a history is cleared only by calling
 * removeByUid with the same string it was saved under.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.TurntableDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomTurntableDao_Impl implements RoomTurntableDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TurntableDBModel> __insertAdapterOfTurntableDBModel;


  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public RoomTurntableDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // One adapter is reused for every list insert, and the four bind indices follow the column
    // list in createQuery.
    this.__insertAdapterOfTurntableDBModel = new EntityInsertAdapter<TurntableDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and keeps the id otherwise: id 0 becomes
        // NULL, while id 7 stays 7. With OR REPLACE, a nonzero id that already exists replaces
        // that row.
        return "INSERT OR REPLACE INTO `TurntableDBModel` (`id`,`content`,`sensitivity`,`uid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull SQLiteStatement statement, @NonNull TurntableDBModel entity) {
        statement.bindLong(1, entity.getId());
        // content, sensitivity and uid may each be null and are bound as SQL NULL.
        if (entity.getContent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getContent());
        }
        if (entity.getSensitivity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSensitivity());
        }
        if (entity.getUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUid());
        }
      }
    };
  }

  @Override
  public Object insertTurntableList(final List<TurntableDBModel> list,
      final Continuation<? super Unit> $completion) {
    // A null list throws before the database is touched. An empty list reaches the adapter and
    // inserts nothing.
    if (list == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Every element is inserted on the same connection inside the one transaction opened by
      // performSuspending, so the list is written as a single unit of work.
      __insertAdapterOfTurntableDBModel.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getTurntableHistory(final String uid,
      final Continuation<? super List<TurntableDBModel>> $completion) {
    // Every row for the uid is returned. For example, with 15 rows for a uid holding ids 1 to 15,
    // all 15 are read.
    final String _sql = "select * from TurntableDBModel where uid= ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uid binds NULL, and uid = NULL is never true in SQL, so the query then returns an
        // empty list.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfSensitivity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sensitivity");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final List<TurntableDBModel> _result = new ArrayList<TurntableDBModel>();
        // Each step yields one row, and the list stays empty when no row matches.
        while (_stmt.step()) {
          final TurntableDBModel _item;
          _item = new TurntableDBModel();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final String _tmpSensitivity;
          if (_stmt.isNull(_columnIndexOfSensitivity)) {
            _tmpSensitivity = null;
          } else {
            _tmpSensitivity = _stmt.getText(_columnIndexOfSensitivity);
          }
          _item.setSensitivity(_tmpSensitivity);
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _item.setUid(_tmpUid);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object removeByUid(final String uid, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM TurntableDBModel Where uid = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in the read, a null uid matches no row, so nothing is deleted.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // A single step runs the DELETE. Its result is not checked, and the number of removed rows
        // is not reported to the caller.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
