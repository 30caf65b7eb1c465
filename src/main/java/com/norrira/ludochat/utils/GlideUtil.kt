/*
 * Loads images through Glide request builders with shared option, logging and URL handling. Each
 * public entry point checks whether a hosting Activity is finishing or destroyed, builds an
 * RequestOptions chain (placeholder, crop, timeout, error), and converts the path with
 * toLoadableUrl. It attaches a listener that sends failures to reportLoadFailure, then either
 * returns the builder or loads straight into an ImageView. The context-based methods have
 * page-bound variants; when OptimizationSwitchConfig enables lifecycle requests, these take a
 * RequestManager from the Fragment, Activity or ImageView and may add size parameters to network
 * URLs through OssImageHelper. When the switch is off, the page variants call the context-based
 * methods with legacyContext. No mutable state is kept, and every call builds fresh options and
 * listeners.
 */
package com.norrira.ludochat.utils

import tracking.ImageLoader
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import updateRoomLevelProportion.LogTagProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.raldelor.logtools.LogTools
import com.lanvorio.oss.OssImageMode
import com.lanvorio.oss.OssImageHelper
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.ludochat.R
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.view.transform.BorderTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Holds no fields; every member works only on its arguments, so calls from different pages never
 * affect each other.
 */
object GlideUtil {

    /**
     * Builds a Bitmap request but does not start it; the caller must still call into or submit.
     * Returns null when the context is a finishing or destroyed Activity, or when building throws,
     * because the exception is swallowed and source stays null.
     */
    fun loadBitmap(
        context: Context,
        path: String?,
        holderResourceId: Int = 0,
        isCircle: Boolean = false,
        isCenterCrop: Boolean = false,
        isOverride: Boolean = false,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        errorResourceId: Int = 0
    ): RequestBuilder<Bitmap>? {
        var source: RequestBuilder<Bitmap>? = null
        // Each flag below only adds to this base. For example, isCircle and isCenterCrop both true
        // apply circleCrop and then centerCrop, in that order.
        var options: RequestOptions = RequestOptions().timeout(2000)
        if (holderResourceId > 0) options = options.placeholder(holderResourceId)
        if (isCircle) options = options.circleCrop()
        if (isCenterCrop) options = options.centerCrop()
        // width and height are used only when isOverride is true; the Int.MIN_VALUE defaults are
        // passed through unchanged.
        if (isOverride) options = options.override(width, height)
        if (errorResourceId > 0) options = options.error(errorResourceId)
        // Runs after the options are built, so they are built even for a dead Activity. Only an
        // Activity context can be judged dead here.
        if (isContextDestroyed(context)) return source
        try {
            // BitmapRequestListener only logs failures through reportLoadFailure and leaves
            // success handling as normal.
            source = ImageLoader.getRequestManager(
                context
            ).asBitmap().loadUrl(path).
            addListener(
                BitmapRequestListener()
            ).apply(options)
        } catch (e: Exception) {
        }
        return source
    }

    /**
     * An application or service Context always gives false, so loads through such a context are
     * never skipped by this check.
     */
    private fun isContextDestroyed(context: Context): Boolean {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return true
        }
        return false
    }

    @Deprecated(
        message = "优先使用 glideBuilderPage（请求与页面生命周期绑定，页面销毁自动取消网络请求与解码任务）",
        replaceWith = ReplaceWith(
            "GlideUtil.glideBuilderPage(lifecycleOwner, imageView, path, holderResourceId, isCircle, isCenterCrop, dontAnimate, isOverride, width, height, errorResourceId, legacyContext = context)",
            "com.norrira.ludochat.utils.GlideUtil"
        )
    )
    /**
     * Uses the same option building as glideBuilderPage, but the request follows the passed
     * context and the URL is never rewritten for cloud cropping. Returns null for a dead Activity
     * or when building throws.
     */
    fun loadDrawable(
        context: Context,
        path: String?,
        holderResourceId: Int = 0,
        isCircle: Boolean = false,
        isCenterCrop: Boolean = false,
        dontAnimate: Boolean = false,
        isOverride: Boolean = false,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        errorResourceId: Int = 0
    ): RequestBuilder<Drawable>? {
        // Options come from buildRequestOptions with its 2000 timeout, unlike the 30000 used by
        // the placeholder-based loaders.
        val builder: RequestOptions = buildRequestOptions(
            placeholderId = holderResourceId,
            isCircle = isCircle,
            isCenterCrop = isCenterCrop,
            dontAnimate = dontAnimate,
            isOverride = isOverride,
            width = width,
            height = height,
            errorId = errorResourceId
        )
        if (isContextDestroyed(context)) return null
        return try {
            loadDrawableWithListener(
                ImageLoader.getRequestManager(context),
                path
            ).apply(builder)
        } catch (e: Exception) {
            null
        }
    }

    @Deprecated(
        message = "优先使用 loadImage(lifecycleOwner, imageView, ...)（请求与页面生命周期绑定，页面销毁自动取消网络请求与解码任务）",
        replaceWith = ReplaceWith(
            "GlideUtil.loadImage(lifecycleOwner, imageView, path, holderResourceId, isCenterCrop, cloudStrategy, legacyContext = context)",
            "com.norrira.ludochat.utils.GlideUtil"
        )
    )
    /**
     * Loads straight into imageView. When holderResourceId is zero or less,
     * buildPlaceholderOptions returns null, so no options are applied and isCenterCrop has no
     * effect.
     */
    fun loadImage(
        context: Context,
        path: String?,
        holderResourceId: Int = 0,
        imageView: ImageView,
        isCenterCrop: Boolean = true,
        cloudStrategy: ImageOptions = ImageOptions.NoneCloudStrategy
    ) {
        if (isContextDestroyed(context)) return
        val requestManager = ImageLoader.getRequestManager(context)
        val placeholderOptions = buildPlaceholderOptions(holderResourceId, isCenterCrop)
        loadIntoView(requestManager, path, placeholderOptions, imageView, cloudStrategy)
    }

    /**
     * Page-bound counterpart of loadImage(context, ...); legacyContext is read only when the lifecycle
     * switch is off.
     */
    fun loadImage(
        lifecycleOwner: LifecycleOwner?,
        imageView: ImageView,
        path: String?,
        holderResourceId: Int = 0,
        isCenterCrop: Boolean = true,
        cloudStrategy: ImageOptions = ImageOptions.NoneCloudStrategy,
        legacyContext: Context = imageView.context
    ) {
        if (!OptimizationSwitchConfig.shouldUseLifecycleImageRequests()) {
            // 灰度关：走旧 context 通道，由 loadImage(context, ...) 内部再判定是否云裁剪
            loadImage(legacyContext, path, holderResourceId, imageView, isCenterCrop, cloudStrategy)
            return
        }
        // Liveness is judged from the context the view was created with, not from legacyContext.
        val context = imageView.context
        if (isContextDestroyed(context)) return
        // A null manager drops the load silently and leaves the view as it is. A null comes from a
        // dead Fragment or Activity, or from an exception caught in safe mode.
        val requestManager = resolveRequestManager(lifecycleOwner, imageView) ?: return
        val placeholderOptions = buildPlaceholderOptions(holderResourceId, isCenterCrop)
        loadIntoView(requestManager, path, placeholderOptions, imageView, cloudStrategy)
    }

    /**
     * Returns an unstarted Drawable builder bound to the page lifecycle; the caller still has to
     * call into. It does not check imageView.context itself and relies on resolveRequestManager to
     * reject a dead host.
     */
    fun glideBuilderPage(
        lifecycleOwner: LifecycleOwner?,
        imageView: ImageView,
        path: String?,
        holderResourceId: Int = 0,
        isCircle: Boolean = false,
        isCenterCrop: Boolean = false,
        dontAnimate: Boolean = false,
        isOverride: Boolean = false,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        errorResourceId: Int = 0,
        cloudStrategy: ImageOptions = ImageOptions.NoneCloudStrategy,
        legacyContext: Context
    ): RequestBuilder<Drawable>? {
        if (!OptimizationSwitchConfig.shouldUseLifecycleImageRequests()) {
            // With the switch off, cloudStrategy is dropped, because loadDrawable takes no
            // strategy and loads the path as given.
            return loadDrawable(
                context = legacyContext, path = path, holderResourceId = holderResourceId,
                isCircle = isCircle, isCenterCrop = isCenterCrop,
                dontAnimate = dontAnimate, isOverride = isOverride,
                width = width, height = height, errorResourceId = errorResourceId
            )
        }
        val requestManager = resolveRequestManager(lifecycleOwner, imageView) ?: return null
        // URL rewriting needs imageView because the Auto strategy reads its layout params. It does
        // not depend on the options built next.
        val targetUrl = resolveCloudUrl(path, imageView, cloudStrategy)
        val builder = buildRequestOptions(
            placeholderId = holderResourceId, isCircle = isCircle, isCenterCrop = isCenterCrop,
            dontAnimate = dontAnimate, isOverride = isOverride,
            width = width, height = height, errorId = errorResourceId
        )
        // Any exception while building gives null, the same contract as loadDrawable.
        return try {
            loadDrawableWithListener(requestManager, targetUrl).apply(builder)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fetches the image as a File and reports through GlideFileTarget: prepare on start, ready
     * with the file, and failed with no detail. There is no destroyed-context check here, and
     * skipMemoryCache(true) keeps this request out of the memory cache.
     */
    fun downloadFile(
        context: Context,
        path: String?,
        resourcePrepareBlock: (() -> Unit)? = null,
        resourceFailedBlock: (() -> Unit)? = null,
        resourceReadyBlock: ((File) -> Unit)
    ) {
        val requestManager = ImageLoader.getRequestManager(context)
        val request = downloadUrl(requestManager, path).skipMemoryCache(true)
        request.into(GlideFileTarget(resourcePrepareBlock, resourceReadyBlock, resourceFailedBlock))
    }

    /**
     * Builds the same request as downloadFile but returns it unstarted, so the caller chooses the
     * target or calls submit.
     */
    fun getDownloadRequest(
        context: Context,
        path: String?
    ): RequestBuilder<File> {
        val requestManager = ImageLoader.getRequestManager(context)
        return downloadUrl(requestManager, path).skipMemoryCache(true)
    }

    /**
     * Adapts CustomTarget callbacks to the optional lambdas; only the ready callback is required.
     */
    private class GlideFileTarget(
        private val resourcePrepareBlock: (() -> Unit)?,
        private val resourceReadyBlock: (File) -> Unit,
        private val resourceFailedBlock: (() -> Unit)?
    ) : CustomTarget<File>() {
        override fun onResourceReady(
            resource: File,
            transition: Transition<in File>?
        ) {
            resourceReadyBlock.invoke(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            resourceFailedBlock?.invoke()
        }

        /**
         * Keeps no reference to the File, so there is nothing to release when the load is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            resourcePrepareBlock?.invoke()
        }
    }

    /**
     * The caller's listener is the only one attached. Failures reach reportLoadFailure only if
     * that listener sends them there.
     */
    fun loadGifWithListener(
        context: Context,
        path: String?,
        errorResourceId: Int,
        imageView: ImageView,
        requestListener: RequestListener<GifDrawable>
    ) {
        if (isContextDestroyed(context)) return
        ImageLoader.getRequestManager(context).asGif().loadUrl(path).error(errorResourceId)
            .listener(requestListener).into(imageView)
    }

    /**
     * The placeholder resource is loaded as a thumbnail through the same CenterCrop and
     * circle-border transforms. The image shown before the network result arrives therefore has
     * the same circular border. With holderResourceId zero or less, no thumbnail is used.
     */
    fun loadCircleWithBorder(
        context: Context,
        path: String?,
        imageView: ImageView,
        holderResourceId: Int,
        borderWidth: Float,
        borderColor: Int
    ) {
        if (isContextDestroyed(context)) return
        var thumbnail: RequestBuilder<Drawable>? = null
        if (holderResourceId > 0) {
            // The thumbnail gets its own transform instance; both instances use the same
            // borderWidth and borderColor.
            val placeholderTransform = BorderTransformation.circle(borderWidth, borderColor)
            thumbnail = ImageLoader.getRequestManager(context).load(holderResourceId)
                .transform(CenterCrop(), placeholderTransform)
        }
        val myTransform = BorderTransformation.circle(borderWidth, borderColor)
        val builder = RequestOptions()
            .timeout(30000).transform(CenterCrop(), myTransform)
        // Uses a 30000 timeout, unlike the 2000 used by buildRequestOptions and loadBitmap.
        var loader = loadDrawableUrl(ImageLoader.getRequestManager(context), path).apply(builder)
        if (thumbnail != null) {
            loader = loader.thumbnail(thumbnail)
        }
        loader.withDefaultListener().into(imageView)
    }

    /**
     * 头像圆形加载（默认头像占位，可选缩略图）
     */
    fun loadCircleAvatar(
        context: Context,
        path: String?,
        imageView: ImageView,
        thumbnail: RequestBuilder<Drawable>?
    ) {
        if (isContextDestroyed(context)) return
        var builder = RequestOptions().timeout(30000)
        // user_default is always the placeholder, and the circle crop applies to the main image. A
        // thumbnail passed by the caller keeps its own options.
        builder = builder.placeholder(R.drawable.user_default).circleCrop()
        var loader = loadDrawableUrl(ImageLoader.getRequestManager(context), path).apply(builder)
        if (thumbnail != null) {
            loader = loader.thumbnail(thumbnail)
        }
        loader.withDefaultListener().into(imageView)
    }

    /**
     * 带边框的圆角图片加载
     */
    fun loadRoundedImage(
        context: Context,
        path: String?,
        imageView: ImageView,
        holderResourceId: Int = 0,
        borderWidth: Float,
        borderColor: Int,
        cornerRadius: Float,
        isCenterCrop: Boolean = true
    ) {
        if (isContextDestroyed(context)) return
        var thumbnail: RequestBuilder<Drawable>? = null
        if (holderResourceId > 0) {
            // The thumbnail repeats the main request's pair of transforms, so the first image
            // shown has the same corners and border. The pair is CenterCrop when
            // isCenterCrop is true, otherwise FitCenter, followed by the roundRect
            // border.
            thumbnail = ImageLoader.getRequestManager(context).load(holderResourceId)
                .transform(
                    if (isCenterCrop) CenterCrop() else FitCenter(),
                    BorderTransformation.roundRect(borderWidth, borderColor, cornerRadius)
                )
        }
        var options = RequestOptions()
        options = options.timeout(30000).transform(
            if (isCenterCrop) CenterCrop() else FitCenter(),
            BorderTransformation.roundRect(borderWidth, borderColor, cornerRadius)
        )
        var loader = loadDrawableUrl(ImageLoader.getRequestManager(context), path).apply(options)
        if (thumbnail != null) {
            loader = loader.thumbnail(thumbnail)
        }
        loader.withDefaultListener().into(imageView)
    }

    /**
     * applyOptions receives a fresh RequestOptions and must return the options to apply. No
     * URL conversion is done and no logging listener is added.
     */
    fun loadResourceImage(
        context: Context,
        drawableRes: Int,
        imageView: ImageView,
        applyOptions: ((RequestOptions) -> RequestOptions)? = null
    ) {
        if (isContextDestroyed(context)) return
        var loader = ImageLoader.getRequestManager(context).load(drawableRes)
        if (applyOptions != null) {
            val options = applyOptions.invoke(RequestOptions())
            loader = loader.apply(options)
        }
        loader.into(imageView)
    }

    /**
     * Loads the Uri directly, without toLoadableUrl. A positive holderResourceId is both
     * placeholder and error image. For example, 0 leaves both unset, while centerCrop or fitCenter
     * is still applied.
     */
    fun loadUriImage(
        context: Context,
        uri: Uri?,
        holderResourceId: Int = 0,
        imageView: ImageView,
        isCenterCrop: Boolean = true
    ) {
        if (isContextDestroyed(context)) return
        var loader = RequestOptions().timeout(30000)
        if (holderResourceId > 0) {
            loader = loader.placeholder(holderResourceId)
        }
        // Same condition as above, so the placeholder and error image are always set together.
        if (holderResourceId > 0) {
            loader = loader.error(holderResourceId)
        }
        loader = if (isCenterCrop) loader.centerCrop() else loader.fitCenter()
        ImageLoader.getRequestManager(context).load(uri).apply(loader).into(imageView)
    }

    /**
     * Public so callers can add the same failure logging to builders they assemble. addListener
     * adds to any listeners already set instead of replacing them.
     */
    fun <TranscodeType> RequestBuilder<TranscodeType>.withDefaultListener(): RequestBuilder<TranscodeType> {
        return this.addListener(
            DefaultRequestListener()
        )
    }

    /**
     * Starts the request at once through submit and returns its future. block runs only on success
     * with a non-null bitmap, and failures are logged. There is no destroyed-context check here,
     * and an exception while building gives a null future.
     */
    fun loadBitmapAsync(
        context: Context,
        path: String?,
        holderResourceId: Int = 0,
        isCircle: Boolean = false,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        block: (Bitmap) -> Unit
    ): FutureTarget<Bitmap>? {
        var source: FutureTarget<Bitmap>? = null
        var options: RequestOptions = RequestOptions()
            .placeholder(holderResourceId).timeout(2000)
        if (isCircle) options = options.circleCrop()
        try {
            // listener is used rather than addListener, so BitmapCallbackListener replaces any
            // listener set earlier on this builder. width and height go to submit as given.
            source = ImageLoader.getRequestManager(context).asBitmap().loadUrl(path)
                .apply(options).listener(
                    BitmapCallbackListener(block)
                ).submit(width, height)
        } catch (e: Exception) {
        }
        return source
    }

    /**
     * Passes the result to the caller's block. Returning false in both callbacks leaves Glide's
     * normal handling of the result and of the failure in place.
     */
    private class BitmapCallbackListener(
        private val bitmapCallback: (Bitmap) -> Unit
    ) : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap, model: Any, target: Target<Bitmap>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            // A null resource is ignored, so block is never called with null.
            if (resource != null) bitmapCallback.invoke(resource)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            reportLoadFailure(model, e)
            return false
        }
    }

    /**
     * Logging-only listener used by withDefaultListener; success passes through untouched.
     */
    private class DefaultRequestListener<T> : RequestListener<T> {
        override fun onResourceReady(
            resource: T & Any, model: Any, target: Target<T>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean = false
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<T>,
            isFirstResource: Boolean
        ): Boolean {
            reportLoadFailure(model, e)
            return false
        }
    }

    /**
     * Same behaviour as DefaultRequestListener, fixed to Bitmap and attached by loadBitmap.
     */
    private class BitmapRequestListener : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap, model: Any, target: Target<Bitmap>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean = false
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            reportLoadFailure(model, e)
            return false
        }
    }

    /**
     * Drawable listener attached by loadDrawableWithListener, so builders from loadDrawable and
     * glideBuilderPage log failures even if the caller adds no listener.
     */
    private class GlideImageListener : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean = false
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            reportLoadFailure(model, e)
            return false
        }
    }

    /**
     * Flags are applied in a fixed order: placeholder, circle, center crop, no animation,
     * override, error. Ids of zero or less are skipped, so placeholderId 0 with a positive errorId
     * gives only the timeout and the error image.
     */
    private fun buildRequestOptions(
        placeholderId: Int = 0,
        isCircle: Boolean = false,
        isCenterCrop: Boolean = false,
        dontAnimate: Boolean = false,
        isOverride: Boolean = false,
        width: Int = Int.MIN_VALUE,
        height: Int = Int.MIN_VALUE,
        errorId: Int = 0
    ): RequestOptions {
        var options: RequestOptions = RequestOptions().timeout(2000)
        if (placeholderId > 0) options = options.placeholder(placeholderId)
        if (isCircle) options = options.circleCrop()
        if (isCenterCrop) options = options.centerCrop()
        if (dontAnimate) options = options.dontAnimate()
        if (isOverride) options = options.override(width, height)
        if (errorId > 0) options = options.error(errorId)
        return options
    }

    private fun loadDrawableWithListener(
        requestManager: RequestManager,
        strPath: String?
    ): RequestBuilder<Drawable> {
        return loadDrawableUrl(requestManager, strPath).addListener(GlideImageListener())
    }

    /**
     * Private extension so typed builders such as asBitmap and asGif convert the path the same way
     * as loadDrawableUrl and downloadUrl.
     */
    private fun <TranscodeType> RequestBuilder<TranscodeType>.loadUrl(strPath: String?): RequestBuilder<TranscodeType> {
        return this.load(strPath.resolveUrl())
    }

    private fun loadDrawableUrl(
        requestManager: RequestManager,
        strPath: String?
    ): RequestBuilder<Drawable> {
        return requestManager.load(strPath.resolveUrl())
    }

    private fun downloadUrl(
        requestManager: RequestManager,
        strPath: String?
    ): RequestBuilder<File> {
        return requestManager.download(strPath.resolveUrl())
    }

    /**
     * Joins all root causes into one line separated by ", ". HTTP errors show their status code,
     * other causes their simple class name, and each carries a shortened message. A null exception
     * gives an empty cause list. The same text goes to LogTools under the GlideFailed tag and to
     * AsyncLogger.
     */
    private fun reportLoadFailure(model: Any?, e: GlideException?) {
        val causes = StringBuilder()
        e?.rootCauses?.forEachIndexed { index, cause ->
            if (index > 0) causes.append(", ")
            val msg = cause.message ?: "No message"
            // For example, a 150-character message keeps its first 100 characters, has newlines
            // turned into spaces, and gets "..." appended. Shorter messages only have their
            // newlines replaced.
            val truncatedMsg =
                if (msg.length > 100) msg.substring(0, 100).replace("\n", " ") + "..." else msg.replace("\n", " ")
            when (cause) {
                is HttpException -> causes.append("HttpException Code:${cause.statusCode}, message:${truncatedMsg}")
                else -> causes.append("${cause.javaClass.simpleName} [$truncatedMsg]")
            }
        }
        // model is the object that was passed to load, so for URL loads the log shows the
        // toLoadableUrl result rather than the raw path.
        val debugMsg = "Url: $model, Cause: $causes"
        LogTools.logDebug("GlideFailed") { debugMsg }
        LogTools.logInfo(LogTagProvider.tag()) { debugMsg }
    }

    // -------- region 云端裁剪 & 页面绑定生命周期的加载入口 --------

    /**
     * 按云端裁剪策略为网络图片地址追加尺寸参数；本地、资源及非 http 地址原样返回
     */
    private fun resolveCloudUrl(
        strPath: String?,
        imageView: ImageView,
        strategy: ImageOptions
    ): String? {
        // Null or empty paths and the None strategy return before any switch is read.
        if (strPath.isNullOrEmpty()) return strPath
        if (strategy is ImageOptions.NoneCloudStrategy) return strPath
        // A second switch controls cropping apart from the lifecycle switch, so a page-bound load
        // can still skip rewriting.
        if (!OptimizationSwitchConfig.shouldApplyLightPhotonCrop()) return strPath
        val isOssScheme = strPath.startsWith("http", ignoreCase = true) ||
            (!strPath.startsWith("android.resource://", ignoreCase = true) &&
                !strPath.startsWith("file://", ignoreCase = true) &&
                !strPath.startsWith("content://", ignoreCase = true) &&
                Uri.parse(strPath).scheme?.startsWith("http", ignoreCase = true) == true)
        if (!isOssScheme) return strPath
        return when (strategy) {
            is ImageOptions.CloudImageStrategy -> {
                // Manual uses the mode and size stored in the strategy and ignores the view.
                val cropped = OssImageHelper.getUrl(strPath, strategy.mode, strategy.width, strategy.height)
                LogTools.logInfo("GlideUtil") { describeManualLoad(strategy, cropped) }
                cropped
            }
            is ImageOptions.AutoCloudStrategy -> {
                // Auto reads the layout params rather than the measured size, so it works before
                // layout; a view with no params is not rewritten.
                val params = imageView.layoutParams ?: return strPath
                val w = params.width
                val h = params.height
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. For example, 200x120 fixes both
                // sides, and 200 by WRAP_CONTENT passes height 0 so only the width is fixed.
                // MATCH_PARENT (-1) or 0 falls through to else and keeps the URL.
                val cropped = when {
                    w > 0 && h > 0 -> OssImageHelper.getUrl(strPath, OssImageMode.OssImageModeFill, w, h)
                    w > 0 && h == -2 -> OssImageHelper.getUrl(strPath, OssImageMode.OssImageModeLfit, w, 0)
                    h > 0 && w == -2 -> OssImageHelper.getUrl(strPath, OssImageMode.OssImageModeLfit, 0, h)
                    else -> strPath
                }
                LogTools.logInfo("GlideUtil") { describeAutoLoad(w, h, cropped) }
                cropped
            }
            else -> strPath
        }
    }

    /**
     * 按生命周期宿主解析 RequestManager：
     * Fragment 未添加或已销毁、Activity 已 finishing/destroyed 时返回 null；
     * 没有 Fragment/Activity 宿主时按 imageView 解析。
     */
    private fun resolveRequestManager(
        lifecycleOwner: LifecycleOwner?,
        imageView: ImageView
    ): RequestManager? {
        // 开关打开时捕获解析过程中的异常并返回 null
        val safeMode = DebugFlags.catchExceptions
        // Without safe mode, an exception from Glide.with reaches the caller of the page method.
        return if (safeMode) {
            try { resolveRequestManagerRaw(lifecycleOwner, imageView) } catch (e: Throwable) { null }
        } else {
            resolveRequestManagerRaw(lifecycleOwner, imageView)
        }
    }

    private fun resolveRequestManagerRaw(
        lifecycleOwner: LifecycleOwner?,
        imageView: ImageView
    ): RequestManager? {
        return when {
            // Fragment is tested first, and FragmentActivity before plain Activity, although those
            // two branches behave the same. A Fragment counts as alive only when it is added and
            // its lifecycle is not DESTROYED.
            lifecycleOwner is Fragment -> {
                val alive = lifecycleOwner.isAdded &&
                    lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
                // Glide.with on a Fragment ties the request to that fragment's lifecycle.
                if (alive) Glide.with(lifecycleOwner) else null
            }
            lifecycleOwner is FragmentActivity -> {
                if (!isActivityDestroyed(lifecycleOwner)) Glide.with(lifecycleOwner) else null
            }
            lifecycleOwner is Activity -> {
                if (!isActivityDestroyed(lifecycleOwner)) Glide.with(lifecycleOwner) else null
            }
            else -> {
                // 没有 Fragment/Activity 宿主时按 imageView 解析
                Glide.with(imageView)
            }
        }
    }

    /**
     * Same test as isContextDestroyed, applied to a value already known to be an Activity.
     */
    private fun isActivityDestroyed(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    private fun describeAutoLoad(width: Int, height: Int, cropped: String?): String =
        "loadImage cloudStrategy Auto lpWidth:$width lpHeight:$height finalPath:$cropped"

    private fun describeManualLoad(strategy: ImageOptions.CloudImageStrategy, cropped: String?): String =
        "loadImage cloudStrategy Manual width:${strategy.width} height:${strategy.height} finalPath:$cropped"

    /**
     * Shared final step of both placeholder loaders: rewrite the URL for the strategy, apply the
     * optional options, attach the default logging listener, and start the load into the view.
     */
    private fun loadIntoView(
        requestManager: RequestManager,
        strPath: String?,
        options: RequestOptions?,
        imageView: ImageView,
        strategy: ImageOptions
    ) {
        val targetUrl = resolveCloudUrl(strPath, imageView, strategy)
        var request = loadDrawableUrl(requestManager, targetUrl)
        if (options != null) {
            request = request.apply(options)
        }
        request.withDefaultListener().into(imageView)
    }

    /**
     * Returns null for ids of zero or less, which also means no timeout or crop is set. Otherwise
     * the id is both placeholder and error image with a 30000 timeout; for example, id 7 with
     * isCenterCrop false gives placeholder 7, error 7 and fitCenter.
     */
    private fun buildPlaceholderOptions(
        placeholderId: Int,
        isCenterCrop: Boolean
    ): RequestOptions? {
        if (placeholderId <= 0) return null
        var options: RequestOptions = RequestOptions()
            .placeholder(placeholderId)
            .error(placeholderId)
            .timeout(30000)
        options = if (isCenterCrop) options.centerCrop() else options.fitCenter()
        return options
    }

    /**
     * 加载视频列表封面图（空态图作为占位与失败图）
     */
    fun loadVideoListImage(
        context: Context,
        imageUrl: String,
        imageView: ImageView
    ) {
        if (isContextDestroyed(context)) return
        // imageUrl is loaded as given, without toLoadableUrl, unlike the other network loaders.
        val request = ImageLoader.getRequestManager(context).load(imageUrl)
        // DiskCacheStrategy.ALL is passed as the disk cache strategy. The 10000 timeout lies
        // between the 2000 and 30000 values used elsewhere.
        val options = RequestOptions()
            .placeholder(R.drawable.room_video_list_empty)
            .error(R.drawable.room_video_list_empty)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .timeout(10000)
            .centerCrop()
        request.apply(options).withDefaultListener().into(imageView)
    }

    // -------- endregion --------
}
