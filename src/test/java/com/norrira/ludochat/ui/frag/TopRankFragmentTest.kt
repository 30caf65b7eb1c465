/*
 * Opens the hall with a folder holding one GetRankingData reply of four ranked users, moves to the
 * room tab's page titled room_title_all, and taps the third item of the rank banner. It then waits
 * for a TopRankFragment whose nested fragments include a TopRankDataComplexFragment for the
 * perSend rank with one listed row. descendants, layOut and withText are the fragment and view
 * search helpers the steps share. layOut gives a view a fixed size of 1000 by 2000 px.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.util2.ViewUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.view.banner.BannerView
import com.norrira.proto.RankingDataReply
import com.norrira.proto.RankingDetailDataReply
import com.norrira.proto.RankingItemInfo
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In the hall's room tab, on the Hot page, a tap on the "users sending gifts" rank
 * banner opens the top rank page on that rank; its page loads the ranking from the gateway, puts
 * the first three on the podium and lists the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class TopRankFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        LocalServer.stop()
    }

    /**
     * Depth first: each child fragment is followed by all of its own children, so nested pager
     * pages are found too.
     */
    private fun Fragment.descendants(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.descendants() }

    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
    }

    private fun View.withText(text: String): View? = when {
        // contentEquals compares the characters of any CharSequence, including styled text;
        // isShown skips matches that are hidden themselves or through a parent.
        this is TextView && text.contentEquals(this.text) && isShown -> this
        // Children are searched in order, and the first match in depth-first order is returned.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun theSendGiftBannerOpensItsRankWithPodiumAndList() {
        val data = folder.newFolder()
        // Four items: Amal (num 1, number 900), Badr (2, 899), Carim (3, 898) and Dina (4, 897),
        // with ids 100 to 103.
        val ranking = RankingDetailDataReply.newBuilder().setRankingLen(4)
        listOf("Amal", "Badr", "Carim", "Dina").forEachIndexed { i, name ->
            ranking.addItems(RankingItemInfo.newBuilder().setId(100L + i).setName(name).setNum(i + 1).setNumber(900 - i))
        }
        File(data, "http/rpcroomlist.RoomList/GetRankingData.bin").apply { parentFile!!.mkdirs() }
            .writeBytes(RankingDataReply.newBuilder().setCode(200).setData(ranking).build().toByteArray())
        val hall = HallStart.open(data, mapOf())
        hall.findViewById<View>(R.id.room_item)!!.performClick()
        // Waits until the tab titled room_title_all is on screen.
        RoomOpen.waitFor { hall.window.decorView.withText(hall.getString(R.string.room_title_all)) != null }
        ViewUtils.resetFastClick()
        var tab = hall.window.decorView.withText(hall.getString(R.string.room_title_all))!!
        // The title text may not be clickable itself, so the loop climbs to the first ancestor
        // with a click listener; it throws ClassCastException if it reaches a parent that is not a
        // View.
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()

        // The Hot page's rank banner: its third banner is the "users sending gifts" rank.
        // (The banner loops: its lists are laid out at a fixed size, so that only the shown rows are made.)
        var banner: BannerView? = null
        RoomOpen.waitFor {
            hall.window.decorView.layOut()
            banner = hall.window.decorView.findViewById(R.id.bannerRank)
            (banner?.adapter?.itemCount ?: 0) > 0
        }
        // scrollToPosition only requests the scroll; the layOut after it creates the holder for
        // position 2 before it is read.
        banner!!.scrollToPosition(2)
        banner!!.layOut()
        val item = banner!!.findViewHolderForAdapterPosition(2)!!.itemView
        ViewUtils.resetFastClick()
        item.performClick()

        var page: TopRankFragment? = null
        var rank: TopRankDataBaseFragment? = null
        RoomOpen.waitFor {
            page = hall.supportFragmentManager.fragments.filterIsInstance<TopRankFragment>().lastOrNull()
            rank = page?.descendants()?.filterIsInstance<TopRankDataComplexFragment>()
                ?.firstOrNull { it.viewModel.rankType == "perSend" }
            // Four entries minus the three podium slots leave one list row, so the wait ends once
            // that row is in the adapter.
            rank?.adapter?.data?.size == 1
        }
        assertNotNull(page)
        // The top rank pager opens on page 2, the same index as the banner item that was tapped.
        assertEquals(2, page!!.view!!.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        val view = rank!!.view!!
        // Each podium slot view has its own tvName, so the name is looked up inside the slot.
        fun name(slot: Int) = view.findViewById<View>(slot)!!.findViewById<TextView>(R.id.tvName)!!.text.toString()
        assertEquals(listOf("Amal", "Badr", "Carim"), listOf(R.id.nvNo1, R.id.nvNo2, R.id.nvNo3).map { name(it) })
        assertEquals(listOf("Dina"), rank!!.adapter.data.map { it.name })
    }
}
