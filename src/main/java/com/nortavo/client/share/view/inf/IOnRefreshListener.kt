package com.nortavo.client.share.view.inf

/**
 * 下拉刷新事件回调
 */
interface IOnRefreshListener {

    /**
     * 刷新
     */
    fun onRefresh()

}
