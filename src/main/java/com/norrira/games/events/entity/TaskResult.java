/*
 * Bundles a task list screen's data: the list of TaskData, a separate chat task, chat and ad
 * flags, an ad id, a limit, a time value, the next refresh time and several prices. The fields
 * have package-private access, so code in the same package can read or write them directly as well
 * as through the accessors.
 */
package com.norrira.games.events.entity;

import java.util.List;

public class TaskResult {

  String adId;
  boolean chatFree;// 是否免费聊天
  /**
   * chatTask is a single TaskData kept apart from taskDataList, and nothing here checks whether it
   * also appears in that list.
   */
  TaskData chatTask;
  boolean hideChat;
  boolean isJumpChat;
  boolean isWatchAd;// 判断是否能看广告
  int limit;
  /**
   * nextRefreshTime is a long, but its time unit and epoch are not fixed by anything in this
   * class.
   */
  long nextRefreshTime;
  /**
   * The prices use mixed widths: refreshPrice is a long, while onePrice, totalPrice and
   * oneClickCompletionDiamond are ints, and nothing here links totalPrice to onePrice.
   */
  int oneClickCompletionDiamond;
  int onePrice;
  long refreshPrice;// 刷新价格
  List<TaskData> taskDataList;
  int time;
  int totalPrice;// 一键完成任务金额

  public String getAdId() {
    return adId;
  }

  public TaskData getChatTask() {
    return chatTask;
  }

  public int getLimit() {
    return limit;
  }

  public long getNextRefreshTime() {
    return nextRefreshTime;
  }

  public int getOneClickCompletionDiamond() {
    return oneClickCompletionDiamond;
  }

  public int getOnePrice() {
    return onePrice;
  }

  public long getRefreshPrice() {
    return refreshPrice;
  }

  public List<TaskData> getTaskDataList() {
    return taskDataList;
  }

  public int getTime() {
    return time;
  }

  public int getTotalPrice() {
    return totalPrice;
  }

  public boolean isChatFree() {
    return chatFree;
  }

  public boolean isHideChat() {
    return hideChat;
  }

  public boolean isJumpChat() {
    return isJumpChat;
  }

  public boolean isWatchAd() {
    return isWatchAd;
  }

  public void setAdId(String adId) {
    this.adId = adId;
  }

  public void setChatFree(boolean chatFree) {
    this.chatFree = chatFree;
  }

  public void setChatTask(TaskData chatTask) {
    this.chatTask = chatTask;
  }

  public void setHideChat(boolean hideChat) {
    this.hideChat = hideChat;
  }

  /**
   * setJumpChat and setWatchAd drop the is prefix of their fields, while isJumpChat and isWatchAd
   * keep it.
   */
  public void setJumpChat(boolean jumpChat) {
    isJumpChat = jumpChat;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public void setNextRefreshTime(long nextRefreshTime) {
    this.nextRefreshTime = nextRefreshTime;
  }

  public void setOneClickCompletionDiamond(int oneClickCompletionDiamond) {
    this.oneClickCompletionDiamond = oneClickCompletionDiamond;
  }

  public void setOnePrice(int onePrice) {
    this.onePrice = onePrice;
  }

  public void setRefreshPrice(long refreshPrice) {
    this.refreshPrice = refreshPrice;
  }

  public void setTaskDataList(List<TaskData> taskDataList) {
    this.taskDataList = taskDataList;
  }

  public void setTime(int time) {
    this.time = time;
  }

  public void setTotalPrice(int totalPrice) {
    this.totalPrice = totalPrice;
  }

  public void setWatchAd(boolean watchAd) {
    isWatchAd = watchAd;
  }
}
