/*
 * Extension helpers for Android views: visibility switching, margin and size changes, dp/sp
 * conversion, screen hit tests, animation or image loading in LudoSVGAView, and slide or fade
 * animations whose animators are cached in view tags. expand() enlarges a child's touch area: it
 * installs one TouchRectDelegate on the parent and, once layout is ready, stores the enlarged
 * rectangle in that delegate's hitRects map. The delegate then sends touches inside a stored
 * rectangle to the matching child. Indicator binding keeps one page listener per pager in a tag,
 * so calling it again replaces the listener.
 */
package com.norrira.ludochat.ext_fun

import app.util2.LocaleUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import app.svga.player.SvgaParams
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.view.RoomMemberLevelView

import java.lang.ref.WeakReference

import net.lucode.hackware.magicindicator.MagicIndicator


import tracking.RoyalLevelResources

import com.norrira.ludochat.R

import app.game.ServiceRegistry

/**
 * Checks a point in screen coordinates against the view's on-screen box, using the measured size
 * and counting the edges as inside; a view at (100, 200) measured 50x30 accepts x 100..150 and y
 * 200..230.
 */
fun View.isPointInsideView(x: Int, y: Int): Boolean {
    val location = IntArray(2)
    //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
    getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]

    return ((y >= viewY && y <= (viewY + measuredHeight)) &&
            (x >= viewX && x <= (viewX + measuredWidth)))
}

fun LudoSVGAView.setResourceImageSvga(@DrawableRes resId: Int) {
    resetSvga()
    setImageResource(resId)
}

fun View.setGone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
        // Changes to a LudoSVGAView's resume-on-attach flag happen only when the visibility really
        // changes, since the outer check skips repeated calls.
        if (this is LudoSVGAView) {
            setResumeOnAttach(false)
        }
    }
}

fun View.setInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
        if (this is LudoSVGAView) {
            setResumeOnAttach(false)
        }
    }
}

fun View.setVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
        if (this is LudoSVGAView) {
            setResumeOnAttach(true)
        }
    }
}

/**
 * 执行真正加载逻辑
 */
fun LudoSVGAView.loadUrlOrSvga(
    url: String,
    isFullPath: Boolean,
    callback: SvgaParams? = null,
    isRtlMirror: Boolean = false
) {
    var finalUrl = url
    if (isRtlMirror) {
        // Only the Arabic locale flips the view horizontally; any other locale resets scaleX to 1,
        // undoing an earlier flip.
        scaleX = if (LocaleUtils.isArabic()) -1f else 1f
    }
    if (!isFullPath) {
        finalUrl = finalUrl.resolveUrl()
    }
    val file = finalUrl
    //注意判断逻辑,判断的是文件后缀
    if (file.isNotEmpty() && file.contains("svga", true)) {
        resetSvga()
        if (callback.isNull) {
            play(file)
        } else {
            play(file, callback!!)
        }
    } else {
        showImage(file)
    }
}

fun LudoSVGAView.loadSvgaOrImage(url: String, isFullPath: Boolean, callback: SvgaParams? = null) {
    var finalUrl = url
    if (!isFullPath) {
        finalUrl = finalUrl.resolveUrl()
    }
    val file = finalUrl
    //注意判断逻辑,判断的是文件后缀
    if (file.isNotEmpty() && file.contains("svga", true)) {
        resetSvga()
        // A view that is not attached only stores its options and source here, and playback is
        // left to the view itself.
        if (isAttachedToWindow) {
            play(file, callback)
        } else {
            setSVGAPlayOption(callback)
            setSource(file)
        }
    } else {
        showImage(file)
    }
}

fun View.setLayoutHeight(measure: Int) {
    // layoutParams is read without a null check, so calling this before the view has layout params
    // throws a NullPointerException.
    layoutParams.height = measure
    requestLayout()
}

fun View.setLayoutWidth(measure: Int) {
    layoutParams.width = measure
    requestLayout()
}

fun View.setLayoutSize(width: Int, height: Int) {
    layoutParams.width = width
    layoutParams.height = height
    requestLayout()
}

fun HeadView.setHeadImage(head: String?, @DrawableRes defRes: Int) {
    // A null or empty head URL falls back to the drawable resource alone.
    if (head.isNullOrEmpty()) {
        setHead(defRes)
    } else {
        setHead(head, defRes)
    }
}

fun View.setMarginStart2(start: Int) {
    val mlp = layoutParams
    if (mlp is ViewGroup.MarginLayoutParams) {
        mlp.marginStart = start
        // Assigning the params back makes the view request a new layout, which a direct field
        // change alone would not do; views whose params have no margins are left unchanged.
        layoutParams = mlp
    }
}

fun View.setMarginBottom(bottom: Int) {
    val mlp = layoutParams
    if (mlp is ViewGroup.MarginLayoutParams) {
        // The other three margins are copied from the current params so that only the bottom one
        // changes.
        mlp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, bottom)
        requestLayout()
    }
}

fun View.setMarginTop(top: Int) {
    val mlp = layoutParams
    if (mlp is ViewGroup.MarginLayoutParams) {
        mlp.setMargins(mlp.leftMargin, top, mlp.rightMargin, mlp.bottomMargin)
        requestLayout()
    }
}

fun View.setMarginEnd2(end: Int) {
    val mlp = layoutParams
    if (mlp is ViewGroup.MarginLayoutParams) {
        mlp.marginEnd = end
        layoutParams = mlp
    }
}

fun dp2pxF(dp: Float): Float {
    val metrics = getAppContext().resources.displayMetrics
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp, metrics
    )
    return px
}

/**
 * The argument is converted as scaled pixels, which also follow the user's font scale setting.
 */
fun sp2pxF(dp: Float): Float {
    val metrics = getAppContext().resources.displayMetrics
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        dp, metrics
    )
    return px
}

fun dp2px(dp: Int): Int {
    val metrics = getAppContext().resources.displayMetrics
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), metrics
    )
    // toInt() truncates toward zero: at density 1.5, 3 dp gives 4.5 px and returns 4.
    return px.toInt()
}

fun View.isRawTouchInView(touchEvent: MotionEvent): Boolean {
    return isRawPointInView(touchEvent.rawX, touchEvent.rawY)
}

/**
 * Unlike isPointInsideView, this uses the laid-out width and height and takes float raw
 * coordinates such as MotionEvent.rawX/rawY.
 */
fun View.isRawPointInView(x: Float, y: Float): Boolean {
    val location = IntArray(2)

    getLocationOnScreen(location)

    val viewX = location[0]

    val viewY = location[1]

    return (x >= viewX && x <= viewX + width) &&
            (y >= viewY && y <= viewY + height)
}

@SuppressLint("RestrictedApi")
fun View.expand(dx: Int, dy: Int) {
    // A view without a ViewGroup parent has no place to hold a delegate, so nothing happens.
    val parentView = parent as? ViewGroup ?: return
    if (parentView.touchDelegate == null) {
        // The delegate is created only once per parent, so every child expanded in the same parent
        // shares its hitRects map.
        parentView.touchDelegate = TouchRectDelegate(null, this)
    }

    // 父布局或自身不可见时，等下一次布局完成后再计算触摸区域
    when {
        parentView.isGone -> {
            parentView.onNextGlobalLayout {
                putTouchDelegateRect(parentView, this, dx, dy)
            }
        }
        isGone -> {
            onNextGlobalLayout {
                putTouchDelegateRect(parentView, this, dx, dy)
            }
        }
        else -> post {
            putTouchDelegateRect(parentView, this, dx, dy)
        }
    }
}

/**
 * Computes the child's bounds in the parent's coordinates and grows each side; a 40x40 child at
 * (10, 10) with deltas of 8 gives the rectangle (2, 2, 58, 58). If the parent's delegate is of
 * another type, the rectangle is dropped.
 */
private fun putTouchDelegateRect(parentView: ViewGroup, expandView: View, deltaX: Int, deltaY: Int) {
    val delegateArea = Rect().also { rect ->
        expandView.getDrawingRect(rect)
        parentView.offsetDescendantRectToMyCoords(expandView, rect)
        rect.inset(-deltaX, -deltaY)
    }
    val touchDelegate = parentView.touchDelegate
    if (touchDelegate is TouchRectDelegate) {
        touchDelegate.hitRects.put(ViewWeakReference(expandView), delegateArea)
    }
}

fun View.slideVisibility(
    isVisible: Boolean,
    animate: Boolean = true,
    callback: (() -> Unit)? = null
) {
    if (animate) {
        // The slide distance is the view's bottom edge, so the view starts fully above its
        // parent's top; before measurement the height is 0 and 500 px is used instead.
        val distance = (if (height > 0) {
            top + height
        } else {
            500
        }).toFloat()
        // Animators are cached in view tags only when the height was known, so an animator built
        // with the 500 px fallback is built again on the next call.
        val animShow = getTag(R.id.slide_in_animator) as? Animator ?: run {
            AnimatorSet().apply {
                val animator1 = ObjectAnimator.ofFloat(this@slideVisibility, "translationY", -distance, 0f)
                val animator2 = ObjectAnimator.ofFloat(this@slideVisibility, "alpha", 0.5f, 1f)


                play(animator1).with(animator2)
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // The view is made visible on start so it can be seen sliding in; the end
                        // callback sets it again in case start ran while the view was gone.
                        setVisible()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setVisible()
                    }
                })
            }.also {
                if (height > 0) {
                    setTag(R.id.slide_in_animator, it)
                }
            }
        }

        val animHide = getTag(R.id.slide_out_animator) as? Animator ?: run {
            AnimatorSet().apply {
                val animator1 = ObjectAnimator.ofFloat(this@slideVisibility, "translationY", 0f, -distance)
                val animator2 = ObjectAnimator.ofFloat(this@slideVisibility, "alpha", 1f, 0.5f)
                play(animator1).with(animator2)

                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setGone()
                        // A cached hide animator keeps the callback it was built with, so a
                        // callback passed on a later call does not replace it.
                        callback?.invoke()
                    }
                })
            }.also {
                if (height > 0) {
                    setTag(R.id.slide_out_animator, it)
                }
            }
        }

        (if (isVisible) animShow else animHide)?.start()
    } else {
        // Without animation the view is switched at once, and the callback is not called.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

fun View.fadeVisibility(isVisible: Boolean, animate: Boolean) {
    if (!animate) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
        return
    }

    // Fade animators are cached on the first call regardless of size, because scale and alpha do
    // not depend on measurement.
    val animShow = getTag(R.id.fade_in_animator) as? Animator ?: run {
        AnimatorSet().apply {
            val alpha = ObjectAnimator.ofFloat(this@fadeVisibility, "alpha", 0f, 1f)
            val sx = ObjectAnimator.ofFloat(this@fadeVisibility, "scaleX", 0.5f, 1f)
            val sy = ObjectAnimator.ofFloat(this@fadeVisibility, "scaleY", 0.5f, 1f)
            play(alpha).with(sx).with(sy)
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    setVisible()
                }
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    setVisible()
                }
            })
        }.also {
            setTag(R.id.fade_in_animator, it)
        }
    }

    val animHide = getTag(R.id.fade_out_animator) as? Animator ?: run {
        AnimatorSet().apply {
            val alpha = ObjectAnimator.ofFloat(this@fadeVisibility, "alpha", 1f, 0f)
            val sx = ObjectAnimator.ofFloat(this@fadeVisibility, "scaleX", 1f, 0.5f)
            val sy = ObjectAnimator.ofFloat(this@fadeVisibility, "scaleY", 1f, 0.5f)
            play(alpha).with(sx).with(sy)
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    setGone()
                }
            })
        }.also {
            setTag(R.id.fade_out_animator, it)
        }
    }

    (if (isVisible) animShow else animHide)?.start()
}

/**
 * 跳转页面
 * @param clazz 需要跳转的界面
 * @param bundle 跳转界面需要传递的数据,默认为null
 */
fun <T> openPage(clazz: Class<T>, bundle: Bundle? = null) {
    // Page launching is handed to the preferences object of the ServiceRegistry singleton.
    ServiceRegistry.getInstance().preferences.startPage(clazz, bundle)
}

/**
 * 先绘制描边再绘制文字
 */
fun Canvas.drawOutlinedText(
    txt: String,
    drawRect: Rect,
    textPaint: TextPaint,
    strokeWidth: Float,
    fillColor: Int,
    strokeColor: Int
) {
    //重新计算文字的位置
    val fontMetrics = textPaint.fontMetrics
    val textTop = fontMetrics.top
    val textBottom = fontMetrics.bottom
    // Centres the glyph box vertically: top is negative, so with top -40, bottom 10 and centerY
    // 100 the baseline is 100 + 20 - 5 = 115. The x passed to drawText is the rect centre, so the
    // paint's text alignment decides the horizontal placement.
    val baselineY = drawRect.centerY() - (textTop / 2) - (textBottom / 2)

    //先绘制描边
    textPaint.apply {
        // The stroke pass comes first so that the fill drawn afterwards covers the inner half of
        // the stroke, leaving an outline around the letters.
        color = strokeColor
        this.strokeWidth = strokeWidth
        style = Paint.Style.STROKE
    }
    //文本可能过长显示不全,使用 TextUtils.ellipsize 处理一下
    var str = TextUtils.ellipsize(txt, textPaint, drawRect.width().toFloat(), TextUtils.TruncateAt.END).toString()
    drawText(str, drawRect.centerX().toFloat(), baselineY, textPaint)

    //再绘制文字
    textPaint.apply {
        style = Paint.Style.FILL
        this.strokeWidth = 0f
        color = fillColor
    }
    // The text is shortened again with the fill settings so each pass uses the paint state it
    // draws with. The caller's paint is left in FILL style, with stroke width 0 and the fill
    // colour.
    str = TextUtils.ellipsize(txt, textPaint, drawRect.width().toFloat(), TextUtils.TruncateAt.END).toString()
    drawText(str, drawRect.centerX().toFloat(), baselineY, textPaint)
}

fun RoomMemberLevelView.bindMemberLevel(
    level: Int,
    identity: Int,
    memberNameSizeProvider: RoomMemberLevelView.MemberNameSizeProvider
) {
    // Member identity is checked first, so it wins over the host check; any other identity hides
    // the view.
    when {
        RoomIdentity.isMember(identity) -> {
            setVisible()
            setMemberLevel(level, sizeProvider = memberNameSizeProvider)
        }
        // 1 为房主身份
        identity == 1 -> {
            setVisible()
            setHostMember(sizeProvider = memberNameSizeProvider)
        }
        else -> setGone()
    }
}

fun LudoSVGAView.playSvgaEffect(suffix: Int, giftId: Int, userId: Long) {
    // Only a positive suffix can select a royal level resource; zero or a negative value hides the
    // view.
    if (suffix !in 1..Int.MAX_VALUE) {
        setGone()
    } else if (giftId == 0 || userId == AccountManager.selfUid) {
        play(RoyalLevelResources.getRoyalSmallSvgaPath(suffix))
        setVisible()
    } else {
        setGone()
    }

}

/**
 * The callback kept in the pager's tag is unregistered before the new one is added, so repeated
 * binding never stacks callbacks on one pager.
 */
fun MagicIndicator.bindIndicatorToViewPager2(viewPager2: ViewPager2) {
    (viewPager2.getTag(R.id.room_view_pager_listener) as? ViewPager2.OnPageChangeCallback)?.let {
        // remove it
        viewPager2.unregisterOnPageChangeCallback(it)
    }

    // add a new one
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindIndicatorToViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindIndicatorToViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindIndicatorToViewPager2.onPageSelected(position)
        }
    }

    viewPager2.registerOnPageChangeCallback(callback)

    // save the listener in the tag
    viewPager2.setTag(R.id.room_view_pager_listener, callback)
}

/**
 * Same tag-based replacement as the ViewPager2 version, but for the older listener interface.
 */
fun MagicIndicator.bindIndicatorToViewPager(viewPager: ViewPager) {
    (viewPager.getTag(R.id.room_view_pager_listener) as? ViewPager.OnPageChangeListener)?.let {
        // remove it
        viewPager.removeOnPageChangeListener(it)
    }

    // add a new one
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindIndicatorToViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindIndicatorToViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindIndicatorToViewPager.onPageSelected(position)
        }
    }

    viewPager.addOnPageChangeListener(listener)

    // save the listener in the tag
    viewPager.setTag(R.id.room_view_pager_listener, listener)
}

// 注册一次性全局布局监听器，布局完成后执行回调
fun View.onNextGlobalLayout(action: (View) -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() { // 判断 View 是否可见（避免不可见时触发）
            // While the view is not VISIBLE the listener stays registered and waits; it runs once,
            // on the first layout pass in which the view is visible.
            if (this@onNextGlobalLayout.visibility == View.VISIBLE) { // 执行回调
                action(this@onNextGlobalLayout)

                // 移除监听器（确保只执行一次）
                this@onNextGlobalLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
    this.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

/**
 * Sends a touch to whichever stored child rectangle contains it, with coordinates in the owning
 * parent's space; the rectangle given to the superclass is not used, because onTouchEvent is
 * overridden.
 */
class TouchRectDelegate(
    rect: Rect? = null,
    delegateView: View
) : TouchDelegate(rect, delegateView) {
    private var targetView: View? = null

    /**
     * Maps each expanded child, held weakly, to its enlarged hit rectangle in the parent's
     * coordinates.
     */
    val hitRects = mutableMapOf<WeakReference<View>, Rect>()

    /**
     * Returns the first rectangle that contains the point, in the map's iteration order; a child
     * that has been garbage-collected gives null.
     */
    private fun findViewAt(x: Int, y: Int): View? {
        for ((key, value) in hitRects) {
            if (value.contains(x, y)) {
                return key.get()
            }
        }
        return null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.actionMasked) {
            // The target is chosen only on ACTION_DOWN, so the rest of the gesture goes to the
            // same child even after it leaves the rectangle.
            MotionEvent.ACTION_DOWN -> targetView = findViewAt(x, y)
            MotionEvent.ACTION_CANCEL -> targetView = null
        }
        return targetView?.let {
            // The event is moved to the child's centre so that the child's own bounds check
            // accepts the touch.
            event.setLocation(
                it.width / 2f,
                it.height / 2f
            )
            it.dispatchTouchEvent(event)
        } ?: false
    }
}

/** The width and height sent with a room picture whose uploader gave no aspect: 0, size unknown. */
fun defaultImageSize(): Int = 0
