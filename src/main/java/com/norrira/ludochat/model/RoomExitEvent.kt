package com.norrira.ludochat.model

/**
 * 房间退出事件
 */
abstract class RoomExitEvent protected constructor(val exitType: Int, val tipMessage: String)
