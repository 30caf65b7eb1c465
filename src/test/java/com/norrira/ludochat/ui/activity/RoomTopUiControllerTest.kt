package com.norrira.ludochat.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J-ROOM-TOPBAR: the room's top bar finds its close, share and more-menu views in the room layout,
 * and a challenge not yet accepted lights the more-menu badge until it is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class RoomTopUiControllerTest {

    @Test
    fun theTopBarShowsTheMoreMenuBadgeForAPendingChallenge() {
        val room = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LiveRoomFragment()
        fragment._binding = RoomLayoutRoomBinding.inflate(LayoutInflater.from(room))
        room.setContentView(fragment.getRoomBinding().root)
        val controller = RoomTopUiController(fragment)
        controller.initView()

        val top = fragment.getRoomBinding().llRoomTop
        val badge = top.findViewById<View>(R.id.ivMoreActionRed)!!
        controller.showChallengeDialog(false)
        assertEquals(View.VISIBLE, badge.visibility)

        controller.showChallengeDialog(null)
        assertEquals(View.GONE, badge.visibility)
    }
}
