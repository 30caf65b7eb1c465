/*
 * Stores and reads a per-user history of chat emoji uses in SQLite through Room, for Kotlin
 * coroutine callers. Each method passes a Continuation to DBUtil.performSuspending and returns
 * whatever that call returns, so callers suspend instead of blocking. Inserts replace conflicting
 * rows and deletes match on face_tag alone. The reads bind uid as text and turn rows back into
 * models in the same column order that the insert writes them.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.RoomChatEmojiHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

/**
 * Room DAO for RoomChatEmojiHistoryModel; the only state it holds is the database and two adapters
 * built once in the constructor.
 */
public final class RoomChatEmojiHistoryDao_Impl implements RoomChatEmojiHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RoomChatEmojiHistoryModel> __insertAdapterOfRoomChatEmojiHistoryModel;

  private final EntityDeleteOrUpdateAdapter<RoomChatEmojiHistoryModel> __deleteAdapterOfRoomChatEmojiHistoryModel;

  public RoomChatEmojiHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomChatEmojiHistoryModel = new EntityInsertAdapter<RoomChatEmojiHistoryModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the record insert, there is no nullif here: all five values are bound exactly as
        // they are, and a row that conflicts on a key is replaced.
        return "INSERT OR REPLACE INTO `RoomChatEmojiHistoryModel` (`uid`,`file_name`,`face_tag`,`transformed_face_tag`,`time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomChatEmojiHistoryModel entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUid());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFileName());
        }
        if (entity.getFaceTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFaceTag());
        }
        if (entity.getTransformedFaceTag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTransformedFaceTag());
        }
        // time is a primitive long and is what both history queries sort by.
        statement.bindLong(5, entity.getTime());
      }
    };
    this.__deleteAdapterOfRoomChatEmojiHistoryModel = new EntityDeleteOrUpdateAdapter<RoomChatEmojiHistoryModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The match is on face_tag alone, with no uid, so deleting a model removes rows with that
        // tag for every uid.
        return "DELETE FROM `RoomChatEmojiHistoryModel` WHERE `face_tag` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomChatEmojiHistoryModel entity) {
        // A null face tag binds NULL, and in SQL the test face_tag = NULL is never true, so such a
        // model deletes nothing.
        if (entity.getFaceTag() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFaceTag());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertRoomChatEmojiHistory(final RoomChatEmojiHistoryModel model,
      final Continuation<? super Unit> $completion) {
    // A write in a transaction that runs suspended; Unit is returned because the Kotlin signature
    // has no result value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomChatEmojiHistoryModel.insert(_connection, model);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertRoomChatEmojiHistory(final List<RoomChatEmojiHistoryModel> list,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The whole list is inserted in one transaction, so a failure part way through stores none
      // of it.
      __insertAdapterOfRoomChatEmojiHistoryModel.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteHistory(final List<RoomChatEmojiHistoryModel> list,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The count of deleted rows from handleMultiple is thrown away, since the method only
      // reports completion.
      __deleteAdapterOfRoomChatEmojiHistoryModel.handleMultiple(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getEmojiHistorySize(final String uid, final Continuation<? super Integer> $completion) {
    // count(*) without GROUP BY always gives exactly one row, so the step below finds a row even
    // when no history exists.
    final String _sql = "Select count(*) from RoomChatEmojiHistoryModel Where uid = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uid binds NULL; uid = NULL matches no row, so the count is 0.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed from long to int; with no matching rows this gives 0, not
            // null.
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
    }, $completion);
  }

  @Override
  public Object getEmojiHistory(final String uid,
      final Continuation<? super List<RoomChatEmojiHistoryModel>> $completion) {
    // Returns at most the seven most recent entries for the uid, newest first; the 7 is fixed in
    // the SQL.
    final String _sql = "Select * from RoomChatEmojiHistoryModel Where uid = ? Order by time DESC Limit 7";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        // Column positions are looked up by name once per query, and a missing column throws
        // before any row is read.
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
        final int _columnIndexOfFaceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face_tag");
        final int _columnIndexOfTransformedFaceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transformed_face_tag");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<RoomChatEmojiHistoryModel> _result = new ArrayList<RoomChatEmojiHistoryModel>();
        while (_stmt.step()) {
          final RoomChatEmojiHistoryModel _item;
          _item = new RoomChatEmojiHistoryModel();
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _item.setUid(_tmpUid);
          final String _tmpFileName;
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName);
          }
          _item.setFileName(_tmpFileName);
          final String _tmpFaceTag;
          if (_stmt.isNull(_columnIndexOfFaceTag)) {
            _tmpFaceTag = null;
          } else {
            _tmpFaceTag = _stmt.getText(_columnIndexOfFaceTag);
          }
          _item.setFaceTag(_tmpFaceTag);
          final String _tmpTransformedFaceTag;
          if (_stmt.isNull(_columnIndexOfTransformedFaceTag)) {
            _tmpTransformedFaceTag = null;
          } else {
            _tmpTransformedFaceTag = _stmt.getText(_columnIndexOfTransformedFaceTag);
          }
          _item.setTransformedFaceTag(_tmpTransformedFaceTag);
          final long _tmpTime;
          // time is read as a primitive; a NULL stored there would come back as 0.
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item.setTime(_tmpTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getLastEmojiHistory(final String uid, final int limit,
      final Continuation<? super List<RoomChatEmojiHistoryModel>> $completion) {
    // Returns the oldest entries first, up to limit rows; for example, times 10, 20, 30 and 40
    // with limit 3 give 10, 20, 30.
    final String _sql = "Select * from RoomChatEmojiHistoryModel Where uid = ? Order by time ASC Limit ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        _argIndex = 2;
        // The limit is bound as a parameter; in SQLite a negative LIMIT means no limit, so -1
        // returns every entry for the uid.
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
        final int _columnIndexOfFaceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "face_tag");
        final int _columnIndexOfTransformedFaceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transformed_face_tag");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<RoomChatEmojiHistoryModel> _result = new ArrayList<RoomChatEmojiHistoryModel>();
        while (_stmt.step()) {
          final RoomChatEmojiHistoryModel _item;
          _item = new RoomChatEmojiHistoryModel();
          final String _tmpUid;
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid);
          }
          _item.setUid(_tmpUid);
          final String _tmpFileName;
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName);
          }
          _item.setFileName(_tmpFileName);
          final String _tmpFaceTag;
          if (_stmt.isNull(_columnIndexOfFaceTag)) {
            _tmpFaceTag = null;
          } else {
            _tmpFaceTag = _stmt.getText(_columnIndexOfFaceTag);
          }
          _item.setFaceTag(_tmpFaceTag);
          final String _tmpTransformedFaceTag;
          if (_stmt.isNull(_columnIndexOfTransformedFaceTag)) {
            _tmpTransformedFaceTag = null;
          } else {
            _tmpTransformedFaceTag = _stmt.getText(_columnIndexOfTransformedFaceTag);
          }
          _item.setTransformedFaceTag(_tmpTransformedFaceTag);
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item.setTime(_tmpTime);
          _result.add(_item);
        }
        // The list is empty when the uid has no history, and the finally below closes the
        // statement either way.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
