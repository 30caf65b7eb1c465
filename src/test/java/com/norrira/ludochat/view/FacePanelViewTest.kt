/*
 * Enters a room through RoomOpen with a folder holding a ShopGetEmojiList reply of one folder,
 * Animals (id 7), with two emojis. The test taps the chat input entry, lets a second of looper
 * time pass, then taps the emoji button. It waits for the panel's pager to have more than one
 * page, moves to page 1, and waits until both emoji names are listed.
 */
package com.norrira.ludochat.view

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.EmojiListFolderItem
import com.norrira.proto.EmojiListItem
import com.norrira.proto.GetEmojiListReply
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The room's emoji panel: in a room entered from the hall, the emoji button of the chat input opens the panel,
 * whose folder page lists the emojis of the shop's emoji list reply (ShopGetEmojiList).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class FacePanelViewTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theEmojiButtonOpensThePanelWithTheListedEmojis() {
        val data = folder.newFolder()
        // The folder is made before writeBytes, which does not create it.
        File(data, "http/RpcShopCenterService.ShopCenterService").mkdirs()
        File(data, "http/RpcShopCenterService.ShopCenterService/ShopGetEmojiList.bin").writeBytes(
            GetEmojiListReply.newBuilder().setCode(200).addData(
                EmojiListFolderItem.newBuilder().setFolderId(7).setFolderName("Animals")
                    .addItem(EmojiListItem.newBuilder().setId(71).setName("Happy cat").setGif("http://127.0.0.1/cat.gif"))
                    .addItem(EmojiListItem.newBuilder().setId(72).setName("Sad dog").setGif("http://127.0.0.1/dog.gif"))
            ).build().toByteArray()
        )
        val room = RoomOpen.enter(data).requireView()
        // The input entry is tapped first, and ivEmoji is looked up only after a second of looper
        // time has passed.
        room.findViewById<View>(R.id.chronometerStaticInputEnter)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        room.findViewById<View>(R.id.ivEmoji)!!.performClick()

        val panel = room.findViewById<FacePanelView>(R.id.facePanelView)!!
        val pages = panel.findViewById<ViewPager2>(R.id.vpFacePanel)!!
        // The page count is checked first because ViewPager2's setCurrentItem clamps the index to
        // the pages that exist.
        RoomOpen.waitFor { (pages.adapter?.itemCount ?: 0) > 1 }
        pages.setCurrentItem(1, false)
        // Waits for Sad dog to be listed; the asserts then check both names.
        RoomOpen.waitFor { RoomOpen.listed(panel, "Sad dog") != null }
        assertNotNull(RoomOpen.listed(panel, "Happy cat"))
        assertNotNull(RoomOpen.listed(panel, "Sad dog"))
    }
}
