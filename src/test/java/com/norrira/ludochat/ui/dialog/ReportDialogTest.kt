package com.norrira.ludochat.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.games.common.manager.ServerOverride
import com.norrira.ludochat.R
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J-ROOM-ADMIN: the report dialog for a user opens with the eight user reasons, and a report without
 * a description is not sent and keeps the dialog open.
 */
@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {

    private lateinit var server: HttpServer
    private val reports = CopyOnWriteArrayList<String>()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            val body = String(ex.requestBody.readAllBytes())
            if (ex.requestURI.path.endsWith("/ludoroom/account/Report")) {
                reports.add(body)
            }
            val answer = "{\"code\":1000}".toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.write(answer)
            ex.close()
        }
        server.start()
        ServerOverride.set("127.0.0.1:" + server.address.port, null)
    }

    @After
    fun stop() {
        server.stop(0)
        ServerOverride.set(null, null)
    }

    @Test
    fun aUserReportWithoutADescriptionIsNotSent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // as the user card opens it for user 6102
        val dialog = ReportDialog(activity, host, 2, "6102", 3)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val reasons = dialog.findView<RecyclerView>(R.id.report_type_layout).adapter as BaseQuickAdapter<*, *>
        assertEquals(8, reasons.data.size)
        // a reason is picked (fraud, the third for a user), but no description is written
        reasons.onItemClickListener!!.onItemClick(reasons, null, 2)

        val submit = dialog.findView<View>(R.id.tv_report_submit)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        assertTrue(reports.isEmpty())
    }
}
