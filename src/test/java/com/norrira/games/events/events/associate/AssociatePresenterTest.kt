/*
 * Exercises AssociatePresenter.queryLeagueUserState against either a local server or a loopback
 * port where nothing listens. The query helper logs in a tourist user and starts the query with
 * league 31. It then puts the callback's boolean into a queue while idling the main looper,
 * because the reply is posted there. After each test the server override is cleared and the local
 * server is stopped, so later tests reach their own server.
 */
package com.norrira.games.events.events.associate

import android.os.Looper
import com.norrira.games.user.data.LoginInfo
import app.session.UserManager
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import com.norrira.games.common.manager.ServerOverride

/**
 * The league page's user-state query stores the user's league state, a user who
 * cancelled the sign-up holds no league; an unreachable server reports the query failed.
 */
@RunWith(RobolectricTestRunner::class)
class AssociatePresenterTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Filled by the callback and drained by query. The capacity of 2 leaves room for a second
     * callback; add would throw on a third.
     */
    private val results = ArrayBlockingQueue<Boolean>(2)

    @After
    fun stop() {
        ServerOverride.set(null, null)
        LocalServer.stop()
    }

    /**
     * Each of up to 200 rounds idles the looper and then waits up to 100 ms on the queue, for
     * about 20 s in all. The first result taken returns straight out of query.
     */
    private fun query(presenter: AssociatePresenter): Boolean {
        val login = LoginInfo()
        login.id = 7201
        login.loginType = LoginInfo.LOGIN_TYPE_TOURIST
        login.token = "t7201"
        // The query runs for the logged-in user, so each call first logs in user 7201.
        UserManager.getInstance().login(login)
        presenter.queryLeagueUserState(31, 1, object : AssociatePresenter.QueryResultCallback {
            override fun onResult(success: Boolean) {
                results.add(success)
            }
        })
        // The reply is called back on the main thread, as on a device.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            results.poll(100, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aCancelledSignUpHoldsNoLeague() {
        val file = File(folder.root, "http/api/LeagueFacadeService/GetLeagueUserState.json")
        file.parentFile.mkdirs()
        // The served state names league 31 with state 2. The test expects the presenter to keep
        // season 4 but report league 0, so state 2 holds no league.
        file.writeText("{\"userState\":{\"leagueId\":31,\"seasonId\":4,\"state\":2},\"userMaxPrize\":{\"isShow\":false}}")
        // Started after the file is written, with the test folder as the served root.
        LocalServer.start(folder.root)
        val presenter = AssociatePresenter()

        assertEquals(true, query(presenter))
        assertEquals(0L, presenter.getUserInfo()?.leagueId)
        assertEquals(4L, presenter.getUserInfo()?.seasonId)
    }

    @Test
    fun anUnreachableServerFailsTheQuery() {
        // Binds a socket to a free loopback port and closes it at once through use, which leaves a
        // port that refuses connections.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Sends requests to that port, so the query fails and the callback gets false.
        ServerOverride.set("127.0.0.1:$closed", null)

        assertEquals(false, query(AssociatePresenter()))
    }
}
