/*
 * One picture of the falling animation. Its bitmap, size, speed and wind are drawn once from the
 * Builder in the constructor. Each drawObject call first moves the picture by one step and then
 * draws it. isReset only marks that the picture has left the view: nothing here puts it back, so
 * the owner must replace or drop it. build() passes no parent size, so such an object starts at x
 * 0 just above the top and is flagged once y passes 0.
 */
package com.norrira.ludochat.view.likeview.particle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

/**
 * One picture of the falling like animation. It starts at a random place above the view, falls at
 * its speed per frame, drifts sideways with the wind, and is reset once it has left the view.
 */
class FallObject(val builder: Builder, private val parentWidth: Int = 0, private val parentHeight: Int = 0) {

    /**
     * Builder.bitmaps must not be empty, or nextInt(0) throws.
     */
    private val bitmap: Bitmap = builder.bitmaps[Random.nextInt(builder.bitmaps.size)]
    /**
     * A random scale lies in [0.5, 1).
     */
    private val scale: Float = if (builder.isSizeRandom) Random.nextFloat() * 0.5f + 0.5f else 1f
    private val objectWidth: Float = builder.width * scale
    private val objectHeight: Float = builder.height * scale
    /**
     * The random factor lies in [0.75, 1.25). For example, a speed of 10 becomes 7.5 to 12.5 px
     * per frame.
     */
    private val speed: Float =
        if (builder.isSpeedRandom) builder.speed * (Random.nextFloat() * 0.5f + 0.75f) else builder.speed.toFloat()
    /**
     * With windLevel 6, a random angle lies in ±6·π/60·0.5 = ±π/20, and the fixed angle is exactly
     * 6·π/120 = π/20.
     */
    private var windAngle: Double =
        if (builder.isWindRandom) (Random.nextDouble() - 0.5) * builder.windLevel * PI / 60 else builder.windLevel * PI / 120
    /**
     * The start x keeps the whole picture inside the width. If the picture is wider than the
     * parent, x is 0.
     */
    private var x: Float = Random.nextFloat() * (parentWidth - objectWidth).coerceAtLeast(0f)
    /**
     * The picture starts fully above the top, at most parentHeight higher still, so pictures enter
     * at different times.
     */
    private var y: Float = -objectHeight - Random.nextFloat() * parentHeight
    private val src = Rect(0, 0, bitmap.width, bitmap.height)
    private val dst = RectF()

    /** True once the picture has fallen below the view or drifted off its sides. */
    var isReset = false
        private set

    fun drawObject(canvas: Canvas?) {
        moveObject()
        dst.set(x, y, x + objectWidth, y + objectHeight)
        canvas?.drawBitmap(bitmap, src, dst, null)
    }

    private fun moveObject() {
        if (builder.isWindChange) {
            // The wind changes by at most ±0.5° per frame.
            windAngle += (Random.nextDouble() - 0.5) * PI / 180
        }
        // The sideways step is speed·sin(angle). For example, speed 10 at π/20 moves about 1.56 px
        // right per frame.
        x += (speed * sin(windAngle)).toFloat()
        y += speed
        // Both side checks wait until the picture is fully off the view, because x is its left
        // edge.
        if (y > parentHeight || x < -objectWidth || x > parentWidth) {
            isReset = true
        }
    }

    class Builder(val bitmaps: List<Bitmap>) {
        var speed = 10
            private set
        var isSpeedRandom = false
            private set
        /**
         * The default size is taken from the first bitmap, or 0 if there are no bitmaps.
         */
        var width = bitmaps.firstOrNull()?.width ?: 0
            private set
        var height = bitmaps.firstOrNull()?.height ?: 0
            private set
        var isSizeRandom = false
            private set
        var windLevel = 0
            private set
        var isWindRandom = false
            private set
        var isWindChange = false
            private set

        fun setSpeed(speed: Int, isRandomSpeed: Boolean) = apply {
            this.speed = speed
            this.isSpeedRandom = isRandomSpeed
        }

        fun setSize(width: Int, height: Int, isRandomSize: Boolean) = apply {
            this.width = width
            this.height = height
            this.isSizeRandom = isRandomSize
        }

        fun setWind(level: Int, isWindRandom: Boolean, isWindChange: Boolean) = apply {
            this.windLevel = level
            this.isWindRandom = isWindRandom
            this.isWindChange = isWindChange
        }

        fun build() = FallObject(this)
    }
}
