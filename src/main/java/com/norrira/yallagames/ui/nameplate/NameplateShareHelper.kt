/*
 * Builds an off-screen share card with the current user's nickname, avatar and a locale-specific
 * nameplate image, then snapshots it to a PNG file. Glide loads become suspending calls through a
 * target that resumes a continuation with true on success or false on failure. The avatar and
 * nameplate load concurrently, and saving starts only after both succeed. onEnd is called after an
 * inflate failure, after either image fails, or after the save attempt.
 */
package com.norrira.yallagames.ui.nameplate

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.ShareNameplateItemBinding
import app.game.ServiceRegistry
import app.session.UserManager
import app.util2.LocaleUtils
import app.util2.ScreenUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tracking.ImageLoader
import tracking.ImageUrlUtils
import tracking.ViewSnapshot

class NameplateShareHelper {

    /**
     * Connects Glide's callbacks to a waiting coroutine, so the loaded image is already on the
     * ImageView when the await returns.
     */
    internal class ResumingImageTarget(
        view: ImageView,
        private val continuation: CancellableContinuation<Boolean>
    ) : DrawableImageViewTarget(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            super.onResourceReady(resource, transition)
            // Resumes only after super has set the drawable, so the snapshot sees the loaded
            // image.
            continuation.resume(true)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // Resuming with false lets share stop before any snapshot is taken.
            continuation.resume(false)
        }
    }

    /**
     * Suspends until the target resumes with the load result.
     */
    private suspend fun awaitImageLoad(
        requestBuilder: RequestBuilder<Drawable>, imageView: ImageView
    ) = suspendCancellableCoroutine<Boolean> {
        requestBuilder.into(ResumingImageTarget(imageView, it))
    }

    fun share(nameplate: Nameplate, onEnd: () -> Unit) {
        // Runs on Main because inflation and ImageView updates need the UI thread.
        GlobalScope.launch(Dispatchers.Main) {

            val mainActivity =
                ServiceRegistry.getInstance().preferences.activity

            // With a null root the view is never attached to a window; it exists only to be drawn
            // into a bitmap.
            val view = LayoutInflater.from(mainActivity)
                .inflate(R.layout.share_nameplate_item, null)
            if (view == null) {
                onEnd()
                return@launch
            }

            ShareNameplateItemBinding.bind(view).apply {
                // The detached view does not inherit the activity's direction, so it is copied to
                // mirror the card in right-to-left locales.
                view.layoutDirection =
                    mainActivity.resources.configuration.layoutDirection

                ctvNickname.text = UserManager.getInstance().basicInfo.nickName

                val headImage = UserManager.getInstance().basicInfo.headImage

                // The millisecond timestamp gives each share its own file name.
                val fileName = "NorriraLudo_Nameplate_${System.currentTimeMillis()}.png"

                // Both async blocks start at once and run on Main alongside each other.
                val headRes = async {

                    // A null or empty avatar URL uses the default photo without a network load and
                    // counts as success.
                    if (TextUtils.isEmpty(headImage)) {
                        ivHead.setImageResource(R.drawable.default_photo)

                        return@async true
                    }

                    awaitImageLoad(
                        ImageLoader.loadActivityDrawable(
                            mainActivity, ImageUrlUtils.getThumbnailUrl(headImage)
                        ).apply(RequestOptions.placeholderOf(R.drawable.default_photo)), ivHead
                    )
                }

                val nameplateRes = async {
                    // An Arabic locale picks arbStaticUrl, and any other locale picks
                    // engStaticUrl.
                    var staticUrl =
                        if (LocaleUtils.isArabic()) {
                            nameplate.arbStaticUrl
                        } else {
                            nameplate.engStaticUrl
                        }

                    awaitImageLoad(
                        ImageLoader.loadActivityDrawable(
                            mainActivity,
                            staticUrl
                        ), ivNameplate
                    )
                }

                // The avatar is awaited first, so its failure ends the share without checking the
                // nameplate result.
                if (!headRes.await()) {
                    onEnd()
                    return@launch
                }

                if (!nameplateRes.await()) {
                    onEnd()
                    return@launch
                }

                // The snapshot and file write run on IO, so in this path onEnd is called from an
                // IO thread, not Main.
                withContext(Dispatchers.IO) {
                    saveViewAsImage(view, fileName, onEnd)
                }
            }
        }
    }

    private fun saveViewAsImage(view: View, fileName: String, onEnd: () -> Unit) {
        try {
            // Captures the card at a fixed 360dp by 360dp size.
            val bitmap = ViewSnapshot.capture(
                view, ScreenUtils.dpToPxApp(360.0f),
                ScreenUtils.dpToPxApp(360.0f)
            )

            ViewSnapshot.save(bitmap, fileName)
        } catch (e: Exception) {
            // a failed snapshot is ignored; onEnd still runs below
        } finally {
            // Runs whether saving succeeded or threw.
            onEnd()
        }
    }
}
