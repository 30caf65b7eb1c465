/*
 * Adds the moments tab to a bare activity and drives it only through RoomStateStore.rankLive.
 * After each change it idles the main looper, so the page has reacted before visibility is read.
 */
package com.norrira.ludochat.ui.frag

import android.os.Looper
import android.view.View
import app.util2.AppContextHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.yallagames.main.TempActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The room's moments tab shows the join block, and not the pages, to a visitor (status 4),
 * and the pages, without the join block, to a member (status 3).
 */
@RunWith(RobolectricTestRunner::class)
class RoomMomentsParentFragmentTest {

    @Test
    fun aVisitorSeesTheJoinBlockAndAMemberThePages() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val page = RoomMomentsParentFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        RoomStateStore.rankLive.value = 4
        shadowOf(Looper.getMainLooper()).idle()
        // ll_no_join and viewPageGroup are checked together, since each status must show one and
        // hide the other.
        assertEquals(View.VISIBLE, page.view!!.findViewById<View>(R.id.ll_no_join).visibility)
        assertEquals(View.GONE, page.view!!.findViewById<View>(R.id.viewPageGroup).visibility)
        // Switching to 3 on the same page reverses both visibilities, so the page must follow
        // later changes and not just its first value.
        RoomStateStore.rankLive.value = 3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.view!!.findViewById<View>(R.id.ll_no_join).visibility)
        assertEquals(View.VISIBLE, page.view!!.findViewById<View>(R.id.viewPageGroup).visibility)
    }
}
