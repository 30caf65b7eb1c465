/*
 * Keeps friend-request records in the FriendAddRecord table, partitioned by beInviteIdx so that
 * each value of that column forms its own set of records. Every method runs through
 * DBUtil.performBlocking and blocks the calling thread until its statement finishes. Writes use a
 * writable connection inside a transaction, and reads use a read-only connection. The three read
 * methods share one column-to-model mapping that converts SQLite's 64-bit integers into the
 * model's Integer or Long fields, and they return records oldest first by ReceiveTime.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.FriendAddRecordModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class FriendAddRecordDBDao_Impl implements FriendAddRecordDBDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<FriendAddRecordModel> insertAdapter;

  public FriendAddRecordDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertAdapter<FriendAddRecordModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The five placeholders are bound in column order by bind below. OR REPLACE lets a record
        // that conflicts on a key overwrite the stored one.
        return "INSERT OR REPLACE INTO `FriendAddRecord` (`ids`,`idx`,`isRead`,`ReceiveTime`,`beInviteIdx`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final FriendAddRecordModel entity) {
        // Each getter returns a boxed value, so null is checked first and written as SQL NULL.
        // Passing a null Integer straight to bindLong would unbox it and throw a
        // NullPointerException.
        if (entity.getIds() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIds());
        }
        if (entity.getIdx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getIdx());
        }
        if (entity.getIsRead() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIsRead());
        }
        if (entity.getReceiveTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getReceiveTime());
        }
        if (entity.getBeInviteIdx() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getBeInviteIdx());
        }
      }
    };
  }

  @Override
  public void insert(final FriendAddRecordModel... arrObj) {
    // The whole varargs array is written in one transaction: an empty array commits nothing, and a
    // failing row rolls back the rows before it.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      insertAdapter.insert(_connection, arrObj);
      return null;
    });
  }

  @Override
  public void deleteRecord(final int ident, final int beInviteIdx) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Removes every row whose idx and beInviteIdx both match; the ident argument feeds the idx
      // column. Matching no rows is not an error.
      final String _sql = "Delete  from FriendAddRecord where idx=? and beInviteIdx=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ident);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, beInviteIdx);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void markAllRead(final int beInviteIdx) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Only rows with isRead equal to 0 are changed. A row whose isRead is NULL fails both this
      // test and the isRead=0 filter in getUnReadRecord, so it is neither listed as unread nor
      // marked read.
      final String _sql = "update FriendAddRecord set isRead=1 where beInviteIdx=? and isRead==0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, beInviteIdx);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllRecord(final int beInviteIdx) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // Clears every record for one beInviteIdx, whether read or not.
      final String _sql = "Delete  from FriendAddRecord where beInviteIdx=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, beInviteIdx);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<FriendAddRecordModel> getUnReadRecord(final int beInviteIdx) {
    // Ascending ReceiveTime returns the oldest records first, and in SQLite rows with a NULL
    // ReceiveTime sort ahead of all others.
    final String _sql = "Select * from FriendAddRecord where isRead=0 and beInviteIdx=? Order by ReceiveTime ASC";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, beInviteIdx);
        // The column indexes are resolved once before the loop and reused for every row; a missing
        // column throws here, before any row is read.
        final int _columnIndexOfIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ids");
        final int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfReceiveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceiveTime");
        final int _columnIndexOfBeInviteIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beInviteIdx");
        final List<FriendAddRecordModel> _result = new ArrayList<FriendAddRecordModel>();
        // Each step advances one row. An empty result leaves the list empty, never null.
        while (_stmt.step()) {
          final FriendAddRecordModel _item;
          _item = new FriendAddRecordModel();
          final String _tmpIds;
          if (_stmt.isNull(_columnIndexOfIds)) {
            _tmpIds = null;
          } else {
            _tmpIds = _stmt.getText(_columnIndexOfIds);
          }
          _item.setIds(_tmpIds);
          final Integer _tmpIdx;
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null;
          } else {
            // The value is read as a 64-bit long and narrowed to int, so a stored value outside
            // int range wraps; for example, 4294967297 becomes 1.
            _tmpIdx = (int) (_stmt.getLong(_columnIndexOfIdx));
          }
          _item.setIdx(_tmpIdx);
          final Integer _tmpIsRead;
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          }
          _item.setIsRead(_tmpIsRead);
          final Long _tmpReceiveTime;
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null;
          } else {
            // ReceiveTime stays a long, so it is the one numeric column read without narrowing.
            _tmpReceiveTime = _stmt.getLong(_columnIndexOfReceiveTime);
          }
          _item.setReceiveTime(_tmpReceiveTime);
          final Integer _tmpBeInviteIdx;
          if (_stmt.isNull(_columnIndexOfBeInviteIdx)) {
            _tmpBeInviteIdx = null;
          } else {
            _tmpBeInviteIdx = (int) (_stmt.getLong(_columnIndexOfBeInviteIdx));
          }
          _item.setBeInviteIdx(_tmpBeInviteIdx);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<FriendAddRecordModel> getAllRecord(final int beInviteIdx) {
    // Uses the same mapping as getUnReadRecord but without the isRead filter, so read and unread
    // records are listed together.
    final String _sql = "Select * from FriendAddRecord where beInviteIdx=? Order by ReceiveTime ASC";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, beInviteIdx);
        final int _columnIndexOfIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ids");
        final int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfReceiveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceiveTime");
        final int _columnIndexOfBeInviteIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beInviteIdx");
        final List<FriendAddRecordModel> _result = new ArrayList<FriendAddRecordModel>();
        while (_stmt.step()) {
          final FriendAddRecordModel _item;
          _item = new FriendAddRecordModel();
          final String _tmpIds;
          if (_stmt.isNull(_columnIndexOfIds)) {
            _tmpIds = null;
          } else {
            _tmpIds = _stmt.getText(_columnIndexOfIds);
          }
          _item.setIds(_tmpIds);
          final Integer _tmpIdx;
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null;
          } else {
            _tmpIdx = (int) (_stmt.getLong(_columnIndexOfIdx));
          }
          _item.setIdx(_tmpIdx);
          final Integer _tmpIsRead;
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          }
          _item.setIsRead(_tmpIsRead);
          final Long _tmpReceiveTime;
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null;
          } else {
            _tmpReceiveTime = _stmt.getLong(_columnIndexOfReceiveTime);
          }
          _item.setReceiveTime(_tmpReceiveTime);
          final Integer _tmpBeInviteIdx;
          if (_stmt.isNull(_columnIndexOfBeInviteIdx)) {
            _tmpBeInviteIdx = null;
          } else {
            _tmpBeInviteIdx = (int) (_stmt.getLong(_columnIndexOfBeInviteIdx));
          }
          _item.setBeInviteIdx(_tmpBeInviteIdx);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public FriendAddRecordModel getRecord(final int ident, final int beInviteIdx) {
    // Only the first step is read, so if several rows match, the ORDER BY makes the one with the
    // earliest ReceiveTime the result.
    final String _sql = "Select * from FriendAddRecord where idx=? and beInviteIdx=? Order by ReceiveTime ASC";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ident);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, beInviteIdx);
        final int _columnIndexOfIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ids");
        final int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfReceiveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ReceiveTime");
        final int _columnIndexOfBeInviteIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "beInviteIdx");
        final FriendAddRecordModel _result;
        // When no row matches, the method returns null, and callers must handle that case.
        if (_stmt.step()) {
          _result = new FriendAddRecordModel();
          final String _tmpIds;
          if (_stmt.isNull(_columnIndexOfIds)) {
            _tmpIds = null;
          } else {
            _tmpIds = _stmt.getText(_columnIndexOfIds);
          }
          _result.setIds(_tmpIds);
          final Integer _tmpIdx;
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null;
          } else {
            _tmpIdx = (int) (_stmt.getLong(_columnIndexOfIdx));
          }
          _result.setIdx(_tmpIdx);
          final Integer _tmpIsRead;
          if (_stmt.isNull(_columnIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_columnIndexOfIsRead));
          }
          _result.setIsRead(_tmpIsRead);
          final Long _tmpReceiveTime;
          if (_stmt.isNull(_columnIndexOfReceiveTime)) {
            _tmpReceiveTime = null;
          } else {
            _tmpReceiveTime = _stmt.getLong(_columnIndexOfReceiveTime);
          }
          _result.setReceiveTime(_tmpReceiveTime);
          final Integer _tmpBeInviteIdx;
          if (_stmt.isNull(_columnIndexOfBeInviteIdx)) {
            _tmpBeInviteIdx = null;
          } else {
            _tmpBeInviteIdx = (int) (_stmt.getLong(_columnIndexOfBeInviteIdx));
          }
          // The model is filled through setters field by field, so a NULL column leaves the
          // matching field null rather than a default value.
          _result.setBeInviteIdx(_tmpBeInviteIdx);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
