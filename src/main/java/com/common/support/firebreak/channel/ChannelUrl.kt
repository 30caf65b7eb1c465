package com.common.support.firebreak.channel

class ChannelUrl(
    channelName: String,
    currentConnectUrl: String
) : AbsChannelUrl(channelName, currentConnectUrl) {

    override val connectUrls: MutableSet<String> = mutableSetOf(currentConnectUrl)

    override fun addConnectUrl(connectUrl: String) {
        // The url also becomes the current connectUrl; the set ignores duplicates.
        this.connectUrl = connectUrl
        connectUrls.add(connectUrl)
    }

    override fun removeConnectUrl(connectUrl: String): Boolean = connectUrls.remove(connectUrl)

    override fun containsConnectUrl(connectUrl: String): Boolean = connectUrls.contains(connectUrl)

    /**
     * Only empties the set; the current connectUrl stays.
     */
    override fun clear() {
        connectUrls.clear()
    }
}
