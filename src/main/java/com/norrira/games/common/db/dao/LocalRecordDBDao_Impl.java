/*
 * Persists game records in SQLite through Room: an insert adapter, a delete adapter and an update
 * adapter are built once in the constructor and reused by the write methods, while the two queries
 * prepare their own statements. Every call runs synchronously on the caller's thread through
 * DBUtil.performBlocking, with the writes inside a transaction and the reads outside one. The bind
 * code and the read code must stay in the same column order and use the same type mapping:
 * booleans are stored as 1/0 and nullable fields as SQL NULL.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.LocalRecordDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

/**
 * Room DAO for LocalRecordDBModel rows; one instance is tied to one database and holds no per-call
 * state besides its three prebuilt adapters.
 */
public final class LocalRecordDBDao_Impl implements LocalRecordDBDao {
  /**
   * Database that every method hands to DBUtil, which opens the connection and handles the
   * transaction for each call.
   */
  private final RoomDatabase __db;

  /**
   * Adapter shared by every insert call; its SQL and bind order are fixed when the constructor
   * runs.
   */
  private final EntityInsertAdapter<LocalRecordDBModel> __insertAdapterOfLocalRecordDBModel;

  /**
   * Adapter used by deleteLocalRecord; it matches rows only by id.
   */
  private final EntityDeleteOrUpdateAdapter<LocalRecordDBModel> __deleteAdapterOfLocalRecordDBModel;

  /**
   * Adapter used by updateLocalRecord; it rewrites all thirteen columns of the row with the same
   * id.
   */
  private final EntityDeleteOrUpdateAdapter<LocalRecordDBModel> __updateAdapterOfLocalRecordDBModel;

  public LocalRecordDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalRecordDBModel = new EntityInsertAdapter<LocalRecordDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a model whose id is still 0 is written with a
        // NULL id instead of the literal 0; INSERT OR REPLACE overwrites any row that conflicts on
        // a key instead of failing.
        return "INSERT OR REPLACE INTO `LocalRecordDBModel` (`id`,`uid`,`isFinished`,`title`,`date`,`roomType`,`num`,`p1Name`,`p2Name`,`p3Name`,`p4Name`,`gameInfo`,`ctTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final LocalRecordDBModel entity) {
        // The id is always bound as a number, even when it is 0, because the nullif in the SQL
        // handles that case.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUid());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; selectAll turns it back by testing the value for != 0.
        _tmp = entity.isFinished() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        if (entity.getRoomType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRoomType());
        }
        // num is a primitive, so it is never NULL and is bound as its plain value.
        statement.bindLong(7, entity.getNum());
        if (entity.getP1Name() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getP1Name());
        }
        if (entity.getP2Name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getP2Name());
        }
        if (entity.getP3Name() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getP3Name());
        }
        if (entity.getP4Name() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getP4Name());
        }
        if (entity.getGameInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getGameInfo());
        }
        // ctTime is the sort key that selectAll uses, so it is always written as a number.
        statement.bindLong(13, entity.getCtTime());
      }
    };
    this.__deleteAdapterOfLocalRecordDBModel = new EntityDeleteOrUpdateAdapter<LocalRecordDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id identifies the row to delete; the other fields of the passed model are
        // ignored.
        return "DELETE FROM `LocalRecordDBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final LocalRecordDBModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalRecordDBModel = new EntityDeleteOrUpdateAdapter<LocalRecordDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has fourteen placeholders: thirteen for the SET list and a fourteenth for
        // the WHERE id. OR REPLACE lets the update overwrite another row that would clash on a
        // key.
        return "UPDATE OR REPLACE `LocalRecordDBModel` SET `id` = ?,`uid` = ?,`isFinished` = ?,`title` = ?,`date` = ?,`roomType` = ?,`num` = ?,`p1Name` = ?,`p2Name` = ?,`p3Name` = ?,`p4Name` = ?,`gameInfo` = ?,`ctTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final LocalRecordDBModel entity) {
        // Slot 1 and slot 14 both come from getId, so an update never changes a record's id; it
        // only replaces the other columns of the row with that id.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUid());
        }
        final int _tmp;
        _tmp = entity.isFinished() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        if (entity.getRoomType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRoomType());
        }
        statement.bindLong(7, entity.getNum());
        if (entity.getP1Name() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getP1Name());
        }
        if (entity.getP2Name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getP2Name());
        }
        if (entity.getP3Name() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getP3Name());
        }
        if (entity.getP4Name() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getP4Name());
        }
        if (entity.getGameInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getGameInfo());
        }
        statement.bindLong(13, entity.getCtTime());
        // WHERE id: a model whose id matches no stored row updates nothing and adds 0 to the
        // count.
        statement.bindLong(14, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every field maps straight to an integer or a text
    // column.
    return Collections.emptyList();
  }

  @Override
  public void insert(final LocalRecordDBModel... rooms) {
    // The arguments mean a write that is not read-only and runs in a transaction, so a varargs
    // batch is stored all together or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLocalRecordDBModel.insert(_connection, rooms);
      return null;
    });
  }

  @Override
  public int deleteLocalRecord(final LocalRecordDBModel... localRecords) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handleMultiple runs the delete once per model and returns the total number of rows
      // affected; for example, three models of which two exist give 2.
      _result += __deleteAdapterOfLocalRecordDBModel.handleMultiple(_connection, localRecords);
      return _result;
    });
  }

  @Override
  public int updateLocalRecord(final LocalRecordDBModel... localRecords) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Same counting as delete: the number of rows actually changed, and 0 for an empty varargs.
      _result += __updateAdapterOfLocalRecordDBModel.handleMultiple(_connection, localRecords);
      return _result;
    });
  }

  @Override
  public List<LocalRecordDBModel> selectAll(final int uid) {
    // Rows are returned newest first by ctTime; for example, ctTime values 100, 300 and 200 come
    // back as 300, 200, 100.
    final String _sql = "Select * from LocalRecordDBModel Where uid == ? Order by ctTime DESC";
    // A read-only call without a transaction, because it only runs one SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        // Column positions are looked up by name once before the loop, so the mapping works
        // whatever column order SELECT * gives; a missing column throws at this point.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfIsFinished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFinished");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfRoomType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roomType");
        final int _columnIndexOfNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "num");
        final int _columnIndexOfP1Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p1Name");
        final int _columnIndexOfP2Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p2Name");
        final int _columnIndexOfP3Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p3Name");
        final int _columnIndexOfP4Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p4Name");
        final int _columnIndexOfGameInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameInfo");
        final int _columnIndexOfCtTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctTime");
        final List<LocalRecordDBModel> _result = new ArrayList<LocalRecordDBModel>();
        while (_stmt.step()) {
          final LocalRecordDBModel _item;
          _item = new LocalRecordDBModel();
          final int _tmpId;
          // The stored id is read as a long and narrowed to int to match the model's setter.
          _tmpId = (int)(_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final Integer _tmpUid;
          // uid can be NULL because the insert binds NULL for a null model uid, so it is mapped
          // back to a null Integer.
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = (int)(_stmt.getLong(_columnIndexOfUid));
          }
          _item.setUid(_tmpUid);
          final boolean _tmpIsFinished;
          final int _tmp;
          _tmp = (int)(_stmt.getLong(_columnIndexOfIsFinished));
          // Any nonzero value counts as finished, matching the 1/0 written by the adapters.
          _tmpIsFinished = _tmp != 0;
          _item.setFinished(_tmpIsFinished);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          _item.setDate(_tmpDate);
          final Integer _tmpRoomType;
          if (_stmt.isNull(_columnIndexOfRoomType)) {
            _tmpRoomType = null;
          } else {
            _tmpRoomType = (int)(_stmt.getLong(_columnIndexOfRoomType));
          }
          _item.setRoomType(_tmpRoomType);
          final int _tmpNum;
          _tmpNum = (int)(_stmt.getLong(_columnIndexOfNum));
          _item.setNum(_tmpNum);
          final String _tmpP1Name;
          if (_stmt.isNull(_columnIndexOfP1Name)) {
            _tmpP1Name = null;
          } else {
            _tmpP1Name = _stmt.getText(_columnIndexOfP1Name);
          }
          _item.setP1Name(_tmpP1Name);
          final String _tmpP2Name;
          if (_stmt.isNull(_columnIndexOfP2Name)) {
            _tmpP2Name = null;
          } else {
            _tmpP2Name = _stmt.getText(_columnIndexOfP2Name);
          }
          _item.setP2Name(_tmpP2Name);
          final String _tmpP3Name;
          if (_stmt.isNull(_columnIndexOfP3Name)) {
            _tmpP3Name = null;
          } else {
            _tmpP3Name = _stmt.getText(_columnIndexOfP3Name);
          }
          _item.setP3Name(_tmpP3Name);
          final String _tmpP4Name;
          if (_stmt.isNull(_columnIndexOfP4Name)) {
            _tmpP4Name = null;
          } else {
            _tmpP4Name = _stmt.getText(_columnIndexOfP4Name);
          }
          _item.setP4Name(_tmpP4Name);
          final String _tmpGameInfo;
          if (_stmt.isNull(_columnIndexOfGameInfo)) {
            _tmpGameInfo = null;
          } else {
            _tmpGameInfo = _stmt.getText(_columnIndexOfGameInfo);
          }
          _item.setGameInfo(_tmpGameInfo);
          final long _tmpCtTime;
          _tmpCtTime = _stmt.getLong(_columnIndexOfCtTime);
          _item.setCtTime(_tmpCtTime);
          _result.add(_item);
        }
        // When no row matches the uid, the list is empty, not null.
        return _result;
      } finally {
        // The statement is closed in finally so that a failed column lookup or read does not leave
        // it open.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean selectOneRecord(final int uid, final int id) {
    // Both uid and id must match for a row to be found.
    final String _sql = "Select * from LocalRecordDBModel Where uid == ? and id == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // The first column of the first matching row is read as a boolean
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // When no row matches uid and id together, the result is false.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
