/*
 * Opens the shop from the more menu and then taps its lock action, both times through an adapter's
 * click listener. Between the two taps it waits out the menus' tap spacing, and it passes once the
 * lock shop fragment has a view.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.ludochat.model.LockRoomMoreAction
import com.norrira.ludochat.model.RoomMallShopAction
import com.norrira.ludochat.ui.frag.RoomLockFragment
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The owner of a room entered from the hall opens the room shop from the "more" menu;
 * its room lock entry asks the room gateway whether a lock may be bought and, allowed, opens the
 * room lock shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomMoreActionShopDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    /**
     * Fires the click listener of the grid with the given id in the latest dialog for the first
     * item of the given class, so the item's place in the grid does not matter.
     */
    private fun tap(grid: Int, action: Class<*>) {
        val actions = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(grid)!!.adapter as BaseQuickAdapter<*, *>
        actions.onItemClickListener!!.onItemClick(actions, null, actions.data.indexOfFirst { action.isInstance(it) })
    }

    @Test
    fun theLockEntryOpensTheLockShopWhenTheGatewayAllowsIt() {
        val room = RoomOpen.enter(folder.newFolder(), 1)
        room.requireView().findViewById<View>(R.id.iv_more)!!.performClick()
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvMoreFeature) != null }
        tap(R.id.rvMoreFeature, RoomMallShopAction::class.java)
        // The shop menu replaces the more menu as the latest dialog, so the test waits for its own
        // grid id.
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rvMoreShopFeature) != null }
        // The room's menus take one tap in 600 ms.
        val shown = System.currentTimeMillis()
        // Polls the wall clock until more than 700 ms have passed since the shop menu showed, 100
        // ms beyond the 600 ms spacing, so the second tap is not dropped.
        RoomOpen.waitFor { System.currentTimeMillis() - shown > 700 }
        tap(R.id.rvMoreShopFeature, LockRoomMoreAction::class.java)

        var lockShop: RoomLockFragment? = null
        RoomOpen.waitFor {
            // The lock shop is added to the activity's fragment manager, and the wait needs its
            // view, not just the fragment.
            lockShop = room.requireActivity().supportFragmentManager.fragments.filterIsInstance<RoomLockFragment>().firstOrNull()
            lockShop?.view != null
        }
        assertNotNull(lockShop?.view)
    }
}
