/*
 * Writes a room login answer and two playlist messages for LocalServer, then starts RoomService so
 * it enters room 81. The test waits until the room's name shows the login was taken, then builds
 * YouTubeVideoListViewModel and waits for its list state. The list comes from the playlist sent
 * after login. Removing a video sends a request that the server answers with the second playlist,
 * which replaces the list.
 */
package com.norrira.ludochat.view_model.youtube

import android.os.Looper
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message10000
import com.norrira.proto.Message10113
import com.norrira.proto.RoomView
import com.norrira.proto.UserModel
import com.norrira.proto.YoutubePlaylist
import com.norrira.proto.YoutubePlaylistOperate
import com.norrira.proto.YoutubeUser
import com.norrira.proto.YoutubeVideo
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * When the room opens watching together, its video list shows the queue in order
 * with each video's length and the one playing marked; removing a video goes to the room and the
 * room's answer is the new list.
 */
@RunWith(RobolectricTestRunner::class)
class YouTubeVideoListViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each video's title is T- plus its id, and its owner's name is u plus the owner id, which the
     * list shows as the video's user name.
     */
    private fun video(id: String, owner: Long, seconds: Int) = YoutubeVideo.newBuilder().setId(id).setTitle("T-$id")
        .setDuration(seconds).setUser(YoutubeUser.newBuilder().setId(owner).setName("u$owner"))

    /**
     * Both playlists mark v2 as the playing video and allow five videos; only round, operate and
     * the videos differ between the create and remove messages.
     */
    private fun playlist(round: Int, operate: YoutubePlaylistOperate, vararg videos: YoutubeVideo.Builder) =
        Message10113.newBuilder().setCode(1000).setRound(round).setOperate(operate)
            .setUser(YoutubeUser.newBuilder().setId(7).setName("Host"))
            .setPlaylist(YoutubePlaylist.newBuilder().setVideoId("v2").setStatus(1).setMaxVideoNum(5)
                .addAllVideos(videos.map { it.build() })).build().toByteArray()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6108; token = "t6108" })
        val login = Message10000.newBuilder().setCode(1000).setUser(UserModel.newBuilder().setUserid(6108))
            .setRoom(RoomView.newBuilder().setRoomid(81).setName("Movie room")).build()
        // room/10000.bin answers the room login with room 81 named Movie room, and the folder
        // room/10000 holds the message sent after that answer.
        File(folder.root, "room/10000").mkdirs()
        File(folder.root, "room/10000.bin").writeBytes(login.toByteArray())
        // The host opens watching together as we come in; a removal is answered with the new list.
        File(folder.root, "room/10000/10113.bin").writeBytes(playlist(1, YoutubePlaylistOperate.YoutubePlaylistCreate,
            video("v1", 6108, 3725), video("v2", 7, 125), video("v3", 7, -10)))
        File(folder.root, "room/10113.bin").writeBytes(playlist(2, YoutubePlaylistOperate.YoutubePlaylistRemove,
            video("v2", 7, 125), video("v3", 7, -10)))
        LocalServer.start(folder.root)
    }

    @After
    fun stop() = LocalServer.stop()

    /**
     * Unlike await in the other tests, this returns nothing and does not fail on timeout; the
     * assertions that follow report a missed deadline.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theQueueIsListedAndARemovalComesBackFromTheRoom() {
        val service = Robolectric.setupService(RoomService::class.java)
        service.observer.enterRoomWithMicMode(RoomLoginModel(81).apply { ip = "ws://room.example" })
        idleUntil { RoomStateStore.roomNameLive.value == "Movie room" }

        val model = YouTubeVideoListViewModel()
        idleUntil { model.listState.value.videos.size == 3 }
        val list = model.listState.value
        assertEquals(listOf("v1", "v2", "v3"), list.videos.map { it.id })
        // 3725 s is 1 h 2 min 5 s, shown as 01:02:05; 125 s has no hours and shows as 02:05; the
        // negative -10 shows as 00:00.
        assertEquals(listOf("01:02:05", "02:05", "00:00"), list.videos.map { it.durationText })
        // Only v2 is marked because the playlist's videoId is v2.
        assertEquals(listOf(false, true, false), list.videos.map { it.isCurrent })
        assertEquals(listOf("u6108", "u7", "u7"), list.videos.map { it.userName })
        // Three queued videos against the playlist's maxVideoNum of 5.
        assertEquals(3 to 5, list.currentCount to list.maxCount)
        assertEquals(null, model.resolvePlayerLimit())

        model.removeVideo("v1")
        idleUntil { model.listState.value.videos.size == 2 }
        assertEquals(listOf("v2", "v3"), model.listState.value.videos.map { it.id })
        // After v1 is removed, v2 stays marked current because the new playlist still names v2.
        assertEquals(listOf(true, false), model.listState.value.videos.map { it.isCurrent })
    }
}
