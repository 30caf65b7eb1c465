/*
 * Builds a full-width dialog whose window is styled in onCreate before any subclass content is
 * attached. setupWindow configures the window and creates the LinearLayout root, then
 * setupContent, onBindViews and onSetupComplete run in that order. A tap on the root dismisses the
 * dialog only when the cancel-on-outside flag is true, while views placed through setTemplateView
 * consume their own taps. show does nothing for a destroyed or finishing Activity, and when the
 * safe-show flag is on it drops exceptions from the platform show.
 */
package app.base.dialog

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.internal.util.DisplayCutoutUtil
import com.norrira.ludochat.R
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.view.listener.MultiTouchClickListener

abstract class BaseBottomDialog(
    context: Context,
    lifecycleHost: Lifecycle,
    private val gravity: Int,
    themeResId: Int
) : FocusDismissDialog(context, lifecycleHost, themeResId),
    View.OnClickListener {

    /**
     * Fixed default that getDimAmount returns; a subclass changes the dim by overriding
     * getDimAmount, not by changing this value.
     */
    private val dimAmount: Float = 0.7f
    /**
     * Local copy of the platform cancel-on-touch-outside setting, kept in step by the
     * setCanceledOnTouchOutside override and read when the root view is tapped.
     */
    private var canceledOnTouchOutside = true
    private val clickListener = object : MultiTouchClickListener() {
        override fun onMultiTouchClick(view: View) {
            onBodyClick(view)
        }
    }
    /**
     * Created in setupWindow during onCreate; applyGravity and setTemplateView read it directly
     * and throw if called before that, so earlier callers should use getRootViewOrNull.
     */
    lateinit var rootView: LinearLayout

    open fun isCanceledOnTouchOutside(): Boolean {
        return canceledOnTouchOutside
    }

    open fun getDimAmount(): Float {
        return dimAmount
    }

    fun updateDimAmount(dimAmount: Float) {
        window?.setDimAmount(dimAmount)
    }

    open fun setupWindow() {
        window?.apply {
            // Window features must be requested before setContentView, which is why the root view
            // is created only after the window is styled.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.transparent)
            setDimAmount(getDimAmount())
            attributes?.windowAnimations = R.style.NoAnimationDialog
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> DisplayCutoutUtil.setCutoutMode(this, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS)
                        else -> DisplayCutoutUtil.setCutoutMode(this, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
                    }
                }
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                setAttributes(this)
            }
        }
        rootView = LinearLayout(context)
        setContentView(rootView)
        setupRootView()
        // Goes through the override below, so the local flag and the platform setting start out
        // equal.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        applyGravity(gravity)
        // Only the vertical part of the gravity is compared. BOTTOM or CENTER_HORIZONTAL masks to
        // BOTTOM and gets the room_anim_user_info animation. CENTER masks to CENTER_VERTICAL and
        // keeps the no-animation style.
        if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setWindowAnimations(R.style.room_anim_user_info)
        }
    }

    open fun onSetupComplete() {}

    fun getRootViewOrNull(): LinearLayout? {
        return if (this::rootView.isInitialized) rootView else null
    }

    abstract fun setupContent(root: View)
    open fun onBindViews() {}
    /**
     * Replaces whatever the root held, so only one content view is shown. Width and height are
     * used only when both are given; otherwise default layout parameters apply.
     */
    fun setTemplateView(view: View, width: Int? = null, height: Int? = null) {
        rootView.removeAllViews()
        if (width != null && height != null) {
            rootView.addView(view, width, height)
        } else {
            rootView.addView(view)
        }
        view.apply {
            // Views that already handle clicks keep their listener; only bare views get the
            // consuming no-op.
            if (!this.hasOnClickListeners()) {
                this.setOnClickListener { onContentClick(it) }
            }
        }
    }

    fun applyGravity(gravity: Int) {
        rootView.gravity = gravity
        window?.setGravity(gravity)
    }

    fun setFullWidth() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -1)
    }

    open fun setCanceledOnTouchOutsideFlag(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    fun setWindowAnimations(resId: Int) {
        window?.setWindowAnimations(resId)
    }

    open fun onBodyClick(view: View) {}

    override fun onClick(v: View) {
        clickListener.onClick(v)
    }

    private fun setupRootView() {
        rootView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.setOnClickListener { dismissIfCancelable(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupContent(rootView)
        onBindViews()
        onSetupComplete()
    }

    override fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        setCanceledOnTouchOutsideFlag(canceledOnTouchOutside)
        super.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun show() {
        val activity = context as? Activity
        // A null cast result means the context is not an Activity, and show goes ahead; a
        // destroyed or finishing Activity makes show a no-op.
        if (activity == null || (!activity.isDestroyed && !activity.isFinishing)) {
            if (!DebugFlags.catchExceptions) {
                super.show()
                return
            }
            runCatching { super.show() }
        }
    }

    companion object {
        // Consumes clicks on the content so they do not reach the root view.
        @JvmStatic
        protected fun onContentClick(view: View) {}
        @JvmStatic
        private fun dismissIfCancelable(dialog: BaseBottomDialog, @Suppress("UNUSED_PARAMETER") view: View) {
            if (dialog.isCanceledOnTouchOutside()) {
                dialog.dismissDialog()
            }
        }
    }
}
