/*
 * An Android lifecycle service that keeps one RoomServiceObserver subscribed to its lifecycle and
 * hands itself to RoomServiceHolder between create and destroy. It calls the observer's
 * setServiceForeground on each start command. Bound clients get a LocalBinder that reaches the
 * service through a weak reference. Most callbacks log a line tagged with the service's hash code.
 * The companion holds two process-wide LiveData flags, one for effect sound and one for the
 * entrance runway.
 */
package com.norrira.ludochat.service

import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import com.raldelor.logtools.LogTools
import java.lang.ref.WeakReference

class RoomService : LifecycleService() {
    private val logTag = "RoomServiceLifecycle"

    /**
     * Created lazily, but the init block forces it at construction, so the same observer instance
     * receives every lifecycle event.
     */
    val observer by lazy {
        RoomServiceObserver()
    }

    init {
        lifecycle.addObserver(observer)
    }

    /**
     * On API 24 and later the notification is removed with STOP_FOREGROUND_REMOVE; older releases
     * use the deprecated boolean form, where true has the same effect.
     */
    private fun stopServiceForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
    }

    /**
     * Each bind returns a new LocalBinder wrapping this service.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        LogTools.logError(logTag) {
            logOnBind(this, intent)
        }
        return LocalBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        LogTools.logError(logTag) {
            logOnCreate(this)
        }

        // 将 RoomService 实例设置为目标
        RoomServiceHolder.setTarget(this)
    }

    /**
     * Foreground is dropped before super.onDestroy, and the holder target is cleared only at the
     * very end, so it still points at this service while the destroy runs.
     */
    override fun onDestroy() {
        // 保证关闭前台通知
        stopServiceForeground()
        super.onDestroy()
        LogTools.logError(logTag) {
            logOnDestroy(this)
        }
        // 清除 RoomService 实例
        RoomServiceHolder.clearTarget()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)

    }

    /**
     * This runs on every start, repeated starts included, so setServiceForeground may be called
     * several times; the returned start mode is left to the superclass.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogTools.logError(logTag) {
            logOnStartCommand(this, intent, flags, startId)
        }
        // 第二个参数使用默认值
        observer.setServiceForeground(this)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Removing the app's task stops the service instead of leaving it running.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        LogTools.logError(logTag) {
            logOnTaskRemoved(this)
        }
        this.stopSelf()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogTools.logError(logTag) {
            logOnUnbind(this, intent)
        }
        return super.onUnbind(intent)
    }

    /**
     * Class used for the client Binder.
     */
    class LocalBinder(roomService: RoomService) : Binder() {
        /**
         * 使用弱引用持有服务实例。
         * 如果服务已经被回收，`getService` 将返回 null。
         */
        private val service = WeakReference(roomService)

        /**
         * 获取与此绑定器关联的 `RoomService` 实例。
         *
         * @return 返回 `RoomService` 实例，如果实例已被回收则返回 null。
         */
        fun getService(): RoomService? {
            // The binder does not keep the service reachable, so a client holding only the binder
            // cannot keep a destroyed service in memory.
            return service.get()
        }
    }

    companion object {
        /**
         * Both flags are lazy, process-wide LiveData shared by all RoomService instances. Muting
         * starts as false, while runwayReady starts with no value, so its observers get nothing
         * until a value is set.
         */
        private val effectSoundMuted by lazy { MutableLiveData(false) }
        private val runwayReady by lazy { MutableLiveData<Boolean>() }

        /** Whether the gift/effect sound is muted (the gift sound switch); a car entrance stops its sound on true. */
        @JvmStatic
        fun muteEffectSound(): MutableLiveData<Boolean> = effectSoundMuted

        /** Whether the entrance runway may show the next entrance when the room screen starts. */
        @JvmStatic
        fun enterRunwayReady(): MutableLiveData<Boolean> = runwayReady

        private fun logOnBind(service: RoomService, intent: Intent) =
            "RoomService[${service.hashCode()}] onBind intent:$intent"

        private fun logOnCreate(service: RoomService) =
            "RoomService[${service.hashCode()}] onCreate"

        private fun logOnDestroy(service: RoomService) =
            "RoomService[${service.hashCode()}] onDestroy"


        private fun logOnTaskRemoved(service: RoomService) =
            "RoomService[${service.hashCode()}] onTaskRemoved"


        private fun logOnStartCommand(service: RoomService, intent: Intent?, flags: Int, startId: Int) =
            "RoomService[${service.hashCode()}] onStartCommand intent:$intent flags:$flags startId:$startId"


        private fun logOnUnbind(service: RoomService, intent: Intent?) =
            "RoomService[${service.hashCode()}] onUnbind intent:$intent"

    }
}
