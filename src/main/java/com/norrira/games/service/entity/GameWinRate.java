/*
 * Stores one player's games-played and games-won counts for a game id and derives a win rate from
 * them.
 */
package com.norrira.games.service.entity;

/**
 * 个人游戏胜率数据
 */
public class GameWinRate {

    private int m_gameId;
    private int m_TotalNum;
    private int m_winNum;

    public int getGameId() {
        return m_gameId;
    }

    public void setGameId(int gameId) {
        m_gameId = gameId;
    }

    public int getTotalNum() {
        return m_TotalNum;
    }

    public void setTotalNum(int totalNum) {
        m_TotalNum = totalNum;
    }

    public int getWinNum() {
        return m_winNum;
    }

    public void setWinNum(int winNum) {
        m_winNum = winNum;
    }

    /**
     * Example: 3 wins of 4 games gives 0.75; with no games it returns 0 instead of the NaN that 0
     * / 0 would give.
     */
    public float getWinRate() {
        if (m_TotalNum == 0) {
            return 0;
        }
        return (float) m_winNum / m_TotalNum;
    }
}
