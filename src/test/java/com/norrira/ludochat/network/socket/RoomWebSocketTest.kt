/*
 * Both tests serve canned room replies from a temporary folder. The first writes a login reply to
 * room/10000.bin and starts LocalServer on that folder. It then logs the socket into room 77 and
 * pumps the main looper until the refusal event arrives. The second nests a chat message under
 * room/10000 and enters the room through RoomOpen. RoomWebSocket is a singleton, so stop
 * disconnects it and stops the server after each test.
 */
package com.norrira.ludochat.network.socket

import android.os.Looper
import app.game.ServiceRegistry
import com.norrira.games.user.data.LoginInfo
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.ludochat.model.RoomLoginModel
import app.eventbus.EventBus2
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message10000
import com.norrira.proto.RoomView
import com.norrira.proto.UserModel
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.Message10005
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import org.robolectric.annotation.Config
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The room socket connects to the room's address and logs into the room; a refused
 * login reply (head 10000, code 1055: wrong password) goes to its case, which reports the refusal
 * and leaves the room's state as it was; in a room entered from the hall, a chat message that the
 * room socket delivers shows in the room's chat.
 */
@RunWith(RobolectricTestRunner::class)
class RoomWebSocketTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The room login needs a signed-in user, and 6102 is the same id the canned reply names.
     */
    private fun login() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6102; token = "t6102" })
    }

    @After
    fun stop() {
        RoomWebSocket.getInstance().disconnect()
        LocalServer.stop()
    }

    private fun enter(code: Int) {
        login()
        val reply = Message10000.newBuilder().setCode(code)
            .setUser(UserModel.newBuilder().setUserid(6102))
            .setRoom(RoomView.newBuilder().setRoomid(77).setName("Tea room")).build()
        File(folder.root, "room").mkdirs()
        File(folder.root, "room/10000.bin").writeBytes(reply.toByteArray())
        LocalServer.start(folder.root)
        // Logs in to room 77, the room id the canned reply carries.
        RoomWebSocket.getInstance().login(RoomLoginModel(77).apply { ip = "ws://room.example" })
    }

    /**
     * Polls for up to 10 seconds, running queued main-looper work every 10 ms. On timeout it just
     * returns and leaves the failure to the asserts that follow.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aRefusedLoginLeavesTheRoomStateAlone() {
        // Seeded with values the refused reply must not replace, so any overwrite would show in
        // the asserts below.
        RoomStateStore.roomNameLive.value = "Old room"
        RoomStateStore.roomSequence.set(5)
        var refused: Any? = null
        // Records whatever is posted on room event "190"; the test only checks that something
        // arrived.
        EventBus2.observeRoom("190").observeForever { refused = it }
        enter(1055)
        idleUntil { refused != null }
        assertNotNull(refused)
        assertEquals("Old room", RoomStateStore.roomNameLive.value)
        assertEquals(5L, RoomStateStore.roomSequence.get())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
    fun aChatMessageTheRoomSocketDeliversShowsInTheRoom() {
        val data = folder.newFolder()
        File(data, "room/10000").mkdirs()
        // The code 1000 message names its sender and text, and the test looks only for the text.
        File(data, "room/10000/10005.bin").writeBytes(Message10005.newBuilder().setCode(1000)
            .setUser(UserModel.newBuilder().setUserid(100002).setName("Sami"))
            .setText("Welcome aboard").setMsgid("m1").build().toByteArray())
        val room = RoomOpen.enter(data)
        RoomOpen.waitFor { RoomOpen.listed(room.requireView(), "Welcome aboard") != null }
        val row = RoomOpen.listed(room.requireView(), "Welcome aboard")
        // The view's texts serve as the failure message.
        assertNotNull(HallStart.texts(room.requireView()), row)
    }
}
