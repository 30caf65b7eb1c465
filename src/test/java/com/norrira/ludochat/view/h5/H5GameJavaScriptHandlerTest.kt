package com.norrira.ludochat.view.h5

import android.os.Looper
import android.widget.TextView
import app.session.UserManager
import com.norrira.games.base.R
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ui.activity.RoomFunCenterUIController
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.ShadowBoundServices
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import localserver.LocalServer
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In a room entered from the hall, a game page in the room's game panel that fails to start, or never
 * says it has loaded, is told to the player and reported to its opener as failed; what the game spends comes off the
 * player's coins or diamonds, never below zero, and the page signs in with the room token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class H5GameJavaScriptHandlerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    /** What the opener of the game heard: true when the game failed. */
    private val closes = mutableListOf<Boolean>()

    private lateinit var fragment: LiveRoomFragment

    /** Loads a game into the room's panel and hands back the bridge its page gets. */
    private fun load(): H5GameJavaScriptHandler {
        closes.clear()
        fragment.getUiControllerMediator().findController(RoomFunCenterUIController::class.java)!!
            .loadGameUrl("http://127.0.0.1/game.html") { closes += it }
        val page = fragment.getRoomBinding().roomWebViewWrapper.bind.roomWebGame
        return shadowOf(page).getJavascriptInterface("android") as H5GameJavaScriptHandler
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The texts of the toasts shown so far (the room shows its own too). */
    private fun toasts(): List<String> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { it.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() }

    @Test
    fun aGameThatCannotStartOrNeverLoadsFailsAndWhatItSpendsComesOffTheBalance() {
        fragment = RoomOpen.enter(folder.newFolder())
        // Toasts go up 50 ms after they are asked for, and the same text is held back for 500 ms.
        idle(1000)

        load()
        idle(14_000)
        assertEquals(emptyList<Boolean>(), closes)
        idle(1_100)
        assertTrue("Room load game failed" in toasts())
        assertEquals(listOf(true), closes)

        load().successload(1012)
        idle(100)
        assertTrue("Room cant start game" in toasts())
        assertEquals(listOf(true), closes)

        val bridge = load()
        val gold = AccountManager.getSelfGoldLive().value ?: 0L
        AccountManager.addCoinV2(AccountManager.selfUid, 100)
        idle(10)
        bridge.balanceChangeNotify("""{"type":1,"costValue":30}""")
        bridge.balanceChangeNotify("""{"type":2,"costValue":1000000000}""")
        idle(10)
        assertEquals(gold + 70L, AccountManager.getSelfGoldLive().value)
        assertEquals(0L, AccountManager.getSelfDiamondLive().value)
        assertEquals(UserManager.getInstance().getLoginInfo()!!.token, JSONObject(bridge.getInfo()).getString("roomtoken"))
        assertTrue(closes.isEmpty())
    }
}
