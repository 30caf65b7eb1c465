package com.norrira.ludochat.view

/** 房间聊天发送的最大内容长度 */
const val maxContentLength = 200
