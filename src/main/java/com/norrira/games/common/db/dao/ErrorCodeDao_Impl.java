/*
 * Stores and reads error-code rows in the error_code table through a RoomDatabase. An insert
 * adapter maps each ErrorCodeDBModel onto four positional parameters and flattens its nested
 * Translation into the t_en and t_ar columns; queryByCode reverses that mapping for a single row.
 * All three operations are suspending: each passes a lambda and the caller's Continuation to
 * DBUtil.performSuspending, so the result reaches the caller through that continuation rather than
 * as a plain return value.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.ErrorCodeDBModel;
import com.norrira.games.common.db.model.Translation;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

public final class ErrorCodeDao_Impl implements ErrorCodeDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<ErrorCodeDBModel> insertAdapter;

  public ErrorCodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertAdapter<ErrorCodeDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key overwrite the stored
        // row, so the insert does not abort on a duplicate.
        return "INSERT OR REPLACE INTO `error_code` (`code`,`scope`,`t_en`,`t_ar`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final ErrorCodeDBModel entity) {
        // The placeholder positions 1 to 4 follow the column list in createQuery, so any change to
        // that list must be mirrored in these bind indexes.
        if (entity.code == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.code);
        }
        if (entity.scope == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.scope);
        }
        // A null Translation writes NULL to both t_en and t_ar, and queryByCode reads two NULLs
        // back as a null Translation, so a null translation survives the round trip.
        final Translation _tmpTranslation = entity.translation;
        if (_tmpTranslation != null) {
          if (_tmpTranslation.getT_en() == null) {
            statement.bindNull(3);
          } else {
            statement.bindText(3, _tmpTranslation.getT_en());
          }
          if (_tmpTranslation.getT_ar() == null) {
            statement.bindNull(4);
          } else {
            statement.bindText(4, _tmpTranslation.getT_ar());
          }
        } else {
          statement.bindNull(3);
          statement.bindNull(4);
        }
      }
    };
  }

  @Override
  public Object insert(final List<? extends ErrorCodeDBModel> list,
      final Continuation<? super Unit> p1) {
    if (list == null) throw new NullPointerException();
    // The flags select a writable connection inside a transaction, so the whole list is written
    // atomically: if one row fails, none of the batch is kept.
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
          insertAdapter.insert(_connection, list);
          return Unit.INSTANCE;
        }, p1);
  }

  @Override
  public Object count(final Continuation<? super Long> p0) {
    final String _sql = "SELECT COUNT() FROM error_code";
    return DBUtil.performSuspending(db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            final Long _result;
            // An aggregate without GROUP BY always yields exactly one row, so an empty table gives
            // 0 rather than null.
            if (_stmt.step()) {
              final Long _tmp;
              if (_stmt.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getLong(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, p0);
  }

  @Override
  public Object queryByCode(final String code, final int scope,
      final Continuation<? super ErrorCodeDBModel> p2) {
    final String _sql = "SELECT * FROM error_code WHERE code = ? AND scope = ?";
    return DBUtil.performSuspending(db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (code == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, code);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, scope);
            // Columns are located by name rather than by position, so the order of SELECT * does
            // not matter, and a missing column throws instead of silently reading the wrong data.
            final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
            final int _columnIndexOfScope = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scope");
            final int _columnIndexOfTEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "t_en");
            final int _columnIndexOfTAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "t_ar");
            final ErrorCodeDBModel _result;
            if (_stmt.step()) {
              final Translation _tmpTranslation;
              // Translation is null only when both text columns are NULL. A single present value
              // is enough: for example, t_en "Timeout" with t_ar NULL gives Translation("Timeout",
              // null).
              if (_stmt.isNull(_columnIndexOfTEn) && _stmt.isNull(_columnIndexOfTAr)) {
                _tmpTranslation = null;
              } else {
                final String _tmpT_en;
                if (_stmt.isNull(_columnIndexOfTEn)) {
                  _tmpT_en = null;
                } else {
                  _tmpT_en = _stmt.getText(_columnIndexOfTEn);
                }
                final String _tmpT_ar;
                if (_stmt.isNull(_columnIndexOfTAr)) {
                  _tmpT_ar = null;
                } else {
                  _tmpT_ar = _stmt.getText(_columnIndexOfTAr);
                }
                _tmpTranslation = new Translation(_tmpT_en,_tmpT_ar);
              }
              _result = new ErrorCodeDBModel();
              if (_stmt.isNull(_columnIndexOfCode)) {
                _result.code = null;
              } else {
                _result.code = _stmt.getText(_columnIndexOfCode);
              }
              if (_stmt.isNull(_columnIndexOfScope)) {
                _result.scope = null;
              } else {
                // The stored value is read as a long and narrowed to int to match the int scope
                // used in the WHERE clause.
                _result.scope = (int) (_stmt.getLong(_columnIndexOfScope));
              }
              _result.translation = _tmpTranslation;
            } else {
              // When no row matches the code and scope pair, the method returns null instead of
              // throwing.
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }, p2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
