/*
 * Plain holder for one task entry: counts, status codes, display text and a reward list, each
 * exposed by a getter and a setter. Status fields such as isReceived and state are stored as raw
 * ints with no checks here. No field is derived from another, so rewardNum and compNum are not
 * kept in step with the size of taskRewardList.
 */
package com.norrira.yallagames.entity;

import java.util.List;

public class TaskData {
    private int compNum;
    private int isReceived;
    private int num;
    private int rewardNum;
    private int state;
    private String taskIcon;
    private int taskId;
    private String taskName;
    /**
     * Stored and returned as the same reference. It is null until set, so callers must check
     * before iterating.
     */
    private List<TaskReward> taskRewardList;
    private int taskType;

    public int getCompNum() {
        return this.compNum;
    }

    public int getIsReceived() {
        return this.isReceived;
    }

    public int getNum() {
        return this.num;
    }

    public int getRewardNum() {
        return this.rewardNum;
    }

    public int getState() {
        return this.state;
    }

    public String getTaskIcon() {
        return this.taskIcon;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public List<TaskReward> getTaskRewardList() {
        return this.taskRewardList;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public void setCompNum(int compNum) {
        this.compNum = compNum;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskRewardList(List<TaskReward> taskRewardList) {
        this.taskRewardList = taskRewardList;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
