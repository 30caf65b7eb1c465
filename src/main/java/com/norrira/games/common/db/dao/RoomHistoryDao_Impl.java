/*
 * Stores and pages a per-user history of rooms in the RoomHistory table, where each row carries a
 * uid and a time. Rows are removed by id, by uid and repeat together, or in batches of a uid's
 * oldest entries. An insert adapter binds the 22 entity fields in column order and turns an id of
 * 0 into NULL, and a delete adapter keys on id; both are created once in the constructor and
 * driven through DBUtil.performSuspending. The hand-written queries bind uid and the numeric
 * limits themselves, read rows by looked-up column index, and always close their statement in a
 * finally block. Because deleteRoomHistory trims the oldest rows and getCountForUid reports how
 * many a uid has, the two together can hold a user's history to a bounded size.
 */
package com.norrira.games.common.db.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;

import com.norrira.games.common.db.model.RoomHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomHistoryDao_Impl implements RoomHistoryDao {
  // Shared database that supplies the connection for every query below.
  private final RoomDatabase __db;

  // Insert-or-replace over all 22 columns, so a conflicting row is overwritten rather than
  // rejected.
  private final EntityInsertAdapter<RoomHistory> __insertAdapterOfRoomHistory;

  // Matches on id only; every other field of the passed entity is ignored.
  private final EntityDeleteOrUpdateAdapter<RoomHistory> __deleteAdapterOfRoomHistory;

  public RoomHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomHistory = new EntityInsertAdapter<RoomHistory>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0. A nonzero id is kept as given and can
        // replace an existing row with that id.
        return "INSERT OR REPLACE INTO `RoomHistory` (`bar_id`,`bar_idx`,`bar_name`,`bar_type`,`bar_level`,`bar_image`,`live_state`,`room_server_ip`,`position_id`,`online_num`,`notice`,`heat_now`,`country_id`,`is_official`,`mark_type`,`label_name`,`time`,`id`,`room_id`,`is_encrypt`,`repeat`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomHistory entity) {
        // Bind positions 1 to 22 track the column list in the query. Most fields are nullable
        // text, and a null field is bound as an explicit NULL.
        if (entity.getBarId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBarId());
        }
        if (entity.getBarIdx() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBarIdx());
        }
        if (entity.getBarName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBarName());
        }
        if (entity.getBarType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBarType());
        }
        if (entity.getBarLevel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBarLevel());
        }
        if (entity.getBarImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBarImage());
        }
        if (entity.getLiveState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLiveState());
        }
        if (entity.getRoomServerIp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getRoomServerIp());
        }
        if (entity.getPositionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPositionId());
        }
        if (entity.getOnlineNum() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getOnlineNum());
        }
        if (entity.getNotice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNotice());
        }
        if (entity.getHeatNow() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHeatNow());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCountryId());
        }
        // is_official, mark_type, time, id and room_id come from primitive getters, so they are
        // always bound as numbers and never as NULL.
        statement.bindLong(14, entity.getIsofficial());
        statement.bindLong(15, entity.getMarkType());
        if (entity.getLabelName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLabelName());
        }
        statement.bindLong(17, entity.getTime());
        // Position 18 feeds the nullif in the query, so an id of 0 bound here is stored as NULL.
        statement.bindLong(18, entity.getId());
        statement.bindLong(19, entity.getRoomId());
        if (entity.getIsencrypt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getIsencrypt());
        }
        if (entity.getRepeat() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getRepeat());
        }
        if (entity.getUid() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getUid());
        }
      }
    };
    this.__deleteAdapterOfRoomHistory = new EntityDeleteOrUpdateAdapter<RoomHistory>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RoomHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomHistory entity) {
        // Only the id is bound, so two entities with the same id delete the same row.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because all columns map to text or integers without converters.
    return Collections.emptyList();
  }

  @Override
  public Object deleteRoomHistory(final String uid, final int maxEntries,
      final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction, like the other modifying methods.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Removes this uid's maxEntries oldest rows. For example, with 25 rows and maxEntries 5, the
      // five with the smallest time go and 20 remain. Rows of other uids are untouched, and in
      // SQLite a negative limit removes all of this uid's rows.
      final String _sql = "Delete From RoomHistory Where id in (Select id from RoomHistory Where uid = ? Order by time ASC Limit ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uid binds NULL, and uid = NULL is never true in SQL, so nothing is deleted.
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxEntries);
        _stmt.step();
        // The number of removed rows is not reported; callers only get Unit.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteSingleRoomHistory(final RoomHistory rightOrder,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The count from handle is discarded, so callers cannot tell whether the id existed.
      __deleteAdapterOfRoomHistory.handle(_connection, rightOrder);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getCountForUid(final String uid, final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one row, so a uid with no history gives 0 rather than null.
    final String _sql = "SELECT COUNT(*) FROM RoomHistory WHERE uid = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        final Integer _result;
        // For this aggregate, step returns a row and column 0 is non-null, so the result is a
        // number. A null uid matches no rows and counts 0.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // A count above int range would be truncated by the narrowing cast.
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
  public Object getRoomHistory(final String uid, final int maxEntries, final int offset,
      final Continuation<? super List<RoomHistory>> $completion) {
    // Returns rows newest first, one page at a time. For example, maxEntries 20 and offset 40
    // returns the 41st to 60th most recent rows of this uid.
    final String _sql = "Select * from RoomHistory Where uid = ? Order by time DESC Limit ? OFFSET?";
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
        _stmt.bindLong(_argIndex, maxEntries);
        _argIndex = 3;
        // Bind order must match the three placeholders: uid, then limit, then offset.
        _stmt.bindLong(_argIndex, offset);
        // With Select *, each column is found by name, so the mapping does not depend on the
        // table's column order.
        final int _columnIndexOfBarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bar_id");
        final int _columnIndexOfBarIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bar_idx");
        final int _columnIndexOfBarName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bar_name");
        final int _columnIndexOfBarType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bar_type");
        final int _columnIndexOfBarLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bar_level");
        final int _columnIndexOfBarImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bar_image");
        final int _columnIndexOfLiveState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "live_state");
        final int _columnIndexOfRoomServerIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "room_server_ip");
        final int _columnIndexOfPositionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position_id");
        final int _columnIndexOfOnlineNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "online_num");
        final int _columnIndexOfNotice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notice");
        final int _columnIndexOfHeatNow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heat_now");
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_id");
        final int _columnIndexOfIsofficial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_official");
        final int _columnIndexOfMarkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark_type");
        final int _columnIndexOfLabelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label_name");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRoomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "room_id");
        final int _columnIndexOfIsencrypt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_encrypt");
        final int _columnIndexOfRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        // A uid with no rows, or an offset past the last row, gives an empty list rather than
        // null.
        final List<RoomHistory> _result = new ArrayList<RoomHistory>();
        while (_stmt.step()) {
          final RoomHistory _item;
          _item = new RoomHistory();
          final String _tmpBarId;
          if (_stmt.isNull(_columnIndexOfBarId)) {
            _tmpBarId = null;
          } else {
            _tmpBarId = _stmt.getText(_columnIndexOfBarId);
          }
          _item.setBarId(_tmpBarId);
          final String _tmpBarIdx;
          if (_stmt.isNull(_columnIndexOfBarIdx)) {
            _tmpBarIdx = null;
          } else {
            _tmpBarIdx = _stmt.getText(_columnIndexOfBarIdx);
          }
          _item.setBarIdx(_tmpBarIdx);
          final String _tmpBarName;
          if (_stmt.isNull(_columnIndexOfBarName)) {
            _tmpBarName = null;
          } else {
            _tmpBarName = _stmt.getText(_columnIndexOfBarName);
          }
          _item.setBarName(_tmpBarName);
          final String _tmpBarType;
          if (_stmt.isNull(_columnIndexOfBarType)) {
            _tmpBarType = null;
          } else {
            _tmpBarType = _stmt.getText(_columnIndexOfBarType);
          }
          _item.setBarType(_tmpBarType);
          final String _tmpBarLevel;
          if (_stmt.isNull(_columnIndexOfBarLevel)) {
            _tmpBarLevel = null;
          } else {
            _tmpBarLevel = _stmt.getText(_columnIndexOfBarLevel);
          }
          _item.setBarLevel(_tmpBarLevel);
          final String _tmpBarImage;
          if (_stmt.isNull(_columnIndexOfBarImage)) {
            _tmpBarImage = null;
          } else {
            _tmpBarImage = _stmt.getText(_columnIndexOfBarImage);
          }
          _item.setBarImage(_tmpBarImage);
          final String _tmpLiveState;
          if (_stmt.isNull(_columnIndexOfLiveState)) {
            _tmpLiveState = null;
          } else {
            _tmpLiveState = _stmt.getText(_columnIndexOfLiveState);
          }
          _item.setLiveState(_tmpLiveState);
          final String _tmpRoomServerIp;
          if (_stmt.isNull(_columnIndexOfRoomServerIp)) {
            _tmpRoomServerIp = null;
          } else {
            _tmpRoomServerIp = _stmt.getText(_columnIndexOfRoomServerIp);
          }
          _item.setRoomServerIp(_tmpRoomServerIp);
          final String _tmpPositionId;
          if (_stmt.isNull(_columnIndexOfPositionId)) {
            _tmpPositionId = null;
          } else {
            _tmpPositionId = _stmt.getText(_columnIndexOfPositionId);
          }
          _item.setPositionId(_tmpPositionId);
          final String _tmpOnlineNum;
          if (_stmt.isNull(_columnIndexOfOnlineNum)) {
            _tmpOnlineNum = null;
          } else {
            _tmpOnlineNum = _stmt.getText(_columnIndexOfOnlineNum);
          }
          _item.setOnlineNum(_tmpOnlineNum);
          final String _tmpNotice;
          if (_stmt.isNull(_columnIndexOfNotice)) {
            _tmpNotice = null;
          } else {
            _tmpNotice = _stmt.getText(_columnIndexOfNotice);
          }
          _item.setNotice(_tmpNotice);
          final String _tmpHeatNow;
          if (_stmt.isNull(_columnIndexOfHeatNow)) {
            _tmpHeatNow = null;
          } else {
            _tmpHeatNow = _stmt.getText(_columnIndexOfHeatNow);
          }
          _item.setHeatNow(_tmpHeatNow);
          final String _tmpCountryId;
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _stmt.getText(_columnIndexOfCountryId);
          }
          _item.setCountryId(_tmpCountryId);
          final int _tmpIsofficial;
          // Integer columns are read without a null check, and SQLite reads a NULL integer as 0.
          _tmpIsofficial = (int) (_stmt.getLong(_columnIndexOfIsofficial));
          _item.setIsofficial(_tmpIsofficial);
          final int _tmpMarkType;
          _tmpMarkType = (int) (_stmt.getLong(_columnIndexOfMarkType));
          _item.setMarkType(_tmpMarkType);
          final String _tmpLabelName;
          if (_stmt.isNull(_columnIndexOfLabelName)) {
            _tmpLabelName = null;
          } else {
            _tmpLabelName = _stmt.getText(_columnIndexOfLabelName);
          }
          _item.setLabelName(_tmpLabelName);
          final long _tmpTime;
          // time stays a full long, unlike the other numeric columns, which are narrowed to int.
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item.setTime(_tmpTime);
          final int _tmpId;
          // Narrowed to int in the same way as is_official, mark_type and room_id, so only the low
          // 32 bits survive.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpRoomId;
          _tmpRoomId = (int) (_stmt.getLong(_columnIndexOfRoomId));
          _item.setRoomId(_tmpRoomId);
          final String _tmpIsencrypt;
          if (_stmt.isNull(_columnIndexOfIsencrypt)) {
            _tmpIsencrypt = null;
          } else {
            _tmpIsencrypt = _stmt.getText(_columnIndexOfIsencrypt);
          }
          _item.setIsencrypt(_tmpIsencrypt);
          final String _tmpRepeat;
          if (_stmt.isNull(_columnIndexOfRepeat)) {
            _tmpRepeat = null;
          } else {
            _tmpRepeat = _stmt.getText(_columnIndexOfRepeat);
          }
          _item.setRepeat(_tmpRepeat);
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
  public Object insertRoomHistory(final RoomHistory history,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Uses insert rather than insertAndReturnId, so the new row id is not passed back to the
      // caller.
      __insertAdapterOfRoomHistory.insert(_connection, history);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteSingleRoomHistory(final String uid, final String repeat,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Removes every row of this uid that has the given repeat value, not just one row. The
      // caller gets back whatever value the connection call after the step returns.
      final String _sql = "Delete From RoomHistory Where uid = ? And repeat = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uid);
        }
        _argIndex = 2;
        // Binding NULL makes repeat = NULL false for every row, so a null repeat (or a null uid
        // above) deletes nothing.
        if (repeat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, repeat);
        }
        _stmt.step();
        // Whatever this call returns for the same connection becomes the Integer result.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
