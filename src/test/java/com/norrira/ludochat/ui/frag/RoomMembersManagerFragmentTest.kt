/*
 * Checks that the members page's delete icon opens the manager page, and checks that page's
 * sections. A dynamic proxy implements LobbyView and is set on SessionHub. Its navigateWithArgs
 * builds the requested fragment class through the no-argument constructor and adds it to the
 * test's activity. The icon sits in the header of the member list's adapter, and the opened
 * fragment is read back from the variable the proxy fills.
 */
package com.norrira.ludochat.ui.frag

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionHub
import app.game.ServiceRegistry
import app.lobby.ui.LobbyView
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.yallagames.main.TempActivity
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The members page's delete icon opens the members manager page, which lists its
 * two sections of settings rows (admin rights and fee; cleaning, removing, blocked list, records).
 */
@RunWith(RobolectricTestRunner::class)
class RoomMembersManagerFragmentTest {

    @Test
    fun deleteIconOpensTheManagerPageWithItsRows() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        val screen = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        // In place of the hall's views: a page it is asked to open is shown on the test's activity.
        var opened: Fragment? = null
        SessionHub.getInstance().setLobbyView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LobbyView::class.java)) { _, m, args ->
            if (m.name == "navigateWithArgs") {
                opened = (args[0] as Class<*>).getDeclaredConstructor().newInstance() as Fragment
                screen.supportFragmentManager.beginTransaction().add(android.R.id.content, opened!!).commitNow()
            }
            // Boolean and int returns get false and 0 because a proxy handler that returns null
            // for a primitive result throws; all other calls get null.
            if (m.returnType == Boolean::class.javaPrimitiveType) false else if (m.returnType == Int::class.javaPrimitiveType) 0 else null
        } as LobbyView)

        val members = RoomMembersFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, members).commitNow()
        val head = (members.view!!.findViewById<RecyclerView>(R.id.rv_Member)!!.adapter as BaseQuickAdapter<*, *>).headerLayout
        head.findViewById<View>(R.id.ivDeleteMember)!!.performClick()
        // 100 ms of looper time runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The cast fails if the icon opened another page or none.
        val page = opened as RoomMembersManagerFragment
        // onShow is called by hand, because the proxy only adds the fragment.
        page.onShow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Each section is a list of SettingInfo; mapping the rows to their types checks row order
        // both within and across sections.
        val sections = (page.view!!.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as BaseQuickAdapter<*, *>).data
        assertEquals(
            listOf(
                listOf(SettingItemType.AdminPermission, SettingItemType.RoomMembershipFee),
                listOf(SettingItemType.RegularCleaning, SettingItemType.RemoveMembers,
                    SettingItemType.BlockedList, SettingItemType.PunishmentOperationRecords)
            ),
            sections.map { (it as List<*>).map { row -> (row as SettingInfo).type } }
        )
    }
}
