/*
 * Maps an animation fraction to a point on a cubic Bezier curve from startValue through two fixed
 * control points to endValue, so a PointF animation follows a curve rather than a straight line.
 */
package com.norrira.ludochat.view.likeview.diverge.evaluator

import android.animation.TypeEvaluator
import android.graphics.PointF
import kotlin.math.pow

class ThreeCurveEvaluator(//控制点1，控制点2
    private val controlP1: PointF, private val controlP2: PointF
) : TypeEvaluator<PointF> {
    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val point = PointF()
        // The weights (1-t)^3, 3(1-t)^2 t, 3(1-t)t^2 and t^3 sum to 1. At fraction 0.5 they are
        // 1/8, 3/8, 3/8 and 1/8, and at fractions 0 and 1 the point is exactly the start or the
        // end.
        point.x =
            (1 - fraction).pow(3) * startValue.x + 3 * (1 - fraction)
                .pow(2) * fraction * controlP1.x + 3 * (1 - fraction) * fraction
                .pow(2) * controlP2.x + fraction.pow(3) * endValue.x
        point.y =
            (1 - fraction).pow(3) * startValue.y + 3 * (1 - fraction)
                .pow(2) * fraction * controlP1.y + 3 * (1 - fraction) * fraction * fraction * controlP2.y + fraction
                .pow(3) * endValue.y
        return point
    }

}
