package com.norrira.ludochat.view

import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.RoomDelayStatusMsgDetailReply
import com.norrira.proto.RoomDelayStatusMsgReply
import com.norrira.proto.RoomMemberTaskBonusCardReply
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
 * The member group's growth bonus tip: ten seconds after a member enters a room from the hall,
 * the room's delayed status with a bonus card shows the tip and, for a member, the challenge tip
 * in the chat; the tip's close button hides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class GrowthBonusTipViewTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theRoomStatusShowsTheTipAndCloseHidesIt() {
        val data = folder.newFolder()
        File(data, "http/api.RoomCommunal").mkdirs()
        File(data, "http/api.RoomCommunal/GetRoomStatusMsgWithDelayTenSeconds.bin").writeBytes(
            RoomDelayStatusMsgReply.newBuilder().setCode(200).setData(
                RoomDelayStatusMsgDetailReply.newBuilder().setRoomMemberChallengeCountdown(60)
                    .setBonusCardReply(RoomMemberTaskBonusCardReply.newBuilder().setBonusCardValue(2).setCountdown(30))
            ).build().toByteArray()
        )
        val room = RoomOpen.enter(data, 3)
        val tip = room.requireView().findViewById<View>(R.id.growthBonusTipView)!!
        // The status is asked for ten seconds after the room resumes, beyond one wait.
        repeat(2) { RoomOpen.waitFor { tip.visibility == View.VISIBLE && RoomStateStore.chatMessages.any { it.type == 30 } } }
        assertEquals(View.VISIBLE, tip.visibility)
        assertTrue(RoomStateStore.chatMessages.any { it.type == 30 })

        tip.findViewById<View>(R.id.ivClose)!!.performClick()
        RoomOpen.waitFor { tip.visibility == View.GONE }
        assertEquals(View.GONE, tip.visibility)
    }
}
