/*
 * Describes one VIP product offer: product ids for the Android one-time purchase, the Android
 * subscription and iOS, a duration in days, currency and diamond rewards, a price held as a
 * double, a name and a list of localized descriptions. The nested DescriptionsBean pairs a
 * language id with a text, and the list holds one of these per language. Nothing here picks a
 * description by language, so callers must scan the list themselves.
 */
package com.norrira.games.events.entity;

import java.util.List;

public class VipProductInfo {
  /**
   * Each store's product id is kept separately, and nothing requires all three to be set, so a
   * missing one reads as null.
   */
  private String androidProductId;
  private String androidSubscribeProductId;
  private int days;
  private List<DescriptionsBean> descriptions;
  private String iosProductId;
  private boolean isHaveVipMagic;
  private String name;
  private int rewardCurrency;
  private int rewardDiamonds;
  /**
   * spends is a double, so exact money comparisons on it can suffer from floating-point rounding.
   */
  private double spends;

  public String getAndroidProductId() {
    return androidProductId;
  }

  public String getAndroidSubscribeProductId() {
    return androidSubscribeProductId;
  }

  public int getDays() {
    return days;
  }

  public List<DescriptionsBean> getDescriptions() {
    return descriptions;
  }

  public String getIosProductId() {
    return iosProductId;
  }

  public String getName() {
    return name;
  }

  public int getRewardCurrency() {
    return rewardCurrency;
  }

  public int getRewardDiamonds() {
    return rewardDiamonds;
  }

  public double getSpends() {
    return spends;
  }

  /**
   * The accessors isIsHaveVipMagic and setIsHaveVipMagic keep the doubled prefix that comes from
   * the field name.
   */
  public boolean isIsHaveVipMagic() {
    return isHaveVipMagic;
  }

  public void setAndroidProductId(String androidProductId) {
    this.androidProductId = androidProductId;
  }

  public void setAndroidSubscribeProductId(String androidSubscribeProductId) {
    this.androidSubscribeProductId = androidSubscribeProductId;
  }

  public void setDays(int days) {
    this.days = days;
  }

  /**
   * The description list is stored by reference, and a null list is accepted as is.
   */
  public void setDescriptions(List<DescriptionsBean> descriptions) {
    this.descriptions = descriptions;
  }

  public void setIosProductId(String iosProductId) {
    this.iosProductId = iosProductId;
  }

  public void setIsHaveVipMagic(boolean isHaveVipMagic) {
    this.isHaveVipMagic = isHaveVipMagic;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRewardCurrency(int rewardCurrency) {
    this.rewardCurrency = rewardCurrency;
  }

  public void setRewardDiamonds(int rewardDiamonds) {
    this.rewardDiamonds = rewardDiamonds;
  }

  public void setSpends(double spends) {
    this.spends = spends;
  }

  /**
   * A static nested class holds no reference to an outer VipProductInfo, so it can be created and
   * parsed on its own.
   */
  public static class DescriptionsBean {
    private String content;
    private int languageId;

    public String getContent() {
      return content;
    }

    public int getLanguageId() {
      return languageId;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setLanguageId(int languageId) {
      this.languageId = languageId;
    }
  }
}
