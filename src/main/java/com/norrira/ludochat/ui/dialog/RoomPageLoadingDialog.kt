/*
 * Shows a full-screen, undimmed loading dialog over a live room page while an SVGA animation
 * plays. If the platform is in pre-socket mode and the room view model supplies a visibility flow,
 * the animation follows that flow. Otherwise it is shown once at setup and stays on. Touch-downs
 * on the room's close button also hide the room's bottom menu, and the back key dismisses the
 * dialog and exits the room.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import android.view.MotionEvent
import com.norrira.ludochat.ext_fun.topFragment
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogPageLoadingBinding
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isTouchInside
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.room.RoomRepo
import app.util2.ViewUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 房间页面加载对话框 - 使用 Svga 动画显示加载状态
 */
class RoomPageLoadingDialog(
    private val fragment: LiveRoomFragment
) : LifecycleBaseDialog<RoomDialogPageLoadingBinding>(
    context = fragment.fragmentSafeContext(),
    lifecycleOwner = fragment
) {
    // 加载开关是否打开的状态流
    private val visibleStateFlow =
        fragment.roomViewModelIfReady?.loadingVisibleStateFlow()

    /**
     * Backs the base dialog's cancel-on-outside flag and starts false, so outside touches do not
     * dismiss the loading.
     */
    private var canceledOnTouchOutside = false
    private var closeBtn: ImageView? = null
    /**
     * Returned by getDimAmount, so the room behind the dialog stays undimmed by default.
     */
    private var dimAmount = 0F
    /**
     * Read once at construction, and a null platform counts as false.
     */
    private val hasBoolean =
        RoomRepo.platform?.isPreSocketMode() == true

    companion object {
        /**
         * 创建并显示加载对话框
         */
        fun createAndShow(fragment: LiveRoomFragment): RoomPageLoadingDialog {
            // The instance is returned already shown, so the caller can dismiss it later.
            return RoomPageLoadingDialog(fragment).apply {
                show()
            }
        }
    }

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
    }

    override fun onSetupViews() {
        // Flow mode needs both checks. If pre-socket mode is on but the view model was not ready
        // at construction, the flow is null and loading is shown permanently.
        super.onSetupViews()

        // 根据 hasBoolean 决定使用哪种加载逻辑
        if (hasBoolean && visibleStateFlow != null) {
            // 使用 StateFlow 观察加载状态
            obsLoadingVisibleStateFlow()
        } else {
            // 直接显示加载
            showLoading(true)
        }
    }

    override fun getDimAmount(): Float {
        return dimAmount
    }

    override fun getCanceledOnTouchOutsideFlag(): Boolean {
        return canceledOnTouchOutside
    }

    override fun setCanceledOnTouchOutsideFlag(value: Boolean) {
        canceledOnTouchOutside = value
    }

    // 按下位置落在房间关闭按钮上时，交给房间页面处理
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is inspected, and every event is still passed to super below.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Failures in the lookup are swallowed so that touch dispatch always continues.
            kotlin.runCatching {
                val currentDialog = topFragment()
                if (currentDialog is LiveRoomFragment) {
                    if (closeBtn == null) {
                        // The button is cached after the first lookup that finds it; while it is
                        // null, each touch-down retries the lookup.
                        closeBtn = currentDialog.findViewById(R.id.ivRoomTopClose)
                    }
                    if (closeBtn != null && closeBtn!!.isTouchInside(ev)) {
                        // Throttles rapid repeated taps on the close button.
                        if (!ViewUtils.isFastClick()) {
                            currentDialog.hideBottomMenu()
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 监听加载状态 - 使用 StateFlow 观察
     */
    private fun obsLoadingVisibleStateFlow() {
        val visibleStateFlow = visibleStateFlow ?: return
        lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer value arrives, and a StateFlow
            // delivers its current value first.
            visibleStateFlow.collectLatest { visible ->
                if (isDebugBuild()) {
                    // Only debug builds swallow exceptions from showLoading; release builds let
                    // them propagate.
                    runCatching {
                        showLoading(visible)
                    }
                } else {
                    showLoading(visible)
                }
            }
        }
    }

    /**
     * 显示或隐藏加载动画
     */
    private fun showLoading(visible: Boolean) {
        if (visible) {
            // 显示加载文字
            binding.tvLoading.showView()

            // 显示并启动 Svga 动画
            binding.ivRoomLoading.showView()
            binding.ivRoomLoading.playSvgaOrDefer("page_loading.svga", true)
        } else {
            // 隐藏加载文字
            binding.tvLoading.makeInvisible()

            // 隐藏并重置 Svga 动画
            binding.ivRoomLoading.makeInvisible()
            // Resetting after hiding lets the next show start the animation afresh.
            binding.ivRoomLoading.resetSvga()
        }
    }

    /**
     * 处理返回按钮
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // 房间服务不为空且不是快速点击时才处理返回
        if (fragment.getRoomService2() != null && !ViewUtils.isFastClick()) {
            // Dismisses the dialog before exiting the room. Without a room service, only the base
            // back handling runs.
            if (isDebugBuild()) {
                runCatching {
                    dismiss()
                    fragment.exitRoom(fromUser = false)
                }
            } else {
                dismiss()
                fragment.exitRoom(fromUser = false)
            }
        }
    }
}
