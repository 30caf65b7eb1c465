/*
 * Holds tower-mode progress as public fields with no accessors: discounts and their expiry, score
 * points, elite and royal counts and discounts, the current completion position and flags, and an
 * end time. Each initializer matches the Java default, so a new instance starts at zero or false.
 */
package com.norrira.games.events.entity;

public class TowerInfo {
  public int discount = 0;//折扣
  public long discountExpireTime = 0;
  public int scorePointAmount = 0;//积分
  public int eliteCount = 0;
  public int royalCount = 0;
  public boolean isOldStyle = false;//是否是老闯关样式
  public int currentCompletePosition = 0;//当前完成位置
  public long currentChestNum = 0;//当前完成宝箱
  public boolean currentIsElite = false;//当前完成精英
  public boolean currentIsRoyal = false;//当前完成王族
  public long endTime = 0;
  public int eliteDisCount = 0;
  public int royalDisCount = 0;

}
