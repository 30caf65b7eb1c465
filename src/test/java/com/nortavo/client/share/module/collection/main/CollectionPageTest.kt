/*
 * Opens the hall with one local events activity whose tile leads to the collection book, serving a
 * season config with two themes. The themes are listed Desert (themeNo 2) before Ocean (themeNo
 * 1). The test clicks the events tab, waits for the activity list, and taps the first tile. It
 * then polls the topmost fragment's texts until "Desert Cards" shows. Finally it checks that the
 * fragment is LudoSharedFragment and that "Ocean Cards" comes before "Desert Cards", so the order
 * follows themeNo rather than list order.
 */
package com.nortavo.client.share.module.collection.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.collectionbook.proto.CollectionBookConfig
import com.norrira.collectionbook.proto.CollectionBookHome
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.GetCollectionBookHomeResponse
import com.norrira.collectionbook.proto.SeasonConfig
import com.norrira.collectionbook.proto.ThemeConfig
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.R
import com.norrira.yallagames.ShadowBoundServices
import com.norrira.yallagames.main.MainFragment
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertTrue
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
 * The events tab's collection tile opens the collection book, which shows the themes
 * of the server's season config in their order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class CollectionPageTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() {
        LocalServer.stop()
    }

    /**
     * This idle returns nothing on timeout. The assertions after each wait are what fail when the
     * screen never gets there.
     */
    private fun idle(until: () -> Boolean) {
        for (i in 0 until 150) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCollectionTileOpensTheBookWithItsThemes() {
        val data = folder.newFolder()
        // Times here are in seconds: the season started 60 s ago and ends a day (86400 s) from
        // now.
        val now = System.currentTimeMillis() / 1000
        // Listed in reverse themeNo order, so an on-screen order of Ocean then Desert can only
        // come from sorting by themeNo.
        val themes = listOf(ThemeConfig(themeId = 32, seasonId = 3, themeNo = 2, themeNameEn = "Desert Cards", totalCount = 9),
            ThemeConfig(themeId = 31, seasonId = 3, themeNo = 1, themeNameEn = "Ocean Cards", totalCount = 9))
        val season = SeasonConfig(seasonId = 3, seasonStartTime = now - 60, seasonEndTime = now + 86400,
            seasonShowEndTime = now + 90000, themeList = themes)
        File(data, "http/api/CollectionBookService").mkdirs()
        File(data, "http/api/CollectionBookService/GetCollectionBookConfig.bin").writeBytes(
            GetCollectionBookConfigResponse(status = 0, configVersion = 1, config = CollectionBookConfig(season = season)).encode())
        File(data, "http/api/CollectionBookService/GetCollectionBookHome.bin").writeBytes(
            GetCollectionBookHomeResponse(status = 0, home = CollectionBookHome(seasonId = 3)).encode())
        val list = "{\"resultCode\":200,\"data\":[{\"id\":21,\"type\":14,\"sort\":1,\"isLocal\":true,\"showStartTimeSpan\":" +
                (now - 60) + ",\"showEndTimeSpan\":" + (now + 3600) + "}]}"
        val hall = HallStart.open(data, mapOf("http/YallaGame/V2/Activity/ActivityModelsGet.json" to list))

        hall.findViewById<View>(R.id.events_item)!!.performClick()
        val events = (hall.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment).getEventsFragment()
        idle { !events.activityList.isNullOrEmpty() }
        events.containerLayout.getChildAt(0).performClick()
        var page: Fragment? = null
        var shown = ""
        // Each round re-reads the last fragment and its texts, so page and shown hold the values
        // from the final round when the loop stops.
        idle {
            page = hall.supportFragmentManager.fragments.last()
            shown = page?.view?.let { HallStart.texts(it) } ?: ""
            shown.contains("Desert Cards")
        }
        assertTrue(page.toString(), page?.javaClass?.simpleName == "LudoSharedFragment")
        // The range 0 until indexOf("Desert Cards") requires "Ocean Cards" to be present and
        // earlier. If "Desert Cards" is missing, the range is empty and the check fails.
        assertTrue(shown, shown.indexOf("Ocean Cards") in 0 until shown.indexOf("Desert Cards"))
    }
}
