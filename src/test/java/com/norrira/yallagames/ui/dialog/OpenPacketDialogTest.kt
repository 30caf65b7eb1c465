/*
 * Writes the server's card-collection replies as encoded messages into a temporary data folder,
 * opens the hall on it and waits for the card pack dialog. The collection config holds season 3,
 * running from a minute ago to a day ahead, with theme 31, cards 101 and 102, and pack 5. The
 * grant reply opens pack 5 with both cards. The hall's currency reply, stored under its command
 * number, enables the collection for season 3 at config version 1. The test then reports the
 * network as available to every registered callback and polls for the dialog. It checks that the
 * dialog's pack lists Falcon then Camel, and after a tap it expects the title +5.
 */
package com.norrira.yallagames.ui.dialog

import android.net.ConnectivityManager
import android.os.Looper
import com.norrira.collectionbook.proto.CardConfig
import com.norrira.collectionbook.proto.CollectionBookConfig
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse
import com.norrira.collectionbook.proto.PackCardResult
import com.norrira.collectionbook.proto.PackConfig
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.SeasonConfig
import com.norrira.collectionbook.proto.ThemeConfig
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * With the collection on (the hall's currency reply) and its config loaded, the hall asks for the
 * account's first-login card pack once it hears the network is up; the granted pack opens in the pack dialog with
 * the cards the config describes, and a tap opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class OpenPacketDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() {
        LocalServer.stop()
    }

    @Test
    fun theFirstLoginPackOpensInTheHall() {
        val data = folder.newFolder()
        val now = System.currentTimeMillis()
        // The ids recur across every reply: theme 31 in the season, season 3 in the hall's reply,
        // and pack 5 in both the config and the grant.
        val cards = listOf(CardConfig(cardId = 101, themeId = 31, cardNameEn = "Falcon", starLevel = 3),
            CardConfig(cardId = 102, themeId = 31, cardNameEn = "Camel", starLevel = 2))
        // All times are relative to now. The season started 60 000 ms ago, ends 86 400 000 ms (one
        // day) later and is shown until 90 000 000 ms (25 hours) later, so it is current while the
        // test runs.
        val season = SeasonConfig(seasonId = 3, seasonStartTime = now - 60_000, seasonEndTime = now + 86_400_000,
            seasonShowEndTime = now + 90_000_000, themeList = listOf(ThemeConfig(themeId = 31, seasonId = 3, cardList = cards)))
        File(data, "http/api/CollectionBookService").mkdirs()
        // These Kotlin messages are serialised with encode() and written as .bin files. The hall's
        // own reply below uses a protobuf builder and toByteArray().
        File(data, "http/api/CollectionBookService/GetCollectionBookConfig.bin").writeBytes(
            GetCollectionBookConfigResponse(status = 0, configVersion = 1,
                config = CollectionBookConfig(season = season, packList = listOf(PackConfig(packId = 5, packQuality = 2)))).encode())
        // The grant opens pack 5 with card 101 marked new and card 102 left at its default.
        File(data, "http/api/CollectionBookService/GrantAndOpenCardPack.bin").writeBytes(
            GrantAndOpenCardPackResponse(status = 0, packResults = listOf(PackOpenResult(packId = 5,
                resultCards = listOf(PackCardResult(cardId = 101, isNew = true), PackCardResult(cardId = 102))))).encode())
        // The hall's currency reply turns the collection on, with the season of that config.
        File(data, "hall").mkdirs()
        // The file is named by the numeric FLUSH_CURRENCY command under hall/, not by a request
        // path. Its season start, show end and config version match the collection config above.
        File(data, "hall/" + HallProtobuf.Command.FLUSH_CURRENCY_VALUE + ".bin").writeBytes(HallProtobuf.FlushCurrencyResponse.newBuilder()
            .setCollectionBookEnabled(1).addSeasonConfig(HallProtobuf.SeasonConfig.newBuilder().setSeasonId(3)
                .setStartTime(now - 60_000).setShowEndTime(now + 90_000_000).setConfigVersion(1)).build().toByteArray())
        val hall = HallStart.open(data, emptyMap())
        // The device's network comes up, as the system tells the callbacks the app registered.
        val connectivity = hall.getSystemService(ConnectivityManager::class.java)!!
        // Every callback registered with the shadow gets onAvailable for the same network, called
        // on the test thread.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        var dialog: OpenPacketDialog? = null
        // Up to 600 rounds of 100 ms looper time and 50 ms of sleep. If the dialog never shows, it
        // stays null and assertNotNull fails.
        for (i in 0 until 600) {
            dialog = HallStart.showing(OpenPacketDialog::class.java)
            if (dialog != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertNotNull(dialog)
        // single() also requires that the dialog holds exactly one pack.
        assertEquals(listOf("Falcon", "Camel"), dialog!!.packets.single().cards.map { it.cardNameEn })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The click goes to the dialog's root view, not to a button. The title must read +5 right
        // after it, with no further idling.
        dialog.rootView.performClick()
        assertEquals("+5", dialog.binding.tvTitle.text.toString())
    }
}
