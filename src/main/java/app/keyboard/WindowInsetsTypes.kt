package app.keyboard

import androidx.core.view.WindowInsetsCompat

/**
 * 窗口Insets类型
 */
object WindowInsetsTypes {
    /**
     * 系统栏类型（状态栏+导航栏）
     */
    val systemBars = WindowInsetsCompat.Type.systemBars()

    /**
     * 导航栏类型（虚拟导航按钮）
     */
    val navigationBars = WindowInsetsCompat.Type.navigationBars()

    /**
     * 输入法键盘类型
     */
    val imeType = WindowInsetsCompat.Type.ime()


    /**
     * 状态栏类型
     */
    val statusBars = WindowInsetsCompat.Type.statusBars()
}
