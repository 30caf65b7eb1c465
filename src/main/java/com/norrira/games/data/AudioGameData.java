/*
 * Plain holder for an audio game room's ids, mode, voice channel and players, each player carrying
 * an idx, nickname and color.
 */
package com.norrira.games.data;

import java.util.List;

public class AudioGameData
{
    public long roomId;//房间id
    public int gameId;//游戏id
    public int gameGroup;//游戏分组类型
    public int gameMode;//游戏模式
    public String channelName;//语音频道名
    public int voiceType;//语音类型
    public List<AudioGamePlayer> players;

    public static class AudioGamePlayer
    {
        public int idx;
        public String nickName;
        public int color;
    }
}
