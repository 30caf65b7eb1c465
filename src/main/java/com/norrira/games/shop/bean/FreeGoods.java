/*
 * Holds one free-goods entry: a coin type, a claimed flag and a nested Config with the amount
 * given and the level, registration-day and win-count limits for opening it. Config is an inner,
 * non-static class, so each Config instance is tied to an enclosing FreeGoods and must be created
 * through one, as in freeGoods.new Config().
 */
package com.norrira.games.shop.bean;

public class FreeGoods {

    /**
     * 金币类型
     */
    int CoinType;
    /**
     * 配置信息实体
     */
    Config ConfigInfo;
    /**
     * 是否领取
     */
    boolean IsObtain;

    public int getCoinType() {
        return CoinType;
    }

    public Config getConfigInfo() {
        return ConfigInfo;
    }

    /**
     * Reads the claimed flag, which stays false until setObtain(true) is called.
     */
    public boolean isObtain() {
        return IsObtain;
    }

    public void setCoinType(int coinType) {
        CoinType = coinType;
    }

    public void setConfigInfo(Config configInfo) {
        ConfigInfo = configInfo;
    }

    public void setObtain(boolean obtain) {
        IsObtain = obtain;
    }

    /**
     * All five fields start at zero or false until set, so a limit that was never set reads as 0.
     */
    public class Config {
        /**
         * 赠送数量
         */
        int FreeCount;
        /**
         * 任务开放限制等级
         */
        int LimitLevel;
        /**
         * 任务开放限制注册天数
         */
        int LimitRegisterDasNum;
        /**
         * 任务开放限制赢局数
         */
        int LimitWinGamesNum;
        /**
         * 是否已开放
         */
        boolean IsOpen;

        public int getFreeCount() {
            return FreeCount;
        }

        public int getLimitLevel() {
            return LimitLevel;
        }

        public int getLimitRegisterDasNum() {
            return LimitRegisterDasNum;
        }

        public int getLimitWinGamesNum() {
            return LimitWinGamesNum;
        }

        public boolean isOpen() {
            return IsOpen;
        }

        public void setFreeCount(int freeCount) {
            FreeCount = freeCount;
        }

        public void setLimitLevel(int limitLevel) {
            LimitLevel = limitLevel;
        }

        public void setLimitRegisterDasNum(int limitRegisterDasNum) {
            LimitRegisterDasNum = limitRegisterDasNum;
        }

        public void setLimitWinGamesNum(int limitWinGamesNum) {
            LimitWinGamesNum = limitWinGamesNum;
        }

        public void setOpen(boolean open) {
            IsOpen = open;
        }
    }

}
