/*
 * Holds an account's subscription record together with the catalogue of subscription products, and
 * answers questions about them: whether the account is subscribed, whether it holds an unexpired
 * type-2 subscription, whether a supplement is needed, and which product matches a type. Most
 * checks read the nested AccountSubscriptionInfo, whose expiresTimeSpan is compared with server
 * time in seconds. Each such check returns a default when that model is null. Products nest reward
 * descriptions and privileges, each carrying per-language text. The setters keep, and the getters
 * return, the list and model references exactly as given.
 */
package com.norrira.games.common.entity;

import java.util.List;

import app.util2.ServerTimeUtils;

import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

public class AccountVipInfo {

  /**
   * Values of the subscription vipType; getVipType lifts anything below 1 up to 1, so a raw 0
   * reads as type 1.
   */
  public static final int VIP_TYPE_BARON = 2;
  public static final int VIP_TYPE_KNIGHT = 1;
  /**
   * Compared by isNeedSupplement against the clamped type, so it matches the same value as
   * VIP_TYPE_KNIGHT.
   */
  public static final int VIP_SUB_TYPE = 1;
  /**
   * Null until set; each derived check below guards against null before reading it.
   */
  private AccountSubscriptionInfo accountSubscriptionInfoModel;
  private boolean isGetDayReward;
  private List<VipProductInfoListBean> vipProductInfoList;

  public AccountSubscriptionInfo getAccountSubscriptionInfoModel() {
    return accountSubscriptionInfoModel;
  }

  /**
   * Returns an empty string instead of null when no subscription model is set; the model's own
   * token may still be null.
   */
  public String getThirdPartyToken() {
    if (accountSubscriptionInfoModel == null) {
      return "";
    }
    return accountSubscriptionInfoModel.getThirdPartyToken();
  }


  /**
   * Scans the list in order and returns the first product whose clamped type equals the argument.
   * It returns null if the list is null, empty or has no match. Because getType lifts 0 to 1, a
   * product with an unset type is found by a request for 1, while a request for 0 or less never
   * matches.
   */
  public VipProductInfoListBean getVipProduct(int type) {
    if (CollectionUtils2.isNotEmpty(vipProductInfoList)) {
      for (VipProductInfoListBean bean : vipProductInfoList) {
        if (bean.getType() == type) {
          return bean;
        }
      }
    }
    return null;
  }

  public List<VipProductInfoListBean> getVipProductInfoList() {
    return vipProductInfoList;
  }

  /**
   * True only for type 2 that has not expired; e.g. type 2 expiring at 1000 gives true at server
   * time 999 and false at 1000.
   */
  public boolean isCurrentBaronVip() {
    return accountSubscriptionInfoModel != null
        && accountSubscriptionInfoModel.getVipType() == VIP_TYPE_BARON
        && accountSubscriptionInfoModel.isVipValidNow();
  }

  public boolean isIsGetDayReward() {
    return isGetDayReward;
  }

  /**
   * Branches on the chat callback's subType. For subType 5 it is true when there is no model, or
   * when a type-1 subscription has expired. Otherwise it is true when there is no model, when the
   * type is 1, or when it has expired. Traced: a valid type 2 gives false in both branches; an
   * expired type 2 gives false for subType 5 but true otherwise; a valid type 1 gives false for
   * subType 5 but true otherwise.
   */
  public boolean isNeedSupplement() {
    if (ServiceRegistry.getInstance().getChatCallback().getSubType() == 5) {
      return accountSubscriptionInfoModel == null || (accountSubscriptionInfoModel.getVipType()== VIP_SUB_TYPE&&!accountSubscriptionInfoModel.isVipValidNow());
    } else {
      return accountSubscriptionInfoModel == null || accountSubscriptionInfoModel.getVipType()== VIP_SUB_TYPE||!accountSubscriptionInfoModel.isVipValidNow();
    }


  }

  /**
   * Reads the unclamped vipType through rawVipType, so a model whose type was never set (0) counts
   * as not subscribed even though getVipType would report 1. Expiry is not checked here.
   */
  public boolean isVip() {
    return accountSubscriptionInfoModel != null
        && AccountSubscriptionInfo.rawVipType(accountSubscriptionInfoModel) > 0;
  }

  public void setAccountSubscriptionInfoModel(
      AccountSubscriptionInfo accountSubscriptionInfoModel) {
    this.accountSubscriptionInfoModel = accountSubscriptionInfoModel;
  }

  public void setIsGetDayReward(boolean isGetDayReward) {
    this.isGetDayReward = isGetDayReward;
  }


  public void setVipProductInfoList(
      List<VipProductInfoListBean> vipProductInfoList) {
    this.vipProductInfoList = vipProductInfoList;
  }

  /**
   * Subscription record for one account; times are kept both as strings and as numeric spans, and
   * of these only expiresTimeSpan is used by logic in this file.
   */
  public static class AccountSubscriptionInfo {

    private long accountId;
    private String expiresTime;
    private long expiresTimeSpan;
    private long vipStartTimeSpan;
    private boolean localIsGetDayReward;
    private long localLastReceivedTime;
    private String thirdPartyToken;
    private String vipStartTimeTime;
    private int vipType;

    /**
     * Static access to the raw field that bypasses the clamp in getVipType; a null argument throws
     * NullPointerException.
     */
    public static int rawVipType(AccountSubscriptionInfo accountVipInfo) {
      return accountVipInfo.vipType;
    }

    public long getAccountId() {
      return accountId;
    }

    public String getExpiresTime() {
      return expiresTime;
    }

    public long getExpiresTimeSpan() {
      return expiresTimeSpan;
    }

    public long getLocalLastReceivedTime() {
      return localLastReceivedTime;
    }

    public String getThirdPartyToken() {
      return thirdPartyToken;
    }

    public long getVipStartTimeSpan() {
      return vipStartTimeSpan;
    }

    public String getVipStartTimeTime() {
      return vipStartTimeTime;
    }

    /**
     * Never returns less than 1: a raw 0 or negative value becomes 1, and a raw 2 stays 2.
     */
    public int getVipType() {
      return Math.max(vipType,1);
    }

    public boolean isLocalIsGetDayReward() {
      return localIsGetDayReward;
    }

    /**
     * Compares server seconds with expiresTimeSpan strictly, so the subscription ends at the exact
     * expiry second. An unset span of 0 reads as expired for any positive server time.
     */
    public boolean isVipValidNow() {
      return ServerTimeUtils.currentServerTimeSeconds() < expiresTimeSpan;
    }
    public void setAccountId(long accountId) {
      this.accountId = accountId;
    }

    public void setExpiresTime(String expiresTime) {
      this.expiresTime = expiresTime;
    }

    public void setExpiresTimeSpan(long expiresTimeSpan) {
      this.expiresTimeSpan = expiresTimeSpan;
    }

    public void setLocalIsGetDayReward(boolean localIsGetDayReward) {
      this.localIsGetDayReward = localIsGetDayReward;
    }

    public void setLocalLastReceivedTime(long localLastReceivedTime) {
      this.localLastReceivedTime = localLastReceivedTime;
    }

    public void setThirdPartyToken(String thirdPartyToken) {
      this.thirdPartyToken = thirdPartyToken;
    }

    public void setVipStartTimeSpan(long vipStartTimeSpan) {
      this.vipStartTimeSpan = vipStartTimeSpan;
    }

    public void setVipStartTimeTime(String vipStartTimeTime) {
      this.vipStartTimeTime = vipStartTimeTime;
    }

    public void setVipType(int vipType) {
      this.vipType = vipType;
    }


  }

  /**
   * One purchasable subscription product with per-platform product ids, reward amounts, localized
   * descriptions and privileges; only type has logic attached.
   */
  public static class VipProductInfoListBean {

    private String androidProductId;
    private String androidSubscribeProductId;
    private int days;
    private List<RewardDescriptions> descriptions;
    private String hdAndroidProductId;
    private String hdIosProductId;
    private String iosProductId;
    private boolean isHaveVipMagic;
    private String name;
    private long rewardCurrency;
    private long rewardDiamonds;
    private String spends;
    private int type;
    private List<VipPrivilegesBean> vipPrivileges;

    public String getAndroidProductId() {
      return androidProductId;
    }

    public String getAndroidSubscribeProductId() {
      return androidSubscribeProductId;
    }

    public int getDays() {
      return days;
    }

    public List<RewardDescriptions> getDescriptions() {
      return descriptions;
    }

    public String getHdAndroidProductId() {
      return hdAndroidProductId;
    }

    public String getHdIosProductId() {
      return hdIosProductId;
    }

    public String getIosProductId() {
      return iosProductId;
    }

    public String getName() {
      return name;
    }

    public long getRewardCurrency() {
      return rewardCurrency;
    }

    public long getRewardDiamonds() {
      return rewardDiamonds;
    }

    public String getSpends() {
      return spends;
    }

    /**
     * Clamped like the subscription type, so an unset type 0 reports 1; getVipProduct matches on
     * this value.
     */
    public int getType() {
      return Math.max(type, 1);
    }

    public List<VipPrivilegesBean> getVipPrivileges() {
      return vipPrivileges;
    }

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

    public void setDescriptions(
        List<RewardDescriptions> descriptions) {
      this.descriptions = descriptions;
    }

    public void setHdAndroidProductId(String hdAndroidProductId) {
      this.hdAndroidProductId = hdAndroidProductId;
    }

    public void setHdIosProductId(String hdIosProductId) {
      this.hdIosProductId = hdIosProductId;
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

    public void setRewardCurrency(long rewardCurrency) {
      this.rewardCurrency = rewardCurrency;
    }

    public void setRewardDiamonds(long rewardDiamonds) {
      this.rewardDiamonds = rewardDiamonds;
    }

    public void setSpends(String spends) {
      this.spends = spends;
    }

    public void setType(int type) {
      this.type = type;
    }

    public void setVipPrivileges(
        List<VipPrivilegesBean> vipPrivileges) {
      this.vipPrivileges = vipPrivileges;
    }

    /**
     * One reward description text tagged with a language id.
     */
    public static class RewardDescriptions {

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

    /**
     * One privilege entry with an icon, a link and its per-language descriptions.
     */
    public static class VipPrivilegesBean {

      private List<DescriptionsBean> descriptions;
      private long fid;
      private String icon;
      private String tempUrl;

      public List<DescriptionsBean> getDescriptions() {
        return descriptions;
      }

      public long getFid() {
        return fid;
      }

      public String getIcon() {
        return icon;
      }

      public String getTempUrl() {
        return tempUrl;
      }

      public void setDescriptions(
          List<DescriptionsBean> descriptions) {
        this.descriptions = descriptions;
      }

      public void setFid(long fid) {
        this.fid = fid;
      }

      public void setIcon(String icon) {
        this.icon = icon;
      }

      public void setTempUrl(String tempUrl) {
        this.tempUrl = tempUrl;
      }

      /**
       * Localized name, text and link for a privilege in one language.
       */
      public static class DescriptionsBean {

        private String describe;
        private int languageId;
        private String name;
        private String url;

        public String getDescribe() {
          return describe;
        }

        public int getLanguageId() {
          return languageId;
        }

        public String getName() {
          return name;
        }

        public String getUrl() {
          return url;
        }

        public void setDescribe(String describe) {
          this.describe = describe;
        }

        public void setLanguageId(int languageId) {
          this.languageId = languageId;
        }

        public void setName(String name) {
          this.name = name;
        }

        public void setUrl(String url) {
          this.url = url;
        }
      }
    }
  }
}
