/*
 * Routes debug lookups and lifecycle observations to a NetLogReporter loaded by reflection, and
 * only while FeatureFlags.isDebuggable is true. getDebugService creates that reporter on first use
 * and keeps it in cachedDebugService. The value getters fall back to the caller's sourceValue when
 * debugging is off, the reporter is missing or the lookup gives null. The observe methods do
 * nothing in those cases.
 */
package tracking

import androidx.lifecycle.LifecycleOwner

import app.room.ui.NetLogReporter

import app.callback.LifecycleCallback
import app.callback.LifecycleTransformCallback

import ui.FeatureFlags

object DebugToolHelper {
    var cachedDebugService: NetLogReporter? = null

    /**
     * Any failure to load or instantiate the class, or an instance that is not a NetLogReporter,
     * gives null; a cached null is replaced on the next call, so loading is tried again each time.
     */
    fun createDebugService(): NetLogReporter? {
        return try {
            val clazz = Class.forName("com.ludochat.dokittool.DokitDebugService")
            clazz.newInstance() as? NetLogReporter
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isDebugEnabled(): Boolean = FeatureFlags.isDebuggable

    fun getDebugService(): NetLogReporter? {
        return if (isDebugEnabled()) {
            cachedDebugService ?: createDebugService().also { cachedDebugService = it }
        } else {
            null
        }
    }

    fun getBoolean(key: String, sourceValue: Boolean): Boolean {
        val value = if (isDebugEnabled()) {
            getDebugService()?.checkTag(key)
        } else {
            null
        }
        return value ?: sourceValue
    }

    fun <T : LifecycleOwner> observe(
        owner: T?,
        key: String?,
        callBack: LifecycleCallback<T>?
    ) {
        if (isDebugEnabled()) {
            getDebugService()?.sendGeneric(owner, key,callBack)
        }
    }


    fun getInt(key: String, sourceValue: Int): Int {
        val value = if (isDebugEnabled()) {
            getDebugService()?.findLogId(key)
        } else {
            null
        }
        // Example: getInt(key, 3) returns 3 unless debugging is on and findLogId returns a
        // non-null value for key.
        return value ?: sourceValue
    }

    fun <T : LifecycleOwner, V> observeCustom(
        owner: T?,
        key: String?,
        callBack: LifecycleTransformCallback<T, V>?
    ) {
        if (isDebugEnabled()) {
            getDebugService()?.requestWithCallback(owner, key, callBack)
        }
    }
}
