/*
 * Holds externally supplied domain URLs in memory, mirrors them to a private SharedPreferences
 * string set, and picks which domains to use. init must run first, because it stores the context
 * that later saves read and restores the saved set. getDomains prefers the external list, then
 * jwtDomainConfigData for the appId, then one fixed URL per Env.
 */
package com.common.support.apm.configuration.specific

import android.content.Context
import com.common.support.apm.ConfigurationManager
import com.common.support.apm.base.Env
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object DomainConfig {
    private val externalDomains = CopyOnWriteArrayList<String>() // 外部传入的域名

    private val SP_NAME = "sailfish_config"
    private val KEY_EXTERNAL_DOMAINS = "external_domains"
    /**
     * Held weakly, so once the context is collected, loads return an empty set and saves are
     * silently skipped.
     */
    private lateinit var appContextRef: WeakReference<Context>

    fun init(context: Context) {
        appContextRef = WeakReference(context)
        // 读取本地域名
        externalDomains.addAll(loadLocalExternalDomains())
    }

    @Synchronized
    fun updateExternalDomains(domains: List<String>): Boolean {
        // On the first fill, domains is stored and true is returned even when domains is empty.
        if (externalDomains.isEmpty()) {
            externalDomains.addAll(domains)
            updateLocalExternalDomains(externalDomains.toSet())
            return true
        }

        // Compared as sets, so order and duplicates don't count: after [a, b], passing [b, a, a]
        // returns false and writes nothing.
        if (externalDomains.toSet() != domains.toSet()) {
            externalDomains.clear()
            externalDomains.addAll(domains)
            updateLocalExternalDomains(externalDomains.toSet())
            return true
        }
        return false
    }

    fun getExternalDomains(): List<String> {
        return externalDomains
    }

    fun getDomains(appId: String, env: Env): List<String> {
        // Copied under the same lock as updateExternalDomains, so the moment between clear and
        // addAll, when the list is empty, never causes a fallback.
        val externalDomains = synchronized(this) { getExternalDomains().toList() }
        if (!externalDomains.isNullOrEmpty()) {
            return externalDomains
        }

        val preDomains = ConfigurationManager(appId).jwtDomainConfigData
        if (!preDomains.isNullOrEmpty()) {
            return preDomains
        }

        return getDefaultDomains(env)
    }

    fun getDefaultDomains(env: Env): List<String> {
        return when (env) {
            Env.dev -> {
                listOf("https://dev-jwt.example")
            }

            Env.fat -> {
                listOf("https://fat-jwt.example")
            }

            Env.pro -> {
                listOf("https://jwt.example")
            }
        }
    }

    // 读取本地域名
    private fun loadLocalExternalDomains(): Set<String> {
        val domains = appContextRef.get()?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            ?.getStringSet(KEY_EXTERNAL_DOMAINS, setOf())
        if (domains != null) {
            return domains
        }
        return setOf()
    }

    // 保存本地域名
    private fun updateLocalExternalDomains(domains: Set<String>) {
        appContextRef.get()?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)?.edit()?.apply {
            putStringSet(KEY_EXTERNAL_DOMAINS, domains)
            apply()
        }
    }

    /**
     * Removes only the saved set; the in-memory list stays until the next update, and this works
     * without init.
     */
    fun clear(context: Context) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().apply {
            clear()
            apply()
        }
    }
}
