/*
 * Keeps a TabLayout and a ViewPager2 in step and styles each tab's custom view, which holds two
 * stacked TextViews: one shown while the tab is selected and one while it is not. configTextSelect
 * stores the selected and unselected backgrounds (plus size, color and style values) on the
 * listener, then styles both TextViews of one tab in a single pass: text, size, color, typeface,
 * stroke, gradient, shadow, compound drawable and tab background. After that, onTabSelected and
 * onTabUnselected only flip which TextView is visible and swap the tab background, and optional
 * before-callbacks can veto either step. updateTabDrawable swaps the drawable provider and
 * reapplies icons to every tab.
 */
package com.norrira.ludochat.view.viewpager.base.vp2

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.indicator.EfficientTextGradient
import com.norrira.ludochat.view.indicator.EfficientTextShadow
import com.norrira.ludochat.view.indicator.EfficientTextStroke
import com.norrira.ludochat.view.indicator.NoneTextGradient
import com.norrira.ludochat.view.indicator.NoneTextShadow
import com.norrira.ludochat.view.indicator.NoneTextStroke
import com.norrira.ludochat.view.indicator.TextGradient
import com.norrira.ludochat.view.indicator.TextShadow
import com.norrira.ludochat.view.indicator.TextStroke

import app.util2.Logger2

/**
 * 用于指示viewpager2和tabLayout的交互
 */

open class SimpleOnTabSelectedListener constructor(

    private val viewPager: ViewPager2,

    private val onTabSelectedBefore: ((TabLayout.Tab) -> Boolean)? = null,
    private val onTabSelectedAfter: ((TabLayout.Tab) -> Unit)? = null,
    private val onTabUnSelectedBefore: ((TabLayout.Tab) -> Boolean)? = null,
    private val onTabUnSelectedAfter: ((TabLayout.Tab) -> Unit)? = null,

    private val smoothScroll: Boolean = true,
) : TabLayout.OnTabSelectedListener {

    private val TAG: String = "SimpleOnTabSelectedListener"


    private var textSizeSelect: Float = 0f
    private var textColorSelect: Int = 0
    private var textStyleSelect: Int = 0
    private var textSizeUnSelect: Float = 0f
    private var textColorUnSelect: Int = 0
    private var textStyleUnSelect: Int = 0
    /**
     * Read again by selectText on every select or unselect. Because these fields live on the
     * listener, the values from the most recent configTextSelect call apply to all tabs from then
     * on.
     */
    private var tabSelectBackground: SelectBackground = MeaninglessSelectBackground
    private var tabUnSelectBackground: SelectBackground = MeaninglessSelectBackground

    /**
     * Queried by tab position when a tab is configured. updateTabDrawable replaces it and
     * reapplies it to all tabs.
     */
    private var tabDrawableProvider: TabDrawableProvider = NoneTabDrawableSupport

    /**
     * Read once at construction. When true, START and END compound drawables swap sides in
     * setTextDrawable.
     */
    private val mIsRtlLayout: Boolean = appNameplateFeatureEnabled

    /**
     * Must be called once per tab after its custom view is set, because every lookup goes through
     * tab.customView. Colors are resource ids resolved with ContextCompat.getColor, not color
     * ints, and sizes are in dp. The `select` flag only decides the tab's initial look; later
     * changes come from the listener callbacks.
     */
    fun configTextSelect(
        tab: TabLayout.Tab,
        position: Int,
        text: String? = null,
        select: Boolean = false,
        textSelectSize: Float,
        textSelectColor: Int,
        textSelectStyle: Int = Typeface.BOLD,
        textSelectStroke: TextStroke = NoneTextStroke,
        textSelectGradient: TextGradient = NoneTextGradient,
        textSelectShadow: TextShadow = NoneTextShadow,
        tabSelectBackground: SelectBackground = MeaninglessSelectBackground,
        textUnSelectSize: Float,
        textUnSelectColor: Int,
        textUnSelectStyle: Int = Typeface.BOLD,
        textUnSelectStroke: TextStroke = NoneTextStroke,
        textUnSelectGradient: TextGradient = NoneTextGradient,
        textUnSelectShadow: TextShadow = NoneTextShadow,
        tabUnSelectBackground: SelectBackground = MeaninglessSelectBackground,
        tabDrawableProvider: TabDrawableProvider = NoneTabDrawableSupport,
    ) {
        this.textSizeSelect = textSelectSize
        this.textColorSelect = textSelectColor
        this.textStyleSelect = textSelectStyle

        this.tabSelectBackground = tabSelectBackground

        this.textSizeUnSelect = textUnSelectSize
        this.textColorUnSelect = textUnSelectColor
        this.textStyleUnSelect = textUnSelectStyle

        this.tabUnSelectBackground = tabUnSelectBackground

        this.tabDrawableProvider = tabDrawableProvider

        initText(
            tab,
            position,
            text = text,
            select = select,
            textSelectSize = textSelectSize,
            textSelectColor = textSelectColor,
            textSelectStyle = textSelectStyle,
            textSelectStroke = textSelectStroke,
            textSelectGradient = textSelectGradient,
            textSelectShadow = textSelectShadow,
            tabSelectBackground = tabSelectBackground,
            textUnSelectSize = textUnSelectSize,
            textUnSelectColor = textUnSelectColor,
            textUnSelectStyle = textUnSelectStyle,
            textUnSelectStroke = textUnSelectStroke,
            textUnSelectGradient = textUnSelectGradient,
            textUnSelectShadow = textUnSelectShadow,
            tabUnSelectBackground = tabUnSelectBackground,
            tabDrawableProvider = tabDrawableProvider
        )
    }

    /**
     * Open so a subclass can supply another layout. Any layout used must contain
     * tl_tab_un_select_text and tl_tab_select_text, or the styling steps find nothing and silently
     * do nothing.
     */
    open fun initCustomView(
        context: Context,
        tab: TabLayout.Tab,
        tabLayoutId: Int = R.layout.room_layout_tab_text
    ): TabLayout.Tab {
        tab.setCustomView(tabLayoutId)
        return tab
    }

    private fun initText(
        tab: TabLayout.Tab,
        position: Int,
        text: String? = null,
        select: Boolean = false,
        textSelectSize: Float,
        textSelectColor: Int,
        textSelectStyle: Int = Typeface.BOLD,
        textSelectStroke: TextStroke,
        textSelectGradient: TextGradient,
        textSelectShadow: TextShadow = NoneTextShadow,
        tabSelectBackground: SelectBackground = MeaninglessSelectBackground,
        textUnSelectSize: Float,
        textUnSelectColor: Int,
        textUnSelectStyle: Int = Typeface.BOLD,
        textUnSelectStroke: TextStroke,
        textUnSelectGradient: TextGradient,
        textUnSelectShadow: TextShadow = NoneTextShadow,
        tabUnSelectBackground: SelectBackground = MeaninglessSelectBackground,
        tabDrawableProvider: TabDrawableProvider,
    ) {


        // Each lookup is null when the tab has no custom view or the id is absent. Every later
        // step uses safe calls, so a missing view is skipped rather than failing.
        val tabUnSelectText =
            tab.customView?.findViewById<TextView>(R.id.tl_tab_un_select_text)
        val tabSelectText =
            tab.customView?.findViewById<TextView>(R.id.tl_tab_select_text)


        // Hiding both views and then showing one leaves exactly one of them visible, whatever
        // state the views were in before.
        tabUnSelectText?.makeInvisible()
        tabSelectText?.makeInvisible()


        if (select) {
            tabSelectText?.showView()
        } else {
            tabUnSelectText?.showView()
        }

        // A null text keeps whatever the layout already shows. Both views get the same string, so
        // swapping visibility never changes the label.
        text?.apply {
            tabUnSelectText?.text = this
            tabSelectText?.text = this
        }


        // COMPLEX_UNIT_DIP means a value of 14f becomes 14dp, scaled by screen density.
        tabUnSelectText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textUnSelectSize)
        tabSelectText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSelectSize)


        // The `!!` on customView is only evaluated when the TextView was found, and that already
        // implies customView is non-null.
        tabUnSelectText?.setTextColor(
            ContextCompat.getColor(
                tab.customView!!.context,
                textUnSelectColor
            )
        )
        tabSelectText?.setTextColor(
            ContextCompat.getColor(
                tab.customView!!.context,
                textSelectColor
            )
        )

        // Keeps the view's current font family and applies only the requested style.
        // Typeface.defaultFromStyle is the fallback when the view has no typeface.
        val unSelectFontFamily = tabUnSelectText?.typeface
        if (tabUnSelectText != null && unSelectFontFamily != null) {
            tabUnSelectText.setTypeface(unSelectFontFamily, textUnSelectStyle)
        } else {
            tabUnSelectText?.setTypeface(Typeface.defaultFromStyle(textUnSelectStyle))
        }

        val selectFontFamily = tabSelectText?.typeface
        if (tabSelectText != null && selectFontFamily != null) {
            tabSelectText.setTypeface(selectFontFamily, textSelectStyle)
        } else {
            tabSelectText?.setTypeface(Typeface.defaultFromStyle(textSelectStyle))
        }


        // Stroke and gradient only take effect on CustomStrokeTextView. Shadow also works on a
        // plain TextView.
        setTextStroke(tabUnSelectText, textUnSelectStroke)
        setTextGradient(tabUnSelectText, textUnSelectGradient)
        setTextShadow(tabUnSelectText, textUnSelectShadow)


        setTextStroke(tabSelectText, textSelectStroke)
        setTextGradient(tabSelectText, textSelectGradient)
        setTextShadow(tabSelectText, textSelectShadow)

        // Both views receive the same TabDrawable, and each picks its own resource id (selected or
        // unselected) inside setTextDrawable.
        setTabTextDrawable(
            tabUnSelectText,
            tabSelectText,
            tabDrawableProvider.getTabDrawable(position)
        )


        // Chooses the initial background from `select`. Afterwards, selectText applies the stored
        // background fields instead.
        setTextBackground(
            tab,
            position,
            if (select) tabSelectBackground else tabUnSelectBackground
        )
    }


    /**
     * Changes only visibility and the background; size, color, typeface and effects stay as
     * initText set them. tab.position is used to look up a position-dependent background.
     */
    private fun selectText(tab: TabLayout.Tab, select: Boolean) {

        val tabUnSelectText =
            tab.customView?.findViewById<TextView>(R.id.tl_tab_un_select_text)
        val tabSelectText =
            tab.customView?.findViewById<TextView>(R.id.tl_tab_select_text)

        tabUnSelectText?.makeInvisible()
        tabSelectText?.makeInvisible()

        if (select) {
            tabSelectText?.showView()
            Logger2.info(
                TAG,
                "tab unselect hide text:${tabUnSelectText?.text} select show text:${tabSelectText?.text}"
            )
        } else {
            tabUnSelectText?.showView()

            Logger2.info(
                TAG,
                "tab unselect show text:${tabUnSelectText?.text} select hide text:${tabSelectText?.text}"
            )
        }

        setTextBackground(
            tab,
            tab.position,
            if (select) tabSelectBackground else tabUnSelectBackground
        )
    }


    /**
     * Passes false for the unselected view and true for the selected one, so each view gets its
     * matching icon.
     */
    private fun setTabTextDrawable(
        tabUnSelectText: TextView?,
        tabSelectText: TextView?,
        tabDrawable: TabDrawable?
    ) {
        setTextDrawable(false, tabUnSelectText, tabDrawable)
        setTextDrawable(true, tabSelectText, tabDrawable)
    }

    /**
     * Applies one of four background modes to the tab's own view rather than to the TextViews.
     */
    private fun setTextBackground(
        tab: TabLayout.Tab?, position: Int, selectBackground: SelectBackground
    ) {
        if (tab == null) return
        val tabView = tab.view ?: return
        when (selectBackground) {
            is MeaninglessSelectBackground -> {
                // leave the current background untouched
            }

            is ResetNullSelectBackground -> {
                tabView.background = null
            }

            is EfficientSelectBackground -> {
                tabView.background = getDrawable(selectBackground.backgroundDrawableResId)
            }

            is DynamicByPositionSelectBackground -> {
                // A negative position means the tab is not attached to a layout, so no
                // position-based resource can be looked up.
                if (position < 0) return
                val resId = selectBackground.resProvider.invoke(position)
                // A provider result of 0 or less leaves the current background as it is. For
                // example, a provider that returns 0 for position 2 gives that tab no background
                // change.
                if (resId > 0) {
                    tabView.background = getDrawable(resId)
                }
            }
        }
    }

    /**
     * Draws the tab icon on one side of the TextView. A null TabDrawable clears all four compound
     * drawables. Both branches run the same code, except that the second is wrapped in
     * runCatching, so when isDebugBuild() is true any exception thrown while loading or setting
     * the drawable is swallowed.
     */
    private fun setTextDrawable(
        select: Boolean, text: TextView?, tabDrawable: TabDrawable?
    ) {
        if (text == null) return
        if (!isDebugBuild()) {
            // apply returns the non-null receiver, so the `?: let` branch runs only when
            // tabDrawable itself is null.
            tabDrawable?.apply {

                val drawableDirection = this.drawableDirection
                val drawable =
                    getDrawable(if (select) this.selectResId else this.unSelectResId)
                // The padding is set even for directions that then place the drawable on an axis
                // with no other drawable.
                text.compoundDrawablePadding = this.drawablePadding
                when (drawableDirection) {
                    DrawableDirection.START -> {
                        // setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right
                        // and bottom positions, so START and END are mapped by hand. With
                        // mIsRtlLayout true, START lands on the right and END on the left.
                        if (mIsRtlLayout) {
                            text.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, drawable, null
                            )
                        } else {
                            text.setCompoundDrawablesWithIntrinsicBounds(
                                drawable, null, null, null
                            )
                        }
                    }

                    // TOP and BOTTOM do not depend on layout direction, so they are never swapped.
                    DrawableDirection.TOP -> {
                        text.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            drawable,
                            null,
                            null
                        )
                    }

                    DrawableDirection.END -> {

                        if (mIsRtlLayout) {
                            text.setCompoundDrawablesWithIntrinsicBounds(
                                drawable, null, null, null
                            )
                        } else {
                            text.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, drawable, null
                            )
                        }
                    }

                    DrawableDirection.BOTTOM -> {
                        text.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            drawable
                        )
                    }
                }
            } ?: let {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        } else {
            // The result of runCatching is discarded, so a failure leaves the view with whatever
            // drawables it had before.
            runCatching {
                tabDrawable?.apply {
                    val drawableDirection = this.drawableDirection
                    val drawable =
                        getDrawable(if (select) this.selectResId else this.unSelectResId)
                    text.compoundDrawablePadding = this.drawablePadding
                    when (drawableDirection) {
                        DrawableDirection.START -> {
                            if (mIsRtlLayout) {
                                text.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, drawable, null
                                )
                            } else {
                                text.setCompoundDrawablesWithIntrinsicBounds(
                                    drawable, null, null, null
                                )
                            }
                        }

                        DrawableDirection.TOP -> {
                            text.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                drawable,
                                null,
                                null
                            )
                        }

                        DrawableDirection.END -> {

                            if (mIsRtlLayout) {
                                text.setCompoundDrawablesWithIntrinsicBounds(
                                    drawable, null, null, null
                                )
                            } else {
                                text.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, drawable, null
                                )
                            }
                        }

                        DrawableDirection.BOTTOM -> {
                            text.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                drawable
                            )
                        }
                    }
                } ?: let {
                    text.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                }
            }
        }

    }

    /**
     * Non-CustomStrokeTextView views are ignored. NoneTextGradient clears any earlier gradient, so
     * reconfiguring a tab cannot leave a stale one behind.
     */
    private fun setTextGradient(
        textView: TextView?,
        textGradient: TextGradient
    ) {
        val customStrokeTextView = textView as? CustomStrokeTextView ?: return
        when (val gradient = textGradient) {
            is NoneTextGradient -> {
                customStrokeTextView.clearTextGradient()
            }

            is EfficientTextGradient -> {
                // The start and end values are color resource ids resolved against the view's
                // context before they are passed on together with the orientation.
                customStrokeTextView.setTextGradient(
                    ContextCompat.getColor(customStrokeTextView.context, gradient.startColorRes), ContextCompat.getColor(
                        customStrokeTextView.context, gradient.endColorRes
                    ), gradient.orientation
                )
            }
        }
    }

    /**
     * CustomStrokeTextView uses its own shadow methods; any other TextView falls back to the
     * framework shadow layer.
     */
    private fun setTextShadow(
        textView: TextView?,
        textShadow: TextShadow
    ) {
        if (textView == null) return
        if (textView is CustomStrokeTextView) {
            when (val shadow = textShadow) {
                is NoneTextShadow -> {
                    textView.clearTextShadow()
                }

                is EfficientTextShadow -> {
                    textView.setTextShadow(
                        ContextCompat.getColor(textView.context, shadow.colorRes),
                        shadow.radius,
                        shadow.dx,
                        shadow.dy
                    )
                }
            }
        } else {
            when (val shadow = textShadow) {
                is NoneTextShadow -> {
                    // A radius of 0 removes the framework shadow layer, so this clears any earlier
                    // shadow.
                    textView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                }

                is EfficientTextShadow -> {
                    textView.setShadowLayer(
                        shadow.radius,
                        shadow.dx,
                        shadow.dy,
                        ContextCompat.getColor(textView.context, shadow.colorRes)
                    )
                }
            }
        }
    }


    private fun setTextStroke(
        textView: TextView?,
        textStroke: TextStroke
    ) {
        // Only CustomStrokeTextView supports a stroke, and any other view returns at once.
        val customStrokeTextView: CustomStrokeTextView = textView as? CustomStrokeTextView ?: return
        when (val stroke = textStroke) {
            is NoneTextStroke -> {
                // A width of 0 turns the stroke off while keeping whatever stroke color was set
                // before.
                customStrokeTextView.setStrokeWidth(0f)
            }

            is EfficientTextStroke -> {
                // The color is set before the width, so the stroke is drawn in the new color from
                // the moment it gets a width.
                customStrokeTextView.setStrokeColor(
                    ContextCompat.getColor(customStrokeTextView.context, stroke.colorRes)
                )
                customStrokeTextView.setStrokeWidth(stroke.width)
            }
        }
    }

    /**
     * If onTabSelectedBefore returns true, the whole selection step is skipped: no view swap, no
     * page change and no after-callback. Otherwise the tab is restyled first, then the pager moves
     * to the tab's position, and only then is onTabSelectedAfter called.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (onTabSelectedBefore?.invoke(tab) == true) return
        selectText(tab, true)
        // With smoothScroll true, the pager animates to the page; with false, it jumps straight
        // there.
        viewPager.setCurrentItem(tab.position, smoothScroll)
        onTabSelectedAfter?.invoke(tab)
    }

    /**
     * TabLayout reports the previously selected tab here. A true result from onTabUnSelectedBefore
     * leaves that tab looking selected. The pager is not touched here.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null) return
        if (onTabUnSelectedBefore?.invoke(tab) == true) return
        selectText(tab, false)
        onTabUnSelectedAfter?.invoke(tab)
    }

    /**
     * Reselecting the current tab neither restyles it nor moves the pager.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Replaces the stored provider and reapplies icons to every existing tab, using the index as
     * the position the provider is queried with. Text, colors and backgrounds are left unchanged.
     */
    fun updateTabDrawable(
        tabLayout: TabLayout, tabDrawableProvider: TabDrawableProvider
    ) {
        this.tabDrawableProvider = tabDrawableProvider
        val count = tabLayout.tabCount
        for (i in 0 until (count)) {
            val tab = tabLayout.getTabAt(i)
            // Tabs without a custom view yield null TextViews, and setTextDrawable then returns
            // early for them.
            val tabUnSelectText =
                tab?.customView?.findViewById<TextView>(R.id.tl_tab_un_select_text)
            val tabSelectText =
                tab?.customView?.findViewById<TextView>(R.id.tl_tab_select_text)
            setTabTextDrawable(tabUnSelectText, tabSelectText, tabDrawableProvider.getTabDrawable(i))
        }
    }


}
