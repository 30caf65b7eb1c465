package com.norrira.ludochat.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.game.ServiceRegistry
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.yallagames.main.TempActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A join that costs more diamonds than the viewer has joins nothing; a viewer who
 * does not follow the room is offered to follow it or to recharge, and the join sheet stays open.
 */
@RunWith(RobolectricTestRunner::class)
class JoinRoomDialogPriceTest {

    @Test
    fun aJoinAboveTheBalanceOffersToFollowOrRecharge() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        val screen = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val join = JoinRoomDialog()
        join.show(screen.supportFragmentManager, "JoinRoomDialog")
        shadowOf(Looper.getMainLooper()).idle()
        // the room asks 100 diamonds of a viewer who has 40
        RoomStateStore.pkStateLive.value = 100
        RoomStateStore.followLive.value = false
        AccountManager.getSelfDiamondLive().value = 40L
        join.requireView().findViewById<View>(R.id.bt_room_join)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val prompt = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.room_join_room_no_coin_follow),
            prompt.findViewById<TextView>(R.id.tvDialogContent)!!.text.toString())
        // a join would have closed the sheet
        assertTrue(join.isDialogShow())
    }
}
