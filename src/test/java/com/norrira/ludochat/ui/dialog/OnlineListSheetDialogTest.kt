/*
 * Drives the online-users sheet in a room opened by RoomOpen.enter on a temporary folder of
 * recorded replies. The test rewrites those files between steps so that each later request gets a
 * different answer. Paging is reached by laying the list out tall enough that its end shows, and
 * search by calling the editor action directly on the search field. Results are read through the
 * list's adapter. A search puts a new adapter on the list, so the first adapter staying in place
 * proves that a blank term did nothing.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SearchOnlineUserModel
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.Message10003
import com.norrira.proto.Message10117
import com.norrira.proto.UserModel
import com.norrira.yallagames.ShadowBoundServices
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In a room entered from the hall, the people count opens the online-users sheet,
 * which lists the users of the room server's 10003 reply in their order, loads the next page from
 * the next reply, and searches by name through the 10117 reply; a blank search term is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class OnlineListSheetDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    /**
     * Builds users numbered from to to, each with id 200 + n, the name Guest n and a prioritid of
     * 1000 − n, so a higher number gets a lower prioritid; user 7, for example, is id 207 with
     * prioritid 993.
     */
    private fun users(from: Int, to: Int) = (from..to).map {
        UserModel.newBuilder().setUserid(200L + it).setName("Guest $it").setPrioritid(1000L - it).build()
    }

    @Test
    fun theSheetListsPagesAndSearchesTheRoomServersUsers() {
        val data = folder.newFolder()
        val list10003 = File(data, "room/10003.bin").apply { parentFile!!.mkdirs() }
        list10003.writeBytes(Message10003.newBuilder().setCode(1000).addAllUsers(users(1, 15)).build().toByteArray())
        val room = RoomOpen.enter(data)

        room.requireView().findViewById<View>(R.id.tvSofaNumber)!!.performClick()
        var sheet: OnlineListSheetDialog? = null
        // Polls until the sheet exists and its adapter holds all 15 users of the first reply. The
        // sheet is found by type among the fragments, not by a tag.
        RoomOpen.waitFor {
            sheet = room.requireActivity().supportFragmentManager.fragments.filterIsInstance<OnlineListSheetDialog>().firstOrNull()
            (sheet?.view?.findViewById<RecyclerView>(R.id.onlineList)?.adapter as? BaseAdapter<*>)?.data?.size == 15
        }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.onlineList)!!
        val members = list.adapter as BaseAdapter<*>
        assertEquals((1..15).map { "Guest $it" }, members.data.map { (it as RoomUserModel).name })

        // The next page: the server's next 10003 reply, asked for when the list's end shows.
        list10003.writeBytes(Message10003.newBuilder().setCode(1000).addAllUsers(users(16, 18)).build().toByteArray())
        // The file now holds users 16 to 18. Each poll measures the list again and lays it out
        // 20000 px tall, so the list can reach its end and ask for the next page.
        RoomOpen.waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 20000)
            members.data.size == 18
        }
        // Ids 201 to 218 in order show that the second page was appended after the first, not put
        // in its place.
        assertEquals((1..18).map { 200L + it }, members.data.map { (it as RoomUserModel).uid })

        val search = sheet!!.requireView().findViewById<EditText>(R.id.edtOnlineHeadSearch)!!
        // Three spaces count as a blank term. assertSame checks the adapter object itself, because
        // a search that ran would have put a new adapter on the list.
        search.setText("   ")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertSame("a blank term searches nothing", members, list.adapter)

        // Written before the search, so the 10117 request answers with user 7 alone and echoes the
        // keyword.
        File(data, "room/10117.bin").writeBytes(Message10117.newBuilder().setCode(1000).setKeyword("Guest 7")
            .addAllUsers(users(7, 7)).build().toByteArray())
        search.setText("Guest 7")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        RoomOpen.waitFor { (list.adapter as BaseAdapter<*>).data.size == 1 }
        // Search rows are SearchOnlineUserModel, each wrapping the user and the keyword; user 7
        // maps to id 207 by the users() rule.
        val found = (list.adapter as BaseAdapter<*>).data.map { it as SearchOnlineUserModel }
        assertEquals(listOf(207L), found.map { it.userModel.uid })
        assertEquals("Guest 7", found.single().keyword)
    }
}
