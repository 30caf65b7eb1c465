/*
 * Fills the back face of an opened red packet card with one of three views: a won state showing
 * the gift, a not-won state, or a winner list. bind picks won or not-won from the finished UI
 * state and resets the card. showWinnerList then switches the face to the winner list, setting up
 * refresh, the adapter and the fade-in only the first time after each bind. Click and refresh
 * actions go to lambdas that the host sets through the setters, and release clears them together
 * with any running fade.
 */
package com.norrira.ludochat.view.widget

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomItemRedPacketWinnerBinding
import com.norrira.ludochat.databinding.RoomViewRedPacketCardBackBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketGiftItem
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.DashedItemDecoration
import app.config2.LogFacade
import app.util.log.RpkTag

class RedPacketCardBackBinder(
    private val binding: RoomViewRedPacketCardBackBinding
) {

    /**
     * When logging is off the tag is an empty string, so log calls made with it carry no tag name.
     */
    private val TAG = if (LogFacade.isLoggable()) "CardBackBinder" else ""
    private val context: Context = binding.root.context
    /**
     * Read once at construction and used by bindWon to choose between the gift's arName and
     * enName, so later changes to the flag do not affect this instance.
     */
    private val mRtl: Boolean = appNameplateFeatureEnabled

    /**
     * Only bindWon reads this, so it must be set before bind; setting it afterwards leaves the
     * button text unchanged until the next bind.
     */
    var isConfirmMode: Boolean = false
        set(value) {
            field = value
        }

    private var onRefreshWinnerList: (() -> Unit)? = null

    // 监听器
    private var onRuleClick: (() -> Unit)? = null
    private var onViewLuckClick: (() -> Unit)? = null
    private var onCheckGiftClick: ((Int) -> Unit)? = null

    /**
     * Guards the one-time winner-list setup in showWinnerList; bind resets it so the next
     * showWinnerList call rebuilds the face.
     */
    private var isWinnerListShown = false

    // 中奖名单 adapter
    private var winnerAdapter: WinnerListAdapter? = null

    /**
     * Kept so that bind, release and a repeated animated show can cancel a fade still in progress.
     */
    private var winnerListAppearAnimator: android.animation.Animator? = null

    /**
     * 统一绑定入口
     */
    fun bind(model: RedPacketModel, uiState: RedPacketUiState2.FinishedState) {
        // Stops any fade left from an earlier winner list before the card goes back to its won or
        // not-won face.
        cancelWinnerListAnimation()
        isWinnerListShown = false
        // 1. 背景统一加载
        GlideUtil.loadResourceImage(
            context,
            R.drawable.room_bg_red_packet_open_self_result,
            binding.ivBackCardBg
        )

        // 2. 通用 Header 显示
        binding.ivRuleIcon.showView()
        binding.ivRuleIcon.clickWithTrigger {
            onRuleClick?.invoke()
        }

        // 3. 隐藏中奖名单 Group
        binding.groupWinnersElement.isVisible = false

        // 4. 根据状态分发
        when (uiState) {
            is RedPacketUiState2.FinishedState.Won -> {
                bindWon(uiState.gift)
            }

            is RedPacketUiState2.FinishedState.NotWonState -> {
                bindLost()
            }
        }
    }

    /**
     * 清理资源
     */
    fun release() {
        // Dropping all four listeners means the click handlers still attached to the views invoke
        // nothing until new listeners are set.
        cancelWinnerListAnimation()
        onViewLuckClick = null
        onCheckGiftClick = null
        onRuleClick = null
        onRefreshWinnerList = null
    }

    fun setOnViewLuckClick(listener: () -> Unit) {
        onViewLuckClick = listener
    }

    fun setOnCheckGiftClick(listener: (giftId: Int) -> Unit) {
        onCheckGiftClick = listener
    }

    fun setOnRuleClick(listener: () -> Unit) {
        onRuleClick = listener
    }

    fun setOnRefreshWinnerList(listener: () -> Unit) {
        onRefreshWinnerList = listener
    }

    // ========== 中奖状态绑定 ==========

    private fun bindWon(gift: RedPacketGiftItem) {
        binding.groupWonElement.isVisible = true
        binding.groupLostElement.isVisible = false

        // 中间内容
        GlideUtil.loadImage(
            context = context,
            path = gift.url,
            holderResourceId = R.drawable.room_gift_default,
            imageView = binding.ivWonGiftIcon
        )

        // With mRtl true the gift's arName is shown, otherwise its enName; the chosen name is put
        // into the title string through replaceLiteral.
        val giftName = if (mRtl)
            gift.arName
        else gift.enName
        val titleText = getString3(R.string.C_1500_0034).replaceLiteral(giftName)
        binding.tvWonTitle.text = titleText

        binding.tvWonViewLuck.clickWithTrigger {
            onViewLuckClick?.invoke()
        }

        // 底部按钮：领取礼物
        binding.btnWonCheckGift.text = getString3(
            if (isConfirmMode) R.string.confirm
            else R.string.C_1500_0036
        )
        // The gift id is captured when bind runs, so a click reports the gift from the latest
        // bind.
        binding.btnWonCheckGift.clickWithTrigger {
            onCheckGiftClick?.invoke(gift.giftId)
        }
    }

    // ========== 未中奖状态绑定 ==========

    private fun bindLost() {
        binding.groupLostElement.isVisible = true
        binding.groupWonElement.isVisible = false

        binding.btnLostSeeLuck.clickWithTrigger {
            onViewLuckClick?.invoke()
        }
    }

    // 中奖名单
    fun showWinnerList(users: List<GiftPacketUserModel>, animated: Boolean = true) {
        RpkTag.logError(TAG) { "showWinnerList call users size:${users.size} animated:$animated" }
        // Only the first call after a bind switches the face and builds the list; later calls,
        // such as after a pull-to-refresh, only replace the data.
        if (!isWinnerListShown) {
            isWinnerListShown = true
            GlideUtil.loadResourceImage(
                context,
                R.drawable.room_bg_red_packet_open_see_luck,
                binding.ivBackCardBg
            )
            binding.ivRuleIcon.isVisible = false
            binding.groupWonElement.isVisible = false
            binding.groupLostElement.isVisible = false
            binding.groupWinnersElement.isVisible = true

            // Both alphas are set to 0 before starting so the views do not show at full opacity
            // for a frame. The non-animated path sets them straight to 1, which also covers a fade
            // that was cancelled part way.
            if (animated) {
                cancelWinnerListAnimation()
                binding.llWinnerTitle.alpha = 0f
                binding.flLayoutWinnerList.alpha = 0f
                val animatorSet = android.animation.AnimatorSet()
                animatorSet.playTogether(
                    android.animation.ObjectAnimator.ofFloat(binding.llWinnerTitle, "alpha", 0f, 1f),
                    android.animation.ObjectAnimator.ofFloat(
                        binding.flLayoutWinnerList,
                        "alpha",
                        0f,
                        1f
                    )
                )
                animatorSet.duration = 300
                animatorSet.start()
                winnerListAppearAnimator = animatorSet
            } else {
                binding.llWinnerTitle.alpha = 1f
                binding.flLayoutWinnerList.alpha = 1f
            }

            with(binding.smartRefreshLayout) {
                setEnableLoadMore(false)
                setEnableRefresh(true)
                // A refresh only asks the host for new data. The spinner closes after 500 ms here,
                // or earlier if the host calls showWinnerList again, since that method finishes
                // the refresh at its end.
                setOnRefreshListener {
                    onRefreshWinnerList?.invoke()
                    it.finishRefresh(500)
                }
            }

            // A new adapter is made each time the list is set up after a bind, so rows from an
            // earlier winner list are not reused.
            val adapter = WinnerListAdapter(context)
            adapter.setEmpty(R.string.C_1500_0041, R.drawable.room_red_packet_lost, R.color.room_color_C29556)
            adapter.setEmptyFullScreen(true)
            winnerAdapter = adapter

            binding.recyclerView.apply {
                // The same RecyclerView is reused across binds, so the layout manager and the
                // dashed divider are added only once. Without these checks each rebuilt list would
                // stack another divider.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(this@RedPacketCardBackBinder.context)
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        DashedItemDecoration(
                            this@RedPacketCardBackBinder.context,
                            R.color.room_color_FFC47A15,
                            4f.dpToPx(),
                            4f.dpToPx(),
                            1f.dpToPx(),
                            dpToPxInt(10),
                            dpToPxInt(10),
                            drawLastItem = false,
                        )
                    )
                }
                setAdapter(winnerAdapter)
            }
        }
        // Runs on every call, first or repeated: an empty list shows the adapter's full-screen
        // empty view with the lost image, and a non-empty list hides it.
        winnerAdapter?.let { adapter ->
            adapter.setNewData(users)
            if (users.isEmpty()) {
                adapter.showEmptyIfNeeded()
            } else {
                adapter.hideEmptyOrError()
            }
        }

        binding.smartRefreshLayout.finishRefresh()
    }

    private fun cancelWinnerListAnimation() {
        winnerListAppearAnimator?.cancel()
        winnerListAppearAnimator = null
    }

    class WinnerListAdapter(context: Context) :
        BaseAdapter<GiftPacketUserModel>(context, R.layout.room_item_red_packet_winner, false) {

        override fun convert(holder: BaseViewHolder, item: GiftPacketUserModel) {
            // The item binding is created again from the held view on each convert call rather
            // than kept in the holder.
            val itemBinding = RoomItemRedPacketWinnerBinding.bind(holder.itemView)

            itemBinding.tvName.text = item.name

            // 礼物图标
            item.gift?.let { gift ->
                GlideUtil.loadImage(
                    context = holder.itemView.context,
                    path = gift.url,
                    holderResourceId = R.drawable.room_gift_default,
                    imageView = itemBinding.giftIconView
                )
            }
        }
    }

}
