/*
 * Before every test, start signs in user 6102 and has LocalServer serve a successful login reply
 * (code 1000) for room 77, "Tea room". The test creates RoomService through Robolectric, enters
 * the room through its observer, and waits on RoomStateStore for the room's name. It then sends a
 * text through MineLorManager and waits for that text in the chat messages. stop shuts the server
 * down after each test.
 */
package com.norrira.ludochat.service

import android.os.Looper
import app.game.ServiceRegistry
import app.room.RoomRepo
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.proto.Message10000
import com.norrira.proto.RoomView
import com.norrira.proto.UserModel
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
 * Entering a room opens its session and logs into it over the room
 * socket; the login reply names the room, and a text sent in the room comes back into the room's
 * chat from the sender.
 */
@RunWith(RobolectricTestRunner::class)
class RoomServiceObserverTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6102; token = "t6102" })
        val reply = Message10000.newBuilder().setCode(1000).setUser(UserModel.newBuilder().setUserid(6102))
            .setRoom(RoomView.newBuilder().setRoomid(77).setName("Tea room")).build()
        File(folder.root, "room").mkdirs()
        File(folder.root, "room/10000.bin").writeBytes(reply.toByteArray())
        LocalServer.start(folder.root)
    }

    @After
    fun stop() {
        LocalServer.stop()
    }

    /**
     * Polls for up to 10 seconds, draining the main looper every 10 ms. It returns quietly on
     * timeout, leaving the failure to the asserts.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theRoomIsEnteredAndItsChatComesBack() {
        // The room service runs the observer, as Android creates it for the room.
        val service = Robolectric.setupService(RoomService::class.java)
        service.observer.enterRoomWithMicMode(RoomLoginModel(77).apply { ip = "ws://room.example" })
        idleUntil { RoomStateStore.roomNameLive.value == "Tea room" }
        assertEquals("Tea room", RoomStateStore.roomNameLive.value)
        // Once the login completes, the platform's session holds room 77.
        assertEquals(77L, RoomRepo.platform!!.session!!.roomId)

        MineLorManager.getInstance().sendTextMessage("hello")
        idleUntil { RoomStateStore.chatMessages.any { it.textMessage?.message == "hello" } }
        // single also fails if the text came back more than once.
        val said = RoomStateStore.chatMessages.single { it.textMessage?.message == "hello" }
        // The echoed message carries the signed-in user, 6102, as its sender.
        assertEquals(6102L, said.from!!.uid)
    }
}
