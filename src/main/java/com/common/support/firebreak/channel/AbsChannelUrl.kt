/*
 * Holds a channel name, a mutable primary connect URL and a set of candidate URLs that subclasses
 * fill through the abstract add, remove, contains and clear methods.
 */
package com.common.support.firebreak.channel

/**
 * 通道地址
 */
abstract class AbsChannelUrl(
    private val channelName: String,
    var connectUrl: String,
) {

    open val connectUrls = setOf<String>()

    fun channelName() = channelName

    fun connectUrl() = connectUrl

    /**
     * Equality ignores the name and the URL set, so two channels with the same connectUrl are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AbsChannelUrl) return false

        if (connectUrl() != other.connectUrl()) return false

        return true
    }

    override fun hashCode(): Int {
        return connectUrl.hashCode()
    }

    fun isEmpty() = connectUrls.isEmpty()

    fun size() = connectUrls.size

    fun getConnectUrls() = connectUrls.toList()

    abstract fun clear()

    abstract fun containsConnectUrl(connectUrl: String): Boolean

    abstract fun addConnectUrl(connectUrl: String)

    abstract fun removeConnectUrl(connectUrl: String): Boolean

}
