/*
 * Wraps the music DAO reached through DatabaseManager and keeps MusicController's in-memory song
 * list, current song and playing flag in step with database writes. Most methods run one suspend
 * DAO call scoped to the signed-in account. Adding, renaming and deleting songs, and renaming
 * playlists, also update MusicController, but only after the database call returns.
 * getMusicFolders touches no database: it scans device audio through AudioScanner and groups the
 * files by parent directory.
 */
package com.norrira.ludochat.music_player

import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.games.common.db.model.MusicNameProjection
import com.norrira.games.common.db.model.PlaylistWithSong
import com.norrira.games.common.db.model.PlaylistsDBModel
import com.norrira.games.common.db.model.SongPlaylistDBModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.MusicFolder
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.utils.AudioScanner
import app.database.DatabaseManager
import app.util2.AppContextHolder
import tracking.EventReporter
import app.eventbus.EventBus2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class MusicRepository {

    companion object {
        private fun buildDeletedRowsMessage(deletedCount: Int): String {
            return "歌曲歌单页：删除歌曲行数：$deletedCount"
        }
    }


    fun getMusicList2(): List<MusicInfoDBModel> {
        return MusicController.getMusicList()
    }

    /**
     * Success means insertMusic returned at least one id. The full song list is then reloaded,
     * which also posts the playing flag, and it replaces the controller's list only when it is
     * non-empty, so an empty reload leaves the old list in place.
     */
    suspend fun addMusic(musicList: List<MusicInfoDBModel>): Boolean {
        val musicId = DatabaseManager.getInstance().getDatabase().musicInfoDao.insertMusic(musicList)
        loadMusic()?.let {
            if (it.isNotEmpty()) {
                MusicController.updatePlayList(it)
            }
        }

        return musicId.isNotEmpty()
    }

    suspend fun renameMusic(musicId: Int, displayName: String): Boolean {
        val rowCount = DatabaseManager.getInstance().getDatabase().musicInfoDao.updateMusicName(
            AccountManager.selfIdx.toString(),
            musicId,
            displayName
        )
        // Only exactly one updated row counts as success. Zero rows, for example an id not owned
        // by this selfIdx, returns false and leaves the controller and the event bus untouched.
        return if (rowCount == 1) {
            MusicController.renameMusic(musicId, displayName)
            
            // 广播本地歌曲重命名事件
            EventBus2.observeRoom("56").post(musicId)
            
            true
        } else {
            false
        }
    }

    /**
     * Returns how many song-to-playlist rows were removed, matched by selfUid as a string and the
     * given song ids.
     */
    suspend fun autoRemoveMusicFromPlaylists(musicId: List<Int>): Int =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .autoDeleteSongPlaylist(AccountManager.selfUid.toString(), musicId)

    /**
     * The new playlist is owned by selfUid and stamped with the current time in milliseconds. The
     * returned value is whatever insertPlaylist returns for the inserted row.
     */
    suspend fun createPlaylist(playlistName: String): Long {
        val data = PlaylistsDBModel().also {
            it.name = playlistName
            it.cTime = System.currentTimeMillis()
            it.uid = AccountManager.selfUid
        }
        return DatabaseManager.getInstance().getDatabase().musicInfoDao.insertPlaylist(data)
    }

    suspend fun deleteMusicByPlaylist(playlist: List<SongPlaylistDBModel>): Boolean {
        val row = DatabaseManager.getInstance().getDatabase().musicInfoDao.deleteSongPlaylist(playlist)

        // Logged at error level whatever the count, including zero.
        LogTools.logError("music") { buildDeletedRowsMessage(row) }

        return row > 0
    }

    /**
     * Order matters: rows are deleted and the count is reported first. The songs are then removed
     * from the controller even if the database deleted nothing. Emptiness is checked only after
     * that removal.
     */
    suspend fun deleteMusic(music: List<MusicInfoDBModel>): Boolean {
        val count = DatabaseManager.getInstance().getDatabase().musicInfoDao.deleteMusic(music)
        val event = mutableMapOf<String, String>()
        event["deleteCount"] = count.toString()
        EventReporter.logFirebaseEventWithParams(
            AppContextHolder.getContext(),
            "InRoom_music_delete_handle",
            event
        )
        MusicController.removeMusic(music)
        val willBeEmpty = MusicController.allMusic.isEmpty()

        if (willBeEmpty) {
            // 列表已清空时，在主线程停止播放并清除当前歌曲
            withContext(Dispatchers.Main) {
                MusicController.stopMusic2()
                MusicController.currentMusic.value = null
            }
        }

        // Posts true whenever any songs remain, even if playback was not running before the
        // delete.
        MusicController.playing.postValue(!willBeEmpty)

        return count > 0
    }

    suspend fun deletePlaylist2(playlist: List<PlaylistsDBModel>): Int =
        DatabaseManager.getInstance().getDatabase().musicInfoDao.deletePlaylist(playlist)

    suspend fun getMusicNamesInPlaylist2(playlistId: Int): List<MusicNameProjection> =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .getMusicNamesInPlaylist(playlistId)

    suspend fun getPlaylists2(): List<PlaylistWithSong> =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .getPlaylists(AccountManager.selfUid)

    fun getPlaylistsFlow2(): Flow<List<PlaylistWithSong>> =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .getPlaylistsFlow(AccountManager.selfUid)

    suspend fun getSongsInPlaylist2(playlistID: Int): List<MusicInfoDBModel> =
        DatabaseManager.getInstance().getDatabase().musicInfoDao.getSongsInPlaylist(playlistID)

    suspend fun loadMusic(): List<MusicInfoDBModel> {
        // Song queries key on selfIdx as a string, while playlist queries use selfUid.
        val music = DatabaseManager.getInstance().getDatabase().musicInfoDao
            .loadMusic(AccountManager.selfIdx.toString())
        // Each load posts the playing flag as true when the user has any songs and false
        // otherwise. This is why addMusic also changes it.
        MusicController.playing.postValue(music.isNotEmpty())
        return music
    }

    /**
     * Groups the scanned files by their parent directory, with folders in the order they are first
     * seen. For example, "/sd/music/rock/a.mp3" gives basePath "/sd/music/rock" and baseName
     * "rock". Files with a null path are skipped.
     */
    fun getMusicFolders(): ArrayList<MusicFolder> {
        val musicFiles = AudioScanner().queryAudioList()
        val outList = ArrayList<MusicFolder>()
        for (audio in musicFiles) {
            val p = audio.path ?: continue
            val lastSlash = p.lastIndexOf("/")
            val basePath = p.substring(0, lastSlash)
            val baseName = basePath.substring(basePath.lastIndexOf("/") + 1, basePath.length)
            val song = MusicSelectModel(audio, baseName, basePath)
            // Linear search over the folders found so far, so a second file in "/sd/music/rock"
            // joins the existing folder instead of creating a duplicate.
            var existFolderIndex = outList.indexOfFirst { o ->
                o.folderPath == basePath
            }
            if (existFolderIndex == -1) {
                outList.add(MusicFolder(arrayListOf(), baseName, basePath))
                existFolderIndex = outList.size - 1
            }
            outList[existFolderIndex].musicList.add(song)
        }
        return outList
    }

    /**
     * The search text is wrapped in percent signs, so it matches anywhere inside the name rather
     * than only the whole value.
     */
    suspend fun searchMusicInPlaylist(playlistId: Int, text: String): List<MusicInfoDBModel> =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .searchMusicByPlaylist(playlistId, "%$text%")

    suspend fun searchMusic2(text: String): List<MusicInfoDBModel> =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .searchMusic(AccountManager.selfIdx.toString(), "%$text%")

    suspend fun searchPlaylists2(text: String): List<PlaylistWithSong> =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .searchPlaylists(AccountManager.selfUid, "%$text%")

    /**
     * True when the insert returned any ids at all, even if fewer than the number of rows
     * requested.
     */
    suspend fun addMusicToPlaylist(playlist: List<SongPlaylistDBModel>): Boolean =
        DatabaseManager.getInstance().getDatabase().musicInfoDao
            .insertSongPlaylist(playlist).isNotEmpty()

    suspend fun renamePlaylist(playlistId: Int, playlistName: String): Boolean {
        val rowCount = DatabaseManager.getInstance().getDatabase().musicInfoDao
            .updatePlaylistName(AccountManager.selfUid, playlistId, playlistName)
        // Follows the same exactly-one-row rule as renameMusic, but matches by selfUid and posts
        // no bus event.
        return if (rowCount == 1) {
            MusicController.renamePlaylist(playlistId, playlistName)
            true
        } else {
            false
        }
    }

}
