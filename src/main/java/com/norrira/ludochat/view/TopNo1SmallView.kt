/*
 * Compact card for a top-ranked user: it inflates a small layout into itself and caches the name,
 * avatar and amount views. A caller fills it through independent setters for each ranking entry.
 * Every setter tolerates a missing child view, so the setters can run in any order after
 * construction. Each time the card becomes visible, its inflated root is aligned to the current
 * locale's text direction.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.ext_fun.setHeadImage
import com.norrira.ludochat.ext_fun.setStrokeText
import decoration.NameStyleUtil
import com.norrira.game.base.utils.LocaleUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dp2pxF

class TopNo1SmallView(val mContext: Context, attrs: AttributeSet) : FrameLayout(mContext, attrs) {

    private var tvTopUserName: LoopGradientTextView? = null
    private var headerView: HeadView? = null
    private var tvTopUserNum: TextView? = null

    /**
     * This runs before maxTxtWidth below is set, because Kotlin runs initialisers in declaration
     * order, so nothing here may read it.
     */
    init {
        inflate(getContext(), R.layout.room_top_data_head_small_item, this)
        tvTopUserName = findViewById(R.id.tv_top_user_name)
        headerView = findViewById(R.id.sdv_header_circle_no1)
        tvTopUserNum = findViewById(R.id.tv_top_user_num)
    }

    /**
     * Names wider than 84dp, measured with the name view's own paint, are cut with a trailing
     * ellipsis.
     */
    private val maxTxtWidth = dp2pxF(84f)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The direction is checked on every show rather than once at construction, so a later
        // locale change is picked up. The write is skipped when the direction already matches.
        if (visibility == View.VISIBLE) {
            getChildAt(0)?.let {
                val direction = if (LocaleUtils.isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                if (it.layoutDirection != direction) {
                    it.layoutDirection = direction
                }
            }
        }
    }

    fun setTopHeadImage(url: String, placeholder: Int, frame: Int? = 0, isRound: Boolean = false) {
        if (isRound) {
            headerView?.setCornerRadius(dp2pxF(8f))
        } else {
            headerView?.resetCorner()
        }
        headerView?.setHeadImage(url, placeholder)
        // A null frame skips setFrame entirely, while the default 0 is still passed on.
        frame?.let {
            headerView?.setFrame(it)
        }
    }

    fun setTopUserName(msg: String, rankType: String, level: Int, decBgType: Int, eLevelSVGA: Long?) {
        tvTopUserName?.apply {
            val ellipsize = TextUtils.ellipsize(msg, paint, maxTxtWidth, TextUtils.TruncateAt.END).toString()
            // The range means level 4 or higher. For example, a perGet entry at level 5 is styled
            // by NameStyleUtil, while level 3, or any other rank type, gets black stroked text.
            if ((rankType == "perSend" || rankType == "perGet") && level in 4..Int.MAX_VALUE) {
                text = ellipsize
                NameStyleUtil.applyNameStyle(this, level, decBgType, eLevelSVGA)
            } else {
                setStrokeText(ellipsize, textColor = Color.BLACK)
            }
        }
    }

    fun setTotalMoney(msg: String) {
        tvTopUserNum?.text = msg
    }
}
