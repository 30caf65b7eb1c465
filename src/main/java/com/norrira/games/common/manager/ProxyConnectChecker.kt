/*
 * Runs the callback once the main channel reports CONNECTED. checkProxy launches a main-scope
 * coroutine that runs the callback at once if the flow's replay cache already holds CONNECTED.
 * Otherwise it turns the proxy strategy on and collects the flow through a ConnectStateCollector
 * that shares proxyConnected.
 */
package com.norrira.games.common.manager

import app.util2.Logger2
import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.strategy.ProxyStrategy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 代理的渠道有一个代理连接状态
 * 倘若代理连接成功就回调callback
 */
class ProxyConnectChecker(val callback: Runnable) {

	var proxyConnected = false

	fun checkProxy() {
		MainScope().launch {
			try {
				FireBreak.run {
					// 已经是连接状态 回调函数
					val proxyState = mainChannelConnectStateSharedFlow()
					if (proxyState.replayCache.firstOrNull() == ChannelConnectState.CONNECTED) {
						Logger2.infoWithDefaultTag("代理已连接")
						callback.run()
						proxyConnected = true
						return@launch
					}

					// 未连接 监测连接状态
					proxyStrategy = ProxyStrategy.ON

					// Collecting a shared flow never completes normally, so this coroutine keeps
					// listening until it is cancelled or throws.
					mainChannelConnectStateSharedFlow().collect(ConnectStateCollector(this@ProxyConnectChecker))
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

}
