/*
 * Holds the user's pass state and caches it in two tiers: a DataCache entry under
 * "pass_task_primary_info" and an encoded JSON string in shared preferences. saveCache stamps the
 * session's user id and writes both tiers. getCache reads memory first, falls back to preferences
 * and refills memory, then hides any copy stamped for another user. The nested bean holds one
 * level's free and elite claim status and its reward groups, and getPassRewardBean picks a single
 * reward from those groups for a page type.
 */
package com.norrira.games.events.entity;

import com.norrira.game.base.utils.Sputils;

import java.util.List;

import app.game.ServiceRegistry;

import app.state.DataCache;

import app.util2.JsonUtils;
import app.util2.ThreadUtils;

import tracking.CollectionUtils2;

public class PassPrimaryInfo {

    /**
     * Preference key shared by saveSpCache, getSpCache and clearSpCache; all three must use the
     * same key to see the same entry.
     */
    private static final String SP_PASS_PRIMARY_INFO = "sp_pass_primary_info";


    // 成就最高等级ID
    private int fUpgradeLevel;

    // 是付费通行证  1 是付费通行证   0 是免费通行证
    private int battlePassType;

    // 通行证失效时间  距离 1970年时间
    private long battlePassExpireTimeSpan;

    // 通行证等级
    private int level;

    // 通行证经验值
    private long experienceScore;

    // 通行证升级需要的经验
    private long nextExperienceScore;

    // 通行证原价
    private int price;

    // 通行证各等级对应的奖励
    private List<BattlePassLevelRewardListBean> battlePassLevelRewardList;

    // 缓存数据的用户ID ，用来防止缓存之后切换账号没地方一致
    private int cacheUserId;

    /**
     * One level's entry in the reward list; the status fields use 0, 1 and 2 as described beside
     * them, and 1 is the value the claim checks look for.
     */
    public static class BattlePassLevelRewardListBean {

        // 达到某个等级，免费  可领取的状态   0 不可领取 1 可以领取 2 已经领取
        private int freeReceivedStatus;
        // 达到某个等级，付费  可领取的状态   0 不可领取 1 可以领取 2 已经领取
        private int elitReceivedStatus;
        // 等级
        private int level;
        // 等级对应的奖励  会有可能包含多个奖励
        private int rewardsCount;
        /**
         * Reward groups for this level, each tagged by type; getPassRewardBean only ever looks at
         * the first two groups.
         */
        private List<RewardsModel> rewards;

        public int getElitReceivedStatus() {
            return elitReceivedStatus;
        }

        public int getFreeReceivedStatus() {
            return freeReceivedStatus;
        }

        public int getLevel() {
            return level;
        }

        /**
         * @param currentPassType  The current type of battle pass  0 is free  1 is elite
         */
        public PassRewardBean getPassRewardBean(int currentPassType) {
            // For page type 0 it checks group 0, then group 1, for a type-0 group with a non-empty
            // reward list. For any other page type it checks group 1 first, then group 0, for type
            // 1. It returns only the first reward of the matching group.
            int count = CollectionUtils2.size(getRewards());
            if (count > 0) {
                if (currentPassType == 0) {
                    if (getRewards().get(0).getType() == 0 && CollectionUtils2.isNotEmpty(getRewards().get(0).getReward())) {
                        return getRewards().get(0).getReward().get(0);
                    }
                    if (count > 1 && getRewards().get(1).getType() == 0 && CollectionUtils2.isNotEmpty(getRewards().get(1).getReward())) {
                        return getRewards().get(1).getReward().get(0);
                    }
                } else {
                    // Example: groups [type 0, type 1] with currentPassType 1 match here at index
                    // 1 and return that group's first reward.
                    if (count > 1 && getRewards().get(1).getType() == 1 && CollectionUtils2.isNotEmpty(getRewards().get(1).getReward())) {
                        return getRewards().get(1).getReward().get(0);
                    }
                    if (getRewards().get(0).getType() == 1 && CollectionUtils2.isNotEmpty(getRewards().get(0).getReward())) {
                        return getRewards().get(0).getReward().get(0);
                    }
                }
            }
            // Reached when the list is empty or no group in the first two slots has the wanted
            // type and a non-empty reward list.
            return null;
        }

        public List<RewardsModel> getRewards() {
            return rewards;
        }

        public int getRewardsCount() {
            return rewardsCount;
        }

        public void setElitReceivedStatus(int elitReceivedStatus) {
            this.elitReceivedStatus = elitReceivedStatus;
        }

        public void setFreeReceivedStatus(int freeReceivedStatus) {
            this.freeReceivedStatus = freeReceivedStatus;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setRewards(List<RewardsModel> rewards) {
            this.rewards = rewards;
        }

        public void setRewardsCount(int rewardsCount) {
            this.rewardsCount = rewardsCount;
        }

        /**
         * One reward group; type tells which pass the rewards in it belong to.
         */
        public static class RewardsModel {

            private int type;   //0 普通通行证    1 豪华通行证
            private List<PassRewardBean> reward;

            public List<PassRewardBean> getReward() {
                return reward;
            }

            public int getType() {
                return type;
            }

            public void setReward(List<PassRewardBean> reward) {
                this.reward = reward;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }


    /**
     * A null stored value skips parsing. Any other string goes to JsonUtils.fromJson, and its
     * result, possibly null, is returned unchanged and without a user check.
     */
    private static PassPrimaryInfo getSpCache() {
        String passPrimaryInfoString = (String) Sputils.getValue(SP_PASS_PRIMARY_INFO, "");
        PassPrimaryInfo passPrimaryInfo = null;
        if (passPrimaryInfoString != null) {
            passPrimaryInfo = JsonUtils.fromJson(passPrimaryInfoString, PassPrimaryInfo.class);
        }
        return passPrimaryInfo;
    }

    // 保存Pass 首要信息缓存  同时写入内存和本地储存
    public static void saveCache(PassPrimaryInfo primaryInfo) {
        // Stamping the user id before caching lets getCache reject this copy after the account
        // changes.
        primaryInfo.setCacheUserId(ServiceRegistry.getInstance().getUserSession().getUserId());
        DataCache.getInstance().put("pass_task_primary_info", primaryInfo);
        // The memory write happens now and the disk write later on a background thread, so a
        // getCache right after this call returns the memory copy.
        saveSpCache(primaryInfo);
    }

    // 保存到本地储存
    public static void saveSpCache(final PassPrimaryInfo primaryInfo) {
        // The same object is serialized when the task runs, so changes made to it after this call
        // may reach storage. Exceptions are printed and dropped, leaving the previously stored
        // string in place.
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String passPrimaryInfoString = JsonUtils.toJson(primaryInfo);
                    Sputils.putEncodedApply(SP_PASS_PRIMARY_INFO, passPrimaryInfoString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Obtain the cache
    public static PassPrimaryInfo getCache() {
        PassPrimaryInfo primaryInfo = (PassPrimaryInfo) DataCache.getInstance().get("pass_task_primary_info");

        if (primaryInfo == null) {
            primaryInfo = getSpCache();
            // Only a non-null result from preferences is put back into memory.
            if (primaryInfo != null) {
                DataCache.getInstance().put("pass_task_primary_info", primaryInfo);
            }
        }

        if (primaryInfo != null) {
            // The user check runs for both sources. A mismatched copy stays in memory and storage
            // and is only withheld from the caller.
            if (primaryInfo.getCacheUserId() != ServiceRegistry.getInstance().getUserSession().getUserId()) {
                primaryInfo = null;
            }
        }

        return primaryInfo;
    }

    public static void clearSpCache() {
        // Overwrites only the stored preference string; the DataCache entry is untouched, so
        // getCache can still return the in-memory copy.
        Sputils.putEncodedApply(SP_PASS_PRIMARY_INFO, "");
    }

    /**
     * Compares the seven scalar pass fields only; the reward list and cacheUserId are ignored, and
     * null gives false.
     */
    private boolean isTopBaseInfoEquals(PassPrimaryInfo t2) {
        if (t2 == null)
            return false;

        if (t2.getfUpgradeLevel() != this.fUpgradeLevel
                || t2.getBattlePassType() != this.battlePassType
                || t2.getBattlePassExpireTimeSpan() != this.battlePassExpireTimeSpan
                || t2.getLevel() != this.level
                || t2.getExperienceScore() != this.experienceScore
                || t2.getNextExperienceScore() != this.nextExperienceScore
                || t2.getPrice() != this.price
        ) {
            return false;
        }
        return true;
    }

    public long getBattlePassExpireTimeSpan() {
        return battlePassExpireTimeSpan;
    }

    public List<BattlePassLevelRewardListBean> getBattlePassLevelRewardList() {
        return battlePassLevelRewardList;
    }

    public int getBattlePassType() {
        return battlePassType;
    }

    public int getCacheUserId() {
        return cacheUserId;
    }

    public long getExperienceScore() {
        return experienceScore;
    }

    /**
     * Walks the reward list in order and returns the first claimable level, or -1 when the list is
     * null or empty or nothing is claimable.
     */
    public int getFirstRewardLevel() {
        if (CollectionUtils2.isNotEmpty(getBattlePassLevelRewardList())) {
            int size = getBattlePassLevelRewardList().size();
            for (int i = 0; i < size; i++) {
                BattlePassLevelRewardListBean levelRewardListBean = getBattlePassLevelRewardList().get(i);
                // The last entry skips the level comparison. It checks free status under pass type
                // 0 or elite status under pass type 1, and returns the index size - 1, not the
                // entry's level. Example: levels 1, 2, 3 with free statuses 2, 0, 1, pass type 0
                // and user level 1 reach here and return 2.
                if (i == size - 1) {
                    if (getBattlePassType() == 0 && levelRewardListBean.getFreeReceivedStatus() == 1) {
                        return size - 1;
                    }
                    if (getBattlePassType() == 1 && levelRewardListBean.getElitReceivedStatus() == 1) {
                        return size - 1;
                    }
                } else {
                    // Other entries qualify when free status is 1, or when elite status is 1 on
                    // pass type 1, and in both cases only if the entry level is at or below the
                    // user's level.
                    if (levelRewardListBean.getFreeReceivedStatus() == 1 && levelRewardListBean.getLevel() <= getLevel()) {
                        return levelRewardListBean.getLevel();
                    }
                    if (levelRewardListBean.getElitReceivedStatus() == 1 && levelRewardListBean.getLevel() <= getLevel() && getBattlePassType() == 1) {
                        return levelRewardListBean.getLevel();
                    }
                }
            }
        }
        return -1;
    }

    public int getLevel() {
        return level;
    }

    public long getNextExperienceScore() {
        return nextExperienceScore;
    }

    public int getPrice() {
        return price;
    }

    public int getfUpgradeLevel() {
        return fUpgradeLevel;
    }

    public void setBattlePassExpireTimeSpan(long battlePassExpireTimeSpan) {
        this.battlePassExpireTimeSpan = battlePassExpireTimeSpan;
    }

    public void setBattlePassLevelRewardList(List<BattlePassLevelRewardListBean> battlePassLevelRewardList) {
        this.battlePassLevelRewardList = battlePassLevelRewardList;
    }

    public void setBattlePassType(int battlePassType) {
        this.battlePassType = battlePassType;
    }

    public void setCacheUserId(int cacheUserId) {
        this.cacheUserId = cacheUserId;
    }

    public void setExperienceScore(long experienceScore) {
        this.experienceScore = experienceScore;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNextExperienceScore(long nextExperienceScore) {
        this.nextExperienceScore = nextExperienceScore;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setfUpgradeLevel(int fUpgradeLevel) {
        this.fUpgradeLevel = fUpgradeLevel;
    }
}
