/*
 * A compact ranking entry that shows an avatar, a name and a count, inflated from
 * room_top_data_head_small_item with its three child views looked up once in init. Callers fill it
 * through setHead, setName and setValue in any order. The name is cut to a fixed width and drawn
 * with a royal gradient or plain stroked text. When the view becomes visible, its inflated root
 * takes a layout direction that follows LocaleUtils.isArabic().
 */
package com.norrira.ludochat.view.toprank

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util2.LocaleUtils
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.setHeadUrl
import com.norrira.ludochat.ext_fun.setStrokeText
import tracking.applyNameGradient

/**
 * 房间信息榜单样式 礼物排行榜 头像+昵称+数量
 */
class TopNo1SmallView(val mContext: Context,attrs: AttributeSet):
    FrameLayout(mContext, attrs) {

    private var tvName: LoopGradientTextView?=null
    private var headerView: HeadView?=null
    private var tvValue: TextView?=null

    init {
        inflate(context,R.layout.room_top_data_head_small_item,this)
        tvName = findViewById(R.id.tvName)
        headerView = findViewById(R.id.headView)
        tvValue = findViewById(R.id.tvValue)
    }

    /**
     * This is computed once per instance; it is declared after init but used only in setName,
     * which cannot run before construction ends.
     */
    private val maxTxtWidth = 84f.dpToPx()

    /** 可见时按当前语言同步子布局的方向（阿拉伯语为 RTL）。 */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE){
            val child = getChildAt(0)
            if (child != null) {
                val targetDirection = if (LocaleUtils.isArabic()) {
                    LAYOUT_DIRECTION_RTL
                }else {
                    LAYOUT_DIRECTION_LTR
                }
                // Assigning only when the direction differs means repeated visibility changes do
                // not reset a direction that already matches.
                if (child.layoutDirection != targetDirection) {
                    child.layoutDirection = targetDirection
                }
            }
        }
    }

    /**
     *  设置头像
     */
    fun setHead(url: String,drawableId:Int,isRankRoom:Boolean = false){
        // The head shape is chosen before setHeadUrl loads the image: rank rooms get a 6dp radius,
        // and all other calls go through clearHead.
        if (isRankRoom) {
            headerView?.setHeadRadius(6f.dpToPx())
        }else {
            headerView?.clearHead()
        }
        headerView?.setHeadUrl(url, drawableId)
    }

    /**
     *  set name
     */
    fun setName(msg: String,rankType:String,royalLevel:Int,nameAnimation:Int,targetUserId:Long?){
        tvName?.let { tv ->
            val text = TextUtils.ellipsize(msg, tv.paint, maxTxtWidth, TextUtils.TruncateAt.END)
                .toString()
            // royalLevel in 4..Int.MAX_VALUE means royalLevel >= 4. For example, perSend at level
            // 4 gets the gradient, but perSend at level 3, or perGet under any other rankType,
            // falls through to stroked text.
            val isGradient = (rankType == "perSend" || rankType == "perGet") && (royalLevel in 4..Int.MAX_VALUE)
            if (isGradient) {
                tv.text = text
                tv.applyNameGradient(
                    royalLevel = royalLevel,
                    nameAnimation = nameAnimation,
                    targetUserId = targetUserId,
                )
            } else {
                // The non-gradient path uses the room_color_alpha_50 resource colour and skips the
                // royal styling.
                tv.setStrokeText(
                    text,
                    textColor = getColor(R.color.room_color_alpha_50),
                )
            }
        }
    }

    /**
     *  有多少礼物
     */
    fun setValue(msg: String){
        tvValue?.text = msg
    }

}
