/*
 * Stores and reads per-room theme rows for RoomTheme through Room. The constructor builds one
 * insert adapter that turns a RoomTheme into an INSERT OR REPLACE statement. insertRoomTheme runs
 * that adapter inside a write transaction, and searchRoomTheme reads back a single row by roomId.
 * Both methods suspend: each passes a lambda and the caller's Continuation to
 * DBUtil.performSuspending and returns whatever that call returns.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.RoomTheme;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomThemeDao_Impl implements RoomThemeDao {
  // Database given to every DBUtil call; each statement is prepared on a connection taken from it
  // for that one call.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RoomTheme> __insertAdapterOfRoomTheme;


  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public RoomThemeDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert. Placeholders 1 to 4 follow the column order in the
    // query, so adding or reordering a column means changing both createQuery and bind.
    this.__insertAdapterOfRoomTheme = new EntityInsertAdapter<RoomTheme>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key overwrite the stored one instead of
        // failing, so saving again under the same key keeps the newer values.
        return "INSERT OR REPLACE INTO `RoomTheme` (`roomId`,`roomTheme`,`roomThemeVideo`,`showTopicSuit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SQLiteStatement statement, @NonNull RoomTheme entity) {
        statement.bindLong(1, entity.getRoomId());
        // A null theme or video string is stored as SQL NULL, and searchRoomTheme turns NULL back
        // into null.
        if (entity.getRoomTheme() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRoomTheme());
        }
        if (entity.getRoomThemeVideo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRoomThemeVideo());
        }
        statement.bindLong(4, entity.getShowTopicSuit());
      }
    };
  }

  @Override
  public Object insertRoomTheme(final RoomTheme roomTheme,
      final Continuation<? super Unit> $completion) {
    // A null entity fails here, before any connection is taken.
    if (roomTheme == null) throw new NullPointerException();
    // The arguments false and true ask for a read-write connection with the insert wrapped in a
    // transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomTheme.insert(_connection, roomTheme);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object searchRoomTheme(final long roomId,
      final Continuation<? super RoomTheme> $completion) {
    final String _sql = "Select * from RoomTheme Where roomId = ?";
    // Read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, roomId);
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomId");
        final int _columnIndexOfRoomTheme = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomTheme");
        final int _columnIndexOfRoomThemeVideo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomThemeVideo");
        final int _columnIndexOfShowTopicSuit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTopicSuit");
        final RoomTheme _result;
        // Only the first matching row is read. With no match the result is null rather than an
        // empty entity.
        if (_stmt.step()) {
          _result = new RoomTheme();
          _result.setRoomId(_stmt.getLong(_columnIndexOfRoomId));
          final String _tmpRoomTheme;
          if (_stmt.isNull(_columnIndexOfRoomTheme)) {
            _tmpRoomTheme = null;
          } else {
            _tmpRoomTheme = _stmt.getText(_columnIndexOfRoomTheme);
          }
          _result.setRoomTheme(_tmpRoomTheme);
          final String _tmpRoomThemeVideo;
          if (_stmt.isNull(_columnIndexOfRoomThemeVideo)) {
            _tmpRoomThemeVideo = null;
          } else {
            _tmpRoomThemeVideo = _stmt.getText(_columnIndexOfRoomThemeVideo);
          }
          _result.setRoomThemeVideo(_tmpRoomThemeVideo);
          // The stored integer is narrowed to int, so a value outside int range would lose its
          // high bits.
          _result.setShowTopicSuit((int) (_stmt.getLong(_columnIndexOfShowTopicSuit)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
