/*
 * Keeps one appId's Configuration in memory, read from SharedPreferences when the object is built
 * and replaced after a successful server fetch. Readers go through the volatile configuration
 * field, and the policy getters fall back to one shared default policy when the log config leaves
 * a category out. init has to run before reloadConfig does anything, because it creates the
 * ConfigurationApi. A fetched configuration that differs from the current one is stored under the
 * appId's key and then announced to the listeners.
 */
package com.common.support.apm.configuration

import android.content.Context
import com.common.support.apm.Sailfish
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.specific.DomainConfig
import com.common.support.apm.sailfishhttp.BaseHostApi
import com.common.support.apm.sailfishhttp.BaseServerResponse
import com.common.support.apm.sailfishhttp.convertor.SysServerConvertor
import com.common.support.apm.utils.gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Holds the server configuration of one appId: the copy stored on the device is used at once,
 * and reloadConfig fetches the current one and tells the listeners when it changed.
 */
class ConfigurationManager(context: Context, private val engineConfig: SailfishEngineConfig) {

    private val appContext = context.applicationContext
    /**
     * The key carries the appId, so several instances share one preferences file without
     * overwriting each other; appId "a1" stores under "config_a1".
     */
    private val key = KEY_CONFIG + "_" + engineConfig.appId
    /**
     * Copy-on-write lets listeners be added while reloadConfig iterates them on its background
     * coroutine.
     */
    private val listeners = CopyOnWriteArrayList<() -> Unit>()
    private var configApi: ConfigurationApi? = null

    @Volatile
    private var configuration: Configuration = load()

    val logConfigData: Configuration.LogConfigData get() = configuration.logConfigData

    val jwtDomainConfigData: List<String>?
        @JvmName("jwtDomainConfigData") get() = configuration.jwtDomains

    val customLogPolicy get() = logConfigData.customLogPolicy ?: DEFAULT_POLICY
    val secLogPolicy get() = logConfigData.secLogPolicy ?: DEFAULT_POLICY
    val trackLogPolicy get() = logConfigData.trackLogPolicy ?: DEFAULT_POLICY
    val traceLogPolicy get() = logConfigData.traceLogPolicy ?: DEFAULT_POLICY
    val netLogPolicy get() = logConfigData.netLogPolicy ?: DEFAULT_POLICY
    val metricLogPolicy get() = logConfigData.metricLogPolicy ?: DEFAULT_POLICY

    fun getJwtDomainConfigData(): List<String> = configuration.jwtDomains.orEmpty()

    fun getConfigType(): Int = configuration.configType

    fun getConfigVersion(): Int = configuration.configVersion

    fun init(okHttpClient: OkHttpClient) {
        // Only the first domain that DomainConfig gives for this appId and environment becomes the
        // base URL.
        val domain = DomainConfig.getDomains(engineConfig.appId, engineConfig.env())[0]
        configApi = ConfigurationApi(engineConfig, okHttpClient, domain)
        reloadConfig()
    }

    fun addOnConfigChangeListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    /**
     * Fetches the configuration in the background; a failed fetch keeps the current one.
     */
    fun reloadConfig() {
        // Before init there is no API, so the call does nothing.
        val api = configApi ?: return
        Sailfish.sailfishScope.launch {
            val type = object : TypeToken<BaseServerResponse<Configuration>>() {}.type
            val response = try {
                api.sync(api.createConfigRequest(), type) as BaseServerResponse<*>?
            } catch (e: Exception) {
                engineConfig.logE(throwable = e) { "Failed to load the configuration!" }
                null
            }
            // A null response, an unsuccessful one or one without data ends the reload and keeps
            // the current configuration.
            val newConfiguration = response?.takeIf { it.success }?.data as Configuration? ?: return@launch
            val json = gson.toJson(newConfiguration)
            // The comparison uses the serialised JSON, so an identical configuration from the
            // server neither rewrites the preferences nor calls the listeners.
            if (json == gson.toJson(configuration)) return@launch
            configuration = newConfiguration
            appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, json).apply()
            engineConfig.logD { "Configuration changed: $json" }
            listeners.forEach { it() }
        }
    }

    private fun load(): Configuration {
        val json = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null)
        // Stored JSON that Gson cannot parse is dropped, and a default Configuration is used, just
        // as when nothing was stored.
        return json?.let { runCatching { gson.fromJson(it, Configuration::class.java) }.getOrNull() }
            ?: Configuration()
    }

    private class ConfigurationApi(
        engineConfig: SailfishEngineConfig,
        okHttpClient: OkHttpClient,
        defaultBaseUrl: String
    ) : BaseHostApi(engineConfig, okHttpClient, defaultBaseUrl, SysServerConvertor()) {
        fun createConfigRequest() = post(
            CONFIG_REQUEST_PATH,
            "app_id" to engineConfig.appId,
            "device_id" to engineConfig.deviceId,
            "app_version" to engineConfig.appVersion
        )
    }

    companion object {
        private const val SP_NAME = "sailfish_configuration"
        private const val KEY_CONFIG = "config"
        private const val CONFIG_REQUEST_PATH = "sailfish_sysservice/net/v1/config"
        private val DEFAULT_POLICY = Configuration.LogCategoryPolicy()

        /**
         * Clears the whole preferences file, so the stored configuration of every appId goes;
         * managers already built keep their in-memory copy.
         */
        fun clear(context: Context) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }
}
