package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.core.SessionHub
import app.game.ServiceRegistry
import app.lobby.ui.LobbyView
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RankBannerModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.RankingDataReply
import com.norrira.proto.RankingDetailDataReply
import com.norrira.proto.RankingItemInfo
import com.norrira.yallagames.main.TempActivity
import java.io.File
import java.lang.reflect.Proxy
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J-ROOM-RANK: a tap on the "users sending gifts" rank banner opens the top rank page on that
 * rank; its page loads the ranking from the gateway, puts the first three on the podium and lists
 * the rest.
 */
@RunWith(RobolectricTestRunner::class)
class TopRankFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        LocalServer.stop()
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
    }

    private fun write(path: String, bytes: ByteArray) {
        val file = File(folder.root, "http/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    private fun Fragment.descendants(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.descendants() }

    @Test
    fun theSendGiftBannerOpensItsRankWithPodiumAndList() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6102; token = "t6102" })
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":1000,"data":{"N_Authentication":"a6102","N_GatewayID":"g1"}}""".toByteArray())
        val ranking = RankingDetailDataReply.newBuilder().setRankingLen(4)
        listOf("Amal", "Badr", "Carim", "Dina").forEachIndexed { i, name ->
            ranking.addItems(RankingItemInfo.newBuilder().setId(100L + i).setName(name).setNum(i + 1).setNumber(900 - i))
        }
        write("rpcroomlist.RoomList/GetRankingData.bin",
            RankingDataReply.newBuilder().setCode(200).setData(ranking).build().toByteArray())
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()

        // In place of the hall's navigator: it records the pages it is asked to open.
        val opened = mutableListOf<Array<Any?>>()
        SessionHub.getInstance().setLobbyView(Proxy.newProxyInstance(LobbyView::class.java.classLoader,
            arrayOf(LobbyView::class.java)) { _, method, args ->
            if (method.name == "navigateWithArgs") opened.add(args)
            when (method.returnType) { Boolean::class.javaPrimitiveType -> false; Int::class.javaPrimitiveType -> 0; else -> null }
        } as LobbyView)

        RankBannerModel(rankKey = 2, title = "").navigate()
        assertEquals(1, opened.size)
        assertEquals(TopRankFragment::class.java, opened[0][0])

        val screen = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val page = TopRankFragment().apply { arguments = opened[0][1] as Bundle }
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, page.view!!.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)

        val end = System.currentTimeMillis() + 10_000
        var rank: TopRankDataBaseFragment? = null
        while (System.currentTimeMillis() < end && rank?.adapter?.data?.size != 1) {
            shadowOf(Looper.getMainLooper()).idle()
            rank = page.descendants().filterIsInstance<TopRankDataComplexFragment>()
                .firstOrNull { it.viewModel.rankType == "perSend" }
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val view = rank!!.view!!
        fun name(slot: Int) = view.findViewById<android.view.View>(slot)!!.findViewById<TextView>(R.id.tvName)!!.text.toString()
        assertEquals(listOf("Amal", "Badr", "Carim"), listOf(R.id.nvNo1, R.id.nvNo2, R.id.nvNo3).map { name(it) })
        assertEquals(listOf("Dina"), rank.adapter.data.map { it.name })
    }
}
