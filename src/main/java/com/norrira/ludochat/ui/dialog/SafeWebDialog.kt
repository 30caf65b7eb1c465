/*
 * Shows a web page in a bottom sheet over a live room and checks each URL against the domain
 * whitelist, the H5 browser switch and fixed scheme rules. initView builds the views, sets up the
 * WebView with its Chrome and view clients, then loads the normalized target URL from the
 * arguments. The view client sends page starts, finishes and main-frame errors through
 * updateNavigationState and SafeWebErrorHandler, which switches between lazily inflated network
 * and not-allowed error pages. Back, close, shrink, outside taps and kicks are passed to the live
 * room fragment's floating view. While started, coroutines refresh the whitelist and the
 * low-memory flag; onStop cancels them and onDestroyView destroys the WebView.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.trackRoomDuration
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.eventbus.EventBus2
import com.raldelor.logtools.LogTools
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.utils.WebDomainWhitelist
import com.norrira.ludochat.view.listener.clickWithTrigger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setClickableSpan
import tracking.ToastUtil

/**
 * The lateinit view fields are assigned in setupViews; reading any of them before that throws
 * UninitializedPropertyAccessException, which also holds for the public getters below.
 */
open class SafeWebDialog : CommonSheetDialog() {

    private lateinit var shrinkView: View
    private lateinit var closeView: View
    private lateinit var backView: ImageView
    private lateinit var titleText: TextView
    private lateinit var roleText: TextView
    private lateinit var descText: TextView
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    /**
     * Polls the low-memory flag every minute while the dialog is started; cancelled in onStop.
     */
    private var refreshJob: Job? = null
    /**
     * Refreshes the whitelist every five minutes while started; cancelled in onStop.
     */
    private var whitelistJob: Job? = null
    /**
     * Last URL a page started loading or reload loaded; reload prefers it over WebView.reload.
     */
    private var currentUrl: String? = null
    /**
     * Lifecycle the kick observer was last registered with; onStart compares by identity so a
     * second start on the same lifecycle adds no second observer.
     */
    private var kickObservedLifecycle: Lifecycle? = null

    /** 集中管理所有错误页 UI（懒加载 + 缓存），见下方 SafeWebErrorHandler */
    private lateinit var errorHandler: SafeWebErrorHandler

    private val logTag = "-SafeWebDialog-"

    /**
     * Raw target URL from the arguments, empty when absent; shown in the description line and
     * passed to the floating view on shrink.
     */
    private var targetUrl: String = ""

    override fun getLayoutResId() = R.layout.room_dialog_safe_web

    /**
     * Wires back handling and the header buttons; every back path ends in handleBack.
     */
    override fun initData() {
        super.initData()

        // 监听返回手势 & 返回键
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, back arrives through OnBackInvokedDispatcher at overlay
            // priority.
            dialog?.onBackInvokedDispatcher?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY) {
                handleBack()
            }
        } else {
            // Older versions act on ACTION_UP of the back key and consume it, so the dialog's own
            // back handling on key-up does not run; ACTION_DOWN and other keys return false.
            dialog?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    handleBack()
                    true
                } else {
                    false
                }
            }
        }


        //关闭
        closeView.clickWithTrigger {
            onCloseClick()
        }

        //返回
        backView.clickWithTrigger {
            handleBack()
        }

        //缩小
        shrinkView.clickWithTrigger {
            // Shrinking passes the original targetUrl, not the page currently shown.
            getLiveRoomFragment()?.safeWebFloatingView
                ?.shrinkSafeWebDialog(targetUrl)
        }
    }

    override fun initView() {
        super.initView()

        // llTopView is hidden here, and an SVGA view is also told not to resume on attach.
        val taskDialogView = llTopView
        if (taskDialogView.visibility != View.GONE) {
            taskDialogView.visibility = View.GONE
            when (taskDialogView) {
                is LudoSVGAView -> taskDialogView.setResumeOnAttach(false)
            }
        }

        // Must run before the load below, because it assigns webView and targetUrl, which
        // getInitialUrl reads.
        setupViews()

        // 初始化时加载传入的 URL（未被拦截时）
        loadWebUrl(getInitialUrl())

        //上报页面埋点
        getLiveRoomFragment()?.trackRoomDuration(100096)
    }

    /**
     * Finds the header and web views, sets up the disclaimer link and the error pages, reads the
     * target URL and prepares the WebView.
     */
    open fun setupViews() {
        shrinkView = viewRoot.findViewById(R.id.ivShrink)
        backView = viewRoot.findViewById(R.id.ivBack)
        closeView = viewRoot.findViewById(R.id.ivClose)
        titleText = viewRoot.findViewById(R.id.tvTitle)
        roleText = viewRoot.findViewById(R.id.tvRole)
        descText = viewRoot.findViewById(R.id.tvDes)
        webView = viewRoot.findViewById(R.id.webView)
        progressBar = viewRoot.findViewById(R.id.progressBar)


        //设置是否可以拖机
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Dragging is turned off so swiping does not move the sheet; a dialog that is not a
            // BottomSheetDialog is left unchanged.
            isDraggable = false
        }

        // The disclaimer text is styled as a colored, underlined link; the tap itself is handled
        // by the click listener below.
        roleText.text = getStringById(R.string.C_1460_0016).setClickableSpan(
            color = getColorById(R.color.room_color_418DFD),
            underline = true
        ) {

        }

        roleText.clickWithTrigger {
            // Calls loadUrl directly rather than loadWebUrl, so shouldInterceptUrl is not asked;
            // onPageStarted still applies the whitelist check.
            webView.loadUrl(H5RuleUrl.disclaimerUrl())
        }

        // Back starts disabled; updateNavigationState enables it once the WebView history can go
        // back.
        backView.isEnabled = false

        // Retry on an error page calls reload, which prefers currentUrl.
        errorHandler = SafeWebErrorHandler(viewRoot) {
            reload()
        }

        // 从参数中获取目标 URL
        targetUrl = arguments?.getString("ARG_TARGET_URL").orEmpty()

        // Until a page reports a parsable host, the description line shows the full target URL.
        descText.text = targetUrl

        // 配置 WebView
        onWebViewReset()

        LogTools.logDebug(getLogTag()) { " initContentView mTargetUrl:$targetUrl mTargetUrl.normalizeUrl():${with(WebDomainWhitelist) { targetUrl.normalizeUrl() }} " }
    }

    /** The URL the dialog opens with: the normalized target URL from the arguments. */
    open fun getInitialUrl(): String = with(WebDomainWhitelist) { targetUrl.normalizeUrl() }

    /** Loads url in the WebView unless shouldLoadInWebView turns it away. */
    fun loadWebUrl(url: String) {
        // A turned-away URL is not loaded; depending on the rule that matched, shouldInterceptUrl
        // may already have shown the not-allowed page.
        if (shouldLoadInWebView(url)) {
            webView.loadUrl(url)
        }
    }

    /** Whether url is loaded in this WebView; by default every URL that is not intercepted. */
    open fun shouldLoadInWebView(url: String?): Boolean = !shouldInterceptUrl(url)

    /** Configures the WebView's settings and clients. */
    open fun onWebViewReset() {
        setupWebView()
    }

    open fun getLogTag(): String = logTag

    /** When true, a navigation request to url is let through without the interception checks. */
    open fun allowNavigation(url: String?): Boolean = false

    /** Called with each URL the WebView's history moves to. */
    open fun onUrlChanged(url: String?) {}

    /** Called after the error page of type is shown in container. */
    open fun onLoadError(type: ErrorType, container: View) {}

    /** Called once the page at url has finished loading and the header has been updated. */
    open fun onPageReady(url: String?) {}

    /** Whether an error page offers its retry button. */
    open fun isRefreshEnabled(): Boolean = true

    open fun hasCustomErrorView(): Boolean = false

    open fun isAddEnabled(): Boolean = false

    /**
     * Accessors for subclasses; they throw if called before setupViews has assigned the views.
     */
    fun getTitleView(): TextView = titleText
    fun getHeaderActionView(): View = roleText
    fun getHeaderExtraView(): View = descText
    fun getBackButton(): ImageView = backView
    fun getCloseButton(): View = closeView
    fun getWebView(): WebView = webView

    /** A tap outside the sheet. */
    open fun onDismissRequested() {
        // An outside tap is handed to the floating view's back handling, not to close.
        getLiveRoomFragment()?.safeWebFloatingView?.backSafeWebDialog()
    }

    open fun handleBack() {
        // Web history is used up first; only when nothing is left does the floating view handle
        // back.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // 不能返回时，由悬浮窗处理返回
            getLiveRoomFragment()?.safeWebFloatingView
                ?.backSafeWebDialog()
        }
    }

    /**
     * Also runs when the renderer process dies, see onRenderProcessGone.
     */
    open fun onCloseClick() {
        getLiveRoomFragment()?.safeWebFloatingView
            ?.closeSafeWebDialog()
    }

    /**
     * NETWORK is shown for load failures on allowed URLs, NOT_ALLOWED for URLs turned away by the
     * whitelist or interception rules.
     */
    enum class ErrorType { NETWORK, NOT_ALLOWED }

    /**
     * 统一的错误页辅助类：根据错误类型懒加载对应的 ViewStub，
     * 首次展示时 inflate，之后复用缓存的 View。
     */
    private inner class SafeWebErrorHandler(
        private val rootView: View, private val onRetry: (() -> Unit)?
    ) {
        /**
         * Inflated error views per type; a ViewStub inflates only once, so each view is cached and
         * reused.
         */
        private val errorViews = mutableMapOf<ErrorType, View>()
        private var currentErrorView: View? = null

        /**
         * A type missing here makes showError return after hiding the current error page.
         */
        private val errorStubIds = mapOf(
            ErrorType.NETWORK to R.id.errorStubNetwork,
            ErrorType.NOT_ALLOWED to R.id.errorStubNotAllowed,
        )

        /**
         * Found by reverse lookup of currentErrorView in errorViews; null when no error view is
         * current.
         */
        val errorType: ErrorType?
            get() {
                val current = currentErrorView ?: return null
                return errorViews.entries.firstOrNull { it.value == current }?.key
            }

        /**
         * False when no error view is current or the current one is not visible.
         */
        val isErrorShowing: Boolean get() = currentErrorView?.visibility == View.VISIBLE

        fun showError(type: ErrorType) {
            // Hiding first keeps at most one error page visible.
            hideError()
            var view = errorViews[type]
            if (view == null) {
                val stubId = errorStubIds[type] ?: return
                // Runs once per type: after the stub is inflated, the cached view is used and the
                // stub is not looked up again.
                view = rootView.findViewById<ViewStub>(stubId)?.inflate()
                if (view != null) {
                    errorViews[type] = view
                    view.findViewById<View>(R.id.ivRetry)?.apply {
                        // Retry is wired only if isRefreshEnabled is true at first inflation;
                        // otherwise the button stays hidden for the life of the cached view.
                        if (isRefreshEnabled()) clickWithTrigger { onRetry?.invoke() } else visibility = View.GONE
                    }
                }
            }
            currentErrorView = view
            view?.visibility = View.VISIBLE
            // onLoadError runs on every showing, including reuse of a cached view.
            view?.let { onLoadError(type, it) }
        }

        /**
         * An error view that is current but not visible stays recorded, so errorType can still
         * report it.
         */
        fun hideError() {
            if (isErrorShowing) {
                currentErrorView?.visibility = View.GONE
                currentErrorView = null
            }
        }
    }

    /**
     * For main-frame errors, an allowed URL gets the network page and anything else gets the
     * not-allowed page.
     */
    private fun showLoadError(url: String?, view: WebView?) {
        updateNavigationState(url)

        val isAllowed = with(WebDomainWhitelist) { url.isAllowed() }
        if (isAllowed) {
            errorHandler.showError(ErrorType.NETWORK)
        } else {
            errorHandler.showError(ErrorType.NOT_ALLOWED)
        }
    }

    /**
     * 重新加载当前页面
     * - 优先使用 currentUrl / 最后一次加载的 URL
     * - 如果没有记录 URL，则使用 WebView 默认 reload
     */
    private fun reload() {
        currentUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            loadUrl(url)
        } ?: run {
            webView.reload()
        }
    }

    /**
     * 对加载的url进行记录
     */
    private fun loadUrl(url: String) {
        currentUrl = url
        webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript and DOM storage are on; file and content access, zoom, popups, multiple
        // windows and geolocation are off; LOAD_NO_CACHE sends every load to the network.
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            domStorageEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            setJavaScriptCanOpenWindowsAutomatically(false)
            setSupportMultipleWindows(false)
            setGeolocationEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // 禁用 DevTools（远程调试）
        WebView.setWebContentsDebuggingEnabled(false)

        //性能和安全性优化
        //禁用 JavaScript 接口相关的接口
        try {
            // Each removal sits in a catch-all so a failure here does not stop the rest of the
            // setup.
            webView.removeJavascriptInterface("searchBoxJavaBridge")
            webView.removeJavascriptInterface("accessibility")
            webView.removeJavascriptInterface("accessibilityTraversal")
        } catch (_: Throwable) {
        }

        // 监听进度 / 标题 / 权限
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar stays visible below 100 and hides at 100; for example 40 shows it at 40
                // percent.
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Null or empty titles are ignored so the previous title stays.
                if (!title.isNullOrEmpty()) {
                    titleText.text = title
                }
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                //关闭定位等动作
                request?.deny()
            }
        }

        // 控制页面加载（URL 白名单校验）
        webView.webViewClient = object : WebViewClient() {

            // Goes through the open onPageLoaded, so subclasses can change what happens after each
            // finished page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogTools.logDebug(getLogTag()) {
                    " onPageFinished() url:$url" + " view?.canGoBack():" + view?.canGoBack()
                }
                view?.let { onPageLoaded(url, it) }
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // isReload is not passed on, so reloads and new entries look the same to
                // onUrlChanged.
                onUrlChanged(url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                LogTools.logDebug(getLogTag()) { " onPageStarted() url:$url" }
                // currentUrl follows each started page, so retry reloads the latest page, not the
                // first.
                currentUrl = url

                //开始加载时隐藏按钮
                if (roleText.visibility != View.GONE) {
                    // onPageLoaded shows the disclaimer link again, except on the disclaimer page.
                    roleText.visibility = View.GONE
                }

                updateNavigationState(url)
                // 开始加载新页面时根据白名单决定是否允许继续
                val isAllowed = with(WebDomainWhitelist) { url.isAllowed() }
                // Also covers loads that skip shouldOverrideUrlLoading, such as direct loadUrl
                // calls: a page outside the whitelist is stopped and the not-allowed page shown.
                if (!isAllowed) {
                    // 不允许时停止当前加载并显示非白名单提示
                    try {
                        view?.stopLoading()
                    } catch (_: Exception) {
                    }
                    errorHandler.showError(ErrorType.NOT_ALLOWED)
                } else {
                    // 允许的页面：隐藏所有错误 UI，准备加载
                    if (errorHandler.isErrorShowing) {
                        errorHandler.hideError()
                        // When leaving an error page, the WebView stays invisible until
                        // onPageLoaded makes it visible again.
                        view?.setInvisible()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Only main-frame failures show an error page; failed subresources are ignored.
                if (request.isForMainFrame) {
                    LogTools.logDebug(getLogTag()) {
                        " showError()  onReceivedError() url:${request.url?.toString()} reason:${error.description}"
                    }
                    showLoadError(request.url?.toString(), view)
                }
            }

            override fun onReceivedHttpError(
                view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse
            ) {
                // Any HTTP error status on the main document, for example 404 or 500, replaces the
                // page with an error page.
                if (request.isForMainFrame) {
                    LogTools.logDebug(getLogTag()) {
                        " showError()  onReceivedHttpError() url:${request.url?.toString()} reason:${errorResponse.reasonPhrase}"
                    }
                    showLoadError(request.url?.toString(), view)
                }
            }

            /**
             * SSL 失败时直接拒绝
             */
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                LogTools.logDebug(getLogTag()) { " onReceivedSslError() error:${error?.url}" }
                // cancel aborts the request instead of proceeding past the certificate error.
                handler?.cancel()
            }

            /**
             * 统一 WebView 进程被回收时 的处理逻辑
             */
            override fun onRenderProcessGone(
                view: WebView?, detail: RenderProcessGoneDetail?
            ): Boolean {
                // 避免使用被回收的 WebView
                onCloseClick()
                ToastUtil.showShort(getStringById(R.string.room_Unknown_Error))
                // Returning true keeps the app process alive after the renderer dies; the dialog
                // is closed and a generic error toast is shown so the dead WebView is not used
                // again.
                return true   // 返回 true，表示已处理
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                return !allowNavigation(url) && shouldInterceptUrl(url)
            }

            // Older, string-based callback, with the same rule.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return !allowNavigation(url) && shouldInterceptUrl(url)
            }
        }

        // 下载监听（不处理下载）
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
        }

        //性能优化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The true flag lets the priority drop to waived while the WebView is not visible.
            webView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_IMPORTANT, true
            )
        }
    }

    /** Updates the header and the error page for the page at url that has finished loading. */
    open fun onPageLoaded(url: String?, view: WebView) {
        // The link is hidden only when url equals the disclaimer URL as an exact string.
        roleText.visibility = if (url != H5RuleUrl.disclaimerUrl()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        updateNavigationState(url)

        if (view.visibility != View.VISIBLE) {
            // Undoes the setInvisible call made in onPageStarted when an error page was left.
            view.setVisible()
        }

        // A network error page stays until retry even if an allowed URL finishes; a not-allowed
        // page is cleared once an allowed page finishes.
        if (with(WebDomainWhitelist) { url.isAllowed() } && errorHandler.errorType != ErrorType.NETWORK) {
            errorHandler.hideError()
        }
        onPageReady(url)
    }

    /**
     * 刷新地址栏域名显示与后退按钮可用状态
     */
    private fun updateNavigationState(url: String?) {
        if (!url.isNullOrEmpty()) {
            // Only http and https URLs parse here; other schemes leave the description unchanged.
            val requestUrl = url.toHttpUrlOrNull()
            requestUrl?.host?.let { host ->
                if (host.isNotEmpty()) descText.text = host
            }
        }

        // Called on start, finish, error and interception, so the back button follows the history.
        backView?.isEnabled = webView.canGoBack()
    }

    /**
     * @return true 表示拦截该 url，不由 WebView 加载
     */
    open fun shouldInterceptUrl(url: String?): Boolean {
        // Null or empty URLs are never intercepted.
        if (url.isNullOrEmpty()) return false
        LogTools.logDebug(getLogTag()) { " shouldOverrideUrlLoading url:$url " }

        // The header is updated even for URLs that end up blocked, so it shows the blocked host.
        updateNavigationState(url)

        // 拦截 file:// 与 intent:// 链接
        if (url.startsWith("file://") || url.startsWith("intent://")) {
            return true
        }

        // Checks run in order and the first match wins: isHttp, then the H5 browser switch, then
        // the whitelist; with the switch off, even a whitelisted URL returns true.
        if (with(WebDomainWhitelist) { url.isHttp() }) {
            LogTools.logDebug(getLogTag()) { " showError()  url.startsWith(http) url:$url" }
            errorHandler.showError(ErrorType.NOT_ALLOWED)
            return true
        } else if (!ParamConfigProvider.isH5BrowserSwitch) {
            LogTools.logDebug(getLogTag()) { " showError() isH5BrowserSwitch:false : ${ParamConfigProvider.isH5BrowserSwitch}" }
            errorHandler.showError(ErrorType.NOT_ALLOWED)
            return true
        } else if (!with(WebDomainWhitelist) { url.isAllowed() }) {
            LogTools.logDebug(getLogTag()) { " showError()  WebDomainWhitelist.isAllowed:false url:$url" }
            errorHandler.showError(ErrorType.NOT_ALLOWED)
            return true
        } else {
            //允许的url
            return false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //释放 WebView 资源，从父容器中移除
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Reads the flag that refreshJob refreshes every minute; a low-memory state on resume
        // leads to a kick through the floating view.
        if (WebDomainWhitelist.isLowMemory()) {
            // Runs 500 ms after resume and only while the device is low on memory.
            viewRoot.postDelayed({
                getLiveRoomFragment()?.safeWebFloatingView?.kickSafeWebDialog()
            }, 500)
        }
    }

    override fun onStart() {
        super.onStart()

        LogTools.logDebug(getLogTag()) { " onStart() " }
        //刷新白名单
        lifecycleScope.launch {
            // This one-off refresh runs on every start and is not stored, so onStop does not
            // cancel it.
            WebDomainWhitelist.updateWhitelistIfNeeded()
        }
        whitelistJob = lifecycleScope.launch {
            while (isActive) {
                // Five minutes, that is 300,000 ms, between whitelist refreshes.
                delay(60_000L * 5)
                WebDomainWhitelist.updateWhitelistIfNeeded()
            }
        }
        refreshJob = lifecycleScope.launch {
            while (isActive) {
                // Low-memory flag refreshed every 60,000 ms.
                delay(60_000L)
                WebDomainWhitelist.updateIsLowMemory()
            }
        }

        (dialog as? BottomSheetDialog)?.apply {
            // Outside taps go to onDismissRequested instead of the sheet's default handling.
            findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener {
                onDismissRequested()
            }
        }

        // One observer per lifecycle instance; a new lifecycle after the view is recreated gets a
        // fresh registration.
        if (kickObservedLifecycle !== lifecycle) {
            kickObservedLifecycle = lifecycle
            EventBus2.observeRoom("168")
                .observe(this) {
                    // Only Int payloads kick, and only while the dialog is shown.
                    if (it is Int && isDialogShow()) {
                        getLiveRoomFragment()?.safeWebFloatingView?.kickSafeWebDialog()
                    }
                }
        }
    }

    override fun onStop() {
        super.onStop()

        LogTools.logDebug(getLogTag()) { " onStop() " }

        // Both polling jobs stop here; onStart launches new ones.
        whitelistJob?.cancel()
        refreshJob?.cancel()
    }

    companion object
}
