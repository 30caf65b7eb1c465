/*
 * A RecyclerView that shows backpack props in a four-column grid, each cell with a count, a name,
 * an SVGA animation and a countdown for props that expire. setData drops expired single props,
 * gives the list to the adapter and scrolls to the remembered selection. Selection state (selected
 * model, checked view, name view and position) lives in onMagicCardSelectedListener. convert
 * restores the highlight when a row is rebound, and the child click listener moves it. Expired
 * props call postRefreshOutOfData, which passes at most one request to the listener and holds it
 * until setData runs again.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.view.drawable.ShiningBorderDrawable
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.ShadowGridSpacingItemDecoration
import app.font.AppFonts
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.norrira.ludochat.ext_fun.getString3

class PropsBackpackPanelView : RecyclerView {

    /**
     * The span count of 4 matches the span count given to ShadowGridSpacingItemDecoration below.
     */
    private val gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 4)

    /**
     * This starts at construction time, so no refresh request passes during the first 60 s after
     * the view is created.
     */
    private var refreshTime = SystemClock.elapsedRealtime()

    /**
     * This is set when a request is posted and cleared only by setData. While it is true, every
     * later request is dropped.
     */
    private var isRefreshing = false

    var allData: List<BackpackShopModel> = ArrayList()
        get() {
            return field
        }
        private set

    var onMagicCardSelectedListener: PropsBackpackListener? = null

    /**
     * A request passes only if more than Min (60,000 ms) has gone by since the last one and none
     * is pending. A call inside that window is dropped, not deferred.
     */
    fun postRefreshOutOfData(outOfData: BackpackShopModel) {
        val now = SystemClock.elapsedRealtime()
        if (now - refreshTime > Min) {
            if (true == isRefreshing) return
            isRefreshing = true
            refreshTime = SystemClock.elapsedRealtime()
            // Posting moves the callback out of the current call, which may be the adapter's bind
            // pass or a chronometer tick.
            post {
                onMagicCardSelectedListener?.postOutOfData(outOfData)
            }
        }
    }

    val customPanelAdapter: BaseAdapter<BackpackShopModel> = object : BaseAdapter<BackpackShopModel>(
        context,
        R.layout.room_item_props_backpack
    ) {
        override fun convert(helper: BaseViewHolder, item: BackpackShopModel) {
            // 数量
            helper.setText(R.id.tvNum, if (item.shopNum > 999) "999+" else item.shopNum.toString())
                .setText(R.id.tvPropsName, if (appNameplateFeatureEnabled) item.arbicName else item.shopName)

            val ivSVGAProps = helper.getView<View>(R.id.ivSVGAProps)
            (ivSVGAProps as LudoSVGAView).playSvga(item.shopUrl, false)

            val view = helper.getView<View>(R.id.chronometer)
            val chronometer = view as Chronometer
            // The holder may be recycled with a countdown from another prop still running, so it
            // is stopped before the new listener and base are set.
            chronometer.stop()
            chronometer.paint.typeface = AppFonts.boldTypeface
            // The base is set below as elapsedRealtime plus the remaining time, so base minus now
            // is the remaining milliseconds on each tick.
            chronometer.setOnChronometerTickListener { ch ->
                val realLeftTime = ch.base - SystemClock.elapsedRealtime()
                val date = Date(realLeftTime)

                if (realLeftTime <= 0) {
                    ch.stop()
                    ch.text = "00:00:00"
                    LogTools.logInfo("sang") {
                        "postRefreshOutOfData -> $item"
                    }
                    postRefreshOutOfData(item)
                    return@setOnChronometerTickListener
                }

                // Above one day, whole days are shown rounded up. For example, 1.2 days
                // (103,680,000 ms) gives ceil(1.2) = 2.
                if (realLeftTime > Day) {
                    val days = kotlin.math.ceil(realLeftTime * 1.0 / Day).toInt()
                    val format = String.format(Locale.ENGLISH, R.string.room_days.getString3(), days)
                    ch.text = format
                    return@setOnChronometerTickListener
                }
                // The GMT formatter turns remaining milliseconds into a clock reading with no
                // local offset, so 3,723,000 ms shows "01:02:03".
                ch.text = sdf.format(date)
            }

            // 有效期 -1 不显示剩余时间   有效期大于0  显示倒计时   其他情况都展示超时
            val realLeftTime = item.realLeftTime
            // An expiration timestamp of -1 means the prop never expires, so the timer is hidden.
            if (item.expirationTimeStamp == -1L) {     //不显示剩余时间
                chronometer.makeInvisible()
                chronometer.stop()
            } else if (realLeftTime > 0) {
                chronometer.show()
                // The base is put in the future so that each tick can compute the time left.
                chronometer.base = SystemClock.elapsedRealtime() + realLeftTime
                chronometer.start()
            } else {
                chronometer.show()
                chronometer.text = "00:00:00"
                chronometer.stop()
                // The prop is already expired when bound, so its count goes to zero and a refresh
                // is requested.
                postRefreshOutOfData(item)
            }

            // 恢复选中状态
            val position = onMagicCardSelectedListener?.getPosition(item)

            val cbMagicCard = helper.getView<View>(R.id.civMagicCard)
            val cb = cbMagicCard as CheckedImageView

            // The cell takes the highlight only when the listener gives a non-negative position
            // and the selected card has this prop's shopId. In every other case it is cleared.
            if (position != null && position >= 0) {
                val magicCard = onMagicCardSelectedListener?.getSelectedMagicCard()
                if (magicCard != null && magicCard.shopId == item.shopId) {
                    // selectBg is a single shared drawable. It is removed from the previously
                    // selected view before being moved to this recycled view, and its animation is
                    // restarted.
                    onMagicCardSelectedListener?.getSelectView()?.isChecked = false
                    onMagicCardSelectedListener?.getSelectView()?.setBackground(null)
                    selectBg.resetAnimation()
                    onMagicCardSelectedListener?.setSelectView(cb)
                    onMagicCardSelectedListener?.getSelectView()?.setBackground(selectBg)
                    selectBg.startAnimation()
                    onMagicCardSelectedListener?.setSelectedMagicCard(item)

                    cb.isChecked = true
                } else {
                    // Clearing the background and check stops a recycled view from keeping a
                    // highlight from its previous prop.
                    cb.setBackground(null)
                    cb.isChecked = false
                }
            } else {
                cb.setBackground(null)
                cb.isChecked = false
            }
            // This registration is what sends taps on civMagicCard to the child click listener set
            // in init.
            helper.addOnClickListener(R.id.civMagicCard)
        }
    }

    internal val sdf: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * One instance is shared by all cells, so only the currently selected view shows it.
     */
    internal val selectBg = ShiningBorderDrawable()

    init {
        customPanelAdapter.setEmptyFullScreen(true)
        customPanelAdapter.setEmpty(
            R.string.C_1440_0137.getString3(), R.drawable.room_icon_no_data,
            R.color.room_8ac
        )

        customPanelAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position in 0..(customPanelAdapter.data.size - 1)) {
                val firstVisiblePosition =
                    gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisiblePosition =
                    gridLayoutManager.findLastCompletelyVisibleItemPosition()
                // A tapped cell that is not fully visible is scrolled into view. If it is above,
                // it is simply brought in. If it is below, it is placed at an offset of two cell
                // heights minus 10 dp from the top.
                if (firstVisiblePosition > position || position > lastVisiblePosition) {
                    if (position < firstVisiblePosition) {
                        scrollToPosition(position)
                    } else {
                        gridLayoutManager.scrollToPositionWithOffset(
                            position,
                            view.height * 2 - dpToPxInt(10)
                        )
                    }
                }

                // The marquee moves to the tapped name. A TextView scrolls its marquee only while
                // selected, and a repeat limit of -1 repeats without end.
                onMagicCardSelectedListener?.selectNameView?.isSelected = false

                onMagicCardSelectedListener?.selectNameView =
                    adapter.getViewByPosition(
                        position,
                        R.id.tvPropsName
                    ) as? CustomTextView

                onMagicCardSelectedListener?.selectNameView?.marqueeRepeatLimit =
                    -1

                onMagicCardSelectedListener?.selectNameView?.isSelected = true

                // The highlight handoff here is the same as in convert: uncheck and clear the old
                // view, then give the shared drawable to the tapped one.
                onMagicCardSelectedListener?.getSelectView()?.isChecked = false
                onMagicCardSelectedListener?.getSelectView()?.setBackground(null)
                selectBg.resetAnimation()
                onMagicCardSelectedListener?.setSelectView(view as CheckedImageView)
                onMagicCardSelectedListener?.getSelectView()?.isChecked = true
                onMagicCardSelectedListener?.getSelectView()?.setBackground(selectBg)
                selectBg.startAnimation()
                onMagicCardSelectedListener?.setSelectedMagicCard(customPanelAdapter.data[position])
                // The position comes from the listener's getPosition, or 0 if that returns null.
                onMagicCardSelectedListener?.setSelectPosition(
                    onMagicCardSelectedListener?.getPosition(
                        customPanelAdapter.data[position]
                    ) ?: 0
                )
            }
        }

    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    fun resetSelectState() {
        onMagicCardSelectedListener?.let { it.reset() }
    }

    var currentUser: RoomUserModel? = null
        get() {
            return field
        }

    init {
        setLayoutManager(gridLayoutManager)
        addItemDecoration(ShadowGridSpacingItemDecoration(4, dpToPxInt(5), 0))
        disableItemAnimations()
        customPanelAdapter.bindToRecyclerView(this)

    }

    fun setData(data: List<BackpackShopModel>, pageSize: Int = 8) {
        // Clearing the flag lets the next expired prop send a refresh request again.
        isRefreshing = false

        val list = ArrayList<BackpackShopModel>()
        data.forEach {
            // 过期道具不展示
            if (!(it.realLeftTime <= 0 && (it.expirationTimeStamp != -1L) && it.shopNum <= 1)) {
                list.add(it)
            }
        }
        allData = list
        val index = allData.indexOfFirst {
            it.shopId == onMagicCardSelectedListener?.getSelectedMagicCard()?.shopId
        }
        // If the selected prop is no longer in the list, the listener's selection is reset.
        if (index < 0) onMagicCardSelectedListener?.let { it.reset() }

        customPanelAdapter.setNewData(allData)
        customPanelAdapter.showEmptyIfNeeded()
        // The list scrolls to the selected prop, or to the first cell when none matches.
        val selectIndicatorPosition = allData.indexOfFirst {
            it.shopId == onMagicCardSelectedListener?.getSelectedMagicCard()?.shopId
        }.coerceAtLeast(0)

        LogTools.logInfo("sang") {
            "selectIndicatorPosition_>$selectIndicatorPosition"
        }
        scrollToPosition(selectIndicatorPosition)
    }

    companion object {
        /**
         * Min is 60,000 ms and Day is 86,400,000 ms.
         */
        private const val Min: Long = 60 * 1000L
        private const val Day: Long = 1000 * 60 * 60 * 24L
    }
}
