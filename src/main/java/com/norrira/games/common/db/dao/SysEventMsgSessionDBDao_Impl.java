/*
 * Stores and reads rows of the SysEventMsgSessionRecord table, one row per sessionId, and maps
 * each row to and from SysEventMsgSessionModel. The constructor builds two entity adapters that
 * hold the fixed SQL and the binding for whole-row insert and update. The other methods prepare
 * one statement per call, bind it, step it and close it in a finally block. Every call goes
 * through DBUtil.performBlocking on the shared RoomDatabase: writes pass isReadOnly=false and
 * inTransaction=true, reads pass true and false. Reads build a fresh model per row, copying each
 * column by name and keeping SQL NULL as a Java null.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.SysEventMsgSessionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

/**
 * Implements SysEventMsgSessionDBDao against one RoomDatabase, so every instance shares that
 * database's connections and transactions.
 */
public final class SysEventMsgSessionDBDao_Impl implements SysEventMsgSessionDBDao {
  /**
   * Database handed to every DBUtil.performBlocking call, so each method runs on a connection that
   * Room supplies.
   */
  private final RoomDatabase __db;

  /**
   * Writes full rows with INSERT OR REPLACE; used only by insert().
   */
  private final EntityInsertAdapter<SysEventMsgSessionModel> __insertionAdapterOfSysEventMsgSessionModel;

  /**
   * Rewrites full rows matched by sessionId; used only by updateChatSesionDBDao().
   */
  private final EntityDeleteOrUpdateAdapter<SysEventMsgSessionModel> __updateAdapterOfSysEventMsgSessionModel;


  /**
   * Builds both adapters once, so their SQL text and binding code are shared by every call on this
   * instance.
   */
  public SysEventMsgSessionDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db=__db;
    // Binds the 15 model fields in the same order as the column list in createQuery; the
    // placeholders are matched by position, not by name.
    this.__insertionAdapterOfSysEventMsgSessionModel=new EntityInsertAdapter<SysEventMsgSessionModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means inserting a model whose sessionId already has a row replaces that row
        // instead of failing, so insert() also works as an upsert.
        return "INSERT OR REPLACE INTO `SysEventMsgSessionRecord` (`sessionId`,`msgId`,`increaseId`,`time`,`type`,`status`,`body`,`fromPeople`,`toPeople`,`currentUnreadNum`,`last`,`showTime`,`isRead`,`isExpired`,`seqId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final SysEventMsgSessionModel value) {
        // Each nullable getter is checked first and binds SQL NULL when empty; the non-null branch
        // unboxes to text or long. Index 1 is sessionId because it is first in the column list,
        // and seqId is bound at 15 as the last one.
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
          // Long and Integer fields all go through bindLong, so Integer values widen to long
          // without loss.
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
    // Binds the same 15 SET values as the insert adapter and then the key for the WHERE clause, 16
    // parameters in all.
    this.__updateAdapterOfSysEventMsgSessionModel=new EntityDeleteOrUpdateAdapter<SysEventMsgSessionModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows by sessionId and also SETs sessionId to the same value, so the key of the
        // matched row is unchanged. OR REPLACE deletes any other row whose unique constraint the
        // new values would clash with.
        return "UPDATE OR REPLACE `SysEventMsgSessionRecord` SET `sessionId` = ?,`msgId` = ?,`increaseId` = ?,`time` = ?,`type` = ?,`status` = ?,`body` = ?,`fromPeople` = ?,`toPeople` = ?,`currentUnreadNum` = ?,`last` = ?,`showTime` = ?,`isRead` = ?,`isExpired` = ?,`seqId` = ? WHERE `sessionId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final SysEventMsgSessionModel value) {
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
        // Parameter 16 feeds the WHERE clause. If sessionId is null, "sessionId = NULL" is never
        // true in SQL, so nothing is updated.
        if (value.getSessionId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, value.getSessionId());
        }
      }
    };
  }

  /**
   * All columns map to text or integer, so no type converters are needed and the list is empty.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts every model in one transaction; an empty varargs array writes nothing. No row ids are
   * returned.
   */
  @Override
  public void insert(final SysEventMsgSessionModel... models) {
    // performBlocking(db, false, true, ...) asks for a writable connection inside a transaction.
    // If binding or stepping throws for one model, the whole batch is rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertionAdapterOfSysEventMsgSessionModel.insert(_connection, models);
      return null;
    });
  }

  /**
   * Returns the total count of rows changed over all given models. A model whose sessionId has no
   * row adds 0, so passing two models with only one stored row returns 1.
   */
  @Override
  public int updateChatSesionDBDao(final SysEventMsgSessionModel... models) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfSysEventMsgSessionModel.handleMultiple(_connection, models));
  }

  /**
   * Sets status only on the row whose sessionId and msgId both match, so a session whose latest
   * msgId has since changed is left alone.
   */
  @Override
  public void setSessionStatus(final String sessionId, final int sessionStatus, final String msgId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // "==" and "=" are both equality in SQLite. The placeholders are status, sessionId, msgId,
      // in that order, which fixes the argIndex values below.
      final String _sql = "update  SysEventMsgSessionRecord set status=? where sessionId==? and msgId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // status is a primitive int, so it is always bound as a number and never as NULL.
        _stmt.bindLong(_argIndex, sessionStatus);
        _argIndex = 2;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 3;
        // A null msgId binds NULL, and "msgId=NULL" matches nothing, so the call then changes no
        // row.
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        // Runs the update. How many rows changed is not read, so the caller cannot tell whether a
        // row matched.
        _stmt.step();
        return null;
      } finally {
        // Releases the native statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  /**
   * Sets currentUnreadNum to 0 for the session. The row then no longer satisfies
   * "currentUnreadNum>0" in getAllUnReadMsgByUserId.
   */
  @Override
  public void clearSessionUnRead(final String sessionId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update  SysEventMsgSessionRecord set currentUnreadNum=0 where sessionId==? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sessionId binds NULL and updates nothing.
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

  /**
   * Removes the session row; if sessionId has no row, or is null, nothing is deleted and no error
   * is raised.
   */
  @Override
  public void deleteSession(final String sessionId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete  from SysEventMsgSessionRecord Where sessionId =?";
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

  /**
   * Changes every row in the table with status 2 to status -1, whatever its session or user; it
   * takes no arguments.
   */
  @Override
  public void updateAllSendingMsg() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Rows whose status is NULL or any other value are untouched.
      final String _sql = "update  SysEventMsgSessionRecord set status=-1 where status==2 ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // No parameters to bind, so the statement is stepped as soon as it is prepared.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the sessions of one user that still have unread items, in whatever order SQLite yields
   * them. For example, a row with fromPeople=5, toPeople=9 and currentUnreadNum=3 is returned for
   * userId 5 and for userId 9. If currentUnreadNum is 0 or NULL, the row is returned for neither.
   */
  @Override
  public List<SysEventMsgSessionModel> getAllUnReadMsgByUserId(final int userId) {
    // Read-only, no transaction: performBlocking(db, true, false, ...) may use a read connection.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The same userId fills both placeholders, so the OR matches the user on either side. The
      // two branches share the unread test, so the filter is "user on either side AND
      // currentUnreadNum>0".
      final String _sql = "Select * from SysEventMsgSessionRecord Where (( toPeople==? and currentUnreadNum>0)or (fromPeople==? and currentUnreadNum>0))";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // userId is a primitive int, so NULL is never bound and rows are compared numerically.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        // Column positions are looked up by name once before the loop, so the mapping does not
        // depend on the table's column order. A missing column throws before any row is read.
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
        // Starts empty and is returned empty when nothing matches, never null.
        final List<SysEventMsgSessionModel> _result = new ArrayList<SysEventMsgSessionModel>();
        // step() returns true while a row is available and false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          final SysEventMsgSessionModel _item;
          _item = new SysEventMsgSessionModel();
          final String _tmpSessionId;
          // Every column is tested with isNull first, because getText or getLong would turn NULL
          // into an empty value and lose the difference.
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_cursorIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            // increaseId, time and seqId are read as Long; the other numeric columns are narrowed
            // to Integer.
            _tmpIncreaseId = _stmt.getLong(_cursorIndexOfIncreaseId);
          }
          _item.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_cursorIndexOfTime);
          }
          _item.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            // The (int) cast keeps only the low 32 bits, so a stored value beyond the int range
            // comes back changed.
            _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          }
          _item.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_cursorIndexOfBody);
          }
          _item.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_cursorIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_cursorIndexOfFromPeople));
          }
          _item.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_cursorIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_cursorIndexOfToPeople));
          }
          _item.setToPeople(_tmpToPeople);
          final Integer _tmpCurrentUnreadNum;
          if (_stmt.isNull(_cursorIndexOfCurrentUnreadNum)) {
            _tmpCurrentUnreadNum = null;
          } else {
            _tmpCurrentUnreadNum = (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum));
          }
          _item.setCurrentUnreadNum(_tmpCurrentUnreadNum);
          final Integer _tmpLast;
          if (_stmt.isNull(_cursorIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = (int) (_stmt.getLong(_cursorIndexOfLast));
          }
          _item.setLast(_tmpLast);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
          final Integer _tmpIsRead;
          if (_stmt.isNull(_cursorIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
          }
          _item.setIsRead(_tmpIsRead);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_cursorIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
          }
          _item.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_cursorIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(_cursorIndexOfSeqId);
          }
          _item.setSeqId(_tmpSeqId);
          // Each row becomes its own new model, so the list items share no state.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the row for one session, or null when none matches, including when chatSessionId is
   * null.
   */
  @Override
  public SysEventMsgSessionModel getSessionModel(final String chatSessionId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Matches on sessionId, which the update adapter also uses as the row key.
      final String _sql = "Select * from SysEventMsgSessionRecord Where sessionId =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null chatSessionId binds NULL, and "sessionId =NULL" matches no row, so the method
        // returns null.
        if (chatSessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chatSessionId);
        }
        // The same name-based column lookup as the list queries; the mapping code below must stay
        // in step with the model's setters.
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
        final SysEventMsgSessionModel _result;
        // Only the first row is read, even if more rows matched.
        if (_stmt.step()) {
          _result = new SysEventMsgSessionModel();
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _result.setMsgId(_tmpMsgId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_cursorIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(_cursorIndexOfIncreaseId);
          }
          _result.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_cursorIndexOfTime);
          }
          _result.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          }
          _result.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
          }
          _result.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_cursorIndexOfBody);
          }
          _result.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_cursorIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_cursorIndexOfFromPeople));
          }
          _result.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_cursorIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_cursorIndexOfToPeople));
          }
          _result.setToPeople(_tmpToPeople);
          final Integer _tmpCurrentUnreadNum;
          if (_stmt.isNull(_cursorIndexOfCurrentUnreadNum)) {
            _tmpCurrentUnreadNum = null;
          } else {
            _tmpCurrentUnreadNum = (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum));
          }
          _result.setCurrentUnreadNum(_tmpCurrentUnreadNum);
          final Integer _tmpLast;
          if (_stmt.isNull(_cursorIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = (int) (_stmt.getLong(_cursorIndexOfLast));
          }
          _result.setLast(_tmpLast);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _result.setShowTime(_tmpShowTime);
          final Integer _tmpIsRead;
          if (_stmt.isNull(_cursorIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
          }
          _result.setIsRead(_tmpIsRead);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_cursorIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
          }
          _result.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_cursorIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(_cursorIndexOfSeqId);
          }
          _result.setSeqId(_tmpSeqId);
        } else {
          // No matching row gives null rather than an empty model, so callers must check for null.
          _result = null;
        }
        return _result;
      } finally {
        // Closed after the single step, whether or not a row was found.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every session of the user, read or unread, newest first by increaseId.
   */
  @Override
  public List<SysEventMsgSessionModel> getRecentMsgByUserId(final int userId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SQLite sorts NULL below every value, so in DESC order rows with a NULL increaseId come
      // last. Rows with equal increaseId have no defined order among themselves.
      final String _sql = "Select * from SysEventMsgSessionRecord Where (fromPeople == ? or toPeople==?) Order by increaseId DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // userId fills both placeholders, matching the user as sender or as receiver.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        // Column indices are resolved by name once per query, not once per row.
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
        // Empty when the user has no rows; callers get a list, never null.
        final List<SysEventMsgSessionModel> _result = new ArrayList<SysEventMsgSessionModel>();
        // Rows arrive in the ORDER BY order and are appended in turn, so list order is the sort
        // order.
        while (_stmt.step()) {
          final SysEventMsgSessionModel _item;
          _item = new SysEventMsgSessionModel();
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_cursorIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(_cursorIndexOfIncreaseId);
          }
          _item.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_cursorIndexOfTime);
          }
          _item.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            // Narrowed to int as in the other reads; values beyond the int range come back
            // changed.
            _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          }
          _item.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
          }
          _item.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_cursorIndexOfBody);
          }
          _item.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_cursorIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_cursorIndexOfFromPeople));
          }
          _item.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_cursorIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_cursorIndexOfToPeople));
          }
          _item.setToPeople(_tmpToPeople);
          final Integer _tmpCurrentUnreadNum;
          if (_stmt.isNull(_cursorIndexOfCurrentUnreadNum)) {
            _tmpCurrentUnreadNum = null;
          } else {
            _tmpCurrentUnreadNum = (int) (_stmt.getLong(_cursorIndexOfCurrentUnreadNum));
          }
          _item.setCurrentUnreadNum(_tmpCurrentUnreadNum);
          final Integer _tmpLast;
          if (_stmt.isNull(_cursorIndexOfLast)) {
            _tmpLast = null;
          } else {
            _tmpLast = (int) (_stmt.getLong(_cursorIndexOfLast));
          }
          _item.setLast(_tmpLast);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
          final Integer _tmpIsRead;
          if (_stmt.isNull(_cursorIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
          }
          _item.setIsRead(_tmpIsRead);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_cursorIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(_cursorIndexOfIsExpired));
          }
          _item.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_cursorIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            // seqId stays a Long, so values wider than 32 bits keep their full value.
            _tmpSeqId = _stmt.getLong(_cursorIndexOfSeqId);
          }
          _item.setSeqId(_tmpSeqId);
          _result.add(_item);
        }
        // Returned only after every row has been copied into a model.
        return _result;
      } finally {
        // Runs after the return value is computed, so the statement is closed before
        // performBlocking hands the list back.
        _stmt.close();
      }
    });
  }
}
