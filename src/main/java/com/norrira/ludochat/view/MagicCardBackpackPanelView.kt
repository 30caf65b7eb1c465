/*
 * A four-column grid of backpack magic cards that hides expired cards, shows a live countdown on
 * each timed card and keeps the highlighted cell in step with a selection held by an external
 * listener. setData filters the list, resets the listener's selection if the selected card is
 * gone, hands the list to the adapter and scrolls to the selected card. Each bind restarts the
 * cell's chronometer and re-applies the one shared shining border to the cell matching the
 * listener's selected card. Expired countdowns call postRefreshOutOfData, which sends at most one
 * request per minute and none while one is pending, until setData runs again.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.Chronometer
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.font.AppFonts
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.drawable.ShiningBorderDrawable
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.ShadowGridSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MagicCardBackpackPanelView : RecyclerView {
    var currentUser: RoomUserModel? = null

    var onMagicCardSelectedListener: MagicBackpackListener? = null
    /**
     * Set at construction, so no out-of-data request can be sent during the first minute after the
     * view is created.
     */
    private var refreshTime = SystemClock.elapsedRealtime()
    /**
     * Blocks further out-of-data requests after one is posted; only setData clears it.
     */
    private var isRefreshing = false
    /**
     * Four spans, matching the span count given to the item decoration in init.
     */
    private val gridLayoutManager = GridLayoutManager(context, 4)

    var allData: List<BackpackShopModel> = arrayListOf()
        private set

    constructor(context: Context) : super(context)

    companion object {
        // One minute is 60,000 ms and one day is 86,400,000 ms, both compared against
        // elapsed-realtime differences.
        private const val Min = 1 * 60 * 1000L
        private const val Day = 24 * 60 * 60 * 1000L
    }

    /**
     * Both the one-minute gap and the pending flag must pass; the listener call is posted so it
     * runs after the current bind or tick has finished.
     */
    private fun postRefreshOutOfData(outOfDataMagicCard: BackpackShopModel){
        if (SystemClock.elapsedRealtime() - refreshTime > Min){
            if (isRefreshing)return
            isRefreshing = true
            refreshTime = SystemClock.elapsedRealtime()
            post {
                onMagicCardSelectedListener?.postOutOfData(outOfDataMagicCard)
            }
        }
    }

    fun resetSelectState() {
        onMagicCardSelectedListener?.reset()
    }

    /**
     * GMT keeps the formatter from adding a local offset, so a remaining duration turned into a
     * Date prints as that duration: 3,723,000 ms becomes 01:02:03.
     */
    private val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    fun setData(data: List<BackpackShopModel>, pageSize: Int = 8) {
        isRefreshing = false
        val allData = arrayListOf<BackpackShopModel>()
        //过滤已经到期的礼物
        data.forEach {
            //时间戳永久的不隐藏
            if ((it.realLeftTime > 0 || it.expirationTimeStamp == -1L) || it.shopNum > 1) {
                allData.add(it)
            }
        }
        this.allData = allData

        // This first lookup only decides whether the listener's selection still exists in the new
        // list.
        var selectIndicatorPosition = allData.indexOfFirst {
            onMagicCardSelectedListener?.getSelectedMagicCard()?.let { selectedMagicCard ->
                it.shopId == selectedMagicCard.shopId
            } ?: false
        }
        if (selectIndicatorPosition < 0) {
            //如果在重新设置的数据源中没有找到这个礼物，则重置选中状态
            onMagicCardSelectedListener?.reset()
        }
        customPanelAdapter.setNewData(this.allData)
        customPanelAdapter.showEmptyIfNeeded()
        // Looked up again after the adapter has the new data, because reset may have changed the
        // selection; with no match the index is coerced to 0 and the list scrolls to the top.
        selectIndicatorPosition =
            allData.indexOfFirst {
                onMagicCardSelectedListener?.getSelectedMagicCard()?.let { selectedMagicCard ->
                    it.shopId == selectedMagicCard.shopId
                } ?: false
            }
        selectIndicatorPosition = selectIndicatorPosition.coerceAtLeast(0)
        LogTools.logError("sang") { "selectIndicatorPosition_>$selectIndicatorPosition" }
        this.scrollToPosition(selectIndicatorPosition)
    }
    
    /**
     * One drawable is shared by every cell, so whichever cell receives it last is the only one
     * showing the border.
     */
    private val selectBg = ShiningBorderDrawable()
    val customPanelAdapter: BaseAdapter<BackpackShopModel> =
        object : BaseAdapter<BackpackShopModel>(
            context, R.layout.room_item_magic_card_backpack
        ) {
            override fun convert(helper: BaseViewHolder, item: BackpackShopModel) {
                // 设置头像
                val ivHead = helper.getView<ImageView>(R.id.rivMagicCardHead)
                // Every cell shows the current user's photo, not an image from the card itself.
                GlideUtil.loadDrawable(context,currentUser?.headPhoto?.resolveUrl(),R.drawable.default_photo,true)?.into(ivHead)
                // Counts above 999 are capped in the label, so 1000 shows as "999+".
                val num = if(item.shopNum > 999)"999+" else item.shopNum.toString()
                helper.setText(R.id.tvNum, num)
                helper.getView<LudoSVGAView>(R.id.ivSVGAMagicCard).playSvgaOrDefer(item.shopUrl, false)
                //显示计时工具
                val chronometer =
                    helper.getView<Chronometer>(R.id.chronometer)
                // Cells are recycled, so the running countdown of a previous card is stopped and
                // its tick listener replaced before this card is bound.
                chronometer.stop()
                chronometer.paint.typeface = AppFonts.boldTypeface
                chronometer.setOnChronometerTickListener {
                    // The base holds the end moment on the elapsed-realtime clock, so base minus
                    // now is the time still left.
                    val showTime = it.base - SystemClock.elapsedRealtime()
                    val date = Date(showTime)
                    if (showTime <= 0L) {
                        //当计时器工作到点的时候，最高是显示00:00:00
                        it.stop()
                        it.text = "00:00:00"
                        LogTools.logError("sang") { "postRefreshOutOfData -> $item" }
                        postRefreshOutOfData(item)
                    } else if (showTime > Day) {
                        //如果剩余时间大于24小时，那么计时器显示剩余的天数
                        val days = Math.ceil(showTime * 1.0 / Day).toInt()
                        it.text =
                            String.format(Locale.ENGLISH, getString3(R.string.room_days), days)
                    } else {
                        //如果剩余时间小于24小时，则计时器显示正常的计时格式
                        it.text = sdf.format(date)
                    }
                }
                val realLeftTime = item.realLeftTime
                // The permanent case is tested first, so a card with expirationTimeStamp -1 is
                // never treated as expired whatever its realLeftTime.
                when {
                    // -1永远有效
                    item.expirationTimeStamp == -1L -> {
                        chronometer.makeInvisible()
                        chronometer.stop()
                    }
                    realLeftTime > 0 -> {
                        chronometer.showView()
                        chronometer.base = SystemClock.elapsedRealtime() + realLeftTime
                        chronometer.start()
                    }
                    else -> {
                        chronometer.showView()
                        chronometer.text = "00:00:00"
                        chronometer.stop()
                        // A card already expired at bind time asks for a refresh here, since its
                        // chronometer never ticks.
                        postRefreshOutOfData(item)
                    }
                }
                // Falls back to -1 without a listener, which leaves the cell unselected.
                val indexOfSelected = onMagicCardSelectedListener?.getPosition(item) ?: -1
                helper.getView<CheckedImageView>(R.id.civMagicCard).apply {
                    // Rebinding the selected card re-registers this recycled view as the selection
                    // view, so later clicks clear the cell that actually shows the border.
                    if (indexOfSelected >= 0 && onMagicCardSelectedListener?.getSelectedMagicCard()?.shopId == item.shopId) {
                        onMagicCardSelectedListener?.getSelectView()?.isChecked = false
                        onMagicCardSelectedListener?.setSelectView(this)
                        onMagicCardSelectedListener?.setSelectedMagicCard(item)
                        selectBg.resetAnimation()
                        background = selectBg
                        selectBg.startAnimation()
                        isChecked = true
                    } else {
                        background = null
                        isChecked = false
                    }
                }
                helper.addOnClickListener(R.id.civMagicCard)
            }
        }.apply {
            setEmptyFullScreen(true)
            setEmpty(
                getString3(R.string.room_magic_card_backpack_empty),
                R.drawable.room_icon_no_data,
                R.color.room_8ac
            )
            // data here is the adapter's own list, which setData filled with allData.
            setOnItemChildClickListener { _, view, position ->
                if (position >= 0 && position < data.size) {
                    //匹配第一个可见的item和最后一个可见的item
                    val findFirstCompletelyVisibleItemPosition =
                        gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                    val findLastCompletelyVisibleItemPosition =
                        gridLayoutManager.findLastCompletelyVisibleItemPosition()
                    // Fully visible cells are selected without scrolling.
                    if (findFirstCompletelyVisibleItemPosition <= position && position <= findLastCompletelyVisibleItemPosition) {
                        //这里代表这个点击了view的处于可显示的范围内，所以不需要滑动滚动条
                    } else {
                        if (position < findFirstCompletelyVisibleItemPosition) {
                            scrollToPosition(position)
                        } else {
                            // Cells past the visible end are placed with their top two cell
                            // heights minus 10 dp below the list's top; with 100 px cells and 10
                            // dp equal to 30 px that offset is 170 px.
                            val offset = view.height * 2 - dpToPxInt(10)
                            gridLayoutManager.scrollToPositionWithOffset(position, offset)
                        }
                    }

                    // The previous selection view is cleared before the clicked view replaces it,
                    // so only one cell stays checked.
                    onMagicCardSelectedListener?.getSelectView()?.isChecked = false
                    onMagicCardSelectedListener?.getSelectView()?.background = null
                    onMagicCardSelectedListener?.setSelectView(view as CheckedImageView)
                    onMagicCardSelectedListener?.getSelectView()?.isChecked = true
                    selectBg.resetAnimation()
                    onMagicCardSelectedListener?.getSelectView()?.background = selectBg
                    selectBg.startAnimation()
                    onMagicCardSelectedListener?.setSelectedMagicCard(data[position])
                    // Falls back to 0 when the listener is missing.
                    onMagicCardSelectedListener?.setSelectPosition(
                        onMagicCardSelectedListener?.getPosition(data[position]) ?: 0)

                }
            }
        }

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * Runs after gridLayoutManager and customPanelAdapter are initialised because Kotlin runs
     * initializers and init blocks in declaration order; moving this block above them would use
     * them before they exist.
     */
    init {
        this.layoutManager = gridLayoutManager
        // Add ItemDecoration via addItemDecoration
        this.addItemDecoration(
            ShadowGridSpacingItemDecoration(4, dpToPxInt(5), 0)
        )
    this.disableItemAnimations()
        customPanelAdapter.bindToRecyclerView(this)
    }

}
