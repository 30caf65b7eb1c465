package com.norrira.ludochat.view.h5

import android.os.Looper
import app.session.UserManager
import com.norrira.games.user.data.LoginInfo
import org.robolectric.Robolectric
import android.webkit.WebView
import android.widget.TextView
import app.util2.AppContextHolder
import com.norrira.games.base.R
import com.norrira.ludochat.AccountManager
import com.norrira.yallagames.main.TempActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J-ROOM-H5GAMES: an H5 game in the room is shown once its page says it loaded, a failed start is
 * told to the player and closes the game, and the coins or diamonds the game spends come off the
 * player's balance, never below zero; the page signs in with the player's room token.
 */
@RunWith(RobolectricTestRunner::class)
class H5GameJavaScriptHandlerTest {

    /** The room's game panel, as it answers the page's calls. */
    private val panel = mutableListOf<String>()

    private lateinit var bridge: H5GameJavaScriptHandler

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        UserManager.getInstance().login(LoginInfo().apply { id = 6109; token = "t6109" })
        val room = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val page = WebView(room)
        room.setContentView(page)
        page.loadUrl("http://127.0.0.1/game.html")
        // The test clock starts near zero, inside the toast's 500 ms repeat guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bridge = object : H5GameJavaScriptHandler(page) {
            override fun closeWebWebView() { panel += "close" }
            override fun showWebView() { panel += "show" }
            override fun loadError(code: Int) { panel += "error $code" }
        }
    }

    // Toasts go up 50 ms after they are asked for.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun lastToast(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!.text.toString()

    @Test
    fun aLoadedGameIsShownAndAFailedOneToldAndClosed() {
        bridge.successload(1000)
        idle()
        assertEquals(listOf("show"), panel)
        assertEquals(0, ShadowToast.shownToastCount())

        bridge.successload(1012)
        idle()
        assertEquals(listOf("show", "error 1012"), panel)
        assertEquals("Room cant start game", lastToast())

        bridge.successload(4321)
        idle()
        assertEquals("error 4321", panel.last())
        assertTrue(lastToast(), lastToast().startsWith("Unknow error") && lastToast().endsWith("4321"))
    }

    @Test
    fun whatTheGameSpendsComesOffTheBalanceAndItSignsInWithTheRoomToken() {
        AccountManager.addCoinV2(AccountManager.selfUid, 100)
        AccountManager.addDiamondV2(AccountManager.selfUid, 200)
        idle()
        bridge.balanceChangeNotify("""{"type":1,"costValue":30}""")
        bridge.balanceChangeNotify("""{"type":2,"costValue":500}""")
        idle()
        assertEquals(70L, AccountManager.getSelfGoldLive().value)
        assertEquals(0L, AccountManager.getSelfDiamondLive().value)

        val info = JSONObject(bridge.getInfo())
        assertEquals("t6109", info.getString("roomtoken"))
    }
}
