/*
 * Stores one row per system-message session in the SysMsgSessionRecord table and reads those rows
 * back as SysMsgSessionModel objects. Two reusable adapters write whole models: one inserts,
 * replacing any conflicting row, and one rewrites a row that is found by its sessionId. The query
 * and update methods each prepare their own statement, bind arguments, step it, and close it in a
 * finally block. Every database call goes through DBUtil.performBlocking on the shared
 * RoomDatabase, so each call blocks its thread until the SQL finishes.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.SysMsgSessionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

/**
 * Maps the fifteen SysMsgSessionRecord columns to SysMsgSessionModel properties in one fixed
 * order. The column list in the two adapter queries, the bind indexes 1 to 15, and the setters in
 * the read methods must all keep that same order and set of names, or values land in the wrong
 * column or a read throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SysMsgSessionDBDao_Impl implements SysMsgSessionDBDao {
  // Shared database handle that every method passes to performBlocking; its connection pool and
  // transactions govern all reads and writes here.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert, so the SQL text and binding logic are not
  // rebuilt on each call.
  private final EntityInsertAdapter<SysMsgSessionModel> __insertAdapterOfSysMsgSessionModel;

  // Reused by updateChatSesionDBDao; binds the fifteen SET values and then the sessionId used to
  // find the row.
  private final EntityDeleteOrUpdateAdapter<SysMsgSessionModel> __updateAdapterOfSysMsgSessionModel;

  public SysMsgSessionDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSysMsgSessionModel = new EntityInsertAdapter<SysMsgSessionModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an insert that clashes with a uniqueness constraint deletes the old row
        // and writes this one. Calling insert again with the same key therefore overwrites the
        // stored session instead of failing.
        return "INSERT OR REPLACE INTO `SysMsgSessionRecord` (`sessionId`,`msgId`,`increaseId`,`time`,`type`,`status`,`body`,`fromPeople`,`toPeople`,`currentUnreadNum`,`last`,`showTime`,`isRead`,`isExpired`,`seqId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final SysMsgSessionModel value) {
        if (value.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getSessionId());
        }
        if (value.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getMsgId());
        }
        if (value.getIncreaseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getIncreaseId());
        }
        if (value.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTime());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        if (value.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getStatus());
        }
        if (value.getBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, value.getBody());
        }
        if (value.getFromPeople() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFromPeople());
        }
        if (value.getToPeople() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getToPeople());
        }
        if (value.getCurrentUnreadNum() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getCurrentUnreadNum());
        }
        if (value.getLast() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getLast());
        }
        if (value.getShowTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getShowTime());
        }
        if (value.getIsRead() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getIsRead());
        }
        if (value.getIsExpired() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getIsExpired());
        }
        if (value.getSeqId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getSeqId());
        }
      }
    };
    // Rewrites every column of the row whose sessionId equals the model's sessionId, which
    // includes writing sessionId back to itself.
    this.__updateAdapterOfSysMsgSessionModel = new EntityDeleteOrUpdateAdapter<SysMsgSessionModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE applies to the new values: if they clash with a uniqueness constraint held by
        // another row, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `SysMsgSessionRecord` SET `sessionId` = ?,`msgId` = ?,`increaseId` = ?,`time` = ?,`type` = ?,`status` = ?,`body` = ?,`fromPeople` = ?,`toPeople` = ?,`currentUnreadNum` = ?,`last` = ?,`showTime` = ?,`isRead` = ?,`isExpired` = ?,`seqId` = ? WHERE `sessionId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final SysMsgSessionModel value) {
        if (value.getSessionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, value.getSessionId());
        }
        if (value.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, value.getMsgId());
        }
        if (value.getIncreaseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getIncreaseId());
        }
        if (value.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTime());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getType());
        }
        if (value.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getStatus());
        }
        if (value.getBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, value.getBody());
        }
        if (value.getFromPeople() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getFromPeople());
        }
        if (value.getToPeople() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getToPeople());
        }
        if (value.getCurrentUnreadNum() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getCurrentUnreadNum());
        }
        if (value.getLast() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getLast());
        }
        if (value.getShowTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getShowTime());
        }
        if (value.getIsRead() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getIsRead());
        }
        if (value.getIsExpired() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getIsExpired());
        }
        if (value.getSeqId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getSeqId());
        }
        // Parameter 16 fills the WHERE clause. If the model's sessionId is null it binds NULL, and
        // since `sessionId = NULL` is never true in SQL, no row changes and the model adds 0 to
        // the count.
        if (value.getSessionId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, value.getSessionId());
        }
      }
    };
  }

  @Override
  public void insert(final SysMsgSessionModel... sysMsgSessionModels) {
    // The flags ask Room for a writable connection (not read-only) inside a transaction. When
    // several models are passed, they are all written together or not at all if one write throws.
    DBUtil.performBlocking(__db, false, true, (db) -> {
      __insertAdapterOfSysMsgSessionModel.insert(db, sysMsgSessionModels);
      return null;
    });
  }

  // Returns how many rows were changed. For example, passing three models where two sessionIds
  // exist in the table returns 2, because the missing one matches no row.
  @Override
  public int updateChatSesionDBDao(final SysMsgSessionModel... sysMsgSessionModels) {
    int _result = DBUtil.performBlocking(__db, false, true, (db) -> {
      int _total = 0;
      // handleMultiple runs the update once per model and sums the affected-row counts. _total
      // starts at 0, so an empty argument list returns 0.
      _total +=__updateAdapterOfSysMsgSessionModel.handleMultiple(db,sysMsgSessionModels);
      return _total;
    });
    return _result;
  }

  @Override
  public SysMsgSessionModel getSessionModel(final String sessionId) {
    final String _sql = "Select * from SysMsgSessionRecord Where sessionId =?";
    // Read-only connection with no transaction, since this query only reads a single row.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sessionId binds NULL, and `sessionId = NULL` matches nothing in SQL, so
        // getSessionModel(null) returns null.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        // Column positions are looked up by name from the SELECT * result once, before stepping.
        // getColumnIndexOrThrow throws if a column is missing, so a table that lacks one of the
        // fifteen columns fails the query here rather than later while reading a row.
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfCurrentUnreadNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentUnreadNum");
        final int _cursorIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final SysMsgSessionModel _result;
        // Only the first matching row is read. If no row matches, the method returns null instead
        // of an empty model, so callers must check for null.
        if (_stmt.step()) {
          _result = new SysMsgSessionModel();
          _result.setSessionId(_stmt.isNull(_cursorIndexOfSessionId) ? null : _stmt.getText(_cursorIndexOfSessionId));
          _result.setMsgId(_stmt.isNull(_cursorIndexOfMsgId) ? null : _stmt.getText(_cursorIndexOfMsgId));
          _result.setIncreaseId(_stmt.isNull(_cursorIndexOfIncreaseId) ? null : _stmt.getLong(_cursorIndexOfIncreaseId));
          _result.setTime(_stmt.isNull(_cursorIndexOfTime) ? null : _stmt.getLong(_cursorIndexOfTime));
          // Integer-typed columns are read as 64-bit and narrowed to int, so only values within
          // the int range come back unchanged. increaseId, time and seqId keep their long values.
          _result.setType(_stmt.isNull(_cursorIndexOfType) ? null : (int) (_stmt.getLong(_cursorIndexOfType)));
          _result.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : (int) (_stmt.getLong(_cursorIndexOfStatus)));
          _result.setBody(_stmt.isNull(_cursorIndexOfBody) ? null : _stmt.getText(_cursorIndexOfBody));
          _result.setFromPeople(_stmt.isNull(_cursorIndexOfFromPeople) ? null : (int) (_stmt.getLong(_cursorIndexOfFromPeople)));
          _result.setToPeople(_stmt.isNull(_cursorIndexOfToPeople) ? null : (int) (_stmt.getLong(_cursorIndexOfToPeople)));
          _result.setCurrentUnreadNum(_stmt.isNull(_cursorIndexOfCurrentUnreadNum) ? null : (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum)));
          _result.setLast(_stmt.isNull(_cursorIndexOfLast) ? null : (int) (_stmt.getLong(_cursorIndexOfLast)));
          _result.setShowTime(_stmt.isNull(_cursorIndexOfShowTime) ? null : (int) (_stmt.getLong(_cursorIndexOfShowTime)));
          _result.setIsRead(_stmt.isNull(_cursorIndexOfIsRead) ? null : (int) (_stmt.getLong(_cursorIndexOfIsRead)));
          _result.setIsExpired(_stmt.isNull(_cursorIndexOfIsExpired) ? null : (int) (_stmt.getLong(_cursorIndexOfIsExpired)));
          _result.setSeqId(_stmt.isNull(_cursorIndexOfSeqId) ? null : _stmt.getLong(_cursorIndexOfSeqId));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a bind or a getter throws,
        // so a failed read does not leave the statement open on the connection.
        _stmt.close();
      }
    });
  }

  // Returns every session the user took part in, from either side, newest increaseId first. If
  // nothing matches, the result is an empty list, never null.
  @Override
  public List<SysMsgSessionModel> getRecentMsgByUserId(final int userId) {
    // The same userId fills both placeholders. For userId 42, a row with fromPeople 42 and a row
    // with toPeople 42 are both returned, and a row with both set to 42 appears once. SQLite sorts
    // NULLs lowest, so rows with a NULL increaseId come last in this descending order.
    final String _sql = "Select * from SysMsgSessionRecord Where (fromPeople == ? or toPeople==?) Order by increaseId DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is a primitive int, so there is no null branch; bindLong widens it to match
        // the stored integer columns.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfCurrentUnreadNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentUnreadNum");
        final int _cursorIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        // The list is created before stepping, so a query with no matches still returns an empty,
        // modifiable ArrayList.
        final List<SysMsgSessionModel> _result = new ArrayList<SysMsgSessionModel>();
        // Each step moves to the next result row, and a new model is built for it. Each item is a
        // separate object, so changing one returned model does not affect the others.
        while (_stmt.step()) {
          final SysMsgSessionModel _item;
          _item = new SysMsgSessionModel();
          _item.setSessionId(_stmt.isNull(_cursorIndexOfSessionId) ? null : _stmt.getText(_cursorIndexOfSessionId));
          _item.setMsgId(_stmt.isNull(_cursorIndexOfMsgId) ? null : _stmt.getText(_cursorIndexOfMsgId));
          _item.setIncreaseId(_stmt.isNull(_cursorIndexOfIncreaseId) ? null : _stmt.getLong(_cursorIndexOfIncreaseId));
          _item.setTime(_stmt.isNull(_cursorIndexOfTime) ? null : _stmt.getLong(_cursorIndexOfTime));
          _item.setType(_stmt.isNull(_cursorIndexOfType) ? null : (int) (_stmt.getLong(_cursorIndexOfType)));
          _item.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : (int) (_stmt.getLong(_cursorIndexOfStatus)));
          _item.setBody(_stmt.isNull(_cursorIndexOfBody) ? null : _stmt.getText(_cursorIndexOfBody));
          _item.setFromPeople(_stmt.isNull(_cursorIndexOfFromPeople) ? null : (int) (_stmt.getLong(_cursorIndexOfFromPeople)));
          _item.setToPeople(_stmt.isNull(_cursorIndexOfToPeople) ? null : (int) (_stmt.getLong(_cursorIndexOfToPeople)));
          _item.setCurrentUnreadNum(_stmt.isNull(_cursorIndexOfCurrentUnreadNum) ? null : (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum)));
          _item.setLast(_stmt.isNull(_cursorIndexOfLast) ? null : (int) (_stmt.getLong(_cursorIndexOfLast)));
          _item.setShowTime(_stmt.isNull(_cursorIndexOfShowTime) ? null : (int) (_stmt.getLong(_cursorIndexOfShowTime)));
          _item.setIsRead(_stmt.isNull(_cursorIndexOfIsRead) ? null : (int) (_stmt.getLong(_cursorIndexOfIsRead)));
          _item.setIsExpired(_stmt.isNull(_cursorIndexOfIsExpired) ? null : (int) (_stmt.getLong(_cursorIndexOfIsExpired)));
          _item.setSeqId(_stmt.isNull(_cursorIndexOfSeqId) ? null : _stmt.getLong(_cursorIndexOfSeqId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the user's sessions, from either side, whose currentUnreadNum is above zero, in no set
  // order because the query has no ORDER BY.
  @Override
  public List<SysMsgSessionModel> getAllUnReadMsgByUserId(final int userId) {
    // For userId 7, a row with toPeople 7 and currentUnreadNum 3 is returned, while one with
    // currentUnreadNum 0 is not. A NULL currentUnreadNum is also excluded, because NULL > 0 is not
    // true in SQL.
    final String _sql = "Select * from SysMsgSessionRecord Where (( toPeople==? and currentUnreadNum>0)or (fromPeople==? and currentUnreadNum>0))";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfCurrentUnreadNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentUnreadNum");
        final int _cursorIndexOfLast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final List<SysMsgSessionModel> _result = new ArrayList<SysMsgSessionModel>();
        while (_stmt.step()) {
          final SysMsgSessionModel _item;
          _item = new SysMsgSessionModel();
          _item.setSessionId(_stmt.isNull(_cursorIndexOfSessionId) ? null : _stmt.getText(_cursorIndexOfSessionId));
          _item.setMsgId(_stmt.isNull(_cursorIndexOfMsgId) ? null : _stmt.getText(_cursorIndexOfMsgId));
          _item.setIncreaseId(_stmt.isNull(_cursorIndexOfIncreaseId) ? null : _stmt.getLong(_cursorIndexOfIncreaseId));
          _item.setTime(_stmt.isNull(_cursorIndexOfTime) ? null : _stmt.getLong(_cursorIndexOfTime));
          _item.setType(_stmt.isNull(_cursorIndexOfType) ? null : (int) (_stmt.getLong(_cursorIndexOfType)));
          _item.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : (int) (_stmt.getLong(_cursorIndexOfStatus)));
          _item.setBody(_stmt.isNull(_cursorIndexOfBody) ? null : _stmt.getText(_cursorIndexOfBody));
          _item.setFromPeople(_stmt.isNull(_cursorIndexOfFromPeople) ? null : (int) (_stmt.getLong(_cursorIndexOfFromPeople)));
          _item.setToPeople(_stmt.isNull(_cursorIndexOfToPeople) ? null : (int) (_stmt.getLong(_cursorIndexOfToPeople)));
          _item.setCurrentUnreadNum(_stmt.isNull(_cursorIndexOfCurrentUnreadNum) ? null : (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum)));
          _item.setLast(_stmt.isNull(_cursorIndexOfLast) ? null : (int) (_stmt.getLong(_cursorIndexOfLast)));
          _item.setShowTime(_stmt.isNull(_cursorIndexOfShowTime) ? null : (int) (_stmt.getLong(_cursorIndexOfShowTime)));
          _item.setIsRead(_stmt.isNull(_cursorIndexOfIsRead) ? null : (int) (_stmt.getLong(_cursorIndexOfIsRead)));
          _item.setIsExpired(_stmt.isNull(_cursorIndexOfIsExpired) ? null : (int) (_stmt.getLong(_cursorIndexOfIsExpired)));
          _item.setSeqId(_stmt.isNull(_cursorIndexOfSeqId) ? null : _stmt.getLong(_cursorIndexOfSeqId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes only the status column, and only on rows where both sessionId and msgId match. A row
  // whose stored msgId differs from the one passed is left unchanged.
  @Override
  public void setSessionStatus(final String sessionId, final int status, final String msgId) {
    // Both == and = work as equality in SQLite, so the mixed operators here compare the same way.
    // A null sessionId or msgId binds NULL and matches no row, so the call silently changes
    // nothing.
    final String _sql = "update  SysMsgSessionRecord set status=? where sessionId==? and msgId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 3;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        // A single step runs the UPDATE to completion. The number of affected rows is not read, so
        // callers cannot tell whether any row matched.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Rewrites status across the whole table with no argument, so it affects every session, not one
  // user's.
  @Override
  public void updateAllSendingMsg() {
    // Every row whose status is exactly 2 becomes -1. Rows with any other status, including NULL,
    // keep their value.
    final String _sql = "update  SysMsgSessionRecord set status=-1 where status==2 ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets currentUnreadNum to 0 rather than NULL. After this call, the matching session no longer
  // appears in getAllUnReadMsgByUserId, which filters on currentUnreadNum > 0.
  @Override
  public void clearSessionUnRead(final String sessionId) {
    // Only the currentUnreadNum column changes; the read-state isRead column is not touched by
    // this statement. A null sessionId matches no row.
    final String _sql = "update  SysMsgSessionRecord set currentUnreadNum=0 where sessionId==? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes the session row outright. A later getSessionModel with the same id returns null until
  // the session is inserted again.
  @Override
  public void deleteSession(final String sessionId) {
    // Runs in a write transaction like the other changes. Deleting an id that does not exist, or
    // passing null, is not an error and simply removes nothing.
    final String _sql = "delete  from SysMsgSessionRecord Where sessionId =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Every column maps directly to a String, Long or Integer property, so no type converters are
  // needed and the list is always empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
