/*
 * Routes debug-only config lookups and observers to a debug service that is loaded by reflection.
 * When debug is off, every method returns the caller's default or does nothing, so the class is
 * never loaded in that case.
 */
package analytics

import androidx.lifecycle.LifecycleOwner
import app.callback2.Box
import app.callback2.Pair2
import app.room.api.NetLogger
import config.AppConfig2

/**
 * Debug工具管理类，统一管理所有与调试工具相关的逻辑
 */
object DebugToolManager {
    
    /**
     * Set by the first successful load; if loading fails it stays null, so each later
     * getDebugService call tries reflection again.
     */
    private var debugService: NetLogger? = null
    
    /**
     * 尝试加载调试服务
     */
    private fun createDebugService(): NetLogger? {
        return try {
            val clazz = Class.forName("com.ludochat.dokittool.DokitDebugService")
            // Needs a public no-argument constructor; any failure, including a missing class, is
            // logged and returns null, and an instance that is not a NetLogger also gives null.
            val instance = clazz.newInstance()
            instance as? NetLogger
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 检查是否为调试模式
     */
    fun isDebugEnabled(): Boolean {
        return AppConfig2.isDebug
    }
    
    /**
     * 获取调试服务实例
     */
    fun getDebugService(): NetLogger? {
        if (!isDebugEnabled()) return null
        
        if (debugService == null) {
            debugService = createDebugService()
        }
        return debugService
    }
    
    /**
     * 获取调试配置的布尔值
     * @param key 配置key
     * @param sourceValue 默认值
     * @return 调试配置值或默认值
     */
    fun getBooleanConfig(key: String, sourceValue: Boolean): Boolean {
        if (!isDebugEnabled()) return sourceValue

        // The debug value wins when a service exists; otherwise the caller's sourceValue is
        // returned unchanged.
        return getDebugService()?.isEnabled(key) ?: sourceValue
    }
    
    /**
     * 获取调试配置的整数值
     * @param key 配置key
     * @param sourceValue 默认值
     * @return 调试配置值或默认值
     */
    fun getIntConfig(key: String, sourceValue: Int): Int {
        if (!isDebugEnabled()) return sourceValue

        return getDebugService()?.getErrorCode(key) ?: sourceValue
    }
    /**
     * 注册调试配置监听器
     * @param owner 生命周期持有者
     * @param key 配置key
     * @param callBack 配置变化回调
     */
    fun <T: LifecycleOwner>  observeBooleanConfig(owner: T?, key: String?, callBack: Box<T>?) {
        if (!isDebugEnabled()) return

        // Without a loaded service, the listener is silently not registered.
        getDebugService()?.sendTyped(owner, key, callBack)
    }

    /**
     * 注册调试配置监听器
     * @param owner 生命周期持有者
     * @param key 配置key
     * @param callBack 配置变化回调
     */
    fun <T: LifecycleOwner, V>  observeIntConfig(owner: T?, key: String?, callBack: Pair2<T, V>?) {
        if (!isDebugEnabled()) return

        getDebugService()?.sendRequest(owner, key, callBack)
    }
}
