/*
 * Shows a single PK panel for the undercover users: the outer adapter binds one row that holds a
 * nested avatar grid and a countdown chronometer. The nested pkItemAdapter places each avatar and
 * its micorder badge according to the total user count. Its span lookup has to agree with the
 * column count that the outer convert gives the grid. The countdown starts from leftTime as
 * measured at responseTime, so time that passes before each bind is subtracted.
 */
package com.norrira.ludochat.view.adapter.mic

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.UndercoverUser
import java.util.Locale
import kotlin.math.max

/**
 * leftTime is the remaining time in milliseconds at the moment responseTime was read from
 * elapsedRealtime, which defaults to construction time. The base adapter receives
 * mutableListOf(list), a one-element list whose only item is the whole user list, so there is
 * exactly one row.
 */
class UndercoverPKAdapter(val context: Context, val list: List<UndercoverUser>, val leftTime: Long,
                          val responseTime: Long = SystemClock.elapsedRealtime()) : BaseAdapter<List<UndercoverUser>>(
    context, R.layout.room_item_undercover_center_pk, mutableListOf(list)
) {

    override fun getItemViewType(position: Int): Int {
        return 21
    }

    /**
     * This adapter is built once from the same list, so its item count and every list.size check
     * stay fixed; the outer convert attaches it to the grid on each bind.
     */
    private val pkItemAdapter = object : BaseAdapter<UndercoverUser>(context, R.layout.room_item_undercover_center_pk_item, list){

        // Both startToStart and endToEnd are set on every path because a reused holder keeps the params
        // from its previous position.
        override fun convert(helper: BaseViewHolder, item: UndercoverUser) {
            val pos = helper.layoutPosition
            var angle = 50f
            val ivUndercoverCenterPKHeadLayoutParams = helper.getView<View>(R.id.ivUndercoverCenterPKHead).layoutParams as ConstraintLayout.LayoutParams
            // With 2 or 4 users the grid has 2 columns. Even positions hug the end side and odd
            // positions the start side, so each pair meets in the middle, and -1 clears the other
            // side. Any other count is centred in its cell.
            when (list.size) {
                2 -> {
                    when (pos % 2) {
                        0 -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = -1
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                        }

                        1 -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = ConstraintSet.PARENT_ID
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = -1
                        }
                    }
                }

                4 -> {
                    when (pos % 2) {
                        0 -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = -1
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                        }

                        1 -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = ConstraintSet.PARENT_ID
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = -1
                        }
                    }
                }

                // With 5 users, positions 0..2 are centred in a row of three. Position 3 hugs the
                // end and position 4 the start, so the bottom pair meets at the centre.
                5 -> {
                    when (pos) {
                        in 0..2 -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = ConstraintSet.PARENT_ID
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                        }

                        3 -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = -1
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                        }

                        4 -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = ConstraintSet.PARENT_ID
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = -1
                        }
                        else -> {
                            ivUndercoverCenterPKHeadLayoutParams.startToStart = ConstraintSet.PARENT_ID
                            ivUndercoverCenterPKHeadLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                        }
                    }
                }
                else -> {
                    ivUndercoverCenterPKHeadLayoutParams.startToStart = ConstraintSet.PARENT_ID
                    ivUndercoverCenterPKHeadLayoutParams.endToEnd = ConstraintSet.PARENT_ID
                }
            }
            helper.getView<View>(R.id.ivUndercoverCenterPKHead).layoutParams = ivUndercoverCenterPKHeadLayoutParams

            // When appNameplateFeatureEnabled is true the badge angle is mirrored, so 50 becomes 310.
            angle = if (appNameplateFeatureEnabled) 360 - angle else angle

            val layoutParams = helper.getView<View>(R.id.tvUndercoverCenterPKNum).layoutParams as ConstraintLayout.LayoutParams
            // angle is always 50 before the mirroring above, so the badge sits at 50 or 310
            // degrees on its circle constraint.
            layoutParams.circleAngle = angle
            helper.getView<View>(R.id.tvUndercoverCenterPKNum).layoutParams = layoutParams
            helper.setText(R.id.tvUndercoverCenterPKNum, item.micorder.toString())

            GlideUtil.loadImage(
                context, item.userphoto.resolveUrl(), R.drawable.user_default, helper.getView<ImageView>(R.id.ivUndercoverCenterPKHead), false
            )
        }
    }.apply {
        // For 5 users the grid has 6 spans, so positions 0..2 take 6/3 = 2 spans each (three per
        // row) and positions 3 and 4 take 6/2 = 3 each (two per row). Every other count uses one
        // span per item.
        setSpanSizeLookup { manager, position ->
            when (list.size) {
                5 -> {
                    when (position) {
                        in 0..2 -> {
                            manager.spanCount / 3
                        }

                        else -> {
                            manager.spanCount / 2
                        }
                    }
                }

                else -> {
                    1
                }
            }
        }
    }

    private val zero = "0"

    /**
     * Returns the remaining milliseconds, clamped at 0. With leftTime 10000 and 3000 ms elapsed
     * since responseTime it returns 7000; after 12000 ms it returns 0, not a negative value.
     */
    private fun getRealLeftTime(): Long {
        return max(leftTime - (SystemClock.elapsedRealtime() - responseTime), 0)
    }

    override fun convert(helper: BaseViewHolder, item: List<UndercoverUser>) {
        helper.getView<RecyclerView>(R.id.rvUndercoverCenterPK).apply {
            // The column count follows the user count to suit the span lookup: for example, 5
            // users get 6 columns, 6 or more get 3, and 0 or 1 get 1.
            layoutManager = GridLayoutManager(this@UndercoverPKAdapter.context, when (list.size) {
                2->2
                3->3
                4->2
                5->6
                in 6..Int.MAX_VALUE->3
                else->1
            })
            adapter = pkItemAdapter
        }

        helper.getView<Chronometer>(R.id.tvUndercoverCenterPKTxt).apply {
            paint.applyFontTypeface()
            // A reused view may still have a running count, so the count is stopped and the old
            // listener cleared before the new one is attached.
            stop()
            onChronometerTickListener = null
            setOnChronometerCountdownTickListener { i ->
                val timeStr = if (i <= 0) {
                    stop()
                    zero
                } else {
                    String.format(Locale.ENGLISH, "%d", i / 1000)
                }
                this@apply.text = getString3(R.string.C_1490_0035).replaceX(timeStr)
            }
            // A base of now plus the remaining time makes the chronometer count down to that
            // point. When nothing remains it is not started, and the zero text is set directly
            // instead.
            base = SystemClock.elapsedRealtime() + getRealLeftTime()
            if (getRealLeftTime() > 0) {
                start()
            } else {
                text = getString3(R.string.C_1490_0035).replaceX(zero)
            }
        }

    }
}
