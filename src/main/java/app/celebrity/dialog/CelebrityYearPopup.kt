/*
 * Builds a dropdown popup for picking a year. The constructor inflates the layout, fixes the width
 * at 137dp, and makes both the current-year header row and touches outside the popup close it.
 * showYears puts the chosen year in the header, then appends a divider and a row for each year to
 * the inflated root. Tapping a row for a different year reports that year to the registered
 * listener before the popup closes.
 */
package app.celebrity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.example.segRank.R
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.ext.setThrottledClickListener as setOnClickWithDelay

import app.util2.ResourceUtils
import app.util2.ScreenUtils

/**
 * 年份选择下拉
 */
class CelebrityYearPopup (private val context: Context) : PopupWindow(context) {
    private val contentView: ViewGroup
    /**
     * These negative margins go on each divider's top (-2dp) and bottom (-3dp), pulling it into
     * the rows around it instead of adding space.
     */
    val space_count_1 = - ScreenUtils.dpToPxApp(2F)
    val space_count_2 = - ScreenUtils.dpToPxApp(3F)
    private val height_item = ScreenUtils.dpToPxApp(18F)
    private lateinit var mCurrentYear: TextView
    private var listener: OnYearSelectedListener? = null
    init {
        contentView = View.inflate(context, R.layout.popup_celebrity_reward_year_list, null) as ViewGroup
        this.setContentView(contentView)
        this.width = ScreenUtils.dpToPxApp(137f)
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // ColorDrawable() with no color gives the window a transparent background.
        this.setBackgroundDrawable(ColorDrawable())
        this.isOutsideTouchable = true // 点击外部关闭
        this.isFocusable = false // 不获取焦点

        mCurrentYear = contentView.findViewById<TextView>(R.id.tv_current_year)
        val rl_current = contentView.findViewById<View>(R.id.rl_current_year)
        rl_current.setOnClickWithDelay {
            this.dismiss()
        }
    }


    /** 添加分隔线 */
    private fun addDivider(cl: ViewGroup) {
        val iv = ImageView(cl.context)
        iv.setImageResource(R.drawable.bg_celebrity_reward_pop_divider)

        val lpDiv = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lpDiv.topMargin = space_count_1
        lpDiv.bottomMargin = space_count_2
        cl.addView(iv, lpDiv)
    }

    /** 添加年份项 */
    private fun addYearItem(cl: ViewGroup, year: Int, isCurrent : Boolean ) {

        val tv = StrokeTextView(cl.context)
        tv.gravity = Gravity.CENTER
        val color = if (isCurrent) "#FFEFCC" else "#A68461"
        tv.setTextColor(Color.parseColor(color))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        // The string resource is a template; its literal "X" is replaced by the year, the same way
        // showYears builds the header.
        tv.text = ResourceUtils.getString(R.string.G_1490_0050).replace("X", year.toString())
        // 0 clears the background, so only the current year's row shows the selector drawable.
        val bgRes = if (isCurrent)  R.drawable.bg_celebrity_reward_pop_selector else 0  //选中背景
        tv.setBackgroundResource(bgRes)
        /** 点击年份项 */
        tv.setOnClickListener {
            // Tapping the year that is already selected only closes the popup. The listener fires
            // only for a different year, and nothing is called when no listener is set.
            if (!isCurrent) {
                listener?.onYearSelected(year)
            }
            this.dismiss()
        }

        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height_item
        )
        cl.addView(tv, lp)
    }

    // 定义一个监听器接口
    interface OnYearSelectedListener {
        fun onYearSelected(year: Int)
    }


    // 设置监听器
    fun setOnYearSelectedListener(listener: OnYearSelectedListener) {
        this.listener = listener
    }

    fun showYears(years: List<Int>?,  currentYear: Int) {
        // Rows are appended and never cleared, so each call adds a divider and row per year after
        // any rows already present. A null list updates only the header.
        mCurrentYear.text =   ResourceUtils.getString(R.string.G_1490_0050).replace("X", currentYear.toString())
        years?.forEach {
            addDivider(contentView)
            // A divider comes before every row, including the first, so one also sits between the
            // header and the first year.
            addYearItem(contentView, it, it == currentYear)
        }
    }
}
