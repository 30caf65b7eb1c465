/*
 * Holds the pass task list together with the level and experience shown beside it. It caches them
 * like the primary info: a DataCache entry under "pass_task_go_task_list_info" plus encoded JSON
 * in shared preferences, stamped with the session's user id on save. getCache prefers memory. When
 * it falls back to preferences, it first overwrites level and experience from the given primary
 * info, then refills memory and hides copies saved for another user. changeCompleteData moves
 * finished tasks to the end of the list in place.
 */
package com.norrira.games.events.entity;

import com.norrira.game.base.utils.Sputils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.game.ServiceRegistry;

import app.state.DataCache;

import app.util2.JsonUtils;
import app.util2.ThreadUtils;

import tracking.CollectionUtils2;

public class PassTaskListInfo implements Serializable {

    /**
     * Preference key read by getSpCache and written by saveCache.
     */
    private static final String SP_PASS_TASK_LIST_INFO = "sp_pass_task_list_info";

    // 成就最高等级ID
    private int level;

    // 成就经验值
    private long experienceScore;

    // 通行证升级需要的经验
    private long nextExperienceScore;

    /**
     * Reordered in place by changeCompleteData, so every holder of this list sees the new order.
     */
    private List<BattlePassTaskListBean> battlePassTaskList;

    // 缓存数据的用户ID ，用来防止缓存之后切换账号没地方一致
    private int cacheUserId;

    /**
     * A task counts as complete when currentCount is at least conditionCount.
     */
    public static class BattlePassTaskListBean implements java.io.Serializable{
        private int conditionId;
        private long taskId;
        private long conditionCount;
        private long rewardCount;
        private long experienceScore;
        private long currentCount;
        private List<LanguageConfigListBean> languageConfigList;

        public static class LanguageConfigListBean implements java.io.Serializable{
            /**
             * Stored as a String here, while RewardDes keeps its language id as an int.
             */
            private String languageId;
            private String content;

            public String getContent() {
                return content;
            }

            public String getLanguageId() {
                return languageId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setLanguageId(String languageId) {
                this.languageId = languageId;
            }
        }

        public long getConditionCount() {
            return conditionCount;
        }

        public int getConditionId() {
            return conditionId;
        }

        public long getCurrentCount() {
            return currentCount;
        }

        public long getExperienceScore() {
            return experienceScore;
        }

        public List<LanguageConfigListBean> getLanguageConfigList() {
            return languageConfigList;
        }

        public long getRewardCount() {
            return rewardCount;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setConditionCount(long conditionCount) {
            this.conditionCount = conditionCount;
        }

        public void setConditionId(int conditionId) {
            this.conditionId = conditionId;
        }

        public void setCurrentCount(long currentCount) {
            this.currentCount = currentCount;
        }

        public void setExperienceScore(long experienceScore) {
            this.experienceScore = experienceScore;
        }

        public void setLanguageConfigList(List<LanguageConfigListBean> languageConfigList) {
            this.languageConfigList = languageConfigList;
        }

        public void setRewardCount(long rewardCount) {
            this.rewardCount = rewardCount;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }
    }

    private static PassTaskListInfo getSpCache() {
        // A null stored value skips parsing. Otherwise the fromJson result, possibly null, is
        // returned unchanged and without a user check.
        String passTaskListInfoSpCache = (String) Sputils.getValue(SP_PASS_TASK_LIST_INFO, "");
        PassTaskListInfo infoSpCache = null;
        if (passTaskListInfoSpCache != null) {
            infoSpCache = JsonUtils.fromJson(passTaskListInfoSpCache, PassTaskListInfo.class);
        }
        return infoSpCache;
    }


    public static PassTaskListInfo getCache(PassPrimaryInfo primaryInfo) {
        PassTaskListInfo taskInfo = (PassTaskListInfo) DataCache.getInstance().get("pass_task_go_task_list_info");
        if (taskInfo == null) {
            taskInfo = getSpCache();
            if (taskInfo != null) {
                // Level and experience are refreshed only on this preference path; a memory hit is
                // returned as it is. With a null primaryInfo the stored values are kept.
                if (primaryInfo != null) {
                    taskInfo.setLevel(primaryInfo.getLevel());
                    taskInfo.setExperienceScore(primaryInfo.getExperienceScore());
                    taskInfo.setNextExperienceScore(primaryInfo.getNextExperienceScore());
                }
                // Goes back into memory before the user check, so a copy for another user stays
                // cached but is withheld below.
                DataCache.getInstance().put("pass_task_go_task_list_info", taskInfo);
            }
        }

        if (taskInfo != null) {
            // Example: a copy stamped with user 7 while the session's user id is 9 returns null.
            if (taskInfo.getCacheUserId() != ServiceRegistry.getInstance().getUserSession().getUserId()) {
                taskInfo = null;
            }
        }

        return taskInfo;
    }

    public static void saveCache(final PassTaskListInfo info) {
        // The id is stamped and the memory copy updated now. The object is serialized later on a
        // background thread, so edits made before that task runs may be stored, and failures only
        // print a stack trace.
        info.setCacheUserId(ServiceRegistry.getInstance().getUserSession().getUserId());
        DataCache.getInstance().put("pass_task_go_task_list_info", info);
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String passPrimaryInfoString = JsonUtils.toJson(info);
                    Sputils.putEncodedApply(SP_PASS_TASK_LIST_INFO, passPrimaryInfoString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    // 完成的任务置底
    public void changeCompleteData() {
        // A null or empty list is left alone.
        if (CollectionUtils2.isEmpty(getBattlePassTaskList())) return;
        List<BattlePassTaskListBean> completeList = new ArrayList<>();
        Iterator<BattlePassTaskListBean> iterator = getBattlePassTaskList().iterator();
        while (iterator.hasNext()) {
            BattlePassTaskListBean item = iterator.next();
            // Example: currentCount 5 and conditionCount 5 count as complete and the task is
            // moved.
            if (item.getCurrentCount() >= item.getConditionCount()) {
                completeList.add(item);
                // Removing through the iterator needs a list that supports removal; an
                // unmodifiable list throws UnsupportedOperationException here.
                iterator.remove();
            }
        }
        if (CollectionUtils2.isNotEmpty(completeList)) {
            // Both groups keep their own relative order. Example: [A done, B, C done, D] becomes
            // [B, D, A, C].
            getBattlePassTaskList().addAll(completeList);
        }
    }

    public List<BattlePassTaskListBean> getBattlePassTaskList() {
        return battlePassTaskList;
    }

    public int getCacheUserId() {
        return cacheUserId;
    }

    public long getExperienceScore() {
        return experienceScore;
    }

    public int getLevel() {
        return level;
    }

    public long getNextExperienceScore() {
        return nextExperienceScore;
    }

    public void setBattlePassTaskList(List<BattlePassTaskListBean> battlePassTaskList) {
        this.battlePassTaskList = battlePassTaskList;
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
}
