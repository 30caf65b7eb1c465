/*
 * Binds each draw-and-guess result row from a TalkGuessUser: rank, name, score text, avatar and a
 * background chosen by rank and by whether the row belongs to the current user. The current user's
 * id is fetched lazily, once per adapter.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.TalkGuessUser

/**
 * @desc: 你画我猜结算页面adapter
 */
class GuessWhatResultAdapter(context: Context, list: List<TalkGuessUser>) :
    BaseAdapter<TalkGuessUser>(context, R.layout.room_item_guess_what_result, list) {

    // 自己的UserId, 不用反复去拿，懒加载下
    private val selfUserId: Long  by lazy { AccountManager.selfUid }

    override fun convert(helper: BaseViewHolder, item: TalkGuessUser) {
        // Rank comes from the row's layout position, so the list must already be sorted. Position
        // 0 shows rank 1.
        val rank = helper.layoutPosition + 1
        val ivItemGuessWhatBg = helper.getView<ImageView>(R.id.ivItemGuessWhatBg)
        val tvRank = helper.getView<TextView>(R.id.tvRank)
        val isSelf = item.userid == selfUserId

        helper.setVisible(R.id.ivGift, !isSelf)
            .setVisible(R.id.tvRank, rank != 1)

        // A score above 1 picks C_1450_0287 and any other score picks C_1450_0286. replaceX then
        // fills in the number.
        val themeText = if (item.score > 1) getString3(R.string.C_1450_0287) else getString3(R.string.C_1450_0286)

        // 显示数据
        helper.setText(R.id.tvUserName, item.username)
            .setText(R.id.tvScore, themeText.replaceX(item.score.toString()))

        val photo = item.userphoto.resolveUrl()

        GlideUtil.loadImage(mContext, photo, R.drawable.default_photo, helper.getView<ImageView>(R.id.ivHead))

        tvRank.setText("$rank")

        // Rank 1 always gets the first-place image, even for the current user. Lower ranks get
        // blue for the current user and purple for others.
        if (rank == 1) {
            ivItemGuessWhatBg.setImageResource(R.drawable.room_item_guess_what_result_icon)
        } else {
            if (isSelf) {
                ivItemGuessWhatBg.setImageResource(R.drawable.room_item_guess_what_result_blue_bg)
            } else {
                ivItemGuessWhatBg.setImageResource(R.drawable.room_item_guess_what_result_purple)
            }
        }
        helper.addOnClickListener(R.id.ivGift)
    }

}
