/*
 * Implements the MusicInfoDao contract over a Room database with three tables: songs in
 * MusicInfoDBModel, owned per user through the user column; playlists in Playlists; and
 * song-to-playlist links in SongPlaylist. Entity writes go through seven adapters built once in
 * the constructor. Each adapter pairs a fixed SQL string with a bind routine whose parameter
 * indexes follow that string's placeholders. Custom queries prepare a statement on the connection
 * supplied by DBUtil.performSuspending, bind arguments by position, map each result row into a
 * model, and close the statement in a finally block. Writes run inside a transaction and reads run
 * read-only; getPlaylistsFlow alone re-runs its query whenever the playlists or SongPlaylist
 * tables change.
 */
package com.norrira.games.common.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import com.norrira.games.common.db.model.MusicInfoDBModel;
import com.norrira.games.common.db.model.MusicNameProjection;
import com.norrira.games.common.db.model.PlaylistWithSong;
import com.norrira.games.common.db.model.PlaylistsDBModel;
import com.norrira.games.common.db.model.SongPlaylistDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.SQLiteStatement;

/**
 * All fields are final and set in the constructor, and no per-call state is kept in them. Every
 * method takes its connection from __db for the length of one call, so the same instance can serve
 * calls for any user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicInfoDao_Impl implements MusicInfoDao {
  // The database that every method passes to DBUtil or FlowUtil. Connections, transactions and
  // change tracking all come from it rather than from this class.
  private final RoomDatabase __db;

  // Writes songs with INSERT OR REPLACE, so saving a song that conflicts with a stored row
  // replaces that row instead of failing.
  private final EntityInsertAdapter<MusicInfoDBModel> __insertAdapterOfMusicInfoDBModel;

  // Inserts playlists with OR ABORT. Unlike the song and link adapters, a conflicting playlist
  // makes the insert and the whole call fail rather than replace the stored row.
  private final EntityInsertAdapter<PlaylistsDBModel> __insertAdapterOfPlaylistsDBModel;

  // Adds song-to-playlist links with OR REPLACE, so re-adding a link that conflicts with a stored
  // one overwrites it, createTime included.
  private final EntityInsertAdapter<SongPlaylistDBModel> __insertAdapterOfSongPlaylistDBModel;

  // Deletes a song only when both id and user match, so the same song id stored under another user
  // is left alone.
  private final EntityDeleteOrUpdateAdapter<MusicInfoDBModel> __deleteAdapterOfMusicInfoDBModel;

  // Deletes playlists by id only; it issues no statement against SongPlaylist.
  private final EntityDeleteOrUpdateAdapter<PlaylistsDBModel> __deleteAdapterOfPlaylistsDBModel;

  // Removes one link matched on songId and playlistId. The link's uId and createTime take no part
  // in the match.
  private final EntityDeleteOrUpdateAdapter<SongPlaylistDBModel> __deleteAdapterOfSongPlaylistDBModel;

  // Rewrites every Playlists column of the row whose id matches the model's id.
  private final EntityDeleteOrUpdateAdapter<PlaylistsDBModel> __updateAdapterOfPlaylistsDBModel;

  // Builds every adapter up front. Each adapter's SQL never changes, and only the values bound for
  // each entity differ between calls.
  public MusicInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMusicInfoDBModel = new EntityInsertAdapter<MusicInfoDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 title, 2 id, 3 artist, 4 display
        // name, 5 path, 6 user, 7 duration. Adding a column means adding a placeholder and
        // renumbering these binds together.
        return "INSERT OR REPLACE INTO `MusicInfoDBModel` (`mTitle`,`id`,`mArtist`,`mDisplayName`,`mPath`,`user`,`duration`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MusicInfoDBModel entity) {
        // Each nullable String field takes the first branch when it is null and the second when it
        // is set. The id at 2 and the duration at 7 are bound without a null check.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTitle());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getArtist() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getArtist());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPath());
        }
        // getUserId fills the column named user; the model's property and the table column have
        // different names.
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUserId());
        }
        statement.bindLong(7, entity.getMDuration());
      }
    };
    this.__insertAdapterOfPlaylistsDBModel = new EntityInsertAdapter<PlaylistsDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new playlist left at id 0 is inserted
        // without an explicit id, while an id of 12 is written as 12. The zero-to-NULL step lives
        // in this SQL, not in bind below.
        return "INSERT OR ABORT INTO `Playlists` (`id`,`playlistName`,`createTime`,`userId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlaylistsDBModel entity) {
        // The id is bound as it stands; the nullif placeholder in the SQL decides whether it is
        // kept.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindLong(3, entity.getCTime());
        statement.bindLong(4, entity.getUid());
      }
    };
    this.__insertAdapterOfSongPlaylistDBModel = new EntityInsertAdapter<SongPlaylistDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // All four link columns come from numeric getters, so there is no null branch here.
        return "INSERT OR REPLACE INTO `SongPlaylist` (`songId`,`playlistId`,`uId`,`createTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SongPlaylistDBModel entity) {
        statement.bindLong(1, entity.getSongId());
        statement.bindLong(2, entity.getPlaylistId());
        statement.bindLong(3, entity.getUId());
        statement.bindLong(4, entity.getCTime());
      }
    };
    this.__deleteAdapterOfMusicInfoDBModel = new EntityDeleteOrUpdateAdapter<MusicInfoDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The bind below puts the song id at 1 and the owner at 2, matching this WHERE clause.
        return "DELETE FROM `MusicInfoDBModel` WHERE `id` = ? AND `user` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MusicInfoDBModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUserId());
        }
      }
    };
    this.__deleteAdapterOfPlaylistsDBModel = new EntityDeleteOrUpdateAdapter<PlaylistsDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Playlists` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlaylistsDBModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deleteAdapterOfSongPlaylistDBModel = new EntityDeleteOrUpdateAdapter<SongPlaylistDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only the two key columns are bound, in the same order as the WHERE clause.
        return "DELETE FROM `SongPlaylist` WHERE `songId` = ? AND `playlistId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SongPlaylistDBModel entity) {
        statement.bindLong(1, entity.getSongId());
        statement.bindLong(2, entity.getPlaylistId());
      }
    };
    this.__updateAdapterOfPlaylistsDBModel = new EntityDeleteOrUpdateAdapter<PlaylistsDBModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The id is bound twice, at 1 for SET and at 5 for WHERE, both from getId, so this update
        // never moves a row to a new id. OR REPLACE makes SQLite delete any other row that would
        // clash on a unique column, rather than failing.
        return "UPDATE OR REPLACE `Playlists` SET `id` = ?,`playlistName` = ?,`createTime` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PlaylistsDBModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindLong(3, entity.getCTime());
        statement.bindLong(4, entity.getUid());
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used by any adapter or query in this class.
    return Collections.emptyList();
  }

  @Override
  public Object insertMusic(final MusicInfoDBModel music, final Continuation<? super Long> $completion) {
    // The flags false, true mean not read-only and inside a transaction, so the insert commits or
    // rolls back as a unit. The continuation receives the inserted row id.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      return __insertAdapterOfMusicInfoDBModel.insertAndReturnId(connection, music);
    }, $completion);
  }

  @Override
  public Object deleteMusic(final MusicInfoDBModel music, final Continuation<? super Integer> $completion) {
    // handle returns the number of rows deleted, which is 0 when no song matches both id and user.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      return __deleteAdapterOfMusicInfoDBModel.handle(connection, music);
    }, $completion);
  }

  @Override
  public Object insertPlaylist(final PlaylistsDBModel playlist,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Returns the row id of the inserted playlist. When the model's id was 0, this is the id the
      // database chose, not the 0 the model still holds.
      return __insertAdapterOfPlaylistsDBModel.insertAndReturnId(connection, playlist);
    }, $completion);
  }

  @Override
  public Object deletePlaylist(final List<PlaylistsDBModel> playlist,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // handleMultiple runs the delete once per playlist inside one transaction and returns the
      // summed count. Ids that are already gone add 0.
      return __deleteAdapterOfPlaylistsDBModel.handleMultiple(connection, playlist);
    }, $completion);
  }

  @Override
  public Object insertSongPlaylist(final List<SongPlaylistDBModel> songPlaylist,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Returns one row id per link, in list order. Because of the transaction, an exception part
      // way through leaves none of the list applied.
      return __insertAdapterOfSongPlaylistDBModel.insertAndReturnIdsList(connection, songPlaylist);
    }, $completion);
  }

  @Override
  public Object deleteSongPlaylist(final List<SongPlaylistDBModel> songPlaylist,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // The result is the total of links removed across the whole list.
      return __deleteAdapterOfSongPlaylistDBModel.handleMultiple(connection, songPlaylist);
    }, $completion);
  }

  @Override
  public Object updatePlaylist(final PlaylistsDBModel playlist,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Returns the number of rows changed, which is 0 when no playlist has that id.
      return __updateAdapterOfPlaylistsDBModel.handle(connection, playlist);
    }, $completion);
  }

  @Override
  public Object loadMusic(final String userId,
      final Continuation<? super List<MusicInfoDBModel>> $completion) {
    // The flags true, false below make this read-only with no transaction. user is the String
    // owner column, unlike the numeric userId used by the playlists table.
    final String _sql = "Select * from MusicInfoDBModel Where user = ?";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Positions are looked up by name because SELECT * gives no fixed column order.
        // getColumnIndexOrThrow throws when a column is missing, rather than reading the wrong
        // slot.
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mArtist");
        final int _columnIndexOfMDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDisplayName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final List<MusicInfoDBModel> _result = new ArrayList<MusicInfoDBModel>();
        while (_stmt.step()) {
          final MusicInfoDBModel _item;
          _item = new MusicInfoDBModel();
          // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
          // null on the model instead of being read as text.
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _item.setTitle(null);
          } else {
            _item.setTitle(_stmt.getText(_columnIndexOfMTitle));
          }
          // id is read as a 64-bit value and narrowed to int for the model's setter. Duration is
          // handled the same way further down.
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfMArtist)) {
            _item.setArtist(null);
          } else {
            _item.setArtist(_stmt.getText(_columnIndexOfMArtist));
          }
          if (_stmt.isNull(_columnIndexOfMDisplayName)) {
            _item.setDisplayName(null);
          } else {
            _item.setDisplayName(_stmt.getText(_columnIndexOfMDisplayName));
          }
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _item.setPath(null);
          } else {
            _item.setPath(_stmt.getText(_columnIndexOfMPath));
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _item.setUserId(null);
          } else {
            _item.setUserId(_stmt.getText(_columnIndexOfUserId));
          }
          _item.setMDuration((int) (_stmt.getLong(_columnIndexOfMDuration)));
          _result.add(_item);
        }
        // When the user has no songs, the result is an empty list, not null.
        return _result;
      } finally {
        // finally closes the statement even when binding or mapping throws, so every call releases
        // the statement it prepared.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getPlaylists(final long userId,
      final Continuation<? super List<PlaylistWithSong>> $completion) {
    // LEFT JOIN keeps playlists that have no links. Such a playlist yields one row whose songId is
    // NULL, and COUNT(SongPlaylist.songId) skips NULLs, so it reports 0. A playlist with three
    // links yields three joined rows that GROUP BY collapses into one row with songCount 3. The
    // newest createTime comes first.
    final String _sql = "SELECT Playlists.*, COUNT(SongPlaylist.songId) AS songCount FROM playlists LEFT JOIN SongPlaylist ON playlists.id = SongPlaylist.playlistId WHERE userId = ? GROUP BY playlists.id  Order by createTime DESC";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // userId is bound as a long here, unlike the String owner used for song queries.
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistName");
        final int _columnIndexOfCTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        // songCount is the alias defined in the SELECT, not a Playlists column. It goes into
        // PlaylistWithSong next to the playlist, never into PlaylistsDBModel.
        final int _columnIndexOfSongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songCount");
        final List<PlaylistWithSong> _result = new ArrayList<PlaylistWithSong>();
        while (_stmt.step()) {
          final PlaylistWithSong _item;
          final int _tmpSongCount;
          // The count is read before the playlist is built because PlaylistWithSong takes both in
          // its constructor.
          _tmpSongCount = (int) (_stmt.getLong(_columnIndexOfSongCount));
          final PlaylistsDBModel _tmpPlaylist;
          _tmpPlaylist = new PlaylistsDBModel();
          _tmpPlaylist.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpPlaylist.setName(null);
          } else {
            _tmpPlaylist.setName(_stmt.getText(_columnIndexOfName));
          }
          _tmpPlaylist.setCTime(_stmt.getLong(_columnIndexOfCTime));
          _tmpPlaylist.setUid(_stmt.getLong(_columnIndexOfUid));
          _item = new PlaylistWithSong(_tmpPlaylist,_tmpSongCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Uses the same SQL and row mapping as getPlaylists, but returns a Flow that yields a fresh list
  // each time the listed tables change. It is not a one-shot suspending call.
  @Override
  public Flow<List<PlaylistWithSong>> getPlaylistsFlow(final long userId) {
    final String _sql = "SELECT Playlists.*, COUNT(SongPlaylist.songId) AS songCount FROM playlists LEFT JOIN SongPlaylist ON playlists.id = SongPlaylist.playlistId WHERE userId = ? GROUP BY playlists.id  Order by createTime DESC";
    // false means no transaction. The table names tell Room which invalidations re-run the block,
    // so creating a playlist or adding or removing links emits a new list. Any table added to the
    // SQL must also be added here, or changes to it will not trigger an emission.
    return FlowUtil.createFlow(__db, false, new String[] {"playlists",
        "SongPlaylist"}, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistName");
        final int _columnIndexOfCTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfSongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songCount");
        final List<PlaylistWithSong> _result = new ArrayList<PlaylistWithSong>();
        while (_stmt.step()) {
          final PlaylistWithSong _item;
          final int _tmpSongCount;
          _tmpSongCount = (int) (_stmt.getLong(_columnIndexOfSongCount));
          final PlaylistsDBModel _tmpPlaylist;
          _tmpPlaylist = new PlaylistsDBModel();
          _tmpPlaylist.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpPlaylist.setName(null);
          } else {
            _tmpPlaylist.setName(_stmt.getText(_columnIndexOfName));
          }
          _tmpPlaylist.setCTime(_stmt.getLong(_columnIndexOfCTime));
          _tmpPlaylist.setUid(_stmt.getLong(_columnIndexOfUid));
          _item = new PlaylistWithSong(_tmpPlaylist,_tmpSongCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object searchMusic(final String userId, final String keyword,
      final Continuation<? super List<MusicInfoDBModel>> $completion) {
    // The keyword is used as a LIKE pattern exactly as given, with no wildcards added here. For a
    // substring match the caller passes something like "%love%". The parentheses keep the OR from
    // bypassing the user filter.
    final String _sql = "Select * from MusicInfoDBModel Where user = ? and (mDisplayName like ? or mArtist like ?)";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // The same keyword fills placeholders 2 and 3, because each positional ? needs its own
        // binding: one is matched against mDisplayName and the other against mArtist.
        _argIndex = 2;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        _argIndex = 3;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mArtist");
        final int _columnIndexOfMDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDisplayName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final List<MusicInfoDBModel> _result = new ArrayList<MusicInfoDBModel>();
        while (_stmt.step()) {
          final MusicInfoDBModel _item;
          _item = new MusicInfoDBModel();
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _item.setTitle(null);
          } else {
            _item.setTitle(_stmt.getText(_columnIndexOfMTitle));
          }
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfMArtist)) {
            _item.setArtist(null);
          } else {
            _item.setArtist(_stmt.getText(_columnIndexOfMArtist));
          }
          if (_stmt.isNull(_columnIndexOfMDisplayName)) {
            _item.setDisplayName(null);
          } else {
            _item.setDisplayName(_stmt.getText(_columnIndexOfMDisplayName));
          }
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _item.setPath(null);
          } else {
            _item.setPath(_stmt.getText(_columnIndexOfMPath));
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _item.setUserId(null);
          } else {
            _item.setUserId(_stmt.getText(_columnIndexOfUserId));
          }
          _item.setMDuration((int) (_stmt.getLong(_columnIndexOfMDuration)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateMusicName(final String userId, final int music, final String musicName,
      final Continuation<? super Integer> $completion) {
    // Changes only mDisplayName; mTitle keeps its stored value. Binding follows the SQL: the name
    // at 1, the user at 2 and the song id at 3.
    final String _sql = "UPDATE MusicInfoDBModel SET mDisplayName = ? WHERE user = ? AND id = ?";
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (musicName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, musicName);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, music);
        _stmt.step();
        // The changed-row count is taken on the same connection right after the statement call
        // above, so it reflects this update: the rows renamed, or 0 when user and id match
        // nothing.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteMusic(final List<MusicInfoDBModel> music,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // This list overload of deleteMusic runs all deletes in one transaction and sums their
      // counts.
      return __deleteAdapterOfMusicInfoDBModel.handleMultiple(connection, music);
    }, $completion);
  }

  @Override
  public Object insertMusic(final List<MusicInfoDBModel> music,
      final Continuation<? super long[]> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Returns a long[] of row ids in list order, unlike insertSongPlaylist, which returns a
      // List.
      return __insertAdapterOfMusicInfoDBModel.insertAndReturnIdsArray(connection, music);
    }, $completion);
  }

  @Override
  public Object autoDeleteSongPlaylist(final String userId, final List<Integer> ids,
      final Continuation<? super Integer> $completion) {
    // The SQL is built on each call because the IN list needs one placeholder per id. For ids [4,
    // 7, 9] it becomes "Delete from SongPlaylist Where uId = ? and songId in (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from SongPlaylist Where uId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and songId in (");
    // ids must not be null: size() is called before the query is even scheduled.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // userId takes index 1, so the ids start at index 2; with three ids they fill 2, 3 and 4,
        // matching the placeholders built above.
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        for (Integer _item : ids) {
          // A null entry goes through the null branch instead of intValue(), which would throw on
          // a null Integer.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item.intValue());
          }
          _argIndex++;
        }
        _stmt.step();
        // The count is the number of links this delete removed for that owner.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object searchMusicByPlaylist(final int playlistId, final String name,
      final Continuation<? super List<MusicInfoDBModel>> $completion) {
    // Songs are joined to links on both id and owner, so a link only finds the song row of its own
    // user. name is bound twice and used as a LIKE pattern as given, just as the keyword is in
    // searchMusic.
    final String _sql = "SELECT MusicInfoDBModel.* FROM MusicInfoDBModel INNER JOIN SongPlaylist ON MusicInfoDBModel.id = SongPlaylist.songId and MusicInfoDBModel.user = SongPlaylist.uId WHERE SongPlaylist.playlistId = ? and (mDisplayName like ? or mArtist like ?)";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 3;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mArtist");
        final int _columnIndexOfMDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDisplayName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final List<MusicInfoDBModel> _result = new ArrayList<MusicInfoDBModel>();
        while (_stmt.step()) {
          final MusicInfoDBModel _item;
          _item = new MusicInfoDBModel();
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _item.setTitle(null);
          } else {
            _item.setTitle(_stmt.getText(_columnIndexOfMTitle));
          }
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfMArtist)) {
            _item.setArtist(null);
          } else {
            _item.setArtist(_stmt.getText(_columnIndexOfMArtist));
          }
          if (_stmt.isNull(_columnIndexOfMDisplayName)) {
            _item.setDisplayName(null);
          } else {
            _item.setDisplayName(_stmt.getText(_columnIndexOfMDisplayName));
          }
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _item.setPath(null);
          } else {
            _item.setPath(_stmt.getText(_columnIndexOfMPath));
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _item.setUserId(null);
          } else {
            _item.setUserId(_stmt.getText(_columnIndexOfUserId));
          }
          _item.setMDuration((int) (_stmt.getLong(_columnIndexOfMDuration)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getMusicNamesInPlaylist(final int id,
      final Continuation<? super List<MusicNameProjection>> $completion) {
    // Only three columns are selected, in a fixed order, and the rows come back newest link first
    // by SongPlaylist.createTime.
    final String _sql = "SELECT MusicInfoDBModel.id, MusicInfoDBModel.mDisplayName, MusicInfoDBModel.mArtist FROM MusicInfoDBModel INNER JOIN SongPlaylist ON MusicInfoDBModel.id = SongPlaylist.songId and MusicInfoDBModel.user = SongPlaylist.uId WHERE SongPlaylist.playlistId = ? Order by SongPlaylist.createTime DESC";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // These indexes are constants because the SELECT lists id, mDisplayName and mArtist in
        // exactly that order. Reordering or extending the SELECT requires changing these numbers.
        final int _columnIndexOfId = 0;
        final int _columnIndexOfMDisplayName = 1;
        final int _columnIndexOfMArtist = 2;
        final List<MusicNameProjection> _result = new ArrayList<MusicNameProjection>();
        while (_stmt.step()) {
          final MusicNameProjection _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDisplayName;
          if (_stmt.isNull(_columnIndexOfMDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfMDisplayName);
          }
          final String _tmpMArtist;
          if (_stmt.isNull(_columnIndexOfMArtist)) {
            _tmpMArtist = null;
          } else {
            _tmpMArtist = _stmt.getText(_columnIndexOfMArtist);
          }
          // The projection is built from locals rather than setters, so every value is read before
          // the constructor runs.
          _item = new MusicNameProjection(_tmpId,_tmpDisplayName,_tmpMArtist);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object searchPlaylists(final long userId, final String key,
      final Continuation<? super List<PlaylistWithSong>> $completion) {
    // Uses the same grouping and zero-count behaviour as getPlaylists, with playlistName filtered
    // by the key as a LIKE pattern. Because WHERE runs before GROUP BY, songCount still counts
    // every link of each matching playlist.
    final String _sql = "SELECT Playlists.*, COUNT(SongPlaylist.songId) AS songCount FROM playlists LEFT JOIN SongPlaylist ON playlists.id = SongPlaylist.playlistId WHERE  userId = ? and (playlistName like ?) GROUP BY playlists.id  Order by createTime DESC";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The owner is bound at 1 and the name pattern at 2, matching the order of the
        // placeholders in the WHERE clause.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, key);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistName");
        final int _columnIndexOfCTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfSongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songCount");
        final List<PlaylistWithSong> _result = new ArrayList<PlaylistWithSong>();
        while (_stmt.step()) {
          final PlaylistWithSong _item;
          final int _tmpSongCount;
          _tmpSongCount = (int) (_stmt.getLong(_columnIndexOfSongCount));
          final PlaylistsDBModel _tmpPlaylist;
          _tmpPlaylist = new PlaylistsDBModel();
          _tmpPlaylist.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpPlaylist.setName(null);
          } else {
            _tmpPlaylist.setName(_stmt.getText(_columnIndexOfName));
          }
          _tmpPlaylist.setCTime(_stmt.getLong(_columnIndexOfCTime));
          _tmpPlaylist.setUid(_stmt.getLong(_columnIndexOfUid));
          _item = new PlaylistWithSong(_tmpPlaylist,_tmpSongCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getSongsInPlaylist(final int playlistId,
      final Continuation<? super List<MusicInfoDBModel>> $completion) {
    // Uses the same join as searchMusicByPlaylist without the name filter. Songs come back most
    // recently linked first.
    final String _sql = "SELECT MusicInfoDBModel.* FROM MusicInfoDBModel INNER JOIN SongPlaylist ON MusicInfoDBModel.id = SongPlaylist.songId and MusicInfoDBModel.user = SongPlaylist.uId WHERE SongPlaylist.playlistId = ? Order by SongPlaylist.createTime DESC";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        final int _columnIndexOfMTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mTitle");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mArtist");
        final int _columnIndexOfMDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mDisplayName");
        final int _columnIndexOfMPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mPath");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user");
        final int _columnIndexOfMDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final List<MusicInfoDBModel> _result = new ArrayList<MusicInfoDBModel>();
        while (_stmt.step()) {
          final MusicInfoDBModel _item;
          _item = new MusicInfoDBModel();
          if (_stmt.isNull(_columnIndexOfMTitle)) {
            _item.setTitle(null);
          } else {
            _item.setTitle(_stmt.getText(_columnIndexOfMTitle));
          }
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfMArtist)) {
            _item.setArtist(null);
          } else {
            _item.setArtist(_stmt.getText(_columnIndexOfMArtist));
          }
          if (_stmt.isNull(_columnIndexOfMDisplayName)) {
            _item.setDisplayName(null);
          } else {
            _item.setDisplayName(_stmt.getText(_columnIndexOfMDisplayName));
          }
          if (_stmt.isNull(_columnIndexOfMPath)) {
            _item.setPath(null);
          } else {
            _item.setPath(_stmt.getText(_columnIndexOfMPath));
          }
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _item.setUserId(null);
          } else {
            _item.setUserId(_stmt.getText(_columnIndexOfUserId));
          }
          _item.setMDuration((int) (_stmt.getLong(_columnIndexOfMDuration)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getPlaylistsIncludeSong(final int songId,
      final Continuation<? super List<PlaylistsDBModel>> $completion) {
    // Filters on SongPlaylist.songId alone, with no owner condition. It returns plain
    // PlaylistsDBModel rows without a song count.
    final String _sql = "SELECT playlists.* FROM playlists INNER JOIN SongPlaylist ON Playlists.id = SongPlaylist.playlistId WHERE SongPlaylist.songId = ?";
    return DBUtil.performSuspending(__db, true, false, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, songId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistName");
        final int _columnIndexOfCTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        // A playlist appears once for each link row that matches the song id.
        final List<PlaylistsDBModel> _result = new ArrayList<PlaylistsDBModel>();
        while (_stmt.step()) {
          final PlaylistsDBModel _item;
          _item = new PlaylistsDBModel();
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.setName(null);
          } else {
            _item.setName(_stmt.getText(_columnIndexOfName));
          }
          _item.setCTime(_stmt.getLong(_columnIndexOfCTime));
          _item.setUid(_stmt.getLong(_columnIndexOfUid));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updatePlaylistName(final long userId, final int playlistId, final String name,
      final Continuation<? super Integer> $completion) {
    // Renames a playlist only when both the owner and the id match, so a wrong userId changes
    // nothing and the call returns 0.
    final String _sql = "UPDATE Playlists SET playlistName = ? WHERE userId = ? AND id = ?";
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, playlistId);
        _stmt.step();
        // The count covers only the rename stepped just above on this connection.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
