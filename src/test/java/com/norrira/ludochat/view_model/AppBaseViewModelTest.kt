/*
 * Each test runs against LocalServer, which answers from reply files written under the temporary
 * folder's http directory. start logs user 6107 in, clears the kept award and writes the gateway
 * login reply. Each test then writes its own replies, starts the server and fetches the gateway
 * before it calls the view model or the award store. idleUntil pumps the main looper so that
 * results posted there arrive. stop resets the server, the gateway login and the kept award so
 * that no test sees another's state.
 */
package com.norrira.ludochat.view_model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.manager.RoomCreateRewardDataStore
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.model.RoomCreateAwardModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.GetCreateRoomRewardReply
import com.norrira.proto.GetCreateRoomRewardReplyData
import com.norrira.proto.QuickCreateRoomReply
import com.norrira.proto.QuickCreateRoomReplyData
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Creating my room goes through the room gateway and answers with the new room and
 * its address; the create-room award is then fetched once and kept, and a refused award shows
 * nothing and is asked for again next time.
 */
@RunWith(RobolectricTestRunner::class)
class AppBaseViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6107; token = "t6107" })
        // The kept award is shared by every store instance, so a value left by an earlier test
        // would answer without a request.
        RoomCreateRewardDataStore.cachedAward = null
        // The gateway login reply (code 1000, authentication and gateway id) is written before any
        // test starts the server, so fetchGateWay is served it.
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":1000,"message":"","data":{"N_Authentication":"a6107","N_GatewayID":"g1"}}""".toByteArray())
    }

    @After
    fun stop() {
        LocalServer.stop()
        // The gateway is logged out first and then set back to idle, so the next test's
        // fetchGateWay starts from a fresh state.
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
        RoomCreateRewardDataStore.cachedAward = null
    }

    /**
     * Paths are relative to the folder's http directory and contain a directory part, so the
     * parent directories are made first.
     */
    private fun write(path: String, bytes: ByteArray) {
        val file = File(folder.root, "http/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    /**
     * Pumps the main looper and sleeps 10 ms between checks, so work on other threads can go on.
     * It gives up silently after 15 s and leaves the failure to the caller's assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns (true, model) once the callback has fired, where the model may be null, and (false,
     * null) if it never fired within the wait. A refused award therefore comes back as (true,
     * null). A fresh activity supplies the lifecycle scope.
     */
    private fun award(): Pair<Boolean, RoomCreateAwardModel?> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var got: Pair<Boolean, RoomCreateAwardModel?>? = null
        RoomCreateRewardDataStore(activity.lifecycleScope).asynchronousFetchData2 { got = true to it }
        idleUntil { got != null }
        return got ?: (false to null)
    }

    @Test
    fun myRoomIsCreatedAndItsAwardFetchedOnce() {
        write("RpcRoomCenterService.RoomService/QuickCreateRoom.bin", QuickCreateRoomReply.newBuilder().setCode(200)
            .setData(QuickCreateRoomReplyData.newBuilder().setRoomid("8801").setName("Mona's room")
                .setRoomserverip("127.0.0.1:1").setLevel("1")).build().toByteArray())
        write("RpcRoomCenterService.RoomService/GetCreateRoomReward.bin", GetCreateRoomRewardReply.newBuilder().setCode(200)
            .setData(GetCreateRoomRewardReplyData.newBuilder().setRewardGiftUrl("gift.png").setRewardGiftCount(3)
                .setFirstRewardImgUrl("bg1.png").setSecondRewardImgUrl("bg2.png")).build().toByteArray())
        LocalServer.start(folder.root)
        // The server is started before the gateway is fetched, so the login reply can be served.
        GatewayLoginOperate.fetchGateWay()

        var created: ApiResponse<QuickCreateRoomModel>? = null
        // There is no lifecycle owner here, so observeForever is used to receive the answer.
        AppBaseViewModel().createMyRoom("Mona's room").observeForever { created = it }
        idleUntil { created != null }
        // The failure message carries the reply's code and message.
        assertTrue("${created?.code} ${created?.message}", created!!.isSuccess)
        assertEquals("8801", created!!.data!!.roomid)
        assertEquals("127.0.0.1:1", created!!.data!!.roomserverip)

        val (answered, model) = award()
        assertTrue(answered)
        assertEquals(RoomCreateAwardModel("gift.png", 3, "bg1.png", "bg2.png"), model)
        // Kept: the next room page gets it at once, without a request.
        LocalServer.stop()
        var again: RoomCreateAwardModel? = null
        RoomCreateRewardDataStore(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().lifecycleScope)
            .asynchronousFetchData2 { again = it }
        assertEquals(model, again)
    }

    @Test
    fun aRefusedAwardShowsNothingAndIsAskedAgain() {
        write("RpcRoomCenterService.RoomService/GetCreateRoomReward.bin",
            GetCreateRoomRewardReply.newBuilder().setCode(500).setMessage("busy").build().toByteArray())
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()
        val (answered, model) = award()
        assertTrue(answered)
        assertNull(model)
        // A refused award is not kept, so the next fetch sends a request again.
        assertNull(RoomCreateRewardDataStore.cachedAward)
    }
}
