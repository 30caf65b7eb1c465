package com.norrira.ludochat.model.game

/**
 * 游戏接口
 *
 */
interface IGame
