/*
 * Room access for stored music tracks, user playlists and the SongPlaylist table that links song
 * ids to playlist ids. All playlist reads use one shared SQL that left-joins SongPlaylist and
 * counts linked songs per playlist. It is exposed as a Flow and as one-shot suspend calls. Music
 * and playlist inserts overwrite rows on key conflict, while link-row inserts use Room's default
 * strategy. Song lookups by playlist go through inner joins on SongPlaylist.
 */
package com.norrira.games.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.games.common.db.model.MusicNameProjection
import com.norrira.games.common.db.model.PlaylistWithSong
import com.norrira.games.common.db.model.PlaylistsDBModel
import com.norrira.games.common.db.model.SongPlaylistDBModel
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicInfoDao {

    companion object{
        /**
         * The LEFT JOIN keeps playlists with no linked songs, and COUNT skips the null songId, so
         * such playlists get songCount 0. Results come newest createTime first.
         */
        const val QUERY_PLAY_LIST_SQL = "SELECT Playlists.*, COUNT(SongPlaylist.songId) AS songCount FROM playlists LEFT JOIN SongPlaylist ON playlists.id = SongPlaylist.playlistId WHERE userId = :uid GROUP BY playlists.id  Order by createTime DESC"
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMusic(music: MusicInfoDBModel) :Long

    @Query("UPDATE MusicInfoDBModel SET mDisplayName = :displayName WHERE user = :userId AND id = :musicId")
    suspend fun updateMusicName(userId:String , musicId: Int,displayName:String) :Int


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMusic(musics: List<MusicInfoDBModel>) :LongArray


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlaylist(playlist: PlaylistsDBModel) :Long

    @Update
    suspend fun updatePlaylist(playlist: PlaylistsDBModel) :Int

    @Query("UPDATE Playlists SET playlistName = :playlistName WHERE userId = :userId AND id = :playlistId")
    suspend fun updatePlaylistName(userId : Long, playlistId:Int , playlistName:String) :Int

    /**
     * With no conflict strategy Room uses ABORT, so a row clashing with an existing key throws
     * instead of replacing.
     */
    @Insert()
    suspend fun insertSongPlaylist(playlist: List<SongPlaylistDBModel>) :List<Long>

    @Delete
    suspend fun deleteSongPlaylist(playlist: List<SongPlaylistDBModel>) :Int

    /**
     * Room re-runs the query and emits a fresh list whenever the tables it reads change.
     */
    @Query(QUERY_PLAY_LIST_SQL)
    fun getPlaylistsFlow(uid:Long): Flow<List<PlaylistWithSong>>

    /**
     * DISTINCT collapses repeats: two linked songs with the same name yield one entry.
     */
    @Query("SELECT DISTINCT name FROM Music INNER JOIN SongPlaylist on Music.id = SongPlaylist.songId where SongPlaylist.playlistId = :playlistId")
    suspend fun getMusicNamesInPlaylist(playlistId:Int) :List<MusicNameProjection>

    @Query("SELECT DISTINCT Music.* FROM Music INNER JOIN SongPlaylist on Music.id = SongPlaylist.songId where SongPlaylist.playlistId = :playlistId")
    suspend fun getSongsInPlaylist(playlistId:Int) :List<MusicInfoDBModel>

    @Delete
    suspend fun deletePlaylist(playlist: List<PlaylistsDBModel>) :Int

    @Query(QUERY_PLAY_LIST_SQL)
    suspend fun getPlaylists(uid:Long) :List<PlaylistWithSong>

    @Query(QUERY_PLAY_LIST_SQL)
    suspend fun searchPlaylists(userId : Long, text: String): List<PlaylistWithSong>

    @Delete
    suspend fun deleteMusic(music: MusicInfoDBModel) :Int

    @Delete
    suspend fun deleteMusic(music: List<MusicInfoDBModel>) :Int

    @Query("SELECT * FROM Music WHERE type = 3 AND userId = :userId")
    suspend fun loadMusic(userId : String) :List<MusicInfoDBModel>

    /**
     * The text is used as the LIKE pattern as given, so any % wildcards must already be in it.
     * Only type 1 rows of the user match, on name or artist.
     */
    @Query("select * from Music where userId = :userId  AND type = 1  AND (name LIKE :text OR artist LIKE :text)")
    suspend fun searchMusic(userId : String, text: String): List<MusicInfoDBModel>


    @Query("select * from Music INNER JOIN SongPlaylist on Music.id = SongPlaylist.songId where SongPlaylist.playlistId = :playlistId   AND (name LIKE :text OR artist LIKE :text)")
    suspend fun searchMusicByPlaylist(playlistId : Int, text: String): List<MusicInfoDBModel>


    /**
     * Removes link rows for the given song ids, but only in playlists owned by userId, and returns
     * how many rows went.
     */
    @Query("DELETE FROM  SongPlaylist WHERE SongPlaylist.playlistId IN (SELECT id FROM playlists WHERE userId = :userId) AND SongPlaylist.songId IN (:musicId)")
    suspend fun autoDeleteSongPlaylist(userId: String, musicId: List<Int>) :Int

    /**
     * The inner join means a song linked to no playlist yields an empty list.
     */
    @Query("Select * from playlists inner join SongPlaylist on playlists.id = SongPlaylist.playlistId where SongPlaylist.songId = :songId")
    suspend fun getPlaylistsIncludeSong(songId: Int):List<PlaylistsDBModel>


}
