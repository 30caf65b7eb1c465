/*
 * Ties each playback state to a status number; Playing and Paused read theirs from the proto enum.
 */
package com.norrira.ludochat.manager.component.game.youtube

import com.norrira.proto.YoutubePlaylistOperate

/**
 * 播放状态；status 是 YoutubePlaylist.status 的取值，与播放、暂停操作的编号一致，0 表示尚未播放
 */
enum class Playback(val status: Int) {
    NotStarted(0),
    Playing(YoutubePlaylistOperate.YoutubePlaylistPlay.number),
    Paused(YoutubePlaylistOperate.YoutubePlaylistPause.number)
}
