package com.norrira.ludochat.ui.activity

import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The room's top bar finds its close, share and more-menu views in the room layout,
 * and a challenge not yet accepted lights the more-menu badge until it is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomTopUiControllerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theTopBarShowsTheMoreMenuBadgeForAPendingChallenge() {
        val fragment = RoomOpen.enter(folder.newFolder())
        val controller = fragment.getUiControllerMediator().findController(RoomTopUiController::class.java)!!

        val top = fragment.getRoomBinding().llRoomTop
        val badge = top.findViewById<View>(R.id.ivMoreActionRed)!!
        controller.showChallengeDialog(false)
        assertEquals(View.VISIBLE, badge.visibility)

        controller.showChallengeDialog(null)
        assertEquals(View.GONE, badge.visibility)
    }
}
