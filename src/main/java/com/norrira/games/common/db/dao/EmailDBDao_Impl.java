/*
 * Persists EmailDBModel rows with Room and reads them back per uid. The constructor prepares
 * insert, delete and update adapters that bind twelve entity fields to numbered placeholders. The
 * write methods push a varargs array of entities through these adapters in one blocking
 * transaction, and updateEmail and deleteEmail return how many rows changed. selectAll loads every
 * row for a uid in a fixed display order. selectOneEmail returns a boolean taken from the first
 * row matching a uid and eid. Every call blocks the calling thread until its database work
 * finishes.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.EmailDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class EmailDBDao_Impl implements EmailDBDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EmailDBModel> __insertAdapterOfEmailDBModel;

  private final EntityDeleteOrUpdateAdapter<EmailDBModel> __deleteAdapterOfEmailDBModel;

  private final EntityDeleteOrUpdateAdapter<EmailDBModel> __updateAdapterOfEmailDBModel;

  public EmailDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEmailDBModel = new EntityInsertAdapter<EmailDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when the id or another unique value already exists, the stored row
        // is removed and this one written. Its isRead and isGet therefore take the entity's
        // values, not the old ones.
        return "INSERT OR REPLACE INTO `EmailDBModel` (`id`,`uid`,`eid`,`title`,`content`,`date`,`type`,`source`,`isRead`,`isGet`,`overTime`,`htmlContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final EmailDBModel entity) {
        // Every column except overTime is bound as SQL NULL when its getter returns null. The bind
        // indexes must follow the column order of the query above.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUid());
        }
        if (entity.getEid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContent());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getType());
        }
        if (entity.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSource());
        }
        if (entity.getIsRead() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getIsRead());
        }
        if (entity.getIsGet() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIsGet());
        }
        // overTime has no null branch, so it always receives a number. selectAll later reads it
        // without an isNull check.
        statement.bindLong(11, entity.getOverTime());
        if (entity.getHtmlContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHtmlContent());
        }
      }
    };
    this.__deleteAdapterOfEmailDBModel = new EntityDeleteOrUpdateAdapter<EmailDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `EmailDBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final EmailDBModel entity) {
        // A null id binds NULL, and WHERE id = NULL matches nothing, so such an entity deletes no
        // row and adds 0 to the count.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEmailDBModel = new EntityDeleteOrUpdateAdapter<EmailDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // There are thirteen placeholders: twelve SET values plus the id again for WHERE. The row
        // keeps its id while every other column takes the entity's value, nulls included.
        return "UPDATE OR REPLACE `EmailDBModel` SET `id` = ?,`uid` = ?,`eid` = ?,`title` = ?,`content` = ?,`date` = ?,`type` = ?,`source` = ?,`isRead` = ?,`isGet` = ?,`overTime` = ?,`htmlContent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final EmailDBModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUid());
        }
        if (entity.getEid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContent());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDate());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getType());
        }
        if (entity.getSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSource());
        }
        if (entity.getIsRead() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getIsRead());
        }
        if (entity.getIsGet() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getIsGet());
        }
        statement.bindLong(11, entity.getOverTime());
        if (entity.getHtmlContent() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHtmlContent());
        }
        // Slot 13 repeats the id for the WHERE clause. It must stay last to line up with the final
        // placeholder.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final EmailDBModel... data) {
    // The insert runs in a write transaction, so if one entity fails, entities written earlier in
    // the same call are rolled back too.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEmailDBModel.insert(_connection, data);
      return null;
    });
  }

  @Override
  public int updateEmail(final EmailDBModel... data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // This is the total of rows changed over all entities. A result of 0 means none of the given
      // ids is stored.
      int _result = __updateAdapterOfEmailDBModel.handleMultiple(_connection, data);
      return _result;
    });
  }

  @Override
  public int deleteEmail(final EmailDBModel... data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // This is the number of rows actually removed. For example, passing two entities of which
      // only one id is stored returns 1.
      int _result = __deleteAdapterOfEmailDBModel.handleMultiple(_connection, data);
      return _result;
    });
  }

  @Override
  public List<EmailDBModel> selectAll(final int uid) {
    // Ascending isRead and isGet put 0 before 1, and within equal flags higher ids come first. For
    // example, rows (isRead, isGet, id) = (1,1,9), (0,1,4), (0,0,2), (0,0,7) come back in the
    // order 7, 2, 4, 9. SQLite places NULL before any number in ascending order, so rows with null
    // flags lead the list.
    final String _sql = "Select * from EmailDBModel Where uid == ? Order by isRead ASC ,isGet ASC,id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // uid is widened to long for binding. Rows whose uid column is NULL never equal it and are
        // left out.
        _stmt.bindLong(_argIndex, uid);
        // Lookups by name tie the mapping to the table's column names, not their positions. A
        // renamed column throws here instead of filling the wrong field.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _cursorIndexOfEid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eid");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _cursorIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _cursorIndexOfIsGet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGet");
        final int _cursorIndexOfOverTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overTime");
        final int _cursorIndexOfHtmlContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "htmlContent");
        final List<EmailDBModel> _result = new ArrayList<EmailDBModel>();
        while (_stmt.step()) {
          final EmailDBModel _item;
          _item = new EmailDBModel();
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // The narrowing cast keeps the low 32 bits, so ids, uids and other numbers beyond the
            // int range come back altered.
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _item.setId(_tmpId);
          final Integer _tmpUid;
          if (_stmt.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = (int) (_stmt.getLong(_cursorIndexOfUid));
          }
          _item.setUid(_tmpUid);
          final Integer _tmpEid;
          if (_stmt.isNull(_cursorIndexOfEid)) {
            _tmpEid = null;
          } else {
            _tmpEid = (int) (_stmt.getLong(_cursorIndexOfEid));
          }
          _item.setEid(_tmpEid);
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
          final String _tmpContent;
          if (_stmt.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_cursorIndexOfContent);
          }
          _item.setContent(_tmpContent);
          final String _tmpDate;
          if (_stmt.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_cursorIndexOfDate);
          }
          _item.setDate(_tmpDate);
          final Integer _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          }
          _item.setType(_tmpType);
          final String _tmpSource;
          if (_stmt.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final Integer _tmpIsRead;
          if (_stmt.isNull(_cursorIndexOfIsRead)) {
            _tmpIsRead = null;
          } else {
            _tmpIsRead = (int) (_stmt.getLong(_cursorIndexOfIsRead));
          }
          _item.setIsRead(_tmpIsRead);
          final Integer _tmpIsGet;
          if (_stmt.isNull(_cursorIndexOfIsGet)) {
            _tmpIsGet = null;
          } else {
            _tmpIsGet = (int) (_stmt.getLong(_cursorIndexOfIsGet));
          }
          _item.setIsGet(_tmpIsGet);
          // overTime stays a long from the column to the model, so it is not narrowed. A NULL
          // column reads as 0.
          final long _tmpOverTime;
          _tmpOverTime = _stmt.getLong(_cursorIndexOfOverTime);
          _item.setOverTime(_tmpOverTime);
          final String _tmpHtmlContent;
          if (_stmt.isNull(_cursorIndexOfHtmlContent)) {
            _tmpHtmlContent = null;
          } else {
            _tmpHtmlContent = _stmt.getText(_cursorIndexOfHtmlContent);
          }
          _item.setHtmlContent(_tmpHtmlContent);
          _result.add(_item);
        }
        // When the uid has no rows, this returns an empty list, never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean selectOneEmail(final int uid, final int eid) {
    // Only the first matching row is examined, even if several rows share the same uid and eid.
    final String _sql = "Select * from EmailDBModel Where uid == ? and eid == ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, eid);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Index 0 is the table's first column as SELECT * returns it. The result is true only
          // when a row matched and that column is non-zero. A NULL there reads as 0 and gives
          // false, as does having no match.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even if binding or stepping
        // throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because all twelve fields are plain integers, longs or strings, so no
    // TypeConverter classes are required.
    return Collections.emptyList();
  }
}
