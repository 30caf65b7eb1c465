/*
 * Passes each state from the flow to onStateChanged, which on the first CONNECTED value runs the
 * checker's callback and sets its proxyConnected flag.
 */
package com.norrira.games.common.manager

import app.util2.Logger2
import com.common.support.firebreak.channel.ChannelConnectState
import kotlinx.coroutines.flow.FlowCollector

class ConnectStateCollector(private val checker: ProxyConnectChecker) : FlowCollector<ChannelConnectState> {
	override suspend fun emit(value: ChannelConnectState) {
		onStateChanged(value)
	}

	suspend fun onStateChanged(state: ChannelConnectState) {
		if (state == ChannelConnectState.CONNECTED) {
			// Once the flag is set, later CONNECTED values do nothing, so the callback runs only
			// once per checker.
			if (checker.proxyConnected) return
			Logger2.infoWithDefaultTag("代理连接了"+Thread.currentThread().name)
			checker.callback.run()
			checker.proxyConnected = true
		}
	}
}
