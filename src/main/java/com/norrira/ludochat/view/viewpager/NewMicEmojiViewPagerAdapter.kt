/*
 * Supplies one ViewPager page per MicEmojiJson folder, each a four-column grid of that folder's
 * emojis. onCreateItemView builds the bare grid, and onBindView attaches a MicEmojiItemAdapter,
 * the click and long-click handlers, the initial scroll to selectedEmojiId and a
 * MicEmojiScrollListener. A tap is debounced and tracked. It then either sends the emoji and calls
 * dialogDismissBlock, or opens the recharge entrance when the folder's price can't be paid. The
 * scroll listener reports the leading emoji of a settled page back through onMicEmojiSelected.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import tracking.EventReporter
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.topContext
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.AppLogger
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.EventTrackingHelper
import com.norrira.ludochat.utils.ReportClickBlock
import com.norrira.ludochat.utils.RoomRechargeEntranceHelper
import com.norrira.ludochat.utils.trackingMap
import com.norrira.ludochat.view.viewpager.base.BaseViewPagerAdapter
import com.norrira.ludochat.R

class NewMicEmojiViewPagerAdapter(list: MutableList<MicEmojiJson>, private val selectedEmojiId: Int) :
    BaseViewPagerAdapter<MicEmojiJson>(list) {

    // 关闭dialog
    var dialogDismissBlock : (() ->Unit) ? = null

    // View 滑动切换回调
    var onMicEmojiSelected: ((Int) -> Unit)? = null

    /**
     * Only layout, padding and a four-column grid are set here; content and listeners are attached
     * in onBindView.
     */
    override fun onCreateItemView(context: Context, position: Int):View {
        val recycleView = MicEmojiRecycleView(context)
        // 四周留出 12dp 的内边距
        val padding = context.dpToPx(12f).toInt()
        recycleView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recycleView.layoutManager = GridLayoutManager(context, 4)
        recycleView.overScrollMode = View.OVER_SCROLL_NEVER
        recycleView.setPaddingRelative(padding, padding, padding, padding)
        return recycleView
    }

    override fun onBindView(view: View, micEmojiJson: MicEmojiJson, position: Int) {

        (view as? MicEmojiRecycleView)?.run {
            // This is held in the bind scope and captured by the click lambda, so the debounce
            // window belongs to one page binding and starts over when the page is bound again.
            var lastClickTime = 0L;

            val micEmojiAdapter = MicEmojiItemAdapter(micEmojiJson,this,context, R.layout.room_item_mic_emoji, micEmojiJson.item)
            micEmojiAdapter.hideLoading()
            micEmojiAdapter.setOnItemClickListener { adapter, view, position ->
                //点击防抖
                val currentTime = SystemClock.elapsedRealtime()
                // Ignored taps leave lastClickTime unchanged, so the window counts from the last
                // accepted tap. After a tap accepted at 1000 ms, a tap at 1500 ms is dropped and
                // one at 1750 ms is handled.
                if (currentTime - lastClickTime < 700L) return@setOnItemClickListener
                lastClickTime = currentTime

                if (position in micEmojiAdapter.data.indices) {
                    val itemData = micEmojiAdapter.data[position]
                    //上报
                    val page = 20075
                    trackingMap(page).apply {

                        // The exposure id joins the folder and item ids, so folder 3 and item 17
                        // give "3_17".
                        put("exposureId",micEmojiJson.folderId.toString() + "_" + itemData.id.toString())
                        EventTrackingHelper.putRoomId(this, RoomLiveDataSource.roomId.value ?: 0L)


                        EventReporter.trackClick(page, null, this)
                        AppLogger.log(
                            "ROOM_TRACKING",
                            true,
                            ReportClickBlock(page, null, this)
                        )
                    }

                    //权限判断
                    val checkPermiss = micEmojiJson.saleType == 0
                    //余额
                    val checkBalance = if (micEmojiJson.currencyType == 2){
                        // A missing balance counts as 0.
                        val diamonds = AccountManager.getSelfDiamondLive().value ?: 0L
                        diamonds >= micEmojiJson.price
                    }else{
                        val coins = AccountManager.getSelfGoldLive().value ?: 0L
                        coins >= micEmojiJson.price
                    }
                    // saleType 0 sends regardless of balance. Any other saleType needs the balance
                    // in the folder's currency to reach price: a coin price of 50 with 30 gold
                    // opens the recharge entrance instead.
                    if (!checkPermiss && !checkBalance){
                        //余额不足
                        val fragment = topFragment() as? BaseFragment
                        val context = fragment?.let { it.fragmentContext() } ?: topContext()
                        RoomRechargeEntranceHelper.showRechargeEntrance(context, EntranceBehavior.NOT_ENOUGH_TIP_DIALOG, AssetsType.Diamond, fragment)
                        // Returning here skips the send and leaves the dialog open.
                        return@setOnItemClickListener
                    }else{
                        //发送麦位表情
                        MineLorManager.getInstance().sendMicEmoji(
                            itemData.id,
                            itemData.micEmojiUrl ?: "",
                            itemData.emojType,
                            50,
                            50
                        )
                        // The dialog is closed only after a send, and the Firebase event below is
                        // logged only on this path.
                        dialogDismissBlock?.invoke()

                        EventReporter.logFirebaseEvent("Inroom_emoticon")

                    }

                }
            }
            // 设置长按事件：显示表情预览并禁止滑动
            micEmojiAdapter.setOnItemLongClickListener { adapter, view, position ->
                micEmojiAdapter.data.getOrNull(position)?.let {
                    it.micEmojiUrl?.let { url ->
                        micEmojiPreviewPopup?.showMicEmojiPreview(url,view)
                    }

                }
                // This is set on every long press, even when the item has no URL and no preview
                // appears.
                canScroll = false

                true
            }


            this.adapter = micEmojiAdapter

            // Removes listeners left from an earlier bind of this view so scroll reports don't
            // stack up.
            clearOnScrollListeners()

            var selectedIndex = -1

            micEmojiJson.item?.let {

                // Linear search for selectedEmojiId; selectedIndex stays -1 when the id is absent
                // or the item list is null.
                for (i in it.indices) {
                    if (it[i].id == selectedEmojiId) {
                        selectedIndex = i
                        break
                    }
                }

            }



            // Index 0 is already at the top and -1 means not found, so neither scrolls. Index 9 in
            // four columns brings the third row to the top edge.
            if (selectedIndex > 0){
                if (layoutManager is GridLayoutManager) {
                    (layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                        selectedIndex,
                        0
                    )
                }
            }

            // 添加滑动监听
            addOnScrollListener(MicEmojiScrollListener(this, micEmojiJson, this@NewMicEmojiViewPagerAdapter))
        }



    }
}
