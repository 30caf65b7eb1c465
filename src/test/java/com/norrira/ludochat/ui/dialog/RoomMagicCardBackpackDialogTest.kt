/*
 * Follows a tap on a seated user's head through the user card to the magic card backpack. It
 * checks that the backpack names that user and shows its status text. The backpack is a view in
 * the room's hierarchy, not a dialog, so it is found by a depth-first search from the root view. A
 * view counts as shown only when it and each parent up to the backpack are visible.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.UserModel
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * In a room entered from the hall, the user card of a seated user opens the magic card
 * backpack for that user, which asks the server for the player's cards and, holding none, shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomMagicCardBackpackDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theUserCardOpensTheMagicCardBackpackForThatUser() {
        // The seated user from the file's description is built with setHasmic(2); child 1 of the
        // seat list below is the seat that gets tapped.
        val other = UserModel.newBuilder().setUserid(6102).setName("Other one").setHasmic(2).build()
        val room = RoomOpen.enter(folder.newFolder(), other).requireView()
        // Robolectric leaves the window's visibility GONE, and marking it visible lets the seats
        // bind their data.
        room.rootView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val seat = room.findViewById<RecyclerView>(R.id.rvRoomMic)!!.getChildAt(1)
        seat.findViewById<View>(R.id.room_mic_item_head)!!.performClick()
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.flMagicCard) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.flMagicCard)!!.performClick()

        var panel: RoomMagicCardBackpackDialog? = null
        // Polls both for the backpack to be attached and for its status text to be visible all the
        // way up to it. An attached backpack alone does not end the wait.
        RoomOpen.waitFor {
            panel = find(room.rootView)
            panel?.findViewById<View>(R.id.tvPageStatus)?.let { shownIn(it, panel!!) } == true
        }
        assertNotNull(panel)
        assertEquals(View.VISIBLE, panel!!.visibility)
        assertEquals("Other one", panel!!.findViewById<TextView>(R.id.tvMagicPackTo)!!.text.toString())
        // The answer came: the list shows its empty state.
        assertTrue(shownIn(panel!!.findViewById<View>(R.id.tvPageStatus)!!, panel!!))
    }

    /**
     * Walks up from view through its parents and returns false at the first one that is not
     * VISIBLE. It returns true only if the walk reaches top itself, so a view outside top, or a
     * detached view, gives false.
     */
    private fun shownIn(view: View, top: View): Boolean {
        var v: View? = view
        while (v != null && v !== top) {
            if (v.visibility != View.VISIBLE) return false
            v = v.parent as? View
        }
        return v === top
    }

    /**
     * Depth-first search that checks each view before its children. It returns the first
     * RoomMagicCardBackpackDialog it meets, or null if there is none.
     */
    private fun find(view: View): RoomMagicCardBackpackDialog? {
        if (view is RoomMagicCardBackpackDialog) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
