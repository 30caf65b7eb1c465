/*
 * Wraps a music repository for the UI, covering local songs, playlists and the links between them.
 * Most methods create a new LiveData, start a coroutine in viewModelScope to run one repository
 * call, then publish the result once. If the ViewModel is cleared before that call finishes, the
 * scope is cancelled and the LiveData never receives a value. Song deletion is the only multi-step
 * flow: the song rows are deleted first, then the same ids are removed from every playlist in
 * batches. Loading and observing playlists return the repository's suspend result or Flow
 * directly.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.games.common.db.model.PlaylistWithSong
import com.norrira.games.common.db.model.PlaylistsDBModel
import com.norrira.games.common.db.model.SongPlaylistDBModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.getCurrentThreadName
import com.norrira.ludochat.model.MusicFolder
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.music_player.MusicRepository

import app.util2.Logger2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class MusicViewModel : BaseViewModel() {
    private val tag = "MusicViewModel"
    /**
     * Created on first use, so the repository is never built unless some method here is called.
     */
    private val repository by lazy { MusicRepository() }

    // 添加歌曲到本地数据库
    fun addMusic(musicList: List<MusicSelectModel>): MutableLiveData<Boolean> {
        // A new LiveData comes back on each call, so the caller must observe this exact instance
        // to get the single result.
        val resp = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // The insert starts half a second after the call.
            delay(500)
            val tmpList = mutableListOf<MusicInfoDBModel>()
            musicList.forEach {
                val audio = it.audio
                // Selections whose audio is null are skipped, so the saved list can be shorter
                // than the input or empty.
                if (audio != null) {
                    val tmp = MusicInfoDBModel()
                    tmp.id = audio.id
                    tmp.displayName = audio.title
                    tmp.artist = audio.artist
                    tmp.path = audio.path
                    // Each row is tagged with the current account's index as a string, which ties
                    // the saved songs to that user.
                    tmp.userId = AccountManager.selfIdx.toString()
                    tmp.mDuration = audio.duration
                    tmpList.add(tmp)
                }
            }
            val bResult = repository.addMusic(tmpList)
            Logger2.info(tag, "addMusic call thread:" + getCurrentThreadName())
            // This runs in viewModelScope, which uses the main dispatcher, so a direct value
            // assignment is allowed here. Other methods use postValue for the same job.
            resp.value = bResult
        }
        return resp
    }

    // 加载所有播放列表
    suspend fun loadPlaylists(): List<PlaylistWithSong> {
        // The caller supplies the coroutine; no LiveData is involved.
        return repository.getPlaylists2()
    }

    // 观察播放列表
    fun observePlaylists(): Flow<List<PlaylistWithSong>> {
        // The repository's Flow is returned as is, so collection and its lifetime belong to the
        // caller.
        return repository.getPlaylistsFlow2()
    }

    fun searchPlaylists(text: String): MutableLiveData<List<PlaylistWithSong>> {
        val resp = MutableLiveData<List<PlaylistWithSong>>()
        viewModelScope.launch {
            val result = repository.searchPlaylists2(text) // 调用Repository方法
            resp.postValue(result)
        }
        return resp
    }

    fun getSongsInPlaylist(playlistID: Int): MutableLiveData<List<MusicInfoDBModel>>{
        val resp = MutableLiveData<List<MusicInfoDBModel>>()
        viewModelScope.launch {
            val result = repository.getSongsInPlaylist2(playlistID) // 调用Repository方法
            resp.postValue(result)
        }
        return resp
    }

    suspend fun createPlaylist(name: String): Long{
        // Returns the repository's Long result without change.
        return repository.createPlaylist(name)
    }

    fun deletePlaylist(playlists: List<PlaylistsDBModel>): MutableLiveData<Boolean>{
        val resp = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // True when at least one row was deleted. A count of zero, such as for an empty input
            // list, reports false.
            val result = repository.deletePlaylist2(playlists) > 0
            resp.postValue(result)
        }
        return resp
    }

    fun deleteMusic(music: List<MusicInfoDBModel>): MutableLiveData<Boolean>{
        val resp = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // 1) 记录待删除歌曲的 songId 用于后续自动从所有歌单中移除
            val songIds = mutableListOf<Int>().apply {
                music.forEach { add(it.id) }
            }
            // 2) 删除歌曲记录
            val deleted = repository.deleteMusic(music)
            // 3) 若删除成功，自动从所有歌单中移除这些歌曲
            if (deleted && songIds.isNotEmpty()) {
                // 分批处理
                val batchSize = 15
                // Ids are processed in batches of 15. For example, 40 ids give batches of 15, 15
                // and 10, which means three repository calls, each logged with its removed-row
                // count.
                songIds.chunked(batchSize).forEach { batch ->
                    val removed = repository.autoRemoveMusicFromPlaylists(batch)
                    LogTools.logError("music") { "本地音乐删除时，删除歌单内的歌曲行数：$removed" }
                }
            }
            Logger2.info(tag, "deleteMusic call thread:" + getCurrentThreadName())
            // Reports only the song deletion's result. The counts from playlist removal are logged
            // but do not affect this value.
            resp.value = deleted
        }
        return resp
    }

    fun searchMusic(text: String): MutableLiveData<List<MusicInfoDBModel>> {
        val resp = MutableLiveData<List<MusicInfoDBModel>>()
        viewModelScope.launch {
            val result = repository.searchMusic2(text)
            Logger2.info(tag, "searchMusic call thread:" + getCurrentThreadName())
            resp.value = result
        }
        return resp
    }

    fun loadMusic(): MutableLiveData<List<MusicInfoDBModel>> {
        val resp = MutableLiveData<List<MusicInfoDBModel>>()
        viewModelScope.launch {
            val list = repository.loadMusic()
            resp.value = list
        }
        return resp
    }

    fun insertSongPlaylist(playlist: List<SongPlaylistDBModel>): MutableLiveData<Boolean>{
        val resp = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val bResult = repository.addMusicToPlaylist(playlist)
            resp.postValue(bResult)
        }
        return resp
    }

    fun scanMusic(): MutableLiveData<ArrayList<MusicFolder>>{
        val resp = MutableLiveData<ArrayList<MusicFolder>>()
        viewModelScope.launch {
            // The folder scan starts after the same half-second delay as in addMusic.
            delay(500)
            val list = repository.getMusicFolders()
            Logger2.info(tag, "scanMusic call thread:" + getCurrentThreadName())
            resp.value = list
        }
        return resp
    }

    fun searchMusicByPlaylist(playlistId: Int ,text: String): MutableLiveData<List<MusicInfoDBModel>>{
        val resp = MutableLiveData<List<MusicInfoDBModel>>()
        viewModelScope.launch {
            val list = repository.searchMusicInPlaylist(playlistId, text)
            resp.postValue(list)
        }
        return resp
    }

    fun deleteMusicByPlaylist(playlistID: Int, musicList: List<MusicInfoDBModel>): MutableLiveData<Boolean>{
        val resp = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Each link row has only songId and playlistId set, one row per song in the given
            // playlist.
            val arrayList = mutableListOf<SongPlaylistDBModel>()
            musicList.forEach {
                val tmp = SongPlaylistDBModel()
                tmp.songId = it.id
                tmp.playlistId = playlistID
                arrayList.add(tmp)
            }
            // An empty musicList still calls the repository, with an empty list.
            val bResult = repository.deleteMusicByPlaylist(arrayList)
            Logger2.info(tag, "deleteMusic call thread:" + getCurrentThreadName())
            resp.value = bResult
        }
        return resp
    }
}
