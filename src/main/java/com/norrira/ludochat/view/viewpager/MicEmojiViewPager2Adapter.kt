/*
 * Builds one ViewPager2 page per MicEmojiJson folder, each page a four-column grid of that
 * folder's emojis. Binding a page gives it a new BaseAdapter that loads each emoji image behind a
 * progress bar and shows the folder's price. It also scrolls to the preselected emoji and reports
 * the first fully visible emoji id through onMicEmojiSelected whenever scrolling stops. A tap is
 * debounced and tracked, checked against the diamond or gold balance, then sent through
 * MineLorManager before dialogDismissBlock runs. A long press shows a preview. Both callbacks are
 * read only when an event fires, so they may be set after pages are bound.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.currentContext
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.model.MicEmojiModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt.putRoomId
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.bumptech.glide.request.RequestListener
import tracking.EventReporter

/**
 * selectedEmojiId is matched against item ids on every page; only a page that contains it scrolls
 * to it.
 */
class MicEmojiViewPager2Adapter(private val list: List<MicEmojiJson>, private val selectedEmojiId: Int) : RecyclerView.Adapter<MicEmojiViewPager2Adapter.PageVH>() {
    class PageVH(val view: MicEmojiRecycleView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = list.size
    /**
     * Receives the id of the first fully visible emoji, or 0 when none can be resolved.
     */
    var onMicEmojiSelected: ((Int) -> Unit)? = null
    /**
     * Invoked only after an emoji has been sent, not after a recharge prompt or a debounced tap.
     */
    var dialogDismissBlock: (() -> Unit)? = null
    /**
     * View holders are recycled, so every bind replaces the page's adapter and scroll listener.
     */
    override fun onBindViewHolder(holder: PageVH, position: Int) {
        // Local to this bind, so each bound page debounces on its own; the click lambda below
        // captures it.
        var lastClickTime = 0L
        val json = list[position]
        holder.view.apply {
            adapter = object : BaseAdapter<MicEmojiModel>(context, R.layout.room_item_mic_emoji, json.item) {
                // Price comes from the folder (micEmojiJson), not the item, so every cell on a
                // page shows the same price. It is shown only when saleType is 2: currencyType 2
                // shows the diamond icon, and any other value shows the coin icon.
                private fun setSaleType(helper: BaseViewHolder, micEmojiJson: MicEmojiJson) {
                    val ivPrice = helper.getView<ImageView>(R.id.ivPrice)
                    val tvPrice = helper.getView<TextView>(R.id.tvPrice)
                    if (micEmojiJson.saleType == 2) {
                        ivPrice.setImageResource(
                            when (micEmojiJson.currencyType) {
                                2 -> R.drawable.diamonds
                                else -> R.drawable.coin
                            }
                        )
                        ivPrice.showView()
                        tvPrice.showView()
                        tvPrice.text = micEmojiJson.price.toString()
                    } else {
                        ivPrice.hideView()
                        tvPrice.hideView()
                    }
                }

                override fun convert(helper: BaseViewHolder, item: MicEmojiModel) {
                    val ivMicEmoji = helper.getView<ImageView>(R.id.ivMicEmoji)
                    val pbLoad = helper.getView<ProgressBar>(R.id.pbLoad)
                    setSaleType(helper, json)

                    // The progress bar is shown before each load; both Glide callbacks hide it and
                    // show the image.
                    pbLoad.showView()
                    // When loadDrawable returns null, the safe calls skip the listener and into,
                    // so no request is made.
                    GlideUtil.loadDrawable(mContext, item.png)
                        ?.listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?, target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                pbLoad.makeInvisible()
                                ivMicEmoji.showView()
                                // Returning false leaves the result to Glide, which still sets the
                                // error or loaded drawable on the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?, dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                pbLoad.makeInvisible()
                                ivMicEmoji.showView()
                                return false
                            }

                        })?.into(ivMicEmoji)
                    helper.getView<CustomTextView>(R.id.tvMicEmojiName).text = item.name
                }
            }.apply {
                hideLoading()
                setOnItemClickListener { adapter, view, position ->
                    val currentClickTime = SystemClock.elapsedRealtime()
                    // Rejects taps within 700 ms of the last accepted one. An ignored tap does not
                    // move lastClickTime. For example, if a tap is accepted at 1000, a tap at 1500
                    // is dropped and a tap at 1800 is accepted.
                    if (currentClickTime - lastClickTime < 700) {
                        return@setOnItemClickListener
                    }
                    lastClickTime = currentClickTime
                    (data.getOrNull(position)).also {
                        if (it != null) {
                            //告知服务器
                            val roomExt = newExtParamMap(20075)
                            // For example, folder 3 and emoji 12 give "3_12".
                            roomExt["exposureId"] = "${json.folderId}_${it.id}"
                            // Falls back to room id 0 when no live room id is set.
                            roomExt.putRoomId(RoomStateStore.roomIdLive.value ?: 0L)
                            EventReporter.trackRoomEventType1(20075, null, roomExt)
                            LogTools.logError(
                                "ROOM_TRACKING", ReportClickEvent(20075, null, roomExt))
                            // 0=免费
                            val free = json.saleType == 0
                            //判断余额是否足够
                            val balanceIsSufficient = if (json.currencyType == 2)
                                (AccountManager.getSelfDiamondLive().value ?: 0L) >= json.price
                            else (AccountManager.getSelfGoldLive().value
                                ?: 0L) >= json.price
                            //不是免费 并且余额不足 提示
                            if (!free && !balanceIsSufficient) {
                                topFragment().apply {
                                    // Uses the top fragment's safe context when it is a
                                    // BaseFragment, otherwise the global currentContext.
                                    val ctx = (this as? BaseFragment)?.fragmentSafeContext()
                                        ?: currentContext
                                    RechargeEntranceHelper.showRechargeInteraction(
                                        ctx,
                                        EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                                        AssetsType.Diamond,
                                        this as? BaseFragment
                                    )
                                }
                                // Returning before the send keeps the dialog open behind the
                                // recharge prompt.
                                return@setOnItemClickListener
                            }
                            // A null micEmojiUrl is sent as an empty string.
                            MineLorManager.getInstance().sendMicEmoji(it.id, it.micEmojiUrl.orEmpty(), it.emojType, 50, 50)
                            dialogDismissBlock?.invoke()
                            EventReporter.logFirebaseEvent("Inroom_emoticon")
                        }
                    }
                }
                setOnItemLongClickListener { adapter, view, position ->
                    data.getOrNull(position)?.micEmojiUrl?.let {
                        micEmojiPreviewPopup.showMicEmojiPreview(it, view)
                    }
                    canScroll = false
                    true
                }
            }
            // Removes the listener from an earlier bind of this recycled view; otherwise stale
            // listeners would keep reporting another folder's ids.
            clearOnScrollListeners()
            // -1 when the folder has no items or does not contain the selected id.
            val selectedPosition = json.item?.indexOfFirst { it.id == selectedEmojiId } ?: -1
            // Position 0 is already at the top, so only later positions scroll.
            if (selectedPosition > 0) {
                (layoutManager as? GridLayoutManager)?.apply {
                    scrollToPositionWithOffset(selectedPosition, 0)
                }
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Falls back to 0 without a GridLayoutManager. If no item is fully
                        // visible, the result is NO_POSITION (-1), getOrNull returns null, and id
                        // stays 0.
                        val firstVisiblePosition = (layoutManager as? GridLayoutManager)?.findFirstCompletelyVisibleItemPosition()?:0
                        var id = 0
                        json.item?.getOrNull(firstVisiblePosition)?.let {
                            id = it.id
                        }
                        onMicEmojiSelected?.invoke(id)
                    }

                }
            })

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageVH {
        val pageVH = PageVH(MicEmojiRecycleView(parent.context).apply {
            // Ten dp converted to pixels, applied as start and end padding.
            val margin = parent.context.dpToPx(10f).toInt()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = GridLayoutManager(parent.context, 4)
            overScrollMode = View.OVER_SCROLL_NEVER
            setPaddingRelative(margin, 0, margin, 0)
            isNestedScrollingEnabled = false
        })
        return pageVH
    }

}
