/*
 * Checks that the owner's tip leads to the hosted page alone. A hosted home page reply with two
 * finish entries is stored, the room is entered and the tip is tapped. The test waits until the
 * list inside the owner's dialog shows at least two rows, then checks the request log for any call
 * to the member page.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.ui.frag.RoomOwnerMemberGroupListFragment
import com.norrira.proto.RoomHostedPageDtoRly
import com.norrira.proto.RoomMemberTeamHostedHomePageReply
import com.norrira.proto.TeamGrownFinishDtoRly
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
 * As the owner: in his room entered from the hall, a tap on the growth bonus
 * tip opens the owner's member group home page (not the member's), whose first page lists today's
 * task counts from the room gateway's hosted home page reply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomOwnerMemberGroupDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theTipOpensTheOwnersHomePage() {
        val data = folder.newFolder()
        File(data, "http/rpcroommembercenter.RoomMemberCenter").mkdirs()
        // memberCount is 3 and there are two default finish entries; those two entries are what
        // the list's item count of at least two is checked against.
        File(data, "http/rpcroommembercenter.RoomMemberCenter/RoomMemberTeamHostedHomePage.bin").writeBytes(
            RoomMemberTeamHostedHomePageReply.newBuilder().setCode(200).setData(
                RoomHostedPageDtoRly.newBuilder().setMemberCount(3)
                    .addFinishMemberCount(TeamGrownFinishDtoRly.getDefaultInstance())
                    .addFinishMemberCount(TeamGrownFinishDtoRly.getDefaultInstance())
            ).build().toByteArray()
        )
        val room = RoomOpen.enter(data, 1)
        room.requireView().findViewById<View>(R.id.clPanelGrowthBonus)!!.performClick()

        var page: RoomOwnerMemberGroupDialog? = null
        var list: RecyclerView? = null
        // page and list are looked up again on every poll; the list exists only once the dialog
        // has added its list fragment as a child and that fragment has a view.
        RoomOpen.waitFor {
            page = room.childFragmentManager.fragments.filterIsInstance<RoomOwnerMemberGroupDialog>().firstOrNull()
            list = page?.childFragmentManager?.fragments?.filterIsInstance<RoomOwnerMemberGroupListFragment>()
                ?.firstOrNull()?.view?.findViewById(R.id.recycler_view)
            (list?.adapter?.itemCount ?: 0) >= 2
        }
        // The message lists every request that the local server received, which shows what was
        // called when no rows appear.
        assertTrue(LocalServer.requests().toString(), (list?.adapter?.itemCount ?: 0) >= 2)
        // No request may name RoomMemberTeamHomePage. The hosted call's name does not contain that
        // text, because "Hosted" falls inside it, so only the member page's call would count.
        assertEquals(0, LocalServer.requests().count { it.contains("RoomMemberTeamHomePage") })
    }
}
