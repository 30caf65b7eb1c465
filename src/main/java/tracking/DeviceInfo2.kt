/*
 * Reads device details: locale country, network operator, SIM country iso, and whether traffic to
 * a host goes through the proxy. The three getters keep their value in a private field after the
 * first non-empty read; an empty field means not yet read, so an empty result is read again on
 * every call. readLocaleCountry and readNetworkOperator catch any exception and return an empty
 * string.
 */
package tracking

import android.content.Context
import android.telephony.TelephonyManager
import app.util2.AppContextHolder
import app.util2.DeviceInfo2
import androidx.core.os.ConfigurationCompat
import com.common.support.apm.otlp.biz.entity.ProxyStatus
import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.strategy.ProxyStrategy
import com.norrira.games.common.manager.ProxyHostManager

object DeviceInfo2 {
    private var cachedLocaleCountry: String = ""
    private var cachedSimCountryIso: String = ""
    private var cachedNetworkOperator: String = ""

    fun getNetworkOperator(): String {
        if (cachedNetworkOperator.isEmpty()) {
            cachedNetworkOperator = readNetworkOperator()
        }
        return cachedNetworkOperator
    }

    fun getLocaleCountry(): String {
        if (cachedLocaleCountry.isEmpty()) {
            cachedLocaleCountry = readLocaleCountry()
        }
        return cachedLocaleCountry
    }

    fun readLocaleCountry(): String {
        return try {
            // Uses the first locale of the current configuration; a null locale gives an empty
            // string.
            ConfigurationCompat.getLocales(AppContextHolder.getContext().resources.configuration).get(0)?.country ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    fun readNetworkOperator(): String {
        return try {
            (AppContextHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
                ?.networkOperator ?: ""
        } catch (_: Exception) {
            ""
        }
    }

    fun getSimCountryIso2(): String {
        if (cachedSimCountryIso.isEmpty()) {
            cachedSimCountryIso = DeviceInfo2.getSimCountryCode(AppContextHolder.getContext())
        }
        return cachedSimCountryIso
    }

    fun getProxyStatus(host: String): ProxyStatus {
        val isProxy = FireBreak.proxyStrategy == ProxyStrategy.ON
        if (!isProxy) {
            return ProxyStatus.OFF
        }

        val proxyManager = ProxyHostManager.getInstance()
        val bizType = proxyManager.findBizTypeByUrl(host)
        // ON needs both the global FireBreak strategy ON and the host's biz type marked proxied;
        // with the strategy off, ProxyHostManager is never consulted.
        return if (proxyManager.isBizProxied(bizType)) ProxyStatus.ON else ProxyStatus.OFF
    }
}
