/*
 * Shows a two-column grid of countries in a transparent popup that slides down below an anchor and
 * slides back up when closed. Tapping an item not flagged as selected sends a tracking event and
 * records that country, and every tap then closes the popup. dismiss is overridden so the closing
 * slide runs first. Only when that slide ends does withEndAction receive the recorded country and
 * the PopupWindow really close. The shared animator field lets each new slide cancel the one still
 * running.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.adapter.ScreeningCountryAdapter
import kotlin.math.abs
import tracking.EventReporter

/**
 * 国家筛选框
 *
 * @param withStartAction 动画开始回调
 * @param withEndAction 动画结束回调
 */
class CountryScreeningPopup(
    context: Context,
    outViewWidth: Int,
    selectCountryId: Int,
    mySelfCountryId: Int,
    countryList: MutableList<RoomCountryDBModel>,
    private val padding: Rect,
    private val withStartAction: () -> Unit,
    private val withEndAction: (RoomCountryDBModel?) -> Unit,
) : PopupWindow(context) {

    /**
     * Stays null unless an unflagged item is tapped, so closing by an outside touch or by tapping
     * the flagged item hands null to withEndAction.
     */
    private var selectedCountry: RoomCountryDBModel? = null

    val recyclerView = RecyclerView(context)
    val adapter: ScreeningCountryAdapter =
        ScreeningCountryAdapter(context, selectCountryId, mySelfCountryId, countryList).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) ?: return@setOnItemClickListener
                val country: RoomCountryDBModel = item.first
                val select: Boolean = item.second
                // Tapping the already flagged item skips tracking and leaves selectedCountry
                // unchanged.
                if (!select) {
                    with(RoomIdMapExt) {
                        val value = country.countryId.toString()
                        val param = newExtParamMap(20494)
                        EventReporter.trackRoomEventType1(20494, value, param)
                    }
                    selectedCountry = country
                }
                dismiss()
            }
        }
    private var animator: ViewPropertyAnimator? = null
    private val animDuration = 200L
    private val popupHeight = dpToPxInt(213)

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        recyclerView.setBackgroundResource(
            if (appNameplateFeatureEnabled) {
                R.drawable.room_hall_hot_popup_bg_right
            } else {
                R.drawable.room_hall_hot_popup_bg_left
            }
        )
        contentView = recyclerView
        // The popup is as wide as the outer view less its horizontal padding, e.g. 360 - 16 - 16 =
        // 328 px.
        width = outViewWidth - padding.left - padding.right
        height = popupHeight
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = 0

        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter

        // A negative index skips the scroll, so the list then opens at its top.
        val selectIndex = adapter.selectIndex
        if (selectIndex >= 0) {
            recyclerView.scrollToPosition(selectIndex)
        }
    }

    fun showAnchored(anchor: View) {
        // The negative y offset lifts the popup by padding.bottom, so it overlaps the anchor by
        // that much.
        showAsDropDown(anchor, 0, -padding.bottom, Gravity.CENTER)

        // The grid starts a full popup height above its resting place and slides down to 0.
        // Cancelling first keeps two animations from changing translationY at once.
        recyclerView.translationY = -popupHeight.toFloat()
        animator?.cancel()
        animator = recyclerView.animate()
            .translationY(0f)
            .setDuration(animDuration)
            .withStartAction(withStartAction)
        animator?.start()
    }

    override fun dismiss() {
        animator?.cancel()
        val currentTyPos = recyclerView.translationY
        // The close time is scaled to the distance left to travel. Fully open (0) takes 200 ms,
        // half hidden (rate 0.5) takes 100 ms, and the time never drops below 50 ms.
        val disRate = abs(currentTyPos) / popupHeight
        val duration = (animDuration * (1f - disRate)).toLong().coerceAtLeast(50L)
        animator = recyclerView.animate()
            .translationY(-popupHeight.toFloat())
            .setDuration(duration)
            .withEndAction {
                withEndAction(selectedCountry)
                // This calls PopupWindow.dismiss directly, because this class's dismiss only
                // starts the slide; the callback runs before the window is removed.
                super@CountryScreeningPopup.dismiss()
            }
        animator?.start()
    }
}
