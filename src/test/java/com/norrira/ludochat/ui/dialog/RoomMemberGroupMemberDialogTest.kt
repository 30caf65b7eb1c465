/*
 * Checks the member's growth page end to end. A stored reply file feeds the team home page call,
 * the room is entered and the growth tip is tapped. The test then polls until the dialog has bound
 * that reply, and reads the growth total, a task row with its score and speed-up, and, after
 * switching the pager, the challenge task.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.AccelerateRly
import com.norrira.proto.ChallengeModelRly
import com.norrira.proto.RoomMemberTeamHomePageReply
import com.norrira.proto.RoomMemberTeamPageDtoRly
import com.norrira.proto.TeamGrownDetailDtoRly
import com.norrira.yallagames.HallStart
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
 * As a member: in a room entered from the hall, a tap on the growth bonus tip
 * opens the member group's home page, which shows the growth, the daily tasks with their scores
 * and speed-up, and the challenge task of the room gateway's team home page reply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomMemberGroupMemberDialogTest {

    /**
     * A fresh folder for each test, deleted afterwards by the rule, holds the reply files that
     * this test writes.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs after the test even when it fails, so the local server does not stay up into the next
     * test.
     */
    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theTipOpensTheMembersHomePage() {
        val data = folder.newFolder()
        // The reply file sits in a directory named after the service, with the method name as the
        // file name, and that directory must exist before writeBytes.
        File(data, "http/rpcroommembercenter.RoomMemberCenter").mkdirs()
        // Each number here is checked on screen below: grownTotalScore 1234 as the growth value,
        // getScore 20 of maxScore 50 as "20 / 50", accelerateValue 2 as "x2", and the challenge's
        // task name on the pager's second page.
        File(data, "http/rpcroommembercenter.RoomMemberCenter/RoomMemberTeamHomePage.bin").writeBytes(
            RoomMemberTeamHomePageReply.newBuilder().setCode(200).setData(
                RoomMemberTeamPageDtoRly.newBuilder().setGrownTotalScore(1234).setFLevel(2).setNeedScore(66)
                    .addDetailDtos(TeamGrownDetailDtoRly.newBuilder().setFType(2).setMaxScore(50).setGetScore(20)
                        .setFDesc("Chat in the room"))
                    .setAccelerate(AccelerateRly.newBuilder().setAccelerateValue(2).setCountDown(90))
                    .setIsOpenChallenge(true).setChallengeModel(ChallengeModelRly.newBuilder().setChallengeState(2)
                        .setCountDown(600).setTaskName("Send ten roses").setProgressValue(3))
            ).build().toByteArray()
        )
        // The reply is written before entering, so it is in place when the room asks for it.
        val room = RoomOpen.enter(data, 3)
        // The tap only opens the page; what it shows arrives later, hence the polling below.
        room.requireView().findViewById<View>(R.id.clPanelGrowthBonus)!!.performClick()

        // Kept outside the lambda so that the dialog found by the last poll can be used after the
        // wait.
        var page: RoomMemberGroupMemberDialog? = null
        RoomOpen.waitFor {
            // The page is looked up among the room fragment's child fragments; until it is added,
            // page stays null and the condition is false.
            page = room.childFragmentManager.fragments.filterIsInstance<RoomMemberGroupMemberDialog>().firstOrNull()
            // Waiting for the bound total, not just the dialog, keeps the assertions from reading
            // the layout before the reply has filled it.
            page?.view?.findViewById<TextView>(R.id.tvGrowthValue)?.text?.toString() == "1234"
        }
        val view = page!!.requireView()
        assertEquals("1234", view.findViewById<TextView>(R.id.tvGrowthValue)!!.text.toString())
        // one daily task row: its description, its name (from fType 2) and its score
        val task = "|Chat in the room|${page!!.getString(R.string.room_member_task2)}|20 / 50|"
        // The task row may bind after the total, so it is waited for on its own; the bars around
        // each text match it as a whole entry of the texts that HallStart.texts joins.
        RoomOpen.waitFor { task in HallStart.texts(view) }
        // The full screen text is the failure message, so a miss shows what was on screen instead.
        assertTrue(HallStart.texts(view), task in HallStart.texts(view) && "|x2|" in HallStart.texts(view))
        // The pager's second page holds the challenge task; switching without a smooth scroll
        // changes the page at once.
        view.findViewById<ViewPager2>(R.id.viewPager2)!!.setCurrentItem(1, false)
        RoomOpen.waitFor { "|Send ten roses|" in HallStart.texts(view) }
        assertTrue("|Send ten roses|" in HallStart.texts(view))
    }
}
