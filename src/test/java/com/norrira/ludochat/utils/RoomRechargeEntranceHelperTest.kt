/*
 * Calls RoomRechargeEntranceHelper.showRechargeInteraction on a plain FragmentActivity with
 * different EntranceBehavior values and counts the dialogs that ShadowDialog has seen shown. A
 * balance of 500 against a price of 300 returns true but shows no dialog. A NOT_ENOUGH_TIP_DIALOG
 * call shows the tip, and a second call made while it shows returns false. Once the tip is
 * dismissed, a third call shows a new one.
 */
package com.norrira.ludochat.utils

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.util2.AppContextHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Short of gold outside a room page, the room offers one "not enough gold" tip at a
 * time; a price the balance covers opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RoomRechargeEntranceHelperTest {

    @Test
    fun oneNotEnoughTipAtATimeAndNoneWhenTheBalanceCovers() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = RoomRechargeEntranceHelper

        // Sets the balance through AccountManager's gold LiveData; 500 covers the spentPrice of
        // 300, so no dialog is expected.
        AccountManager.getSelfGoldLive().value = 500L
        assertTrue(helper.showRechargeInteraction(activity, EntranceBehavior.LEVEL_OPTIMIZATION_DIALOG, AssetsType.Coin, spentPrice = 300L))
        assertNull(ShadowDialog.getLatestDialog())

        assertTrue(helper.showRechargeInteraction(activity, EntranceBehavior.NOT_ENOUGH_TIP_DIALOG, AssetsType.Coin))
        shadowOf(Looper.getMainLooper()).idle()
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        val text = tip.findViewById<android.widget.TextView>(com.norrira.ludochat.R.id.tvDialogContent)!!.text.toString()
        assertEquals(activity.getString(com.norrira.ludochat.R.string.room_Insufficient_golds), text)
        // getShownDialogs keeps every dialog shown in this test, dismissed ones too, so the count
        // is 1 here and 2 after the next tip.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // a second tip is refused while the first shows
        assertFalse(helper.showRechargeInteraction(activity, EntranceBehavior.NOT_ENOUGH_TIP_DIALOG, AssetsType.Coin))
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // Dismissing the tip and idling the looper closes it before the next call.
        tip.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(helper.showRechargeInteraction(activity, EntranceBehavior.NOT_ENOUGH_TIP_DIALOG, AssetsType.Coin))
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }
}
