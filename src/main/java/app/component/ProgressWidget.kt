/*
 * Builds a progress bar as a FrameLayout holding one stretched ImageView whose drawable is wrapped
 * in a horizontal ClipDrawable anchored at the start edge. setupBuilder applies only the builder
 * values that were set. The image is applied when its name was given. The progress is applied only
 * when both progress and image name were given, because the level is set on that drawable.
 */
package app.component

import android.graphics.drawable.ClipDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.NoneView
import app.core.SizedLayout
import app.core.getDrawableResId
import app.data.DirtyProperty

/**
 * Progress bar drawn as the named drawable, clipped from the start edge to the current progress
 * (0.0 to 1.0).
 */
class ProgressWidget(w: Number, h: Number) : SizedLayout<FrameLayout>(w, h) {

    /**
     * Assigned anew each time view2 is read, so view2 must be read before setupBuilder touches the
     * image.
     */
    private lateinit var imageView: ImageView

    override val view2: FrameLayout
        get() {
            val layout = FrameLayout(context)
            imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            layout.addView(
                imageView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            return layout
        }

    override fun createBuilder(): NoneView.Builder<*> = Builder()

    override fun setupBuilder(builder: NoneView.Builder<*>) {
        val progressBuilder = builder as Builder
        progressBuilder.imageName.runIfReady {
            val resId = getDrawableResId(progressBuilder.imageName.value)
            // A name with no matching drawable gives id 0 and clears the image, so a later
            // progress value has no drawable to clip.
            val drawable = if (resId == 0) null else context.resources.getDrawable(resId, null)
            imageView.setImageDrawable(
                drawable?.let { ClipDrawable(it, Gravity.START, ClipDrawable.HORIZONTAL) }
            )
        }
        progressBuilder.progress.runWhenAllReady(progressBuilder.imageName) {
            applyProgress(progressBuilder.progress.value)
        }
    }

    /**
     * Progress is clamped first: 0.35 becomes level 3500 and shows the start-side 35 percent,
     * while 1.7 becomes 10000.
     */
    private fun applyProgress(progress: Double) {
        // ClipDrawable shows level / 10000 of its width.
        val level = (progress.coerceIn(0.0, 1.0) * 10000).toInt()
        imageView.drawable?.level = level
    }

    class Builder(id: String = "") : SizedLayout.Builder<Builder>(id) {
        val progress = DirtyProperty(0.0)
        val imageName = DirtyProperty("")

        fun setProgress2(progress: Double): Builder {
            this.progress.value = progress
            return this
        }

        fun setImageName(imageName: String): Builder {
            this.imageName.value = imageName
            return this
        }

        fun setPercent2(horizontalPercent: Number, verticalPercent: Number): Builder =
            setPercent(horizontalPercent, verticalPercent)
    }
}
