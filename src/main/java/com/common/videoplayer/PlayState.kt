package com.common.videoplayer

/**
 * AlphaVideoView reports only Playing and Stop of these states.
 */
enum class PlayState {
  /** 待初始化状态 */
  Prepare,
  /** 播放中 */
  Playing,
  /** 暂停状态 */
  Pause,
  /** 停止状态 */
  Stop,
  /** 错误 */
  Error
}
