/*
 * Holds one shop skin entry, or a list row such as a section title or divider, depending on the
 * type field. Alongside that it keeps the entry's prices, unlock and fragment progress, time
 * windows, discounts and gift-event data. getPrice and getOldPrice derive a single amount by
 * taking diamonds before gold, and getPriceType adds a cash check in front of both. isTitle,
 * isDivider, isGiftEvent and isDefaultSkin classify the entry by its type, id and giftId, and
 * compareTo builds its ordering on these helpers. equals compares nearly every display field,
 * while hashCode uses only type, id and name.
 */
package com.norrira.games.skin.data;

import android.text.TextUtils;

import com.norrira.games.events.entity.RegressionShopData.SkinLabel;

import java.util.Objects;

import java.util.List;

public class SkinEntity implements Comparable<SkinEntity> {
  /**
   * Price-type codes returned by getPriceType. compareTo sorts by these numbers when earlier keys
   * tie, so gold (1) comes before diamond (2), which comes before cash (3).
   */
  public static final int PRICE_TYPE_GOLD = 1;
  public static final int PRICE_TYPE_DIAMOND = 2;
  public static final int PRICE_TYPE_USD = 3;//US dollar
  /**
   * Level values for the level field. After rank and royal level, compareTo sorts lower levels
   * first.
   */
  public static final int LEVEL_1 = 1;
  public static final int LEVEL_2 = 2;
  public static final int LEVEL_3 = 3;
  /**
   * Category codes for the category field. Within this class the field is only compared in equals
   * and carried over by copy.
   */
  public static final int CATEGORY_DICE = 1;
  public static final int CATEGORY_TOKEN = 2;
  public static final int CATEGORY_BUBBLE = 3;
  public static final int CATEGORY_THEME = 4;
  public static final int CATEGORY_DOMINO_THEME = 5;
  public static final int CATEGORY_CARD_BACK = 6;
  public static final int CATEGORY_JACKAROO_TOKEN = 7;
  public static final int CATEGORY_JACKAROO_THEME = 8;
  public static final int CATEGORY_JACKAROO_POKER = 9; //Jackaroo POKER
  public static final int CATEGORY_USER_DERCOR = 700; //USER DERCOR
  /**
   * Type codes for the type field. TYPE_DIVIDER marks divider rows (isDivider), the *_TITLE codes
   * mark section headers (isTitle), and the rest are item rows. TYPE_USER_DECOR is 14, the literal
   * that compareTo tests to switch to its own rules; isDefaultSkin checks it through the constant.
   */
  public static final int TYPE_DIVIDER = -1;
  public static final int TYPE_DICE_TITLE = 1;
  public static final int TYPE_TOKEN_TITLE = 2;
  public static final int TYPE_BUBBLE_TITLE = 3;
  public static final int TYPE_THEME_TITLE = 4;
  public static final int TYPE_DICE = 5;
  public static final int TYPE_TOKEN = 6;
  public static final int TYPE_BUBBLE = 7;
  public static final int TYPE_THEME = 8;
  public static final int TYPE_DOMINO = 9;
  public static final int TYPE_HEAD = 10;
  public static final int TYPE_DOMINO_THEME_TITLE = 11;
  public static final int TYPE_CARD_BACK_TITLE = 12;
  public static final int TYPE_CARD_BACK = 13;
  public static final int TYPE_USER_DECOR = 14; //USER DERCOR
  public static final int TYPE_JACKAROO_POKER_TITLE = 15; //Jackaroo POKER
  public static final int TYPE_JACKAROO_THEME_TITLE = 16; //Jackaroo Theme
  public static final int TYPE_JACKAROO_POKER = 17; //Jackaroo POKER
  public static final int TYPE_JACKAROO_THEME = 18; //Jackaroo Theme

  private int category;
  private String name;
  private String description;
  private String picUrl;
  /**
   * Current and previous prices in diamonds and gold. In getPrice and getOldPrice a positive
   * diamond value takes precedence over gold.
   */
  private long diamondsPrice;
  private long oldDiamondsPrice;
  private long goldPrice;
  private long oldGoldPrice;
  private int id;
  /**
   * Read by compareTo only for type 14 entries, where a higher sort value comes first.
   */
  private int sort;
  private boolean inUse;
  private int level;
  private boolean canBuy;
  private boolean canUnlock;
  private boolean isAnimal;//是否动态
  private String SVGAUrl;//SVGA路径
  private int fragmentCount;//碎片数量
  private int totalFragmentCount;//碎片总数
  private int needFragmentCount;//需要碎片数量
  private int cashPrice;//cashPrice >0 支付价格
  private boolean hadBuyWithCash;//之前是否用现金 购买过
  private Goods goods;
  private int needVipLevel;//需要VIP等级
  private int needRoyalLevel;//需要皇室等级
  /**
   * Unlock flag that makes the first split in compareTo's ranking and, for type 14, its first key.
   */
  private boolean isUnlock;
  private long expiredTime;
  private int saleType;
  private String skinLabelUrl;
  private long labelStartTime;
  private long labelEndTime;

  private boolean limitUse;
  private boolean limitTimeBuy;
  private long limitBuyStartTime;
  private long limitBuyEndTime;
  private long limitSaleStartTime;
  private long limitSaleEndTime;
  private int limitUseDays;
  private String activityUrl;
  private boolean showProcess;
  private SkinLabel skinLabel;
  private int type;
  private long birthDayDiscountExpireTime;
  private int birthDayDiscount;
  private long showTotalPrice;
  /**
   * Only consulted for TYPE_USER_DECOR entries, by isDefaultSkin and compareTo. Other types are
   * judged by the fixed id set in isDefaultSkin.
   */
  private boolean isDefault;
  private int shopType;
  /**
   * In compareTo an entry with isTop set sorts ahead of one without, for type 14 entries and
   * within rank 3.
   */
  private boolean isTop;
  private int rankType;
  private long royalDiscountExpireTime;
  private int royalDiscount;
  private long activityId;
  private boolean isActivityCanBuy;
  private int giftReceiveCount;//礼物总赠送数量
  private long giftId;//礼物ID
  private int giftTarGetCount;//礼物目标总数量
  private String giftImageUrl;
  private int giftFragmentCount;
  private String giftNameEn;
  private String giftNameAr;
  private List<Integer> tagIds;

  /**
   * Builds a new entity through the setters. Goods, SkinLabel and the tagIds list are handed over
   * as the same references, so a change to the list through one entity shows through the other.
   */
  public SkinEntity copy() {
    SkinEntity entity = new SkinEntity();
    entity.setAnimal(isAnimal);
    entity.setCanBuy(canBuy);
    entity.setCanUnlock(canUnlock);
    entity.setCategory(category);
    entity.setDescription(description);
    entity.setDiamondsPrice(diamondsPrice);
    entity.setGoldPrice(goldPrice);
    entity.setId(id);
    entity.setFragmentCount(fragmentCount);
    entity.setInUse(inUse);
    entity.setLevel(level);
    entity.setName(name);
    entity.setNeedFragmentCount(needFragmentCount);
    entity.setPicUrl(picUrl);
    entity.setSort(sort);
    entity.setCashPrice(cashPrice);
    entity.setHadBuyWithCash(hadBuyWithCash);
    entity.setGoods(goods);
    entity.setOldDiamondsPrice(oldDiamondsPrice);
    entity.setOldGoldPrice(oldGoldPrice);
    entity.setSVGAUrl(SVGAUrl);
    entity.setTotalFragmentCount(totalFragmentCount);
    entity.setType(type);
    entity.setUnlock(isUnlock);
    entity.setSkinLabel(skinLabel);
    entity.setShowProcess(showProcess);
    entity.setNeedVipLevel(needVipLevel);
    entity.setNeedRoyalLevel(needRoyalLevel);
    entity.setActivityUrl(activityUrl);
    entity.setBirthDayDiscountExpireTime(birthDayDiscountExpireTime);
    entity.setBirthDayDiscount(birthDayDiscount);
    entity.setLimitBuyEndTime(limitBuyEndTime);
    entity.setLimitBuyStartTime(limitBuyStartTime);
    entity.setLimitSaleEndTime(limitSaleEndTime);
    entity.setLimitSaleStartTime(limitSaleStartTime);
    entity.setLimitTimeBuy(limitTimeBuy);
    entity.setSkinLabelUrl(skinLabelUrl);
    entity.setLimitUseDays(limitUseDays);
    entity.setExpiredTime(expiredTime);
    entity.setSaleType(saleType);
    entity.setLabelStartTime(labelStartTime);
    entity.setLabelEndTime(labelEndTime);
    entity.setLimitUse(limitUse);
    entity.setDefault(isDefault);
    entity.setShopType(shopType);
    entity.setTop(isTop);
    entity.setRoyalDiscountExpireTime(royalDiscountExpireTime);
    entity.setRoyalDiscount(royalDiscount);
    entity.setRankType(rankType);
    entity.setActivityId(activityId);
    entity.setActivityCanBuy(isActivityCanBuy);
    entity.setGiftReceiveCount(giftReceiveCount);
    entity.setGiftId(giftId);
    entity.setGiftTarGetCount(giftTarGetCount);
    entity.setGiftImageUrl(giftImageUrl);
    entity.setGiftFragmentCount(giftFragmentCount);
    entity.setGiftNameEn(giftNameEn);
    entity.setGiftNameAr(giftNameAr);
    entity.setTagIds(tagIds);
    return entity;
  }

  /**
   * 是否默认皮肤
   * */
  public boolean isDefaultSkin() {
    // Decor entries use their own isDefault flag instead of the id set below.
    if(type == TYPE_USER_DECOR){
      return isDefault;
    }
    int id = this.id;
    // Every other type counts as default only when its id equals one of the nine listed values.
    return id == 10000 || id == 11000 || id == 12000 ||
            id == 13000 || id == 20000 ||id == 21000 ||
            id == 50000 || id == 51000 ||id == 52000;
  }

  public long getActivityId() {
    return activityId;
  }

  public String getActivityUrl() {
    return activityUrl;
  }

  public int getBirthDayDiscount() {
    return birthDayDiscount;
  }

  public long getBirthDayDiscountExpireTime() {
    return birthDayDiscountExpireTime;
  }

  public int getCashPrice() {
    return cashPrice;
  }

  public int getCategory() {
    return category;
  }

  public String getDescription() {
    return description;
  }

  public long getDiamondsPrice() {
    return diamondsPrice;
  }

  public long getExpiredTime() {
    return expiredTime;
  }

  public int getFragmentCount() {
    return fragmentCount;
  }

  public int getGiftFragmentCount() {
    return giftFragmentCount;
  }

  public long getGiftId() {
    return giftId;
  }

  public String getGiftImageUrl() {
    // The gift image and gift names come back as an empty string instead of null, so callers can
    // use them without a null check.
    return giftImageUrl == null ? "" : giftImageUrl;
  }

  public String getGiftNameAr() {
    return giftNameAr == null ? "" : giftNameAr;
  }

  public String getGiftNameEn() {
    return giftNameEn == null ? "" : giftNameEn;
  }

  public int getGiftReceiveCount() {
    return giftReceiveCount;
  }

  public int getGiftTarGetCount() {
    return giftTarGetCount;
  }

  public long getGoldPrice() {
    return goldPrice;
  }

  public Goods getGoods() {
    return goods;
  }

  public int getId() {
    return id;
  }

  public long getLabelEndTime() {
    return labelEndTime;
  }

  public long getLabelStartTime() {
    return labelStartTime;
  }

  public int getLevel() {
    return level;
  }

  public long getLimitBuyEndTime() {
    return limitBuyEndTime;
  }

  public long getLimitBuyStartTime() {
    return limitBuyStartTime;
  }

  public long getLimitSaleEndTime() {
    return limitSaleEndTime;
  }

  public long getLimitSaleStartTime() {
    return limitSaleStartTime;
  }

  public int getLimitUseDays() {
    return limitUseDays;
  }

  public String getName() {
    return name;
  }

  public int getNeedFragmentCount() {
    return needFragmentCount;
  }

  public int getNeedRoyalLevel() {
    return needRoyalLevel;
  }

  public int getNeedVipLevel() {
    return needVipLevel;
  }

  public long getOldDiamondsPrice() {
    return oldDiamondsPrice;
  }

  public long getOldGoldPrice() {
    return oldGoldPrice;
  }

  /**
   * Returns the old diamond price when positive, otherwise the old gold price when positive,
   * otherwise 0. For example, oldDiamondsPrice 0 with oldGoldPrice 800 gives 800. The amount
   * carries no currency of its own.
   */
  public long getOldPrice(){
    if(oldDiamondsPrice > 0){
      return oldDiamondsPrice;
    }
    if(oldGoldPrice>0){
      return oldGoldPrice;
    }
    return 0;
  }

  public String getPicUrl() {
    return picUrl;
  }

  /**
   * Uses the same precedence for the current price: diamondsPrice 50 with goldPrice 1000 returns
   * 50. When neither value is positive the result is 0, and cashPrice is never considered.
   */
  public long getPrice(){
    if(diamondsPrice > 0){
      return diamondsPrice;
    }
    if(goldPrice>0){
      return goldPrice;
    }
    return 0;
  }

  /**
   * cashPrice is checked first. An item with cashPrice 199 and diamondsPrice 50 therefore reports
   * PRICE_TYPE_USD, even though getPrice returns 50 for it.
   */
  public int getPriceType() {
    if(cashPrice>0){
      return PRICE_TYPE_USD;
    }
    if(diamondsPrice > 0){
      return PRICE_TYPE_DIAMOND;
    }
    if(goldPrice>0){
      return PRICE_TYPE_GOLD;
    }
    // With no positive price of any kind the result is 2, the same value as PRICE_TYPE_DIAMOND.
    return 2;
  }

  public int getRankType() {
    return rankType;
  }

  public int getRoyalDiscount() {
    return royalDiscount;
  }

  public long getRoyalDiscountExpireTime() {
    return royalDiscountExpireTime;
  }

  public String getSVGAUrl() {
    return SVGAUrl;
  }

  public int getSaleType() {
    return saleType;
  }

  public int getShopType() {
    return shopType;
  }

  public long getShowTotalPrice() {
    return showTotalPrice;
  }

  public SkinLabel getSkinLabel() {
    return skinLabel;
  }

  public String getSkinLabelUrl() {
    return skinLabelUrl;
  }

  public int getSort() {
    return sort;
  }

  public List<Integer> getTagIds() {
    return tagIds;
  }

  public int getTotalFragmentCount() {
    return totalFragmentCount;
  }

  public int getType() {
    return type;
  }

  public boolean isActivityCanBuy() {
    return isActivityCanBuy;
  }

  public boolean isAnimal() {
    return isAnimal;
  }

  public boolean isCanBuy() {
    return canBuy;
  }

  public boolean isCanUnlock() {
    return canUnlock;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isDivider() {
    return type == TYPE_DIVIDER;
  }

  //是否礼物赠送的
  public boolean isGiftEvent() {
    // Only the dice, token, bubble and theme item types can be gift-event entries, and for them a
    // positive giftId decides. Titles, dividers and every other type always return false.
    if(getType() == SkinEntity.TYPE_DICE || getType() == SkinEntity.TYPE_TOKEN|| getType() == SkinEntity.TYPE_BUBBLE|| getType() == SkinEntity.TYPE_THEME){
      return getGiftId() > 0;
    }
    return false;
  }

  public boolean isHadBuyWithCash() {
    return hadBuyWithCash;
  }

  public boolean isInUse() {
    return inUse;
  }

  public boolean isLimitTimeBuy() {
    return limitTimeBuy;
  }

  public boolean isLimitUse() {
    return limitUse;
  }

  public boolean isShowProcess() {
    return showProcess;
  }

  public boolean isTitle() {
    // Eight section-header codes count as titles; TYPE_HEAD and TYPE_DIVIDER are not among them.
    return type == TYPE_BUBBLE_TITLE || type == TYPE_DICE_TITLE ||type == TYPE_THEME_TITLE
            || type == TYPE_TOKEN_TITLE || type == TYPE_DOMINO_THEME_TITLE || type == TYPE_CARD_BACK_TITLE
            || type == TYPE_JACKAROO_POKER_TITLE|| type == TYPE_JACKAROO_THEME_TITLE;
  }

  public boolean isTop() {
    return isTop;
  }

  public boolean isUnlock() {
    return isUnlock;
  }

  public void setActivityCanBuy(boolean activityCanBuy) {
    isActivityCanBuy = activityCanBuy;
  }

  public void setActivityId(long activityId) {
    this.activityId = activityId;
  }

  public void setActivityUrl(String activityUrl) {
    this.activityUrl = activityUrl;
  }

  public void setAnimal(boolean animal) {
    isAnimal = animal;
  }

  public void setBirthDayDiscount(int birthDayDiscount) {
    this.birthDayDiscount = birthDayDiscount;
  }

  public void setBirthDayDiscountExpireTime(long birthDayDiscountExpireTime) {
    this.birthDayDiscountExpireTime = birthDayDiscountExpireTime;
  }

  public void setCanBuy(boolean canBuy) {
    this.canBuy = canBuy;
  }

  public void setCanUnlock(boolean canUnlock) {
    this.canUnlock = canUnlock;
  }

  public void setCashPrice(int cashPrice) {
    this.cashPrice = cashPrice;
  }

  public void setCategory(int category) {
    this.category = category;
  }

  public void setDefault(boolean aDefault) {
    isDefault = aDefault;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDiamondsPrice(long diamondsPrice) {
    this.diamondsPrice = diamondsPrice;
  }

  public void setExpiredTime(long expiredTime) {
    this.expiredTime = expiredTime;
  }

  public void setFragmentCount(int fragmentCount) {
    this.fragmentCount = fragmentCount;
  }

  public void setGiftFragmentCount(int giftFragmentCount) {
    this.giftFragmentCount = giftFragmentCount;
  }

  public void setGiftId(long giftId) {
    this.giftId = giftId;
  }

  public void setGiftImageUrl(String giftImageUrl) {
    this.giftImageUrl = giftImageUrl;
  }

  public void setGiftNameAr(String giftNameAr) {
    this.giftNameAr = giftNameAr;
  }

  public void setGiftNameEn(String giftNameEn) {
    this.giftNameEn = giftNameEn;
  }

  public void setGiftReceiveCount(int giftReceiveCount) {
    this.giftReceiveCount = giftReceiveCount;
  }

  public void setGiftTarGetCount(int giftTarGetCount) {
    this.giftTarGetCount = giftTarGetCount;
  }

  public void setGoldPrice(long goldPrice) {
    this.goldPrice = goldPrice;
  }

  public void setGoods(Goods goods) {
    this.goods = goods;
  }

  public void setHadBuyWithCash(boolean hadBuyWithCash) {
    this.hadBuyWithCash = hadBuyWithCash;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setInUse(boolean inUse) {
    this.inUse = inUse;
  }

  public void setLabelEndTime(long labelEndTime) {
    this.labelEndTime = labelEndTime;
  }

  public void setLabelStartTime(long labelStartTime) {
    this.labelStartTime = labelStartTime;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setLimitBuyEndTime(long limitBuyEndTime) {
    this.limitBuyEndTime = limitBuyEndTime;
  }

  public void setLimitBuyStartTime(long limitBuyStartTime) {
    this.limitBuyStartTime = limitBuyStartTime;
  }

  public void setLimitSaleEndTime(long limitSaleEndTime) {
    this.limitSaleEndTime = limitSaleEndTime;
  }

  public void setLimitSaleStartTime(long limitSaleStartTime) {
    this.limitSaleStartTime = limitSaleStartTime;
  }

  public void setLimitTimeBuy(boolean limitTimeBuy) {
    this.limitTimeBuy = limitTimeBuy;
  }

  public void setLimitUse(boolean limitUse) {
    this.limitUse = limitUse;
  }

  public void setLimitUseDays(int limitUseDays) {
    this.limitUseDays = limitUseDays;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNeedFragmentCount(int needFragmentCount) {
    this.needFragmentCount = needFragmentCount;
  }

  public void setNeedRoyalLevel(int needRoyalLevel) {
    this.needRoyalLevel = needRoyalLevel;
  }

  public void setNeedVipLevel(int needVipLevel) {
    this.needVipLevel = needVipLevel;
  }

  public void setOldDiamondsPrice(long oldDiamondsPrice) {
    this.oldDiamondsPrice = oldDiamondsPrice;
  }

  public void setOldGoldPrice(long oldGoldPrice) {
    this.oldGoldPrice = oldGoldPrice;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setRankType(int rankType) {
    this.rankType = rankType;
  }

  public void setRoyalDiscount(int royalDiscount) {
    this.royalDiscount = royalDiscount;
  }

  public void setRoyalDiscountExpireTime(long royalDiscountExpireTime) {
    this.royalDiscountExpireTime = royalDiscountExpireTime;
  }

  public void setSVGAUrl(String SVGAUrl) {
    this.SVGAUrl = SVGAUrl;
  }

  public void setSaleType(int saleType) {
    this.saleType = saleType;
  }

  public void setShopType(int shopType) {
    this.shopType = shopType;
  }

  public void setShowProcess(boolean showProcess) {
    this.showProcess = showProcess;
  }

  public void setShowTotalPrice(long showTotalPrice) {
    this.showTotalPrice = showTotalPrice;
  }

  public void setSkinLabel(SkinLabel skinLabel) {
    this.skinLabel = skinLabel;
  }

  public void setSkinLabelUrl(String skinLabelUrl) {
    this.skinLabelUrl = skinLabelUrl;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public void setTagIds(List<Integer> tagIds) {
    this.tagIds = tagIds;
  }

  public void setTop(boolean top) {
    isTop = top;
  }

  public void setTotalFragmentCount(int totalFragmentCount) {
    this.totalFragmentCount = totalFragmentCount;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUnlock(boolean unlock) {
    isUnlock = unlock;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares type, id and nearly all display fields. Strings go through TextUtils.equals, and
    // goods and tagIds through Objects.equals, so two nulls match. Two entries with the same id
    // but a different inUse or fragmentCount are therefore unequal.
    if(this == obj){
      return true;
    }
    if(obj instanceof SkinEntity){
      SkinEntity entity = (SkinEntity) obj;
      return type == entity.type &&
              id == entity.id&&
              TextUtils.equals(name, entity.name) &&
              TextUtils.equals(picUrl, entity.picUrl) &&
              TextUtils.equals(SVGAUrl, entity.SVGAUrl)&&
              level == entity.level &&
              totalFragmentCount == entity.totalFragmentCount &&
              fragmentCount == entity.fragmentCount &&
              needFragmentCount == entity.needFragmentCount &&
              category == entity.category &&
              isAnimal == entity.isAnimal &&
              inUse == entity.inUse&&
              canBuy == entity.canBuy &&
              isUnlock == entity.isUnlock &&
              canUnlock == entity.canUnlock &&
              diamondsPrice == entity.diamondsPrice &&
              oldDiamondsPrice == entity.oldDiamondsPrice &&
              goldPrice == entity.goldPrice &&
              oldGoldPrice == entity.oldGoldPrice &&
              TextUtils.equals(activityUrl, entity.activityUrl) &&
              sort == entity.sort&&
              cashPrice == entity.cashPrice &&
              hadBuyWithCash == entity.hadBuyWithCash &&
              Objects.equals(goods, entity.goods) &&
              birthDayDiscount == entity.birthDayDiscount &&
              birthDayDiscountExpireTime == entity.birthDayDiscountExpireTime &&
              TextUtils.equals(description, entity.description) && shopType == entity.shopType
              && isTop == entity.isTop
              && rankType == entity.rankType
              &&royalDiscount == entity.royalDiscount
              && royalDiscountExpireTime == entity.royalDiscountExpireTime
              && activityId == entity.activityId&&
              giftReceiveCount == entity.giftReceiveCount&&
              giftId == entity.giftId &&
              giftTarGetCount==entity.giftTarGetCount
              && TextUtils.equals(giftImageUrl, entity.giftImageUrl)
              && TextUtils.equals(giftNameEn, entity.giftNameEn)
              && TextUtils.equals(giftNameAr, entity.giftNameAr)
              && giftFragmentCount == entity.giftFragmentCount
              && Objects.equals(tagIds, entity.tagIds)
              ;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes only type, id and name. equals compares all three as well, so equal entities always
    // share a hash.
    return Objects.hash(type, id, name);
  }

  /**
   * 排序：默认皮肤优先，然后 已解锁非礼物活动 > 有碎片 > 礼物活动 > 无碎片
   * */
  @Override
  public int compareTo(SkinEntity entity) {
    // When this entry is type 14, it puts unlocked before locked, then isDefault before not, then
    // isTop before not. Only this entry's type is checked here. Swapping the arguments to
    // Boolean.compare gives the true-first order.
    if(getType() == 14){
      if(isUnlock != entity.isUnlock){
        return Boolean.compare(entity.isUnlock,isUnlock);
      }
      if(isDefault != entity.isDefault){
        return Boolean.compare(entity.isDefault,isDefault);
      }
      if(isTop != entity.isTop){
        return Boolean.compare(entity.isTop,isTop);
      }
    }
    //默认皮肤优先
    boolean thisDefault = this.isDefaultSkin();
    boolean compareDefault = entity.isDefaultSkin();
    // A default skin sorts ahead of a non-default one whatever the later keys say, because the
    // swapped Boolean.compare puts true first.
    if(thisDefault != compareDefault){
      return Boolean.compare(compareDefault, thisDefault);
    }
    boolean hasGiftEvent = this.isGiftEvent();
    boolean hasCompareGiftEvent = entity.isGiftEvent();
    //  1 - 碎片  2 - 礼物活动  3无碎片
    boolean hasBegin = this.getFragmentCount() > 0;
    boolean hasCompareBegin = entity.getFragmentCount() > 0;
    int resultLevel = 0;
    int resultLevel2 = 0;
    // 有解锁 非礼物活动：0
    // 有解锁 有礼物活动：2
    // 有碎片：1
    // 无碎片 无活动：3
    // 无碎片 有活动：2
    if(isUnlock && !hasGiftEvent){
      resultLevel = 0;
    }else if(isUnlock && hasGiftEvent){
      resultLevel = 2;
    }else if(hasBegin){
      resultLevel = 1;
    }else if(!hasGiftEvent){
      resultLevel = 3;
    }else {
      resultLevel = 2;
    }
    if(entity.isUnlock && !hasCompareGiftEvent){
      resultLevel2 = 0;
    }else if(entity.isUnlock && hasCompareGiftEvent){
      resultLevel2 = 2;
    }else if(hasCompareBegin){
      resultLevel2 = 1;
    }else if(!hasCompareGiftEvent){
      resultLevel2 = 3;
    }else{
      resultLevel2 = 2;
    }
    // Different ranks decide the order at once, lower rank first; rank 0 against rank 3 gives a
    // negative result.
    if(resultLevel != resultLevel2){
      return Integer.compare(resultLevel,resultLevel2);
    }
    switch (resultLevel){
      // Rank 3 puts isTop entries first. On a tie there is no break, so control falls into the
      // rank 1 and 2 branch and compares needRoyalLevel in ascending order.
      case 3:
        if(isTop != entity.isTop){
          return Boolean.compare(entity.isTop,isTop);
        }

      case 2:
      case 1:
        if(this.getNeedRoyalLevel() != entity.getNeedRoyalLevel()){
          return Integer.compare(this.needRoyalLevel,entity.needRoyalLevel);
        }
        break;
      case 0:
        // For rank 0, two type 14 entries sort by royal level descending. Any other pair goes
        // through the sign test below.
        if(this.needRoyalLevel != entity.needRoyalLevel){
          if(getType() == 14 && entity.getType() == 14){
            return Integer.compare(entity.needRoyalLevel,this.needRoyalLevel);
          }
          //同为正或同为负时降序，否则升序
          if(this.needRoyalLevel * entity.needRoyalLevel > 0){
            return Integer.compare(entity.needRoyalLevel,this.needRoyalLevel);
          }
          return Integer.compare(this.needRoyalLevel,entity.needRoyalLevel);
        }
        break;
      default:
        // Both ranks are always set to a value from 0 to 3, so this branch is not reached.
        return 0;
    }
    // Entries still tied sort by level ascending. When this entry is type 14 they then sort by
    // sort descending, and the comparison ends there.
    if(this.getLevel() != entity.getLevel()){
      return Integer.compare(this.level,entity.level);
    }
    if(getType() == 14){
      return Integer.compare(entity.sort,sort);
    }
    // Otherwise the order goes gold, diamond, then cash by getPriceType. Within the same type,
    // cash items compare cashPrice and others compare getPrice, lower first.
    if(this.getPriceType() != entity.getPriceType()){
      return Integer.compare(this.getPriceType(),entity.getPriceType());
    }
    if(this.getPriceType() == PRICE_TYPE_USD){
      if(this.cashPrice != entity.cashPrice){
        return Integer.compare(this.cashPrice,entity.cashPrice);
      }
    }else if(this.getPrice() != entity.getPrice()){
      return Long.compare(this.getPrice(),entity.getPrice());
    }
    // A tie that reaches this point is broken by id ascending, so two entries return 0 only when
    // their ids also match.
    return Integer.compare(this.id,entity.id);
  }
}
