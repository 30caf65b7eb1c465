/*
 * Holds a non-empty list of candidate hosts stored without an http/https prefix, plus the host
 * most recently marked as working. The list can be replaced at runtime, and hostWithScheme
 * restores a prefix, defaulting to https, so stored entries can be parsed as URLs.
 */
package com.common.support.atd.network

import java.util.concurrent.CopyOnWriteArrayList

class HostProvider(vararg hosts: String) {
    /**
     * Copy-on-write, so callers iterating the live list returned by hosts() are not disturbed when
     * setHosts changes it.
     */
    private val hosts: MutableList<String> = CopyOnWriteArrayList();
    private var latestValidHost: String

    init {
        if (hosts.isEmpty()) {
            throw IllegalArgumentException("Hosts can not be empty");
        }
        this.hosts.addAll(hosts.map {
            hostWithoutScheme(it);
        })
        latestValidHost = hostWithoutScheme(hosts[0]);
    }

    fun hosts(): MutableList<String> {
        return hosts;
    }

    /**
     * 更新主机列表
     */
    fun setHosts(vararg hosts: String) {
        if (hosts.isEmpty()) {
            return;
        }
        val oldSize = this.hosts.size;
        val newHosts: MutableList<String> = ArrayList(hosts.size);
        newHosts.addAll(hosts.map {
            hostWithoutScheme(it);
        });
        this.hosts.addAll(newHosts);
        // Appending before removing the old prefix keeps the list from ever being empty
        // mid-update, though readers may briefly see old and new entries together.
        this.hosts.subList(0, oldSize).clear();
        latestValidHost = newHosts[0];
    }

    /**
     * 更新此次有效Host
     */
    fun updateValidHost(host: String) {
        latestValidHost = hostWithoutScheme(host);
    }

    fun validHost(): String {
        return latestValidHost;
    }

    companion object {

        private const val SCHEME_HTTPS = "https://";
        private const val SCHEME_HTTP = "http://";
        fun hostWithScheme(host: String): String {
            return if (host.startsWith(SCHEME_HTTPS) || host.startsWith(SCHEME_HTTP)) {
                host;
            } else {
                "$SCHEME_HTTPS$host";
            }
        }

        fun hostWithoutScheme(host: String): String {
            return host.removePrefix(SCHEME_HTTPS).removePrefix(SCHEME_HTTP)
        }
    }
}
