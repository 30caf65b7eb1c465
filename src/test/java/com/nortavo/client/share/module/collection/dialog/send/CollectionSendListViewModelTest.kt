/*
 * Serves a collection book config with season 3 and level limit 10, and swaps the hall's friend
 * callback for a proxy that reports three friends. The collection config check then loads the
 * season. The view model's friend list is compared with those friends, filtered by the limit and
 * ordered by name. After each test, stop puts back the saved callback and resets the config check.
 */
package com.nortavo.client.share.module.collection.dialog.send

import android.os.Looper
import app.core.SessionHub
import app.share2.ShareCallback
import app.util2.AppContextHolder
import com.norrira.collectionbook.proto.CollectionBookConfig
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.SeasonConfig
import com.norrira.games.service.entity.FriendData
import com.norrira.protobuf.HallProtobuf
import com.nortavo.client.share.di.collectionSendListViewModel
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.SimpleCollectionConfig
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The give/ask card list offers the user's friends (from the hall's friend list, through the
 * platform) by name, leaving out those below the running season's level limit from the collection book's config.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionSendListViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The hall's own callback, kept so stop can put it back. It stays null if the test never
     * replaced it.
     */
    private var hallFriends: ShareCallback? = null

    @After
    fun stop() {
        // Called with false and an empty list after the test, unlike the true and one season the
        // test passes.
        CollectionGlobalConfig.checkConfigUpdate(false, emptyList())
        hallFriends?.let { SessionHub.getInstance().setWalletController(it) }
        LocalServer.stop()
    }

    private fun friend(idx: Int, name: String, level: Int) =
        FriendData.transform(HallProtobuf.PlayerShowInfo.newBuilder().setIdx(idx).setNikeName(name).setLevel(level).build())

    /**
     * Up to 400 rounds of 50 ms looper time and a 25 ms sleep, about 10 s of real time. It then
     * fails, naming what it waited for.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun theListHoldsTheFriendsAtTheSeasonLevelByName() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        File(folder.root, "http/api/CollectionBookService/GetCollectionBookConfig.bin").apply { parentFile.mkdirs() }
            .writeBytes(GetCollectionBookConfigResponse(configChanged = true, configVersion = 4,
                config = CollectionBookConfig(season = SeasonConfig(seasonId = 3, levelLimit = 10))).encode())
        LocalServer.start(folder.root)
        // In place of the hall's friend list (FriendsPresenter, which loads it over the hall socket): three friends.
        hallFriends = SessionHub.getInstance().walletController
        // The proxy answers setShareListener at once, on the calling thread, with the three
        // friends. Every other call returns false when its return type is boolean, and null
        // otherwise.
        SessionHub.getInstance().setWalletController(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(ShareCallback::class.java)) { _, method, args ->
            if (method.name == "setShareListener") {
                (args[0] as ShareCallback.FriendsCallback).onFriendsLoaded(
                    listOf(friend(31, "zed", 20), friend(32, "low", 5), friend(33, "amy", 10)))
            }
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as ShareCallback)

        // The collection book's periodic check finds season 3 running and loads its config.
        CollectionGlobalConfig.checkConfigUpdate(true, listOf(SimpleCollectionConfig(3, 0, Long.MAX_VALUE, 4)))
        await("the season config") { CollectionGlobalConfig.seasonConfig != null }
        assertEquals(10, CollectionGlobalConfig.seasonConfig!!.levelLimit)

        var offered: List<Friends>? = null
        collectionSendListViewModel().getFriendUsers { offered = it }
        await("the friend list") { offered != null }
        // Low, at level 5, is below the limit of 10 and left out, while amy, at exactly 10, is
        // kept, so the limit is inclusive. Amy then comes before zed, although the friends arrived
        // as zed, low, amy.
        assertEquals(listOf("amy", "zed"), offered!!.map { it.nickName })
        assertEquals(listOf(33L, 31L), offered!!.map { it.idx })
        assertEquals(listOf(10, 20), offered!!.map { it.level })
    }
}
