/*
 * Shows the result of a gift scoring round: the first entry of the given list is taken out and
 * shown as the top scorer, and any remaining entries fill a ranked list below it. onBindRootView
 * picks one of three layouts from the list and totalSize: no one scored, a single winner, or a
 * winner plus the rest. The nested adapter renders the rest and numbers them from 2, because the
 * top scorer has already been removed. Showing the dialog first asks the current live room
 * fragment, if there is one, to reset its UI state.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogGiftScoreboardResultBinding
import com.norrira.ludochat.ext_fun.dispatchUserAction
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.currentFragment
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.GiftScorerUser

/**
 * totalSize defaults to the list size at construction, so it still counts the top scorer after
 * onBindRootView removes that entry from result; the caller's list is mutated.
 */
class GiftScoreboardResultDialog(context: Context, lifecycleHost: LifecycleOwner, private val result: MutableList<GiftScorerUser>,private val totalSize:Int = result.size) : LifecycleBaseDialog<RoomDialogGiftScoreboardResultBinding>(context, lifecycleHost) {

    /**
     * Built lazily, so it is only created when more than one scorer is shown. Tapping a row
     * dispatches the user action for that row's userid, and getOrNull ignores positions outside
     * the data.
     */
    private val adapter: GiftScoreboardAdapter by lazy {
        GiftScoreboardAdapter(
            context,
            R.layout.room_item_gift_scoreboard_result
        ).apply {
            setEmpty(getString3(R.string.no_data), R.drawable.room_gift_scoreboard_no_result_icon, R.color.room_color_9dd3e1)
            setEmptyFullScreen(true)
            setOnItemClickListener { _, _, position ->
                data.getOrNull(position)?.let {
                    dispatchUserAction(it.userid)
                }
            }
        }
    }

    override fun onBindRootView(rootView: View) {
        binding.ivClose.clickWithTrigger {
            dismiss()
        }
        if (result.isNotEmpty()) {
            binding.groupResult.showView()
            binding.groupNoResult.hideView()
            // Removes the top scorer from the list, leaving only rank 2 and below for the adapter.
            result.removeFirstOrNull()?.bindTopScorer()
            if (totalSize > 1) { // 大于1人,显示其余排名
                binding.tvOnlyOneResultTip.hideView()
                binding.rvGiftScoreResult.showView()
                binding.resultCenter.setBackgroundResource(R.drawable.room_gift_scoreboard_center_bg)
                binding.rvGiftScoreResult.layoutManager = LinearLayoutManager(getContext())
                binding.rvGiftScoreResult.adapter = adapter
                adapter.setNewData(result)
                // If totalSize was passed larger than the list, result may now be empty, and the
                // no-data view configured on the adapter is shown.
                adapter.showEmptyIfNeeded()
            } else { // 唯一中奖者
                binding.tvOnlyOneResultTip.showView()
                binding.rvGiftScoreResult.hideView()
                binding.resultCenter.setBackgroundResource(R.drawable.room_gift_scoreboard_no_result_center_bg)
            }
        } else { // 无人中奖
            binding.groupResult.hideView()
            binding.groupNoResult.showView()
        }
    }

    fun GiftScorerUser.bindTopScorer() {
        // Truncates the name with a trailing ellipsis so it fits 200dp, measured with the name
        // view's own paint.
        TextUtils.ellipsize(name, binding.tvNo1Name.paint, 200f.dpToPx(), TextUtils.TruncateAt.END).toString().let { name->
            binding.tvNo1Name.text = name
            binding.tvNo1Name.setTextColor(getColor(R.color.room_color_1F677D))
        }
        binding.tvNo1Score.text = score.formatKMUnit()
        GlideUtil.loadImage(context, headPhoto.resolveUrl(), R.drawable.default_photo, binding.ivNo1Head)
        binding.ivNo1Head.clickWithTrigger {
            dispatchUserAction(userid)
        }
    }

    class GiftScoreboardAdapter(private val appContext: Context, layoutRes: Int) : BaseAdapter<GiftScorerUser>(appContext, layoutRes) {
        // 0 1 展示位置对应序号2(data0)、3(data1)
        override fun convert(helper: BaseViewHolder, item: GiftScorerUser) {
            // Even positions get the striped background and odd positions clear it, so a recycled
            // view never keeps the previous row's background.
            if (helper.adapterPosition % 2 == 0) {
                helper.itemView.setBackgroundResource(R.drawable.room_item_gift_scoreboard_result_bg)
            } else {
                helper.itemView.background = null
            }
            GlideUtil.loadImage(appContext, item.headPhoto.resolveUrl(), R.drawable.default_photo, helper.getView<ImageView>(R.id.ivHead))
            // 添加图标排名
            if (helper.adapterPosition in 0..1) {
                helper.setVisible(R.id.ivRank, true)
                helper.setGone(R.id.tvRank, false)
            } else {
                helper.setVisible(R.id.tvRank, true)
                helper.setGone(R.id.ivRank, false)
            }
            // Position 0 is rank 2 and position 1 is rank 3, both shown as icons; later rows show
            // text, so position 2 becomes "4".
            when (helper.adapterPosition) {
                0 -> helper.setImageResource(R.id.ivRank, R.drawable.room_member_rank2)
                1 -> helper.setImageResource(R.id.ivRank, R.drawable.room_member_rank3)
                else -> {
                    helper.setText(R.id.tvRank, (helper.adapterPosition + 2).toString())
                }
            }
            helper.getView<TextView>(R.id.tvScore).run {
                // Score text reads right to left when appNameplateFeatureEnabled is set, otherwise
                // left to right; it is set on every bind because views are recycled.
                textDirection = if (appNameplateFeatureEnabled) {
                    View.TEXT_DIRECTION_RTL
                } else {
                    View.TEXT_DIRECTION_LTR
                }
            }
            helper.setText(R.id.tvName, item.name).setText(R.id.tvScore, item.score.formatKMUnit())
        }
    }

    override fun show() {
        refreshLiveRoom()
        super.show()
    }

    /**
     * runCatching swallows any failure from the fragment lookup or reset, so showing the dialog
     * goes ahead regardless; nothing happens unless the current fragment is a LiveRoomFragment.
     */
    private fun refreshLiveRoom() {
        kotlin.runCatching {
            (currentFragment as? LiveRoomFragment)?.resetUiState()
        }

    }
}
