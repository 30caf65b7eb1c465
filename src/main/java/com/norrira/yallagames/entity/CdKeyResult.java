/*
 * Extends BaseApiResult with a list of Reward entries and a tips string. Each Reward holds days, a
 * count, a reward id, a type and a url, all set and read through plain accessors.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

public class CdKeyResult extends BaseApiResult {

    /**
     * Null until setRewards runs; the setter keeps the caller's list rather than a copy.
     */
    List<Reward> rewards;
    String tips;

    public List<Reward> getRewards() {
        return rewards;
    }

    public String getTips() {
        return tips;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * A non-static inner class, so each Reward needs an enclosing CdKeyResult instance, and
     * outside code creates one with result.new Reward().
     */
    public class Reward {
        int days;
        int num;
        int rewardId;
        int type;
        String url;

        public int getDays() {
            return days;
        }

        public int getNum() {
            return num;
        }

        public int getRewardId() {
            return rewardId;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
