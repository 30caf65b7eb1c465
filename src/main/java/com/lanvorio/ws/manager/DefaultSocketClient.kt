package com.lanvorio.ws.manager

import com.lanvorio.ws.tools.ScopedSocketClient

/**
 * 默认实现：使用默认参数的 [ScopedSocketClient]。
 */
class DefaultSocketClient : ScopedSocketClient()
