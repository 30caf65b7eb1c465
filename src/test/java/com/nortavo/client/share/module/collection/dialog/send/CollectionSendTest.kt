/*
 * Gives a theme's duplicate card to a friend from the collection book and checks that the card
 * message reaches the chat host only after the send confirmation is tapped. The test writes canned
 * replies into a fresh data folder: the collection-book config and home over HTTP, the hall's
 * currency flush, and the friend list gzipped inside the gateway frame. It then opens the hall
 * with one local activity and drives the screens by tapping. The idle helper polls the main
 * looper, and the shared/tap and around/tapText pairs find a clickable view by the shared
 * library's view id or by the text it shows. The final check is that a POST ending in /Say appears
 * in LocalServer's request log only after send_btn_view is tapped.
 */
package com.nortavo.client.share.module.collection.dialog.send

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.NoneView
import com.google.protobuf.ByteString
import com.norrira.collectionbook.proto.CardConfig
import com.norrira.collectionbook.proto.CardState
import com.norrira.collectionbook.proto.CollectionBookConfig
import com.norrira.collectionbook.proto.CollectionBookHome
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.GetCollectionBookHomeResponse
import com.norrira.collectionbook.proto.SeasonConfig
import com.norrira.collectionbook.proto.SocialQuota
import com.norrira.collectionbook.proto.ThemeConfig
import com.norrira.collectionbook.proto.ThemeState
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.R
import com.norrira.yallagames.ShadowBoundServices
import com.norrira.yallagames.main.MainFragment
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.GZIPOutputStream

/**
 * From the collection book, a theme's owned card with a duplicate is given to a friend from the
 * hall's friend list: card detail, the send list, its confirmation, and the card message goes to the chat host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class CollectionSendTest {

    /**
     * A fresh TemporaryFolder per test, so each run builds its data root from nothing.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() {
        // Stops LocalServer after each test so its recorded requests and replies do not carry into
        // the next one.
        LocalServer.stop()
    }

    /**
     * Runs up to 150 rounds, checking the condition at the start of each. Each round moves the
     * main looper ahead by 100 ms of virtual time and sleeps 20 ms of real time so background
     * threads can progress. It returns the last check, so false means about 15 s of looper time
     * passed without the condition.
     */
    private fun idle(until: () -> Boolean): Boolean {
        for (i in 0 until 150) {
            if (until()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return until()
    }

    /** The topmost view under root whose click listener belongs to the shared library's view with that id. */
    private fun shared(root: View, id: String): View? {
        // Children are searched last to first, so the one drawn on top wins and a matching
        // descendant is preferred over its own parent.
        if (root is ViewGroup) {
            for (i in root.childCount - 1 downTo 0) {
                shared(root.getChildAt(i), id)?.let { return it }
            }
        }
        // A view with no click listener cannot match. Otherwise every declared field of the
        // listener is opened by reflection, and the view matches if any field holds a NoneView
        // whose resolveId() equals id.
        val listener = shadowOf(root).onClickListener ?: return null
        return root.takeIf { listener.javaClass.declaredFields.any { field ->
            field.isAccessible = true
            (field.get(listener) as? NoneView)?.resolveId() == id
        } }
    }

    private fun tap(hall: FragmentActivity, id: String) {
        val root = hall.window.decorView
        // The failure message lists the screen's texts, so a missing id shows what was on screen
        // instead.
        assertTrue(id + " in " + HallStart.texts(root), idle { shared(root, id) != null })
        // The search runs again because idle only reports whether a match appeared, not the view
        // itself.
        shared(root, id)!!.performClick()
    }

    /** The nearest view with a click listener around the text view that shows text. */
    private fun around(view: View, text: String): View? {
        // Same back-to-front search. A TextView whose text equals the string exactly starts a
        // climb through its parents to the first one with a click listener, or null if the climb
        // passes the root.
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) {
                around(view.getChildAt(i), text)?.let { return it }
            }
        } else if (view is android.widget.TextView && view.text.toString() == text) {
            var v: View? = view
            while (v != null && shadowOf(v).onClickListener == null) v = v.parent as? View
            return v
        }
        return null
    }

    private fun tapText(hall: FragmentActivity, text: String) {
        val root = hall.window.decorView
        assertTrue(HallStart.texts(root), idle { around(root, text) != null })
        around(root, text)!!.performClick()
    }

    @Test
    fun anOwnedCardIsSentToAFriendThroughTheChatHost() {
        // newFolder gives a data root apart from folder.root, which HallStart.open then serves.
        val data = folder.newFolder()
        // Times here are in milliseconds: the season started a minute ago, ends in a day
        // (86_400_000) and stays shown until 90_000_000 ms from now.
        val now = System.currentTimeMillis()
        val card = CardConfig(cardId = 105, themeId = 31, cardNameEn = "Falcon", starLevel = 3)
        val season = SeasonConfig(seasonId = 3, seasonStartTime = now - 60_000, seasonEndTime = now + 86_400_000,
            seasonShowEndTime = now + 90_000_000, themeList = listOf(ThemeConfig(themeId = 31, seasonId = 3, themeNo = 1,
                themeNameEn = "Ocean Cards", totalCount = 1, cardList = listOf(card))))
        File(data, "http/api/CollectionBookService").mkdirs()
        File(data, "http/api/CollectionBookService/GetCollectionBookConfig.bin").writeBytes(
            GetCollectionBookConfigResponse(status = 0, configVersion = 1, config = CollectionBookConfig(season = season)).encode())
        // Card 105 is owned twice (ownedCount = 2), which gives the duplicate that can be sent,
        // and the quota leaves 3 of 3 daily and 10 of 10 monthly gifts.
        File(data, "http/api/CollectionBookService/GetCollectionBookHome.bin").writeBytes(
            GetCollectionBookHomeResponse(status = 0, home = CollectionBookHome(seasonId = 3, serverNow = now,
                quota = SocialQuota(giftDailyTotal = 3, giftDailyRemain = 3, giftMonthlyTotal = 10, giftMonthlyRemain = 10, serverNow = now),
                themeList = listOf(ThemeState(themeId = 31, collectedCount = 1, cardList = listOf(CardState(cardId = 105, ownedCount = 2)))))).encode())
        File(data, "hall").mkdirs()
        // The hall reply for the currency flush turns the collection book on and names season 3
        // with config version 1, the same season and version as the HTTP config.
        File(data, "hall/" + HallProtobuf.Command.FLUSH_CURRENCY_VALUE + ".bin").writeBytes(HallProtobuf.FlushCurrencyResponse.newBuilder()
            .setCollectionBookEnabled(1).addSeasonConfig(HallProtobuf.SeasonConfig.newBuilder().setSeasonId(3)
                .setStartTime(now - 60_000).setShowEndTime(now + 90_000_000).setConfigVersion(1)).build().toByteArray())
        val zipped = ByteArrayOutputStream()
        // One friend, id 555 named "Salma", serialised and gzipped before it is wrapped below.
        GZIPOutputStream(zipped).use { it.write(HallProtobuf.FriendList.newBuilder().addPlayerList(HallProtobuf.PlayerShowInfo.newBuilder()
            .setIdx(555).setNikeName("Salma").setLevel(3)).build().toByteArray()) }
        // The platform asks for the friend list in the gateway's frame (ProtoRequest).
        File(data, "tyr").mkdirs()
        File(data, "tyr/" + HallProtobuf.Command.FRIEND_LIST_VALUE + ".bin").writeBytes(HallProtobuf.FriendListResponseV1.newBuilder()
            .setZipListData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray())
        // Show times are in seconds (now / 1000): the activity is shown from a minute ago until an
        // hour from now.
        val list = "{\"resultCode\":200,\"data\":[{\"id\":21,\"type\":14,\"sort\":1,\"isLocal\":true,\"showStartTimeSpan\":" +
                (now / 1000 - 60) + ",\"showEndTimeSpan\":" + (now / 1000 + 3600) + "}]}"
        val hall = HallStart.open(data, mapOf("http/YallaGame/V2/Activity/ActivityModelsGet.json" to list))

        hall.findViewById<View>(R.id.events_item)!!.performClick()
        val events = (hall.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment).getEventsFragment()
        // The result is ignored. If the list never fills, the click on the first tile and the
        // theme-name assertion that follow fail instead.
        idle { !events.activityList.isNullOrEmpty() }
        events.containerLayout.getChildAt(0).performClick()
        assertTrue(idle { HallStart.texts(hall.window.decorView).contains("Ocean Cards") })
        // The theme, its card, the card's give button, the friend's row in the send list, then the confirmation.
        tap(hall, "iv_theme")
        tapText(hall, "Falcon")
        tap(hall, "album_button")
        tap(hall, "tv_send_text")
        // Matches any recorded request line that starts with POST and ends with /Say.
        val said = { LocalServer.requests().any { it.startsWith("POST") && it.endsWith("/Say") } }
        // Tapping the friend's row in the send list must not send yet.
        assertFalse(said())
        tap(hall, "send_btn_view")
        // The failure message lists every request LocalServer recorded.
        assertTrue(LocalServer.requests().toString(), idle(said))
    }
}
