/*
 * Chooses the keyboard monitor for a live room. It uses the visible-frame monitor when the
 * compatible-input preference is on, the OS is below Android 11 (API 30), or the manufacturer is
 * restricted, and RoomInputKeyboardMonitorManager otherwise.
 */
package app.keyboard

import android.os.Build
import app.domain.config.CachePrefs
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.roominput.RoomInputKeyboardMonitorManager

/**
 * 键盘监听器工厂类
 */
object KeyboardMonitorFactory2 {

    var mode: Int = 0

    /**
     * 根据设备特性创建合适的键盘监听器
     * @param liveRoomFragment 直播间页面
     * @return 键盘监听器实例
     */
    fun createMonitor(liveRoomFragment: LiveRoomFragment): KeyboardStateMonitor {
        return if (CachePrefs.inputCompatibleMode || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || ManufacturerCompat.isRestrictedManufacturer()) {
            LegacyKeyboardStateMonitor(liveRoomFragment)
        } else {
            RoomInputKeyboardMonitorManager(liveRoomFragment)
        }
    }
}
