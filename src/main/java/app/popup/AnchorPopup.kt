/*
 * Shows a subclass's content inside a PopupLayout as a small dialog placed next to an anchor view,
 * with the arrow side picked from where the anchor sits on screen. showSafely runs tryShow, which
 * checks the fragment and anchor, inflates VB into a new PopupLayout, measures it, picks a
 * PopupState, computes the window origin with calculatePopupPosition and opens a PopupDialog. The
 * dialog sets its window to that origin, calls bindContent in onCreate and scales the content in
 * from the anchor point. While started, it listens to the fragment's view lifecycle and, if asked,
 * to its show state, and closes itself on destroy or hide. The outer class holds the current
 * layout, binding, state and dialog, and each tryShow call replaces them.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ui.dialog.roomlistpopup.PopupLayout
import com.norrira.ludochat.ui.dialog.roomlistpopup.PopupState
import com.norrira.ludochat.utils.ViewBindingUtil

import androidx.viewbinding.ViewBinding

/**
 * Subclasses supply VB and bindContent. arrowXOffsetPercentage places the arrow as a fraction of
 * the popup width, verticalPositionRatio picks the anchor point along the anchor's height (0.5 is
 * its middle), and the two dp margins bound where the popup may sit vertically.
 */
abstract class AnchorPopup<VB : ViewBinding>(
    private val attacheFragment: YLBaseFragment,
    private val anchorView: View,
    private val dismissWhenAttacheFragmentHide: Boolean = true,
    private val arrowXOffsetPercentage: Float = 0.15f,// 0~1
    private val verticalPositionRatio: Float = 0.5f,
    private val topSafeMarginDp: Float = 70f,
    private val bottomSafeMarginDp: Float = 70f
) {
    /**
     * Taken once at construction, so the fragment must already give a usable context when the
     * popup object is created.
     */
    private val context = attacheFragment.fragmentSafeContext()
    /**
     * Set by each tryShow before position math; calculatePopupPosition reads its circleRadius and
     * uses 0 while it is null.
     */
    private var popupLayout: PopupLayout? = null
    /**
     * Filled by tryShow before the dialog is built; PopupDialog.onCreate reads it to call
     * bindContent.
     */
    private var binding: VB? = null
    /**
     * Overwritten on each tryShow from the anchor's position; the initial value is only a default.
     */
    private var popupState = PopupState.ARROW_UP_LEFT
    /**
     * Holds the last dialog opened, so a new show can close it and dismissPopup and isShowing can
     * reach it.
     */
    private var dialog: PopupDialog? = null

    /**
     * 内容绑定（子类实现）
     */
    protected abstract fun bindContent(binding: VB)

    /**
     * Carries the anchor point and the chosen window origin from tryShow into PopupDialog.
     */
    protected data class PopupPositionInfo(
        val state: PopupState,
        val anchorPivotX: Int,
        val anchorPivotY: Int,
        val popupX: Int,
        val popupY: Int
    )

    /**
     * 自定义 Dialog 实现
     */
    private inner class PopupDialog(
        context: Context,
        attacheFragment: YLBaseFragment,
        private val dismissWhenAttacheFragmentHide: Boolean,
        private val popupView: View,
        positionInfo: PopupPositionInfo
    ): Dialog(context, R.style.TransparentDialog), BaseFragment.FragmentShowStateListener{

        // Anchor point and window origin share one pixel space, so their difference is the
        // anchor's spot inside the popup view, used as the scale pivot.
        private val anchorPivotX: Int =
            positionInfo.anchorPivotX           // 动画中心点X
        private val anchorPivotY: Int =
            positionInfo.anchorPivotY           // 动画中心点Y
        private val popupX: Int =
            positionInfo.popupX                 // 弹窗显示位置X
        private val popupY: Int =
            positionInfo.popupY                 // 弹窗显示位置Y

        private val animationDuration: Long = 200L

        // Taken when the dialog is built, so it follows the view lifecycle current at that moment.
        private val lifecycle = attacheFragment.getSafeViewLifecycleOwner().lifecycle

        // Lazy, so add and remove always get the same instance, which lets the remove-before-add
        // in registerLifecycleObserver drop an earlier registration.
        private val lifecycleObserver by lazy{createLifecycleObserver()}

        /**
         * 生命周期同步：Fragment销毁时关闭Dialog
         */
        private fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only ON_DESTROY matters; other view lifecycle events leave the dialog open.
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismissDialogSafely()
            }
        }

        private fun createLifecycleObserver(): LifecycleEventObserver {
            return LifecycleEventObserver { source, event ->
                onLifecycleEvent(source, event)
            }
        }

        // Runs from the show listener: removing FLAG_NOT_FOCUSABLE once the window is shown lets
        // the dialog take focus from then on. The DialogInterface argument is not used.
        private fun clearDimFlag(dialogInterface: DialogInterface) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        /**
         * 动画反馈
         */
        private fun animateIn(view: View) {
            // Example: anchorPivotX 100 and popupX 70 give pivot 30, so the scale grows out of the
            // point under the anchor. When popupY was clamped to the top margin, pivotY shifts by
            // the same amount.
            val pivotX = anchorPivotX - popupX
            val pivotY = anchorPivotY - popupY
            // 设置缩放中心为锚点位置
            view.pivotX = pivotX.toFloat()
            view.pivotY = pivotY.toFloat()

            // 初始状态：完全缩小
            view.scaleX = 0f
            view.scaleY = 0f

            // 执行缩放动画
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(animationDuration)
                .start()
        }

        // Removing first keeps a single registration even if onStart runs more than once.
        private fun registerLifecycleObserver(){
            unregisterLifecycleObserver()
            lifecycle.addObserver(lifecycleObserver)
        }

        // Same remove-then-add pattern, so repeated starts do not stack listeners.
        private fun registerFragmentListener() {
            unregisterFragmentListener()
            attacheFragment.addOnFragmentShowStateChangeListener(this)
        }

        private fun unregisterFragmentListener() {
            attacheFragment.removeOnFragmentShowStateChangeListener(this)
        }

        private fun unregisterLifecycleObserver(){
            lifecycle.removeObserver(lifecycleObserver)
        }

        /**
         * 在布局完成时播放动画
         */
        private fun animateWhenLaidOut(view: View) {
            // Posting defers the animation past the current layout pass, so the view has its final
            // size when scaling starts.
            view.post { animateIn(view) }
        }

        // Called from onCreate before setContentView, since requestFeature is only accepted before
        // content is set.
        private fun configureWindow() {
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(R.color.transparent)
                setDimAmount(0.5f)
                decorView.setPadding(0, 0, 0, 0)

                // 显示前暂不获取焦点，显示后再清除
                addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                val layoutParams = attributes
                // Cutout mode needs API 28. ALWAYS exists from API 30, so older releases get
                // SHORT_EDGES.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // 允许内容延伸到刘海区域
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        layoutParams.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    } else {
                        layoutParams.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
                layoutParams.windowAnimations = R.style.NoAnimationDialog
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                // With TOP|START gravity, x and y are offsets from the top-left, matching how
                // calculatePopupPosition computes popupX and popupY.
                layoutParams.gravity = Gravity.TOP or Gravity.START
                layoutParams.x = popupX
                layoutParams.y = popupY

                // 最后统一设置 attributes
                setAttributes(layoutParams)
            }
        }

        // Called through the fragment's show-state listener: a hide closes the dialog, and a show
        // does nothing.
        override fun onChange(show: Boolean) {
            if (!show) {
                dismissDialogSafely()
            }
        }

        override fun onChildChange(child: Fragment, show: Boolean) {
            // 子Fragment状态变化，不处理
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // 1. 设置全局窗口属性
            configureWindow()

            // 2. 设置基础属性
            setCanceledOnTouchOutside(true)
            // Content starts at zero scale so it is not drawn at full size before the posted
            // animation begins.
            popupView.scaleX = 0f
            popupView.scaleY = 0f
            setContentView(popupView)

            // 3. 绑定内容
            binding?.let {
                bindContent(it)
            } ?: if (isDebugBuild()) {
                runCatching { throw IllegalArgumentException("_binding is may not be null!") }
            } else {
                throw IllegalArgumentException("_binding is may not be null!")
            }

            // 4. 启动动画（确保布局完成后）
            animateWhenLaidOut(popupView)

            // The listener is set on the dialog itself, so focus is returned only after show
            // completes.
            setOnShowListener {
                clearDimFlag(it)
            }
        }

        // Registering here and removing in onStop ties both listeners to the time the dialog is
        // started. In debug builds, any failure while registering is swallowed.
        override fun onStart() {
            super.onStart()
            if (isDebugBuild()) {
                runCatching {
                    // 注册生命周期观察者
                    registerLifecycleObserver()

                    if (dismissWhenAttacheFragmentHide) {
                        // 监听Fragment状态变化
                        registerFragmentListener()
                    }
                }
            } else {
                // 注册生命周期观察者
                registerLifecycleObserver()

                if (dismissWhenAttacheFragmentHide) {
                    // 监听Fragment状态变化
                    registerFragmentListener()
                }
            }
        }

        // Mirrors onStart, so a stopped dialog no longer reacts to the fragment's lifecycle or
        // show state.
        override fun onStop() {
            super.onStop()
            if (isDebugBuild()) {
                runCatching {
                    unregisterLifecycleObserver()

                    if (dismissWhenAttacheFragmentHide){
                        unregisterFragmentListener()
                    }
                }
            } else {
                unregisterLifecycleObserver()

                if (dismissWhenAttacheFragmentHide){
                    unregisterFragmentListener()
                }
            }
        }
    }

    /**
     * 计算弹窗位置
     */
    protected fun calculatePopupPosition(
        anchorPivotX: Int,
        anchorPivotY: Int,
        popupWidth: Int,
        popupHeight: Int,
        state: PopupState
    ): Pair<Int, Int> {
        // The anchor point ends up circleRadius inside the popup's top edge for arrow-up states
        // and inside its bottom edge for arrow-down states.
        val popupYOffset = popupLayout?.run{circleRadius} ?: 0f
        val xOffset = popupWidth * arrowXOffsetPercentage
        // Example: width 200 and ratio 0.15 give xOffset 30. With the anchor at (100, 500) and
        // radius 10, ARROW_UP_LEFT gives (70, 490) and ARROW_UP_RIGHT gives (100 - 170, 490) =
        // (-70, 490). With height 300, ARROW_DOWN_LEFT gives (70, 210). Left states put the anchor
        // 30 px from the left edge, and right states 30 px from the right edge.
        return when (state) {
            PopupState.ARROW_UP_LEFT -> Pair(
                anchorPivotX - xOffset.toInt(),
                (anchorPivotY - popupYOffset).toInt()
            )

            PopupState.ARROW_UP_RIGHT -> Pair(
                anchorPivotX - (popupWidth - xOffset).toInt(),
                (anchorPivotY - popupYOffset).toInt()
            )

            PopupState.ARROW_DOWN_LEFT -> Pair(
                anchorPivotX - xOffset.toInt(),
                (anchorPivotY - popupHeight + popupYOffset).toInt()
            )

            PopupState.ARROW_DOWN_RIGHT -> Pair(
                anchorPivotX - (popupWidth - xOffset).toInt(),
                (anchorPivotY - popupHeight + popupYOffset).toInt()
            )
        }
    }

    /**
     * 安全显示弹窗（对外接口）
     */
    open fun showSafely(): Boolean = if (isDebugBuild()) runCatching { tryShow() }.getOrDefault(false) else tryShow()

    /**
     * 内部显示逻辑
     */
    private fun tryShow(): Boolean {
        // 1. Fragment状态验证
        if (!attacheFragment.isSafeState()) return false

        // 2. 获取锚点信息
        val location = IntArray(2)
        // Position of the anchor's top-left corner inside its window.
        anchorView.getLocationInWindow(location)
        val anchorX = location[0]
        val anchorY = location[1]
        val anchorWidth = anchorView.width
        val anchorHeight = anchorView.height

        // An anchor that is not yet laid out or is collapsed has zero size and is refused.
        if (anchorWidth <= 0 || anchorHeight <= 0) return false

        val anchorPivotX = anchorX + anchorWidth / 2
        // Example: anchorY 400, height 60 and ratio 0.5 give 430, the anchor's vertical middle.
        val anchorPivotY = (anchorY + anchorHeight * verticalPositionRatio).toInt()

        // 3. 验证锚点可见性和触摸区域
        val globalVisibleRect = Rect().also { anchorView.getGlobalVisibleRect(it) }
        // The anchor point must lie in the anchor's visible part, so a scrolled-off or clipped
        // anchor shows nothing.
        if (!globalVisibleRect.contains(anchorPivotX, anchorPivotY)) return false

        // 4. 创建并配置PopupLayout
        val layout = PopupLayout(context).apply {
            this.setPopupArrowXOffsetPercentage(this@AnchorPopup.arrowXOffsetPercentage)
        }
        // Stored before position math so calculatePopupPosition reads the new layout's
        // circleRadius.
        this@AnchorPopup.popupLayout = layout

        // Content is inflated into layout with attach set to true. In debug builds, an inflation
        // error becomes a null binding instead of a crash.
        binding = if (isDebugBuild()) runCatching {
            //debug 模式下的特殊处理
            ViewBindingUtil.instance.inflateView<VB>(
                this,
                LayoutInflater.from(context),
                layout,
                true
            )
        }.getOrNull()
        else
            ViewBindingUtil.instance.inflateView<VB>(this, LayoutInflater.from(context), layout, true)

        if (binding==null) return false // 检验内容是否成功加载

        // 5. 测量布局获取尺寸
        layout.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Measured without limits, so these are the content's natural size; a zero side means
        // there is nothing to show.
        val popupWidth = layout.measuredWidth
        val popupHeight = layout.measuredHeight
        if (popupWidth == 0 || popupHeight == 0) return false

        // 7. 获取屏幕尺寸
        val displayMetrics = Resources.getSystem().displayMetrics
        // Full display size from system resources, used only to pick the arrow side and the bottom
        // limit.
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // 8. 计算安全范围
        val topSafe = dpToPx(topSafeMarginDp).toInt()
        val bottomSafe = dpToPx(bottomSafeMarginDp).toInt()

        // 9. 确定显示方向
        val showUp = (anchorPivotY + popupHeight < screenHeight - bottomSafe)
        // Example: a screen 2000 high, a bottom margin of 210 px, an anchor point at y 430 and a
        // popup 300 high give 730 < 1790, so the popup opens below with its arrow up. An anchor
        // right of the screen's middle picks a right state.
        val showRight = (anchorPivotX > screenWidth / 2)

        // 10. 设置弹窗状态
        popupState = when {
            showUp && !showRight -> PopupState.ARROW_UP_LEFT
            showUp && showRight -> PopupState.ARROW_UP_RIGHT
            !showUp && !showRight -> PopupState.ARROW_DOWN_LEFT
            else -> PopupState.ARROW_DOWN_RIGHT
        }
        // The same state drives the layout and the position math below. Afterwards only y is
        // clamped to the top margin; x is used as computed.
        layout.setState(popupState)

        // 11. 计算弹窗位置
        val (popupX, popupY) = calculatePopupPosition(
            anchorPivotX, anchorPivotY, popupWidth, popupHeight, popupState
        )

        // 12. 确保安全显示区域
        val safePopupY = if (popupY < topSafe) topSafe else popupY

        // 13. 关闭已存在的Dialog
        if (dialog?.isShowing == true) dialog.dismissDialogSafely()

        // 14. 创建并显示Dialog
        dialog = PopupDialog(
            context,
            attacheFragment,
            dismissWhenAttacheFragmentHide,
            layout,
            PopupPositionInfo(popupState, anchorPivotX, anchorPivotY, popupX, safePopupY)
        ).apply {
            // show() runs onCreate and onStart, where content is bound and listeners are
            // registered.
            show()
        }

        return true
    }

    /**
     * 手动关闭弹窗
     */
    open fun dismissPopup() {
        // The reference is cleared even if the dialog was already closed, so isShowing reports
        // false afterwards.
        dialog?.let { it.dismissDialogSafely() }
        dialog = null
    }

    /**
     * 获取当前显示状态
     */
    open fun isShowing(): Boolean = dialog?.isShowing == true
}
