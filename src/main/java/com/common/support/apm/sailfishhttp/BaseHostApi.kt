/*
 * Resolves the request host from configured domain lists instead of the fixed base URL. External
 * domains take priority, then the JWT domains from the app's configuration, then the first default
 * domain for the engine's environment. Within the chosen list, the entry ending with the client's
 * current host wins, otherwise the first entry is used. The chosen host then gets a scheme through
 * HostProvider.
 */
package com.common.support.apm.sailfishhttp

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.specific.DomainConfig
import com.common.support.apm.ConfigurationManager
import com.common.support.okhttpforsdk.BaseApi
import com.common.support.okhttpforsdk.ResponseDataConvertor

import okhttp3.OkHttpClient

abstract class BaseHostApi(
    val engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    defaultBaseUrl: String,
    dataConvertor: ResponseDataConvertor
) : BaseApi(okHttpClient, defaultBaseUrl, dataConvertor) {

    override fun currentHost(): String {
        // An absent host becomes empty, which skips the suffix match.
        val currentHost = currentHost(okHttpClient).orEmpty()
        val domains = ArrayList(DomainConfig.getExternalDomains())
        val jsonWebTokenHosts = ConfigurationManager(engineConfig.appId).getJwtDomainConfigData()

        val host = when {
            domains.isNotEmpty() -> {
                if (currentHost.isNotEmpty()) {
                    domains.find { it.endsWith(currentHost) } ?: domains[0]
                } else domains[0]
            }
            jsonWebTokenHosts.isNotEmpty() -> {
                if (currentHost.isNotEmpty()) {
                    jsonWebTokenHosts.find { it.endsWith(currentHost) } ?: jsonWebTokenHosts[0]
                } else jsonWebTokenHosts[0]
            }
            else -> {
                DomainConfig.getDefaultDomains(engineConfig.env())[0]
            }
        }

        return HostProvider.hostWithScheme(host)
    }

}
