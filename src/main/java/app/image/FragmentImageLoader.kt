/*
 * Connects the ImageLoader interface to Glide for callers that hold a Fragment. It has two load
 * paths. loadImage builds a drawable request through GlideUtil and sends the result to
 * DrawableTarget, which sets the drawable on the view itself. loadImageWithListener hands the view
 * to GlideUtil.loadGifWithListener and only watches the outcome through ImageLoadListener. In both
 * paths an ImageTarget hears about success or failure. Both paths do nothing when the fragment has
 * no context, and then the ImageTarget gets no callback.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.GlideUtil
import com.bumptech.glide.request.transition.Transition
import animated.AnimatedDrawable
import tracking.ImageLoader
import imageloader.ImageTarget
import RoomBackgroundImage.ResourceRequestListener

class FragmentImageLoader : ImageLoader {

    override fun stopLoading(context: Fragment) {
        // Glide's RequestManager onStop pauses the requests tied to this fragment. It does not
        // cancel them.
        Glide.with(context).onStop()
    }

    override fun loadImage(
        context: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: ImageTarget
    ) {
        // The fragment's context is null while it is not attached, so the load is skipped and
        // simpleTarget is never called.
        context.context?.let {
            // The request builder returns a nullable value, so a null request also skips the load
            // silently.
            GlideUtil.buildDrawableRequest(
                it,
                path,
                placeHolder = android.R.color.darker_gray,
                animate = true,
                errholderId = R.drawable.room_moment_holder_default
            )?.into(DrawableTarget(simpleTarget, imageView))
        }
    }

    override fun clearMemory(c: Context) {
        Glide.get(c).clearMemory()
    }

    override fun loadImageWithListener(
        fragment: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: ImageTarget
    ) {
        fragment.context?.let {
            GlideUtil.loadGifWithListener(
                it,
                path, R.drawable.room_moment_holder_default, imageView,
                ImageLoadListener(simpleTarget)
            )
        }
    }

    /**
     * Fills the view by hand instead of letting Glide target the ImageView, so simpleTarget hears
     * about each outcome.
     */
    class DrawableTarget(
        private val simpleTarget: ImageTarget,
        private val imageView: ImageView
    ) :
        CustomTarget<Drawable>() {
        /**
         * Left empty, so when Glide clears this load the imageView keeps whatever drawable it last
         * showed.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }

        /**
         * The error drawable is passed only to simpleTarget. It is never set on imageView here.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            simpleTarget.onLoadFailed(errorDrawable)
        }

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // The success callback runs before the drawable reaches the view.
            simpleTarget.onSuccess()
            imageView.setImageDrawable(resource)
        }
    }

    class ImageLoadListener(private val simpleTarget: ImageTarget) : ResourceRequestListener<AnimatedDrawable> {
        override fun onResourceReady(resource: AnimatedDrawable?, model: Any?, target: Target<AnimatedDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            simpleTarget.onSuccess()
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<AnimatedDrawable>?, isFirstResource: Boolean): Boolean {
            // The GlideException is dropped and no error drawable is available here, so the caller
            // always receives null.
            simpleTarget.onLoadFailed(null)
            return false
        }
    }


}
