/*
 * SmartRefreshLayout that records where each gesture starts. Once the movement passes the touch
 * slop and is mostly along the orientation, which is vertical here, it asks its parent to stop
 * intercepting. Up or cancel withdraws that request. The actual interception result always comes
 * from SmartRefreshLayout.
 */
package com.norrira.ludochat.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

class Vp2ChildSmartRefreshLayout constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {



    private var downX = 0f
    private var downY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var HORIZONTAL = 0
    private val VERTICAL = 1
    private var orientation = VERTICAL
    private var isDragged = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once isDragged is true it stays true until the next down, up or cancel, so later
                // sideways motion in the same gesture keeps the parent blocked.
                if (!isDragged) {
                    val diffX = abs(ev.x - downX)
                    val diffY = abs(ev.y - downY)
                    // 判断滑动方向 dx dy谁大，谁大按谁来，系数0.5
                    if (orientation == HORIZONTAL) {
                        // 如果dx>TouchSlop 并且 dx>2倍dy 则拦截
                        isDragged = diffX > touchSlop && diffX * 0.5f > diffY
                    } else if (orientation == VERTICAL) {
                        // With a touch slop of 16 px, dy 40 and dx 15 counts as a drag because 40
                        // > 16 and 20 > 15. Dy 40 and dx 25 does not, because 20 is not greater
                        // than 25.
                        isDragged = diffY > touchSlop && diffY * 0.5f > diffX
                    }
                }
                // 拖动时阻止父布局拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(this.isDragged)
            }
            MotionEvent.ACTION_UP -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(this.isDragged)
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(this.isDragged)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
