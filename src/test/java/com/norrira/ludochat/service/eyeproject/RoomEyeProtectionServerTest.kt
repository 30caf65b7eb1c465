package com.norrira.ludochat.service.eyeproject

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.EyeProtectionSwitchAction
import com.norrira.ludochat.ui.dialog.RoomMoreActionDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.ShadowBoundServices
import java.util.Locale
import java.util.TimeZone
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * In a room entered from the hall, eye protection switched on from the room's "more" menu tints the
 * room page; a timed schedule turns it on, a hand switch holds for the day over the clock's ticks, and a change of
 * time zone lets the schedule rule again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomEyeProtectionServerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
        LocalServer.stop()
    }

    private val tinted = Color.argb(128, 0, 0, 0)

    /** The colour of the mask laid over the room page (clear when there is none). */
    private fun mask(room: LiveRoomFragment): Int {
        val mask = room.requireView().findViewById<View>(R.id.room_eye_protection) ?: return Color.TRANSPARENT
        return (mask.background as ColorDrawable).color
    }

    @Test
    fun theMoreMenusSwitchTintsTheRoomAndTheScheduleRulesAfterAZoneChange() {
        val room = RoomOpen.enter(folder.newFolder())
        assertEquals(Color.TRANSPARENT, mask(room))
        room.requireView().findViewById<View>(R.id.iv_more)!!.performClick()
        RoomOpen.waitFor { ShadowDialog.getLatestDialog() is RoomMoreActionDialog }
        val actions = (ShadowDialog.getLatestDialog() as RoomMoreActionDialog).headerAdapter
        actions.onItemClickListener!!.onItemClick(actions, null, actions.data.indexOfFirst { it is EyeProtectionSwitchAction })
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.recycler_eye_protection) != null }
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_eye_protection)!!
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(0).performClick()
        RoomOpen.waitFor { mask(room) == tinted }
        assertEquals(tinted, mask(room))
        assertTrue(RoomEyeProtectionServer.getEyeInfo().eyeOpen)

        // A timed schedule; the hand switch then holds over the clock's ticks until the time zone changes.
        RoomEyeProtectionServer.updateEyeProtection(true, "00:00", "23:59")
        RoomEyeProtectionServer.applyEyeOpen(false)
        RoomOpen.waitFor { mask(room) == Color.TRANSPARENT }
        val tick = Intent(Intent.ACTION_TIME_TICK)
        room.requireContext().sendBroadcast(tick)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RoomEyeProtectionServer.getEyeInfo().eyeOpen)
        assertEquals(Color.TRANSPARENT, mask(room))

        TimeZone.setDefault(TimeZone.getTimeZone(if (zone.id == "Asia/Tokyo") "Europe/Paris" else "Asia/Tokyo"))
        room.requireContext().sendBroadcast(tick)
        RoomOpen.waitFor { mask(room) == tinted }
        assertTrue(RoomEyeProtectionServer.getEyeInfo().eyeOpen)
        assertEquals(tinted, mask(room))

        // Under an Arabic locale the clock's digits are not ASCII; the schedule rules all the same.
        RoomEyeProtectionServer.applyEyeOpen(false)
        RoomOpen.waitFor { mask(room) == Color.TRANSPARENT }
        Locale.setDefault(Locale("ar"))
        RoomEyeProtectionServer.updateEyeProtection(true, "00:00", "23:59")
        RoomOpen.waitFor { mask(room) == tinted }
        assertEquals(tinted, mask(room))
    }
}
