/*
 * Stores and reads system-message rows of the SysMsgRecord table for the SysMsgDBDao interface,
 * with each SysMsgDBModel field mapped to one column. The constructor builds three reusable
 * adapters that supply the SQL and parameter binding for batch insert, delete and update. The
 * other methods each prepare, run and close their own single statement. Every method runs
 * synchronously through DBUtil.performBlocking on the one RoomDatabase held in __db: writes get a
 * read-write transaction, and queries get a read-only connection without one. setMsgExpired and
 * updateAllSendingMsg rewrite the isExpired and status columns, and the type-filtered queries
 * later test isExpired.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.SysMsgDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

/**
 * All fields are final and set once in the constructor, and no per-call state is kept between
 * calls. Each method either reuses an adapter or prepares a statement that it closes before
 * returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SysMsgDBDao_Impl implements SysMsgDBDao {
  // This is the database handed to every DBUtil.performBlocking call. The connection it supplies
  // is the one on which every statement in this class is prepared and run.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binding of all twelve columns. Only insert uses it,
  // once for each record passed.
  private final EntityInsertAdapter<SysMsgDBModel> __insertAdapterOfSysMsgDBModel;

  // Matches rows by msgId alone, so every other field of the model passed to deleteSysMsg is
  // ignored.
  private final EntityDeleteOrUpdateAdapter<SysMsgDBModel> __deleteAdapterOfSysMsgDBModel;

  // Rewrites all twelve columns of the row whose msgId equals the model's msgId. Only
  // updateSysMsgDBDao uses it.
  private final EntityDeleteOrUpdateAdapter<SysMsgDBModel> __updateAdapterOfSysMsgDBModel;

  public SysMsgDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 12 must follow the column order written in createQuery. Adding or
    // moving a column means changing both places here, the update adapter, and every row reader
    // below.
    this.__insertAdapterOfSysMsgDBModel = new EntityInsertAdapter<SysMsgDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes SQLite delete an existing row that the new row collides with on a
        // unique constraint, instead of failing the statement. Writing the same record twice
        // therefore leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `SysMsgRecord` (`msgId`,`sessionId`,`increaseId`,`time`,`type`,`status`,`body`,`fromPeople`,`toPeople`,`showTime`,`isExpired`,`seqId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement stmt, final SysMsgDBModel value) {
        // Each getter is tested for null first, so a missing field is stored as SQL NULL. Strings
        // are bound as text and every numeric field is bound through bindLong, whatever its boxed
        // type.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getMsgId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getSessionId());
        }
        if (value.getIncreaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIncreaseId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getBody());
        }
        if (value.getFromPeople() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFromPeople());
        }
        if (value.getToPeople() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getToPeople());
        }
        if (value.getShowTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShowTime());
        }
        if (value.getIsExpired() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIsExpired());
        }
        if (value.getSeqId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSeqId());
        }
      }
    };
    // The WHERE clause holds a single parameter, bound from the model's msgId.
    this.__deleteAdapterOfSysMsgDBModel = new EntityDeleteOrUpdateAdapter<SysMsgDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `SysMsgRecord` WHERE `msgId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement stmt, final SysMsgDBModel value) {
        // A null msgId binds NULL, and "msgId = NULL" is never true in SQL. Such a model therefore
        // deletes nothing and adds 0 to the count that deleteSysMsg returns.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getMsgId());
        }
      }
    };
    // Binds thirteen parameters: the twelve SET values in column order, then the msgId again for
    // the WHERE clause.
    this.__updateAdapterOfSysMsgDBModel = new EntityDeleteOrUpdateAdapter<SysMsgDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // msgId is both set and matched with the same value, so the row keeps its key. A model
        // whose msgId is not stored updates nothing. OR REPLACE removes any other row that the new
        // values would collide with on a unique constraint, instead of aborting.
        return "UPDATE OR REPLACE `SysMsgRecord` SET `msgId` = ?,`sessionId` = ?,`increaseId` = ?,`time` = ?,`type` = ?,`status` = ?,`body` = ?,`fromPeople` = ?,`toPeople` = ?,`showTime` = ?,`isExpired` = ?,`seqId` = ? WHERE `msgId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement stmt, final SysMsgDBModel value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindText(1, value.getMsgId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getSessionId());
        }
        if (value.getIncreaseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIncreaseId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindText(7, value.getBody());
        }
        if (value.getFromPeople() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFromPeople());
        }
        if (value.getToPeople() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getToPeople());
        }
        if (value.getShowTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getShowTime());
        }
        if (value.getIsExpired() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIsExpired());
        }
        if (value.getSeqId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSeqId());
        }
        // Parameter 13 feeds the WHERE clause. It reads the same getter as parameter 1, so the row
        // is located by the msgId it is being rewritten with.
        if (value.getMsgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, value.getMsgId());
        }
      }
    };
  }

  // Returns an empty list because every column maps directly to String, Long or Integer, so no
  // type converter class is needed to build this object.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SysMsgDBModel... records) {
    // The arguments false and true ask for a writable connection inside a transaction. If binding
    // or inserting any record throws, the whole batch is rolled back rather than partly stored. An
    // empty array writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSysMsgDBModel.insert(_connection, records);
      return null;
    });
  }

  @Override
  public int deleteSysMsg(final SysMsgDBModel... statuses) {
    // Runs the delete once per model in one transaction and returns the total number of rows
    // removed. For example, passing three models of which two have stored msgIds returns 2, and an
    // empty array returns 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfSysMsgDBModel.handleMultiple(_connection, statuses);
      return _result;
    });
  }

  @Override
  public int updateSysMsgDBDao(final SysMsgDBModel... statuses) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The count is the number of rows actually changed, not the number of models passed. A model
      // whose msgId is absent or null contributes 0.
      _result += __updateAdapterOfSysMsgDBModel.handleMultiple(_connection, statuses);
      return _result;
    });
  }

  @Override
  public void setMsgExpired(final String msgId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Marks one message as expired by setting isExpired to 1. After this, getAllMsgByType and
      // getAllInvalidateMsgBySessionId no longer return it. A null msgId matches no row, so
      // nothing changes.
      final String _sql = "update  SysMsgRecord set isExpired=1 where msgId==? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        // A single step runs the UPDATE. Its result is not checked, so the caller cannot tell
        // whether any row matched.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws,
        // before performBlocking ends the transaction.
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateAllSendingMsg() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Changes every row in the table whose status is 2 to -1, across all sessions. Rows with any
      // other status, or with NULL, keep their value.
      final String _sql = "update  SysMsgRecord set status=-1 where status==2 ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<SysMsgDBModel> getMsgByMsgId(final String msgId) {
    // The arguments true and false ask for a read-only connection with no transaction, the pattern
    // every query in this class follows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Returns a list rather than a single model, so the caller handles zero, one or several
      // matches. Passing null matches nothing and yields an empty list.
      final String _sql = "Select * from SysMsgRecord where msgId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        // Column positions are looked up once by name before any row is read. The loop then works
        // from these indexes instead of relying on the column order that Select * produces.
        final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _columnIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _columnIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final List<SysMsgDBModel> _result = new ArrayList<SysMsgDBModel>();
        // Each successful step exposes the next result row. The loop ends when step returns false,
        // so a query with no matches returns the empty list built just above.
        while (_stmt.step()) {
          final SysMsgDBModel _item;
          _item = new SysMsgDBModel();
          final String _tmpMsgId;
          // Every column is tested with isNull before it is read, so a SQL NULL becomes a Java
          // null in the model instead of a default value.
          if (_stmt.isNull(_columnIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_columnIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(_columnIndexOfIncreaseId);
          }
          _item.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          _item.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            // The long read from the column is narrowed to int, so stored values outside int range
            // wrap. For example, 4294967301 reads back as 5, and 2147483648 reads back as
            // -2147483648.
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          _item.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody);
          }
          _item.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_columnIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_columnIndexOfFromPeople));
          }
          _item.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_columnIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_columnIndexOfToPeople));
          }
          _item.setToPeople(_tmpToPeople);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_columnIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_columnIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_columnIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          }
          _item.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_columnIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(_columnIndexOfSeqId);
          }
          _item.setSeqId(_tmpSeqId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<SysMsgDBModel> getAllMsgBySessionId(final String sessionId, final long increaseId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Pages backwards through one session: at most 50 rows whose increaseId is strictly below
      // the argument, newest first. For example, with ids 1 to 120, passing 101 returns 100 down
      // to 51, and passing 51 then returns 50 down to 1. Rows with a NULL increaseId never match.
      final String _sql = "Select * from SysMsgRecord Where (sessionId=? and increaseId<?) Order by increaseId DESC limit 50";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // increaseId is a primitive long and is always bound as a number. A value above every
        // stored id, such as Long.MAX_VALUE, returns the newest 50 rows of the session.
        _stmt.bindLong(_argIndex, increaseId);
        final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _columnIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _columnIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final List<SysMsgDBModel> _result = new ArrayList<SysMsgDBModel>();
        while (_stmt.step()) {
          final SysMsgDBModel _item;
          _item = new SysMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_columnIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_columnIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(_columnIndexOfIncreaseId);
          }
          _item.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          _item.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          _item.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody);
          }
          _item.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_columnIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_columnIndexOfFromPeople));
          }
          _item.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_columnIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_columnIndexOfToPeople));
          }
          _item.setToPeople(_tmpToPeople);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_columnIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_columnIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_columnIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          }
          _item.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_columnIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(_columnIndexOfSeqId);
          }
          _item.setSeqId(_tmpSeqId);
          _result.add(_item);
        }
        // The rows come back already ordered by the query, highest increaseId first. The list is
        // returned in that order without any further sorting.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public SysMsgDBModel getMaxIncreaseIdMsg() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The explicit, aliased column list fixes the result order, so the reader below can use
      // positions 0 to 11 directly. Reordering this list means renumbering every index that
      // follows.
      final String _sql = "Select `SysMsgRecord`.`msgId` AS `msgId`, `SysMsgRecord`.`sessionId` AS `sessionId`, `SysMsgRecord`.`increaseId` AS `increaseId`, `SysMsgRecord`.`time` AS `time`, `SysMsgRecord`.`type` AS `type`, `SysMsgRecord`.`status` AS `status`, `SysMsgRecord`.`body` AS `body`, `SysMsgRecord`.`fromPeople` AS `fromPeople`, `SysMsgRecord`.`toPeople` AS `toPeople`, `SysMsgRecord`.`showTime` AS `showTime`, `SysMsgRecord`.`isExpired` AS `isExpired`, `SysMsgRecord`.`seqId` AS `seqId` from SysMsgRecord  Order by increaseId desc limit 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final SysMsgDBModel _result;
        // Only the first row is read, because the query is limited to one row. An empty table
        // leaves step false and makes the method return null, so callers must handle null.
        if (_stmt.step()) {
          _result = new SysMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(0)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(0);
          }
          _result.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(1)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(1);
          }
          _result.setSessionId(_tmpSessionId);
          final Long _tmpIncreaseId;
          // In a descending order SQLite places NULL increaseId values last. A row with a NULL
          // increaseId is therefore returned only when every row's increaseId is NULL.
          if (_stmt.isNull(2)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(2);
          }
          _result.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(3)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(3);
          }
          _result.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(4)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(4));
          }
          _result.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(5)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(5));
          }
          _result.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(6)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(6);
          }
          _result.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(7)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(7));
          }
          _result.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(8)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(8));
          }
          _result.setToPeople(_tmpToPeople);
          final Integer _tmpShowTime;
          if (_stmt.isNull(9)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(9));
          }
          _result.setShowTime(_tmpShowTime);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(10)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(10));
          }
          _result.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(11)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(11);
          }
          _result.setSeqId(_tmpSeqId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteMsgBySessionId(final String sessionId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row of the given session in one statement inside a write transaction. A null
      // sessionId matches no row, so nothing is deleted.
      final String _sql = "delete  from SysMsgRecord Where (sessionId=?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        // The number of deleted rows is not read, and the method returns nothing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<SysMsgDBModel> getAllMsgByType(final int type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // isExpired<>1 also excludes rows whose isExpired is NULL, because comparing NULL yields
      // NULL, not true. The results come oldest first, by ascending increaseId, across all
      // sessions.
      final String _sql = "Select * from SysMsgRecord Where type==? and isExpired<>1 Order by increaseId ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // type is a primitive int that is widened to a long for binding, so there is no null case
        // here.
        _stmt.bindLong(_argIndex, type);
        final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _columnIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _columnIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final List<SysMsgDBModel> _result = new ArrayList<SysMsgDBModel>();
        while (_stmt.step()) {
          final SysMsgDBModel _item;
          _item = new SysMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_columnIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_columnIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(_columnIndexOfIncreaseId);
          }
          _item.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          _item.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          _item.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody);
          }
          _item.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_columnIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_columnIndexOfFromPeople));
          }
          _item.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_columnIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_columnIndexOfToPeople));
          }
          _item.setToPeople(_tmpToPeople);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_columnIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_columnIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_columnIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          }
          _item.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_columnIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(_columnIndexOfSeqId);
          }
          _item.setSeqId(_tmpSeqId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<SysMsgDBModel> getAllInvalidateMsgBySessionId(final String sessionId,
      final int type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The test keeps only rows with isExpired exactly 0, which is stricter than getAllMsgByType.
      // A row with isExpired NULL, 1, or any other value is skipped here, while getAllMsgByType
      // would still return a row holding, for example, 2.
      final String _sql = "Select * from SysMsgRecord Where (sessionId=? and type=? and isExpired==0) Order by increaseId ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // type is bound as a number to the second parameter, after the session string bound to the
        // first.
        _stmt.bindLong(_argIndex, type);
        final int _columnIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _columnIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _columnIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _columnIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _columnIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final List<SysMsgDBModel> _result = new ArrayList<SysMsgDBModel>();
        while (_stmt.step()) {
          final SysMsgDBModel _item;
          _item = new SysMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_columnIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_columnIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(_columnIndexOfIncreaseId);
          }
          _item.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          _item.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          _item.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody);
          }
          _item.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_columnIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_columnIndexOfFromPeople));
          }
          _item.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_columnIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_columnIndexOfToPeople));
          }
          _item.setToPeople(_tmpToPeople);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_columnIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_columnIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_columnIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            // The same int narrowing applies here as in the other readers, so isExpired values
            // outside int range wrap when they are read back.
            _tmpIsExpired = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          }
          _item.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_columnIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(_columnIndexOfSeqId);
          }
          _item.setSeqId(_tmpSeqId);
          _result.add(_item);
        }
        // The list holds matches oldest first, by ascending increaseId. It is empty when the
        // session has no rows of that type with isExpired equal to 0.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
