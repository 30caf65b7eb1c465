/*
 * Runs the lottery dialog against a local server that replays recorded room-socket replies from a
 * temporary folder. The setup logs a user in, writes the login reply and the draw reply as files
 * named by their heads, and starts the server on that folder. The test then enters room 78 through
 * a RoomService and waits until the room's name reaches RoomStateStore before it builds the dialog
 * on a host fragment. Picks go through real item clicks on laid-out lists. The result is read back
 * from the room's chat messages, so the room must be entered before the dialog is used.
 */
package com.norrira.ludochat.ui.dialog

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.Message10000
import com.norrira.proto.Message10085
import com.norrira.proto.RoomView
import com.norrira.proto.UserModel
import com.norrira.yallagames.main.TempActivity
import java.io.File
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

/**
 * The lottery dialog keeps Save off until a winner type and a count are both
 * picked; Save then starts the draw over the room socket, and the room's reply shows in its chat.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryCreateDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        // The logged-in id 6103 is the same user id that both recorded replies carry.
        UserManager.getInstance().login(LoginInfo().apply { id = 6103; token = "t6103" })
        val login = Message10000.newBuilder().setCode(1000).setUser(UserModel.newBuilder().setUserid(6103))
            .setRoom(RoomView.newBuilder().setRoomid(78).setName("Draw room")).build()
        val draw = Message10085.newBuilder().setCode(1000).setTotal(3).setUserType(2)
            .setUser(UserModel.newBuilder().setUserid(6103).setName("host")).build()
        File(folder.root, "room").mkdirs()
        File(folder.root, "room/10000.bin").writeBytes(login.toByteArray())
        File(folder.root, "room/10085.bin").writeBytes(draw.toByteArray())
        // The server serves the folder written above; stop() below shuts it down after each test.
        LocalServer.start(folder.root)
    }

    @After
    fun stop() {
        LocalServer.stop()
    }

    /**
     * Drains the main looper and sleeps 10 ms a round until done() holds or 10 seconds pass, which
     * gives the local server's replies wall-clock time to arrive. On timeout it returns silently,
     * so each caller has to assert on its own afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Scrolls to the position, then measures the list and lays it out by hand at 1000 by 2000 so
     * that a view holder exists for that position. Without the layout,
     * findViewHolderForAdapterPosition returns null and the !! throws. The click goes through the
     * item view like a tap, and the idle runs whatever the click posts.
     */
    private fun pick(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun saveStartsTheDrawOnlyWithBothChoices() {
        val service = Robolectric.setupService(RoomService::class.java)
        // Enters room 78, the room id in the recorded login reply; the wait below ends once that
        // reply's name, Draw room, reaches the store.
        service.observer.enterRoomWithMicMode(RoomLoginModel(78).apply { ip = "ws://room.example" })
        idleUntil { RoomStateStore.roomNameLive.value == "Draw room" }

        val activity = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val dialog = LotteryCreateDialog(activity, host)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // Save starts disabled and stays disabled after only the winner type at position 1 is
        // picked. It turns on once a count at position 2 is picked as well.
        assertFalse(dialog.binding.tvSave.isEnabled)
        pick(dialog.binding.rvLotteryOption, 1)
        assertFalse(dialog.binding.tvSave.isEnabled)
        pick(dialog.binding.rvLotteryNumOption, 2)
        assertTrue(dialog.binding.tvSave.isEnabled)

        dialog.binding.tvSave.performClick()
        // Waits for the chat entry of type 23 built from the draw reply. single() below also fails
        // if more than one such entry arrived. Its total 3 and user type 2 come from the recorded
        // reply, so they show that the reply reached the chat, not which options were picked.
        idleUntil { RoomStateStore.chatMessages.any { it.type == 23 } }
        assertFalse(dialog.isShowing)
        val entry = RoomStateStore.chatMessages.single { it.type == 23 }
        assertEquals(3, entry.lotteryMessage!!.total)
        assertEquals(2, entry.lotteryMessage!!.userType)
    }
}
