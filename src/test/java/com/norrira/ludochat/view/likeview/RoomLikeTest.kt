package com.norrira.ludochat.view.likeview

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.view.likeview.diverge.LikeDivergeView
import com.norrira.proto.LikeRoomRequest
import com.norrira.proto.Message10090
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * In a room entered from the hall, a double tap on the room's open area (below the
 * seats; the like panel lies under the room's views) starts liking (LikeRoomRequest status 1 on
 * head 10090), further taps count and, once they stop, the count is reported (status 3); another
 * user's like push rises in the diverge view and its room count shows on the room top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomLikeTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun tapsLikeTheRoomAndAnotherUsersLikeShows() {
        val data = folder.newFolder()
        File(data, "room/10090").mkdirs()
        File(data, "room/10090/10090.bin").writeBytes(Message10090.newBuilder().setCode(1000).setRoomid(4242)
            .setUserid(200002).setUsername("Guest 2").setStatus(3).setNum(7)
            .setCount(Message10090.Count.newBuilder().setDay(1_000_000).setNum(321).setTs(1_003_600)).build().toByteArray())
        val root = RoomOpen.enter(data).requireView()
        val risen = mutableListOf<View>()
        root.findViewById<LikeDivergeView>(R.id.likeDivergeView).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { risen += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })

        tap(root, MotionEvent.ACTION_DOWN)
        tap(root, MotionEvent.ACTION_DOWN)
        RoomOpen.waitFor { LocalServer.roomRequests(10090).isNotEmpty() }
        repeat(3) {
            tap(root, MotionEvent.ACTION_DOWN)
            tap(root, MotionEvent.ACTION_UP)
        }
        RoomOpen.waitFor { LocalServer.roomRequests(10090).size == 2 }
        val sent = LocalServer.roomRequests(10090).map { LikeRoomRequest.parseFrom(it) }
        assertEquals(listOf(1 to 1, 3 to 3), sent.map { it.status to it.num })

        assertTrue(risen.isNotEmpty())
        val likeNum = root.findViewById<TextView>(R.id.tv_like_num)
        assertTrue(likeNum.text.toString(), likeNum.text.contains("321"))
        assertTrue(likeNum.isShown)
    }

    /** Taps go in without idling the main looper: the like animations would run its clock on past the 750 ms report. */
    private fun tap(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height * 0.6f, 0))
    }
}
