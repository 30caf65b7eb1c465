/*
 * Binds rows of member task counts for a room host screen, where pageType decides the look of each
 * row. When pageType is 0, a row's icon and name come from two parallel resource lists indexed by
 * fType minus one. Any other pageType uses one challenge gift icon and a template name filled with
 * fType. convert sends every item through getIconRes, getTaskName and getTaskDesc, then writes the
 * count, and shows the level label only when pageType is 1.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.FinishMemberCount
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class RoomHostMemberGroupAdapter(context: Context, private val pageType: Int) :
    BaseAdapter<FinishMemberCount>(context, R.layout.room_item_room_member_host_task, true) {

    /**
     * Entry i here belongs with entry i of mTaskDailyTextList, and both lists are indexed by fType
     * minus one, so the two lists must keep the same order and length.
     */
    private val mTaskDailyIconResList by lazy {
        listOf(
            R.drawable.room_member_mic_icon,
            R.drawable.room_member_message_icon,
            R.drawable.room_member_share_icon,
            R.drawable.room_member_gift_diamond_icon,
            R.drawable.room_member_gift_gold_icon,
            R.drawable.room_member_like_icon,
        )
    }

    private val mTaskDailyTextList by lazy {
        listOf(
            R.string.C_1430_0126,
            R.string.C_1430_0128,
            R.string.C_1430_0130,
            R.string.C_1430_0132,
            R.string.C_1430_0134,
            R.string.C_1430_0136,
        )
    }

    private fun getIconRes(type: Int): Int {
        if (pageType == 0) {
            mTaskDailyIconResList.run {
                // Example: fType 3 gives index 2, the share icon. Out-of-range types such as 0 or
                // 7 fall back to index 0, so they get the mic icon instead of failing.
                return this[if (type - 1 in indices) type - 1 else 0]
            }
        }
        return R.drawable.room_icon_member_challenge_gift
    }

    private fun getTaskDesc(taskDesc: FinishMemberCount): String {
        return taskDesc.fDesc ?: ""
    }

    private fun getTaskName(taskName: FinishMemberCount): String {
        if (pageType == 0) {
            taskName.fType?.let { type ->
                mTaskDailyTextList.run {
                    // Unlike getIconRes, an out-of-range or null type gives an empty name here,
                    // not the first entry.
                    if (type - 1 in indices) {
                        return getString3(mTaskDailyTextList[type - 1])
                    }
                }
            }
            return ""
        }
        // Every pageType other than 0 puts fType into the template through replaceX; a null fType
        // puts in an empty string.
        return getString3(R.string.C_1440_0094).replaceX(taskName.fType?.toString() ?: "")
    }

    override fun convert(helper: BaseViewHolder, item: FinishMemberCount) {
        GlideUtil.loadResourceImage(mContext, R.drawable.room_item_member_task, helper.getView(R.id.ivItemMemberBg))
        // A null fType becomes 0 here, which in pageType 0 falls back to the first icon.
        helper.getView<ImageView>(R.id.ivTaskImage).setImageResource(getIconRes(item.fType ?: 0))
        helper.getView<TextView>(R.id.tvTaskName).text = getTaskName(item)
        helper.getView<TextView>(R.id.tvTaskDesc).text = getTaskDesc(item)
        helper.getView<TextView>(R.id.tvValue).text = item.fCount.toString()
        helper.getView<TextView>(R.id.tvTaskLevel).apply {
            text = item.fType?.toString() ?: ""
            // The level is shown only for pageType 1, so other non-zero pageTypes get the
            // challenge icon but no level label.
            visibility = if (pageType == 1) View.VISIBLE else View.GONE
        }
    }
}
