/*
 * Walks the owner's rename path. The more menu is opened and its settings action is fired through
 * the adapter's click listener, and the settings page is awaited in the activity's fragment
 * manager. The name row's dialog then takes a new name, and the test waits for the shown name to
 * change.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.ludochat.model.SettingRoomMoreAction
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.ui.frag.RoomSettingFragment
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
import org.robolectric.shadows.ShadowDialog

/**
 * The owner of a room entered from the hall opens the room's "more" menu from the
 * top bar; its settings entry opens the room settings page, which renames the room through the
 * room gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomMoreActionDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs even after a failed test, so the local server is stopped every time.
     */
    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theOwnersSettingsEntryRenamesTheRoom() {
        val room = RoomOpen.enter(folder.newFolder(), 1)
        // The menu is a dialog, so it is found through ShadowDialog's latest dialog and not among
        // the room's views.
        room.requireView().findViewById<View>(R.id.iv_more)!!.performClick()
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvMoreFeature) != null }
        // The adapter is cast with star types because only its data and click listener are used.
        val actions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvMoreFeature)!!.adapter as BaseQuickAdapter<*, *>
        // The listener is called directly with the position of the first SettingRoomMoreAction, so
        // the action's place in the menu does not matter; the view argument is null because no row
        // view is needed.
        actions.onItemClickListener!!.onItemClick(actions, null, actions.data.indexOfFirst { it is SettingRoomMoreAction })

        var settings: RoomSettingFragment? = null
        RoomOpen.waitFor {
            // The settings page is added to the activity's fragment manager, not to the room's
            // child manager, so it is searched for there.
            settings = room.requireActivity().supportFragmentManager.fragments.filterIsInstance<RoomSettingFragment>().firstOrNull()
            settings?.view != null
        }
        // The name row lives in the settings list adapter's header layout, not among its rows.
        val head = (settings!!.requireView().findViewById<RecyclerView>(R.id.rvSetting)!!.adapter as BaseQuickAdapter<*, *>).headerLayout
        val name = head.findViewById<TextView>(R.id.tv_room_name)!!
        // The name is checked before renaming, so the later wait proves a change and not a name
        // that was already set.
        assertEquals("Quiet Corner", name.text.toString())
        head.findViewById<View>(R.id.fl_room_name)!!.performClick()
        // Tapping the name row opens a dialog that holds the name field.
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etRoomName) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etRoomName)!!.setText("Early Birds")
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()

        // name was looked up before the rename, so the wait passes only once that same view shows
        // the new name.
        RoomOpen.waitFor { name.text.toString() == "Early Birds" }
        assertEquals("Early Birds", name.text.toString())
    }
}
