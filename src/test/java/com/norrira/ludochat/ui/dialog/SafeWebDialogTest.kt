package com.norrira.ludochat.ui.dialog

import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.util2.AppContextHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.SafeWebFloatingView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Closing a web page opened in the room (through the room's floating web button, which
 * it shrinks into) forgets its address, so the button no longer opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SafeWebDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun closingThePageForgetsWhatTheFloatingButtonKept() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val room = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LiveRoomFragment()
        fragment._binding = RoomLayoutRoomBinding.inflate(LayoutInflater.from(room))
        val floating = fragment.getRoomBinding().root.findViewById<SafeWebFloatingView>(R.id.safeWebFloatingView)!!
        fragment.safeWebFloatingView = floating
        val page = SafeWebDialog().apply { setLiveRoomFragment(fragment) }

        // The page shrinks into the room's floating web button, which keeps its address.
        floating.shrinkSafeWebDialog("https://127.0.0.1/page.html")
        idle()
        assertEquals("https://127.0.0.1/page.html", RoomStateStore.roomSloganLive.value)

        page.onCloseClick()
        idle()
        assertNull(RoomStateStore.roomSloganLive.value)
    }
}
