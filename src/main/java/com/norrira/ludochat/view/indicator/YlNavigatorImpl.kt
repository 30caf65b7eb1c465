/*
 * Builds a tab strip on top of the MagicIndicator CommonNavigator and can keep it in step with a
 * ViewPager. Callers get a Builder from build(activity), chain its setters, and finish with
 * bind(layout), which creates YlNavigatorImpl. The constructor wires an adapter, the divider and
 * the pager. The adapter reads the Builder's fields whenever the library asks it for the indicator
 * or a title view, so those fields shape every tab created later. Each title view records its
 * red-dot TextView by title text, which setRedPoint later looks up to show or hide it.
 */
package com.norrira.ludochat.view.indicator

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import androidx.core.content.ContextCompat
import tracking.SoundManager

class YlNavigatorImpl {


    /**
     * Set once by getAdapter through also, so it points at the same adapter that was given to the
     * navigator.
     */
    private var adapter: CommonNavigatorAdapter? = null
    /**
     * Shared with every adapter callback and listener below, which read its fields when they run,
     * not when they are created.
     */
    var builder: Builder
    /**
     * Keyed by title text, so two tabs with the same title share one key and the view built last
     * wins. It stays empty until the library has asked for title views.
     */
    var tvRedPointMap = mutableMapOf<String, TextView>()

    /**
     * Reads showDriverLine, showDriverDrawable and viewPager right away, so those must be set on
     * the Builder before bind is called.
     */
    constructor(builder: Builder) {
        this.builder = builder
        // The adapter must be set on the navigator before the navigator is attached to the layout.
        // Binding the pager (when there is one) comes last, so page events reach a navigator that
        // already has its titles.
        this.builder.commonNavigator.adapter = getAdapter()
        this.builder.ylTableLayout?.navigator = this.builder.commonNavigator
        // A showDriverDrawable of 0 counts as unset and falls back to the white divider shape.
        setDivider(builder.showDriverLine, if (builder.showDriverDrawable != 0) builder.showDriverDrawable else R.drawable.shape_driver_white)
        this.builder.viewPager?.let { ViewPagerHelper.bind(this.builder.ylTableLayout, it) }
    }


    companion object {
        /**
         * Entry point: chain the Builder setters, then call bind to create the navigator.
         */
        fun build(activity: Activity): Builder = Builder(activity)
    }

    private fun getAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {

            /**
             * 返回Indicator的个数
             */
            override fun getCount(): Int {
                // An empty title list gives 0, and no tabs are built.
                if (builder.titleList.size > 0)
                    return builder.titleList.size
                return 0
            }

            /**
             * 返回Indicator样式
             */
            override fun getIndicator(context: Context): IPagerIndicator {
                // A new indicator is built with the Builder's current colour, size and radius each
                // time the library asks for one.
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the line use lineWidth as its width instead of following the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = builder.indicatorRadius
                indicator.setColors((builder.indicatorColor))
                indicator.lineWidth = builder.indicatorWidth
                indicator.lineHeight = builder.indicatorHeight
                return indicator
            }

            /**
             * Called by the library once per position; index runs from 0 to getCount() - 1, so
             * titleList[index] is in range.
             */
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {


                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.room_base_indicator_title)
                val layout = commonPagerTitleView.findViewById<ConstraintLayout>(R.id.cl_yl_tabLayout_indicator)
                val tvTitle = commonPagerTitleView.findViewById<TextView>(R.id.tv_room_title)
                val tvRedPoint = commonPagerTitleView.findViewById<TextView>(R.id.tv_red_point)
                // Registers this tab's red dot so setRedPoint can find it by the same title
                // string.
                tvRedPointMap[builder.titleList[index]] = tvRedPoint
                tvTitle.text = builder.titleList[index]
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize)
                //设置单行显示
                tvTitle.isSingleLine = true
                tvTitle.ellipsize = TextUtils.TruncateAt.END

                // With no ViewPager, currentItem is null and never equals index, so every tab
                // starts with the unselected shadow. Colour and size come later from onSelected or
                // onDeselected.
                val isSelected = builder.viewPager?.currentItem == index
                val textShadow = if (isSelected) {
                    builder.selectTitleTextShadow
                } else {
                    builder.titleTextShadow
                }

                setTextShadow(tvTitle, textShadow)

                // The cast requires tv_room_title to sit directly in a ConstraintLayout in
                // room_base_indicator_title. Any other parent would throw ClassCastException here.
                val params: ViewGroup.MarginLayoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
                // Margins come from setItemMargin and default to 0 on all four sides.
                params.marginStart = builder.itemMarginStart
                params.topMargin = builder.itemMarginTop
                params.marginEnd = builder.itemMarginEnd
                params.bottomMargin = builder.itemMarginBottom
                tvTitle.layoutParams = params

                // The library calls onSelected and onDeselected as the current page changes, and
                // these apply the selected or unselected look to this tab.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    /**
                     * 选中
                     */
                    override fun onSelected(index: Int, totalCount: Int) {
                        // The isSelected flag makes a repeated select a no-op, so the animation
                        // and style changes are not replayed on a tab that is already selected.
                        if (tvTitle.isSelected) return
                        tvTitle.isSelected = true
                        tvTitle.setTextColor(builder.titleSelectColor)
                        setTextShadow(tvTitle, builder.selectTitleTextShadow)
                        if (builder.isBold) {
                            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        // Font size changes here are in sp, the same unit used when the view was
                        // built.
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSelectSize)
                        // Animations run only when the line indicator is hidden. A supplied
                        // Animator takes precedence; otherwise the built-in ScaleAnimation is
                        // used.
                        if (!builder.displayIndicator) {
                            val selectAnimator = builder.selectAnimation
                            if (selectAnimator != null) { selectAnimator.setTarget(tvTitle); selectAnimator.start() } else tvTitle.startAnimation(getAnimator(true))
                            tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                        // The selected tab's container gets the Builder's background resource,
                        // which defaults to top_bg_select. onDeselected clears it by setting null.
                        layout.background = getDrawableById(builder.selectedTableBackground)
                    }

                    /**
                     * 未选中
                     */
                    override fun onDeselected(index: Int, totalCount: Int) {
                        // Resets every style onSelected applied, so a tab that loses focus returns
                        // to titleColor, titleSize and the unselected shadow.
                        layout.background = null
                        tvTitle.isSelected = false
                        tvTitle.setTextColor(builder.titleColor)
                        setTextShadow(tvTitle, builder.titleTextShadow)
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize)
                        // The NORMAL typeface is set first. When the indicator is hidden, the
                        // DEFAULT_BOLD call below runs after it, and the later call is the one
                        // that sticks.
                        if (builder.isBold) {
                            tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        if (!builder.displayIndicator) {
                            val deSelectAnimator = builder.deSelectAnimation
                            if (deSelectAnimator != null) { deSelectAnimator.setTarget(tvTitle); deSelectAnimator.start() } else tvTitle.startAnimation(getAnimator(false))
                            tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                    }

                    // Left empty, so swiping does not blend styles part way; the look only changes
                    // when onSelected or onDeselected fires.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                }

                // Plays the click sound first, then notifies the listener, and only then asks the
                // pager to scroll smoothly. Without a pager, a click only does the first two.
                commonPagerTitleView.setOnClickListener {
                    SoundManager.playClick()
                    builder.onClickTabListener?.onClick(index)

                    builder.viewPager?.setCurrentItem(if (index > builder.titleList.size) count - 1 else index, true)

                }

                return commonPagerTitleView
            }
        }.also { this@YlNavigatorImpl.adapter = it }
    }

    /**
     * In the shown callers, this is reached only when the matching Animator is null, so the
     * fallback ScaleAnimation is what they get.
     */
    private fun getAnimator(isSelect: Boolean): Animation {
        return if (isSelect) {
            if (builder.selectAnimation != null) {
                builder.selectAnimation as Animation
            } else {
                // Grows from 1x to 1.06x on both axes around an absolute pivot of 50px, 50px, over
                // 200 ms. fillAfter keeps the enlarged size after the animation ends.
                val scaleAnim = ScaleAnimation(
                    1f, 1.06f, 1f, 1.06f,
                    50f, 50f
                )
                scaleAnim.duration = 200
                scaleAnim.fillAfter = true
                scaleAnim
            }
        } else {
            if (builder.deSelectAnimation != null) {
                builder.deSelectAnimation as Animation
            } else {
                // The mirror of the select animation: it shrinks from 1.06x back to 1x with the
                // same pivot and duration.
                val scaleAnim = ScaleAnimation(
                    1.06f, 1f, 1.06f, 1f,
                    50f, 50f
                )
                scaleAnim.duration = 200
                scaleAnim.fillAfter = true
                scaleAnim
            }
        }

    }

    /**
     * The constructor passes the builder's drawable when one is set, else the default is shown.
     * SHOW_DIVIDER_MIDDLE draws it between tabs only, not at either end.
     */
    private fun setDivider(isShowDivider: Boolean, showDriverDrawable: Int = R.drawable.shape_driver_white) {
        if (isShowDivider) {
            // The title container is a LinearLayout, so its divider settings apply to the spaces
            // between tab views.
            val titleContainer = builder.commonNavigator.titleContainer
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            titleContainer.dividerDrawable = builder.activity.getDrawable(showDriverDrawable)
        }
    }

    /**
     * 设置文字阴影
     */
    internal fun setTextShadow(textView: TextView?, textShadow: TextShadow) {
        // A null view is ignored, so callers need no null check.
        if (textView == null) {
            return
        }
        // NoneTextShadow clears any earlier shadow by setting a zero radius and a transparent
        // colour. EfficientTextShadow resolves its colour resource through the view's context.
        when (textShadow) {
            is NoneTextShadow -> textView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            is EfficientTextShadow -> textView.setShadowLayer(
                textShadow.radius,
                textShadow.dx,
                textShadow.dy,
                ContextCompat.getColor(textView.context, textShadow.colorRes)
            )
        }
    }

    /**
     * 设置红点展示（隐藏）
     */
    fun setRedPoint(pointName: String, isShowRedPoint: Boolean) {
        // Before any title view exists, or for a name not in the map, the call does nothing.
        if (!tvRedPointMap.isNullOrEmpty()) {
            for ((key, value) in tvRedPointMap) {
                if (key == pointName) {
                    if (isShowRedPoint) {
                        value.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE hides the dot but keeps its space, so the title does not shift
                        // when the dot toggles.
                        value.visibility = View.INVISIBLE
                    }
                }
            }
        }

    }


    /**
     * Called from the tab click handler before the pager moves, with the tab's position.
     */
    interface OnClickTabListener {
        /**
         * @param index 用户点击位置
         */
        fun onClick(index: Int)
    }

    class Builder(activity: Activity) : YlNavigator {
        var activity: Activity = activity
        /**
         * Created with the Builder, so setters such as adjustMode can write straight to it before
         * bind.
         */
        val commonNavigator = CommonNavigator(activity)
        var titleList: List<String> = ArrayList()
        var titleSelectSize = 16.0f
        var titleSize = 16.0f
        var titleSelectColor: Int = Color.WHITE
        var titleColor: Int = Color.WHITE
        /**
         * These Animators are used only when displayIndicator is false. They are retargeted to the
         * title view each time a tab is selected or deselected.
         */
        var deSelectAnimation: Animator? = null
        var selectAnimation: Animator? = null
        var indicatorColor: Int = Color.BLACK
        var indicatorWidth: Float = 10f
        var indicatorRadius = 0f
        var indicatorHeight = 4f
        var displayIndicator = true
        var onClickTabListener: OnClickTabListener? = null
        var ylTableLayout: YlTableLayout? = null
        var viewPager: ViewPager? = null
        var selectedTableBackground: Int = R.drawable.top_bg_select
        var isBold = false
        var selectTitleTextShadow: TextShadow = NoneTextShadow
        var titleTextShadow: TextShadow = NoneTextShadow
        var itemMarginTop = 0
        var itemMarginBottom = 0
        var itemMarginStart = 0
        var itemMarginEnd = 0
        var showDriverLine = false
        /**
         * 0 means unset; the constructor then uses shape_driver_white.
         */
        var showDriverDrawable = 0

        /**
         * Stores the layout and builds the navigator at once, so this must be the last call in the
         * chain.
         */
        override fun bind(magicIndicator: YlTableLayout): YlNavigatorImpl {
            this.ylTableLayout = magicIndicator
            return YlNavigatorImpl(this)
        }

        override fun titleList(titleList: List<String>): Builder {
            this.titleList = titleList
            return this
        }


        /**
         * 设置选中字体大小，默认16
         */
        override fun titleSelectTextSize(titleSize: Float): Builder {
            this.titleSelectSize = titleSize
            return this
        }

        /**
         * 设置未选中字体大小，默认16
         */
        override fun titleTextSize(titleSize: Float): Builder {
            this.titleSize = titleSize
            return this
        }

        /**
         * 选中字体颜色，默认白色
         */
        override fun selectTitleColor(textColor: Int): Builder {
            this.titleSelectColor = textColor
            return this
        }

        /**
         * 未选中字体颜色，默认白色
         */
        override fun titleColor(textColor: Int): Builder {
            this.titleColor = textColor
            return this
        }

        /**
         * 选中时候的动画，展示指示器时无效
         */
        override fun selectAnimator(selectAnimator: Animator): Builder {
            this.selectAnimation = selectAnimator
            return this
        }

        /**
         * 未选中的动画，展示指示器时无效
         */
        override fun deSelectAnimator(deSelectAnimator: Animator): Builder {
            this.deSelectAnimation = deSelectAnimator
            return this
        }

        /**
         * 设置指示器颜色，默认黑色
         */
        override fun indicatorColor(indicatorColor: Int): Builder {
            this.indicatorColor = indicatorColor
            return this
        }

        /**
         * 设置指示器宽度
         */
        override fun indicatorWidth(width: Float): Builder {
            this.indicatorWidth = width
            return this
        }

        /**
         * 设置指示器高度，默认4f
         */
        override fun indicatorHeight(height: Float): Builder {
            this.indicatorHeight = height
            return this
        }

        /**
         * 圆角
         */
        override fun indicatorRadius(radius: Float): Builder {
            this.indicatorRadius = radius
            return this
        }

        /**
         * 是否展示指示器，默认展示,
         * <br/>
         * 若不展示，选中、取消选中时播放动画
         */
        override fun displayIndicator(whetherDisplayIndicator: Boolean): Builder {
            this.displayIndicator = whetherDisplayIndicator
            return this
        }

        /**
         * 设置监听
         */
        override fun onClickTabListener(onClickTabListener: OnClickTabListener): Builder {
            this.onClickTabListener = onClickTabListener
            return this
        }

        /**
         * 设置指示器的均分方式，默认false
         */
        override fun adjustMode(whetherToAdjust: Boolean): Builder {
            // Writes to the navigator right away rather than to a Builder field.
            commonNavigator.isAdjustMode = whetherToAdjust
            return this
        }

        /**
         * 与viewPager绑定
         */
        override fun viewPager(viewPager: ViewPager): Builder {
            this.viewPager = viewPager
            return this
        }

        override fun setSelectedTabBackground(selectedTableBackground: Int): Builder {
            this.selectedTableBackground = selectedTableBackground
            return this
        }

        /**
         * 设置文字加粗
         */
        override fun setTitleTextBold(isBold: Boolean): Builder {
            this.isBold = isBold
            return this
        }

        override fun selectTitleTextShadow(textShadow: TextShadow): Builder {
            this.selectTitleTextShadow = textShadow
            return this
        }

        override fun titleTextShadow(textShadow: TextShadow): Builder {
            this.titleTextShadow = textShadow
            return this
        }

        /**
         * Values are read in the order start, top, end, bottom. For example, setItemMargin(8, 4)
         * sets start 8 and top 4 and leaves end and bottom unchanged. Values after the fourth are
         * ignored.
         */
        override fun setItemMargin(vararg itemMargin: Int): Builder {
            itemMargin.forEachIndexed { index, i ->
                when (index) {
                    0 -> itemMarginStart = i
                    1 -> itemMarginTop = i
                    2 -> itemMarginEnd = i
                    3 -> itemMarginBottom = i
                }

            }
            return this
        }

        /**
         * Only a flag; the divider is applied in the constructor, so it has to be set before bind.
         */
        override fun setDriverLine(showDriverLine: Boolean): Builder {
            this.showDriverLine = showDriverLine
            return this
        }

        override fun setDriverDrawable(resourcesId: Int): Builder {
            this.showDriverDrawable = resourcesId
            return this
        }

    }

}
