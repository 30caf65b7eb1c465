package com.common.support.firebreak.channel

/**
 * 用以封装不需要额外连接地址的通道，连接地址相关的方法均不做处理。
 */
class SimpleChannelUrl(
        channelName: String,
) : AbsChannelUrl(channelName, "") {

    /**
     * 清空所有的连接
     */
    override fun clear() {
        // 不执行任何操作
    }

    /**
     * 是否包含指定连接
     *
     * @param connectUrl 判断的连接
     */
    override fun containsConnectUrl(connectUrl: String): Boolean = false

    /**
     * 添加指定连接
     */
    override fun addConnectUrl(connectUrl: String) {
        // 不执行任何操作
    }

    /**
     * 移除指定连接
     */
    override fun removeConnectUrl(connectUrl: String): Boolean = false

}
