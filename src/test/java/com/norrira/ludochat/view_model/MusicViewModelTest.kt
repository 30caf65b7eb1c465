package com.norrira.ludochat.view_model

import android.os.Looper
import app.audio.EffectsController
import app.util2.AppContextHolder
import com.norrira.games.common.db.model.SongPlaylistDBModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.Audio
import kotlinx.coroutines.runBlocking
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.music_player.LoopState
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayer
import com.norrira.ludochat.music_player.MusicPlayerState
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Songs added to my room music are played by the room's voice engine one after the
 * other as each ends (or the same again on single loop); deleting them all stops the music and
 * nothing plays on by itself; a deleted song also leaves my playlists.
 */
@RunWith(RobolectricTestRunner::class)
class MusicViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** What the room's voice engine was asked to play, in order. */
    private val played = mutableListOf<String>()

    private val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EffectsController::class.java)) { _, method, args ->
        if (method.name == "playFile") played += args[0] as String
        when (method.returnType) {
            Int::class.javaPrimitiveType -> 0
            Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as EffectsController

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
    }

    private fun song(id: Int) = MusicSelectModel(Audio().apply {
        this.id = id
        title = "Song $id"
        path = folder.newFile("song$id.mp3").path
        duration = 180
    })

    /** The engine tells the room a song is playing, then that it ended. */
    private fun playsThrough() {
        MusicController.updateMusicState(MusicPlayerState.STATE_PLAYING)
        idle()
        MusicController.updateMusicState(MusicPlayerState.STATE_STOPPED)
        idle()
    }

    @Test
    fun addedSongsPlayOneAfterAnotherUntilDeleted() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        MusicController.resetData()
        idle()
        MusicController.loopState.value = LoopState.LOOP_ALL
        val model = MusicViewModel()
        var added: Boolean? = null
        model.addMusic(listOf(song(11), song(12), song(13))).observeForever { added = it }
        idleUntil { added != null && MusicController.currentMusic.value != null }
        assertEquals(true, added)
        assertEquals(listOf("Song 11", "Song 12", "Song 13"), MusicController.getMusicList().map { it.displayName })
        assertEquals(11, MusicController.currentMusic.value!!.id)

        // Entering the room hands the player to the voice engine.
        MusicPlayer().attachService(engine, 1)
        MusicController.playMusic(MusicController.currentMusic.value!!)
        playsThrough()
        playsThrough()
        MusicController.loopState.value = LoopState.LOOP_SINGLE
        playsThrough()
        assertEquals(listOf(11, 12, 13, 13), played.map { it.substringAfterLast('/').toInt() })
        MusicController.loopState.value = LoopState.LOOP_ALL
        playsThrough()
        assertEquals(11, played.last().substringAfterLast('/').toInt())

        MusicController.updateMusicState(MusicPlayerState.STATE_PLAYING)
        idle()
        var deleted: Boolean? = null
        model.deleteMusic(MusicController.getMusicList()).observeForever { deleted = it }
        idleUntil { deleted != null && MusicController.playing.value == false }
        assertEquals(true, deleted)
        assertTrue(MusicController.getMusicList().isEmpty())
        assertNull(MusicController.currentMusic.value)
        assertEquals(MusicPlayerState.STATE_STOPPED, MusicController.getPlayerState())
        assertEquals(false, MusicController.playing.value)
        assertEquals(5, played.size)
        MusicController.resetData()
        // Its posted values are delivered before the test ends: a post left pending would hold
        // back every later post of the same (shared) live data.
        idle()
    }

    @Test
    fun aDeletedSongLeavesMyPlaylists() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        MusicController.resetData()
        idle()
        val model = MusicViewModel()
        var added: Boolean? = null
        model.addMusic(listOf(song(21), song(22))).observeForever { added = it }
        idleUntil { added != null }
        val party = runBlocking { model.createPlaylist("Party") }.toInt()
        var linked: Boolean? = null
        model.insertSongPlaylist(listOf(21, 22).map { id -> SongPlaylistDBModel().apply { playlistId = party; songId = id; uId = AccountManager.selfUid } })
            .observeForever { linked = it }
        idleUntil { linked != null }
        fun inParty(): List<Int>? {
            var songs: List<Int>? = null
            model.getSongsInPlaylist(party).observeForever { list -> songs = list.map { it.id } }
            idleUntil { songs != null }
            return songs
        }
        assertEquals(listOf(21, 22), inParty()?.sorted())

        var deleted: Boolean? = null
        model.deleteMusic(MusicController.getMusicList().filter { it.id == 21 }).observeForever { deleted = it }
        idleUntil { deleted != null }
        assertEquals(true, deleted)
        assertEquals(listOf(22), inParty())
        assertEquals(listOf(22), MusicController.getMusicList().map { it.id })
        MusicController.resetData()
        // Its posted values are delivered before the test ends: a post left pending would hold
        // back every later post of the same (shared) live data.
        idle()
    }
}
