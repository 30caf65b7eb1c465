/*
 * Models a task list response made of currentDays and a list of day entries, each with its task
 * conditions and its rewards. getRecommendDay chooses a day from each entry's day and receive
 * status, and both come only from the first element of that entry's task list and reward list. The
 * nested beans carry task progress, localized task text and reward details. hasDoTasked and
 * getLocalLanguageContent scan their whole lists rather than only the first element.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.BaseApiResult;

import java.io.Serializable;
import java.util.List;

import tracking.CollectionUtils2;

public class RegressionTaskListInfo extends BaseApiResult {

    /**
     * Upper limit for getRecommendDay: a task day above it is never chosen.
     */
    private int currentDays;
    private List<PlayerReturnTaskListBean> playerReturnTaskList;

    public int getCurrentDays() {
        return currentDays;
    }

    public List<PlayerReturnTaskListBean> getPlayerReturnTaskList() {
        return playerReturnTaskList;
    }

    public void setCurrentDays(int currentDays) {
        this.currentDays = currentDays;
    }

    public void setPlayerReturnTaskList(List<PlayerReturnTaskListBean> playerReturnTaskList) {
        this.playerReturnTaskList = playerReturnTaskList;
    }

    // Latest reached task day, preferring receive status 1, then 0, then 2; defaults to 1.
    public int getRecommendDay() {
        // Holds the highest qualifying task day found so far; 0 means none has been found.
        int day = 0;
        // If CollectionUtils2.isNotEmpty rejects the list, day stays 0 and the method returns 1.
        if (CollectionUtils2.isNotEmpty(this.playerReturnTaskList)) {
            for(PlayerReturnTaskListBean bean : playerReturnTaskList) {
                int taskDay = bean.getTaskDay();
                // Requires a positive day, so entries with an empty task list (getTaskDay returns
                // 0) never qualify, and taskDay > day keeps the largest day.
                if (taskDay > 0 && taskDay > day && this.currentDays >= taskDay && bean.getReceiveStatus() == 1) {
                    day = bean.getTaskDay();
                }
            }

            // The later passes run only when no status-1 day was reached. Example: currentDays 3
            // with entries for day 1 status 1, day 2 status 0 and day 4 status 1 returns 1,
            // because day 4 is past currentDays and the first pass already found day 1.
            if (day == 0) {
                for(PlayerReturnTaskListBean bean : playerReturnTaskList) {
                    int taskDay = bean.getTaskDay();
                    // Entries with no rewards report status 0, so they qualify in this pass.
                    if (taskDay > 0 && taskDay > day && this.currentDays >= taskDay && bean.getReceiveStatus() == 0) {
                        day = bean.getTaskDay();
                    }
                }
            }

            if (day == 0) {
                for(PlayerReturnTaskListBean bean : playerReturnTaskList) {
                    int taskDay = bean.getTaskDay();
                    if (taskDay > 0 && taskDay > day && this.currentDays >= taskDay && bean.getReceiveStatus() == 2) {
                        day = bean.getTaskDay();
                    }
                }
            }
        }

        // Falls back to 1 when no pass found a reached day.
        return day > 0 ? day : 1;
    }

    /**
     * One day entry. Its own playerReturnTaskList holds PlayerReturnDayBean conditions, not
     * further entries of this class, and playerReturnReward holds its rewards.
     */
    public static class PlayerReturnTaskListBean {

        private int temp_value;
        private List<PlayerReturnDayBean> playerReturnTaskList;
        private List<PlayerReturnRewardBean> playerReturnReward;

        public List<PlayerReturnRewardBean> getPlayerReturnReward() {
            return playerReturnReward;
        }

        public List<PlayerReturnDayBean> getPlayerReturnTaskList() {
            return playerReturnTaskList;
        }

        /**
         * Reads only the first reward. An empty or missing reward list reports 0, the same as an
         * explicit status 0.
         */
        public int getReceiveStatus() {
            return CollectionUtils2.isNotEmpty(this.playerReturnReward) ? PlayerReturnRewardBean.getReceiveStatusOf(this.playerReturnReward.get(0)) : 0;
        }

        /**
         * Reads days from the first task only. No tasks gives 0, which getRecommendDay skips.
         */
        public int getTaskDay() {
            return CollectionUtils2.isNotEmpty(this.playerReturnTaskList) ? PlayerReturnDayBean.getDaysOf(this.playerReturnTaskList.get(0)) : 0;
        }

        public int getTemp_value() {
            return temp_value;
        }

        /**
         * True when any task has a positive currentCount; a null list gives false.
         */
        public boolean hasDoTasked() {
            if (playerReturnTaskList != null) {
                for(PlayerReturnDayBean bean : playerReturnTaskList) {
                    if (bean.getCurrentCount() > 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        public void setPlayerReturnReward(List<PlayerReturnRewardBean> playerReturnReward) {
            this.playerReturnReward = playerReturnReward;
        }

        public void setPlayerReturnTaskList(List<PlayerReturnDayBean> playerReturnTaskList) {
            this.playerReturnTaskList = playerReturnTaskList;
        }

        public void setTemp_value(int temp_value) {
            this.temp_value = temp_value;
        }

        /**
         * One task condition with its day, target count and progress. Localized text is in
         * languageConfigBeanList, while languageConfig is a separate raw string that no method
         * here parses.
         */
        public static class PlayerReturnDayBean {

            private int days;
            private int conditionId;
            private int count;
            private int currentCount;
            private String languageConfig;
            private int weight;
            private boolean FIsEnabled;
            private int id;
            private List<LanguageConfigListBean> languageConfigBeanList;

            public int getConditionId() {
                return conditionId;
            }

            public int getCount() {
                return count;
            }

            public int getCurrentCount() {
                return currentCount;
            }

            public int getDays() {
                return days;
            }

            public int getId() {
                return id;
            }

            public String getLanguageConfig() {
                return languageConfig;
            }

            public int getWeight() {
                return weight;
            }

            public boolean isFIsEnabled() {
                return FIsEnabled;
            }

            public void setConditionId(int conditionId) {
                this.conditionId = conditionId;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCurrentCount(int currentCount) {
                this.currentCount = currentCount;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLanguageConfig(String languageConfig) {
                this.languageConfig = languageConfig;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setFIsEnabled(boolean FIsEnabled) {
                this.FIsEnabled = FIsEnabled;
            }

            public List<LanguageConfigListBean> getLanguageConfigBeanList() {
                return languageConfigBeanList;
            }

            public void setLanguageConfigBeanList(List<LanguageConfigListBean> languageConfigBeanList) {
                this.languageConfigBeanList = languageConfigBeanList;
            }

            /**
             * Static accessor that getTaskDay calls on the list's first element; a null element
             * would throw NullPointerException.
             */
            public static int getDaysOf(PlayerReturnDayBean dayBean) {
                return dayBean.days;
            }

            /**
             * Scans every entry without stopping, so when several entries share languageId the
             * last one wins. No match, or no entries, returns an empty string.
             */
            public String getLocalLanguageContent(int languageId) {
                String content = "";
                if (CollectionUtils2.isNotEmpty(languageConfigBeanList)) {
                    for (int i = 0; i < languageConfigBeanList.size(); i++) {
                        PlayerReturnDayBean.LanguageConfigListBean bean = languageConfigBeanList.get(i);
                        if (bean.getLanguageId() == languageId) {
                            content = bean.getContent();
                        }
                    }
                }

                return content;
            }

            public static class LanguageConfigListBean {

                private String Content;
                private int LanguageId;

                public String getContent() {
                    return Content;
                }

                public int getLanguageId() {
                    return LanguageId;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public void setLanguageId(int LanguageId) {
                    this.LanguageId = LanguageId;
                }
            }

        }

        /**
         * Reward details for a day entry. Unlike the other beans in this file, it implements
         * Serializable.
         */
        public static class PlayerReturnRewardBean implements Serializable {

            private int weight;
            private int rewardType;
            private int rewardTypeValue;
            private int rewardCount;
            private int days;
            private String rewardImage;
            private int validDay;
            private int skinStatus;
            private int receiveStatus;
            private String fragmentImageUrl_temp;

            public int getDays() {
                return days;
            }

            public String getFragmentImageUrl_temp() {
                return fragmentImageUrl_temp;
            }

            public int getReceiveStatus() {
                return receiveStatus;
            }

            public int getRewardCount() {
                return rewardCount;
            }

            public String getRewardImage() {
                return rewardImage;
            }

            public int getRewardType() {
                return rewardType;
            }

            public int getRewardTypeValue() {
                return rewardTypeValue;
            }

            public int getSkinStatus() {
                return skinStatus;
            }

            public int getValidDay() {
                return validDay;
            }

            public int getWeight() {
                return weight;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public void setFragmentImageUrl_temp(String fragmentImageUrl_temp) {
                this.fragmentImageUrl_temp = fragmentImageUrl_temp;
            }

            public void setReceiveStatus(int receiveStatus) {
                this.receiveStatus = receiveStatus;
            }

            public void setRewardCount(int rewardCount) {
                this.rewardCount = rewardCount;
            }

            public void setRewardImage(String rewardImage) {
                this.rewardImage = rewardImage;
            }

            public void setRewardType(int rewardType) {
                this.rewardType = rewardType;
            }

            public void setRewardTypeValue(int rewardTypeValue) {
                this.rewardTypeValue = rewardTypeValue;
            }

            public void setSkinStatus(int skinStatus) {
                this.skinStatus = skinStatus;
            }

            public void setValidDay(int validDay) {
                this.validDay = validDay;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            /**
             * Static accessor that getReceiveStatus calls on the first reward.
             */
            public static int getReceiveStatusOf(PlayerReturnRewardBean rewardBean) {
                return rewardBean.receiveStatus;
            }

        }
    }

}
