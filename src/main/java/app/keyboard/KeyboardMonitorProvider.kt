/*
 * Uses the insets-based live-room manager only when the legacy-keyboard preference is off, the API
 * level is 30 or higher, and the maker is not excluded. Otherwise it uses the
 * KeyboardHeightWatcher-based monitor. cachedHeight holds the last opened height written by
 * NewRoomKeyboardListener.
 */
package app.keyboard

import app.domain.config.CachePrefs
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.roominput.RoomInputKeyboardMonitorManager

/**
 * 直播间键盘监听管理器
 */
object KeyboardMonitorProvider {
    /**
     * 直播间键盘监听
     */
    fun createMonitor(fragment: LiveRoomFragment): KeyboardStateHost {
        return if (!CachePrefs.instance.isLegacyKeyboardEnabled &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
            !KeyboardCompatFactory.isExcludedManufacturer()
        ) {
            RoomInputKeyboardMonitorManager(fragment)
        } else {
            LiveRoomKeyboardMonitor(fragment)
        }
    }
    
    /**
     * 缓存的键盘高度
     */
    var cachedHeight: Int = 0
}
