/*
 * Binds eye protection to one chat-room fragment at a time through shared singleton state. init
 * keeps a weak reference to the fragment, shows or clears its eye view from channel "147", builds
 * a controller, and refreshes the store on clock ticks while the fragment is resumed. A registered
 * flag plus the registering context track the ACTION_TIME_TICK receiver. onCreate registers it
 * when timed mode is on, updateEyeProtection toggles it, and onDestroy unregisters it and drops
 * all state.
 */
package com.norrira.ludochat.service.eyeproject

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.broadcast.EyeClockReceiver
import java.lang.ref.WeakReference
import java.util.TimeZone
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
/** 聊天室模式：直接操作宿主 [YLBaseFragment] */
object RoomEyeProtectionServer {

    /** 持有 Fragment：开关切换时用于注册、反注册广播 */
    private var fragmentRef: WeakReference<YLBaseFragment>? = null
    /**
     * Null before init and after onDestroy, so applyEyeOpen and updateEyeProtection silently do
     * nothing then.
     */
    private var controller: EyeProtectionController? = null
    private var clockReceiver: EyeClockReceiver? = null
    /**
     * Prevents registering the receiver twice and unregistering one that was never registered.
     */
    private var registered = false

    /**
     * Unregistration uses this stored context rather than fg.context, which becomes null once the
     * fragment detaches.
     */
    private var registeredContext: WeakReference<Context>? = null

    fun init(fg: YLBaseFragment) {
        fragmentRef = WeakReference(fg)

        // 订阅 LiveData，直接拿到 Boolean
        EventBus2.observeRoomTyped("147", Boolean::class.java)
            .observe(fg) { isOpen ->
                LogTools.logError("RoomEyeProtectionServer") { "RoomEventBus=$isOpen" }
                // isOpen == true 表示开启；false 表示关闭
                if (isOpen) {
                    fg.ensureEyeProtectionView()
                } else {
                    fg.clearEyeProtectionBackground()
                }
            }


        clockReceiver = EyeClockReceiver()

        controller = EyeProtectionController().also { it.loadEyeInfo() }
        // The saved state is posted on "147" while this page is still being created, and the bus
        // drops the first value a new observer gets when it already held one from an earlier room;
        // so a saved "on" is laid over the page here as well.
        if (controller?.getEyeInfo()?.eyeOpen == true) {
            fg.ensureEyeProtectionView()
        }

        // 使用 CoroutineScope 收集 Flow，生命周期跟随 Fragment
        fg.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below RESUMED and restarts it on return, so
            // refreshes happen only while the room is in front.
            clockReceiver?.getTimeTickFlow()
                ?.flowWithLifecycle(fg.lifecycle, Lifecycle.State.RESUMED)
                ?.collect { controller?.refreshFromStore() }
        }
        // 注册生命周期回调，自动管理 BroadcastReceiver
        fg.lifecycle.addObserver(FragmentLifecycleObserver(fg))
    }

    /**
     * Without a controller this returns a fresh default EyeInfo in the device's time zone.
     */
    fun getEyeInfo() = controller?.getEyeInfo() ?: EyeInfo(zoneId = TimeZone.getDefault().id)

    fun applyEyeOpen(isOpen: Boolean) {
        controller?.setEyeOpen(isOpen)
    }

    fun updateEyeProtection(isOpen: Boolean, startTime: String, endTime: String) {
        controller?.setEyeSchedule(isOpen, startTime, endTime)
        fragmentRef?.get()?.also {
            // Turning the schedule off unregisters at once; turning it on registers only if the
            // fragment is still reachable.
            if (isOpen) registerTimeTickReceiver(it) else unregisterTimeTickReceiver()
        }
    }

    /* ---------- 聊天室专属生命周期实现 ---------- */

    private class FragmentLifecycleObserver(
        private val fragment: YLBaseFragment,
    ) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            LogTools.logError("RoomEyeProtectionServer") { "onCreate" }
            // A lifecycle observer added after creation still receives onCreate, so this check
            // runs during init itself.
            if (controller?.getEyeInfo()?.eyeTimeOpen == true) {
                registerTimeTickReceiver(fragment)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            LogTools.logError("RoomEyeProtectionServer") { "onDestroy" }
            unregisterTimeTickReceiver()
            // After this, getEyeInfo falls back to the default and every controller call is a
            // no-op until init runs again.
            controller = null
            clockReceiver = null
            fragmentRef?.clear()
            fragmentRef = null
        }
    }

    /* ---------- 广播注册 ---------- */

    private fun registerTimeTickReceiver(fg: YLBaseFragment) {
        if (registered) return
        // A detached fragment has no context, so registration is skipped and registered stays
        // false.
        fg.context?.also {
            runCatching {
                val filter = IntentFilter().apply { addAction(Intent.ACTION_TIME_TICK) }
                it.registerReceiver(clockReceiver, filter)
                // Set only after registerReceiver returns, so a thrown failure leaves the state
                // unregistered.
                registered = true
                registeredContext = WeakReference(it)
            }.onFailure { e ->
                LogTools.logError("RoomEyeProtectionServer") { "RoomEyeProtectionServer -exception=${e.message}" }
            }
        }
    }

    private fun unregisterTimeTickReceiver() {
        if (!registered) return
        // If the context was collected, the unregister call is skipped, but the flag and reference
        // are still reset below.
        registeredContext?.get()?.let { ctx ->
            try {
                ctx.unregisterReceiver(clockReceiver)
            } catch (e: Exception) {
                LogTools.logError("RoomEyeProtectionServer") { "RoomEyeProtectionServer -exception=${e.message}" }
            }
        }
        registered = false
        registeredContext?.clear()
        registeredContext = null
    }


}
