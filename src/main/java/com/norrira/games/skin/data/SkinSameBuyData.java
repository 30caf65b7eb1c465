/*
 * Models one group of skins offered together, with the group's idx, image, name, colour type and
 * the raw SameBuySkin records. getList converts those records into SkinEntity objects on first use
 * and caches them, dropping records whose skinType has no mapping. getAllCanBuy filters that list
 * down to the purchasable entries. SameBuySkin is an inner class, not a static one, so each record
 * is tied to an enclosing SkinSameBuyData. It turns its skinType into a category and type pair,
 * and it reads its display name from a JSON array of localized names.
 */
package com.norrira.games.skin.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.Logger2;
import app.util2.LocaleUtils;

import tracking.CollectionUtils2;

import org.json.JSONArray;
import org.json.JSONObject;

public class SkinSameBuyData {
    int idx;
    List<SameBuySkin> skinInfos;
    /**
     * img and name start as empty strings, so their getters return null only if null is set
     * explicitly.
     */
    String img = "";
    String name = "";
    int colorType = 0;
    /**
     * Cached conversion of skinInfos, built by getList or supplied through setList.
     */
    List<SkinEntity> list;


    public List<SkinEntity> getAllCanBuy() {
        List<SkinEntity> list = getList();
        List<SkinEntity> canBuy = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(list)) {
            for (SkinEntity skinEntity : list) {
                // An entry is kept if it has a diamond price, or if it is still locked and enough
                // fragments are collected. Example: price 0, locked, 12 fragments held with 10
                // needed means kept. Price 0 and already unlocked means dropped.
                if (skinEntity.getDiamondsPrice() > 0
                        || (!skinEntity.isUnlock()
                        && skinEntity.getFragmentCount() >= skinEntity.getNeedFragmentCount())) {
                    canBuy.add(skinEntity);
                }
            }
        }
        return canBuy;
    }

    public int getColorType() {
        return colorType;
    }

    public int getIdx() {
        return idx;
    }

    public String getImg() {
        return img;
    }

    public List<SkinEntity> getList() {
        // The cache is rebuilt whenever it is empty, so if no record maps to an entity the
        // conversion repeats on every call.
        if (CollectionUtils2.isEmpty(list)) {
            // A concurrent list, so the returned list can be iterated while another thread
            // modifies it.
            list = new CopyOnWriteArrayList<>();
            if (!CollectionUtils2.isEmpty(skinInfos)) {
                for (SameBuySkin skinInfo : skinInfos) {
                    SkinEntity skinEntity = skinInfo.copyToSkinEntity();
                    if (skinEntity != null) {
                        list.add(skinEntity);
                    }
                }
            }
        }
        return list;
    }

    public String getName() {
        return name;
    }


    public List<SameBuySkin> getSkinInfos() {
        return skinInfos;
    }


    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * A non-empty list set here is what getList returns from then on, and skinInfos is no longer
     * consulted.
     */
    public void setList(List<SkinEntity> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkinInfos(List<SameBuySkin> skinInfos) {
        this.skinInfos = skinInfos;
    }

    public class SameBuySkin {
        /**
         * These defaults apply to fields the data never sets, so an unset skinType of 2 converts
         * to category 2, type 6.
         */
        int skinId = 1;
        int skinType = 2;
        int count;
        boolean isUnlock;
        int needVipLev;
        int needRoyalLevel;
        String imageUrl;
        String specialEffectUrl;
        int totalFragmentCount = 0;
        int currentFragmentCount = 0;
        int needFragmentCount = 15;
        int diamondPrice;
        boolean isCanBuy;
        int localActivityId;
        int rankType;
        String activityTargetUrl;
        int skinQuality;
        String name;


        /**
         * 根据skinType映射为SkinEntity，未知类型返回null
         */
        public SkinEntity copyToSkinEntity() {
            SkinEntity skinEntity = new SkinEntity();
            skinEntity.setId(skinId);
            // Logs the skin type on every conversion.
            Logger2.infoWithDefaultTag("skin type .... " + skinType);
            switch (skinType) {
                // Server skin types 1 to 6, 8 and 9 map to entity categories of the same number
                // with their own entity type. Example: skinType 6 gives category 6 and type 13,
                // which the list adapter draws with the card-back layout. Other values, 7 among
                // them, match no case.
                case 1:
                    skinEntity.setCategory(1);
                    skinEntity.setType(5);
                    break;
                case 2:
                    skinEntity.setCategory(2);
                    skinEntity.setType(6);
                    break;
                case 3:
                    skinEntity.setCategory(3);
                    skinEntity.setType(7);
                    break;
                case 4:
                    skinEntity.setCategory(4);
                    skinEntity.setType(8);
                    break;
                case 5:
                    skinEntity.setCategory(5);
                    skinEntity.setType(9);
                    break;
                case 6:
                    skinEntity.setCategory(6);
                    skinEntity.setType(13);
                    break;

                case 8:
                    skinEntity.setCategory(8);
                    skinEntity.setType(18);
                    break;
                case 9:
                    skinEntity.setCategory(9);
                    skinEntity.setType(17);
                    break;
                default:
                    break;
            }
            // A category still at 0 after the switch marks an unmapped skin, and null tells
            // getList to skip it.
            if (skinEntity.getCategory() == 0) {
                return null;
            }
            skinEntity.setUnlock(isUnlock);
            skinEntity.setActivityUrl(this.activityTargetUrl);

            skinEntity.setSVGAUrl(specialEffectUrl);

            // An entity is flagged as animated exactly when it has a non-empty special effect URL.
            if (TextUtils.isEmpty(specialEffectUrl)) {
                skinEntity.setAnimal(false);
            } else {
                skinEntity.setAnimal(true);
            }

            // Uses the localized name parsed by getName, not the raw name string.
            skinEntity.setName(getName());
            skinEntity.setNeedVipLevel(needVipLev);
            skinEntity.setNeedRoyalLevel(needRoyalLevel);
            skinEntity.setPicUrl(imageUrl);
            skinEntity.setDiamondsPrice(diamondPrice);
            skinEntity.setCanBuy(isCanBuy);
            skinEntity.setActivityId(localActivityId);
            skinEntity.setRankType(rankType);
            skinEntity.setLevel(skinQuality);
            // The total price shown is the single diamond price.
            skinEntity.setShowTotalPrice(diamondPrice);
            skinEntity.setTotalFragmentCount(totalFragmentCount);
            skinEntity.setFragmentCount(currentFragmentCount);
            // The entity's needed fragment count comes from count. The needFragmentCount field is
            // not read here.
            skinEntity.setNeedFragmentCount(count);
            return skinEntity;
        }

        public String getActivityTargetUrl() {
            return activityTargetUrl;
        }

        public int getCount() {
            return count;
        }

        public int getCurrentFragmentCount() {
            return currentFragmentCount;
        }

        public int getDiamondPrice() {
            return diamondPrice;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getLocalActivityId() {
            return localActivityId;
        }


        /**
         * name holds a JSON array of objects with LanguageId and Name. The first entry whose
         * LanguageId is "2" wins in Arabic, and "1" in any other locale. Example:
         * [{"LanguageId":"1","Name":"Rose"}] gives "Rose" outside Arabic. An entry without
         * LanguageId throws before later entries are checked.
         */
        public String getName() {
            try {
                JSONArray json = new JSONArray(name);
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jsonObject = json.getJSONObject(i);
                    if (LocaleUtils.isArabic()) {
                        if ("2".equals(jsonObject.getString("LanguageId"))) {
                            return jsonObject.optString("Name");
                        }
                    } else {
                        if ("1".equals(jsonObject.getString("LanguageId"))) {
                            return jsonObject.optString("Name");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty string comes back when no entry matches or when parsing throws.
            return "";
        }

        public int getNeedFragmentCount() {
            return needFragmentCount;
        }

        public int getNeedRoyalLevel() {
            return needRoyalLevel;
        }

        public int getNeedVipLev() {
            return needVipLev;
        }

        public int getRankType() {
            return rankType;
        }

        public int getSkinId() {
            return skinId;
        }

        public int getSkinQuality() {
            return skinQuality;
        }

        public int getSkinType() {
            return skinType;
        }

        public String getSpecialEffectUrl() {
            return specialEffectUrl;
        }

        public int getTotalFragmentCount() {
            return totalFragmentCount;
        }

        public boolean isCanBuy() {
            return isCanBuy;
        }

        public boolean isUnlock() {
            return isUnlock;
        }

        public void setActivityTargetUrl(String activityTargetUrl) {
            this.activityTargetUrl = activityTargetUrl;
        }

        public void setCanBuy(boolean canBuy) {
            isCanBuy = canBuy;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrentFragmentCount(int currentFragmentCount) {
            this.currentFragmentCount = currentFragmentCount;
        }

        public void setDiamondPrice(int diamondPrice) {
            this.diamondPrice = diamondPrice;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLocalActivityId(int localActivityId) {
            this.localActivityId = localActivityId;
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

        public void setNeedVipLev(int needVipLev) {
            this.needVipLev = needVipLev;
        }

        public void setRankType(int rankType) {
            this.rankType = rankType;
        }

        public void setSkinId(int skinId) {
            this.skinId = skinId;
        }

        public void setSkinQuality(int skinQuality) {
            this.skinQuality = skinQuality;
        }

        public void setSkinType(int skinType) {
            this.skinType = skinType;
        }

        public void setSpecialEffectUrl(String specialEffectUrl) {
            this.specialEffectUrl = specialEffectUrl;
        }

        public void setTotalFragmentCount(int totalFragmentCount) {
            this.totalFragmentCount = totalFragmentCount;
        }


        public void setUnlock(boolean unlock) {
            isUnlock = unlock;
        }
    }
}
