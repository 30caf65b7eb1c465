/*
 * Wraps an Android ImageView in a sized layout whose builder collects scale and image-source
 * settings as dirty properties. When setupBuilder runs, it casts the builder and the view and
 * registers two apply steps. The first maps the scale code to an ImageView.ScaleType. The second
 * picks a gif, a remote URL or a local drawable and shows it. Each builder setter returns the
 * builder, so calls can be chained.
 */
package app.component

import android.widget.ImageView
import app.core.AppGlobals
import app.core.NoneView
import app.core.SizedLayout
import app.core.getDrawableResId
import app.data.DirtyProperty

class ImageElement(w: Number, h: Number) : SizedLayout<ImageView>(w, h) {

    /**
     * Each read of this getter constructs a new ImageView from context rather than returning a
     * stored one.
     */
    override val view2: ImageView get() {
        return ImageView(context)
    }

    override fun createBuilder(): NoneView.Builder<*> = ImageElementBuilder()
    override val width = w
    override val height = h

    class ImageElementBuilder(override val id: String = "") : SizedLayout.Builder<ImageElementBuilder>(id) {
        val src = DirtyProperty("")
        val gifName = DirtyProperty("")
        val placeHolder = DirtyProperty("")
        /**
         * Starts at the default fit-center code, so an untouched builder still ends up as
         * FIT_CENTER in applyScaleType.
         */
        val scaleType = DirtyProperty(SCALE_FIT_CENTER_DEFAULT)

        fun setCenterCrop(): ImageElementBuilder {
            scaleType.value = SCALE_CENTER_CROP
            return this
        }

        fun setFitCenter(): ImageElementBuilder {
            scaleType.value = SCALE_FIT_CENTER
            return this
        }

        fun setFitCenterDefault(): ImageElementBuilder {
            scaleType.value = SCALE_FIT_CENTER_DEFAULT
            return this
        }

        fun setFitXy(): ImageElementBuilder {
            scaleType.value = SCALE_FIT_XY
            return this
        }

        fun setSrc(src: String): ImageElementBuilder {
            this@ImageElementBuilder.src.value = src
            return this
        }

        fun setGifName(gifName: String): ImageElementBuilder {
            this@ImageElementBuilder.gifName.value = gifName
            return this
        }

        /**
         * The placeholder name is later resolved with getDrawableResId and passed to the image
         * loader along with the URL.
         */
        fun setUrlWithPlaceholder(url: String, placeHolder: String): ImageElementBuilder {
            this@ImageElementBuilder.url.value = url
            this@ImageElementBuilder.placeHolder.value = placeHolder
            return this
        }

        companion object {
            /**
             * Plain integer codes compared by value in applyScaleType; fit-center and its default
             * variant are distinct codes that lead to the same ScaleType.
             */
            private val SCALE_CENTER_CROP = 0
            private val SCALE_FIT_CENTER = 1
            private val SCALE_FIT_XY = 2
            private val SCALE_FIT_CENTER_DEFAULT = 3

            fun getCenterCropType() = SCALE_CENTER_CROP
            fun getFitCenterType() = SCALE_FIT_CENTER
            fun getFitXyType() = SCALE_FIT_XY
            fun getFitCenterDefaultType() = SCALE_FIT_CENTER_DEFAULT
        }
    }

    override fun setupBuilder(builder: NoneView.Builder<*>) {
        // Both casts throw ClassCastException if uiView is not an ImageView or the builder is not
        // an ImageElementBuilder.
        val view  = uiView as ImageView
        val myBuilder = builder as ImageElementBuilder
        myBuilder.scaleType.runIfReady { applyScaleType(myBuilder, view) }
        // applyImage reads url, placeHolder, src and gifName, so its step is tied to all of them,
        // plus circle and corner, rather than to url alone.
        myBuilder.url.runWhenAllReady(myBuilder.circle, myBuilder.corner, myBuilder.placeHolder, myBuilder.src, myBuilder.gifName) { applyImage(myBuilder, view) }
    }

    companion object {
        private fun applyScaleType(builder: ImageElementBuilder, view: ImageView) {
            // Codes 3 and 1 both become FIT_CENTER, 2 becomes FIT_XY and 0 becomes CENTER_CROP;
            // any other value leaves the view's current scale type unchanged.
            val value = builder.scaleType.value
            if (value == ImageElementBuilder.getFitCenterDefaultType()) {
                view.scaleType = ImageView.ScaleType.FIT_CENTER
            } else if (value == ImageElementBuilder.getFitXyType()) {
                view.scaleType = ImageView.ScaleType.FIT_XY
            } else if (value == ImageElementBuilder.getFitCenterType()) {
                view.scaleType = ImageView.ScaleType.FIT_CENTER
            } else if (value == ImageElementBuilder.getCenterCropType()) {
                view.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        // A gif takes precedence over a URL, and a URL over a local resource.
        private fun applyImage(builder: ImageElementBuilder, view: ImageView) {
            // Example: with gifName "", url "" and src "logo", both loader calls are skipped and
            // the resource id for "logo" is set; if src is also empty, the drawable is cleared to
            // null.
            if (builder.gifName.value.length > 0) {
                // The placeholder name is resolved to a drawable id on both loader paths, even
                // when it is empty.
                AppGlobals.imageLoader.loadGif(builder.gifName.value, view, getDrawableResId(builder.placeHolder.value))
            } else if (builder.url.value.isEmpty()) {
                if (builder.src.value.isEmpty()) {
                    view.setImageDrawable(null)
                } else {
                    view.setImageResource(getDrawableResId(builder.src.value))
                }
            } else {
                AppGlobals.imageLoader.loadImage(builder.url.value, view, getDrawableResId(builder.placeHolder.value))
            }
        }
    }
}
