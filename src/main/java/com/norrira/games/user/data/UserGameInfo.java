/*
 * Holds one player's game profile as a mutable bean: currencies, level and experience, cosmetics,
 * season and ranking, VIP and royal progress, and display data for another player's page. Most
 * members are plain get/set pairs. A few methods derive flags from stored fields: VIP status from
 * vipLevel, super experience from superExpMultiple, and which onboarding test applies from
 * typeTest, level and gameTotalCount. equals compares only a fixed subset of the primitive fields.
 */
package com.norrira.games.user.data;

import com.norrira.games.service.entity.Player;

import java.util.List;

public class UserGameInfo {
    private boolean newUser;
    private int dice;
    private int star;
    private long gold;
    private long diamond;
    private int level;
    private int oldLevel;
    private int experience;
    /**
     * Unlike experience, this is left out of equals, so two profiles that differ only in maxExp
     * compare equal.
     */
    private int maxExp;
    private int skin;
    private int skinToken;
    private int theme; // 当前使用的主题id
    private int bubble;
    private long chatFrame;
    private int segId;
    private int seasonState;
    private int gameTotalCount; // 总游戏次数
    private int gameTotalWinCount; // 总胜利次数
    @Deprecated
    private int royalLevel;
    private int medalGoldNum;
    private int realRoyLevel;
    /**
     * Read by isSuperExp. The default 0 and a multiplier of 1 both count as no super experience.
     */
    private int superExpMultiple;
    private int fragmentExchangeLevel;

    /**
     * Gates both needLevel1Test and needLevel2Test. While this is false, both return false
     * whatever level and gameTotalCount hold.
     */
    private boolean typeTest;
    private boolean isOwed;
    private int segRank;
    private int globalRank;
    private long globalWinMoney;
    /**
     * Compared in equals but never read by isVip, so it has no effect on the VIP flag.
     */
    private long vipExpireTime;
    private long winMoney;
    /**
     * Royal progress is held as long values and, like the deprecated royalLevel and realRoyLevel,
     * is left out of equals.
     */
    private long royalCurrentExp;
    private long royalMaxExp;
    /**
     * Defaults to 6 until setBlackModeMinLevel overrides it; nothing in this class compares it
     * against level.
     */
    private int blackModeMinLevel = 6;

    private int vipLevel;
    private String resourceDownloadDetectionURL;
    /**
     * The setter stores the given list reference as is and the getter hands back that same
     * reference; it is null until set.
     */
    private List<Player.MedalWearInfo> medalWearInfoList;

    private String otherAraName;

    private boolean hasMatchInfo;  //是否为匹配界面数据

    private boolean openFragmentExchange;

    private String otherEngName;

    private String otherPageLowerStaticImg;

    private String otherTextColour;

    private int otherPageGameType = -1;

    private String otherPageGameTypeImg;

    private String superExpContent;

    public String getOtherEngName() {
        return otherEngName;
    }

    public void setOtherEngName(String otherEngName) {
        this.otherEngName = otherEngName;
    }

    public String getOtherPageLowerStaticImg() {
        return otherPageLowerStaticImg;
    }

    public void setOtherPageLowerStaticImg(String otherPageLowerStaticImg) {
        this.otherPageLowerStaticImg = otherPageLowerStaticImg;
    }

    public String getOtherTextColour() {
        return otherTextColour;
    }

    public void setOtherTextColour(String otherTextColour) {
        this.otherTextColour = otherTextColour;
    }

    public int getOtherPageGameType() {
        return otherPageGameType;
    }

    public void setOtherPageGameType(int otherPageGameType) {
        this.otherPageGameType = otherPageGameType;
    }

    /**
     * True only when otherPageGameType is exactly 0; the field's default of -1, like any other
     * type, gives false.
     */
    public boolean isOtherPageGameHasBlack() {
        return otherPageGameType == 0;
    }

    public String getOtherAraName() {
        return otherAraName;
    }

    public void setOtherAraName(String otherAraName) {
        this.otherAraName = otherAraName;
    }

    /**
     * For example, a multiplier of 2 gives true, while the unset default 0 or a multiplier of 1
     * gives false.
     */
    public boolean isSuperExp() {
        return superExpMultiple > 1;
    }

    public boolean isOpenFragmentExchange() {
        return openFragmentExchange;
    }

    public void setOpenFragmentExchange(boolean openFragmentExchange) {
        this.openFragmentExchange = openFragmentExchange;
    }

    public String getSuperExpContent() {
        return superExpContent;
    }

    public void setSuperExpContent(String superExpContent) {
        this.superExpContent = superExpContent;
    }

    /**
     * Derived only from vipLevel; vipExpireTime is not consulted, so any positive level counts as
     * VIP whatever expiry is stored.
     */
    public boolean isVip() {
        return vipLevel > 0;
    }

    public boolean isTypeTest() {
        return typeTest;
    }

    public void setTypeTest(boolean typeTest) {
        this.typeTest = typeTest;
    }

    /**
     * Defers to needLevel2Test, so the two are never true together. With typeTest set, level 1 and
     * gameTotalCount 0 this gives true; level 1 with gameTotalCount 3 gives false because
     * needLevel2Test then holds.
     */
    public boolean needLevel1Test() {
        return typeTest && level <= 1 && !needLevel2Test();
    }

    /**
     * True for a test account once level reaches 2 or any game has been counted; for example,
     * level 0 with gameTotalCount 1 gives true.
     */
    public boolean needLevel2Test() {
        return typeTest && (level >= 2 || gameTotalCount > 0);
    }

    public void setOwed(boolean isOwed) {
        this.isOwed = isOwed;
    }

    public boolean isOwed() {
        return isOwed;
    }

    public int getFragmentExchangeLevel() {
        return fragmentExchangeLevel;
    }

    public void setFragmentExchangeLevel(int fragmentExchangeLevel) {
        this.fragmentExchangeLevel = fragmentExchangeLevel;
    }

    public int getBlackModeMinLevel() {
        return blackModeMinLevel;
    }

    public void setBlackModeMinLevel(int blackModeMinLevel) {
        this.blackModeMinLevel = blackModeMinLevel;
    }

    public int getSuperExpMultiple() {
        return superExpMultiple;
    }

    public void setSuperExpMultiple(int superExpMultiple) {
        this.superExpMultiple = superExpMultiple;
    }

    public int getRealRoyLevel() {
        return realRoyLevel;
    }

    public void setRealRoyLevel(int realRoyLevel) {
        this.realRoyLevel = realRoyLevel;
    }

    public int getMedalGoldNum() {
        return medalGoldNum;
    }

    public void setMedalGoldNum(int medalGoldNum) {
        this.medalGoldNum = medalGoldNum;
    }

    public List<Player.MedalWearInfo> getMedalWearInfoList() {
        return medalWearInfoList;
    }

    public void setMedalWearInfoList(List<Player.MedalWearInfo> medalWearInfoList) {
        this.medalWearInfoList = medalWearInfoList;
    }

    public boolean isHasMatchInfo() {
        return hasMatchInfo;
    }

    public void setHasMatchInfo(boolean hasMatchInfo) {
        this.hasMatchInfo = hasMatchInfo;
    }

    public String getResourceDownloadDetectionURL() {
        return resourceDownloadDetectionURL;
    }

    public void setResourceDownloadDetectionURL(String resourceDownloadDetectionURL) {
        this.resourceDownloadDetectionURL = resourceDownloadDetectionURL;
    }

    public String getOtherPageGameTypeImg() {
        return otherPageGameTypeImg;
    }

    public void setOtherPageGameTypeImg(String otherPageGameTypeImg) {
        this.otherPageGameTypeImg = otherPageGameTypeImg;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public int getDice() {
        return dice;
    }

    public void setDice(final int dice) {
        this.dice = dice;
    }

    public int getStar() {
        return star;
    }

    public void setStar(final int star) {
        this.star = star;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(final long gold) {
        this.gold = gold;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(final long diamond) {
        this.diamond = diamond;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public int getOldLevel() {
        return oldLevel;
    }

    public void setOldLevel(int oldLevel) {
        this.oldLevel = oldLevel;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(final int experience) {
        this.experience = experience;
    }

    public int getMaxExp() {
        return maxExp;
    }

    public void setMaxExp(final int maxExp) {
        this.maxExp = maxExp;
    }

    public int getSkin() {
        return skin;
    }

    public void setSkin(final int skin) {
        this.skin = skin;
    }

    public int getSkinToken() {
        return skinToken;
    }

    public void setSkinToken(final int skinToken) {
        this.skinToken = skinToken;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(final int theme) {
        this.theme = theme;
    }

    public int getBubble() {
        return bubble;
    }

    public void setBubble(int bubble) {
        this.bubble = bubble;
    }

    public long getChatFrame() {
        return chatFrame;
    }

    public void setChatFrame(long chatFrame) {
        this.chatFrame = chatFrame;
    }

    public int getSegId() {
        return segId;
    }

    public void setSegId(int segId) {
        this.segId = segId;
    }

    public int getSegRank() {
        return segRank;
    }

    public void setSegRank(int segRank) {
        this.segRank = segRank;
    }

    public int getSeasonState() {
        return seasonState;
    }

    public void setSeasonState(int seasonState) {
        this.seasonState = seasonState;
    }

    public int getGameTotalCount() {
        return gameTotalCount;
    }

    public void setGameTotalCount(int gameTotalCount) {
        this.gameTotalCount = gameTotalCount;
    }

    public int getGameTotalWinCount() {
        return gameTotalWinCount;
    }

    public void setGameTotalWinCount(int gameTotalWinCount) {
        this.gameTotalWinCount = gameTotalWinCount;
    }

    public int getGlobalRank() {
        return globalRank;
    }

    public void setGlobalRank(int globalRank) {
        this.globalRank = globalRank;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setGlobalWinMoney(long globalWinMoney) {
        this.globalWinMoney = globalWinMoney;
    }

    public long getGlobalWinMoney() {
        return globalWinMoney;
    }

    public long getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(long winMoney) {
        this.winMoney = winMoney;
    }

    @Deprecated
    public int getRoyalLevel() {
        return royalLevel;
    }

    @Deprecated
    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public long getRoyalCurrentExp() {
        return royalCurrentExp;
    }

    public void setRoyalCurrentExp(long royalCurrentExp) {
        this.royalCurrentExp = royalCurrentExp;
    }

    public long getRoyalMaxExp() {
        return royalMaxExp;
    }

    public void setRoyalMaxExp(long royalMaxExp) {
        this.royalMaxExp = royalMaxExp;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UserGameInfo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        final UserGameInfo ugi = (UserGameInfo) obj;
        // Compares only the fields listed here. maxExp, chatFrame, the royal and medal fields,
        // typeTest, isOwed, superExpMultiple, blackModeMinLevel, hasMatchInfo and all String and
        // List fields play no part, so objects that differ only in those are equal.
        return ugi.newUser == newUser && ugi.bubble == bubble && ugi.diamond == diamond
                && ugi.dice == dice && ugi.experience == experience && ugi.globalRank == globalRank
                && ugi.globalWinMoney == globalWinMoney && ugi.gold == gold
                && ugi.level == level && ugi.oldLevel == oldLevel
                && ugi.seasonState == seasonState && ugi.segId == segId
                && ugi.segRank == segRank && ugi.skin == skin
                && ugi.skinToken == skinToken && ugi.star == star
                && ugi.theme == theme && ugi.gameTotalCount == gameTotalCount
                && ugi.gameTotalWinCount == gameTotalWinCount
                && ugi.vipExpireTime == vipExpireTime
                && ugi.winMoney == winMoney
                && ugi.vipLevel == vipLevel
                && ugi.fragmentExchangeLevel == fragmentExchangeLevel
                && ugi.openFragmentExchange == openFragmentExchange;
    }
}
