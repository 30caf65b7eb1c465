package com.norrira.ludochat.service.eyeproject

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.domain.config.CachePrefs
import app.util2.AppContextHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * J-ROOM-SETTINGS: eye protection switched on in a room tints the room right above its theme image
 * and is remembered for the next room; a timed schedule turns it on, a hand switch holds for the
 * day over the clock's ticks, and a change of time zone lets the schedule rule again.
 */
@RunWith(RobolectricTestRunner::class)
class RoomEyeProtectionServerTest {

    /** A room page as the live room lays it out: the theme image, then the seats above it. */
    class Room : YLBaseFragment() {
        override fun setView() = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            setView(FrameLayout(RuntimeEnvironment.getApplication()).apply {
                id = R.id.content_view
                addView(ImageView(context).apply { id = R.id.iv_room_theme })
                addView(View(context))
            })
            super.onCreate(savedInstanceState)
        }
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            RoomEyeProtectionServer.init(this)
        }
    }

    private val zone = TimeZone.getDefault()
    private val opened = mutableListOf<ActivityController<FragmentActivity>>()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        CachePrefs.eyeProtectionSp().writeValue("")
    }

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        TimeZone.setDefault(zone)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openRoom(): Room {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        opened += controller
        val room = Room()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, room).commitNow()
        idle()
        return room
    }

    /** The colour of the mask laid over the room (clear when there is none). */
    private fun mask(room: Room): Int {
        val content = room.requireView() as FrameLayout
        val mask = content.findViewById<View>(R.id.room_eye_protection) ?: return Color.TRANSPARENT
        assertEquals(1, content.indexOfChild(mask))
        return (mask.background as ColorDrawable).color
    }

    private val tinted = Color.argb(128, 0, 0, 0)

    @Test
    fun switchingOnTintsTheRoomAndIsRemembered() {
        val first = openRoom()
        assertEquals(Color.TRANSPARENT, mask(first))
        RoomEyeProtectionServer.applyEyeOpen(true)
        idle()
        assertEquals(tinted, mask(first))
        assertTrue(CachePrefs.eyeProtectionSp().readValue(), CachePrefs.eyeProtectionSp().readValue().contains("\"eyeOpen\":true"))

        opened.removeAt(0).pause().stop().destroy()
        val next = openRoom()
        assertTrue(RoomEyeProtectionServer.getEyeInfo().eyeOpen)
        assertEquals(tinted, mask(next))
        RoomEyeProtectionServer.applyEyeOpen(false)
        idle()
        assertEquals(Color.TRANSPARENT, mask(next))
    }

    @Test
    fun aHandSwitchHoldsOverTheScheduleUntilTheZoneChanges() {
        val room = openRoom()
        RoomEyeProtectionServer.updateEyeProtection(true, "00:00", "23:59")
        idle()
        assertEquals(tinted, mask(room))

        RoomEyeProtectionServer.applyEyeOpen(false)
        idle()
        assertEquals(Color.TRANSPARENT, mask(room))
        val tick = Intent(Intent.ACTION_TIME_TICK)
        room.requireContext().sendBroadcast(tick)
        idle()
        assertFalse(RoomEyeProtectionServer.getEyeInfo().eyeOpen)
        assertEquals(Color.TRANSPARENT, mask(room))

        TimeZone.setDefault(TimeZone.getTimeZone(if (zone.id == "Asia/Tokyo") "Europe/Paris" else "Asia/Tokyo"))
        room.requireContext().sendBroadcast(tick)
        idle()
        assertTrue(RoomEyeProtectionServer.getEyeInfo().eyeOpen)
        assertEquals(tinted, mask(room))
    }
}
