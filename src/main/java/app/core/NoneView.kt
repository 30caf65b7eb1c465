/*
 * Wraps an Android View with declarative styling driven by a nested, self-typed Builder whose
 * DirtyProperty fields hold background, corner, size, order, rotation, listener and visibility
 * settings. A caller fills a Builder through its chained setters and then calls attachTo or
 * attach. The first attach runs onInit, which must make uiView usable. Each attach then stores the
 * builder, links it back to this NoneView, sets a view id from the builder id when one is given,
 * and runs applyBindings. applyBindings hands grouped property blocks to DirtyProperty's
 * runWhenAllReady and runIfReady, and calls onBind before the visibility block so subclasses can
 * add their own bindings.
 */
package app.core

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.view.ViewOutlineProvider
import app.data.DirtyProperty
import app.listener.ClickListener
import ninepatch.NinePatchBuilder

/**
 * The constructor width and height are in dp units as far as dpToPx is concerned; they feed the
 * circle radius in applyBindings, while the builder's own width and height drive layout params.
 */
open class NoneView(
    w: Number,
    h: Number,
) {
    open val width: Number = w
    open val height: Number = h

    /**
     * Ensures onInit runs only on the first attach, even if attach is called again with a new
     * builder.
     */
    private var initialized = false
    /**
     * Holds the drawable only when a local resource background was applied; the colour-only and
     * URL branches leave it null.
     */
    var background : Drawable? = null
        private set
    open fun onInit() {
    }


    /**
     * The Self type parameter lets every setter return the concrete subclass builder through an
     * unchecked cast, so chained calls keep subclass setters available.
     */
    open class Builder<Self : Builder<Self>>(
        open val id: String = ""
    ) {
        /**
         * Assigned by NoneView.attach, so it stays uninitialized until the builder is attached.
         */
        lateinit var noneSelf : NoneView
        /**
         * The -1000 defaults for width and height are never applied, because applyBindings only
         * writes layout params for values above zero.
         */
        val width = DirtyProperty<Number>(-1000)
        val height = DirtyProperty<Number>(-1000)
        val corner = DirtyProperty<Number>(0)
        val circle = DirtyProperty(false)
        val horizontalPercent = DirtyProperty<Number>(0)
        val verticalPercent = DirtyProperty<Number>(0)
        val horizontalPx = DirtyProperty<Number>(10)
        val verticalPx = DirtyProperty<Number>(10)
        val order = DirtyProperty<Number>(0)
        val flag = DirtyProperty(false)
        val color = DirtyProperty("")
        val resName = DirtyProperty("")
        val url = DirtyProperty("")
        val reverse = DirtyProperty(false)
        /**
         * EmptyClickListener is the marker that applyBindings treats as no listener, turning
         * clickability off.
         */
        val listener = DirtyProperty<ClickListener>(EmptyClickListener())
        val visibility = DirtyProperty(VISIBLE)
        val rotation = DirtyProperty<Number>(0)
        val arReverse = DirtyProperty(false)




        fun setHeight(height: Double): Self {
            this.height.value = height
            return this as Self
        }
        /**
         * Delegates to NoneView.attach, which in turn replaces that view's builder with this one.
         */
        open fun attachTo(none: NoneView) {
            none.attach(this)
        }


        /**
         * These codes are mapped to View.VISIBLE, View.INVISIBLE and View.GONE in applyBindings;
         * any other value leaves the view's visibility unchanged.
         */
        companion object {
            val VISIBLE = 0
            val INVISIBLE = 1
            val GONE = 2
        }



        fun setArReverse(arReverse: Boolean): Self {
            this.arReverse.value = arReverse
            return this as Self
        }


        open fun setResName(resName: String): Self {
            this.resName.value = resName
            return this as Self
        }

        fun setColor(color: String): Self {
            this.color.value = color
            return this as Self
        }

        fun setUrl(
            url: String,
            reverse: Boolean,
        ): Self {
            this.url.value = url
            this.reverse.value = reverse
            return this as Self
        }



        /**
         * The percentages choose where the nine-patch stretch region is centred and the pixel
         * counts set its width. A negative pixel count falls back to 10, so
         * setPercentAndPixels(0.5, 0, -3, 20) stores 10 horizontally and 20 vertically.
         */
        fun setPercentAndPixels(
            horizontalPercent: Number,
            verticalPercent: Number,
            horizontalPx: Number,
            verticalPx: Number
        ): Self {
            this.horizontalPercent.value = horizontalPercent
            this.verticalPercent.value = verticalPercent
            if (horizontalPx.toInt() < 0) {
                this.horizontalPx.value = 10
            } else {
                this.horizontalPx.value = horizontalPx
            }
            if (verticalPx.toInt() < 0) {
                this.verticalPx.value = 10
            } else {
                this.verticalPx.value = verticalPx
            }
            return this as Self
        }


        fun setPercent(
            horizontalPercent: Number,
            verticalPercent: Number): Self {
            this.horizontalPercent.value = horizontalPercent
            this.verticalPercent.value = verticalPercent
            return this as Self
        }

        fun setCircle(circle: Boolean): Self {
            this.circle.value = circle
            return this as Self
        }

        fun setCorner(corner: Number): Self {
            this.corner.value = corner
            return this as Self
        }

        fun gone(): Self {
            this.visibility.value = GONE
            return this as Self
        }

        fun invisible(): Self {
            this.visibility.value = INVISIBLE
            return this as Self
        }

        fun setListener(listener: ClickListener): Self {
            this.listener.value = listener
            return this as Self
        }

        fun setRotation2(rotation: Number): Self {
            this.rotation.value = rotation
            return this as Self
        }

        fun setWidth(width: Double): Self {
            this.width.value = width
            return this as Self
        }

        fun visible(): Self {
            this.visibility.value = VISIBLE
            return this as Self
        }

        fun setOrder(order: Number): Self {
            this.order.value = order
            return this as Self
        }



    }



    /**
     * Starts as this class's own builder and is replaced by whichever builder is passed to attach.
     */
    var builder: Builder<*> = createBuilder()
        private set

    /**
     * Read at construction, so constructing a NoneView before AppGlobals.context is set throws a
     * NullPointerException.
     */
    val context: Context = AppGlobals.context!!

    /**
     * Must be assigned before the first attach finishes onInit, because attach and applyBindings
     * read it immediately afterwards.
     */
    lateinit var uiView: View





    var noId = false

    open fun createBuilder(): Builder<*> {
        return Builder<Nothing>()
    }

    /**
     * Returns an empty string when noId is set. Without a builder id it falls back to the hex
     * identity hash of this instance, which is unique only while the object lives.
     */
    fun resolveId(): String {
        if (noId) {
            return ""
        }
        if (builder.id == "") {
            return Integer.toHexString(System.identityHashCode(this))
        }
        return builder.id
    }

    val currentWidth: Number
        get() = width

    val currentHeight: Number
        get() = height

    val view: View
        get() = uiView

    /**
     * Hook for subclasses, called after rotation is bound and before visibility is applied.
     */
    open fun onBind(builder: Builder<*>) = Unit

    /**
     * Order matters: the colour is set first, then a resource or URL background may replace it,
     * and an empty colour, resource and URL together clear any background resource.
     */
    open fun applyBindings(builder: Builder<*>) {
            builder.color.runWhenAllReady(
                builder.resName,
                builder.url,
                builder.reverse,
                builder.verticalPercent,
                builder.horizontalPercent,
                builder.horizontalPx,
                builder.verticalPx,
            ) {
                val bld = builder
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a non-empty colour must be a valid colour string.
                if (bld.color.value.isEmpty()) {
                    uiView.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    uiView.setBackgroundColor(
                        Color.parseColor(builder.color.value)
                    )
                }
                background = null

                if (builder.url.value.isEmpty()) {
                    if (builder.resName.value.isEmpty()) {
                        if (builder.color.value.isEmpty()) {
                            uiView.setBackgroundResource(0)
                            background = null
                        }
                    } else {
                        val context = AppGlobals.context
                        if (context != null) {
                            // getIdentifier returns 0 when no drawable has that name, in which
                            // case no resource background is set.
                            val resId = context.resources.getIdentifier(
                                builder.resName.value,
                                "drawable",
                                context.packageName
                            )
                            if (resId != 0) {
                                uiView.setBackgroundResource(resId)
                                // The percentages are fractions of the bitmap size and the px
                                // values are the widths of the stretch strips.
                                val borXStretchRatio = builder.horizontalPercent.value.toFloat()
                                val borYStretchRatio = builder.verticalPercent.value.toFloat()
                                val borXStretchFixPx = builder.horizontalPx.value.toInt()
                                val borYStretchFixPx = builder.verticalPx.value.toInt()

                                // Opcionális nine-patch testreszabás: csak ha legalább az egyik > 0
                                val bitmap = if (borXStretchRatio > 0 || borYStretchRatio > 0) BitmapFactory.decodeResource(context.resources, resId) else null
                                if (bitmap != null) {

                                    // Only ratios strictly between 0 and 1 place a stretch. A
                                    // ratio of 1 or more leaves the start at 0, so that axis gets
                                    // no stretch, yet the bitmap is still decoded and wrapped.
                                    // Example: a 200 px wide bitmap with ratio 0.5 gives start
                                    // 100, and a fix width of 10 yields addXStretch(95, 10), a
                                    // strip centred on the midpoint.
                                    var borXStretchStartX: Number = 0
                                    if (borXStretchRatio > 0 && borXStretchRatio < 1) {
                                        borXStretchStartX = bitmap.width * borXStretchRatio
                                    }

                                    var borYStretchStartY: Number = 0
                                    if (borYStretchRatio > 0 && borYStretchRatio < 1) {
                                        borYStretchStartY = bitmap.height * borYStretchRatio
                                    }


                                    val builderNP = NinePatchBuilder(context.resources, bitmap!!)

                                    if (borXStretchStartX.toInt() > 0) {
                                        builderNP.addXStretch(borXStretchStartX.toInt() - (borXStretchFixPx/2), borXStretchFixPx)
                                    }

                                    if (borYStretchStartY.toInt() > 0) {
                                        builderNP.addYStretch(borYStretchStartY.toInt() - (borYStretchFixPx / 2), borYStretchFixPx)
                                    }
                                    // The serialized chunk and an empty padding Rect build the
                                    // NinePatchDrawable that replaces the plain resource
                                    // background set above.
                                    val chunk = builderNP.toByteArray()
                                    val padding = Rect()
                                    uiView.setBackgroundDrawable(NinePatchDrawable(
                                        context.resources, bitmap, chunk, padding, null
                                    ))
                                }
                            }
                            // Records whatever background the view now has, which may be the plain
                            // resource, the nine-patch, or an earlier background when resId was 0.
                            background = uiView.background
                        }
                    }
                } else {
                    val newUrl = builder.url.value
                    // The local resource id is passed to the image loader alongside the URL, and
                    // is 0 when no resName is set.
                    val localBitmap = if (builder.resName.value.isNotEmpty()) {
                        AppGlobals.context!!.resources.getIdentifier(
                            builder.resName.value,
                            "drawable",
                            AppGlobals.context!!.packageName
                        )
                    } else {
                        0
                    }
                    AppGlobals.imageLoader.loadImageWithPercent(newUrl, uiView, builder.reverse.value, localBitmap,builder.horizontalPercent.value,builder.verticalPercent.value)
                    background = null
                }

            }
            builder.corner.runWhenAllReady(
                builder.circle
            ) {
                val bld = builder
                val cornerDp = builder.corner.value
                // With circle enabled and both converted sizes positive, the radius is half the
                // shorter side. Width 100 and height 60 use 60 / 2 in pixels. Otherwise the corner
                // value is used.
                val cornerPx = dpToPx(cornerDp)
                val isCircle = bld.circle.value
                val widthValue = dpToPx(width)
                val heightValue = dpToPx(height)

                val radiusPx = when {
                    isCircle && widthValue > 0 && heightValue > 0 -> {
                        (minOf(widthValue, heightValue) / 2).toFloat()
                    }
                    else -> cornerPx.toFloat()
                }

                // A positive radius installs an outline provider that reads the view's current
                // size each time, so the rounding follows later layout changes. Zero removes
                // clipping.
                if (radiusPx > 0) {
                    uiView.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                        }
                    }
                    uiView.clipToOutline = true
                } else {
                    uiView.outlineProvider = null
                    uiView.clipToOutline = false
                }
            }


            // Apply order (z elevation)
            builder.order.runIfReady {
                val bld = builder
                uiView.z = bld.order.value.toFloat()
            }

            // Mirror horizontally when requested and the layout is right-to-left
            if (!supportsRtlFlip()) {
                // Skipped entirely when a subclass returns true from supportsRtlFlip. Otherwise
                // scaleX becomes -1 only when arReverse is set and the system reports a
                // right-to-left layout.
                builder.arReverse.runIfReady {
                    val bld = builder
                    uiView.scaleX = if (bld.arReverse.value && AppGlobals.systemInfoFetcher.isRTL()) -1f else 1f
                }
            }

            // Width/Height, listener, rotation, visibility
            builder.width.runIfReady {
                val bld = builder
                // Requires uiView to already have layout params, since their width and height are
                // written directly before requestLayout.
                if (bld.width.value.toDouble() > 0) {
                    uiView.layoutParams.width = dpToPx(bld.width.value)
                    uiView.requestLayout()
                }
            }
            builder.height.runIfReady {
                val bld = builder
                if (bld.height.value.toDouble() > 0) {
                    uiView.layoutParams.height = dpToPx(bld.height.value)
                    uiView.requestLayout()
                }
            }
            builder.listener.runIfReady {
                val bld = builder
                // The marker listener disables clicking, and any other listener receives this
                // NoneView, not the raw View.
                if (bld.listener.value is EmptyClickListener) {
                    uiView.isClickable = false
                } else {
                    uiView.setOnClickListener {
                        bld.listener.value.onClick(this)
                    }
                }
            }
            builder.rotation.runIfReady {
                val bld = builder
                uiView.rotation = bld.rotation.value.toFloat()
            }

            // Placed before the visibility block so that visibility is applied only after subclass
            // bindings have run.
            onBind(builder)

            builder.visibility.runIfReady {
                val bld = builder
                val v = bld.visibility.value
                if(v == Builder.VISIBLE){
                    uiView.visibility =View.VISIBLE
                } else if(v == Builder.INVISIBLE){
                    uiView.visibility =View.INVISIBLE
                }else if(v ==  Builder.GONE){
                    uiView.visibility =View.GONE
                }

            }
        }



    /**
     * Sets the builder and its noneSelf link before applyBindings so the bound blocks see the new
     * builder. A blank id leaves the view's existing id untouched, while a non-blank id becomes
     * its hashCode.
     */
    fun attach(builder: Builder<*>) {
        if (!initialized) {
            onInit()
            initialized = true
        }
        this.builder = builder
        builder.noneSelf = this
        if (builder.id != "") {
            uiView.id = builder.id.hashCode()
        }
        applyBindings(builder)

    }

    /**
     * Subclasses return true to stop the base class from mirroring through scaleX.
     */
    open fun supportsRtlFlip(): Boolean {
        return false
    }

    /**
     * Its onClick does nothing; it serves as the type check in applyBindings.
     */
    class EmptyClickListener : ClickListener {
        override fun onClick(none: NoneView) {

        }
    }
}
