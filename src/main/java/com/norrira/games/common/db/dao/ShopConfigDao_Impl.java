/*
 * Caches shop item configuration rows as ShopConfigModel and looks them up by shopId, by shopType
 * or in full. insertAll writes a list through one INSERT OR REPLACE adapter in a transaction and
 * returns the new row ids. findShopConfig and getAll suspend through DBUtil.performSuspending,
 * while findShopTypeList uses DBUtil.performBlocking and returns its list directly on the calling
 * thread. All three readers build ShopConfigModel through its ten-argument constructor.
 * findShopConfig and findShopTypeList locate columns by name, but getAll reads fixed positions
 * from its own explicit SELECT list, so a column change has to be made in all three readers and in
 * the adapter.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.norrira.games.common.db.model.ShopConfigModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopConfigDao_Impl implements ShopConfigDao {
  // Database given to every DBUtil call; a connection is taken from it for each call and not kept
  // afterwards.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ShopConfigModel> __insertAdapterOfShopConfigModel;


  // Returns an empty list because every column maps to a plain integer or string without a type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public ShopConfigDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // Built once in the constructor and reused by insertAll. Bind positions 1 to 10 follow the
    // column list of createQuery exactly.
    this.__insertAdapterOfShopConfigModel = new EntityInsertAdapter<ShopConfigModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // A row that clashes on a key is replaced instead of causing an error, so reloading
        // configuration overwrites the stored entries.
        return "INSERT OR REPLACE INTO `ShopConfigModel` (`shopId`,`shopType`,`picUrl`,`gifUrl`,`videoUrl`,`shopLvType`,`shopLvTypeExtend`,`isMirror`,`arGIFUrl`,`arPicUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SQLiteStatement statement, @NonNull ShopConfigModel entity) {
        statement.bindLong(1, entity.getShopId());
        statement.bindLong(2, entity.getShopType());
        // The five URL columns are nullable strings and are bound as SQL NULL when absent.
        if (entity.getPicUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPicUrl());
        }
        if (entity.getGifUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getGifUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVideoUrl());
        }
        // Integer fields have no null case, so their values are bound directly.
        statement.bindLong(6, entity.getShopLvType());
        statement.bindLong(7, entity.getShopLvTypeExtend());
        // isMirror is bound with bindLong like the other integer columns, and every reader reads
        // it back as an int.
        statement.bindLong(8, entity.isMirror());
        if (entity.getArGIFUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getArGIFUrl());
        }
        if (entity.getArPicUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getArPicUrl());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<ShopConfigModel> list,
      final Continuation<? super List<Long>> $completion) {
    // A null list throws before any database work.
    if (list == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // One id is returned per element, in input order, and an empty list yields an empty id list.
      return __insertAdapterOfShopConfigModel.insertAndReturnIdsList(_connection, list);
    }, $completion);
  }

  @Override
  public Object findShopConfig(final int shopId, final Continuation<? super ShopConfigModel> $completion) {
    // The lower-case table name still matches ShopConfigModel because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM shopconfigmodel WHERE shopId = ?";
    // Read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shopId);
        final int _columnIndexOfShopId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopId");
        final int _columnIndexOfShopType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopType");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picUrl");
        final int _columnIndexOfGifUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gifUrl");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _columnIndexOfShopLvType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopLvType");
        final int _columnIndexOfShopLvTypeExtend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopLvTypeExtend");
        final int _columnIndexOfIsMirror = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMirror");
        final int _columnIndexOfArGIFUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arGIFUrl");
        final int _columnIndexOfArPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arPicUrl");
        final ShopConfigModel _result;
        // Only the first matching row is mapped. When no row has this shopId, the result is null.
        if (_stmt.step()) {
          final int _tmpShopId;
          // Integer columns are read as long and narrowed to int, so only values within int range
          // come back unchanged.
          _tmpShopId = (int) (_stmt.getLong(_columnIndexOfShopId));
          final int _tmpShopType;
          _tmpShopType = (int) (_stmt.getLong(_columnIndexOfShopType));
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final String _tmpGifUrl;
          if (_stmt.isNull(_columnIndexOfGifUrl)) {
            _tmpGifUrl = null;
          } else {
            _tmpGifUrl = _stmt.getText(_columnIndexOfGifUrl);
          }
          final String _tmpVideoUrl;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
          }
          final int _tmpShopLvType;
          _tmpShopLvType = (int) (_stmt.getLong(_columnIndexOfShopLvType));
          final int _tmpShopLvTypeExtend;
          _tmpShopLvTypeExtend = (int) (_stmt.getLong(_columnIndexOfShopLvTypeExtend));
          final int _tmpIsMirror;
          _tmpIsMirror = (int) (_stmt.getLong(_columnIndexOfIsMirror));
          final String _tmpArGIFUrl;
          if (_stmt.isNull(_columnIndexOfArGIFUrl)) {
            _tmpArGIFUrl = null;
          } else {
            _tmpArGIFUrl = _stmt.getText(_columnIndexOfArGIFUrl);
          }
          final String _tmpArPicUrl;
          if (_stmt.isNull(_columnIndexOfArPicUrl)) {
            _tmpArPicUrl = null;
          } else {
            _tmpArPicUrl = _stmt.getText(_columnIndexOfArPicUrl);
          }
          // Argument order must match the ShopConfigModel constructor. Every value is read into a
          // temporary first because the model is built in one call.
          _result = new ShopConfigModel(_tmpShopId,_tmpShopType,_tmpPicUrl,_tmpGifUrl,_tmpVideoUrl,_tmpShopLvType,_tmpShopLvTypeExtend,_tmpIsMirror,_tmpArGIFUrl,_tmpArPicUrl);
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
  public List<ShopConfigModel> findShopTypeList(final int shopType) {
    final String _sql = "SELECT * FROM shopconfigmodel WHERE shopType = ?";
    // performBlocking runs the query on the calling thread and returns the list directly, so the
    // caller waits until it finishes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, shopType);
        final int _columnIndexOfShopId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopId");
        final int _columnIndexOfShopType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopType");
        final int _columnIndexOfPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "picUrl");
        final int _columnIndexOfGifUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gifUrl");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoUrl");
        final int _columnIndexOfShopLvType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopLvType");
        final int _columnIndexOfShopLvTypeExtend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shopLvTypeExtend");
        final int _columnIndexOfIsMirror = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMirror");
        final int _columnIndexOfArGIFUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arGIFUrl");
        final int _columnIndexOfArPicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arPicUrl");
        final List<ShopConfigModel> _result = new ArrayList<ShopConfigModel>();
        // Every row with the given shopType is added. No match gives an empty list, not null.
        while (_stmt.step()) {
          final ShopConfigModel _item;
          final int _tmpShopId;
          _tmpShopId = (int) (_stmt.getLong(_columnIndexOfShopId));
          final int _tmpShopType;
          _tmpShopType = (int) (_stmt.getLong(_columnIndexOfShopType));
          final String _tmpPicUrl;
          if (_stmt.isNull(_columnIndexOfPicUrl)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(_columnIndexOfPicUrl);
          }
          final String _tmpGifUrl;
          if (_stmt.isNull(_columnIndexOfGifUrl)) {
            _tmpGifUrl = null;
          } else {
            _tmpGifUrl = _stmt.getText(_columnIndexOfGifUrl);
          }
          final String _tmpVideoUrl;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl);
          }
          final int _tmpShopLvType;
          _tmpShopLvType = (int) (_stmt.getLong(_columnIndexOfShopLvType));
          final int _tmpShopLvTypeExtend;
          _tmpShopLvTypeExtend = (int) (_stmt.getLong(_columnIndexOfShopLvTypeExtend));
          final int _tmpIsMirror;
          _tmpIsMirror = (int) (_stmt.getLong(_columnIndexOfIsMirror));
          final String _tmpArGIFUrl;
          if (_stmt.isNull(_columnIndexOfArGIFUrl)) {
            _tmpArGIFUrl = null;
          } else {
            _tmpArGIFUrl = _stmt.getText(_columnIndexOfArGIFUrl);
          }
          final String _tmpArPicUrl;
          if (_stmt.isNull(_columnIndexOfArPicUrl)) {
            _tmpArPicUrl = null;
          } else {
            _tmpArPicUrl = _stmt.getText(_columnIndexOfArPicUrl);
          }
          // Same ten-value construction as findShopConfig, in the same argument order.
          _item = new ShopConfigModel(_tmpShopId,_tmpShopType,_tmpPicUrl,_tmpGifUrl,_tmpVideoUrl,_tmpShopLvType,_tmpShopLvTypeExtend,_tmpIsMirror,_tmpArGIFUrl,_tmpArPicUrl);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<ShopConfigModel>> $completion) {
    // Columns are named and aliased in a fixed order, so the reads below use positions 0 to 9
    // instead of name lookups. Each field's position depends on its place in this SELECT.
    final String _sql = "SELECT `ShopConfigModel`.`shopId` AS `shopId`, `ShopConfigModel`.`shopType` AS `shopType`, `ShopConfigModel`.`picUrl` AS `picUrl`, `ShopConfigModel`.`gifUrl` AS `gifUrl`, `ShopConfigModel`.`videoUrl` AS `videoUrl`, `ShopConfigModel`.`shopLvType` AS `shopLvType`, `ShopConfigModel`.`shopLvTypeExtend` AS `shopLvTypeExtend`, `ShopConfigModel`.`isMirror` AS `isMirror`, `ShopConfigModel`.`arGIFUrl` AS `arGIFUrl`, `ShopConfigModel`.`arPicUrl` AS `arPicUrl` FROM ShopConfigModel";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<ShopConfigModel> _result = new ArrayList<ShopConfigModel>();
        while (_stmt.step()) {
          final ShopConfigModel _item;
          final int _tmpShopId;
          // Position 0 is shopId, 1 is shopType, 2 to 4 are the pic, gif and video URLs, 5 and 6
          // are the level types, 7 is isMirror, and 8 and 9 are the AR URLs. This is the same
          // order as the constructor arguments.
          _tmpShopId = (int) (_stmt.getLong(0));
          final int _tmpShopType;
          _tmpShopType = (int) (_stmt.getLong(1));
          final String _tmpPicUrl;
          // Each nullable column is checked before reading, so a stored NULL becomes a Java null
          // rather than text.
          if (_stmt.isNull(2)) {
            _tmpPicUrl = null;
          } else {
            _tmpPicUrl = _stmt.getText(2);
          }
          final String _tmpGifUrl;
          if (_stmt.isNull(3)) {
            _tmpGifUrl = null;
          } else {
            _tmpGifUrl = _stmt.getText(3);
          }
          final String _tmpVideoUrl;
          if (_stmt.isNull(4)) {
            _tmpVideoUrl = null;
          } else {
            _tmpVideoUrl = _stmt.getText(4);
          }
          final int _tmpShopLvType;
          _tmpShopLvType = (int) (_stmt.getLong(5));
          final int _tmpShopLvTypeExtend;
          _tmpShopLvTypeExtend = (int) (_stmt.getLong(6));
          final int _tmpIsMirror;
          _tmpIsMirror = (int) (_stmt.getLong(7));
          final String _tmpArGIFUrl;
          if (_stmt.isNull(8)) {
            _tmpArGIFUrl = null;
          } else {
            _tmpArGIFUrl = _stmt.getText(8);
          }
          final String _tmpArPicUrl;
          if (_stmt.isNull(9)) {
            _tmpArPicUrl = null;
          } else {
            _tmpArPicUrl = _stmt.getText(9);
          }
          _item = new ShopConfigModel(_tmpShopId,_tmpShopType,_tmpPicUrl,_tmpGifUrl,_tmpVideoUrl,_tmpShopLvType,_tmpShopLvTypeExtend,_tmpIsMirror,_tmpArGIFUrl,_tmpArPicUrl);
          _result.add(_item);
        }
        // Returns all rows in the table, in whatever order SQLite gives them, since the query has
        // no ORDER BY.
        return _result;
      } finally {
        // Released in finally, so an exception while mapping does not leave the statement open.
        _stmt.close();
      }
    }, $completion);
  }
}
