package com.norrira.ludochat.view.h5

import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import app.session.UserManager
import app.util2.AppContextHolder
import com.norrira.games.base.R
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ui.activity.RoomFunCenterUIController
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.yallagames.main.TempActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J-ROOM-H5GAMES: a game page in the room's game panel that fails to start, or never says it has
 * loaded, is told to the player and reported to its opener as failed; what the game spends comes
 * off the player's coins or diamonds, never below zero, and the page signs in with the room token.
 */
@RunWith(RobolectricTestRunner::class)
class H5GameJavaScriptHandlerTest {

    /** What the opener of the game heard: true when the game failed. */
    private val closes = mutableListOf<Boolean>()

    private lateinit var bridge: H5GameJavaScriptHandler

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        UserManager.getInstance().login(LoginInfo().apply { id = 6109; token = "t6109" })
        val room = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val fragment = LiveRoomFragment()
        fragment._binding = RoomLayoutRoomBinding.inflate(LayoutInflater.from(room))
        room.setContentView(fragment.getRoomBinding().root)
        val panel = RoomFunCenterUIController(fragment)
        panel.initView()
        panel.loadGameUrl("http://127.0.0.1/game.html") { closes += it }
        val page = fragment.getRoomBinding().roomWebViewWrapper.bind.roomWebGame
        bridge = shadowOf(page).getJavascriptInterface("android") as H5GameJavaScriptHandler
        // Toasts go up 50 ms after they are asked for, and the same text is held back for 500 ms.
        idle(1000)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun lastToast(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!.text.toString()

    @Test
    fun aGameThatCannotStartIsToldAndReportedFailed() {
        bridge.successload(1012)
        idle(100)
        assertEquals("Room cant start game", lastToast())
        assertEquals(listOf(true), closes)
    }

    @Test
    fun aGameThatNeverLoadsTimesOut() {
        idle(13_000)
        assertEquals(emptyList<Boolean>(), closes)
        idle(1_100)
        assertEquals("Room load game failed", lastToast())
        assertEquals(listOf(true), closes)
    }

    @Test
    fun whatTheGameSpendsComesOffTheBalanceAndItSignsInWithTheRoomToken() {
        AccountManager.addCoinV2(AccountManager.selfUid, 100)
        AccountManager.addDiamondV2(AccountManager.selfUid, 200)
        idle(10)
        bridge.balanceChangeNotify("""{"type":1,"costValue":30}""")
        bridge.balanceChangeNotify("""{"type":2,"costValue":500}""")
        idle(10)
        assertEquals(70L, AccountManager.getSelfGoldLive().value)
        assertEquals(0L, AccountManager.getSelfDiamondLive().value)
        assertEquals("t6109", JSONObject(bridge.getInfo()).getString("roomtoken"))
        assertTrue(closes.isEmpty())
    }
}
