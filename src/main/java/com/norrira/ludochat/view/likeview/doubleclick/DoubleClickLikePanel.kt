/*
 * Turns taps into like requests on the room view model and plays like animations at a given point.
 * Touch handling records the down position, then either sends a like at once or, when liking is
 * enabled, claims the gesture and sends the like on release if the finger stayed within touch
 * slop. Animations go through one lazily created LikeFollowModel, which destroy releases; destroy
 * also runs on detach.
 */
package com.norrira.ludochat.view.likeview.doubleclick

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import com.norrira.ludochat.manager.like.materials.LikeResBean
import com.norrira.ludochat.view_model.RoomViewModel

import app.util2.Logger2

class DoubleClickLikePanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val TAG = "DoubleClickLikePanel"

    private var likeFollowModel: LikeFollowModel? = null

    private var startY = 0f

    private var startX = 0f

    private val touchSlop: Float = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    private var isMoveUp = false

    var roomViewModel: RoomViewModel? = null

    fun destroy() {
        likeFollowModel?.destroy()
        likeFollowModel = null
    }

    fun initView(viewModel: RoomViewModel) {
        roomViewModel = viewModel
    }

    fun likePanelAnim(likeRes: LikeResBean) {
        // The model is created again on demand, so the panel still animates after destroy. A
        // missing eventPoint places the animation at (0, 0).
        if (likeFollowModel == null) likeFollowModel = LikeFollowModel()
        likeFollowModel!!.show(likeRes.eventPoint?.x ?: 0, likeRes.eventPoint?.y ?: 0, this, likeRes)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger2.info(TAG, "onTouchEvent event:$event")
        val downX = event.x
        val downY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = downX
                startY = downY
                if (roomViewModel?.isLikeEnabled() == true) {
                    // Returning true on down keeps MOVE and UP events coming to this view. The
                    // else branch falls through to return false, so later events of that gesture
                    // are not delivered here.
                    return true
                } else {
                    roomViewModel?.sendLikeAt(Point(downX.toInt(), downY.toInt()))
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = downX - startX
                val dy = downY - startY
                // Comparing squared distances avoids a square root. With a slop of 8 px the
                // threshold is 64, so dx 5 and dy 6 (61) still count as a tap.
                isMoveUp = dx * dx + dy * dy > touchSlop * touchSlop
            }

            MotionEvent.ACTION_UP -> {
                if (!isMoveUp) {
                    roomViewModel?.sendLikeAt(Point(downX.toInt(), downY.toInt()))
                }
                // Cleared on release so the next gesture starts out as a tap.
                isMoveUp = false
            }

            else -> {}
        }
        return false
    }
}
