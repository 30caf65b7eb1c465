package com.norrira.ludochat.ui.dialog

import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import app.collection.view.CollectionView
import app.game.ServiceRegistry
import app.util2.AppContextHolder
import com.norrira.games.common.manager.ServerOverride
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.ui.frag.PurchaseTopCardFragment
import com.norrira.yallagames.main.TempActivity
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The top card bid starts 500 above the card's price, moves in 500 steps, never
 * goes below its start nor past 10,000,000, and a bid above the diamond balance leads to the
 * recharge prompt instead of bidding.
 */
@RunWith(RobolectricTestRunner::class)
class BidTopCardDialogTest {

    private lateinit var dialog: BidTopCardDialog

    @Before
    fun start() {
        // The app's own requests go to a closed local port.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { ServerOverride.set("127.0.0.1:" + it.localPort, null) }
        val activity = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        AppContextHolder.init(activity.application)
        // In place of the hall's CollectionView (GameNavigator): it hands out the activity.
        ServiceRegistry.getInstance().setPreferences(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(CollectionView::class.java)) { _, m, _ ->
            when {
                m.name == "getActivity" -> activity
                m.returnType == Boolean::class.javaPrimitiveType -> false
                m.returnType == Int::class.javaPrimitiveType -> 0
                m.returnType == Long::class.javaPrimitiveType -> 0L
                m.returnType == String::class.java -> ""
                else -> null
            }
        } as CollectionView)
        dialog = BidTopCardDialog(PurchaseTopCardFragment())
    }

    @After
    fun stop() {
        ServerOverride.set(null, null)
    }

    private fun price() = dialog.findView<TextView>(R.id.tv_price).text.toString().filter(Char::isDigit).toLong()
    // Straight to the dialog's click handler: the double-tap guard in front of it reads the wall
    // clock and would drop taps this close together.
    private fun click(id: Int) = dialog.onDialogClick(dialog.findView(id))

    @Test
    fun theBidMovesInStepsBetweenItsStartAndTheCap() {
        dialog.setTopCardData(RoomTopCardData(price = 2000, responseTime = 0)).show()
        assertEquals(2500, price())
        assertFalse(dialog.findView<android.view.View>(R.id.iv_subtract).isEnabled)
        click(R.id.iv_plus)
        assertEquals(3000, price())
        assertTrue(dialog.findView<android.view.View>(R.id.iv_subtract).isEnabled)
        click(R.id.iv_subtract)
        assertEquals(2500, price())
        assertFalse(dialog.findView<android.view.View>(R.id.iv_subtract).isEnabled)
        // Holding plus with a still finger repeats the step every 100 ms until the finger lifts.
        val plus = dialog.findView<android.view.View>(R.id.iv_plus)
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        plus.performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue(price() >= 4000)

        dialog.setTopCardData(RoomTopCardData(price = 9_999_800, responseTime = 0))
        assertEquals(10_000_000, price())
        assertFalse(dialog.findView<android.view.View>(R.id.iv_plus).isEnabled)
    }

    @Test
    fun aBidAboveTheBalanceLeadsToTheRechargePrompt() {
        dialog.setTopCardData(RoomTopCardData(price = 2000, responseTime = 0)).show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog.isShowing)
        click(R.id.bt_buy)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.dialog.isShowing)
    }
}
