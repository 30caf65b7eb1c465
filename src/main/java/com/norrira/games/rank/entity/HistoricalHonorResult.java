/*
 * Models a response that lists historical honor entries grouped by month. The top level holds a
 * list of month groups and a flag. Each group holds a year, a month and its activity cards, and
 * each card holds activity details plus a list of ranked users. Data fields are private with plain
 * getters and setters, except four public display fields on the card that callers assign directly.
 * No method here validates or derives anything: every value is whatever was set, or the Java
 * default.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

public class HistoricalHonorResult extends BaseApiResult {
    /**
     * Holds the month groups in the order supplied. It is null until setHistory is called, and the
     * list is kept by reference.
     */
    private List<HistoryBean> history;
    /**
     * Defaults to false and is only read back through isPrevYearContent.
     */
    private boolean prevYearContent;

    public List<HistoryBean> getHistory() {
        return history;
    }

    public boolean isPrevYearContent() {
        return prevYearContent;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public void setPrevYearContent(boolean prevYearContent) {
        this.prevYearContent = prevYearContent;
    }

    /**
     * One calendar bucket. Month and year are plain ints with no range check, so a group that was
     * never filled reports 0 for both.
     */
    public static class HistoryBean {
        private List<ActivityCardBean> activityCard;
        private int month;
        private int year;

        public List<ActivityCardBean> getActivityCard() {
            return activityCard;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setActivityCard(List<ActivityCardBean> activityCard) {
            this.activityCard = activityCard;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * The first five view-type constants repeat HistoricalHonorInfo's values 1 to 5, and a
         * sixth constant, 6, is added. The two sets are separate constants, so changing a number
         * in one class does not change the other.
         */
        public static class ActivityCardBean {
            public static final int VIEW_TYPE_FIRST_TIME = 1;
            public static final int VIEW_TYPE_YEAR = 2;
            public static final int VIEW_TYPE_TIME = 3;
            public static final int VIEW_TYPE_MONTH = 4;
            public static final int VIEW_TYPE_MONTH_PROGRESS = 5;
            public static final int VIEW_TYPE_NEXT_YEAR_PULL = 6;
            private int activityConfigId;
            /**
             * The activity id is a long, while the config id above is an int.
             */
            private long activityId;
            private String activityImageUrl;
            private int activityStatus;
            private int activityType;
            /**
             * arName and enName are two independent name strings; nothing here chooses between
             * them or falls back from one to the other.
             */
            private String arName;
            /**
             * createTime and endTime are longs that pass through unchanged, with no unit
             * conversion or ordering check here.
             */
            private long createTime;
            private String enName;
            private long endTime;
            /**
             * Read by isIsHistoryFameRank and written by setIsHistoryFameRank. Under JavaBeans
             * naming, that pair forms a property named "isHistoryFameRank".
             */
            private boolean isHistoryFameRank;
            private int rankType;
            /**
             * Holds the ranked users for this card. It is null until setUserInfo is called and is
             * stored by reference.
             */
            private List<UserInfoBean> userInfo;
            /**
             * These four public fields have no accessors, and no method in this class reads or
             * writes them; callers set and read them directly. They start as 0 or null, so a fresh
             * card's itemViewType of 0 matches none of the view-type constants above.
             */
            public int itemViewType;
            public String showTitle;
            public int adapterShowYear;
            public int adapterShowMonth;
            public int getActivityConfigId() {
                return activityConfigId;
            }

            public long getActivityId() {
                return activityId;
            }

            public String getActivityImageUrl() {
                return activityImageUrl;
            }

            public int getActivityStatus() {
                return activityStatus;
            }

            public int getActivityType() {
                return activityType;
            }

            public String getArName() {
                return arName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getEnName() {
                return enName;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getRankType() {
                return rankType;
            }

            public List<UserInfoBean> getUserInfo() {
                return userInfo;
            }

            public boolean isIsHistoryFameRank() {
                return isHistoryFameRank;
            }

            public void setActivityConfigId(int activityConfigId) {
                this.activityConfigId = activityConfigId;
            }

            public void setActivityId(long activityId) {
                this.activityId = activityId;
            }

            public void setActivityImageUrl(String activityImageUrl) {
                this.activityImageUrl = activityImageUrl;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setArName(String arName) {
                this.arName = arName;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setEnName(String enName) {
                this.enName = enName;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setIsHistoryFameRank(boolean isHistoryFameRank) {
                this.isHistoryFameRank = isHistoryFameRank;
            }

            public void setRankType(int rankType) {
                this.rankType = rankType;
            }

            public void setUserInfo(List<UserInfoBean> userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * One ranked user on a card. It has the same fields as
             * HistoricalDetailResult.RankDTOBean minus the deleted flag, but the two types are
             * unrelated, so HistoricalDetailResult.getPlayer cannot accept it.
             */
            public static class UserInfoBean {
                private int fameScore;
                private String imageUrl;
                private String name;
                private boolean nameAnimation;
                private int nationalId;
                private int rank;
                private int realRoyalLevel;
                private int userId;
                private boolean visibility;

                public int getFameScore() {
                    return fameScore;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public boolean getNameAnimation() {
                    return nameAnimation;
                }

                public int getNationalId() {
                    return nationalId;
                }

                public int getRank() {
                    return rank;
                }

                public int getRealRoyalLevel() {
                    return realRoyalLevel;
                }

                public int getUserId() {
                    return userId;
                }

                public boolean isVisibility() {
                    return visibility;
                }

                public void setFameScore(int fameScore) {
                    this.fameScore = fameScore;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNameAnimation(boolean nameAnimation) {
                    this.nameAnimation = nameAnimation;
                }

                public void setNationalId(int nationalId) {
                    this.nationalId = nationalId;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public void setRealRoyalLevel(int realRoyalLevel) {
                    this.realRoyalLevel = realRoyalLevel;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setVisibility(boolean visibility) {
                    this.visibility = visibility;
                }
            }
        }
    }
}
