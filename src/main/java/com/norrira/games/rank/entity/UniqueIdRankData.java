/*
 * Models a ranking response whose top level carries the caller's own rank, a tip and a list of
 * entries, each entry wrapping a player record. Every field is public with no accessors, so
 * callers read and write them directly.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.service.entity.Player;

import java.util.List;

public class UniqueIdRankData extends BaseApiResult {
    /**
     * The on-list value is a String, not a number.
     */
    public String surfingValue; // 上榜值
    public int rankSize; // 数组大小
    public int myRank; // 我的排行
    public String tip; // 提示语
    public boolean isMonthRank;
    public List<RankUniqueIdItem> rankItem;

    public static class RankUniqueIdItem {
        public String surfingValue; // 上榜值
        public int rank; // 排行榜
        public int rankSize;
        public RankPlayer player;
    }

    public static class RankPlayer {
        public int idx; // 用户统一id
        public boolean isOfficial; // 账号是否认证
        public String nikeName; // 用户昵称
        public int vipVisible; // 1表示隐藏
        public int viplevel; // vip等级
        public boolean royVisibility;
        public boolean royalLevelNameAnimation;

        /**
         * Explicitly initialized to 0, which is also the Java default.
         */
        public long prettyId = 0; // 靓号id
        public int realRoyLevel; // 真实皇室等级
        public int faceId;
        public String faceUrl; // 账号对应的头像
        public int goldNum;
        public int country; // 国家编号
        public int ludoSurfing;// ludo游戏上榜值
        public List<Player.MedalWearInfo> wearMedalInfo;
    }
}
