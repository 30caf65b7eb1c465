/*
 * Drives RoomMemberViewModel and RoomViewModel against LocalServer, which answers each request
 * from files written into a temporary folder. The test logs a user in, writes the gateway login
 * answer and both member-centre answers, starts the server and fetches the gateway, and only then
 * calls the view models. Their LiveData results are awaited by pumping the main looper.
 */
package com.norrira.ludochat.view_model

import android.os.Looper
import androidx.lifecycle.LiveData
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.BarMemberEntityRly
import com.norrira.proto.BarMemberPageListReply
import com.norrira.proto.MemberEntityRly
import com.norrira.proto.UserFollowedOrJoinDataReply
import com.norrira.proto.UserFollowedOrJoinReply
import java.io.File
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
 * A room's member list page comes from the gateway with its counts and members and
 * moves the paging cursor on; the follow/join check reads whether the user follows and joined.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMemberViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The server stops first, then the gateway login is logged out and set back to idle, so no
     * later test finds it already logged in.
     */
    @After
    fun stop() {
        LocalServer.stop()
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
    }

    private fun write(path: String, bytes: ByteArray) {
        // Files go under http/ followed by the service and method path of the request they answer;
        // the .json answer is JSON text and the .bin ones are serialized protobuf.
        val file = File(folder.root, "http/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    /**
     * Observes forever and pumps the Robolectric main looper every 10 ms until a value arrives or
     * 10 seconds pass; if nothing came, value!! throws and the test fails instead of hanging.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun theMemberListAndFollowStateOfARoomComeFromTheGateway() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6103; token = "t6103" })
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":1000,"data":{"N_Authentication":"a6103","N_GatewayID":"g1"}}""".toByteArray())
        val page = BarMemberEntityRly.newBuilder().setMemberCount(2).setMaxcount(50).setLastScore(870)
            .addList(MemberEntityRly.newBuilder().setUserId(501).setNickName("Amal").setPositionId(1).setJoinedDays(30))
            .addList(MemberEntityRly.newBuilder().setUserId(502).setNickName("Badr").setPositionId(3).setMemberLevel(2))
        write("rpcroommembercenter.RoomMemberCenter/BarMemberPageList.bin",
            BarMemberPageListReply.newBuilder().setCode(200).setData(page).build().toByteArray())
        write("rpcroommembercenter.RoomMemberCenter/CheckFollowAndJoin.bin",
            UserFollowedOrJoinReply.newBuilder().setCode(200)
                .setData(UserFollowedOrJoinDataReply.newBuilder().setIsFollowing(true)).build().toByteArray())
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()

        val members = RoomMemberViewModel()
        val reply = members.roomMemberList(isRefresh = true, roomId = 7001).await()
        val list = reply.data!!
        assertEquals(listOf(2, 50), listOf(list.memberCount, list.maxcount))
        assertEquals(listOf(501L, 502L), list.list.map { it.userId })
        assertEquals(listOf("Amal", "Badr"), list.list.map { it.nickName })
        assertEquals(listOf(1, 3), list.list.map { it.positionId })
        // Pairs the first member's joinedDays of 30 with the second member's memberLevel of 2, the
        // fields each builder set.
        assertEquals(listOf(30, 2), listOf(list.list[0].joinedDays, list.list[1].memberLevel))
        // After one refreshed load, the view model's page is 2 and it has taken the page's
        // lastScore of 870 as the cursor for the next load.
        assertEquals(2, members.page)
        assertEquals(870L, members.lastScore)

        val state = RoomViewModel().checkFollowOrJoinedRoom(7001).await().data!!
        // isJoined is false because the reply never set it, so it keeps the protobuf default.
        assertEquals(listOf(true, false), listOf(state.isFollowing, state.isJoined))
    }
}
