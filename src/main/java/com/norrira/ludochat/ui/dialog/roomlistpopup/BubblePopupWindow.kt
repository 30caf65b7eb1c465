/*
 * Shows a bubble popup with an arrow that points at an anchor view inside a fragment. showPopup
 * reads the anchor's position, inflates the subclass's ViewBinding into a new PopupLayout and
 * measures it, picks one of four arrow states from the free space, and gets the window offset from
 * computePopupPosition. It then opens a PopupContentDialog at that offset. The dialog calls
 * bindContent in onCreate and scales in from the anchor point. It dismisses itself when the
 * fragment's view lifecycle hits ON_DESTROY and, when asked to, when the fragment is hidden.
 * binding, popupLayout, popupState and popupDialog are written by showPopup and read later by the
 * dialog and by the public accessors.
 */
package com.norrira.ludochat.ui.dialog.roomlistpopup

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
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.utils.ViewBindingUtil
import androidx.viewbinding.ViewBinding
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isSafeState
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.dpToPx

/**
 * Subclasses pick the binding type and fill it in bindContent. arrowXOffsetPercentage is a
 * fraction of the content width, anchorYOffsetPercentage is a fraction of the anchor height, and
 * both margins are in dp.
 */
abstract class BubblePopupWindow<VB: ViewBinding>(
    protected val attachedFragment: YLBaseFragment,
    protected val anchorView: View,
    private val arrowEnabled: Boolean = true,
    private val arrowXOffsetPercentage: Float = 0.15f,
    private val anchorYOffsetPercentage: Float = 0.5f,
    private val topMargin: Float = 70f,
    private val bottomMargin: Float = 70f
) {
    /**
     * Replaced on every showPopup call. It stays null when inflation fails, in which case the
     * dialog is never created.
     */
    var binding: VB? = null
    private val context = attachedFragment.fragmentContext()
    private var popupLayout: PopupLayout? = null
    /**
     * Holds the default state until the first showPopup, then the last state that was chosen.
     */
    var popupState = PopupState.ARROW_UP_LEFT
    /**
     * Kept so a dialog that is still showing can be dismissed before a new one opens, and so
     * isPopupShowing can be answered.
     */
    private var popupDialog: PopupContentDialog? = null

    abstract fun bindContent(binding: VB)

    /**
     * Both pivot and popup coordinates are window pixels. The pivot is the point on the anchor the
     * bubble grows from, and popupX/popupY are the bubble's top-left corner.
     */
    data class PopupPositionInfo(
        val state: PopupState,
        val anchorPivotX: Int,
        val anchorPivotY: Int,
        val popupX: Int,
        val popupY: Int
    )

    /**
     * Inner so onCreate can read the outer binding and call bindContent.
     */
    inner class PopupContentDialog(
        context: Context,
        attachedFragment: YLBaseFragment,
        private val observeFragment: Boolean,
        private val popupView: View,
        positionInfo: PopupPositionInfo
    ) : Dialog(context, R.style.TransparentDialog), BaseFragment.FragmentShowStateListener {

        private val anchorPivotX = positionInfo.anchorPivotX
        private val anchorPivotY = positionInfo.anchorPivotY
        private val popupX = positionInfo.popupX
        private val popupY = positionInfo.popupY
        private val animationDuration = 200L  // 动画持续时间

        // Captured once at construction. The lazy observer is a single instance, so the add and
        // remove calls always refer to the same object.
        private val lifecycle = attachedFragment.safeViewLifecycleOwner.lifecycle
        private val hostLifecycleObserver by lazy {
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.dismissDialog()
                }
            }
        }

        private fun playEnterAnimation(view: View) {
            // Turns the anchor point into popup-local coordinates. For example, anchor (300, 500)
            // and popup (270, 490) give a pivot of (30, 10), so the scale starts at the spot the
            // arrow points to.
            val pivotXLocal = (anchorPivotX - popupX)
            val pivotYLocal = (anchorPivotY - popupY)
            view.pivotX = pivotXLocal.toFloat()
            view.pivotY = pivotYLocal.toFloat()
            view.scaleX = 0f
            view.scaleY = 0f

            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(animationDuration)
                .start()
        }

        // Must run before setContentView, because Window.requestFeature is rejected once content
        // has been added.
        private fun setupWindow() {
            window?.let { window ->
                window.requestFeature(Window.FEATURE_NO_TITLE) // 无标题
                window.setBackgroundDrawableResource(R.color.transparent) // window背景透明
                window.setDimAmount(0.5f)
                window.decorView.setPadding(0, 0, 0, 0)
                // Cleared again in onDialogShown once the window is on screen.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)   // 显示前不获取焦点
                val lp = window.attributes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    } else {
                        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
                lp.windowAnimations = R.style.NoAnimationDialog
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                // With START|TOP gravity, lp.x and lp.y are offsets from the top-left corner,
                // which matches the window coordinates from getLocationInWindow.
                lp.gravity = Gravity.START or Gravity.TOP
                lp.x = popupX
                lp.y = popupY
                window.attributes = lp
            }
        }

        private fun registerFragmentListener() {
            // Removing first keeps a repeated onStart from registering this dialog twice.
            unregisterFragmentListener()
            attachedFragment.addOnFragmentShowStateChangeListener(this)
        }

        private fun unregisterFragmentListener() {
            attachedFragment.removeOnFragmentShowStateChangeListener(this)
        }

        private fun attachLifecycleObserver() {
            // Same remove-then-add order, so only one observer is attached.
            detachLifecycleObserver()
            lifecycle.addObserver(hostLifecycleObserver)
        }

        private fun detachLifecycleObserver() {
            lifecycle.removeObserver(hostLifecycleObserver)
        }

        private fun onDialogShown(di: DialogInterface) {
            val w = window ?: return
            w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)   // 显示后恢复获取焦点
        }

        private fun startEnterAnimation(view: View) {
            view.post(Runnable {
                playEnterAnimation(view)
            })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setupWindow()
            setCanceledOnTouchOutside(true)   // 点击外部退出弹框
            // The view is zeroed before being attached so its first frame does not draw at full
            // size before the posted animation starts.
            popupView.scaleX = 0f
            popupView.scaleY = 0f
            setContentView(popupView)
            // A null binding here only throws when catchExceptions is off. Otherwise the exception
            // is swallowed and the dialog shows without bound content.
            binding?.let {
                bindContent(it)
            } ?: run {
                if (DebugFlags.catchExceptions) {
                    runCatching {
                        throw IllegalArgumentException("_binding is may not be null!")
                    }
                } else {
                    throw IllegalArgumentException("_binding is may not be null!")
                }
            }
            // Posted so the animation starts after the view has been laid out.
            startEnterAnimation(popupView)

            setOnShowListener { di->
                onDialogShown(di)
            }
        }

        override fun onStart() {
            super.onStart()
            // onStart and onStop are paired. With catchExceptions on, any failure while
            // registering or unregistering is dropped silently.
            if (DebugFlags.catchExceptions) {
                runCatching {
                    attachLifecycleObserver()
                    if (observeFragment) {
                        registerFragmentListener()
                    }
                }
            } else {
                attachLifecycleObserver()
                if (observeFragment) {
                    registerFragmentListener()
                }
            }
        }

        override fun onStop() {
            super.onStop()
            if (DebugFlags.catchExceptions) {
                runCatching {
                    detachLifecycleObserver()
                    if (observeFragment) {
                        unregisterFragmentListener()
                    }
                }
            } else {
                detachLifecycleObserver()
                if (observeFragment) {
                    unregisterFragmentListener()
                }
            }
        }

        override fun onChildChange(childFragment: Fragment, isShow: Boolean) = Unit

        // Only a hide event acts. A show event leaves the dialog as it is.
        override fun onChange(isShow: Boolean) {
            if (isShow == false) {
                this.dismissDialog()
            }
        }
    }

    /**
     * Example: contentWidth 200 and a fraction of 0.15 give arrowOffsetX 30. With anchor (300,
     * 500) and circleRadius 10, UP_LEFT gives (270, 490) and UP_RIGHT gives x = 300 − 170 = 130.
     * With contentHeight 120, the DOWN states put y at 500 − 120 + 10 = 390, placing the bubble
     * above the anchor.
     */
    fun computePopupPosition(
        anchorX: Int,
        anchorY: Int,
        contentWidth: Int,
        contentHeight: Int,
        popupState: PopupState
    ): Pair<Int, Int> {
        // Falls back to 0 when no layout has been created yet.
        val circleRadius = popupLayout?.circleRadius ?: 0f // 圆形部分半径
        val arrowOffsetX = contentWidth * arrowXOffsetPercentage  // 箭头偏移量
        val x: Int
        val y: Float
        when (popupState) {
            PopupState.ARROW_UP_LEFT -> {
                x = anchorX - arrowOffsetX.toInt()
                y = anchorY - circleRadius
            }
            PopupState.ARROW_UP_RIGHT -> {
                x = anchorX - (contentWidth - arrowOffsetX).toInt()
                y = anchorY - circleRadius
            }
            PopupState.ARROW_DOWN_LEFT -> {
                x = anchorX - arrowOffsetX.toInt()
                y = anchorY - contentHeight + circleRadius
            }
            PopupState.ARROW_DOWN_RIGHT -> {
                x = anchorX - (contentWidth - arrowOffsetX).toInt()
                y = anchorY - contentHeight + circleRadius
            }
        }
        return Pair(x, y.toInt())
    }

    open fun dismissPopup() {
        popupDialog?.let {
            it.dismissDialog()
        }
        // Cleared even when no dialog exists, so isPopupShowing becomes false.
        popupDialog = null
    }

    /**
     * When catchExceptions is on, an exception from showPopup turns into false. When it is off,
     * the exception propagates.
     */
    open fun showPopupSafely(): Boolean {
        val result = if (DebugFlags.catchExceptions) {
            runCatching {
                showPopup()
            }
        } else {
            Result.success(showPopup())
        }.getOrDefault(false)
        return result
    }

    fun showPopup(): Boolean {
        if (attachedFragment.isSafeState() == false) {
            return false
        }

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val lx = location[0]
        val ly = location[1]

        val anchorView = this.anchorView
        val anchorWidth = anchorView.width
        val anchorHeight = anchorView.height
        // A zero size means the anchor has not been laid out, so no pivot can be computed.
        if (anchorWidth <= 0 || anchorHeight <= 0) {
            return false
        }
        // 锚点：水平居中，垂直按比例偏移
        val pivotX = lx + anchorWidth / 2
        // Example: lx 100, width 80, ly 400, height 60 and a fraction of 0.5 give a pivot of (140,
        // 430).
        val pivotY = (ly + anchorHeight * anchorYOffsetPercentage).toInt()

        val anchorRegion = Rect()
        anchorView.getGlobalVisibleRect(anchorRegion)
        // Refuses to show when the pivot falls outside the anchor's visible part, for instance
        // when the anchor is scrolled out or clipped.
        if (anchorRegion.contains(pivotX, pivotY) == false) {
            return false
        }

        // A fresh layout each call, so a previous dialog's view is never reused.
        val layout = PopupLayout(context).apply {
            this.setPopupArrowXOffsetPercentage(arrowXOffsetPercentage)
        }
        this.popupLayout = layout

        binding = if (DebugFlags.catchExceptions) {
            runCatching<VB> {
                // Inflates with attach set to true, so the content becomes a child of the layout
                // that is measured below.
                ViewBindingUtil.inflateWithGeneric(this, LayoutInflater.from(context), popupLayout, true)
            }
        } else {
            Result.success<VB>(ViewBindingUtil.inflateWithGeneric(this, LayoutInflater.from(context), popupLayout, true))
        }.getOrNull()
        binding ?: return false

        // UNSPECIFIED specs let the layout report its natural content size, with no parent bounds.
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentWidth = layout.measuredWidth
        val contentHeight = layout.measuredHeight
        if (contentWidth == 0 || contentHeight == 0) {
            return false
        }

        // Uses system-wide metrics rather than the activity's window size.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val topMarginPx = topMargin.dpToPx().toInt()
        val bottomMarginPx = bottomMargin.dpToPx().toInt()

        // Example: screenHeight 2000 and 70dp at density 3 (210px). Then 430 + 120 = 550 < 1790,
        // so there is room below and the arrow points up. The second flag is true whenever the
        // pivot is in the right half, so the bubble extends leftward.
        val hasEnoughBottomSpace = (pivotY + contentHeight) < (screenHeight - bottomMarginPx)
        val hasEnoughRightSpace = pivotX > screenWidth / 2

        val prepareState = when {
            hasEnoughBottomSpace && !hasEnoughRightSpace -> PopupState.ARROW_UP_LEFT
            hasEnoughBottomSpace && hasEnoughRightSpace -> PopupState.ARROW_UP_RIGHT
            !hasEnoughBottomSpace && !hasEnoughRightSpace -> PopupState.ARROW_DOWN_LEFT
            else -> PopupState.ARROW_DOWN_RIGHT
        }
        popupState = prepareState
        // The state must reach the layout before computePopupPosition runs, since the position
        // depends on the arrow's side.
        layout.setState(popupState)
        val positionXY = computePopupPosition(pivotX, pivotY, contentWidth, contentHeight, popupState)
        val px = positionXY.first
        // Only y is clamped, and only from above: anything less than the top margin is raised to
        // it.
        val py = positionXY.second.let { if (it < topMarginPx) topMarginPx else it }

        val dialog = popupDialog
        // An older dialog still showing is dismissed, so at most one popup from this instance
        // stays up.
        if (dialog != null && dialog.isShowing) {
            dialog.dismissDialog()
        }

        // observeFragment receives arrowEnabled.
        val popupDialog = PopupContentDialog(
            context = context,
            attachedFragment = attachedFragment,
            observeFragment = arrowEnabled,
            popupView = layout,
            positionInfo = PopupPositionInfo(
                state = popupState,
                anchorPivotX = pivotX,
                anchorPivotY = pivotY,
                popupX = px,
                popupY = py
            )
        ).apply {
            show()
        }

        // Stored only after show(), so dismissPopup and isPopupShowing refer to the newest dialog.
        this.popupDialog = popupDialog

        return true
    }

    /**
     * False when no dialog has been created or after dismissPopup has cleared it.
     */
    open val isPopupShowing: Boolean
        get() = popupDialog?.isShowing == true
}
