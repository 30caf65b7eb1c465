/*
 * Shows a full-screen overlay for testing SVGA while the app is mocked as being in the background.
 * Tapping the container closes the fragment. In background mode that tap, and also onDestroy,
 * switch the app back to foreground by calling a simulator class through reflection.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import android.view.View
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment

/**
 * SVGA 后台测试模式的 Overlay Fragment。
 *
 * 模拟后台模式时显示覆盖层，点击后退出。
 * 退出时根据参数决定是否恢复前台模拟。
 */
class SvgaTestOverlayFragment : YLBaseFragment() {

    override fun setView(): Int = R.layout.room_fragment_svga_test_overlay

    override fun initViews() {
        super.initViews()
        // The mode comes only from the svga_test_mode argument. Any other value, or no arguments,
        // keeps the layout's default hint text.
        val isBackground = arguments?.getString("svga_test_mode") == "background"
        if (isBackground) {
            findViewById<TextView>(R.id.tvSvgaTestHint)?.text =
                "App is mocked as BACKGROUND (SVGA should be released)\nClick here to restore FOREGROUND"
        }
        // 点击退出 Fragment
        findViewById<View>(R.id.flSvgaTestContainer)?.setOnClickListener {
            // This is taken from the clicked view before finish() so the foreground call still
            // gets the application context.
            val app = it.context.applicationContext
            finish()
            if (isBackground) {
                simulateForeground(app)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 后台测试模式下，Fragment 被销毁时恢复前台
        val mode = arguments?.getString("svga_test_mode")
        if (mode == "background") {
            // The context comes from the fragment here, so if the fragment is detached and context
            // is null, the call is skipped.
            context?.applicationContext?.also { simulateForeground(it) }
        }
    }

    /**
     * Looks up the object's INSTANCE field and its simulateForeground(Context) method by name. Any
     * Throwable from loading or invoking them is caught and ignored, so closing the overlay still
     * works.
     */
    fun simulateForeground(app: Context) {
        try {
            val clazz = Class.forName("com.ludochat.dokittool.debugui.AppBackgroundSimulator")
            val instance = clazz.getField("INSTANCE").get(null)
            val method = clazz.getMethod("simulateForeground", Context::class.java)
            method.invoke(instance, app)
        } catch (e: Throwable) { }
    }
}
