/*
 * Binds the banner pages that preview each ranking type, with one TopRank per page. Each page gets
 * a title looked up by type and either a room cover or a person cover. It loads the first entry's
 * image, or a placeholder and no tag when there are no entries. A click always records "Room_top".
 * Then it either shows the bind prompt, which reports click 20019 on its callback, or opens the
 * full rank list for that type.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setMargins2
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.model.TopRank
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.banner.BannerAdapter
import com.norrira.ludochat.view.banner.BannerViewHolder
import support.ResourcesHelper
import tracking.EventReporter
import app.game.ServiceRegistry
import com.norrira.ludochat.R

class RankTopAdapter(context: Context) :
    BannerAdapter<TopRank>(context, R.layout.room_layout_item_rank_top, ArrayList<TopRank>()) {
    /**
     * Maps a rank type to its banner title; a type not listed here gives a null title.
     */
    private val topTitleMap: Map<String, String> = mapOf(
        "barSend" to ResourcesHelper.getString(R.string.C_1370_131),
        "perSend" to ResourcesHelper.getString(R.string.C_1370_132),
        "perGet" to ResourcesHelper.getString(R.string.C_1370_133),
    )

    /**
     * Returns the room placeholder for "barSend" and the user placeholder for every other type,
     * including a null rank.
     */
    private fun getDefaultSmallTopFirstIconRes(rank: TopRank?): Int {
        if ("barSend" == rank?.type) return R.drawable.room_default
        return R.drawable.user_default
    }

    override fun convert(holder: BannerViewHolder, item: TopRank?, position: Int) {
        // A null page returns early, so its views keep whatever a previous bind left in them.
        if (null == item) {
            return;
        }
        val tvTagTitle = holder.getView<TextView>(R.id.tv_rank_name)
        val roomView = holder.getView<ImageView>(R.id.iv_top_room_cover)
        val peopleView = holder.getView<ImageView>(R.id.iv_top_person_cover)
        val ivTag = holder.getView<ImageView>(R.id.iv_top_tag)
        tvTagTitle.text = topTitleMap[item.type]
        // Both covers are hidden first so that exactly one is visible after the branch below, even
        // on a recycled page.
        roomView.setGone()
        peopleView.setGone()
        val imageView: ImageView
        if ("barSend" == item.type) {
            // The first and third margins swap with isRtlLayout so the -2dp offset stays on the
            // same logical side in both directions, and the bottom gets -1dp.
            ivTag.setMargins2(
                if (isRtlLayout) unaryMinus2dp else 0,
                0,
                if (isRtlLayout) 0 else unaryMinus2dp,
                unaryMinus1dp,
            )
            roomView.setVisible()
            imageView = roomView
        } else {
            ivTag.setMargins2(0, 0, 0, 0)
            peopleView.setVisible()
            imageView = peopleView
        }

        if (!item.data.isNullOrEmpty()) {
            // Only the first entry, the top-ranked one, supplies the cover image, after its URL is
            // resolved.
            val url = item.data!![0].imageurl.resolveUrl()
            GlideUtil.loadImage(
                context,
                url, getDefaultSmallTopFirstIconRes(item), imageView
            )
            ivTag.setVisible()
        } else {
            imageView.setImageResource(getDefaultSmallTopFirstIconRes(item))
            ivTag.setGone()
        }
        holder.itemView.setOnClickListener(View.OnClickListener {
            EventReporter.trackEventCode("Room_top")
            // When this check passes, the click only shows the bind prompt and returns; the rank
            // list is not opened.
            if (isFeatureUnlocked()) {
                showBindFb {
                    val hashMap = newExtParamMap(20019)
                    EventReporter.trackClick(20019, null, hashMap)
                    LogTools.logDebug(
                        "ROOM_TRACKING",
                        true
                    ) { "clickId=20019, page=null, params=$hashMap" }
                }
                return@OnClickListener
            }
            when (item.type) {
                "perSend" -> {
                    ServiceRegistry.getInstance().getRoomProvider()
                        .openRankList("perSend")
                }
                "perGet" -> {
                    ServiceRegistry.getInstance().getRoomProvider()
                        .openRankList("perGet")
                }
                else -> {
                    // Any type other than the two person rankings, including null, opens the
                    // "barSend" list.
                    ServiceRegistry.getInstance().getRoomProvider()
                        .openRankList("barSend")
                }
            }
        })
    }

    /**
     * Read once per adapter, so a direction change after creation is not picked up until a new
     * adapter is made.
     */
    private val isRtlLayout: Boolean = isSystemFeatureEnabled()
    /**
     * Unary minus binds looser than the call, so this is the negated pixel size of 1dp.
     */
    private val unaryMinus1dp = -1.dpToPx()
    private val unaryMinus2dp = -2.dpToPx()
}
