/*
 * Checks that a PK started from CreatePKDialog opens in the room, and that a second dialog then
 * refuses to start another one. The setup logs user 6104 in, writes a login reply for room 79 and
 * a PK reply owned by 6104 ("Mona") into room/, and starts LocalServer on that folder. The test
 * starts RoomService, enters room 79 and waits for the login to land in RoomStateStore. Only then
 * does it open the dialogs, since the PK state is read from GameManager through pk().
 */
package com.norrira.ludochat.ui.dialog

import android.os.Looper
import android.widget.TextView
import com.norrira.games.base.R
import androidx.fragment.app.Fragment
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message10000
import com.norrira.proto.Message10093
import com.norrira.proto.RoomView
import com.norrira.proto.UserModel
import com.norrira.yallagames.main.TempActivity
import java.io.File
import java.time.Duration
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starting a PK from its dialog sends it over the room socket and the room's
 * reply opens the PK; while it is open, the dialog starts no second one and names its owner.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePKDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        // The logged-in id 6104 matches the user in both canned replies, so the PK that opens is
        // this user's own.
        UserManager.getInstance().login(LoginInfo().apply { id = 6104; token = "t6104" })
        val login = Message10000.newBuilder().setCode(1000).setUser(UserModel.newBuilder().setUserid(6104))
            .setRoom(RoomView.newBuilder().setRoomid(79).setName("PK room")).build()
        val pk = Message10093.newBuilder().setCode(1000).setStatus(1).setUserid(6104).setUsername("Mona")
            .setPkid("pk-1").setLefttime(300).build()
        File(folder.root, "room").mkdirs()
        File(folder.root, "room/10000.bin").writeBytes(login.toByteArray())
        File(folder.root, "room/10093.bin").writeBytes(pk.toByteArray())
        // Started after the reply files are written, so the first room request already finds them.
        LocalServer.start(folder.root)
    }

    @After
    fun stop() {
        LocalServer.stop()
    }

    /**
     * Polls for up to 10 s, running the main looper and then sleeping 10 ms so that socket threads
     * can deliver. On a timeout it returns quietly and the next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Null while no PK game is registered, which is why callers compare isOpen() with true.
     */
    private fun pk() = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)

    @Test
    fun aStartedPkOpensAndBlocksASecond() {
        val service = Robolectric.setupService(RoomService::class.java)
        service.observer.enterRoomWithMicMode(RoomLoginModel(79).apply { ip = "ws://room.example" })
        // Proves the login reply arrived (the room name comes from it) before any PK is attempted.
        idleUntil { RoomStateStore.roomNameLive.value == "PK room" }
        assertFalse(pk()?.isOpen() == true)

        val activity = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val host = Fragment()
        // Committed at once so the dialog gets a host fragment that is already added.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val first = CreatePKDialog(activity, host)
        first.show()
        shadowOf(Looper.getMainLooper()).idle()
        first.binding.rb5.performClick()
        first.binding.tvStart.performClick()
        // The 10093 reply should open the PK and close the first dialog.
        idleUntil { pk()?.isOpen() == true }
        assertFalse(first.isShowing)
        assertEquals("pk-1", pk()!!.pkid)

        val second = CreatePKDialog(activity, host)
        second.show()
        shadowOf(Looper.getMainLooper()).idle()
        // With a PK running, the second dialog opens with the same option already checked.
        assertTrue(second.binding.rb5.isChecked)
        // The count is taken before the tap, so exactly one new toast can be checked for
        // afterwards.
        val toasts = ShadowToast.shownToastCount()
        second.binding.tvStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(second.isShowing)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // tv_toast belongs to the games base R imported above, the layout of the custom toast
        // view. The text must name Mona, the PK's owner from the 10093 reply.
        val said = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!.text.toString()
        assertTrue(said, said.contains("Mona"))
    }
}
