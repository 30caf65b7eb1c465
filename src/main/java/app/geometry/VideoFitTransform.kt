/*
 * Works out the scale and offset that place a video of a given size inside a canvas the way each
 * ImageView.ScaleType places an image, and stores them in public fields instead of touching any
 * ImageView. Callers pass both sizes to applyScaleType, then read the results from the fields.
 */
package app.geometry

import android.widget.ImageView
import kotlin.math.max

/**
 * 视屏填充模式的情况下的，相应的变换 而已。
 * 没有改变过 ImageView 的变换。
 */
class VideoFitTransform {
    /**
     * Offsets, in canvas units, of the scaled video's top-left corner; a negative value means the
     * video overhangs that edge.
     */
    var translateX: Float = 0f
    var translateY: Float = 0f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var scale: Float = 1f
    var fitWidth: Boolean = false

    fun applyScaleType(canvasWidth: Float, canvasHeight: Float, videoWidth: Float, videoHeight: Float, scaleType: ImageView.ScaleType) {
        // A zero size on any side returns before reset, so the fields keep their previous results;
        // this also keeps the divisions below from dividing by zero.
        if (canvasWidth == 0f) return
        if (canvasHeight == 0f) return
        if (videoWidth == 0f) return
        if (videoHeight == 0f) return

        // Cleared first so that each case sets only what differs from identity; FIT_XY and the
        // fallback rely on this for zero translation.
        reset()

        val dx = (canvasWidth - videoWidth) / 2f
        val dy = (canvasHeight - videoHeight) / 2f

        val videoAspect = videoWidth / videoHeight
        val canvasAspect = canvasWidth / canvasHeight

        val heightScaleBy = canvasHeight / videoHeight
        val widthScaleBy = canvasWidth / videoWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                translateX = dx
                translateY = dy
            }

            // Scales by the larger of the two ratios so the video covers the whole canvas; equal
            // aspects take the width branch.
            ImageView.ScaleType.CENTER_CROP -> {
                /**
                 * 1、要求实际视频「填满」整个画布。画面有一部分可能显示不全。
                 * 如果视频比例更高则横向填满；
                 *    如果视频比例更宽，则纵向填满.
                 * 2、居中显示
                 */
                if (videoAspect > canvasAspect) {
                    // 纵向填满
                    scale = heightScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = false
                    translateX = (canvasWidth - videoWidth * scale) / 2f
                    translateY = 0f
                } else {
                    // 横向填满
                    scale = widthScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = true
                    translateX = 0f
                    // Example: a 1000x500 canvas (aspect 2) and a 400x400 video (aspect 1) take
                    // this branch; scale = 2.5, the video becomes 1000x1000, and translateY = (500
                    // - 1000) / 2 = -250, cropping 250 from the top and the bottom.
                    translateY = (canvasHeight - videoHeight * scale) / 2f
                }
            }

            // A video stays unscaled only if it is strictly smaller than the canvas in both
            // dimensions; a video equal in one dimension is fitted.
            ImageView.ScaleType.CENTER_INSIDE -> {
                /**
                 * 1、如果视频比画布小，则直接居中显示。
                 * 2、如果视频比画布还大，像 F_I 那样就可以了。
                 */
                if (videoWidth < canvasWidth && videoHeight < canvasHeight) {
                    translateX = dx
                    translateY = dy
                } else {
                    // Same fit as FIT_CENTER. Example: a 1000x500 canvas and a 2000x500 video
                    // (aspect 4 > 2) give scale 0.5 and translateY = (500 - 250) / 2 = 125.
                    if (videoAspect > canvasAspect) {
                        // 横向填满
                        scale = widthScaleBy
                        scaleX = scale
                        scaleY = scale
                        fitWidth = true
                        translateX = 0f
                        translateY = (canvasHeight - videoHeight * scale) / 2f
                    } else {
                        // 纵向填满
                        scale = heightScaleBy
                        scaleX = scale
                        scaleY = scale
                        fitWidth = false
                        translateX = (canvasWidth - videoWidth * scale) / 2f
                        translateY = 0f
                    }
                }

            }

            // Scales by the smaller ratio, which also enlarges a small video, and centers the
            // leftover space; equal aspects take the height branch.
            ImageView.ScaleType.FIT_CENTER -> {
                /**
                 * 1、同 CENTER_INSIDE 的后半部分，因为有放大，所以，本质上就只有居中。
                 */
                if (videoAspect > canvasAspect) {
                    // 横向填满
                    scale = widthScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = true
                    translateX = 0f
                    translateY = (canvasHeight - videoHeight * scale) / 2f
                } else {
                    // 纵向填满
                    scale = heightScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = false
                    translateX = (canvasWidth - videoWidth * scale) / 2f
                    translateY = 0f
                }
            }

            // Same scale as FIT_CENTER, but the video sits at the top-left with no offset.
            ImageView.ScaleType.FIT_START -> {
                /**
                 * 同 FIT_CENTER，因为有放大，所以，本质上这个管不着
                 */
                if (videoAspect > canvasAspect) {
                    // 横向填满
                    scale = widthScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = true
                    translateX = 0f
                    translateY = 0f
                } else {
                    // 纵向填满
                    scale = heightScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = false
                    translateX = 0f
                    translateY = 0f
                }
            }

            // Same scale as FIT_CENTER, with all the leftover space placed before the video so
            // that it touches the bottom or right edge.
            ImageView.ScaleType.FIT_END -> {
                if (videoAspect > canvasAspect) {
                    // 横向填满
                    scale = widthScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = true
                    translateX = 0f
                    translateY = canvasHeight - videoHeight * scale
                } else {
                    // 纵向填满
                    scale = heightScaleBy
                    scaleX = scale
                    scaleY = scale
                    fitWidth = false
                    translateX = canvasWidth - videoWidth * scale
                    translateY = 0f
                }
            }

            // Stretches each axis on its own and keeps both offsets at zero from reset; scale
            // reports the larger axis ratio.
            ImageView.ScaleType.FIT_XY -> {
                scaleX = widthScaleBy
                scaleY = heightScaleBy
                scale = max(scaleX, scaleY)
                fitWidth = scaleX > scaleY
            }

            else -> {
                // Any other scale type, such as MATRIX, scales both axes by the width ratio from
                // the top-left.
                scaleX = widthScaleBy
                scaleY = widthScaleBy
                scale = widthScaleBy
                fitWidth = true
            }
        }
    }

    fun reset() {
        translateX = 0f
        translateY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        fitWidth = false
    }
}
