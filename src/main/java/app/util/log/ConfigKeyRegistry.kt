/*
 * Maps each ParamConfigEntry object back to the name of the static field holding it, so read and
 * fetch logs can show a readable key. keyName builds the map on first use through loadKeyNames,
 * which scans the nested classes of ParamConfigReader by reflection. It then caches the map for
 * later calls. The log helpers put keyName's result into their messages.
 */
package app.util.log

import app.config2.BaseLogger
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.utils.paramconfig.ParamConfigEntry
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.utils.toJson2
import java.lang.reflect.Modifier

/**
 * 建立 key 对象 -> key 字段名 的反向映射，供日志展示。
 * 映射在首次查询时一次性懒加载；[isDisabled] 为 true 时不做任何遍历。
 */
object ConfigKeyRegistry : BaseLogger() {
    override val tag: String = "CR"

    /**
     * Volatile so the double-checked read in keyName sees the map published inside synchronized;
     * null means not built yet.
     */
    @Volatile
    private var keyNames: Map<ParamConfigEntry<*>, String>? = null

    fun keyName(key: ParamConfigEntry<*>): String {
        if (isLoggingDisabled()) return ""
        return (keyNames ?: synchronized(this) {
            // In a debug build a failure caches an empty map, so names stay blank for the process;
            // in a release build the exception leaves this null and the next call retries.
            keyNames ?: loadKeyNames().also { keyNames = it }
        })[key] ?: ""
    }

    /**
     * debug 模式下用 runCatching 兜底，失败时返回空表；其他情况异常直接抛出。
     */
    fun loadKeyNames(): Map<ParamConfigEntry<*>, String> {
        if (isLoggingDisabled()) return emptyMap()
        return if (isDebugBuild()) {
            runCatching { collectKeyNames() }.getOrElse { emptyMap() }
        } else {
            collectKeyNames()
        }
    }

    /**
     * 反射遍历 [ParamConfigReader] 内部类的静态 [ParamConfigEntry] 字段，
     * 取字段名作为 key 名，建立反向映射。
     */
    private fun collectKeyNames(): Map<ParamConfigEntry<*>, String> {
        // Only fields declared with exactly ParamConfigEntry as their type count; if two fields
        // hold the same entry, associate keeps the later field's name.
        val containers = ParamConfigReader::class.java.declaredClasses
        return containers.asSequence()
            .flatMap { it.declaredFields.asSequence() }
            .filter { it.type == ParamConfigEntry::class.java && Modifier.isStatic(it.modifiers) }
            .associate {
                it.isAccessible = true
                val key = it.get(null) as ParamConfigEntry<*>
                key to it.name
            }
    }

    fun <T> logGetCached(key: ParamConfigEntry<T>, value: T) {
        logError("READ") { "getCached call: key:${keyName(key)} value:$value" }
    }

    fun <T> logAwaitOrDefault(key: ParamConfigEntry<T>, value: T) {
        logError("READ") { "awaitOrDefault call: key:${keyName(key)} value:$value" }
    }

    fun logFetchStart() {
        logError("FETCH") { "fetch InitConfig start" }
    }

    fun logFetchResult(response: ApiResponse<ParamConfig>) {
        logError("FETCH") { "fetch InitConfig finish: success:${response.isSuccess} code:${response.code} message:${response.message.orEmpty()}    \ndata:${response.data?.toJson2()} " }
    }

    fun logRefresh() {
        logError("FETCH") { "refresh call" }
    }
}
