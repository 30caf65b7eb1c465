/*
 * Keeps one level's reward state (the level number, a received flag, its rewards and a local
 * highlight flag) and a static helper that reorders a list of such entries in place.
 * changeLevelRewardData takes received entries out of the caller's list and appends them at its
 * end, sorted by level if asked. Each nested RewardsBean holds one reward's count bounds, type and
 * quality values and image URLs. It can pick an image URL for a language by matching languageId in
 * its RewardLanguageConfig list.
 */
package com.norrira.games.service.entity;

import app.util2.LocaleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class LevelRewardData {

    private int level;
    private boolean isReceived;
    private List<RewardsBean> rewards;
    private boolean localIsHighlight;

    /**
     * Moves the already received entries to the end of the list, optionally sorted by level.
     */
    public static void changeLevelRewardData(List<LevelRewardData> list, boolean sortByLevel) {
        // A null or empty list returns unchanged. The list is changed in place, so it must support
        // Iterator.remove and addAll; an unmodifiable list throws UnsupportedOperationException at
        // the first received entry.
        if (list != null && list.size() != 0) {
            ArrayList received = new ArrayList();
            // Removing through the iterator, not list.remove, avoids
            // ConcurrentModificationException during the scan, and entries left behind keep their
            // relative order.
            Iterator<LevelRewardData> it = list.iterator();
            while (it.hasNext()) {
                LevelRewardData next = it.next();
                if (next.isIsReceived()) {
                    received.add(next);
                    it.remove();
                }
            }
            if (received.size() > 0) {
                // When sortByLevel is false, received entries keep the order they had in the list.
                if (sortByLevel) {
                    // Sorts by ascending level. Collections.sort is stable, so received entries
                    // with equal levels keep their original order. Comparing with > and < rather
                    // than subtracting levels cannot overflow.
                    Collections.sort(received, new Comparator<LevelRewardData>() {
                        public int compare(LevelRewardData s1, LevelRewardData s2) {
                            if (s1.getLevel() > s2.getLevel()) {
                                return 1;
                            }
                            if (s1.getLevel() < s2.getLevel()) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                }
                // Received entries go after all entries not yet received. For example, [1
                // received, 2, 3 received, 4] with sortByLevel true becomes [2, 4, 1, 3].
                list.addAll(received);
            }
        }
    }

    /**
     * One reward within a level, filled through setters; the per-language entries carry their own
     * image URLs keyed by languageId.
     */
    public static class RewardsBean {

        private String rewardFragmentImageUrl;
        private String rewardImgUrl;
        private int rewardMaxCount;
        private int rewardMinCount;
        private int rewardType;
        private int rewardTypeValue;
        private int rewardValueQuality;
        private List<RewardLanguageConfig> skinLanguageConfig;

        /**
         * Plain public fields with no accessors; languageId is compared with the id passed to
         * getLanguageConfigImgUrl.
         */
        public static class RewardLanguageConfig {
            public int languageId;
            public String rewardImgUrl;
            public String name;
            public String content;
        }

        /**
         * Uses the index returned by LocaleUtils.getCurrentLanguageIndex(), read again on each
         * call.
         */
        public String getLanguageConfigImgUrl() {
            return getLanguageConfigImgUrl(LocaleUtils.getCurrentLanguageIndex());
        }

        /**
         * Scans in list order and returns the rewardImgUrl of the first entry whose languageId
         * matches, so with duplicate ids the earliest wins. A null or empty list, or no match,
         * gives null; it does not fall back to rewardImgUrl. Example: entries with ids 0 and 2,
         * asked for 2, return the second entry's URL.
         */
        public String getLanguageConfigImgUrl(int languageId) {
            if (skinLanguageConfig != null && skinLanguageConfig.size() > 0) {
                for (RewardLanguageConfig languageConfig : getSkinLanguageConfig()) {
                    if (languageConfig.languageId == languageId) {
                        return languageConfig.rewardImgUrl;
                    }
                }
            }
            return null;
        }

        public String getRewardFragmentImageUrl() {
            return rewardFragmentImageUrl;
        }

        public String getRewardImgUrl() {
            return rewardImgUrl;
        }

        public int getRewardMaxCount() {
            return rewardMaxCount;
        }

        public int getRewardMinCount() {
            return rewardMinCount;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getRewardTypeValue() {
            return rewardTypeValue;
        }

        public int getRewardValueQuality() {
            return rewardValueQuality;
        }

        public List<RewardLanguageConfig> getSkinLanguageConfig() {
            return skinLanguageConfig;
        }

        public void setRewardFragmentImageUrl(String rewardFragmentImageUrl) {
            this.rewardFragmentImageUrl = rewardFragmentImageUrl;
        }

        public void setRewardImgUrl(String rewardImgUrl) {
            this.rewardImgUrl = rewardImgUrl;
        }

        public void setRewardMaxCount(int rewardMaxCount) {
            this.rewardMaxCount = rewardMaxCount;
        }

        public void setRewardMinCount(int rewardMinCount) {
            this.rewardMinCount = rewardMinCount;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardTypeValue(int rewardTypeValue) {
            this.rewardTypeValue = rewardTypeValue;
        }

        public void setRewardValueQuality(int rewardValueQuality) {
            this.rewardValueQuality = rewardValueQuality;
        }

        public void setSkinLanguageConfig(List<RewardLanguageConfig> skinLanguageConfig) {
            this.skinLanguageConfig = skinLanguageConfig;
        }

    }

    public int getLevel() {
        return level;
    }

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    /**
     * This flag decides which entries changeLevelRewardData moves to the end.
     */
    public boolean isIsReceived() {
        return isReceived;
    }

    public boolean isLocalIsHighlight() {
        return localIsHighlight;
    }

    public void setIsReceived(boolean isReceived) {
        this.isReceived = isReceived;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocalIsHighlight(boolean localIsHighlight) {
        this.localIsHighlight = localIsHighlight;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }
}
