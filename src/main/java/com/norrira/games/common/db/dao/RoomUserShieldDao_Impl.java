/*
 * Records which users a logged-in user has shielded, one row per shielded_user_id and
 * login_user_id pair with a timestamp. The constructor builds two adapters on the shared database:
 * the insert adapter writes or replaces a record and returns its row id, and the delete adapter
 * removes records matched on both ids and reports how many rows went. findShieldRecords reads the
 * current list for a login user once. shieldRecordsFlow returns a Flow that runs the same query
 * and mapping, and emits again when the RoomUserShieldRecord table changes.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.RoomUserShieldRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomUserShieldDao_Impl implements RoomUserShieldDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RoomUserShieldRecord> __insertAdapterOfRoomUserShieldRecord;

  private final EntityDeleteOrUpdateAdapter<RoomUserShieldRecord> __deleteAdapterOfRoomUserShieldRecord;


  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public RoomUserShieldDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // All three values are bound as integers in the order of the column list; the timestamp is
    // stored exactly as the record carries it.
    this.__insertAdapterOfRoomUserShieldRecord = new EntityInsertAdapter<RoomUserShieldRecord>() {
      @Override
      @NonNull
      public String createQuery() {
        // A record that clashes on a key replaces the stored row instead of failing, so
        // re-inserting keeps the newer timestamp.
        return "INSERT OR REPLACE INTO `RoomUserShieldRecord` (`shielded_user_id`,`login_user_id`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull SQLiteStatement statement,
          @NonNull RoomUserShieldRecord entity) {
        statement.bindLong(1, entity.getShieldedUserId());
        statement.bindLong(2, entity.getLoginUserId());
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    // Deletes match on both ids only. The timestamp of the passed record is ignored, so any record
    // with the right pair removes the row.
    this.__deleteAdapterOfRoomUserShieldRecord = new EntityDeleteOrUpdateAdapter<RoomUserShieldRecord>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RoomUserShieldRecord` WHERE `shielded_user_id` = ? AND `login_user_id` = ?";
      }

      @Override
      public void bind(@NonNull SQLiteStatement statement,
          @NonNull RoomUserShieldRecord entity) {
        statement.bindLong(1, entity.getShieldedUserId());
        statement.bindLong(2, entity.getLoginUserId());
      }
    };
  }

  @Override
  public Object insert(final RoomUserShieldRecord record,
      final Continuation<? super Long> $completion) {
    // Null input throws before a connection is taken.
    if (record == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the SQLite row id of the inserted row.
      return __insertAdapterOfRoomUserShieldRecord.insertAndReturnId(_connection, record);
    }, $completion);
  }

  @Override
  public Object delete(final RoomUserShieldRecord record,
      final Continuation<? super Integer> $completion) {
    if (record == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // total is the number of rows deleted: 1 when the pair existed and 0 when it did not.
      int total = __deleteAdapterOfRoomUserShieldRecord.handle(_connection, record);
      return total;
    }, $completion);
  }

  @Override
  public Object deletes(final List<RoomUserShieldRecord> list,
      final Continuation<? super Integer> $completion) {
    if (list == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per record on the same connection and adds up the
      // counts. For example, two present pairs and one absent pair give 2.
      int total = __deleteAdapterOfRoomUserShieldRecord.handleMultiple(_connection, list);
      return total;
    }, $completion);
  }

  @Override
  public Object findShieldRecords(final long userId,
      final Continuation<? super List<RoomUserShieldRecord>> $completion) {
    final String _sql = "SELECT * FROM RoomUserShieldRecord WHERE login_user_id = ?";
    // Read-only and without a transaction. The list is empty when the user has shielded no one.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfShieldedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shielded_user_id");
        final int _columnIndexOfLoginUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login_user_id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<RoomUserShieldRecord> _result = new ArrayList<RoomUserShieldRecord>();
        while (_stmt.step()) {
          final RoomUserShieldRecord _item;
          final long _tmpShieldedUserId;
          _tmpShieldedUserId = _stmt.getLong(_columnIndexOfShieldedUserId);
          final long _tmpLoginUserId;
          _tmpLoginUserId = _stmt.getLong(_columnIndexOfLoginUserId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          // Records are built through the constructor in shielded, login, timestamp order,
          // matching the column reads above.
          _item = new RoomUserShieldRecord(_tmpShieldedUserId,_tmpLoginUserId,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<RoomUserShieldRecord>> shieldRecordsFlow(final long userId) {
    final String _sql = "SELECT * FROM RoomUserShieldRecord WHERE login_user_id = ?";
    // false means no transaction. The table-name array is what Room watches, so a write to
    // RoomUserShieldRecord, including through insert, delete and deletes, reruns the query and
    // emits a fresh list. The query runs only while the Flow is collected.
    return FlowUtil.createFlow(__db, false, new String[] {"RoomUserShieldRecord"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfShieldedUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shielded_user_id");
        final int _columnIndexOfLoginUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login_user_id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<RoomUserShieldRecord> _result = new ArrayList<RoomUserShieldRecord>();
        // Same mapping as findShieldRecords; a column change made in one reader has to be copied
        // to the other.
        while (_stmt.step()) {
          final RoomUserShieldRecord _item;
          final long _tmpShieldedUserId;
          _tmpShieldedUserId = _stmt.getLong(_columnIndexOfShieldedUserId);
          final long _tmpLoginUserId;
          _tmpLoginUserId = _stmt.getLong(_columnIndexOfLoginUserId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new RoomUserShieldRecord(_tmpShieldedUserId,_tmpLoginUserId,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
