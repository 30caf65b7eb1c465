/*
 * Describes one task as mutable state: its ids, name, type, quality, weight, progress counts,
 * state, reward list, credit and coin amounts, and an upgrade flag. Every field has a plain getter
 * and setter with no validation, and no method computes progress or completion from the stored
 * counts.
 */
package com.norrira.games.events.entity;

import com.norrira.games.common.entity.RewardModelsBean;

import java.util.List;

public class TaskData {

  /**
   * compNum, condition and num are kept as separate ints, and nothing here compares num with
   * condition or caps either one.
   */
  private int compNum;// 完成次数
  private int condition;// 条件
  private int num;// 已经完成的数量
  /**
   * op has no comment or logic in this class, and its value passes through getOp and setOp
   * unchanged.
   */
  private int op;
  private int quality;// 任务品质
  private List<RewardModelsBean> rewardList;// 奖励列表
  private int royalCredits;// 用户积分
  private int royalWealthCoin; // 用户金豆
  private int state;// 完成状态
  private int taskId;// 任务ID

  private String taskName;//任务描述
  /**
   * taskRecordId is a long while taskId is an int, so the two identifiers cannot be used in each
   * other's place without a conversion.
   */
  private long taskRecordId;// 任务记录ID
  private int taskType;// 任务类型
  private int weight;// 权重

  /**
   * The upgrade flag is reached through isUpgrade and setUpgrade, and the setter drops the field's
   * is prefix.
   */
  private boolean isUpgrade;// 判断任务品质升级了
  /**
   * Quality-tier codes from 1 to 3, where silver is 1, gold is 2 and diamonds is 3, though no code
   * in this class compares any field against them.
   */
  public static final int TYPE_DIAMONDS = 3;
  public static final int TYPE_GOLD = 2;
  public static final int TYPE_SILVER = 1;

  public int getCompNum() {
    return compNum;
  }

  public int getCondition() {
    return condition;
  }

  public int getNum() {
    return num;
  }

  public int getOp() {
    return op;
  }

  public int getQuality() {
    return quality;
  }

  public List<RewardModelsBean> getRewardList() {
    return rewardList;
  }

  public int getRoyalCredits() {
    return royalCredits;
  }

  public int getRoyalWealthCoin() {
    return royalWealthCoin;
  }

  public int getState() {
    return state;
  }

  public int getTaskId() {
    return taskId;
  }

  public String getTaskName() {
    return taskName;
  }

  public long getTaskRecordId() {
    return taskRecordId;
  }

  public int getTaskType() {
    return taskType;
  }

  public int getWeight() {
    return weight;
  }

  public boolean isUpgrade() {
    return isUpgrade;
  }

  public void setCompNum(int compNum) {
    this.compNum = compNum;
  }

  public void setCondition(int condition) {
    this.condition = condition;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public void setOp(int op) {
    this.op = op;
  }

  public void setQuality(int quality) {
    this.quality = quality;
  }

  /**
   * The reward list is stored by reference, so changing the caller's list afterward also changes
   * what getRewardList returns.
   */
  public void setRewardList(List<RewardModelsBean> rewardList) {
    this.rewardList = rewardList;
  }

  public void setRoyalCredits(int royalCredits) {
    this.royalCredits = royalCredits;
  }

  public void setRoyalWealthCoin(int royalWealthCoin) {
    this.royalWealthCoin = royalWealthCoin;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setTaskId(int taskId) {
    this.taskId = taskId;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public void setTaskRecordId(long taskRecordId) {
    this.taskRecordId = taskRecordId;
  }

  public void setTaskType(int taskType) {
    this.taskType = taskType;
  }

  public void setUpgrade(boolean upgrade) {
    isUpgrade = upgrade;
  }

  public void setWeight(int weight) {
    this.weight = weight;
  }
}
