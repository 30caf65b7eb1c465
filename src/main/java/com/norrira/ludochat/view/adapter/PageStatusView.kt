/*
 * Shows one of three page states: an empty panel, an error panel or a loading panel. Its layout
 * holds two ViewStubs, and each panel is inflated only the first time a show method needs it;
 * after that it is switched with visibility. The setters only store text, colours, images and
 * retry callbacks in fields, so they take effect on the next showEmpty or showError, which copy
 * those fields into the panel's views. The empty and error states share one panel and one retry
 * button, and isErrorShown tells the single click listener which callback to run.
 */
package com.norrira.ludochat.view.adapter

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import ui.DoubleClickGuard

class PageStatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //页面空状态、错误状态的 ViewStub
    private var vsEmptyOrError: ViewStub?

    //页面加载中状态的 ViewStub
    private var vsLoading: ViewStub?

    //两种布局的根布局
    private var loadingView: androidx.constraintlayout.widget.ConstraintLayout? = null

    //跟布局，用来修改页面不同状态下的背景
    private var emptyOrErrorContainer: View? = null

    //根布局
    private var emptyOrErrorView: ViewGroup? = null

    //以下是不同状态下的公共属性
    //状态下的图片
    private var ivPageStatus: ImageView? = null

    //状态下的文案
    private var tvPageStatus: TextView? = null

    //状态下的按钮，默认是重试
    private var btnTryAgain: TextView? = null

    //重试按钮的回调
    private var emptyRetryAction: ((View) -> Unit)? = null
    /**
     * Null hides the retry button in that state; a non-null action is attached to the button only
     * when showEmpty or showError next runs.
     */
    private var errorRetryAction: ((View) -> Unit)? = null
    /**
     * Set to true by showError and to false by showEmpty, but only when that state has a retry
     * action, so it names the state that last wired up the retry button.
     */
    private var isErrorShown = false

    //空/重试状态背景颜色，有可能在额外的地方设置背景颜色，默认不设置
    private var bgColorRes = 0
    // 空/重试状态背景图片，有可能在额外的地方设置背景，默认不设置
    private var bgDrawableRes = 0

    //CircleProgress
    private var ivLoading: ImageView? = null
    private var tvLoading: TextView? = null

    //SVGA
    private var ivRoomLoading: LudoSVGAView? = null


    /**
     * 空状态和错误状态下的各种综合参数
     */
    private var emptyDrawable = 0
    /**
     * Resource ids passed straight to setImageResource when the panel is shown; the default of 0
     * is passed as is.
     */
    private var errorDrawable = 0
    private var emptyText = ""
    internal var errorText = ""
    /**
     * Resolved to colour values when assigned, unlike bgColorRes, which keeps the resource id and
     * resolves it on each show.
     */
    private var emptyColor = getColor(R.color.white)
    private var errorColor = getColor(R.color.white)
    private var btnEmptyText = ""
    private var btnErrorText = ""


    init {
        // Attaches the layout to this FrameLayout, so both stubs and everything they later inflate
        // become children that findViewById on this view can reach.
        LayoutInflater.from(context).inflate(R.layout.room_layout_page_status, this, true)
        vsEmptyOrError = findViewById(R.id.vsEmptyOrError)
        vsLoading = findViewById(R.id.vsLoading)

    }


    /**
     * 初始化空状态和错误状态的布局
     */
    private fun initVSEmptyOrError() {
        // The inflated root becomes emptyOrErrorView, and its non-null value is what later calls
        // test so that the stub, which can be inflated only once, is never inflated again.
        emptyOrErrorView = vsEmptyOrError?.viewStubInflate {
            // These lookups run on this FrameLayout, not on the lambda's argument, and they
            // succeed because inflate() has already put the panel into the hierarchy.
            tvPageStatus = findViewById(R.id.tvPageStatus)
            ivPageStatus = findViewById(R.id.ivPageStatus)
            btnTryAgain = findViewById(R.id.btnTryAgain)
            emptyOrErrorContainer = findViewById(R.id.emptyOrErrorContainer)
        }
    }

    /**
     * 初始化加载中的布局
     */
    private fun initVSLoading() {
        // The inflated root is dropped here; loadingView is set from the cl_list_loading lookup
        // instead, and that field is the inflate-once guard for this stub.
        vsLoading?.viewStubInflate<View> {
            loadingView =
                    findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_list_loading)
            ivRoomLoading = findViewById(R.id.ivRoomLoading)
            ivLoading = findViewById(R.id.ivLoading)
            tvLoading = findViewById(R.id.tvLoading)
        }
    }

    // 加载 ViewStub，并在回调中绑定控件
    private fun <T : View> ViewStub.viewStubInflate(block: (View) -> Unit): T {
        // ViewStub.inflate() swaps the stub for its layout in the parent and returns the new root;
        // the unchecked cast relies on the caller's expected type matching that root.
        val view = inflate()
        block(view)
        return view as T
    }


    //重试防抖
    private val noDoubleClickListener = object : DoubleClickGuard() {
        // Error retries hide both panels before the callback runs, so neither stays visible; empty
        // retries run the callback with the empty panel still shown.
        override fun onNoDoubleClick(view: View) {
            //根据当前展示的状态来进行区分空 和 错误的重试点击
            if (isErrorShown) {
                //错误状态的点击
                hide()
                errorRetryAction?.invoke(view)
            } else {
                emptyRetryAction?.invoke(view)
            }
        }
    }

    /**
     * Panels that have not been inflated yet are null and are skipped.
     */
    private fun hide() {
        hideEmptyOrError()
        hideLoading()
    }


    /**
     * Steps run in order: hide loading, make an already inflated panel visible, inflate it on
     * first use, then fill it. On the first call the visibility line does nothing because the
     * panel is still null.
     */
    @SuppressLint("ResourceAsColor")
    private fun showEmptyInner() {
        hideLoading()
        //展示布局
        emptyOrErrorView?.visibility = View.VISIBLE
        if (emptyOrErrorView == null) {//如果为空展示 如果不为空默认已经展示，不需要其他操作
            initVSEmptyOrError()//懒加载
        }

        tvPageStatus?.setText(emptyText)
        tvPageStatus?.setTextColor(emptyColor)
        ivPageStatus?.setImageResource(emptyDrawable)
        // Colour is applied before drawable, so when both are set the drawable replaces the colour
        // as background; 0 leaves the background untouched.
        if (bgColorRes != 0) {
            emptyOrErrorContainer?.setBackgroundColor(getColor(bgColorRes))
        }
        if (bgDrawableRes != 0) {
            emptyOrErrorContainer?.setBackgroundResource(bgDrawableRes)
        }
        // With no action the button is hidden and isErrorShown keeps its old value, which then has
        // no click to affect.
        if (emptyRetryAction != null) {
            btnTryAgain?.showView()
            btnTryAgain?.text = btnEmptyText
            isErrorShown = false
            btnTryAgain?.setOnClickListener(noDoubleClickListener)
        } else {
            btnTryAgain?.hideView()
        }
    }

    // 显示空状态
    fun showEmpty() {
        showEmptyInner()
    }


    /**
     * Same steps as showEmptyInner but with the error fields, and it sets isErrorShown to true so
     * that retry clicks hide the panels first.
     */
    @SuppressLint("ResourceAsColor")
    private fun showErrorInner() {
        hideLoading()
        //展示布局
        emptyOrErrorView?.visibility = View.VISIBLE
        if (emptyOrErrorView == null) {//如果为空展示 如果不为空默认已经展示，不需要其他操作
            initVSEmptyOrError()//懒加载
        }

        tvPageStatus?.setText(errorText)
        tvPageStatus?.setTextColor(errorColor)
        ivPageStatus?.setImageResource(errorDrawable)
        if (bgColorRes != 0) {
            emptyOrErrorContainer?.setBackgroundColor(getColor(bgColorRes))

        }
        if (bgDrawableRes != 0) {
            emptyOrErrorContainer?.setBackgroundResource(bgDrawableRes)
        }

        if (errorRetryAction != null) {
            btnTryAgain?.showView()
            btnTryAgain?.text = btnErrorText
            isErrorShown = true
            btnTryAgain?.setOnClickListener(noDoubleClickListener)
        } else {
            btnTryAgain?.hideView()

        }
    }

    fun showError() {
        showErrorInner()
    }


    fun hideEmptyOrError() {
        emptyOrErrorView?.visibility = View.GONE
    }

    /**
     * Switches the shared loading panel to the rotating ImageView and loads and starts a new
     * rotate animation on every call. The text shows the loading string only when withLoadingText
     * is true and is cleared otherwise, so showLoading in CircleProgress style always shows no
     * text.
     */
    fun showNoSVGALoading(withLoadingText: Boolean = false) {

        loadingView?.visibility = View.VISIBLE
        if (loadingView == null) {//如果为空展示 如果不为空默认已经展示，不需要其他操作
            initVSLoading()//懒加载
        }

        loadingView?.run {
            ivRoomLoading?.hideView()
            ivLoading?.showView()
            val rotateAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
            ivLoading?.startAnimation(rotateAnimation)

            tvLoading?.text =
                    if (withLoadingText) getString3(R.string.room_loading) else ""

        }
    }

    /**
     * Read on each showLoading call; both styles share the loading panel, and each style hides the
     * other style's image.
     */
    var loadInnerStyle: LoadInnerStyle = LoadInnerStyle.CircleProgress

    private fun showLoadingInner() {
        when (loadInnerStyle) {
            LoadInnerStyle.CircleProgress -> showNoSVGALoading()
            LoadInnerStyle.SVGA -> showSVGALoading()
        }
    }


    /**
     * Uses the same lazy inflation as showNoSVGALoading, but shows the LudoSVGAView, hides the
     * rotating image and always sets the loading text.
     */
    private fun showSVGALoading() {
        //展示布局
        loadingView?.visibility = View.VISIBLE
        if (loadingView == null) {//如果为空展示 如果不为空默认已经展示，不需要其他操作
            initVSLoading()//懒加载
        }
        loadingView?.run {
            ivRoomLoading?.showView()
            ivLoading?.hideView()
            tvLoading?.setText(R.string.room_loading)

        }
    }

    /**
     * Like hideEmptyOrError, this does nothing before the panel has been inflated.
     */
    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }


    // 显示加载
    fun showLoading() {
        // Leaves the empty/error panel as it is, unlike showEmpty and showError, which hide the
        // loading panel.
        showLoadingInner()
    }

    // 设置空状态下的图片
    fun setEmptyImage(resourceId: Int): PageStatusView {
        // Each setter stores its value and returns this for chaining; nothing on screen changes
        // until the matching show method runs again.
        emptyDrawable = resourceId
        return this
    }

    // 设置空状态下的文案
    fun setEmptyText(resourceId: Int): PageStatusView {
        // The resolved string is stored, not the resource id.
        emptyText = getString3(resourceId)
        return this
    }

    // 设置空状态下的文案
    fun setEmptyText(text: String): PageStatusView {
        emptyText = text
        return this
    }

    // 设置空状态下的重试按钮回调
    fun setEmptyBtnAction(tryAgain: ((View) -> Unit)?): PageStatusView {
        emptyRetryAction = tryAgain
        return this
    }

    fun setEmptyBtnText(resourceId: Int): PageStatusView {
        btnEmptyText = getString3(resourceId)
        return this
    }

    fun setEmptyBtnText(text: String): PageStatusView {
        btnEmptyText = text
        return this
    }

    // 设置空状态下的文案颜色
    fun setEmptyTextColor(colorId: Int): PageStatusView {
        // Resolved to a colour value now, while setBgColor keeps only the id.
        emptyColor = getColor(colorId)
        return this
    }

    // 设置空/重试状态的背景颜色
    fun setBgColor(colorId: Int): PageStatusView {
        // Writes the same field as setStateBgColorRes, so whichever of the two is called last
        // wins.
        bgColorRes = colorId
        return this
    }


    // 设置网络错误状态下的图片
    fun setErrorImage(resourceId: Int): PageStatusView {
        errorDrawable = resourceId
        return this
    }

    // 设置网络错误状态下的文案
    fun setErrorText(resourceId: Int): PageStatusView {
        errorText = getString3(resourceId)
        return this
    }

    fun setErrorText(text: String): PageStatusView {
        errorText = text
        return this
    }

    // 设置网络错误状态下的文案颜色
    fun setErrorTextColor(colorId: Int): PageStatusView {
        errorColor = getColor(colorId)
        return this
    }

    // 设置网络错误状态下的重试按钮回调
    fun setErrorBtnAction(tryAgain: ((View) -> Unit)?): PageStatusView {
        // Passing null removes the retry button from the error state the next time showError runs.
        errorRetryAction = tryAgain
        return this
    }

    fun setErrorBtnText(resourceId: Int): PageStatusView {
        btnErrorText = getString3(resourceId)
        return this
    }

    fun setErrorBtnText(text: String): PageStatusView {
        btnErrorText = text
        return this
    }

    // 如果页面上层或多或少会加一些背景，所以预留一些接口设置background 默认是不设置
    // 设置空/重试状态背景 颜色
    fun setStateBgColorRes(colorRes: Int) {
        // Unlike the chainable setters, this returns nothing; like them, it takes effect only on
        // the next showEmpty or showError.
        bgColorRes = colorRes
    }

    // 设置空/重试状态背景 图片
    fun setStateBgDrawableRes(resId: Int) {
        bgDrawableRes = resId
    }


}
