/*
 * Shows a web page in a Compose fragment, with an optional top bar and loading overlay. initBundle
 * copies the launch arguments into the H5WebViewModel. BodyLayout builds its column from those
 * fields: an optional SimpleTopBar, then a LudoWebView under the loading overlay. The inner
 * WebJavaScriptHandler lets page script close the fragment, report a load error as a toast, or set
 * webShown. Once webShown is set, the overlay is hidden.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getStatusBarHeightPx
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ui.compose.base.BaseComposeFragment
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.ui.compose.base.ext.NorriraLoading
import com.norrira.ludochat.ui.compose.base.ext.web.LudoWebView
import com.norrira.ludochat.ui.compose.base.ext.web.rememberWebViewState
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler
import dimens.pxToDp
import com.norrira.ludochat.R
import tracking.ToastUtil
import viewmodel.H5WebViewModel

@Deprecated(
    message = "Domain name replacement is not implemented",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("RoomDescriptionH5Fragment")
)
/**
 * 房间相关的描述
 */
class RoomGeneralH5RulesFragment : BaseComposeFragment() {

    companion object

    private val TAG = "RoomGeneralH5RulesFragment"

    private val viewModel by viewModels<H5WebViewModel>()
    /**
     * Lazy, so the status bar height is read once, the first time BodyLayout needs it for the top
     * padding.
     */
    private val statusBarHeight: Int by lazy {
        getStatusBarHeightPx()
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A null bundle leaves every view model field at its own default. For a missing key, the
        // defaults are: background on, empty URL and title, title mode 0 and no loading overlay.
        bundle?.run {
            viewModel.needBg = getBoolean("BUNDLE_KEY_NEED_BG", true)
            viewModel.webUrl = getString("WEB_URL", "")
            viewModel.titleContent = getString("BUNDLE_KEY_TITLE_CONTENT", "")
            viewModel.titleMode = getInt("BUNDLE_KEY_TITLE_MODE", 0)
            viewModel.showLoading = getBoolean("BUNDLE_KEY_SHOW_LOADING", false)
        }
        LogTools.logDebug(TAG) {
            "webRulesUrl:${viewModel.webUrl} titleValue:${viewModel.titleContent} titleMode:${viewModel.titleMode} showLoading:${viewModel.showLoading}"
        }
    }

    override fun onInitData() {
        super.onInitData()
        // Uses the needBg value that initBundle stored, so the background follows the launch
        // argument.
        setBackground(viewModel.needBg)
    }

    @Composable
    override fun BodyLayout() {
        // -1 表示不显示标题
        val topPadding = if (getComposeFlag() && viewModel.titleMode != -1) {
            // The status bar inset is added only when the compose flag is on and a title bar is
            // shown. With titleMode -1 the padding is 0.dp, so the page starts at the very top.
            pxToDp(statusBarHeight)
        } else {
            0.dp
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 定义web相关状态
            val webState = rememberWebViewState(viewModel.webUrl)
            // 如果需要标题
            if (viewModel.titleMode != -1) {
                // Recomputed only when the page title state changes. While the page has no title,
                // or an empty one, it falls back to the passed titleContent.
                val webFollowTitle = remember {
                    derivedStateOf {
                        return@derivedStateOf if (webState.title.isNullOrEmpty()) {
                            viewModel.titleContent
                        } else {
                            webState.title!!
                        }
                    }
                }
                // Mode 0 uses the passed title and mode 1 follows the page title. Any other value,
                // for example 2, also falls back to titleContent. The trailing lambda closes the
                // fragment.
                SimpleTopBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(53.dp),
                    title = when (viewModel.titleMode) {
                        // 显示传入的
                        0 -> viewModel.titleContent
                        // 随着网页套进行
                        1 -> webFollowTitle.value
                        else -> viewModel.titleContent
                    }
                ) {
                    finish()
                }
            }
            // 定义js交互回调
            val javaScriptHandlerProvider = remember {
                { webView: WebView ->
                    WebJavaScriptHandler(webView)
                }
            }
            // The web view is drawn first and the loading overlay after it, so the overlay covers
            // the page while it is visible.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                LudoWebView(webState = webState, modifier = Modifier.fillMaxSize(), javaScriptHandlerProvider = javaScriptHandlerProvider)
                // 根据状态确定是否显示进度条
                val showLoading = remember { derivedStateOf { viewModel.showLoading && !viewModel.webShown } }
                // The overlay shows only if loading was requested and page script has not yet
                // called showWebView. Once webShown is true, the overlay stays hidden.
                if (showLoading.value) {
                    NorriraLoading(modifier = Modifier.fillMaxSize())
                }
            }
        }
    }

    /**
     * Built for the given WebView through the remembered provider, so page script can reach this
     * fragment and its view model.
     */
    inner class WebJavaScriptHandler(webView: WebView) : H5GameJavaScriptHandler(webView) {
        override fun closeWebWebView() {
            finish()
        }

        override fun loadError(errorCode: Int) {
            // Every error code gives the same short toast, and the page is left open.
            ToastUtil.showShort(getStringById(R.string.game_load_faild))
        }

        /* 开始显示webView */
        override fun showWebView() {
            // This flips the showLoading condition in BodyLayout to false, which removes the
            // overlay.
            viewModel.webShown = true
        }
    }
}
