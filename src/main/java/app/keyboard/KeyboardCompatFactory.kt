/*
 * Chooses the keyboard monitor for a dialog host. On API 30 (R) and above, KeyboardStateController
 * is used unless the device maker is excluded; otherwise the global-layout monitor is used. The
 * exclusion check is shared with the live-room provider.
 */
package app.keyboard

import app.game.dialog.DialogHost

/**
 * 键盘兼容工厂类
 */
object KeyboardCompatFactory {

    /**
     * 不使用 KeyboardStateController 的制造商列表（使用 GlobalLayoutKeyboardMonitor）
     */
    val EXCLUDED_MANUFACTURERS = mutableListOf("TECNO")

    /**
     * 判断当前设备是否在排除列表中
     */
    fun isExcludedManufacturer(): Boolean {
        val manufacturer = android.os.Build.MANUFACTURER
        // This is a case-insensitive substring match, so any maker string containing an entry is
        // excluded.
        return EXCLUDED_MANUFACTURERS.any {
            manufacturer.contains(it, ignoreCase = true)
        }
    }

    /**
     * 创建键盘监听器
     * 根据系统版本和设备制造商返回对应的实现对象
     */
    fun createKeyboardMonitor(): DialogHost {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !isExcludedManufacturer()) {
            // Android 11 及以上且不在排除列表中
            KeyboardStateController()
        } else {
            // 其他情况使用 OnGlobalLayoutListener 监听
            GlobalLayoutKeyboardMonitor()
        }
    }
}
