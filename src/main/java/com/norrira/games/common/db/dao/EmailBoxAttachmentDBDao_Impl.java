/*
 * Stores and reads rows of the EmailBoxAttachmentDBModel table through Room. The constructor
 * builds three statement adapters once. Each adapter pairs a fixed SQL string with a bind method
 * that copies an entity's fields into numbered placeholders. insert, updateEmail and deleteEmail
 * run those adapters over a varargs array inside one blocking write transaction on the shared
 * RoomDatabase. selectEmailAttachmentList maps every row with a given gameMailId back into a new
 * model object.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.EmailBoxAttachmentDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteStatement;

public final class EmailBoxAttachmentDBDao_Impl implements EmailBoxAttachmentDBDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<EmailBoxAttachmentDBModel> __insertAdapterOfEmailBoxAttachmentDBModel;

  private final EntityDeleteOrUpdateAdapter<EmailBoxAttachmentDBModel> __deleteAdapterOfEmailBoxAttachmentDBModel;

  private final EntityDeleteOrUpdateAdapter<EmailBoxAttachmentDBModel> __updateAdapterOfEmailBoxAttachmentDBModel;

  public EmailBoxAttachmentDBDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEmailBoxAttachmentDBModel = new EntityInsertAdapter<EmailBoxAttachmentDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing key or unique value replace the
        // old row instead of failing, so inserting the same attachment twice overwrites it. The
        // placeholder order here must match the bind indexes below, 1 for id through 8 for dayNum.
        return "INSERT OR REPLACE INTO `EmailBoxAttachmentDBModel` (`id`,`gameMailId`,`typeAttachment`,`value`,`count`,`sort`,`imgUrl`,`dayNum`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final EmailBoxAttachmentDBModel entity) {
        // Only id, imgUrl and dayNum have null branches. Slots 2 to 6 are always bound with
        // bindLong and no null check.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getGameMailId());
        statement.bindLong(3, entity.getTypeAttachment());
        statement.bindLong(4, entity.getValue());
        statement.bindLong(5, entity.getCount());
        statement.bindLong(6, entity.getSort());
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImgUrl());
        }
        if (entity.getDayNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDayNum());
        }
      }
    };
    this.__deleteAdapterOfEmailBoxAttachmentDBModel = new EntityDeleteOrUpdateAdapter<EmailBoxAttachmentDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // When id is null, NULL is bound, and since NULL = NULL is never true in SQL, the delete
        // then matches no row.
        return "DELETE FROM `EmailBoxAttachmentDBModel` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final EmailBoxAttachmentDBModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEmailBoxAttachmentDBModel = new EntityDeleteOrUpdateAdapter<EmailBoxAttachmentDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The same id fills SET slot 1 and WHERE slot 9, so the row keeps its key while the other
        // columns are overwritten. OR REPLACE removes any other row that the new values would
        // collide with.
        return "UPDATE OR REPLACE `EmailBoxAttachmentDBModel` SET `id` = ?,`gameMailId` = ?,`typeAttachment` = ?,`value` = ?,`count` = ?,`sort` = ?,`imgUrl` = ?,`dayNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final EmailBoxAttachmentDBModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getGameMailId());
        statement.bindLong(3, entity.getTypeAttachment());
        statement.bindLong(4, entity.getValue());
        statement.bindLong(5, entity.getCount());
        statement.bindLong(6, entity.getSort());
        if (entity.getImgUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getImgUrl());
        }
        if (entity.getDayNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDayNum());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final EmailBoxAttachmentDBModel... data) {
    // The arguments false, true request a writable connection inside a transaction, so one failing
    // entity rolls back the whole call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEmailBoxAttachmentDBModel.insert(_connection, data);
      return null;
    });
  }

  @Override
  public int updateEmail(final EmailBoxAttachmentDBModel... data) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the update once per entity and sums the changed rows. For example,
      // three entities of which only two ids exist return 2.
      int _result = __updateAdapterOfEmailBoxAttachmentDBModel.handleMultiple(_connection, data);
      return _result;
    });
  }

  @Override
  public void deleteEmail(final EmailBoxAttachmentDBModel... data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The affected-row count is dropped here, while EmailDBDao_Impl.deleteEmail returns it.
      __deleteAdapterOfEmailBoxAttachmentDBModel.handleMultiple(_connection, data);
      return null;
    });
  }

  @Override
  public List<EmailBoxAttachmentDBModel> selectEmailAttachmentList(final int gameMailId) {
    final String _sql = "Select * from EmailBoxAttachmentDBModel Where gameMailId == ?";
    // The arguments true, false request a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gameMailId);
        // Columns are found by name because the query selects *. A missing column throws rather
        // than reading a wrong position.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfGameMailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameMailId");
        final int _cursorIndexOfTypeAttachment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeAttachment");
        final int _cursorIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _cursorIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _cursorIndexOfImgUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgUrl");
        final int _cursorIndexOfDayNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayNum");
        // When nothing matches, this list stays empty, so the method never returns null.
        final List<EmailBoxAttachmentDBModel> _result = new ArrayList<EmailBoxAttachmentDBModel>();
        while (_stmt.step()) {
          final EmailBoxAttachmentDBModel _item;
          _item = new EmailBoxAttachmentDBModel();
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // The stored value is 64-bit and the cast keeps only the low 32 bits, so anything
            // above Integer.MAX_VALUE comes back changed.
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _item.setId(_tmpId);
          final int _tmpGameMailId;
          // These int columns have no isNull check, so a stored NULL is read by getLong as 0.
          _tmpGameMailId = (int) (_stmt.getLong(_cursorIndexOfGameMailId));
          _item.setGameMailId(_tmpGameMailId);
          final int _tmpTypeAttachment;
          _tmpTypeAttachment = (int) (_stmt.getLong(_cursorIndexOfTypeAttachment));
          _item.setTypeAttachment(_tmpTypeAttachment);
          final int _tmpValue;
          _tmpValue = (int) (_stmt.getLong(_cursorIndexOfValue));
          _item.setValue(_tmpValue);
          final int _tmpCount;
          _tmpCount = (int) (_stmt.getLong(_cursorIndexOfCount));
          _item.setCount(_tmpCount);
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
          _item.setSort(_tmpSort);
          final String _tmpImgUrl;
          if (_stmt.isNull(_cursorIndexOfImgUrl)) {
            _tmpImgUrl = null;
          } else {
            _tmpImgUrl = _stmt.getText(_cursorIndexOfImgUrl);
          }
          _item.setImgUrl(_tmpImgUrl);
          final Integer _tmpDayNum;
          if (_stmt.isNull(_cursorIndexOfDayNum)) {
            _tmpDayNum = null;
          } else {
            _tmpDayNum = (int) (_stmt.getLong(_cursorIndexOfDayNum));
          }
          _item.setDayNum(_tmpDayNum);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a lookup or read throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every field maps directly to an SQLite integer or text type, so no
    // TypeConverter classes are needed.
    return Collections.emptyList();
  }
}
