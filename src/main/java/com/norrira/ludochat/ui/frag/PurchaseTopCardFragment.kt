/*
 * Renders a list of top-card entries in a RecyclerView, where each row shows a price, a count, a
 * countdown and a buy, bid or disabled button. TopCardAdapter.convert picks each row's path from
 * the wrapper's runtime type and its purchase and bidding state. It then delegates to one of three
 * bind methods, which style the button and the owner info and attach a fresh click listener. The
 * listeners report an event and pass an action through checkMineRoomState, which runs it at once
 * and reaches the fragment's private dialog methods. Every row's Chronometer shares the
 * countdownFormat field, and a countdown that reaches zero posts a call to refreshTopCards.
 */
package com.norrira.ludochat.ui.frag

import tracking.EventReporter
import com.norrira.ludochat.utils.newExtParamMap
import tracking.ToastUtil
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.game.base.view.StrokeTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.createCountdown
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fillPlaceholder
import com.norrira.ludochat.ext_fun.formatNumber
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setCountdown
import com.norrira.ludochat.ext_fun.setStyledText
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.model.RoomTopCardDataWrapper
import com.norrira.ludochat.model.RoomTopCardReply
import com.norrira.ludochat.ui.dialog.TopCardBidHistoryDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import fonts.TypefaceProvider
import kotlin.NoWhenBranchMatchedException
import titleMaxWidth.NoDoubleClickListener

/**
 * The fragment hosts the adapter and both listeners, which keep a reference back to it to reach
 * its private members. countdownFormat is read whenever a row has a positive realExpiryTime, so it
 * must be assigned before such a row is bound, or the lateinit access throws.
 */
class PurchaseTopCardFragment : Fragment() {

    /** 倒计时文案格式，供列表中每个气泡的 Chronometer 使用。 */
    private lateinit var countdownFormat: String

    /**
     * RecyclerView 适配器，负责气泡倒计时、竞拍、购买和出价记录展示。
     */
    private class TopCardAdapter(
        val fragment: PurchaseTopCardFragment,
        context: Context?, layoutResId: Int, data: MutableList<RoomTopCardDataWrapper>
    ) : BaseAdapter<RoomTopCardDataWrapper>(context!!, layoutResId, data) {

        /**
         * 绑定单个气泡卡片的状态、文案、点击和倒计时。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 当前气泡数据，可能是置顶数据或置顶回复
         */
        override fun convert(helper: BaseViewHolder, item: RoomTopCardDataWrapper) {
            // The tip label is styled the same way on every bind, whatever the entry type.
            helper.getView<TextView>(R.id.tv_tips).apply {
                setStyledText(
                    getString3(R.string.C_1400_114),
                    -1,
                    getColor(R.color.room_FFE),
                    getColor(R.color.room_1d7),
                    mContext.dpToPx(2.0f),
                    isBold = true
                )
            }
            // The price is turned into its decimal string first and then passed through
            // formatNumber for display.
            helper.setText(R.id.tv_price, item.price.toString().formatNumber())
            // Both ids get OooO0oo with false on every bind as a baseline. Each state branch below
            // calls it again for these ids, so a recycled holder never keeps the previous row's
            // setting.
            helper.setGone(R.id.tv_id, false).setGone(R.id.tv_name, false)
            helper.setText(
                R.id.tvTopCardNum,
                getString3(R.string.C_1392_024).fillPlaceholder(item.times.toString())
            )
            // The history button is wired for every entry type, including replies, and passes the
            // whole wrapper to the dialog.
            helper.getView<View>(R.id.ivRecord).clickWithTrigger {
                showBidHistory(fragment, item, it)
            }
            val time = helper.getView<Chronometer>(R.id.tv_time)
            time.paint.typeface = TypefaceProvider.typeface
            // Holders are recycled, so the Chronometer is stopped and cleared first. Otherwise a
            // countdown started for an earlier item could keep ticking and overwrite this row's
            // text.
            time.stop()
            time.text = ""
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val tvRameningTime = helper.getView<TextView>(R.id.tvRameningTime)
            val tvState = helper.getView<TextView>(R.id.tvState)
            // Only two wrapper types are handled. RoomTopCardData rows get a live countdown and
            // one of three button states, while RoomTopCardReply rows are always shown as finished
            // and disabled.
            if (item is RoomTopCardData) {
                // A positive realExpiryTime starts a countdown. Zero or a negative value shows the
                // ended text in a fixed colour instead.
                if (item.realExpiryTime > 0) {
                    tvRameningTime.text = getString3(R.string.C_1392_027)
                    // The starting colour uses the same 31000 threshold as updateCountdown, so the
                    // first frame already matches later ticks. For example, 30000 picks room_ff5
                    // and 45000 picks room_5ae.
                    helper.setTextColor(
                        R.id.tv_time, getColor(
                            if (item.realExpiryTime < 31000) {
                                R.color.room_ff5
                            } else {
                                R.color.room_5ae
                            }
                        )
                    )
                    // Each tick calls updateCountdown with the remaining milliseconds, which
                    // recolours the text and, at zero or below, schedules the list refresh.
                    time.createCountdown(fragment.countdownFormat, item.realExpiryTime) { ts ->
                        updateCountdown(fragment, this, ts)
                    }.start()
                } else {
                    tvRameningTime.text = getString3(R.string.C_1392_028)
                    time.stop()
                    time.setTextColor(getColor(R.color.room_color_FF796B))
                    time.text = getString3(R.string.C_1392_030)
                }
                // The three flags cover every case. When biddingState is positive, the bidding
                // state wins whatever purchaseState is; otherwise purchaseState alone chooses buy
                // (positive) or disabled. For example, purchaseState 1 with biddingState 1 gives
                // bidding, 1 with 0 gives buy, and 0 with 0 gives disabled.
                val isBid = item.purchaseState > 0 && item.biddingState <= 0
                val isPrice = item.biddingState > 0
                val isNoPrice = item.purchaseState <= 0 && item.biddingState <= 0
                item.realExpiryTime
                if (isBid) {
                    bindBuyState(helper, item)
                } else if (isPrice) {
                    bindBiddingState(helper, item)
                } else if (isNoPrice) {
                    bindDisabledState(helper, item)
                }
            } else if (item is RoomTopCardReply) {
                tvRameningTime.text = getString3(R.string.C_1392_028)
                time.stop()
                time.setTextColor(getColor(R.color.room_DADADA))
                // Only setTopStatus 2 selects the C_1392_029 text and the grey bid icon. Any other
                // value, including 0, selects C_1392_031 and the grey buy icon.
                val setTop = item.setTopStatus == 2
                time.text = getString3(if (setTop) R.string.C_1392_029 else R.string.C_1392_031)

                // The button is greyed and disabled, and the owner's avatar, nickname and id are
                // shown below it as for an owned entry.
                btnBuyLayout.setOnTouchListener(null)
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_gray_bg)
                ivBuy.setImageResource(
                    if (setTop) R.drawable.room_bid_gray_icon else R.drawable.room_buy_gray_icon
                )
                tvState.text = getString3(R.string.C_1392_036)
                helper.setGone(R.id.line, true)
                helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                    strokeColor = getColor(R.color.room_color_DEDDD9)
                    text = getString3(if (setTop) R.string.C_1392_029 else R.string.C_1392_031)
                    isEnabled = false
                    setTextColor (ContextCompat.getColor(fragment.requireContext(), R.color.room_color_777A79))
                }
                helper.setGone(R.id.ll_info, true)
                    .setGone(R.id.line, true)
                    .setGone(R.id.tvState, true)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tv_id, true)
                    .setGone(R.id.sdv_header, true)
                var headUrl: String? = item.headUrl
                loadHeadImage(headUrl, helper.getView(R.id.sdv_header))
                helper.setText(R.id.tv_name, item.nickName)
                // The id is shown in parentheses around C_1380_138 with idx filled in; the bidding
                // and disabled states use the same format.
                helper.setText(R.id.tv_id, "(${getString3(R.string.C_1380_138).fillPlaceholder(item.idx.toString())})")

            } else {
                // Any other subtype of RoomTopCardDataWrapper makes binding throw rather than
                // leave the row half set.
                throw NoWhenBranchMatchedException()
            }
        }

        /**
         * 绑定竞拍中状态，并按已有出价展示头像、昵称和状态。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 处于竞拍中的气泡数据
         */
        private fun bindBiddingState(
            helper: BaseViewHolder,
            item: RoomTopCardData
        ) {
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                setText(R.string.C_1392_032)
                isEnabled = true
                strokeColor = getColor(R.color.room_color_FFF08B)
                ivBuy.setImageResource(R.drawable.room_bid_icon)
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_yellow_bg)
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.room_color_AB6F0F))
            }
            // A new listener is made on each bind, so a click always acts on the item currently
            // bound to this holder.
            btnBuyLayout.setOnClickListener(createBidListener(item))
            // An idx of 0 is treated as no bidder, and the row shows the C_1392_034 placeholder
            // name with an empty id. Otherwise it shows the bidder's avatar, nickname, id and the
            // C_1392_035 status.
            val hasBid = item.idx != 0L
            helper.setGone(R.id.ll_info, true)
            if (!hasBid) {
                helper.setGone(R.id.sdv_header, false)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tvState, false)
                    .setGone(R.id.line, false)
                    .setText(R.id.tv_name, R.string.C_1392_034)
                // tv_id is cleared explicitly so that a recycled holder does not show the previous
                // bidder's id.
                helper.setText(R.id.tv_id, "")
            } else {
                helper.setGone(R.id.ll_info, true)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tv_id, true)
                    .setGone(R.id.sdv_header, true)
                    .setGone(R.id.tvState, true)
                    .setGone(R.id.line, true)
                var headUrl: String? = item.headUrl
                loadHeadImage(headUrl, helper.getView(R.id.sdv_header))
                helper.setText(R.id.tv_name, item.nickName)
                helper.setText(R.id.tv_id, "(${getString3(R.string.C_1380_138).fillPlaceholder(item.idx.toString())})")
                helper.setText(R.id.tvState, getString3(R.string.C_1392_035))
            }
        }

        /**
         * 绑定购买状态，并展示该气泡的购买入口。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 可购买的气泡数据
         */
        private fun bindBuyState(
            helper: BaseViewHolder,
            item: RoomTopCardData
        ) {
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                setText(R.string.C_1392_033)
                strokeColor = getColor(R.color.room_color_FFF08B)
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.room_color_AB6F0F))
                isEnabled = true
                ivBuy.setImageResource(R.drawable.room_buy_icon)
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_yellow_bg)
            }
            // The buy state always shows the C_1392_034 placeholder name with no avatar or id,
            // whatever idx holds.
            helper.setGone(R.id.ll_info, true)
                .setGone(R.id.sdv_header, false)
                .setGone(R.id.tv_name, true)
                .setGone(R.id.tv_id, false)
                .setGone(R.id.tvState, false)
                .setGone(R.id.line, false)
                .setText(R.id.tv_name, getString3(R.string.C_1392_034))
            // The listener is attached last, replacing whatever listener the holder had from an
            // earlier bind.
            btnBuyLayout.setOnClickListener(createBuyListener(item))
        }

        /**
         * 创建顶卡购买按钮监听器，仅处理点击交互。
         *
         * @param item 要购买的气泡数据
         * @return 购买按钮点击监听器
         */
        private fun createBuyListener(
            item: RoomTopCardData
        ): BuyClickListener {
            // Each listener captures the fragment and this one item, so nothing is shared between
            // rows.
            return BuyClickListener(fragment, item)
        }

        /**
         * 创建顶卡竞拍按钮监听器，仅处理点击交互。
         *
         * @param item 要竞拍的气泡数据
         * @return 竞拍按钮点击监听器
         */
        private fun createBidListener(
            item: RoomTopCardData
        ): BidClickListener {
            // The argument order differs from BuyClickListener: here the item comes first.
            return BidClickListener(item, fragment)
        }

        /**
         * 绑定不可购买状态，按是否已有归属展示头像、昵称或占位文案。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 当前不可购买或不可竞拍的气泡数据
         */
        private fun bindDisabledState(
            helper: BaseViewHolder,
            item: RoomTopCardData
        ) {
            // Disabled rows still reflect whether the countdown is running. A positive
            // realExpiryTime gives the grey bid icon and C_1392_032; otherwise the row gets the
            // grey buy icon and C_1392_033, matching the labels of the bidding and buy states.
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            val tvState = helper.getView<TextView>(R.id.tvState)
            helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                strokeColor = getColor(R.color.room_color_DEDDD9)
                ivBuy.setImageResource(
                    if (item.realExpiryTime > 0) R.drawable.room_bid_gray_icon else R.drawable.room_buy_gray_icon
                )
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_gray_bg)
                text = getString3(
                    if(item.realExpiryTime > 0)  R.string.C_1392_032 else R.string.C_1392_033
                )
                isEnabled = false
                setTextColor (ContextCompat.getColor(fragment.requireContext(), R.color.room_color_777A79))
            }
            helper.setGone(R.id.ll_info, true)
                .setGone(R.id.tvState, true)
                .setGone(R.id.line, true)
            // A non-zero idx means the entry already has an owner, whose avatar, nickname, id and
            // status are shown. An idx of 0 falls back to the placeholder name with an empty id.
            if (item.idx != 0L) {
                helper.setGone(R.id.sdv_header, true)
                var headUrl: String? = item.headUrl
                loadHeadImage(headUrl, helper.getView(R.id.sdv_header))
                helper.setVisible(R.id.tv_id, true)
                    .setVisible(R.id.tv_name, true)
                    .setText(R.id.tv_name, item.nickName)
                tvState.text = getString3(R.string.C_1392_035)
                helper.setText(R.id.tv_id, "(${getString3(R.string.C_1380_138).fillPlaceholder(item.idx.toString())})")
            } else {
                helper.setGone(R.id.sdv_header, false)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tv_id, true)
                    .setGone(R.id.tvState, false)
                    .setGone(R.id.line, false)
                    .setText(R.id.tv_name, getString3(R.string.C_1392_034))
                helper.setText(R.id.tv_id, "")
            }
            // Clearing the click listener stops a recycled holder from keeping a buy or bid
            // listener from an earlier item. Disabling tvBuy alone would not block clicks on
            // llBuy.
            btnBuyLayout.setOnClickListener(null)
        }


        /**
         * 加载已归属气泡的用户头像，头像地址为空时使用占位图。
         *
         * @param uri 头像地址；空时显示默认头像
         * @param view 顶卡头像 ImageView
         */
        private fun loadHeadImage(
            uri: String?,
            view: ImageView
        ) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one shows
            // default_photo without calling GlideUtil.
            if (TextUtils.isEmpty(uri)) {
                view.setImageResource(R.drawable.default_photo)
                return
            }
            // Only non-empty addresses reach this call; toFullUrl is applied before loading, and
            // default_photo is passed as the fallback image.
            GlideUtil.loadImage(mContext, uri.resolveUrl(), R.drawable.default_photo, view)
        }

        /**
         * These helpers take the fragment as an explicit parameter instead of reading the
         * adapter's field.
         */
        companion object {
            /**
             * 上报点击并展示顶卡出价记录弹窗。
             *
             * @param fragment 当前顶卡面板 Fragment
             * @param item 触发出价记录查看的气泡数据
             * @param it 触发查看记录的点击控件
             */
            private fun showBidHistory(
                fragment: PurchaseTopCardFragment,
                item: RoomTopCardDataWrapper,
                it: View
            ) {
                // When the fragment has no context, the method returns before reporting, so
                // neither the event nor the dialog happens.
                if (fragment.context == null) return
                // The same event id, 20328, is used to build the params, report them and write the
                // log entry.
                val params: Map<String, Any?> = newExtParamMap(20328)
                EventReporter.trackRoomEventType1(20328, null, params)
                LogTools.logInfo("ROOM_TRACKING", TrackEvent(20328, null, params))
                TopCardBidHistoryDialog(fragment.requireContext(), fragment, item ).show()
            }

            /**
             * 根据剩余时间切换颜色并刷新 Chronometer 文案，结束时刷新列表。
             *
             * @param fragment 当前顶卡面板 Fragment
             * @param chronometer 剩余时间显示控件
             * @param ts 毫秒倒计时
             */
            private fun updateCountdown(
                fragment: PurchaseTopCardFragment,
                chronometer: Chronometer,
                ts: Long
            ) {
                // This runs on every tick, so the colour switches to room_ff5 once fewer than
                // 31000 ms remain (for example at 30999) and stays room_5ae at 31000 or more.
                chronometer.setTextColor(
                    getColor(if (ts < 31_000L) R.color.room_ff5 else R.color.room_5ae)
                )
                chronometer.setCountdown(fragment.countdownFormat, ts)
                // The refresh is posted rather than run inside the tick callback, so it happens on
                // a later pass of the main loop, after this update has finished.
                if(ts <= 0) {
                    chronometer.post {
                        onCountdownEnd(fragment)
                    }

                }
            }

            /**
             * 单个气泡倒计时结束后刷新顶卡列表。
             *
             * @param fragment 当前顶卡面板 Fragment
             */
            private fun onCountdownEnd(fragment: PurchaseTopCardFragment) {
                // Each row whose countdown reaches zero triggers its own refresh, so rows that end
                // together cause several calls.
                fragment.refreshTopCards()
            }
        }
    }

    /**
     * 执行购买或竞拍入口的后续操作。
     *
     * @param action 点击通过后要执行的操作
     */
    fun checkMineRoomState(action: () -> Unit) {
        // The action runs immediately and synchronously, and both listeners route their follow-up
        // through here.
        action()
    }

    /**
     * 气泡倒计时结束时调用。
     */
    private fun refreshTopCards() {
    }

    /**
     * 购买按钮点击后调用。
     *
     * @param data 要购买的气泡数据
     */
    private fun showSetTopDialog(data: RoomTopCardData) {
    }

    /**
     * 竞拍按钮点击后调用。
     *
     * @param data 要竞拍的气泡数据
     */
    private fun showBidCardDialog(data: RoomTopCardData) {
    }


    /**
     * 购买按钮防重复点击监听。
     */
    class BuyClickListener(
        private val fragment: PurchaseTopCardFragment,
        private val data: RoomTopCardData
    ) : NoDoubleClickListener() {
        /**
         * buy is public, yet it can call the fragment's private showSetTopDialog because a nested
         * class may access its outer class's private members.
         */
        companion object {
            /**
             * 进入顶卡购买流程。
             *
             * @param fragment 当前顶卡面板 Fragment
             * @param data 要购买的气泡数据
             */
            fun buy(fragment: PurchaseTopCardFragment,  data: RoomTopCardData) {
                fragment.showSetTopDialog(data)
            }


        }

        /**
         * 记录购买按钮点击并进入当前 Fragment 的顶卡购买流程。
         *
         * @param view 触发购买的点击控件
         */
        override fun onNoDoubleClick(view: View) {
            EventReporter.reportEvent(
                "InRoom_pinontop_buy"
            , null)
            // The click is reported first, and then the purchase flow runs through
            // checkMineRoomState.
            fragment.checkMineRoomState { buy(fragment,  data) }
        }
    }

    /**
     * 竞拍按钮防重复点击监听。
     */
    class BidClickListener(
        private val data: RoomTopCardData,
        private val fragment: PurchaseTopCardFragment
    ) : NoDoubleClickListener() {

        companion object {
            private fun placeBid(fragment: PurchaseTopCardFragment, item: RoomTopCardData) {
                fragment.showBidCardDialog(item)
            }
        }

        /**
         * 价格达到上限时提示，否则记录竞拍按钮点击并进入当前 Fragment 的竞拍流程。
         *
         * @param view 触发竞拍的点击控件
         */
        override fun onNoDoubleClick(view: View) {
            // A price of 10,000,000 or more shows the C_1392_126 toast and returns before any
            // reporting. For example, 10_000_000 stops here while 9_999_999 continues.
            if (data.price >= 10_000_000) {
                ToastUtil.showShort(getString3(R.string.C_1392_126))
                return
            }

            EventReporter.reportEvent(
                "InRoom_pinontop_bid"
            , null)


            // The bid flow reaches the fragment's private showBidCardDialog through placeBid,
            // after the click has been reported.
            fragment.checkMineRoomState { placeBid(fragment, data) }
        }
    }
}
