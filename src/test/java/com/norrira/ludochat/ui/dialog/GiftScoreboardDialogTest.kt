package com.norrira.ludochat.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The gift scoreboard opens on its duration picker with 5 minutes chosen, keeps a
 * single choice, hides the picker behind its rules page, and closes on Start.
 */
@RunWith(RobolectricTestRunner::class)
class GiftScoreboardDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun oneDurationIsChosenAndStartCloses() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val dialog = GiftScoreboardDialog(activity, host)
        dialog.show()
        idle()

        val grid = dialog.findViewById<RecyclerView>(R.id.rvOption)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = grid.adapter as BaseQuickAdapter<GiftScoreboardDialog.Option, *>
        fun chosen() = adapter.data.filter { it.selected }.map { it.duration }
        assertEquals(listOf(5, 10, 15, 20, 25, 30, 60, 120), adapter.data.map { it.duration })
        assertEquals(listOf(5), chosen())

        // a tap on the 30-minute cell, as the grid hands it over
        adapter.onItemClickListener!!.onItemClick(adapter, null, 5)
        assertEquals(listOf(30), chosen())

        // the rules page hides the picker, and going back shows it again
        dialog.findViewById<View>(R.id.ivStart)!!.performClick()
        idle()
        assertEquals(View.GONE, grid.visibility)
        dialog.setShowRule(false)
        assertEquals(View.VISIBLE, grid.visibility)

        dialog.findViewById<View>(R.id.tvStart)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
    }
}
