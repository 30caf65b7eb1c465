/*
 * Lets a RecyclerView nested inside a swiping parent claim a gesture along its own orientation.
 * Each gesture is measured from its DOWN point. On every MOVE, until a drag is decided, the offset
 * is tested against the touch slop and the cross-axis offset, and the result tells the parent
 * whether it may intercept. UP and CANCEL hand control back to the parent, and RecyclerView still
 * makes its own interception choice.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

open class ViewPage2ChildRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var HORIZONTAL: Int = 0
    private val VERTICAL: Int = 1
    private var downX: Float = 0f
    private var downY: Float = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var isDragged: Boolean = false

    /**
     * Compared against HORIZONTAL (0) and VERTICAL (1); any other value never marks a drag, so the
     * parent is never blocked.
     */
    var orientation: Int = VERTICAL //默认子容器方向为竖直方向


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN->{
                //不断重置记录上一次点击事件坐标
                downX = ev.x
                downY = ev.y
                isDragged = false
            }
            MotionEvent.ACTION_MOVE->{
                //根据目前子容器滑动的朝向,判断是否请求父容器让出本次事件
                if(!isDragged){
                    //处于未拖拽状态,说明未在处理该事件,那么就判断是否需要拦截该事件
                    val moveX = abs(ev.x  - downX)
                    val moveY = abs(ev.y  - downY)
                    // A drag needs the offset along the orientation to pass the slop and to be
                    // more than twice the cross offset. For example, vertical with slop 8, moveY
                    // 30 and moveX 10 gives 15 > 10, which is a drag, while moveX 16 would not be.
                    // Once set, the flag holds until UP or CANCEL.
                    if(orientation == HORIZONTAL){
                        //当前嵌套子控件是横向滑动,只需判断横向移动偏移是否超过一个阈值
                        isDragged = (moveX > touchSlop && (0.5 * moveX > moveY))
                    }else if(orientation == VERTICAL){
                        //当前嵌套子控件是竖向滑容器,只需判断竖向移动偏移是否超过一个阈值
                        isDragged = (moveY > touchSlop && (0.5 * moveY > moveX))
                    }
                }
                // Sent on every MOVE, so a decided drag keeps blocking the parent for the rest of
                // the gesture.
                parent.requestDisallowInterceptTouchEvent(isDragged)
            }
            MotionEvent.ACTION_CANCEL->{
                //CANCEL,判断请求交给父容器处理,所以清空滑动事件拦截标志
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP->{
                //UP同CANCEL
                isDragged = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
