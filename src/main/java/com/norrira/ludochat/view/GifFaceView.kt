/*
 * Shows a room's GIF sticker panel: a four-column grid of one folder's stickers, with an overlay
 * that blocks the folder when it must be bought, needs a member level or needs a royal level.
 * setGifData loads a folder, and updateBanFaceUI picks the overlay and returns whether it is
 * shown. That flag (alphaItem) and the recharge flag (isWaiting) decide how convert dims each
 * thumbnail, and both are set again when store and bus events arrive. A tap forwards the sticker's
 * gif, png and id to the send listener, and a long press opens a GifPopup preview that closes when
 * the finger lifts. The view is its own LifecycleOwner through CommonLifecycle, which attach,
 * detach, window visibility and the owner page move forward, so the observers added in addObserve
 * only live while the panel is attached.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.LiveRoomHolder
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.GifConfigJson
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.model.PanelData
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.event.IMemberLevelUp
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter

import com.bumptech.glide.request.RequestListener
import app.eventbus.EventBus2
import tracking.EventReporter
import app.game.ServiceRegistry
import app.core.SessionHub
import app.session.UserManager
import com.norrira.ludochat.ext_fun.isTrue

/**
 * 房间内的gif表情面板
 */
class GifFaceView : FrameLayout, LifecycleOwner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    /**
     * Single lifecycle behind the LifecycleOwner: created in init and on attach, started and
     * resumed or paused and stopped by window visibility, and destroyed on detach or when the
     * owner page is destroyed.
     */
    private val commonLifecycle: CommonLifecycle = CommonLifecycle()


    /**
     * LiveData observers bound here get updates only while this lifecycle is at least STARTED, so
     * nothing is delivered while the window is hidden, and the latest value arrives once it shows
     * again.
     */
    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    /**
     * The panel's owner (the room page): when it is destroyed the page's own observers end with
     * it and an open preview closes, even if the view is never detached.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                gifPopup?.dismiss()
                commonLifecycle.destroy()
            }
        })
    }

    /**
     * Folder last passed to setGifData. Clicks, the overlay refresh and the purchase result all
     * read it, and it stays as it was when setGifData gets a null gifFace.
     */
    private var mGifJson: GifListJson? = null

    private val clBanFace by lazy { findViewById<ConstraintLayout>(R.id.clBanFace) }
    private val llBuyEmoji by lazy { findViewById<LinearLayout>(R.id.llBuyEmoji) }
    private val tvEmojiPrice by lazy { findViewById<TextView>(R.id.tvEmojiPrice) }
    private val tvBanFaceView by lazy { findViewById<TextView>(R.id.banFaceText) }
    private val gifFaceView by lazy { findViewById<RecyclerView>(R.id.gifFaceView) }
    private val tvEmpty by lazy<TextView> { findViewById(R.id.tvEmpty) }

    /**
     * Two row types keyed on GifConfigJson.localType: 1 inflates the header layout and 0 the
     * sticker layout. The click listeners in init branch on these same values.
     */
    private val gifAdapter = object :
        BaseAdapter<GifConfigJson>(context, R.layout.room_item_sticker_face) {
        init {
            setMultiTypeDelegate(object : MultiTypeDelegate<GifConfigJson>() {
                override fun getItemType(config: GifConfigJson): Int {
                    return config.localType
                }
            })
            multiTypeDelegate.registerItemType(1, R.layout.room_item_sticker_face_header)
            multiTypeDelegate.registerItemType(0, R.layout.room_item_sticker_face)
        }

        override fun convert(helper: BaseViewHolder, item: GifConfigJson) {
            // Header rows (any localType other than 0) bind nothing; only sticker rows load an
            // image and a name.
            if (item.localType != 0) {
                return
            }
            val pbLoad = helper.getView<ProgressBar>(R.id.pb_load)
            pbLoad.visibility = View.VISIBLE

            val ivGifV = helper.getView<ImageView>(R.id.iv_face)

            // 等待中的表情置灰
            val cm = if (isWaiting) {
                ColorMatrix().apply {
                    setSaturation(0f)
                }.let { ColorMatrixColorFilter(it) }
            } else {
                ColorMatrix().apply {
                    setSaturation(1f)
                }.let { ColorMatrixColorFilter(it) }
            }

            ivGifV.colorFilter = cm
            // alphaItem is true while the ban overlay is shown, so every sticker of a blocked
            // folder is drawn at half opacity.
            ivGifV.alpha = if (alphaItem) 0.5f else 1f
            // The image stays hidden and the spinner shows until Glide calls back. Both callbacks
            // return false, so Glide still puts the loaded or error drawable into the view as
            // usual.
            ivGifV.visibility = View.INVISIBLE
            val requestBuilder = GlideUtil.loadDrawable(
                this@GifFaceView.context,
                item.png,
                R.drawable.room_gif_placeholder_bg
            )
            requestBuilder?.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    pbLoad.visibility = View.INVISIBLE
                    ivGifV.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    pbLoad.visibility = View.INVISIBLE
                    ivGifV.visibility = View.VISIBLE
                    return false
                }
            })?.into(ivGifV)


            helper.setText(R.id.tvGifFaceName, item.name)
        }
    }

    /**
     * Mirrors updateBanFaceUI's result: true means the folder is blocked.
     */
    private var alphaItem = false
    /**
     * Last value from rechargeVisibleLive. While true, convert draws every sticker in grey.
     */
    private var isWaiting = false
    private var onSendGifMessage: ((gif: String, png: String, id: Int) -> Unit)? = null

    /**
     * Minimum gap in milliseconds between two sends, passed to ClickThrottle.tryClick.
     */
    private val sendMotionEmojiGap = 3000L


    // 满足条件可以开启表情
    private fun isOpenFace(memberGroupLevel: Int): Boolean {
        return (RoomStateStore.memberRoomLevel >= memberGroupLevel) &&
                (memberGroupLevel != 0)
    }

    /**
     * Folder id saved when a purchase goes ahead. The purchase-result observer compares it against
     * the current folder.
     */
    private var buyEmojiId = 0

    // 更新禁语的ui
    private fun updateBanFaceUI(gifJson: GifListJson): Boolean {
        return when (gifJson.emojiIndex) {
            // Paid emoji folder
            0 -> {
                // Blocks only a folder that is for sale (saleType 1) and not yet bought. The buy
                // row is shown and its click handler is set again on every refresh.
                if (gifJson.saleType == 1 && !gifJson.isAlreadyBuy.isTrue()) {
                    clBanFace.showView()
                    llBuyEmoji.showView()
                    // The tap reports tracking event 20293 with the folder id, then asks for
                    // confirmation in a dialog that a tap outside cannot dismiss.
                    llBuyEmoji.clickWithTrigger {
                        val reward = gifJson.price
                        val event = gifJson.folderId.toString()
                        val map = newExtParamMap(20293)
                        EventReporter.trackRoomEventType1(20293, event, map)
                        LogTools.logError("ROOM_TRACKING", TrackEvent(20293, event, map))

                        val dialog = MessageDialog(context)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setTitle(getString3(R.string.C_1380_274)).setGravity(Gravity.CENTER)
                        dialog.setConfirm(getString3(R.string.room_OK)) {
                            // The folder price is passed as the diamond amount to spend, and the
                            // helper's Boolean decides whether the purchase continues.
                            val canBuy =
                                RechargeEntranceHelper.showRechargeInteraction(
                                    dialog.context,
                                    EntranceBehavior.LEVEL_OPTIMIZATION_DIALOG,
                                    AssetsType.Diamond,
                                    spentPrice = reward.toLong()
                                )
                            if (canBuy) {
                                // Remembered so the later purchase-result event can mark this
                                // folder as bought.
                                buyEmojiId = gifJson.folderId
                                SessionHub.getInstance().mailBox
                                    .scrollTo(gifJson.folderId)
                            } else {
                                // When showRechargeInteraction returns false there is no purchase, and the
                                // room UI is reset instead.
                                com.norrira.ludochat.ext_fun.LiveRoomHolder.fragment?.resetUiState()
                            }
                        }
                        dialog.setRefuse {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                    tvEmojiPrice.text = gifJson.price.toString()
                    tvBanFaceView.text = getString3(R.string.C_1360_91)
                    true
                } else {
                    clBanFace.hideView()
                    false
                }
            }
            // Exclusive for member
            1 -> {
                // Reads as (level reached and member) or host or required level 0. A host or a
                // level-0 folder is unlocked even for a non-member.
                if (isOpenFace(gifJson.memberGroupLevel) && RoomIdentity.isMember() ||
                    RoomIdentity.isHost || gifJson.memberGroupLevel == 0
                ) {
                    clBanFace.hideView()
                    false
                } else {
                    clBanFace.showView()
                    llBuyEmoji.hideView()
                    tvBanFaceView.text = getString3(R.string.room_exclusive_for_member_level)
                        .replaceX(gifJson.memberGroupLevel.toString())
                    true
                }
            }
            // Requires royal level
            2 -> {
                val userGameInfo = UserManager.getInstance().getGameUser().userGameInfo
                // The elvis binds tighter than >=, so a missing user or royal level counts as 0.
                // For example, royalLevel 2 with no game info blocks the folder, and royalLevel 0
                // never blocks it.
                if (userGameInfo?.realRoyLevel?: 0 >= gifJson.royalLevel) {
                    clBanFace.hideView()
                    false
                } else {
                    clBanFace.showView()
                    llBuyEmoji.hideView()
                    tvBanFaceView.text = getString3(R.string.C_1360_92)
                    true
                }
            }
            else -> {
                clBanFace.hideView()
                false
            }
        }
    }

    // 更新禁语状态
    private fun updateOpenFaceUI() {
        mGifJson?.let {
            val gifCanUse = updateBanFaceUI(it)
            if (alphaItem != gifCanUse) {
                alphaItem = gifCanUse
                gifAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Creates the lifecycle before inflating, so it exists before any observer can bind. The grid
     * has four columns and 12dp padding on every side, and clipToPadding off lets rows scroll
     * under the padding.
     */
    init {
        commonLifecycle.create()
        inflate(context, R.layout.room_layout_face_panel_gif, this)
        gifFaceView.layoutManager = GridLayoutManager(context, 4)
        gifFaceView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        gifFaceView.setClipToPadding(false)
        gifFaceView.setPaddingRelative(
            dpToPxInt(12),
            dpToPxInt(12),
            dpToPxInt(12),
            dpToPxInt(12)
        )
        gifFaceView.adapter = gifAdapter
        gifAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItemViewType(position)) {
                0 -> {
                    // Taps closer together than sendMotionEmojiGap are dropped by ClickThrottle.
                    // getOrNull covers a position that is stale after the data changed.
                    if (ClickThrottle.tryClick(sendMotionEmojiGap)) {
                        gifAdapter.data.getOrNull(position)?.run {
                            onSendGifMessage?.invoke(gif, png, id)
                        }
                    }
                }
                1 -> {
                    // A header tap only does something for a single-face folder, where it leads to
                    // the single-emoji purchase path.
                    if (mGifJson?.isSingleFace() == true) {
                        jumpToBuySingleFace()
                    }
                }


            }

        }
        gifAdapter.setOnItemLongClickListener { adapter, view, position ->
            when (adapter.getItemViewType(position)) {
                0 -> {
                    // A preview opens only when the sticker has a buttongif. The popup is created
                    // once, on first use, and reused after that.
                    gifAdapter.data.getOrNull(position)?.buttongif?.let { buttongif ->
                        if (gifPopup == null) gifPopup = GifPopup(context)
                        gifPopup?.showGif(buttongif, view)
                        // While this is false, dispatchTouchEvent swallows every event until
                        // ACTION_UP or ACTION_CANCEL and keeps the parent from intercepting. A drag during the
                        // preview then cannot scroll the grid or a parent pager.
                        canScroll = false
                    }

                }
            }
            // Returning true consumes the long press, so the item does not also receive the
            // ordinary click.
            true

        }
    }

    /**
     * Called on every attach. Each observer is bound to this view's lifecycle, so detaching
     * removes it and the next attach registers it again.
     */
    private fun addObserve() {
        // 拿到当前的充值状态，改变表情的能否发送的状态
        RoomStateStore.rechargeVisibleLive.observe(this, Observer {
            // A null value is ignored; any Boolean updates the grey state and rebinds every row.
            if (it !== null) {
                isWaiting = it
                gifAdapter.notifyDataSetChanged()
            }

        })
        // 排行榜的值监听
        RoomStateStore.rankLive.observe(this, Observer {
            if (it !== null) {
                updateOpenFaceUI()
            }
        })
        // observeSticky hands over the last posted level-up as soon as the lifecycle is active.
        // Only a level above 0 triggers a refresh.
        LiveEventBus.get("room" + "97", IMemberLevelUp::class.java)
            .observeSticky(this, Observer {
                if ((it?.level ?: 0) > 0) {
                    updateOpenFaceUI()
                }
            })
        EventBus2.observeRoomTyped("118", String::class.java).observeSticky(this, {
            // 购买成功
            LogTools.logDebug("GifFaceView") { " Event.BUY_EMOJI_RESULT result: $it " }
            // Inside takeIf, it is the current GifListJson. The check compares buyEmojiId with the
            // current folder's id, and the event's String only has to be non-null. A match marks
            // the folder bought and refreshes the overlay.
            it?.let {
                mGifJson?.takeIf { buyEmojiId == it.folderId }?.apply {
                    isAlreadyBuy = 1
                    updateOpenFaceUI()
                }
            }
        })
    }

    // 前去购买单个表情
    private fun jumpToBuySingleFace() {
        SessionHub.getInstance().mailBox.selectTab(0)
        com.norrira.ludochat.ext_fun.LiveRoomHolder.fragment?.resetUiState()
        val map = newExtParamMap(20442)
        EventReporter.trackRoomEventType1(20442, null, map)
        LogTools.logError("ROOM_TRACKING", TrackEvent(20442, null, map))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        //导致view不可见的事件
        if (visibility != View.VISIBLE) {
            gifPopup?.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Created again here because detach destroys the lifecycle, and a panel that is attached
        // again needs a live owner before addObserve runs.
        commonLifecycle.create()
        addObserve()
        LogTools.logError("GifFaceView") { "onAttachedToWindow ${this.hashCode()}" }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroying the lifecycle removes every observer added in addObserve.
        commonLifecycle.destroy()
        LogTools.logError("GifFaceView") { "onDetachedFromWindow${this.hashCode()}" }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Start then resume when shown, and pause then stop when hidden, keeps the lifecycle
        // states in their required order.
        when (visibility) {
            View.VISIBLE -> {

                commonLifecycle.start()
                commonLifecycle.resume()
                LogTools.logError("GifFaceView") { "onWindowVisibilityChanged VISIBLE" }

            }
            View.INVISIBLE, View.GONE -> {
                LogTools.logError("GifFaceView") { "onWindowVisibilityChanged GONE||INVISIBLE" }

                commonLifecycle.pause()
                commonLifecycle.stop()
            }

        }
    }

    /**
     * Preview window for one sticker. A focusable, outside-touchable window with a background
     * drawable closes on a tap outside, and a tap on the image closes it too.
     */
    inner class GifPopup(context: Context) : PopupWindow(context) {
        private val ivGif: ImageView
        private val pbLoad: ProgressBar
        val context: Context

        init {
            val view = View.inflate(context, R.layout.room_gif_popup, null)
            setContentView(view)
            ivGif = contentView.findViewById(R.id.ivGif)
            pbLoad = contentView.findViewById(R.id.pb_load)
            this.context = context
            setBackgroundDrawable(ColorDrawable())
            ivGif.setOnClickListener { dismiss() }
            isOutsideTouchable = true
            isFocusable = true
        }

        /**
         * Loads the animated image with the same spinner handling as convert, then places the
         * window relative to the pressed item.
         */
        fun showGif(gifUrl: String, view: View) {
            pbLoad.visibility = View.VISIBLE
            ivGif.visibility = View.INVISIBLE
            val requestBuilder = GlideUtil.loadDrawable(
                context,
                gifUrl,
                holderResourceId = R.drawable.room_gif_placeholder_bg
            )
            requestBuilder?.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    pbLoad.visibility = View.INVISIBLE
                    ivGif.visibility = View.VISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    pbLoad.visibility = View.INVISIBLE
                    ivGif.visibility = View.VISIBLE
                    return false
                }
            })?.into(ivGif)
            // Screen coordinates of the pressed item. The window is positioned in screen space
            // with NO_GRAVITY.
            val loss = IntArray(2)
            view.getLocationOnScreen(loss)
            //弹出浮窗显示在预览图的正上方位置
            showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                (view.width - dpToPxInt(130)) / 2 + loss[0],
                loss[1] - dpToPxInt(130)
            )
        }

    }


    /**
     * Created lazily on the first long press. The page-destroy observer, visibility changes and
     * finger lift all dismiss it.
     */
    private var gifPopup: GifPopup? = null
    private var canScroll = true
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Lifting or cancelling ends the preview: the popup closes, scrolling comes back and the
        // parent may intercept again. The event is still passed on to the children.
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            gifPopup?.dismiss()
            canScroll = true
            parent.requestDisallowInterceptTouchEvent(false);

        } else if (canScroll.not()) {
            parent.requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.dispatchTouchEvent(ev)
    }
    // 更新gif列表数据
    fun setGifData(gifFace: PanelData) {
        val gifJson = gifFace.gifFace
        gifJson?.let {
            mGifJson = it
            alphaItem = updateBanFaceUI(it)
            faceFolder = it.folderName
            // The empty hint shows only for a single-face folder whose list holds at most one row.
            val isShown = it.isSingleFace() && it.item.size <= 1
            tvEmpty.visibility = if (isShown) View.VISIBLE else View.GONE
            gifAdapter.setNewData(it.item)
            gifAdapter.showEmptyIfNeeded()

        }

    }

    /**
     * Passing null stops sending: taps still go through the throttle, but nothing is called.
     */
    fun setOnSendGIFMessageListener(listener: ((gif: String, png: String, id: Int) -> Unit)?) {
        onSendGifMessage = listener
    }

    /**
     * Holds the folder name from the latest setGifData call.
     */
    private var faceFolder: String? = null
}
