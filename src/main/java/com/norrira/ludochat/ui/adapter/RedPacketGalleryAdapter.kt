/*
 * Shows one red packet card per model and keeps each card in step with its packet's state in the
 * view model. onBindViewHolder records the holder's packetId, wires the card callbacks and draws
 * the current snapshot with renderImmediate. While the card is attached, a per-holder coroutine
 * collects observeCardState and animates changes with transitionTo. Each holder's boundPacketId
 * and boundState link these paths: attach reads the id written by bind, and every path compares
 * against boundState so a state already drawn is not drawn again. Detach and recycle cancel the
 * job, so only attached cards collect.
 */
package com.norrira.ludochat.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config2.LogFacade
import app.util.log.RpkTag
import com.norrira.ludochat.ext_fun.describeObject
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState
import com.norrira.ludochat.view.widget.RedPacketCardView
import com.norrira.ludochat.view_model.RedPacketGalleryViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 红包卡片的 RecyclerView Adapter。
 *
 * ## setState 驱动方式
 *
 * 不由 Adapter 统一 collect，而是每个 ViewHolder 独立订阅自己对应 packetId 的 StateFlow：
 * - onViewAttachedToWindow：启动该 ViewHolder 专属的 collect Job
 * - onViewDetachedFromWindow：取消该 ViewHolder 的 collect Job
 * - onViewRecycled：取消旧 Job
 * - onBindViewHolder：只做数据填充（item/callback），不操作 Job
 *
 * 这样只有已 attach 的卡片持有 collect Job，卡片滑动复用时也不会出现 Job 堆积。
 */
class RedPacketGalleryAdapter(
    private val galleryViewModel: RedPacketGalleryViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RedPacketGalleryAdapter.CardViewHolder>() {

    /**
     * The tag is chosen once, at construction, from LogFacade.isLoggable().
     */
    private val logTag = if (LogFacade.isLoggable()) {
        "GalleryAdapter"
    } else {
        ""
    }

    /**
     * Can only be replaced through submitItems, which also redraws every card.
     */
    var items: List<RedPacketModel> = emptyList()
        private set

    class CardViewHolder(
        val cardView: RedPacketCardView
    ) : RecyclerView.ViewHolder(cardView) {
        /**
         * -1 marks a holder that has never been bound; collectStateForHolder skips any id <= 0, so
         * such a holder never collects.
         */
        var boundPacketId: Long = -1L
        /**
         * The last state drawn into the card, used to skip duplicates and as the "old" side of
         * transitionTo; null after recycling, so the next transition starts from null.
         */
        var boundState: RedPacketUiState? = null
    }

    var giftCheckCallback: ((position: Int) -> Unit)? = null
    var ruleClickCallback: (() -> Unit)? = null
    /**
     * The grab animation starts only when this filter is set and returns true for the clicked
     * model; with no filter a grab click does nothing.
     */
    var grabFilter: ((RedPacketModel) -> Boolean)? = null
    /**
     * Applied to the card on each bind, so a change reaches only cards that are bound again.
     */
    var checkGiftConfirmMode: Boolean = false

    /** 每个 ViewHolder 各自的 collect Job（key = holder 对象引用） */
    private val collectJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val context = parent.context
        val cardView = RedPacketCardView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return CardViewHolder(cardView)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val model = items[position]
        val packetId = model.id
        // Computed before boundPacketId is overwritten, so it compares against the packet this
        // holder showed last time.
        val isSamePacket = holder.boundPacketId == packetId
        RpkTag.logError(logTag) {
            "onBindViewHolder call holder:${holder.describeObject()} position:$position packetId:$packetId isSamePacket:$isSamePacket"
        }
        holder.boundPacketId = packetId

        // 每次 onBindViewHolder 重新设置 callback（因为 item 变了）
        holder.cardView.setOnGrabClick {
            val filter = grabFilter
            if (filter != null && filter.invoke(model)) {
                holder.cardView.startGrabbingAnimation()
            }
        }

        holder.cardView.setOnViewLuckClick {
            galleryViewModel.loadWinners(packetId)
            // Redraws only if getCardState already differs from boundState once loadWinners
            // returns; later changes arrive through the attached collector.
            updateHolderState(holder, packetId)
        }

        holder.cardView.setOnRefreshWinnerList {
            galleryViewModel.refreshWinnerList(packetId)
        }

        holder.cardView.setOnRuleClick {
            ruleClickCallback?.invoke()
        }

        holder.cardView.setOnCheckGiftClick { index ->
            giftCheckCallback?.invoke(index)
        }

        holder.cardView.setCheckGiftConfirmMode(checkGiftConfirmMode)

        // On a null state the card keeps its previous drawing and boundState, although its
        // callbacks now point at the new packet.
        val currentState = galleryViewModel.getCardState(packetId)
        if (currentState == null) {
            RpkTag.warn(logTag) { "==> getCardState returned null for packetId=$packetId, skip render" }
            return
        }

        // 同一包 ID 在状态未变化时跳过重复渲染，避免滑动过程中重复 setState。
        if (isSamePacket && currentState == holder.boundState) {
            RpkTag.logDebug(logTag) { "==> skip renderImmediate currentState:$currentState" }
            return
        }
        holder.boundState = currentState
        // Draws without animation, unlike the collector and updateHolderState, which use
        // transitionTo.
        holder.cardView.renderImmediate(currentState)
    }

    override fun getItemCount(): Int = items.size

    override fun onViewAttachedToWindow(holder: CardViewHolder) {
        super.onViewAttachedToWindow(holder)
        RpkTag.logDebug(logTag) { "==> onViewAttachedToWindow call racketId:${holder.boundPacketId} holder:${holder.describeObject()}" }
        // Relies on onBindViewHolder having already set boundPacketId for this holder.
        collectStateForHolder(holder)
    }

    override fun onViewDetachedFromWindow(holder: CardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        RpkTag.logDebug(logTag) { "==> onViewDetachedFromWindow call racketId:${holder.boundPacketId} holder:${holder.describeObject()}" }
        cancelCollection(holder)
    }

    override fun onViewRecycled(holder: CardViewHolder) {
        // Cleared so the next bind cannot match a stale state, even if the same packetId comes
        // back.
        holder.boundState = null
        // 取消该 ViewHolder 的 collect Job
        cancelCollection(holder)
        holder.cardView.release()
        super.onViewRecycled(holder)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<RedPacketModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * 为单个 ViewHolder 建立 StateFlow 订阅，根据其当前绑定的 packetId。
     *
     * ## 去重优化
     * 仅在状态发生变化时才调用 [RedPacketCardView.transitionTo]。
     */
    fun collectStateForHolder(holder: CardViewHolder) {
        // Cancelling first keeps at most one job per holder when attach runs again.
        cancelCollection(holder)
        val packetId = holder.boundPacketId
        if (packetId <= 0) {
            RpkTag.warn(logTag) { "==> collect skipped, invalid packetId:$packetId holder:${holder.describeObject()}" }
            return
        }
        // Because the job runs in the owner's lifecycleScope, it also ends when that lifecycle is
        // destroyed.
        val job = lifecycleOwner.lifecycleScope.launch {
            galleryViewModel.observeCardState(packetId).collect { newState ->
                if (holder.boundPacketId != packetId) return@collect
                val oldState = holder.boundState
                if (newState == oldState) return@collect
                holder.boundState = newState
                holder.cardView.transitionTo(oldState, newState)
            }
        }
        collectJobs[holder] = job
    }

    fun cancelCollection(holder: CardViewHolder) {
        collectJobs.remove(holder)?.cancel()
    }

    /** 手动刷新某个 packetId 对应的 ViewHolder（如"查看手气"点击后） */
    fun updateHolderState(holder: CardViewHolder, packetId: Long) {
        // Ignores stale clicks once the holder has been rebound to another packet.
        if (holder.boundPacketId != packetId) return
        val newState = galleryViewModel.getCardState(packetId) ?: return
        if (newState == holder.boundState) return
        val oldState = holder.boundState
        holder.boundState = newState
        holder.cardView.transitionTo(oldState, newState)
    }

}
