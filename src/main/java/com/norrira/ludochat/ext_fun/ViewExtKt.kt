/*
 * Extension helpers that change view visibility, layout params and padding, hit-test screen
 * points, animate showing and hiding, play SVGA or image resources and bind pager indicators.
 * Visibility changes go through setVisibilityWithResume, which also tells the affected
 * LudoSVGAViews whether to resume when reattached. The animators are cached in view tags and
 * finish by calling showView or hideView. expandTouchArea installs an ExpandTouchDelegate on the
 * parent and, once layout has run, registers the enlarged rect keyed by a ViewWeakReference. SVGA
 * helpers call resetSvga before loading a new resource.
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
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.ViewGroupUtils
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import app.event3.PageState
import app.event3.PlayOptions
import app.game.ServiceRegistry

import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.view.RoomMemberLevelView

import net.lucode.hackware.magicindicator.MagicIndicator

import tracking.RoyalLevelResources

/**
 * showView passes resumeOnAttach true, while hideView and makeInvisible pass false, so an SVGA
 * view is told whether to restart once reattached.
 */
fun View.showView() {
    setVisibilityWithResume(View.VISIBLE, true)
}

fun View.hideView() {
    setVisibilityWithResume(View.GONE, false)
}

fun View.makeInvisible() {
    setVisibilityWithResume(View.INVISIBLE, false)
}

/**
 * layoutParams must already be set, either because the view is in a parent or was given params;
 * otherwise the property access throws. requestLayout applies the change.
 */
fun View.setWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}

fun View.setHeight(height: Int) {
    layoutParams.height = height
    requestLayout()
}

fun View.setSize(width: Int, height: Int) {
    layoutParams.width = width
    layoutParams.height = height
    requestLayout()
}

/**
 * Only MarginLayoutParams are changed, and any other params type is silently left alone.
 * Reassigning layoutParams triggers the relayout.
 */
fun View.setStartMargin(s: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.marginStart = s
        layoutParams = lp
    }
}

/**
 * All four sides are replaced, so an omitted side becomes 0 rather than keeping its old value.
 * Left and right are absolute, not start and end.
 */
fun View.setMargins2(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

/**
 * The parent gets one ExpandTouchDelegate, created by the first call and shared by later children.
 * If the parent already holds another kind of delegate, no rect is recorded. The rect can only be
 * read after layout, so a GONE parent or GONE view waits through whenLaidOut until it is visible,
 * and a visible one defers through post. Example: a child at (100,200)-(140,240) in the parent,
 * with dx 10 and dy 5, registers (90,195)-(150,245).
 */
@SuppressLint("RestrictedApi")
fun View.expandTouchArea(dx: Int, dy: Int) {
    val v: View = this
    val viewParent = v.getParent() as? ViewGroup ?: return
    if (viewParent.touchDelegate == null) {
        viewParent.touchDelegate = ExpandTouchDelegate(delegateView = v)
    }
    if (viewParent.visibility == View.GONE) {
        viewParent.whenLaidOut {
            addTouchRectWhenGroupVisible(viewParent, v, dx, dy, it)
        }
    } else if (v.visibility == View.GONE) {
        v.whenLaidOut {
            addTouchRectWhenViewVisible(viewParent, v, dx, dy, it)
        }
    } else {
        v.post { addTouchRectNow(viewParent, v, dx, dy) }
    }
}

private fun addTouchRectWhenViewVisible(
    parent: ViewGroup,
    target: View,
    dx: Int,
    dy: Int,
    v: View
) {
    addTouchRect(parent, target, dx, dy)
}

/**
 * getDescendantRect converts the target's bounds into the parent's coordinates, which are the
 * coordinates the delegate receives. The negative inset grows the rect on every side.
 * ViewWeakReference compares by referent, so a repeat call for the same view replaces its rect
 * instead of adding another.
 */
private fun addTouchRect(parent: ViewGroup, target: View, dx: Int, dy: Int) {
    val desRect = Rect()
    ViewGroupUtils.getDescendantRect(parent, target, desRect)
    desRect.inset(-dx, -dy)
    val touchDelegate = parent.touchDelegate
    if (touchDelegate is ExpandTouchDelegate) {
        touchDelegate.rectMap[ViewWeakReference(target)] = desRect
    }
}

private fun addTouchRectWhenGroupVisible(
    parent: ViewGroup,
    target: View,
    dx: Int,
    dy: Int,
    v: View
) {
    addTouchRect(parent, target, dx, dy)
}

private fun addTouchRectNow(parent: ViewGroup, target: View, dx: Int, dy: Int) {
    addTouchRect(parent, target, dx, dy)
}

/**
 * The Int version truncates toward zero: at density 2.75, 3 dp is 8.25 px and returns 8. All three
 * conversions use the display metrics from getContext4().
 */
fun Int.dpToPx(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), getContext4().resources.displayMetrics).toInt()
}

fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, getContext4().resources.displayMetrics)
}

/**
 * SP also scales by the user's font-size setting, so the result can exceed the dp result for the
 * same number.
 */
fun Float.spToPx(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, getContext4().resources.displayMetrics)
}

/**
 * Keeps the other three margins, and only MarginLayoutParams are touched.
 */
fun View.setTopMargin(top: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.setMargins(lp.leftMargin, top, lp.rightMargin, lp.bottomMargin)
        requestLayout()
    }
}

fun View.setEndMargin(e: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.marginEnd = e
        layoutParams = lp
    }
}

fun View.setBottomMargin(b: Int) {
    val lp = layoutParams
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, b)
        requestLayout()
    }
}

/**
 * setPaddingRelative keeps the current start and end padding, so these follow layout direction
 * rather than left and right.
 */
fun View.setPaddingTop(top: Int) {
    setPaddingRelative(paddingStart, top, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(end: Int) {
    setPaddingRelative(paddingStart, paddingTop, end, paddingBottom)
}

// 扩展方法：检测触点是否在View的屏幕范围内
fun View.isTouchInside(touchEvent: MotionEvent): Boolean {
    // 获取触点的原始屏幕坐标
    val x = touchEvent.rawX
    val y = touchEvent.rawY

    // 获取View在屏幕上的位置
    val location = IntArray(2)
    getLocationOnScreen(location)

    // 计算View在屏幕上的边界
    val viewLeft = location[0]
    val viewTop = location[1]
    // Edges are inclusive on all sides, so with left 100 and width 50 a rawX of 150 still counts
    // as inside.
    val viewRight = viewLeft + width
    val viewBottom = viewTop + height

    // 检查触点是否在View的屏幕坐标范围内
    return x >= viewLeft && x <= viewRight && y >= viewTop && y <= viewBottom
}

// 模式1：淡入淡出动画
fun View.animateFade(show: Boolean, anim: Boolean = true) {
    // Without animation the visibility is set directly, so setVisibilityWithResume is skipped and
    // no SVGA resume flag changes.
    if (!anim) {
        visibility = if (show) View.VISIBLE else View.GONE
        return
    }

    // 从Tag中获取或创建显示动画
    val showAnimator = getTag(R.id.animator_show_tag) as? Animator ?: AnimatorSet().apply {
        // Built once per view and then reused from the tag. Each show restarts from alpha 0 and
        // half scale.
        val alpha = ObjectAnimator.ofFloat(this@animateFade, "alpha", 0f, 1f)
        val scaleX = ObjectAnimator.ofFloat(this@animateFade, "scaleX", 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this@animateFade, "scaleY", 0.5f, 1f)
        play(alpha).with(scaleX).with(scaleY)
        duration = 200
        interpolator = AccelerateDecelerateInterpolator()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                showView()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Making the view visible at the start lets the fade-in be seen. The call at the
                // end has no effect on a view that is already visible.
                showView()
            }
        })

        // 将动画存储到Tag中
        setTag(R.id.animator_show_tag, this)
    }

    // 从Tag中获取或创建隐藏动画
    val hideAnimator = getTag(R.id.animator_hide_tag) as? Animator ?: AnimatorSet().apply {
        val alpha = ObjectAnimator.ofFloat(this@animateFade, "alpha", 1f, 0f)
        val scaleX = ObjectAnimator.ofFloat(this@animateFade, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(this@animateFade, "scaleY", 1f, 0.5f)
        play(alpha).with(scaleX).with(scaleY)
        duration = 200
        interpolator = AccelerateDecelerateInterpolator()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // After fading out the view is GONE with alpha 0 and scale 0.5, and the show
                // animator overwrites these values when it starts.
                hideView()
            }
        })

        // 将动画存储到Tag中
        setTag(R.id.animator_hide_tag, this)
    }

    (if (show) showAnimator else hideAnimator).start()
}

// 滑动动画：从顶部滑入/滑出
fun View.animateSlide(show: Boolean, anim: Boolean = true, onEnd: (() -> Unit)? = null) {
    if (!anim) {
        visibility = if (show) View.VISIBLE else View.GONE
        return
    }

    // 滑动距离：视图底部位置，尚未测量时默认500
    val translationDistance = if (this.height > 0) {
        // The distance reaches the view's bottom edge from the parent's top, so the view slides
        // fully above it. Top 40 and height 200 give 240, so the view starts at translationY -240.
        this.top + this.height.toFloat()
    } else {
        500f
    }

    val showAnimator = getTag(R.id.animator_show_tag_slide) as? Animator ?: AnimatorSet().apply {
        val translate = ObjectAnimator.ofFloat(
            this@animateSlide,
            "translationY",
            -translationDistance,
            0f
        )
        val alpha = ObjectAnimator.ofFloat(
            this@animateSlide,
            "alpha",
            0.5f,
            1f
        )
        play(translate).with(alpha)
        duration = 200
        interpolator = AccelerateDecelerateInterpolator()

        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                showView()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                showView()
            }
        })

        // Caching only when measured means an animator built with the 500 fallback is rebuilt on
        // the next call, once a real height exists.
        if (this@animateSlide.height > 0) {
            setTag(R.id.animator_show_tag_slide, this)
        }
    }

    val hideAnimator = getTag(R.id.animator_hide_tag_slide) as? Animator ?: AnimatorSet().apply {
        val translate = ObjectAnimator.ofFloat(
            this@animateSlide,
            "translationY",
            0f,
            -translationDistance
        )
        val alpha = ObjectAnimator.ofFloat(
            this@animateSlide,
            "alpha",
            1f,
            0.5f
        )
        play(translate).with(alpha)
        duration = 200
        interpolator = AccelerateDecelerateInterpolator()

        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                hideView()
                // Runs after hideView, so the view is already GONE. The show direction has no
                // callback.
                onEnd?.invoke()  // 动画结束回调
            }
        })

        if (this@animateSlide.height > 0) {
            setTag(R.id.animator_hide_tag_slide, this)
        }
    }

    (if (show) showAnimator else hideAnimator).start()
}

// 包装一个统一的平滑显隐入口
fun View.setVisibilityAnimated(
    show: Boolean,
    anim: Boolean = true,
    animType: Int = 1
) {
    if (!anim) {
        visibility = if (show) View.VISIBLE else View.GONE
        return
    }

    // Type 2 slides with no end callback, while 1 and any other value fade.
    when (animType) {
        1 -> animateFade(show, true)
        2 -> animateSlide(show, true)
        else -> animateFade(show, true)
    }
}

/**
 * Non-Group views act only on a real change, so repeating showView on a visible view leaves the
 * SVGA resume flag as it was. A Group always assigns its visibility.
 */
private fun View.setVisibilityWithResume(targetVisibility: Int, resumeOnAttach: Boolean) {
    if (this is Group) {
        val parentView = parent as? ConstraintLayout
        // The SVGA children are collected before the assignment below, so the filter still sees
        // which ones will change, and only those get the resume flag. A Group not inside a
        // ConstraintLayout just sets its own visibility.
        val svgas = if (parentView == null) null else referencedIds
            .toList()
            .mapNotNull { parentView.findViewById<View>(it) }
            .filterIsInstance<LudoSVGAView>()
            .filter { it.visibility != targetVisibility }

        // 组visibility变动会同步给所有子view
        visibility = targetVisibility
        svgas?.forEach {
            it.setResumeOnAttach(resumeOnAttach)
        }
    } else if (visibility != targetVisibility) {
        visibility = targetVisibility
        if (this is LudoSVGAView) {
            this.setResumeOnAttach(resumeOnAttach)
        }
    }
}

/**
 * The listener stays registered across layout passes until one finds this view VISIBLE; then
 * action runs once and the listener removes itself. A view that never becomes visible keeps the
 * listener attached.
 */
fun View.whenLaidOut(action: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (visibility == View.VISIBLE) {
                action(this@whenLaidOut)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

fun View.containsRawPoint(rawX: Float, rawY: Float): Boolean {
    val intArray = IntArray(2)
    getLocationOnScreen(intArray)
    val leftInScreen = intArray[0]
    // Same inclusive test as isTouchInside, but it returns early when the x range fails.
    if (rawX < leftInScreen || rawX > leftInScreen + width) return false
    val topInScreen = intArray[1]
    return rawY >= topInScreen && rawY <= topInScreen + height
}

fun View.containsScreenPoint(x: Int, y: Int): Boolean {
    val array = IntArray(2)
    getLocationOnScreen(array)
    val viewLeft = array[0]
    val viewTop = array[1]
    // Uses the measured size, which can differ from the laid-out width and height used by the
    // other hit tests. Both integer ranges include their end.
    val viewRight = viewLeft + measuredWidth
    val viewBottom = viewTop + measuredHeight
    return y in viewTop..viewBottom && x in viewLeft..viewRight
}

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Only the reported intrinsic size is scaled, and drawing goes to the original within whatever
 * bounds the host sets. A 40×20 drawable at scale 0.5 reports 20×10 and is drawn into that box.
 * Both setBounds overloads forward, so the original always draws in the same bounds.
 */
fun Drawable.scaleDrawable(context: Context, scale: Float): Drawable {
    val originDrawable = this
    return object : Drawable() {
        override fun draw(canvas: Canvas) {
            originDrawable.draw(canvas)
        }

        override fun getIntrinsicWidth(): Int {
            return (originDrawable.intrinsicWidth * scale).toInt()
        }

        override fun getIntrinsicHeight(): Int {
            return (originDrawable.intrinsicHeight * scale).toInt()
        }

        override fun setAlpha(alpha: Int) {
            originDrawable.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            originDrawable.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int {
            return originDrawable.opacity
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            originDrawable.setBounds(left, top, right, bottom)
        }

        override fun setBounds(bounds: Rect) {
            super.setBounds(bounds)
            originDrawable.bounds = bounds
        }
    }
}

fun RoomMemberLevelView.bindMemberLevel(
    level: Int,
    position: Int,
    userRoomLevelDisplayType: Int,
    memberNameSizeProvider: RoomMemberLevelView.MemberNameSizeProvider
) {
    // isMember is checked first, so position 1 reaches the host branch only when isMember is false
    // for it. The level number is shown only when userRoomLevelDisplayType is 1.
    when {
        RoomIdentity.isMember(position) -> {
            showView();
            setMemberLevel(level, isShowLevel = userRoomLevelDisplayType == 1, sizeProvider = memberNameSizeProvider)
        }
        1 == position -> {
            showView();
            setHostMember(sizeProvider = memberNameSizeProvider)
        }
        else -> hideView()
    }
}

// 兼容图片和SVGA：未挂载到窗口时只记录资源和播放参数
fun LudoSVGAView.playSvgaOrDefer(url: String, isLocal: Boolean, playOption: PlayOptions? = null) {
    // Local paths are used as given, and remote ones go through resolveUrl. Any resource
    // containing "svga" in any letter case counts as SVGA, and everything else is shown as an
    // image. When the view is detached, the options and source are only stored and nothing is
    // played here; when attached, it plays at once.
    val resUrl = if (isLocal) url else url.resolveUrl()
    if (resUrl.isNotEmpty() && resUrl.contains("svga", true)) {
        resetSvga() // 停止播放并清空当前资源
        if (!isAttachedToWindow) {
            setSVGAPlayOption(playOption)
            setSource(resUrl)
        } else {
            play(resUrl, playOption)
        }
    } else showImage("$resUrl")
}

// 立即播放svga，非svga资源按图片显示
fun LudoSVGAView.playSvga(
    url: String,
    isLocal: Boolean,
    sVGAPlayOption: PlayOptions? = null,
    isFitRtl: Boolean = false
) {
    // Only touches scaleX when isFitRtl is set: -1 mirrors horizontally when LocaleUtils.isArabic() is
    // true, otherwise it resets to 1.
    if (isFitRtl) {
        scaleX = if (LocaleUtils.isArabic()) -1f else 1f
    }
    val resUrl = if (isLocal) url else url.resolveUrl()
    if (resUrl.isNotEmpty() && resUrl.contains("svga", true)) {
        resetSvga() // 停止播放并清空当前资源
        if (isNull(sVGAPlayOption))
            play(resUrl)
        else
            play(resUrl,  sVGAPlayOption)
    } else showImage("$resUrl")
}

fun AutoPageSVGAView.playAutoPageSvga(
    url: String,
    isLocal: Boolean,
    playPageAwareMode: AutoPageSVGAView.PageAwareMode,
    sVGAPlayOption: PageState? = null,
    isFitRtl: Boolean = false
) {
    // A PageState that is passed in is modified in place, so the caller's object keeps the new
    // pageMode. A null argument gets a fresh PageState.
    val useOption = sVGAPlayOption ?: PageState()
    useOption.pageMode = playPageAwareMode
    playSvga(url, isLocal, useOption, isFitRtl)
}

fun LudoSVGAView.showImageResource(@DrawableRes drawableRes: Int) {
    // Clearing first stops any running SVGA and drops its source before the static image is set.
    resetSvga()
    setImageResource(drawableRes)
}

fun HeadView.setHeadUrl(url: String?, placeHolder:Int) {
    // A null or empty url shows only the placeholder; otherwise the resolved url is loaded
    // together with the placeholder.
    if (url.isNullOrEmpty()) {
        this.setHead(placeHolder)
    } else {
        this.setHead(url.resolveUrl(), placeHolder, false)
    }
}

/**
 * The listener is kept in the pager's tag so a rebind removes the old one first instead of
 * stacking them. Because the tag belongs to the pager, binding a second indicator to the same
 * pager removes the first indicator's listener.
 */
fun MagicIndicator.bindViewPager(viewPager: ViewPager) {
    (viewPager.getTag(R.id.room_view_pager_listener) as? ViewPager.OnPageChangeListener)?.let {
        viewPager.removeOnPageChangeListener(it)
    }
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager.onPageSelected(position)
        }

    }
    viewPager.addOnPageChangeListener(listener)
    viewPager.setTag(R.id.room_view_pager_listener, listener)
}

/**
 * Same tag scheme as bindViewPager, using ViewPager2's callback API.
 */
fun MagicIndicator.bindViewPager2(viewPager2: ViewPager2) {
    (viewPager2.getTag(R.id.room_view_pager_listener) as? ViewPager2.OnPageChangeCallback)?.let {
        viewPager2.unregisterOnPageChangeCallback(it)
    }
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
        }
    }
    viewPager2.registerOnPageChangeCallback(callback)
    viewPager2.setTag(R.id.room_view_pager_listener, callback)
}

/**
 * Also clears the drawable, so a static image set by showImage or showImageResource is removed as
 * well.
 */
fun LudoSVGAView.resetSvga() {
    this.refreshOrder()
    this.setSource("")
    this.stopAnimation(true)
    this.setImageDrawable(null)
}

fun Canvas.drawStrokedText(
    txt: String,
    drawRect: Rect,
    textPaint: TextPaint,
    strokeWidth: Float,
    txtColor: Int,
    strokeColor: Int
) {
    val metrics = textPaint.fontMetrics
    // This baseline centres the span from fontMetrics.top to bottom on the rect. With top -30,
    // bottom 8 and centerY 50, y is 61 and the text spans 31 to 69. x is the rect centre, so
    // horizontal centring needs a textPaint with Align.CENTER.
    val y = drawRect.centerY() - metrics.top / 2 - metrics.bottom / 2
    // The stroke is drawn first and the fill over it, so the fill covers the inner half of the
    // outline. Afterwards textPaint is left as FILL with txtColor and a zero stroke width.
    textPaint.color = strokeColor
    textPaint.strokeWidth = strokeWidth
    textPaint.style = Paint.Style.STROKE
    drawText(
        TextUtils.ellipsize(
            txt,
            textPaint,
            drawRect.width().toFloat(), TextUtils.TruncateAt.END
        ).toString(),
        drawRect.centerX().toFloat(),
        y,
        textPaint
    )
    textPaint.style = Paint.Style.FILL
    textPaint.strokeWidth = 0f
    textPaint.color = txtColor
    drawText(
        TextUtils.ellipsize(
            txt,
            textPaint,
            drawRect.width().toFloat(), TextUtils.TruncateAt.END
        ).toString(),
        drawRect.centerX().toFloat(),
        y,
        textPaint
    )
}

fun <T> navigateTo(clazz: Class<T>, bundle: Bundle? = null) {
    ServiceRegistry.getInstance().preferences.startPage(clazz, bundle)
}

fun LudoSVGAView.playRoyalSvga(royalLevel: Int, royalVisibility: Int, uid: Long) {
    // Any positive level qualifies, and a level of 0 or below hides the view. A badge needs
    // royalVisibility 0 unless the uid is selfUid: level 3 with visibility 1 shows for self and
    // hides for others.
    if (royalLevel in 1..Int.MAX_VALUE) {
        if (royalVisibility == 0 || uid == AccountManager.selfUid) {
            this.play(RoyalLevelResources.getRoyalSmallSvgaPath(royalLevel))
            showView()
        } else {
            hideView()
        }
    } else {
        hideView()
    }
}
