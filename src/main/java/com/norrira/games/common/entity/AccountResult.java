/*
 * Holds an account information response: a result code and message plus an AccountData payload
 * with profile, currency, level, nation, medal and edit-ban details. Nested classes carry per-game
 * win statistics and edit-ban notices; the notices' getBanDes picks the Arabic or English message
 * from the current locale. Members are mostly plain fields with getters and setters. The
 * exceptions are that the gift time setter ignores its argument, the medal list has two accessor
 * pairs over one field, and a few setter names differ from their getters.
 */
package com.norrira.games.common.entity;

import com.norrira.games.service.entity.AccountMedalInfo;

import java.util.List;

import app.util2.LocaleUtils;

/**
 * 账号信息
 */
public class AccountResult {

    /**
     * Status and message of the response, kept alongside the payload; nothing here interprets the
     * code.
     */
    private int resultCode;
    private String resultMsg;
    /**
     * Null until it is assigned.
     */
    private AccountData data;

    public AccountData getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(AccountData data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Account payload; each field is exposed through a getter and a setter, with a few naming
     * mismatches between the pairs noted at the setters.
     */
    public static class AccountData {

        private String avatar;
        private String name;
        private int avatarFrameId;
        private String birthDay;
        private boolean birthdayVisibility;
        /**
         * Current and highest segment ids are independent fields; the highest is not updated from
         * the current one here.
         */
        private int currentSegmentId;
        private int highestSegmentId;
        private int experience;
        private boolean isVip;
        /**
         * Spelled isOffical; its accessors are isOffical() and setOffical().
         */
        private boolean isOffical;
        private List<WinRate> gameRatePercentList;
        /**
         * No setter in this class writes this field, so its getter returns 0 unless the value
         * arrives some other way.
         */
        private long giftObtainedTimeSpan;
        /**
         * Edit-ban entries as EditBanInfo; each gives its localized text through getBanDes.
         */
        private List<EditBanInfo> infoEditBanList;
        private int gender;
        /**
         * Gold and diamond balances use long, wider than the int level and experience fields.
         */
        private long goldNum;
        private long diamondNum;
        private int levelId;
        /**
         * maxExp is stored apart from experience; no bound between them is checked here.
         */
        private int maxExp;
        /**
         * The name change count and limit are stored independently; nothing here compares them or
         * blocks a change.
         */
        private int nameModifyTime;
        private int nameModifyLimit;
        /**
         * Backs both the medalList and the accountMedalInfoList accessor pairs, so either setter
         * replaces the list the other getter returns.
         */
        private List<AccountMedalInfo> medalList;
        /**
         * The nation is carried as an icon string, an id and a display name, each set separately.
         */
        private String nationalIcon;
        private int nationalId;
        private String nationalName;
        private boolean banEditBirthday;
        private int prettyNumberLevel;
        private int royalLevel;
        private long showNumId;
        private String signature;
        private int startNum;
        private int vipType;
        private boolean freezeStatus;
        private boolean royalLevelNameAnimation;


        /**
         * Returns the same list as getMedalList.
         */
        public List<AccountMedalInfo> getAccountMedalInfoList() {
            return medalList;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAvatarFrameId() {
            return avatarFrameId;
        }

        /**
         * The field is birthDay but the accessors use Birthday.
         */
        public String getBirthday() {
            return birthDay;
        }

        public int getCurrentSegmentId() {
            return currentSegmentId;
        }

        public long getDiamondNum() {
            return diamondNum;
        }

        public int getExperience() {
            return experience;
        }

        /**
         * Returns the stored list reference, which is null when none was set.
         */
        public List<WinRate> getGameRatePercentList() {
            return gameRatePercentList;
        }

        public int getGender() {
            return gender;
        }

        public long getGiftObtainedTimeSpan() {
            return giftObtainedTimeSpan;
        }

        public long getGoldNum() {
            return goldNum;
        }

        public int getHighestSegmentId() {
            return highestSegmentId;
        }

        public List<EditBanInfo> getInfoEditBanList() {
            return infoEditBanList;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getMaxExp() {
            return maxExp;
        }

        public List<AccountMedalInfo> getMedalList() {
            return medalList;
        }

        public String getName() {
            return name;
        }

        public int getNameModifyLimit() {
            return nameModifyLimit;
        }

        public int getNameModifyTime() {
            return nameModifyTime;
        }

        public String getNationalIcon() {
            return nationalIcon;
        }

        public int getNationalId() {
            return nationalId;
        }

        public String getNationalName() {
            return nationalName;
        }

        public int getPrettyNumberLevel() {
            return prettyNumberLevel;
        }

        public int getRoyalLevel() {
            return royalLevel;
        }

        public long getShowNumId() {
            return showNumId;
        }

        public String getSignature() {
            return signature;
        }

        public int getStartNum() {
            return startNum;
        }

        public int getVipType() {
            return vipType;
        }

        public boolean isBanEditBirthday() {
            return banEditBirthday;
        }

        public boolean isBirthdayVisibility() {
            return birthdayVisibility;
        }

        public boolean isFreezeStatus() {
            return freezeStatus;
        }

        public boolean isOffical() {
            return isOffical;
        }

        public boolean isRoyalLevelNameAnimation() {
            return royalLevelNameAnimation;
        }

        public boolean isVip() {
            return isVip;
        }

        /**
         * Writes medalList, the same field that setMedalList writes; the given reference is stored
         * as is.
         */
        public void setAccountMedalInfoList(List<AccountMedalInfo> accountMedalInfoList) {
            this.medalList = accountMedalInfoList;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatarFrameId(int avatarFrameId) {
            this.avatarFrameId = avatarFrameId;
        }

        /**
         * The setter is spelled BirthDay while the getter is isBanEditBirthday, so the names of
         * this pair do not match.
         */
        public void setBanEditBirthDay(boolean banEditBirthday) {
            this.banEditBirthday = banEditBirthday;
        }

        /**
         * Also spelled BirthDay, unlike the getter isBirthdayVisibility.
         */
        public void setBirthDayVisibility(boolean birthdayVisibility) {
            this.birthdayVisibility = birthdayVisibility;
        }

        public void setBirthday(String birthDay) {
            this.birthDay = birthDay;
        }

        public void setCurrentSegmentId(int currentSegmentId) {
            this.currentSegmentId = currentSegmentId;
        }

        public void setDiamondNum(long diamondNum) {
            this.diamondNum = diamondNum;
        }

        public void setExperience(int experience) {
            this.experience = experience;
        }

        public void setFreezeStatus(boolean freezeStatus) {
            this.freezeStatus = freezeStatus;
        }

        public void setGameRatePercentList(List<WinRate> gameRatePercentList) {
            this.gameRatePercentList = gameRatePercentList;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * The argument is discarded, so calling this leaves giftObtainedTimeSpan unchanged.
         */
        public void setGiftObtainedTimeSpan(long giftObtainedTimeSpan) {
            //不用赋值
        }

        public void setGoldNum(long goldNum) {
            this.goldNum = goldNum;
        }

        public void setHighestSegmentId(int highestSegmentId) {
            this.highestSegmentId = highestSegmentId;
        }

        public void setInfoEditBanList(List<EditBanInfo> infoEditBanList) {
            this.infoEditBanList = infoEditBanList;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setMaxExp(int maxExp) {
            this.maxExp = maxExp;
        }

        public void setMedalList(List<AccountMedalInfo> medalList) {
            this.medalList = medalList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameModifyLimit(int nameModifyLimit) {
            this.nameModifyLimit = nameModifyLimit;
        }

        public void setNameModifyTime(int nameModifyTime) {
            this.nameModifyTime = nameModifyTime;
        }

        public void setNationalIcon(String nationalIcon) {
            this.nationalIcon = nationalIcon;
        }

        public void setNationalId(int nationalId) {
            this.nationalId = nationalId;
        }

        public void setNationalName(String nationalName) {
            this.nationalName = nationalName;
        }

        public void setOffical(boolean offical) {
            isOffical = offical;
        }

        public void setPrettyNumberLevel(int prettyNumberLevel) {
            this.prettyNumberLevel = prettyNumberLevel;
        }

        public void setRoyalLevel(int royalLevel) {
            this.royalLevel = royalLevel;
        }

        public void setRoyalLevelNameAnimation(boolean royalLevelNameAnimation) {
            this.royalLevelNameAnimation = royalLevelNameAnimation;
        }

        public void setShowNumId(long showNumId) {
            this.showNumId = showNumId;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setStartNum(int startNum) {
            this.startNum = startNum;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }
    }

    /**
     * Edit-ban notice carrying an Arabic message, an English message and a status code that
     * nothing here interprets.
     */
    public static class EditBanInfo {

        private String arMsg;
        private String enMsg;
        private int status;

        public String getArMsg() {
            return arMsg;
        }

        /**
         * Returns arMsg when LocaleUtils.isArabic() is true and enMsg otherwise, with no fallback
         * to the other language when the chosen one is null.
         */
        public String getBanDes() {
            return LocaleUtils.isArabic()?arMsg:enMsg;
        }

        public String getEnMsg() {
            return enMsg;
        }

        /**
         * The status is returned raw; callers decide which values mean a ban applies.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Both messages are kept so that getBanDes can choose one at read time, based on the
         * locale active then.
         */
        public void setArMsg(String arMsg) {
            this.arMsg = arMsg;
        }

        public void setEnMsg(String enMsg) {
            this.enMsg = enMsg;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Win statistics for one game; the fields are package-private, so classes in this package can
     * reach them directly.
     */
    public static class WinRate {

        int gameId;
        int gameTotalCount;
        int winCount;
        /**
         * Stored as given; nothing here derives it from winCount and gameTotalCount.
         */
        float winPercent;

        public int getGameId() {
            return gameId;
        }

        public int getGameTotalCount() {
            return gameTotalCount;
        }

        public int getWinCount() {
            return winCount;
        }

        public float getWinPercent() {
            return winPercent;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameTotalCount(int gameTotalCount) {
            this.gameTotalCount = gameTotalCount;
        }

        public void setWinCount(int winCount) {
            this.winCount = winCount;
        }

        public void setWinPercent(float winPercent) {
            this.winPercent = winPercent;
        }


    }
}
