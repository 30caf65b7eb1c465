/*
 * Returning-user entrance reply, extending BaseApiResult, with server time, end time, coins, a pop
 * flag and rewards. It keeps the local clock reading taken when the data arrived, so
 * getExpireTimeSpan can estimate the server time now by adding the local time elapsed since then.
 * isValid checks only the stored snapshot, while the countdown also counts elapsed time.
 */
package com.norrira.games.common.entity;

import java.util.List;

public class RegressionEntranceInfo extends BaseApiResult {
    private long currentTime;       //服务器时间
    private long endReturnTime;     //任务配置表结束时间
    /**
     * Must be set by the caller in the same clock as System.currentTimeMillis; if left at 0, the
     * whole current local time is added to currentTime in the countdown.
     */
    private long localCurrentTime;  //获取数据时的本地时间
    private int localTaskUserId;    //对应的用户id
    private int returnCoins;
    private int popStatus;          //是否弹框弹过，0未弹过，1已弹过
    private List<RegressionReward> reward;

    public long getCurrentTime() {
        return currentTime;
    }

    public long getEndReturnTime() {
        return endReturnTime;
    }

    /**
     * 获取到期倒计时时间
     */
    public long getExpireTimeSpan() {
        // An invalid snapshot always yields 0, whatever the clocks say.
        if (isValid()) {
            long currentLocalTime = System.currentTimeMillis();
            // With currentTime 1000000, localCurrentTime 5000 and a local clock of 65000, the
            // estimated server time is 1060000.
            long serverCurrentTime = currentLocalTime - localCurrentTime + currentTime;
            // Continuing that example with endReturnTime 1100000 gives 40000 left; once the
            // estimate reaches the end time the method falls through to 0.
            if (serverCurrentTime > 0 && endReturnTime > 0 && serverCurrentTime < endReturnTime) {
                return (endReturnTime - serverCurrentTime);
            }
        }
        return 0;
    }

    public long getLocalCurrentTime() {
        return localCurrentTime;
    }

    public int getLocalTaskUserId() {
        return localTaskUserId;
    }

    public int getPopStatus() {
        return popStatus;
    }

    public int getReturnCoins() {
        return returnCoins;
    }

    public List<RegressionReward> getReward() {
        return reward;
    }

    /**
     * 判断任务是否还有效
     */
    public boolean isValid() {
        // Valid only when both times are positive and the server time at fetch was before the end
        // time; zero or unset fields make it false.
        if (currentTime > 0 && endReturnTime > 0 && currentTime < endReturnTime) {
            return (endReturnTime - currentTime) > 0;
        }
        return false;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndReturnTime(long endReturnTime) {
        this.endReturnTime = endReturnTime;
    }

    public void setLocalCurrentTime(long localCurrentTime) {
        this.localCurrentTime = localCurrentTime;
    }

    public void setLocalTaskUserId(int localTaskUserId) {
        this.localTaskUserId = localTaskUserId;
    }

    public void setPopStatus(int popStatus) {
        this.popStatus = popStatus;
    }

    public void setReturnCoins(int returnCoins) {
        this.returnCoins = returnCoins;
    }

    public void setReward(List<RegressionReward> reward) {
        this.reward = reward;
    }

    /**
     * One reward with id, type, count and two image strings.
     */
    public static class RegressionReward {
        private int rewardCount;
        private int rewardId;
        private int rewardType;
        private String rewardImage;
        private String specialImage;

        public int getRewardCount() {
            return rewardCount;
        }

        public int getRewardId() {
            return rewardId;
        }

        public String getRewardImage() {
            return rewardImage;
        }

        public int getRewardType() {
            return rewardType;
        }

        public String getSpecialImage() {
            return specialImage;
        }

        public void setRewardCount(int rewardCount) {
            this.rewardCount = rewardCount;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        public void setRewardImage(String rewardImage) {
            this.rewardImage = rewardImage;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setSpecialImage(String specialImage) {
            this.specialImage = specialImage;
        }
    }
}
