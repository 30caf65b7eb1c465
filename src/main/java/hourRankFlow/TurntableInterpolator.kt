package hourRankFlow

import android.view.animation.Interpolator

/**
 * The turntable's spin (TurntableView): it starts at full speed and slows down to a stop on the
 * chosen slice.
 */
class TurntableInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val rest = 1f - input
        return 1f - rest * rest * rest
    }
}
