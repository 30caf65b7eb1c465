/*
 * Base dialog that builds its own full-width LinearLayout root and configures the window in
 * onCreate. It then calls onBindRootView, onSetupViews and onPostSetup in that order. Subclasses
 * place content with setTemplateView. A click on the root outside that content dismisses the
 * dialog when cancel-on-touch-outside is enabled, and content without its own click listener gets
 * an empty one. Clicks passed to onClick go through a MultiTouchClickListener to
 * onMultiTouchClick2. show() is skipped for a destroyed or finishing Activity.
 */
package app.dialog2

import android.annotation.SuppressLint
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
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.view.listener.MultiTouchClickListener

/**
 * Only template view is accepted
 */
abstract class TemplateDialog(
    context: Context,
    lifecycleHost: Lifecycle,
    @JvmField
    val locationGravity: Int,
    themeResId: Int
) : TouchOutsideDialog(context, lifecycleHost, themeResId), View.OnClickListener {
    /**
     * Assigned only in setupWindow during onCreate, so reading it earlier throws;
     * getRootViewIfInitialized returns null instead.
     */
    lateinit var rootView: LinearLayout

    /**
     * Read by the root's click handler; setCanceledOnTouchOutside keeps it in sync.
     */
    protected open var canceledOnTouchOutsideFlag: Boolean = true

    protected open fun setupWindow() {
        window?.apply {
            // Android requires requestFeature before content is added, so this must precede
            // setContentView below.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.transparent)
            setDimAmount(dimAmount)
            // Default is no animation; bottom-anchored dialogs replace it further down.
            attributes?.windowAnimations = R.style.NoAnimationDialog
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 30 and up use ALWAYS, API 28–29 use SHORT_EDGES, and older levels leave
                    // the mode untouched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    } else {
                        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Hides the status and navigation bars with sticky immersive mode while the dialog
                // window has focus.
                systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
        val dialogViewHolder = LinearLayout(context)
        setContentView(dialogViewHolder)
        rootView = dialogViewHolder
        setCanceledOnTouchOutside(canceledOnTouchOutsideFlag)
        setRootViewFullWidth()
        setContentGravity(locationGravity)
        // Masks out horizontal bits, so BOTTOM or CENTER_HORIZONTAL still matches BOTTOM and gets
        // the slide animation, while TOP or CENTER does not.
        if ((locationGravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setWindowAnimation(R.style.room_anim_user_info)
        }
    }

    fun getRootViewIfInitialized(): LinearLayout? {
        return if (this::rootView.isInitialized) rootView else null
    }

    protected fun setDimAmount(dimAmount: Float) {
        window?.setDimAmount(dimAmount)
    }

    protected open fun onSetupViews() {

    }

    protected open fun onMultiTouchClick2(view: View) {
    }

    protected open fun onPostSetup() {
    }

    /**
     * The root spans the window width, so clicks on empty space beside the template view land
     * here.
     */
    private fun setRootViewFullWidth() {
        rootView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.setOnClickListener {
            if (canceledOnTouchOutsideFlag) {
                dismissDialogSafely()
            }
        }
    }

    protected fun setContentGravity(gravity: Int) {
        rootView.gravity = gravity
        window?.setGravity(gravity)
    }

    protected fun setFullScreenLayout() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Replaces any previous content. The size is applied only when both width and height are
     * given; passing just one falls back to addView's defaults.
     */
    fun setTemplateView(view: View, width: Int? = null, height: Int? = null) {
        rootView.removeAllViews()
        if (width != null && height != null) {
            rootView.addView(view, width, height)
        } else {
            rootView.addView(view)
        }
        // A view with its own click listener keeps it, and that listener also keeps root clicks
        // from firing.
        if (!view.hasOnClickListeners()) {
            // Swallow clicks so they don't reach the root view, which dismisses on click
            view.setOnClickListener {
            }
        }
    }

    private val multiTouchClickListener: MultiTouchClickListener = object : MultiTouchClickListener() {
        override fun onMultiTouchClick(view: View) {
            onMultiTouchClick2(view)
        }
    }

    protected fun setWindowAnimation(animId: Int) {
        window?.setWindowAnimations(animId)
    }

    protected abstract fun onBindRootView(rootView: View)

    /**
     * Read during setupWindow. Subclasses override it to change the dim level.
     */
    protected open val dimAmount: Float = 0.7f

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order below matters: setupWindow creates rootView before onBindRootView receives it.
        super.onCreate(savedInstanceState)
        setupWindow()
        onBindRootView(rootView)
        onSetupViews()
        onPostSetup()
    }

    open override fun onClick(v: View) {
        multiTouchClickListener.onClick(v)
    }

    override fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        canceledOnTouchOutsideFlag = canceledOnTouchOutside
        // The flag is updated first so the root click handler follows the same rule as the
        // framework.
        super.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun show() {
        val activity = context as? Activity
        // A non-Activity context always attempts to show. Release builds let exceptions from show
        // propagate, while debug builds swallow them.
        if (activity == null || (!activity.isDestroyed && !activity.isFinishing)) {
            if(!isDebugBuild()) {
                super.show()
                return
            }
            runCatching {
                super.show()
            }
        }
    }

}
