/*
 * Hooks the live room fragment's root view up to keyboard state callbacks through a
 * KeyboardWatcher. The callback is built from the fragment's bottom UI controller, this host's
 * listener list and its top-margin adjuster. Listeners are added through KeyboardListeners with
 * this host as key. register sets everything up only if the fragment has an activity, and
 * unregister clears the keyed listeners and releases the watcher.
 */
package com.norrira.ludochat.utils.roominput

import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.game.dialog.DialogResultListener
import app.keyboard.KeyboardListeners
import app.keyboard.KeyboardStateCallFactory
import app.keyboard.KeyboardStateHost
import app.keyboard.KeyboardStateListener
import app.keyboard.KeyboardWatcher

/**
 * 统一键盘状态监听贴入器
 *
 * @constructor Create Room keyboard status monitoring manager
 */
class RoomInputKeyboardMonitorManager(val liveRoomFragment: LiveRoomFragment) : KeyboardStateHost {
    private var keyboardWatcher: KeyboardWatcher? = null
    private var keyboardMonitor: KeyboardStateListener? = null
    override val listeners = mutableListOf<DialogResultListener>()

    override fun addListener(listener: DialogResultListener) {
        KeyboardListeners.addListener(this, listener)
    }

    override fun register(){
        val activity = liveRoomFragment.activity
        // With no activity nothing is built, keyboardWatcher stays null and unregister's safe call
        // skips release.
        if(activity!= null){
            keyboardMonitor = KeyboardStateCallFactory.create(liveRoomFragment.bottomUiController,
                listeners,
                liveRoomFragment.uiControllerMediator::changeTopMargins)
            keyboardWatcher = KeyboardWatcher(liveRoomFragment.binding.root, false , keyboardMonitor!!)
        }
    }

    override fun unregister(){
        KeyboardListeners.clearListeners(this)
        keyboardWatcher?.release()
    }

}
