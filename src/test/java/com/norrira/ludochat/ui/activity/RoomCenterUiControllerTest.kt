package com.norrira.ludochat.ui.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.ludochat.view.ActivesBannerView
import com.norrira.ludochat.view.GeneralActive
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.ActivityListReply
import com.norrira.proto.ActivityListReplyData
import com.norrira.proto.ActivityListReplyItem
import java.io.File
import com.norrira.ludochat.model.Audio
import com.norrira.ludochat.model.MusicSelectModel
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.robolectric.annotation.Config
import com.norrira.ludochat.view_model.MusicViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J-ROOM-MUSIC: in a room entered from the hall, the sidebar's music entry opens the music player,
 * which shows the song my room music is on (the player, not the empty "add music" view, while I
 * have songs).
 */
@RunWith(RobolectricTestRunner::class)
class RoomCenterUiControllerTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun song(id: Int) = MusicSelectModel(Audio().apply {
        this.id = id
        title = "Song $id"
        path = folder.newFile("song$id.mp3").path
        duration = 180
    })

    @After
    fun stop() {
        LocalServer.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
    fun theMusicEntryOpensThePlayerOnTheCurrentSong() {
        val room = RoomOpen.enter(folder.newFolder())
        MusicController.resetData()
        idle()
        var added: Boolean? = null
        MusicViewModel().addMusic(listOf(song(31), song(32))).observeForever { added = it }
        val end = System.currentTimeMillis() + 10_000
        while ((added == null || MusicController.currentMusic.value == null) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(true, added)

        room.requireView().findViewById<View>(R.id.ivRoomMusic)!!.performClick()
        idle()

        val player = ShadowDialog.getLatestDialog()
        assertNotNull(player)
        assertEquals(true, player.isShowing)
        assertEquals("Song 31", player.findViewById<TextView>(R.id.tv_current_music_name)!!.text.toString())
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.ll_music_player)!!.visibility)
        assertEquals(View.GONE, player.findViewById<View>(R.id.fl_empty_music)!!.visibility)
        MusicController.resetData()
        idle()
    }

    /**
     * J-ROOM-ACTIVITIES: the room's activity list, as the room login fetches it from the gateway, shows
     * its rows on the sidebar's banner, the first-charge entry among them for a user who never recharged.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
    fun theRoomsActivityListShowsOnTheSidebarBanner() {
        val data = folder.newFolder()
        File(data, "http/rpcroomlist.RoomList").mkdirs()
        fun item(id: String, type: Int) = ActivityListReplyItem.newBuilder().setId(id).setTitle("$id title").setType(type)
        File(data, "http/rpcroomlist.RoomList/ActivityList.bin").writeBytes(ActivityListReply.newBuilder().setCode(200)
            .setData(ActivityListReplyData.newBuilder().addDataRightCarousel(item("lucky", 1))
                .addDataRightCarousel(item("charge", 4))).build().toByteArray())
        val room = RoomOpen.enter(data)
        val banner = room.requireView().findViewById<ActivesBannerView>(R.id.activesBannerView)!!
        val rows = { (banner.recyclerView.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<GeneralActive>() }
        RoomOpen.waitFor { rows().size == 2 }
        assertEquals(listOf("lucky" to "lucky title", "charge" to "charge title"), rows().map { it.id to it.title })
        assertEquals(4, RoomStateStore.firstChargeLive.value!!.rightData!!.type)
    }
}
