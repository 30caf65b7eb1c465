/*
 * Sends a room invite to a friend found through a stored chat. A chat session is written to the
 * database, then the share sheet and the friends page are opened and Salma's row is tapped. The
 * share dialog's send is checked by reading the room invite messages back from the database.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.database.DatabaseManager
import app.friends.dialog.RoomShareDialog
import app.session.UserManager
import app.util2.ViewUtils
import com.norrira.games.common.chat.entity.ChatMsg
import com.norrira.games.common.chat.entity.TextChatMsg
import com.norrira.games.friends.roomshare.RoomShareFragment
import com.norrira.games.service.entity.Player
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The room's share icon opens the share sheet; sharing to friends opens the share page with the
 * recent chat partners, and a partner's row opens the share dialog, whose send gives that friend the room invite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class ShareRoomDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theRoomIsSentToARecentChatPartner() {
        val room = RoomOpen.enter(folder.newFolder())
        // The share page is added to this activity's fragment manager, which is where it is looked
        // for below.
        val hall = room.requireActivity() as FragmentActivity
        // A chat with Salma (555) is on record, so she is among the recent partners.
        val chat = TextChatMsg()
        chat.setFromPlayer(Player().apply { idx = 555; nickName = "Salma"; faceUrl = "" })
        // The chat goes to the signed-in user's own idx, which makes it a chat between this user
        // and Salma.
        chat.setToPlayer(Player().apply { idx = UserManager.getInstance().basicInfo.idx; nickName = "Me"; faceUrl = "" })
        chat.setContent("hi")
        chat.setTime(System.currentTimeMillis())
        chat.setIncreaseId(1L)
        chat.setMsgId("m1")
        // The session row is written before the share page opens, so the page's list of recent
        // partners can include it.
        DatabaseManager.getInstance().database.chatSessionDao.insert(ChatMsg.createChatSessionDBModel(chat))

        room.requireView().findViewById<View>(R.id.ivShare)!!.performClick()
        // The share sheet is the latest dialog, and its friends option is waited for before it is
        // tapped.
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llShareFriends) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llShareFriends)!!.performClick()
        var row: View? = null
        RoomOpen.waitFor {
            // The share page is expected to be the last fragment added; until it is, the safe cast
            // gives null and the poll goes on.
            val page = hall.supportFragmentManager.fragments.lastOrNull() as? RoomShareFragment
            // listed looks in the page's view for the row that shows the name, giving null while
            // none does.
            row = page?.view?.let { RoomOpen.listed(it, "Salma") }
            row != null
        }
        // The failure message lists the hall's fragments, which shows what opened instead.
        assertNotNull(hall.supportFragmentManager.fragments.toString(), row)
        // Clears the fast-click guard so the row tap is not dropped for coming too soon after the
        // earlier taps.
        ViewUtils.resetFastClick()
        row!!.performClick()
        RoomOpen.waitFor { HallStart.showing(RoomShareDialog::class.java) != null }
        val dialog = HallStart.showing(RoomShareDialog::class.java)!!
        // The dialog shows the room's name, the same "Quiet Corner" that the room settings page
        // shows.
        assertEquals("Quiet Corner", dialog.roomNameView.text.toString())

        dialog.okButton.performClick()
        // Sending stores the invite as a message of type TYPE_ROOM_INVITE, and the poll waits for
        // the first one.
        RoomOpen.waitFor { invites().isNotEmpty() }
        val sent = invites()
        // Exactly one invite must be stored, addressed to idx 555, and its body must carry 4242;
        // the body is the failure message.
        assertEquals(1, sent.size)
        assertEquals(555, sent[0].toPeople)
        assertTrue(sent[0].body, sent[0].body.contains("4242"))
        // The dialog has closed after the send.
        assertFalse(dialog.isShowing)
    }

    /**
     * Reads every stored message of the room invite type, so an invite stored before the send
     * would count too.
     */
    private fun invites() =
        DatabaseManager.getInstance().database.chatMsgDao.getAllMsgByType(ChatMsg.TYPE_ROOM_INVITE)
}
