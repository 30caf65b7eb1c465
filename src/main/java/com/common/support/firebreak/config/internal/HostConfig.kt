/*
 * Keeps the relay host list. Hosts pushed in through updateExternalHosts are saved in
 * SharedPreferences and take priority over built-in defaults chosen by FireBreak.env and
 * FireBreak.bizConfig. init must run first: it stores a weak Context and loads the saved hosts
 * into memory. Later updates fill or replace the in-memory list and write it back as a set.
 * parseAddress turns one entry into an Address.
 */
package com.common.support.firebreak.config.internal

import android.content.Context
import android.content.SharedPreferences
import com.common.support.firebreak.Env
import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.config.BizConfig
import com.common.support.firebreak.socket.Address
import com.common.support.firebreak.utils.HostUtil
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object HostConfig {

    private const val SP_NAME = "firebreak_config"
    private const val KEY_EXTERNAL_HOSTS = "external_hosts"

    /**
     * Volatile because updateExternalHosts can swap in a whole new list, which readers must see.
     */
    @Volatile
    private var externalHostList = CopyOnWriteArrayList<String>()

    val hosts: List<String>
        get() {
            // The volatile field is read once, so the emptiness check and the returned list refer
            // to the same instance.
            val list = externalHostList
            return if (list.isEmpty()) getDefaultHosts() else list
        }

    val externalHosts: List<String>
        get() {
            // Returns the live list, not a copy, and may be empty.
            return externalHostList
        }

    /**
     * Each branch returns a single entry. Norrira and NorriraLite share one host, Ludo has its
     * own, and every other biz gets the Norrira host.
     */
    private fun getDefaultHosts(): List<String> {
        return when (FireBreak.env) {
            Env.fat -> {
                when (FireBreak.bizConfig) {
                    BizConfig.Norrira, BizConfig.NorriraLite -> listOf("stage-relay.service-a.example:9578")
                    BizConfig.Ludo -> listOf("stage-relay.service-b.example:9578")
                    else -> listOf("stage-relay.service-a.example:9578")
                }
            }
            Env.pre -> {
                when (FireBreak.bizConfig) {
                    BizConfig.Norrira, BizConfig.NorriraLite -> listOf("relay.service-c.example:9578")
                    BizConfig.Ludo -> listOf("preview-relay.service-b.example:9578")
                    else -> listOf("relay.service-c.example:9578")
                }
            }
            Env.pro -> {
                when (FireBreak.bizConfig) {
                    BizConfig.Norrira, BizConfig.NorriraLite -> listOf("relay.service-c.example:9578")
                    BizConfig.Ludo -> listOf("relay.service-b.example:9578")
                    else -> listOf("relay.service-c.example:9578")
                }
            }
        }
    }

    /**
     * Lateinit, so calling updateExternalHosts before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContextRef: WeakReference<Context>

    /**
     * If the Context has been collected, this returns an empty set.
     */
    private fun loadLocalExternalHosts(): Set<String> {
        return appContextRef.get()?.let { context ->
            val sp: SharedPreferences =
                context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            sp.getStringSet(KEY_EXTERNAL_HOSTS, emptySet()) ?: emptySet()
        } ?: emptySet()
    }

    /**
     * If the Context is gone, the write is skipped silently. apply() saves asynchronously.
     */
    private fun updateLocalExternalHosts(hosts: Set<String>) {
        appContextRef.get()?.let { context ->
            val sp: SharedPreferences =
                context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sp.edit()
            editor.putStringSet(KEY_EXTERNAL_HOSTS, hosts)
            editor.apply()
        }
    }

    fun init(context: Context) {
        appContextRef = WeakReference(context)
        val loadedExternalList = loadLocalExternalHosts()
        externalHostList.addAll(loadedExternalList)
    }

    /**
     * "host:8080" becomes Address("host", 8080), while a bare "host" gets the default port 9578.
     */
    fun String.parseAddress(): Address {
        return if (HostUtil.containsPort(this))
            this.split(":").let {
                Address(it[0], it[1].toInt())
            } else Address(this, 9578)
    }

    /**
     * return: true 外部Host列表有变化, false 外部Host列表无变化
     */
    fun updateExternalHosts(hosts: List<String>): Boolean {
        // When nothing is loaded yet, the hosts are added as given, duplicates included, but they
        // are stored as a set, so order is lost on reload.
        if (externalHostList.isEmpty()) {
            externalHostList.addAll(hosts)
            updateLocalExternalHosts(externalHostList.toSet())
            return true
        }
        // Order and duplicates are ignored, so [a, b] against [b, a, a] counts as unchanged and
        // returns false.
        return if (externalHostList.toSet().equals(hosts.toSet())) {
            false
        } else {
            // A new list replaces the old one rather than being changed in place, so earlier
            // readers keep the old snapshot.
            externalHostList = CopyOnWriteArrayList(hosts)
            updateLocalExternalHosts(externalHostList.toSet())
            true
        }
    }

}
