/*
 * Maps RoomGiftVideo entities to and from the RoomGiftVideo table, whose five columns are id,
 * name, url, filePath and type. Two statement adapters are built once in the constructor: one
 * holds the insert-or-replace SQL and one holds the delete-by-id SQL, and each copies entity
 * fields into its placeholders. The insert and delete methods pass these adapters a connection
 * obtained through DBUtil.performSuspending. The two read methods prepare their own SELECT, step
 * through the rows and fill new entities through setters. Writes run inside a transaction and
 * reads run without one, and every prepared statement is closed in a finally block whatever the
 * outcome.
 */
package com.norrira.games.common.db.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;

import com.norrira.games.common.db.model.RoomGiftVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomGiftVideoDao_Impl implements RoomGiftVideoDao {
  // Database that every operation goes through; all queries run on the connection it supplies to
  // the lambda.
  private final RoomDatabase __db;

  // Reused for both single and batch inserts. Because of OR REPLACE, an entity whose key conflicts
  // with a stored row overwrites that row instead of failing.
  private final EntityInsertAdapter<RoomGiftVideo> __insertAdapterOfRoomGiftVideo;

  // Deletes by id alone, so only the entity's propId matters and its other fields are ignored.
  private final EntityDeleteOrUpdateAdapter<RoomGiftVideo> __deleteAdapterOfRoomGiftVideo;

  public RoomGiftVideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomGiftVideo = new EntityInsertAdapter<RoomGiftVideo>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RoomGiftVideo` (`id`,`name`,`url`,`filePath`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomGiftVideo entity) {
        // Placeholder numbers follow the column list in the query: 1 is id from propId, 2 is name,
        // 3 is url, 4 is filePath from localPath and 5 is type. Reordering either side would put
        // values in the wrong columns.
        statement.bindLong(1, entity.getPropId());
        // A null string is bound as an explicit SQL NULL rather than passed to bindText.
        if (entity.getPropName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPropName());
        }
        if (entity.getPropUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPropUrl());
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLocalPath());
        }
        statement.bindLong(5, entity.getType());
      }
    };
    this.__deleteAdapterOfRoomGiftVideo = new EntityDeleteOrUpdateAdapter<RoomGiftVideo>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RoomGiftVideo` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomGiftVideo entity) {
        statement.bindLong(1, entity.getPropId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a plain integer or text.
    return Collections.emptyList();
  }

  @Override
  public Object batchInsertRoomGiftVideo(final List<RoomGiftVideo> roomGiftVideoList,
      final Continuation<? super List<Long>> $completion) {
    // The flags ask for a writable connection inside a transaction, so the whole batch commits or
    // rolls back together.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns one row id per entity, in the order of the list.
      return __insertAdapterOfRoomGiftVideo.insertAndReturnIdsList(_connection, roomGiftVideoList);
    }, $completion);
  }

  @Override
  public Object clearGiftVideoTable(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every row in the table is removed.
      final String _sql = "Delete from RoomGiftVideo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no rows, so a single step runs it to completion.
        _stmt.step();
        // Whatever this call returns for the same connection becomes the method's Integer result.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteGiftVideo(final RoomGiftVideo roomGiftVideo,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The handle result for the single entity is the only addend, so the total equals what the
      // delete adapter reports for this id.
      int _total = 0;
      _total +=__deleteAdapterOfRoomGiftVideo.handle(_connection, roomGiftVideo);
      return _total;
    }, $completion);
  }

  @Override
  public Object getRoomGiftVideo(final int prop_id, final Continuation<? super RoomGiftVideo> arg1) {
    final String _sql = "Select * from RoomGiftVideo Where id = ?";
    // Runs read-only and outside a transaction, unlike the write methods.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, prop_id);
        // Because of Select *, columns are located by name rather than by position.
        final int _columnIndexOfPropId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPropName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final RoomGiftVideo _result;
        // Only the first row is read. When no row has this id, the method returns null instead of
        // throwing.
        if (_stmt.step()) {
          _result = new RoomGiftVideo();
          final int _tmpPropId;
          // The column is read as a long and narrowed, so a value beyond int range keeps only its
          // low 32 bits.
          _tmpPropId = (int) (_stmt.getLong(_columnIndexOfPropId));
          _result.setPropId(_tmpPropId);
          final String _tmpPropName;
          if (_stmt.isNull(_columnIndexOfPropName)) {
            _tmpPropName = null;
          } else {
            _tmpPropName = _stmt.getText(_columnIndexOfPropName);
          }
          _result.setPropName(_tmpPropName);
          final String _tmpPropUrl;
          if (_stmt.isNull(_columnIndexOfPropUrl)) {
            _tmpPropUrl = null;
          } else {
            _tmpPropUrl = _stmt.getText(_columnIndexOfPropUrl);
          }
          _result.setPropUrl(_tmpPropUrl);
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          _result.setLocalPath(_tmpLocalPath);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          _result.setType(_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg1);
  }

  @Override
  public Object getRoomGiftVideoList(final Continuation<? super List<RoomGiftVideo>> arg0) {
    // The explicit aliases fix the column order that the loop below reads by positions 0 to 4.
    final String _sql = "Select `RoomGiftVideo`.`id` AS `id`, `RoomGiftVideo`.`name` AS `name`, `RoomGiftVideo`.`url` AS `url`, `RoomGiftVideo`.`filePath` AS `filePath`, `RoomGiftVideo`.`type` AS `type` from RoomGiftVideo order by type desc";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // An empty table gives an empty list, never null.
        final List<RoomGiftVideo> _result = new ArrayList<RoomGiftVideo>();
        while (_stmt.step()) {
          final RoomGiftVideo _item;
          _item = new RoomGiftVideo();
          final int _tmpPropId;
          // Positions must stay in step with the SELECT list: 0 is id, 1 name, 2 url, 3 filePath
          // and 4 type.
          _tmpPropId = (int) (_stmt.getLong(0));
          _item.setPropId(_tmpPropId);
          final String _tmpPropName;
          if (_stmt.isNull(1)) {
            _tmpPropName = null;
          } else {
            _tmpPropName = _stmt.getText(1);
          }
          _item.setPropName(_tmpPropName);
          final String _tmpPropUrl;
          if (_stmt.isNull(2)) {
            _tmpPropUrl = null;
          } else {
            _tmpPropUrl = _stmt.getText(2);
          }
          _item.setPropUrl(_tmpPropUrl);
          final String _tmpLocalPath;
          if (_stmt.isNull(3)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(3);
          }
          _item.setLocalPath(_tmpLocalPath);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(4));
          _item.setType(_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, arg0);
  }

  @Override
  public Object insertRoomGiftVideo(final RoomGiftVideo roomGiftVideo,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the row id SQLite assigns to the inserted or replacing row.
      return __insertAdapterOfRoomGiftVideo.insertAndReturnId(_connection, roomGiftVideo);
    }, $completion);
  }
}
