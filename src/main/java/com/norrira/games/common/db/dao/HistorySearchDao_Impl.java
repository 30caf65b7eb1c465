/*
 * Manages per-user search history in the search_history table. Whole-entity inserts and deletes go
 * through two adapters built in the constructor, while the tag, user and oldest-first deletes, the
 * count and the latest-N query are hand-bound statements. Every call is suspending and delivers
 * its result through the Continuation. replaceRecord and searchLimitLatestAndSureTotal run the
 * interface's default logic against this object inside one transaction, so the queries they make
 * apply together. getCount and deleteOldest use the same user_id filter as searchLimitLatest, and
 * the two queries order by time in opposite directions.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.HistorySearchDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

public final class HistorySearchDao_Impl implements HistorySearchDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<HistorySearchDBModel> insertAdapter;

  private final EntityDeleteOrUpdateAdapter<HistorySearchDBModel> deleteAdapter;

  public HistorySearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertAdapter<HistorySearchDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a key replace the stored one instead of
        // failing.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`user_id`,`tag`,`time`,`reserve`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final HistorySearchDBModel entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.userid == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.userid);
        }
        if (entity.tag == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.tag);
        }
        // The time field has no null branch because it is bound with bindLong directly. The read
        // path in searchLimitLatest mirrors this by reading it without a null check.
        statement.bindLong(4, entity.time);
        if (entity.reserve == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.reserve);
        }
      }
    };
    // Deletes by id only, and the model's other fields are ignored, so a model with a matching id
    // removes that row even if its tag or user differs.
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<HistorySearchDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final HistorySearchDBModel entity) {
        // A null id puts NULL into the WHERE comparison, which never matches, so nothing is
        // deleted and the count is 0.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
  }

  @Override
  public Object insertHistorySearch(final HistorySearchDBModel historySearchDB,
      final Continuation<? super Long> p1) {
    if (historySearchDB == null) throw new NullPointerException();
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
          // insertAndReturnId yields the row id SQLite assigned to the inserted row. Under REPLACE
          // the conflicting row is removed first, so the id refers to the newly written row.
          final Long _result = insertAdapter.insertAndReturnId(_connection, historySearchDB);
          return _result;
        }, p1);
  }

  @Override
  public Object delete(final HistorySearchDBModel historySearchDB,
      final Continuation<? super Integer> p1) {
    if (historySearchDB == null) throw new NullPointerException();
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
          // handle returns the number of rows the DELETE removed, which is 0 when no row has that
          // id.
          final Integer _total = deleteAdapter.handle(_connection, historySearchDB);
          return _total;
        }, p1);
  }

  @Override
  public Object replaceRecord(final String userId, final HistorySearchDBModel historySearchDB,
      final Continuation<? super Unit> p2) {
    // Runs the interface's default implementation inside one transaction.
    return DBUtil.performInTransactionSuspending(db, (_cont) -> {
          // The default method runs on this object, so its inner DAO calls reach this object's
          // queries and take part in the same transaction.
          return HistorySearchDao.super.replaceRecord(userId,
              historySearchDB, _cont);
        }, p2);
  }

  @Override
  public Object searchLimitLatestAndSureTotal(final String userId, final int limit,
      final Continuation<? super List<? extends HistorySearchDBModel>> p2) {
    // Runs the interface's default implementation inside one transaction.
    return DBUtil.performInTransactionSuspending(db, (_cont) -> {
          return HistorySearchDao.super.searchLimitLatestAndSureTotal(
              userId, limit, _cont);
        }, p2);
  }

  @Override
  public Object deleteSearchTags(final String userId, final String tag,
      final Continuation<? super Integer> p2) {
    // A null userId or tag binds NULL, and since = never matches NULL, no rows are deleted and 0
    // is returned.
    final String _sql = "Delete from search_history Where user_id = ? And tag = ?";
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userId);
            }
            _argIndex = 2;
            if (tag == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, tag);
            }
            _stmt.step();
            // The change count is read on the same connection right after the DELETE runs, so it
            // reports the rows removed by this call.
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
          } finally {
            _stmt.close();
          }
        }, p2);
  }

  @Override
  public Object deleteAll(final String userId, final Continuation<? super Integer> p1) {
    final String _sql = "Delete from search_history Where user_id = ?";
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            if (userId == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindText(1, userId);
            }
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
          } finally {
            _stmt.close();
          }
        }, p1);
  }

  @Override
  public Object deleteOldest(final String userId, final int count,
      final Continuation<? super Unit> p2) {
    // The subquery picks the count oldest ids for the user by ascending time; for example, count 3
    // with five rows removes the three earliest. A count of 0 removes nothing, and a negative
    // count means no limit in SQLite, which removes all of that user's rows.
    final String _sql = "DELETE FROM search_history WHERE id IN (SELECT id FROM search_history WHERE user_id = ? ORDER BY time ASC LIMIT ?)";
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userId);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, count);
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            _stmt.close();
          }
        }, p2);
  }

  @Override
  public Object getCount(final String userId, final Continuation<? super Integer> p1) {
    // COUNT(*) always returns one row, so a user with no history yields 0 rather than null.
    final String _sql = "SELECT COUNT(*) FROM search_history WHERE user_id = ?";
    return DBUtil.performSuspending(db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            if (userId == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindText(1, userId);
            }
            final Integer _result;
            if (_stmt.step()) {
              final Integer _tmp;
              if (_stmt.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = (int) (_stmt.getLong(0));
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, p1);
  }

  @Override
  public Object searchLimitLatest(final String userId, final int limit,
      final Continuation<? super List<? extends HistorySearchDBModel>> p2) {
    // Sorting by time in descending order returns the newest entries first, and the limit caps the
    // list. A limit of 0 gives an empty list, and a negative limit returns every row for the user.
    final String _sql = "Select * from search_history Where user_id = ? Order by time DESC limit ?";
    return DBUtil.performSuspending(db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userId);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, limit);
            // The column indexes are resolved by name once, so the column order of SELECT * does
            // not matter; a missing column throws before any row is read.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUserid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
            final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
            final int _columnIndexOfReserve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reserve");
            final List<HistorySearchDBModel> _result = new ArrayList<HistorySearchDBModel>();
            while (_stmt.step()) {
              final HistorySearchDBModel _item;
              _item = new HistorySearchDBModel();
              if (_stmt.isNull(_columnIndexOfId)) {
                _item.id = null;
              } else {
                // The id is read as a 64-bit long and narrowed to int to fit the model's Integer
                // field.
                _item.id = (int) (_stmt.getLong(_columnIndexOfId));
              }
              if (_stmt.isNull(_columnIndexOfUserid)) {
                _item.userid = null;
              } else {
                _item.userid = _stmt.getText(_columnIndexOfUserid);
              }
              if (_stmt.isNull(_columnIndexOfTag)) {
                _item.tag = null;
              } else {
                _item.tag = _stmt.getText(_columnIndexOfTag);
              }
              _item.time = _stmt.getLong(_columnIndexOfTime);
              if (_stmt.isNull(_columnIndexOfReserve)) {
                _item.reserve = null;
              } else {
                _item.reserve = _stmt.getText(_columnIndexOfReserve);
              }
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, p2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
