package app.image

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.ImageView
import app.listener.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import ninepatch.NinePatchBuilder

/**
 * The shared Ludo unit's image loader (AppGlobals.imageLoader): Glide loads each picture into
 * the given view, with the placeholder drawable until it arrives and when it fails.
 */
class SharedImageLoader : ImageLoader {

    override fun loadImage(url: String, imageView: ImageView, placeHolder: Int) {
        Glide.with(imageView).load(url).placeholder(placeHolder).error(placeHolder).into(imageView)
    }

    override fun loadGif(gifName: String, imageView: ImageView, placeHolder: Int) {
        Glide.with(imageView).asGif().load(gifName).placeholder(placeHolder).error(placeHolder).into(imageView)
    }

    /**
     * The picture becomes the view's background, mirrored when reverse is set, and stretches like
     * a nine-patch around the points at the given fractions of its width and height (a fraction
     * outside 0..1 leaves that axis unstretched), as local backgrounds do.
     */
    override fun loadImageWithPercent(
        url: String,
        view: View,
        reverse: Boolean,
        placeHolder: Int,
        horizontalPercent: Number,
        verticalPercent: Number
    ) {
        if (placeHolder != 0) {
            view.setBackgroundResource(placeHolder)
        }
        Glide.with(view).asBitmap().load(url).into(object : CustomViewTarget<View, Bitmap>(view) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                var bitmap = resource
                if (reverse) {
                    val matrix = Matrix().apply { preScale(-1f, 1f) }
                    bitmap = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height, matrix, false)
                }
                val x = horizontalPercent.toFloat()
                val y = verticalPercent.toFloat()
                val builder = NinePatchBuilder(view.resources, bitmap)
                if (x > 0 && x < 1) {
                    builder.addXStretch((bitmap.width * x).toInt() - STRETCH_PX / 2, STRETCH_PX)
                }
                if (y > 0 && y < 1) {
                    builder.addYStretch((bitmap.height * y).toInt() - STRETCH_PX / 2, STRETCH_PX)
                }
                val chunk = builder.toByteArray()
                view.background = if (chunk != null && (x > 0 && x < 1 || y > 0 && y < 1)) {
                    NinePatchDrawable(view.resources, bitmap, chunk, Rect(), null)
                } else {
                    BitmapDrawable(view.resources, bitmap)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (placeHolder != 0) {
                    view.setBackgroundResource(placeHolder)
                }
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }
        })
    }

    companion object {
        /** Width of each stretch band, in pixels of the picture. */
        const val STRETCH_PX = 10
    }
}
