/*
 * Shows a bottom-sheet dialog that wraps a subclass layout inside a shared frame with a title row,
 * a refresh button and a close button, and sizes the sheet to sheetPeekHeight. onCreateView
 * inflates the frame and puts the subclass layout in through a ViewStub. onViewCreated can bind to
 * the lobby's top BaseFragment and then calls initView and initData, and onStart sets up the
 * BottomSheetBehavior. The dismissTemporary flag is shared by the show methods, onStart, onDismiss
 * and onChange: while it is set, the dialog is hidden instead of dismissed and the real dismiss
 * path is skipped.
 */
package com.norrira.ludochat.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.core.SessionHub
import com.raldelor.logtools.LogTools
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomBaseBottomSheetFragmentBinding
import com.norrira.ludochat.ext_fun.applyFullScreen
import com.norrira.ludochat.ext_fun.dismissFragment
import com.norrira.ludochat.ext_fun.hideNavigationBar
import com.norrira.ludochat.ext_fun.preventShow
import com.norrira.ludochat.ext_fun.setImmersive
import app.util2.ScreenUtils
import app.util2.AppContextHolder
import app.util2.ResourceUtils
import util.Logger
import debug.DebugFlags

abstract class BaseFullBottomSheetFragment : BottomSheetDialogFragment(), LifecycleEventObserver,
    ViewStub.OnInflateListener, BaseFragment.FragmentShowStateListener {
    /**
     * Tag and class name are filled in only when the debug switch is on; otherwise the log calls
     * get empty strings.
     */
    private val TAG = if (DebugFlags.isDebug()) "DialogAutoHide" else ""

    private val className = if (DebugFlags.isDebug()) this::class.simpleName.orEmpty() else ""

    /**
     * Read each time setupBottomSheetDialog runs, so a subclass can change sheetPeekHeight before
     * onStart.
     */
    private val peekHeight
        get() = sheetPeekHeight

    /** The id of the room this sheet was opened for (bindRoomId), 0 when none was bound. */
    var boundRoomId: Long = 0L
        private set

    fun bindRoomId(roomId: Long) {
        boundRoomId = roomId
    }

    /**
     * 是否自动绑定到最上层 Fragment（绑定后可用于统一管理关闭/重显行为）
     */
    open fun isAutoBindTop(): Boolean = false

    /**
     * 回显时是否自动 dismiss（子類可覆盖）
     */
    open val autoDismissOnReShow: Boolean = true

    lateinit var viewRoot: View
    /**
     * Set from the ViewStub inflation in onCreateView and null until then.
     */
    var inflatedView: View? = null
        private set

    /**
     * 最上层 Fragment（用于监听其生命周期与可见性变化）
     */
    private var topFragment: BaseFragment? = null

    /**
     * 标记：Dialog 是否处于“临时隐藏”状态（用于前台恢复等场景）
     */
    private var dismissTemporary = false

    private lateinit var baseSheetViewStub: ViewStub
    lateinit var llTopView: View
    lateinit var baseSheetDialogRefresh: ImageView
    private lateinit var baseSheetDialogClose: ImageView

    lateinit var baseSheetDialogTitleLayout: LinearLayout

    /**
     * Holds the views built by setDialogTitle; it is cleared and refilled on every call.
     */
    private val titleViews = arrayListOf<CustomTextView>()

    /**
     * 外部可注册的关闭回调（dismiss 成功后触发）
     */
    private var dismissListener: (() -> Unit)? = null

    /**
     * Copied from peekHeight in setupBottomSheetDialog and used as the sheet container height.
     */
    private var sheetHeight: Int = 0   // 保存初始高度
    /**
     * onCreateView sets this to 125 dp only if it is still 0, so a value set before the view is
     * created wins.
     */
    var sheetPeekHeight: Int = 0   // BottomSheet 的高度
    var frameBinding: RoomBaseBottomSheetFragmentBinding? = null
        private set
    //底部Sheet行为
    lateinit var behavior: BottomSheetBehavior<FrameLayout>
        private set
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Called from the sheet callback for every new state, after the base handling of STATE_HIDDEN.
     */
    open fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {

    }

    /**
     * Fragment 生命周期监听：
     * 在 onDestroyView / onReShow 时回收当前 Dialog
     */
    private val fragmentLifecycleListener = object : BaseFragment.FragmentLifeCycleCallback() {

        // When the top fragment's view is torn down, this dialog is always released, whatever
        // autoDismissOnReShow says.
        override fun onDestroyView() {
            super.onDestroyView()
            LogTools.logDebug(TAG) { "${className} fragment:[${topFragment}] onDestroyView call" }
            this@BaseFullBottomSheetFragment.dismissFragment()
        }

        // Fires when the bound top fragment is shown again. The dialog is released only if
        // autoDismissOnReShow is true; otherwise it stays for onChange to restore.
        override fun onReShow() {
            super.onReShow()
            LogTools.logDebug(TAG) { "${className} fragment:[${topFragment}] onReShow call" }
            // 关键规则：顶层移除时回显，直接回收当前 Dialog
            if (autoDismissOnReShow) {
                LogTools.logDebug(TAG) { "==> ${className} safeDismiss" }
                this@BaseFullBottomSheetFragment.dismissFragment()
            }
        }
    }

    abstract fun initView()

    abstract fun getLayoutResId(): Int

    open fun initData() {

    }

    /**
     * 允许外部访问（只读、可空）
     */
    fun getViewRoot(): ViewGroup? =
        if (::viewRoot.isInitialized) viewRoot as? ViewGroup else null

    /**
     * Searches inside viewRoot, so it throws if it is called before onCreateView has set viewRoot.
     */
    fun <T : View> findViewById(id: Int): T = viewRoot.findViewById(id)

    /**
     * 注册关闭回调
     */
    fun setOnDismissListener(listener: () -> Unit) {
        // Only one listener is kept, and a later call replaces it. It runs from onDialogDismissed,
        // which a temporary hide never reaches.
        dismissListener = listener
    }

    // --------------------------- Dialog 显示判断 ----------------------------

    /**
     * Dialog 是否可见（正在显示且 decorView 可见）
     */
    fun isDialogShow(): Boolean =
        this.dialog?.takeIf { dialog ->
            dialog.isShowing && dialog.window?.decorView?.visibility == View.VISIBLE
        } != null

    // --------------------------- 生命周期 ----------------------------

    /**
     * 强制关闭（清除临时隐藏标记）
     */
    override fun dismiss() {
        // The flag is cleared first so that onDismiss takes the full path instead of returning
        // early.
        dismissTemporary = false
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        dismissTemporary = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {

            window?.let { window ->
                window.setDimAmount(0.8f)
                window.setBackgroundDrawableResource(R.color.transparent)

                // On P and later the attributes pass through a helper, with one argument from R
                // onward and another on P and Q.
                val params = window.attributes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    } else {
                        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                }
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // 沉浸式系统栏标志
                params.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

                // The attributes are written back before applyDialogStyle and applyDialogBehavior
                // run on this dialog, and the same value used for systemUiVisibility is also set
                // on the decor view.
                window.attributes = params
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                hideNavigationBar()
                setImmersive()

            }

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.d("alex", "BaseSheetDialogOnCreateView ${this.javaClass.name}")
        if (sheetPeekHeight == 0) {
            sheetPeekHeight = ScreenUtils.dpToPxApp(125f)
        }

        // The frame binding holds the ViewStub, the title row and the refresh and close buttons;
        // each !! assumes the binding and its views exist right after inflate.
        frameBinding = RoomBaseBottomSheetFragmentBinding.inflate(inflater, container, false)
        viewRoot = frameBinding?.root!!
        baseSheetViewStub = frameBinding?.baseSheetViewStub!!
        // The listener has to be registered before inflate() for onInflate to be called, and
        // onInflate here does nothing.
        baseSheetViewStub.setOnInflateListener(this)

        // 1. 修改布局资源ID
        baseSheetViewStub.layoutResource = getLayoutResId()
        // 2. 重新填充视图
        inflatedView = baseSheetViewStub.inflate()

        llTopView = frameBinding?.llTopView!!

        baseSheetDialogRefresh = frameBinding?.baseSheetDialogRefresh!!
        baseSheetDialogClose = frameBinding?.baseSheetDialogClose!!
        // 点击关闭按钮：直接 dismiss
        baseSheetDialogClose.setOnClickListener { dismiss() }

        baseSheetDialogTitleLayout = frameBinding?.llBaseSheetDialogTitle!!
        return viewRoot
    }

    /**
     * Drops the frame binding and removes both listeners from the top fragment, so a later
     * observeTopFragment can look it up and bind again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        frameBinding = null
        topFragment?.let {
            it.removeFragmentLifeCycleListener(fragmentLifecycleListener)
            it.removeOnFragmentShowStateChangeListener(this@BaseFullBottomSheetFragment)
            topFragment = null
        }
    }

    override fun onInflate(stub: ViewStub, inflated: View) {

    }

    /**
     * While the dialog is only hidden, the framework dismiss callback is swallowed, so the
     * fragment stays added and neither the base cleanup nor the dismiss listener runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (dismissTemporary) return
        // 调用父类的 onDismiss 方法
        super.onDismiss(dialog)
        onDialogDismissed(dialog)
    }

    /**
     * Writes Fragment's private mCalled flag by reflection. When DebugFlags.catchExceptions is false, a
     * reflection error is thrown to the caller; otherwise it is caught, logged, passed to
     * onSetExceptionCall and printed.
     */
    fun Fragment.setMCalled(value: Boolean, onSetExceptionCall: ((Throwable) -> Unit)?) {
        val setField = {
            val field = Fragment::class.java.getDeclaredField("mCalled")
            field.isAccessible = true
            field.setBoolean(this, value)
        }
        // 开关关闭时不捕获异常，直接抛出
        val result = if (DebugFlags.catchExceptions) runCatching { setField() } else Result.success(setField())
        result.onSuccess {
            LogTools.logDebug(TAG){
                "${className} setMCalled call success"
            }
        }
        result.onFailure {
            LogTools.logDebug(TAG){
                "${className} setMCalled call throwable:$it"
            }
            onSetExceptionCall?.invoke(it)
            it.printStackTrace()
        }
    }

    /**
     * A restart while hidden skips super.onStart, which would show the dialog, and sets mCalled by
     * hand so the Fragment super-call check still passes. If that write fails, the normal start
     * runs and the dialog is hidden again right away.
     */
    override fun onStart() {
        if (dismissTemporary) {
            setMCalled(true) {
                // 设置 mCalled 失败时，回退为调用父类 onStart 并临时隐藏
                super.onStart()
                dismissTemporarily()
            }
        } else {
            super.onStart()
        }

        // Runs on every start, so the sheet height, the behavior state and the callback are
        // applied again each time.
        setupBottomSheetDialog()
    }

    /**
     * Only ON_DESTROY acts here: it dismisses allowing state loss unless the fragment is already
     * being removed or is not added.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {}

            Lifecycle.Event.ON_DESTROY ->
                if (!this.isRemoving && this.isAdded) this.dismissAllowingStateLoss()

            else -> {}
        }
    }

    /*************************** 默认行为实现区 ***************************/
    open fun onDialogDismissed(dialog: DialogInterface) {
        dismissListener?.invoke()
        LogTools.logDebug(TAG){"${className} onEffectiveDismiss call "}
    }

    /**
     * Hook for subclasses when isShowBlocked refuses a show.
     */
    open fun onShowRejected() {

    }

    fun logPageShow(){
        LogTools.logDebug("pageShow"){
            "page:${javaClass.simpleName}"
        }
    }

    /**
     * All three show variants follow the same steps. A blocked show calls onShowRejected and
     * returns; otherwise the temporary flag is cleared and the framework show runs, and any
     * exception is printed instead of rethrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (preventShow(manager, tag)) {
            onShowRejected()
            return
        }
        try {
            // 移除临时隐藏标记后走默认显示逻辑
            logPageShow()
            dismissTemporary = false
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns -1 both when the show is blocked and when the framework call throws, instead of a
     * transaction id.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (preventShow()) {
            onShowRejected()
            return -1
        }
        return try {
            logPageShow()
            dismissTemporary = false
            super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (preventShow(manager, tag)) {
            onShowRejected()
            return
        }
        try {
            logPageShow()
            dismissTemporary = false
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the window not focusable and lets outside touches cancel the dialog; it acts on
     * bottomSheetDialog, so it does nothing before setupBottomSheetDialog has run.
     */
    fun configureDialogWindow() {
        bottomSheetDialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Does nothing unless autoBindTop is true. The top fragment is looked up once and kept until
     * onDestroyView, and nothing is bound if it is not a BaseFragment; the listeners are added on
     * every call.
     */
    fun observeTopFragment() {
        if (!isAutoBindTop()) return
        if (topFragment == null) {
            topFragment =
                SessionHub
                    .getInstance()
                    .lobbyView
                    .getTopFragment() as? BaseFragment
        }
        topFragment?.addFragmentLifeCycleListener(fragmentLifecycleListener)
        topFragment?.addOnFragmentShowStateChangeListener(this@BaseFullBottomSheetFragment)
        LogTools.logDebug(TAG){"${className} autoObserveTopFragment call autoBindTop:${isAutoBindTop()} autoDismissOnReShow:${autoDismissOnReShow}"}

    }

    fun setupBottomSheetDialog() {
        // Reads the dialog again each time. If it is not a BottomSheetDialog or the sheet view is
        // missing, the method returns and behavior stays unset.
        bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val bottomSheet =
            bottomSheetDialog?.delegate?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet == null) {
            return // 处理 bottomSheet 为 null 的情况，直接返回
        }

        // **1. 背景透明**
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        // **2. 重新设置 BottomSheetBehavior**
        behavior = BottomSheetBehavior.from(bottomSheet)

        // 获取容器的 LayoutParams
        val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        // Example: if dpToPx turns the default 125 dp into 375 px, the container is 375 px tall
        // and opens expanded with a 375 px peek height, so the expanded and collapsed states are
        // the same size.
        sheetHeight = peekHeight
        layoutParams.height = sheetHeight
        //设置展开
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // 最低高度
        behavior.peekHeight = layoutParams.height

        // **3. 监听 BottomSheet 状态**
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet away dismisses the dialog and sets the state back to
                // collapsed for the next show; the subclass hook then runs for every state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog?.dismiss()
                    // 关闭后回到半屏状态
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                onBottomSheetStateChanged(bottomSheet, newState)
            }
        })
    }

    /*************************** 小工具 ***************************/

    open fun setDialogTitle(
        dialogTitle: Array<CharSequence>,
        width: Int = 0,
        textColor: Int = R.color.color_37b
    ) {
        // Each call rebuilds the title row from scratch. An empty array leaves the row empty, and
        // a null context stops the loop, keeping any titles already added.
        titleViews.clear()
        baseSheetDialogTitleLayout.removeAllViews()
        if (dialogTitle.isNotEmpty()) {
            for (title in dialogTitle) {
                val context = context ?: return
                val titleView = CustomTextView(context)
                titleView.setTextColor(ResourceUtils.getColor(textColor))
                titleView.textSize = 14f
                titleView.text = title
                titleView.gravity = Gravity.CENTER
                // Width is width dp when positive, otherwise wrap content. With 4 dp side margins
                // and a 90 dp minimum, two titles at width 0 take at least 2 × (90 + 8) = 196 dp.
                val params = LinearLayout.LayoutParams(
                    if (width > 0) ScreenUtils.dpToPxApp(width.toFloat()) else ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.setMargins(ScreenUtils.dpToPxApp(4f), 0, ScreenUtils.dpToPxApp(4f), 0)
                titleView.layoutParams = params
                titleView.minWidth = ScreenUtils.dpToPxApp(90f)
                baseSheetDialogTitleLayout.addView(titleView)
                titleViews.add(titleView)
            }
        }
    }

    fun findBaseSheetDialogRefresh(): ImageView? {
        // Returns null before onCreateView assigns the refresh button, which makes
        // setDialogLayoutParams do nothing then.
        return if (this::baseSheetDialogRefresh.isInitialized) baseSheetDialogRefresh else null
    }

    fun setDialogLayoutParams(width: Int, height: Int, marginStart: Int, marginEnd: Int) {
        findBaseSheetDialogRefresh()?.let {
            // The values are applied as given, in pixels, and the cast requires the refresh
            // button's parent to be a LinearLayout.
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.width = width
            params.height = height
            params.marginStart = marginStart
            params.marginEnd = marginEnd
            it.layoutParams = params
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The top fragment is bound before initView, so the lifecycle listeners are already in
        // place when a subclass sets up its views.
        super.onViewCreated(view, savedInstanceState)
        // 1. 首先尝试绑定顶部 Fragment（处理隐藏逻辑）
        observeTopFragment()

        initView()
        initData()
    }

    /**
     * Called by the bound top fragment. With show true, the dialog is restored only if it was
     * hidden temporarily and is not visible. With show false, it is hidden only while the app is
     * in the foreground, so going to the background leaves it as it is.
     */
    override fun onChange(show: Boolean) {
        LogTools.logDebug(TAG){"${className} onChange call show:${show}"}
        if (show) {
            // 前台恢复：如果处于临时隐藏状态，则恢复显示
            if (!isDialogShow() && dismissTemporary) {
                showDialog()
            }
        } else {
            // App 处于前台时临时隐藏
            if (AppContextHolder.isAppForeground()) {
                dismissTemporarily()
            }
        }
    }

    override fun onChildChange(child: Fragment?, show: Boolean) {

    }

    /**
     * 显示 Dialog：
     * - 处理全屏沉浸式
     */
    fun showDialog() {
        // Does nothing when there is no dialog. The full-screen settings are applied to the decor
        // view again before show().
        this.dialog?.let { dialog ->
            dismissTemporary = false

            // 1.重新应用沉浸式全屏设置
            dialog.window?.decorView?.let { view ->
                view.applyFullScreen()  // 使用扩展方法
            }

            dialog.show()

            LogTools.logDebug(TAG){"${className} dialogShow call"}
        }
    }

    /**
     * 临时隐藏 Dialog（用于前台恢复/临时遮挡）
     */
    fun dismissTemporarily() {
        // The flag is set before hiding, so if the hide leads to onDismiss, the real dismiss path
        // is skipped; with no dialog nothing changes.
        dialog?.let { dialog ->
            dismissTemporary = true
            dialog.hide()
            LogTools.logDebug(TAG){"${className} dialogDismissTemporary call"}
        }
    }

}
