/*
 * Bridges MediaLoader to Glide: it loads a path for a Fragment into an ImageView and reports the
 * outcome to a SimpleTarget. Still images use GlideUtil.loadBitmap with a custom target that sets
 * the drawable itself. GIFs use GlideUtil.loadGif with a listener that only reports and leaves the
 * display to Glide.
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
import gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import media.MediaLoader
import media.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageLoader : MediaLoader {

    /**
     * Pauses the requests of the Glide request manager bound to this fragment; it does not clear
     * them.
     */
    override fun stopRequests(context: Fragment) = Glide.with(context).onStop()

    override fun loadInto(
        context: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: SimpleTarget
    ) {
        // If the fragment is not attached to a context, this is null and nothing loads, so
        // simpleTarget gets no callback; the same happens when loadBitmap returns null.
        context.context?.let { fragmentContext ->
            GlideUtil.loadBitmap(
                fragmentContext,
                path,
                android.R.color.darker_gray,
                isCacheDiskResult = true,
                defaultImage = R.drawable.room_moment_holder_default
            )
                ?.into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) = Unit

                    override fun onLoadFailed(placeholder: Drawable?) {
                        simpleTarget.onLoadFailed(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The listener is notified before the drawable is shown, so at that moment
                        // the ImageView still holds its previous content.
                        simpleTarget.onResourceReady()
                        imageView.setImageDrawable(resource)
                    }
                })
        }
    }

    override fun loadImage(
        fragment: Fragment,
        path: String,
        imageView: ImageView,
        simpleTarget: SimpleTarget
    ) {
        fragment.context?.let {
            GlideUtil.loadGif(
                it,
                path,
                R.drawable.room_moment_holder_default,
                imageView,
                object : RequestListener<GifDrawable> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        simpleTarget.onResourceReady()
                        // Returning false lets Glide go on and set the GIF on its target itself;
                        // this listener only reports the result.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        simpleTarget.onLoadFailed(null)
                        return false
                    }
                })
        }
    }

    override fun clearMemory(c: Context) {
        // Clears Glide's memory cache for the whole app, not just this context, and Glide requires
        // this call on the main thread.
        Glide.get(c).clearMemory()
    }
}
