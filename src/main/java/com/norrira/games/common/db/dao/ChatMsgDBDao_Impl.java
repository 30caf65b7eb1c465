/*
 * Stores and reads chat message rows in the ChatMsgRecord table through a Room database,
 * converting between table columns and ChatMsgDBModel objects. The constructor builds two reusable
 * adapters: one for INSERT OR REPLACE and one for UPDATE OR REPLACE keyed on msgId. The insert and
 * updateChatMsgDBDao methods drive those adapters, while every other method prepares its own SQL
 * statement. Each call runs synchronously through DBUtil.performBlocking, so callers block until
 * the database work finishes; reads run in read-only mode without a transaction, and writes run
 * inside a transaction. Every query copies each result row column by column into a fresh model,
 * maps SQL NULL to a null field, and closes its statement in a finally block.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.norrira.games.common.db.model.ChatMsgDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChatMsgDBDao over a single RoomDatabase and keeps no per-call state. The only state
 * besides the database is the two adapters, which are built once and shared by every later write.
 */
@SuppressWarnings("unchecked")
public final class ChatMsgDBDao_Impl implements ChatMsgDBDao {
  /**
   * Database that every statement runs against. The lambdas declare a parameter of the same name,
   * so inside them statements are prepared on the connection that performBlocking hands in.
   */
  private final RoomDatabase __db;

  /**
   * Binds all thirteen columns of a model for INSERT OR REPLACE. Only the insert method uses it.
   */
  private final EntityInsertAdapter<ChatMsgDBModel> __insertAdapterOfChatMsgDBModel;

  /**
   * Binds all thirteen columns, plus msgId again for the WHERE clause, for UPDATE OR REPLACE. Only
   * updateChatMsgDBDao uses it.
   */
  private final EntityDeleteOrUpdateAdapter<ChatMsgDBModel> __updateAdapterOfChatMsgDBModel;

  /**
   * Keeps the database and creates both adapters up front. No SQL runs here; each adapter holds
   * only its query text and binding logic until a write method uses it.
   */
  public ChatMsgDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. On a conflict with a unique or primary key constraint, OR REPLACE deletes
    // the old row and writes the new one, so inserting a model whose key already exists overwrites
    // that row instead of failing.
    this.__insertAdapterOfChatMsgDBModel = new EntityInsertAdapter<ChatMsgDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the placeholder numbers used by bind: msgId is ?1, sessionId
        // is ?2, and so on up to uuId at ?13. Adding or moving a column means renumbering every
        // bind call in both adapters to match.
        return "INSERT OR REPLACE INTO `ChatMsgRecord` (`msgId`,`sessionId`,`increaseId`,`time`,`type`,`status`,`body`,`fromPeople`,`toPeople`,`showTime`,`isExpired`,`seqId`,`uuId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final ChatMsgDBModel entity) {
        // Each getter is checked for null before binding, because the boxed String, Long and
        // Integer fields may be null, and unboxing a null for bindLong would throw a
        // NullPointerException. A null field becomes SQL NULL in its column.
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMsgId());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSessionId());
        }
        // Long and Integer fields both go through bindLong, so SQLite stores them as integers. The
        // readers below cast the Integer columns back to int.
        if (entity.getIncreaseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIncreaseId());
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTime());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
        if (entity.getBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBody());
        }
        if (entity.getFromPeople() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFromPeople());
        }
        if (entity.getToPeople() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToPeople());
        }
        if (entity.getShowTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getShowTime());
        }
        // isExpired is stored as an integer. setMsgExpired later writes 1 to it, and the two
        // filtered queries compare it against 0 and against 1.
        if (entity.getIsExpired() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIsExpired());
        }
        // seqId is a Long bound at ?12. No query in this DAO filters or sorts on it; it is only
        // copied in and out.
        if (entity.getSeqId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSeqId());
        }
        // uuId is the last column, ?13. The update adapter repeats this same list and then binds
        // msgId a second time as ?14.
        if (entity.getUuId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getUuId());
        }
      }
    };
    // Update adapter: it rewrites every column of the row whose msgId equals the model's msgId.
    // Because of OR REPLACE, if the new values collide with another row's unique constraint, that
    // other row is deleted instead of the update failing.
    this.__updateAdapterOfChatMsgDBModel = new EntityDeleteOrUpdateAdapter<ChatMsgDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause matches the same msgId that the SET list writes, so the key column
        // keeps its value. A model whose msgId has no stored row updates nothing and is not
        // inserted.
        return "UPDATE OR REPLACE `ChatMsgRecord` SET `msgId` = ?,`sessionId` = ?,`increaseId` = ?,`time` = ?,`type` = ?,`status` = ?,`body` = ?,`fromPeople` = ?,`toPeople` = ?,`showTime` = ?,`isExpired` = ?,`seqId` = ?,`uuId` = ? WHERE `msgId` = ?";
      }

      // Binds ?1 through ?13 exactly as the insert adapter does, then binds ?14 for the WHERE
      // clause.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, final ChatMsgDBModel entity) {
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMsgId());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSessionId());
        }
        if (entity.getIncreaseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIncreaseId());
        }
        if (entity.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTime());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getType());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getStatus());
        }
        if (entity.getBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBody());
        }
        if (entity.getFromPeople() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFromPeople());
        }
        if (entity.getToPeople() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getToPeople());
        }
        if (entity.getShowTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getShowTime());
        }
        if (entity.getIsExpired() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIsExpired());
        }
        if (entity.getSeqId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getSeqId());
        }
        if (entity.getUuId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getUuId());
        }
        // Binding msgId a second time supplies the WHERE value. When msgId is null the clause
        // becomes msgId = NULL, which SQL never treats as true, so no row is updated.
        if (entity.getMsgId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMsgId());
        }
      }
    };
  }

  /**
   * Reports the type converters this DAO needs. The list is empty because every field maps
   * directly to TEXT or INTEGER through String, Long or Integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes every row of one session. A null sessionId binds NULL, which sessionId=? never
   * matches, so nothing is deleted.
   */
  @Override
  public void deleteMsgBySessionId(final String sessionId) {
    // The arguments are the database, read-only set to false, and in-transaction set to true. The
    // delete therefore commits as a unit, and an exception from the step aborts it.
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      // The SQL text is fixed and only sessionId is bound, so the value is never spliced into the
      // statement text.
      final String _sql = "delete  from ChatMsgRecord Where (sessionId=?)";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // sessionId may be null, so bindText is called only for a non-null value.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        // A single step runs the DELETE. A data-changing statement produces no rows, so the
        // boolean result is ignored.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws;
        // the exception still propagates to the caller.
        _stmt.close();
      }
      // performBlocking expects the block to return a value. This void method discards the result
      // and returns null.
      return null;
    });
  }

  /**
   * Returns the rows of one session with the given type whose isExpired is exactly 0, oldest first
   * by increaseId, with no row limit. Rows whose isExpired is NULL or any non-zero value are left
   * out, and a null sessionId yields an empty list.
   */
  @Override
  public List<ChatMsgDBModel> getAllInvalidateMsgBySessionId(final String sessionId, final int type) {
    // isExpired==0 is stricter than the isExpired<>1 test in getAllMsgByType: a row holding 2
    // passes that test but not this one, while a NULL value fails both.
    final String _sql = "Select * from ChatMsgRecord Where (sessionId=? and type=? and isExpired==0) Order by increaseId ASC";
    // Read path: read-only is true and in-transaction is false. The call blocks until the whole
    // list is built.
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // type is an int widened to long for binding. It fills placeholder ?2, after sessionId at
        // ?1.
        _stmt.bindLong(_argIndex, type);
        // SELECT * returns columns in table order, so each index is looked up by name. A missing
        // column throws here instead of reading the wrong position.
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final int _cursorIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        // The list starts empty and stays empty when no row matches, so callers get an empty list
        // rather than null.
        final List<ChatMsgDBModel> _result = new ArrayList<ChatMsgDBModel>();
        // step() moves to the next row on each pass and returns false after the last one, which
        // ends the loop.
        while (_stmt.step()) {
          final ChatMsgDBModel _item;
          _item = new ChatMsgDBModel();
          // Each column is tested with isNull before reading, so a NULL column becomes a null
          // field rather than whatever value the getter would return for it.
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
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
            // type is read as a long and cast to int. A stored value outside the int range would
            // lose its high 32 bits.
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
            // fromPeople and toPeople are narrowed to int the same way, whereas increaseId, time
            // and seqId stay Long.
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
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            // showTime is read as an Integer even though time is a Long, so the cast keeps only
            // the low 32 bits of the stored value.
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_cursorIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            // isExpired comes back as an Integer. A NULL column leaves the field null, and the
            // isExpired filters in this DAO treat such a row as neither 0 nor 1.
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
          final String _tmpUuId;
          if (_stmt.isNull(_cursorIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_cursorIndexOfUuId);
          }
          _item.setUuId(_tmpUuId);
          // Each row becomes a new model, so the returned list holds objects that no earlier call
          // shares.
          _result.add(_item);
        }
        // The list is returned from inside try, so the finally block closes the statement before
        // performBlocking hands the list back.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Pages forward: returns up to 50 rows of one session whose increaseId is strictly greater than
   * the given value, in ascending order. For example, with rows 1 to 200 and increaseId 120, the
   * result is rows 121 to 170; passing the last returned id, 170, fetches the next page.
   */
  @Override
  public List<ChatMsgDBModel> getAllLastMsgBySessionId(final String sessionId,
      final long increaseId) {
    // The strict > excludes the row at the given increaseId itself, so paging from a known row
    // never repeats it. The limit of 50 applies after the ascending sort, so the 50 nearest newer
    // rows are the ones kept.
    final String _sql = "Select * from ChatMsgRecord Where (sessionId=? and increaseId>?) Order by increaseId ASC limit 50";
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sessionId binds NULL, which sessionId=? never matches, so the page comes back
        // empty.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // ?2 is the increaseId, bound as a long; the session filter is ?1.
        _stmt.bindLong(_argIndex, increaseId);
        // Looking up indices by name keeps the mapping right even if the table's column order
        // differs from the order the adapters bind.
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final int _cursorIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final List<ChatMsgDBModel> _result = new ArrayList<ChatMsgDBModel>();
        // The loop runs at most 50 times, bounded by the limit clause.
        while (_stmt.step()) {
          final ChatMsgDBModel _item;
          _item = new ChatMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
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
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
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
          final String _tmpUuId;
          if (_stmt.isNull(_cursorIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_cursorIndexOfUuId);
          }
          _item.setUuId(_tmpUuId);
          _result.add(_item);
        }
        // The list holds at most 50 models, in ascending increaseId order.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Pages backward: returns up to 50 rows of one session whose increaseId is strictly below the
   * given value, newest first. With rows 1 to 200 and increaseId 120, the result runs from 119
   * down to 70; a caller that displays them oldest first has to reverse the list.
   */
  @Override
  public List<ChatMsgDBModel> getAllMsgBySessionId(final String sessionId, final long increaseId) {
    // Sorting DESC before the limit of 50 keeps the 50 rows nearest below the bound. An ascending
    // order here would instead return the oldest 50 rows of the session.
    final String _sql = "Select * from ChatMsgRecord Where (sessionId=? and increaseId<?) Order by increaseId DESC limit 50";
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, increaseId);
        // The index lookups happen once per query, not once per row.
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final int _cursorIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final List<ChatMsgDBModel> _result = new ArrayList<ChatMsgDBModel>();
        // Rows arrive in descending increaseId order, and add keeps that order in the list.
        while (_stmt.step()) {
          final ChatMsgDBModel _item;
          _item = new ChatMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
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
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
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
          final String _tmpUuId;
          if (_stmt.isNull(_cursorIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_cursorIndexOfUuId);
          }
          _item.setUuId(_tmpUuId);
          _result.add(_item);
        }
        // Element 0 is the newest row below the bound, and the last element is the oldest of the
        // page.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns rows of every session with the given type, oldest first by increaseId, skipping rows
   * that setMsgExpired marked with isExpired 1. No sessionId filter and no row limit apply.
   */
  @Override
  public List<ChatMsgDBModel> getAllMsgByType(final int type) {
    // isExpired<>1 also excludes NULL, because comparing NULL with 1 yields NULL, which WHERE
    // treats as false.
    final String _sql = "Select * from ChatMsgRecord Where type==? and isExpired<>1 Order by increaseId ASC";
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // The only placeholder is the type, at ?1.
        _stmt.bindLong(_argIndex, type);
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final int _cursorIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final List<ChatMsgDBModel> _result = new ArrayList<ChatMsgDBModel>();
        // The loop runs once per matching row; with no limit, the list grows with the table.
        while (_stmt.step()) {
          final ChatMsgDBModel _item;
          _item = new ChatMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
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
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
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
          final String _tmpUuId;
          if (_stmt.isNull(_cursorIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_cursorIndexOfUuId);
          }
          _item.setUuId(_tmpUuId);
          _result.add(_item);
        }
        // The list mixes rows from all sessions and is ordered only by increaseId.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the single row with the largest increaseId across all sessions, or null when the table
   * has no rows.
   */
  @Override
  public ChatMsgDBModel getMaxIncreaseIdMsg() {
    // The columns are listed and aliased in a fixed order instead of using SELECT *, which is what
    // allows the fixed indices below without a lookup by name.
    final String _sql = "Select `ChatMsgRecord`.`msgId` AS `msgId`, `ChatMsgRecord`.`sessionId` AS `sessionId`, `ChatMsgRecord`.`increaseId` AS `increaseId`, `ChatMsgRecord`.`time` AS `time`, `ChatMsgRecord`.`type` AS `type`, `ChatMsgRecord`.`status` AS `status`, `ChatMsgRecord`.`body` AS `body`, `ChatMsgRecord`.`fromPeople` AS `fromPeople`, `ChatMsgRecord`.`toPeople` AS `toPeople`, `ChatMsgRecord`.`showTime` AS `showTime`, `ChatMsgRecord`.`isExpired` AS `isExpired`, `ChatMsgRecord`.`seqId` AS `seqId`, `ChatMsgRecord`.`uuId` AS `uuId` from ChatMsgRecord  Order by increaseId desc limit 1";
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        // Indices 0 to 12 follow the SELECT list, so reordering that list requires reordering
        // these constants.
        final int _columnIndexOfMsgId = 0;
        final int _columnIndexOfSessionId = 1;
        final int _columnIndexOfIncreaseId = 2;
        final int _columnIndexOfTime = 3;
        final int _columnIndexOfType = 4;
        final int _columnIndexOfStatus = 5;
        final int _columnIndexOfBody = 6;
        final int _columnIndexOfFromPeople = 7;
        final int _columnIndexOfToPeople = 8;
        final int _columnIndexOfShowTime = 9;
        final int _columnIndexOfIsExpired = 10;
        final int _columnIndexOfSeqId = 11;
        final int _columnIndexOfUuId = 12;
        final ChatMsgDBModel _result;
        // Only one step is taken. limit 1 guarantees at most one row, and a false result means the
        // table is empty.
        if (_stmt.step()) {
          _result = new ChatMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_columnIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_columnIndexOfMsgId);
          }
          // Fields are copied with the same null check as in the list queries, but using the fixed
          // indices.
          _result.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          _result.setSessionId(_tmpSessionId);
          final Long _tmpIncreaseId;
          if (_stmt.isNull(_columnIndexOfIncreaseId)) {
            _tmpIncreaseId = null;
          } else {
            _tmpIncreaseId = _stmt.getLong(_columnIndexOfIncreaseId);
          }
          _result.setIncreaseId(_tmpIncreaseId);
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          _result.setTime(_tmpTime);
          final Integer _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          }
          _result.setType(_tmpType);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          _result.setStatus(_tmpStatus);
          final String _tmpBody;
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody);
          }
          _result.setBody(_tmpBody);
          final Integer _tmpFromPeople;
          if (_stmt.isNull(_columnIndexOfFromPeople)) {
            _tmpFromPeople = null;
          } else {
            _tmpFromPeople = (int) (_stmt.getLong(_columnIndexOfFromPeople));
          }
          _result.setFromPeople(_tmpFromPeople);
          final Integer _tmpToPeople;
          if (_stmt.isNull(_columnIndexOfToPeople)) {
            _tmpToPeople = null;
          } else {
            _tmpToPeople = (int) (_stmt.getLong(_columnIndexOfToPeople));
          }
          _result.setToPeople(_tmpToPeople);
          final Integer _tmpShowTime;
          if (_stmt.isNull(_columnIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_columnIndexOfShowTime));
          }
          _result.setShowTime(_tmpShowTime);
          final Integer _tmpIsExpired;
          if (_stmt.isNull(_columnIndexOfIsExpired)) {
            _tmpIsExpired = null;
          } else {
            _tmpIsExpired = (int) (_stmt.getLong(_columnIndexOfIsExpired));
          }
          _result.setIsExpired(_tmpIsExpired);
          final Long _tmpSeqId;
          if (_stmt.isNull(_columnIndexOfSeqId)) {
            _tmpSeqId = null;
          } else {
            _tmpSeqId = _stmt.getLong(_columnIndexOfSeqId);
          }
          _result.setSeqId(_tmpSeqId);
          final String _tmpUuId;
          if (_stmt.isNull(_columnIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_columnIndexOfUuId);
          }
          _result.setUuId(_tmpUuId);
        } else {
          // An empty table yields null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally whether or not a row was found.
        _stmt.close();
      }
    });
  }

  /**
   * Looks up rows by msgId and returns them as a list, which is empty when none match. The list
   * has more than one element only if several rows share the msgId.
   */
  @Override
  public List<ChatMsgDBModel> getMsgByMsgId(final String msgId) {
    final String _sql = "Select * from ChatMsgRecord where msgId=?";
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null msgId binds NULL and yields an empty list, since msgId=NULL is never true.
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final int _cursorIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final List<ChatMsgDBModel> _result = new ArrayList<ChatMsgDBModel>();
        // Every row carrying this msgId is mapped and added to the list, in the order the query
        // returns them.
        while (_stmt.step()) {
          final ChatMsgDBModel _item;
          _item = new ChatMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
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
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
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
          final String _tmpUuId;
          if (_stmt.isNull(_cursorIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_cursorIndexOfUuId);
          }
          _item.setUuId(_tmpUuId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Same lookup as getMsgByMsgId, but on the uuId column. A null uuId binds NULL and never
   * matches, since uuId=NULL is not true even for rows whose uuId is NULL.
   */
  @Override
  public List<ChatMsgDBModel> getMsgByUuId(final String uuId) {
    final String _sql = "Select * from ChatMsgRecord where uuId=?";
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (uuId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uuId);
        }
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final int _cursorIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final List<ChatMsgDBModel> _result = new ArrayList<ChatMsgDBModel>();
        while (_stmt.step()) {
          final ChatMsgDBModel _item;
          _item = new ChatMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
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
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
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
          final String _tmpUuId;
          if (_stmt.isNull(_cursorIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_cursorIndexOfUuId);
          }
          _item.setUuId(_tmpUuId);
          _result.add(_item);
        }
        // The list is empty when no row carries this uuId.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Inserts all the given models through the insert adapter inside one write transaction, so an
   * exception on any element aborts the whole transaction.
   */
  @Override
  public void insert(final ChatMsgDBModel... arrays) {
    // Write transaction: read-only is false and in-transaction is true.
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      // The adapter binds and runs its INSERT OR REPLACE once per array element, so a row with a
      // clashing key is replaced rather than causing a failure.
      __insertAdapterOfChatMsgDBModel.insert(__db, arrays);
      return null;
    });
  }

  /**
   * Marks one message as expired by setting isExpired to 1 on the row with this msgId. After that,
   * getAllMsgByType and getAllInvalidateMsgBySessionId no longer return it.
   */
  @Override
  public void setMsgExpired(final String msgId) {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      // Only isExpired changes and the row stays in place, so getMsgByMsgId, the session paging
      // queries and getMaxIncreaseIdMsg still return it.
      final String _sql = "update  ChatMsgRecord set isExpired=1 where msgId==? ";
      // The statement is prepared inside the transaction, on the connection that performBlocking
      // supplies.
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, msgId);
        }
        // The number of changed rows is not reported; an unknown or null msgId simply updates
        // nothing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Sets status to -1 on every row whose status is 2, across all sessions, in one statement. Rows
   * with any other status, including NULL, are untouched.
   */
  @Override
  public void updateAllSendingMsg() {
    DBUtil.performBlocking(__db, false, true, (__db) -> {
      // The statement has no sessionId condition, so it touches rows of all sessions at once.
      final String _sql = "update  ChatMsgRecord set status=-1 where status==2 ";
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        // There are no parameters to bind; one step applies the update to every matching row.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Rewrites each given model's row, found by msgId, through the update adapter, and returns how
   * many rows changed. A model with no matching row adds 0 to the total.
   */
  @Override
  public int updateChatMsgDBDao(final ChatMsgDBModel... arrays) {
    // Runs in a write transaction, and the total computed inside the block is what performBlocking
    // returns to the caller.
    return DBUtil.performBlocking(__db, false, true, (__db) -> {
      int _total = 0;
      // handleMultiple runs the UPDATE once per element and sums the affected row counts. For
      // example, three models of which two have stored rows give a total of 2.
      _total += __updateAdapterOfChatMsgDBModel.handleMultiple(__db, arrays);
      return _total;
    });
  }

  /**
   * Returns every row of one session whose increaseId lies in the half-open range from
   * startIncreaseId (inclusive) up to endIncreaseId (exclusive), in ascending order with no limit.
   * Note the parameter order: end comes before start. With end 100 and start 90 the result is rows
   * 90 to 99, and if start is not below end the list is empty.
   */
  @Override
  public List<ChatMsgDBModel> getAllMsgBySessionId(final String sessionId, final long endIncreaseId,
      final long startIncreaseId) {
    // "Order by increaseId" with no direction sorts ascending.
    final String _sql = "Select * from ChatMsgRecord Where (sessionId=? and increaseId<? and increaseId>=?) Order by increaseId";
    return DBUtil.performBlocking(__db, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null sessionId again matches nothing. The two bounds are primitive longs and cannot be
        // null.
        if (sessionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sessionId);
        }
        _argIndex = 2;
        // endIncreaseId fills ?2, the upper bound tested with <.
        _stmt.bindLong(_argIndex, endIncreaseId);
        _argIndex = 3;
        // startIncreaseId fills ?3, the lower bound tested with >=.
        _stmt.bindLong(_argIndex, startIncreaseId);
        final int _cursorIndexOfMsgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "msgId");
        final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _cursorIndexOfIncreaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "increaseId");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _cursorIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _cursorIndexOfFromPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromPeople");
        final int _cursorIndexOfToPeople = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toPeople");
        final int _cursorIndexOfShowTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showTime");
        final int _cursorIndexOfIsExpired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpired");
        final int _cursorIndexOfSeqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seqId");
        final int _cursorIndexOfUuId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuId");
        final List<ChatMsgDBModel> _result = new ArrayList<ChatMsgDBModel>();
        // Every row in the range is read, so a wide range returns all of them at once, unlike the
        // 50-row pages.
        while (_stmt.step()) {
          final ChatMsgDBModel _item;
          _item = new ChatMsgDBModel();
          final String _tmpMsgId;
          if (_stmt.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _stmt.getText(_cursorIndexOfMsgId);
          }
          _item.setMsgId(_tmpMsgId);
          final String _tmpSessionId;
          if (_stmt.isNull(_cursorIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_cursorIndexOfSessionId);
          }
          _item.setSessionId(_tmpSessionId);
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
          final Integer _tmpShowTime;
          if (_stmt.isNull(_cursorIndexOfShowTime)) {
            _tmpShowTime = null;
          } else {
            _tmpShowTime = (int) (_stmt.getLong(_cursorIndexOfShowTime));
          }
          _item.setShowTime(_tmpShowTime);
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
          final String _tmpUuId;
          if (_stmt.isNull(_cursorIndexOfUuId)) {
            _tmpUuId = null;
          } else {
            _tmpUuId = _stmt.getText(_cursorIndexOfUuId);
          }
          _item.setUuId(_tmpUuId);
          _result.add(_item);
        }
        // With ascending order, element 0 has the smallest increaseId, which is at least
        // startIncreaseId.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
