/*
 * Serves a canned activity list from the local server's http folder and enters a room. It then
 * reads both banners through rows(), which keeps only GeneralActive entries as (id, title, type)
 * triples and ignores any other row kinds. The expected lists pin both the order and the contents
 * of each banner.
 */
package com.norrira.ludochat.ui.activity

import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.view.ActivesBannerView
import com.norrira.ludochat.view.GeneralActive
import com.norrira.proto.ActivityListReply
import com.norrira.proto.ActivityListReplyData
import com.norrira.proto.ActivityListReplyItem
import com.norrira.yallagames.ShadowBoundServices
import java.io.File
import java.time.Duration
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The room's activity list, as the room login fetches it from the gateway, shows
 * its rows on the sidebar's banner, the first-charge entry (type 4, with its page) among them for a
 * user who never recharged, and the first-charge rights on the operations banner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomActivitiesBannerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        LocalServer.stop()
    }

    @Test
    fun theRoomsActivityListShowsOnTheSidebarWithTheFirstChargeEntry() {
        val data = folder.newFolder()
        // The folder is named for the gateway service and the file for its method, and together
        // they form the reply that the room login's activity list call receives.
        File(data, "http/rpcroomlist.RoomList").mkdirs()
        fun item(id: String, type: Int) = ActivityListReplyItem.newBuilder().setId(id).setTitle("$id title")
            .setActivityurl("http://localhost/h5/$id.html").setType(type)
        // The list has two carousel rows (lucky, type 1; charge, type 4) and one right row
        // (charge, type 4). The asserts expect the carousel rows on the sidebar banner and the
        // right row alone on the operations banner.
        File(data, "http/rpcroomlist.RoomList/ActivityList.bin").writeBytes(ActivityListReply.newBuilder().setCode(200)
            .setData(ActivityListReplyData.newBuilder().addDataRightCarousel(item("lucky", 1))
                .addDataRightCarousel(item("charge", 4)).addDataRight(item("charge", 4))).build().toByteArray())
        val room = RoomOpen.enter(data)
        fun rows(id: Int) = (room.requireView().findViewById<ActivesBannerView>(id)!!.recyclerView.adapter as BaseQuickAdapter<*, *>)
            .data.filterIsInstance<GeneralActive>().map { Triple(it.id, it.title, it.type) }
        // Both banners fill asynchronously, so the test first waits until each has data. The extra
        // second of idling lets any late update settle before the lists are compared exactly.
        RoomOpen.waitFor { rows(R.id.activesBannerView).size == 2 && rows(R.id.operations_activity_banner).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(Triple("lucky", "lucky title", 1), Triple("charge", "charge title", 4)), rows(R.id.activesBannerView))
        assertEquals(listOf(Triple("charge", "charge title", 4)), rows(R.id.operations_activity_banner))
    }
}
