/*
 * Lazily reads the network operator, the locale country and the SIM country, and caches them in
 * memory; it also works out the proxy status for a host. Each getter fetches only while its cache
 * is empty, so a failed or empty read is retried on the next call rather than stored.
 */
package analytics

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.os.ConfigurationCompat
import com.common.support.apm.otlp.biz.entity.ProxyStatus
import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.strategy.ProxyStrategy
import com.norrira.games.common.manager.ProxyDomainManager
import app.util2.AppContextHolder
import app.util2.DeviceInfo2
/**
 * 设备信息提供者，提供以下信息的缓存：
 * 1. 网络运营商（网络相关）
 * 2. 用户当前语言环境的国家/地区
 * 3. SIM 卡所在国家/地区
 */
object DeviceInfoProvider {

    /**
     * An empty string means the value has not been fetched yet; once a non-empty value is stored,
     * this object never refreshes it.
     */
    private var networkOperatorCache: String = ""
    private var countryCache: String = ""
    private var simCountryCache: String = ""

    /**
     * 获取当前网络运营商标识，第一次为空则立即获取并缓存。
     */
    fun getNetworkOperator(): String {
        if (networkOperatorCache.isEmpty()) {
            networkOperatorCache = fetchNetworkOperator()
        }
        return networkOperatorCache
    }

    /**
     * 获取用户当前语言环境对应的国家/地区，第一次为空则立即获取并缓存。
     */
    fun getLocaleCountry(): String {
        if (countryCache.isEmpty()) {
            countryCache = fetchLocaleCountry()
        }
        return countryCache
    }

    /**
     * 获取 SIM 卡所在的 ISO 国家码，第一次为空则立即获取并缓存。
     */
    fun getSimCountry(): String {
        if (simCountryCache.isEmpty()) {
            simCountryCache = DeviceInfo2.getSimCountryCode(AppContextHolder.getContext())
        }
        return simCountryCache
    }

    // --------------------------------------------------------------------
    // 内部取数逻辑
    // --------------------------------------------------------------------
    private fun fetchNetworkOperator(): String {
        // Any exception, or a missing telephony service, yields an empty string, which leaves the
        // cache unfilled.
        return try {
            val context = AppContextHolder.getContext()
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.networkOperator ?: ""
        } catch (ignore: Exception) {
            ""
        }
    }

    private fun fetchLocaleCountry(): String {
        return try {
            val context = AppContextHolder.getContext()
            // Uses the first locale of the current configuration; a null first locale or any
            // exception gives an empty string.
            ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.country ?: ""
        } catch (ignore: Exception) {
            ""
        }
    }

    /**
     * 获取 host 的代理状态
     */
    fun getProxyStatus(host: String): ProxyStatus {
        // The status is ON only when the global proxy strategy is ON and proxying is enabled for
        // the business type mapped from the host; every other case gives OFF.
        return if (FireBreak.proxyStrategy == ProxyStrategy.ON) {
            val manager = ProxyDomainManager.getInstance()
            if (manager.isBizProxyEnabled(manager.getBizTypeByUrl(host))) ProxyStatus.ON else ProxyStatus.OFF
        } else {
            ProxyStatus.OFF
        }
    }
}
