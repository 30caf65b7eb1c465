/*
 * Holds one player's profile as a mutable bean: identity, currency, rank, VIP and royal status,
 * birthday, medals, nameplates and privacy flags, all read and written through plain accessors.
 * Four static transform overloads build a Player from a friend record or from one of three
 * protocol messages. Each overload copies a different subset of fields and leaves the rest at
 * their Java defaults. Instances cross Android component boundaries as Parcelable, so
 * writeToParcel and the Parcel constructor must list fields in exactly the same order. copy
 * returns a shallow clone, and birthday text is built from a static array of twelve localized
 * month names.
 */
package com.norrira.games.service.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util2.ResourceUtils;
import com.example.commonservice.R;
import com.norrira.match.integrate.athenaviproomservice.proto.PlayerInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 玩家信息
 */
public class Player implements Parcelable,Cloneable {
    /**
     * Leaves every field at its default (0, false or null) except unreadFmsg, which is explicitly
     * 0, and winRates, which starts as an empty list; the transform methods start from this
     * constructor and then fill fields.
     */
    public Player() {

    }

    /**
     * Returns 0 because none of the parcelled fields carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    private long prettyId; //pretty id
    private long money;  //金币
    private long diamond;//钻石
    private int experience;//当前经验值
    private int maxExp;//最高经验值
    private int vipexperience;
    private boolean isRecharged;


    private int idx; //玩家ID
    private int country; // 国家
    private int faceId; // 系统头像ID
    private int level; // 等级
    private int vipLevel;//VIP等级
    private String faceUrl;// 头像URL
    private String nickName;// 昵称
    private int stars;// 段位-星数
    private int sex;// 性别
    private int league;// 联赛
    private int unreadFmsg = 0; // 未读信息数
    private long vipExpireTime; //VIP到期时间
    private boolean isDataChange; //数据是否变更
    private boolean isVip;
    private boolean isOfficial;
    private String signature; //个性签名

    /**
     * Starts as an empty list in every constructor, including the Parcel one, because field
     * initializers run before each constructor body.
     */
    private List<GameWinRate> winRates = new ArrayList<GameWinRate>();//胜率数据
    private int highestSegmentId;
    private int currentSegmentId;
    private long chatFrame; //气泡
    private int realRoyLevel;
    private int uniqueIdLevel;
    /**
     * These package-private fields, like playerEditInfo, alias and vipVisible below, can be set
     * directly by other classes in this package as well as through their setters.
     */
    boolean royalLevelNameAnimation;
    private int birthMonth;
    private int birthDay;
    private String birthDayDescription; //生日描述


    private boolean isBanEditBirthDay;

    private boolean royVisibility;
    private AccountMedalCountInfo medalCountInfo;//奖牌统计

    private List<AccountMedalInfo> accountMedalInfoList;//戴的奖牌

    private List<NameplateWearInfo> wearNameplateInfo;

    private List<MedalWearInfo> medalWearInfoList;

    private int giftSortMode;
    private long dataCard;

    private long background;//聊天背景
    private boolean royalFrameVisible;
    private int pendent; //头像框

    private long giftObtainedTimeSpan;//礼物获得时间戳

    private int totalCount;//总比赛场次
    private double totalWinPercent;//总胜率

    private boolean freezeStatus;// 账号是否被冻结 true--冻结 false--未冻结
    PlayerEditInfo playerEditInfo;

    String alias;
    private List<AccountGameRateInfo> accountGameRateInfoList; //胜率统计
    private int medalNum;
    private List<AccountGameRecordsInfo> accountGameRecordsInfoList;//最近比赛
    String accountBindProp;
    long winMoney;

    int privacyTrailingStatus;
    boolean hideNation;

    boolean receivePush;

    private boolean royalAlbumHide;  //皇室相册隐私状态 false 展示  true隐藏
    int vipVisible;
    private boolean tourist;



    public String getAccountBindProp() {
        return accountBindProp;
    }

    public List<AccountGameRateInfo> getAccountGameRateInfoList() {
        return accountGameRateInfoList;
    }

    public List<AccountGameRecordsInfo> getAccountGameRecordsInfoList() {
        return accountGameRecordsInfoList;
    }

    public List<AccountMedalInfo> getAccountMedalInfoList() {
        return accountMedalInfoList;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Falls back to nickName whenever alias is null or empty, so the result can still be null if
     * nickName was never set.
     */
    public String getAliasOrName(){
        if(!TextUtils.isEmpty(alias)) {
            return alias;
        }
        return nickName;
    }

    public long getBackground() {
        return background;
    }

    public int getBirthDay() {
        return birthDay;
    }

    /**
     * Prefers a non-empty birthDayDescription; otherwise it formats the numeric birthday,
     * returning an empty string when either part is missing or out of range.
     */
    public String  getBirthDayDes(){
        if(!TextUtils.isEmpty(birthDayDescription)){
            return birthDayDescription;
        }
        // A day of 0 means no birthday was set, because 0 is the int default and none of the
        // transform overloads fill birthDay.
        if(birthDay <=0){
            return "";
        }
        if(birthMonth <=0){
            return "";
        }
        // Months are 1-based, so the valid range is 1 to monthArray.length (12); 13 or more would
        // overrun the array.
        if(birthMonth-1<0 || birthMonth-1>=monthArray.length){
            return "";
        }
        // Day comes first, then the localized month name; for example birthDay 5 and birthMonth 3
        // give "5 " followed by monthArray[2].
        return birthDay + " " + monthArray[birthMonth-1];
    }


    public int getBirthMonth() {
        return birthMonth;
    }

    /**
     * Same month range checks as getBirthDayDes, but returns only the month name, or an empty
     * string when birthMonth is outside 1 to 12.
     */
    public String  getBirthMonthString(){
        if(birthMonth <=0){
            return "";
        }
        if(birthMonth-1<0 || birthMonth-1>=monthArray.length){
            return "";
        }
        return monthArray[birthMonth-1];
    }


    public long getChatFrame() {
        return chatFrame;
    }

    public int getCountry() {
        return country;
    }

    public int getCurrentSegmentId() {
        return currentSegmentId;
    }

    public long getDataCard() {
        return dataCard;
    }

    public long getDiamond() {
        return diamond;
    }

    public int getExperience() {
        return experience;
    }

    public int getFaceId() {
        return faceId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getGiftObtainedTimeSpan() {
        return giftObtainedTimeSpan;
    }

    public int getGiftSortMode() {
        return giftSortMode;
    }

    public int getHighestSegmentId() {
        return highestSegmentId;
    }

    public int getIdx() {
        return idx;
    }

    public boolean getIsRecharged() {
        return isRecharged;
    }

    public int getLeague() {
        return league;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxExp() {
        return maxExp;
    }

    public AccountMedalCountInfo getMedalCountInfo() {
        return medalCountInfo;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public List<MedalWearInfo> getMedalWearInfoList() {
        return medalWearInfoList;
    }

    public long getMoney() {
        return money;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPendent() {
        return pendent;
    }

    public PlayerEditInfo getPlayerEditInfo() {
        return playerEditInfo;
    }

    public long getPrettyId() {
        return prettyId;
    }

    public int getPrivacyTrailingStatus() {
        return privacyTrailingStatus;
    }

    public int getRealRoyLevel() {
        return realRoyLevel;
    }

    public int getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public int getStars() {
        return stars;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalWinPercent() {
        return totalWinPercent;
    }

    public int getUniqueIdLevel() {
        return uniqueIdLevel;
    }

    public int getUnreadFmsg() {
        return unreadFmsg;
    }

    public long getVipExpireTime() {
        return vipExpireTime;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getVipVisible() {
        return vipVisible;
    }

    public int getVipexperience() {
        return vipexperience;
    }

    public List<NameplateWearInfo> getWearNameplateInfo() {
        return wearNameplateInfo;
    }

    public long getWinMoney() {
        return winMoney;
    }

    public boolean isBanEditBirthDay() {
        return isBanEditBirthDay;
    }

    public boolean isDataChange() {
        return isDataChange;
    }

    public boolean isFreezeStatus() {
        return freezeStatus;
    }

    public boolean isHideNation() {
        return hideNation;
    }

    /**
     * True only when vipVisible equals exactly 1; any other value, including the default 0, gives
     * false.
     */
    public boolean isHideVip() {

        return vipVisible==1;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isReceivePush() {
        return receivePush;
    }

    public boolean isRoyVisibility() {
        return royVisibility;
    }

    public boolean isRoyalAlbumHide() {
        return royalAlbumHide;
    }

    public boolean isRoyalFrameVisible() {
        return royalFrameVisible;
    }

    public boolean isRoyalLevelNameAnimation() {
        return royalLevelNameAnimation;
    }

    public boolean isTourist() {
        return tourist;
    }

    /**
     * Any positive uniqueIdLevel counts; 0 or a negative value gives false.
     */
    public boolean isUniqueID(){
        return uniqueIdLevel > 0;
    }


    /**
     * Either source is enough: with isVip false but vipLevel 2 this returns true, and with
     * vipLevel 0 it falls back to the isVip flag.
     */
    public boolean isVip() {
        return isVip||vipLevel>0;
    }

    public void setAccountBindProp(String accountBindProp) {
        this.accountBindProp = accountBindProp;
    }

    public void setAccountGameRateInfoList(List<AccountGameRateInfo> accountGameRateInfoList) {
        this.accountGameRateInfoList = accountGameRateInfoList;
    }

    public void setAccountGameRecordsInfoList(List<AccountGameRecordsInfo> accountGameRecordsInfoList) {
        this.accountGameRecordsInfoList = accountGameRecordsInfoList;
    }

    public void setAccountMedalInfoList(List<AccountMedalInfo> accountMedalInfoList) {
        this.accountMedalInfoList = accountMedalInfoList;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBackground(long background) {
        this.background = background;
    }

    public void setBanEditBirthDay(boolean banEditBirthDay) {
        isBanEditBirthDay = banEditBirthDay;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthDayDescription(String birthDayDescription) {
        this.birthDayDescription = birthDayDescription;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setChatFrame(long chatFrame) {
        this.chatFrame = chatFrame;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setCurrentSegmentId(int currentSegmentId) {
        this.currentSegmentId = currentSegmentId;
    }

    public void setDataCard(long dataCard) {
        this.dataCard = dataCard;
    }

    public void setDataChange(boolean dataChange) {
        isDataChange = dataChange;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setFreezeStatus(boolean freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public void setGiftObtainedTimeSpan(long giftObtainedTimeSpan) {
        this.giftObtainedTimeSpan = giftObtainedTimeSpan;
    }

    public void setGiftSortMode(int giftSortMode) {
        this.giftSortMode = giftSortMode;
    }

    public void setHideNation(boolean hideNation) {
        this.hideNation = hideNation;
    }

    public void setHighestSegmentId(int highestSegmentId) {
        this.highestSegmentId = highestSegmentId;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setIsRecharged(boolean recharged) {
        isRecharged = recharged;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaxExp(int maxExp) {
        this.maxExp = maxExp;
    }

    public void setMedalCountInfo(AccountMedalCountInfo medalCountInfo) {
        this.medalCountInfo = medalCountInfo;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }

    public void setMedalWearInfoList(List<MedalWearInfo> medalWearInfoList) {
        this.medalWearInfoList = medalWearInfoList;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPendent(int pendent) {
        this.pendent = pendent;
    }

    public void setPlayerEditInfo(PlayerEditInfo playerEditInfo) {
        this.playerEditInfo = playerEditInfo;
    }

    public void setPrettyId(long prettyId) {
        this.prettyId = prettyId;
    }

    public void setPrivacyTrailingStatus(int privacyTrailingStatus) {
        this.privacyTrailingStatus = privacyTrailingStatus;
    }

    public void setRealRoyLevel(int realRoyLevel) {
        this.realRoyLevel = realRoyLevel;
    }

    public void setReceivePush(boolean receivePush) {
        this.receivePush = receivePush;
    }

    public void setRoyVisibility(boolean royVisibility) {
        this.royVisibility = royVisibility;
    }

    public void setRoyalAlbumHide(boolean royalAlbumHide) {
        this.royalAlbumHide = royalAlbumHide;
    }

    public void setRoyalFrameVisible(boolean royalFrameVisible) {
        this.royalFrameVisible = royalFrameVisible;
    }

    public void setRoyalLevelNameAnimation(boolean royalLevelNameAnimation) {
        this.royalLevelNameAnimation = royalLevelNameAnimation;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalWinPercent(double totalWinPercent) {
        this.totalWinPercent = totalWinPercent;
    }

    public void setTourist(boolean tourist) {
        this.tourist = tourist;
    }

    public void setUniqueIdLevel(int uniqueIdLevel) {
        this.uniqueIdLevel = uniqueIdLevel;
    }

    public void setUnreadFmsg(int unreadFmsg) {
        this.unreadFmsg = unreadFmsg;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipVisible(int vipVisible) {
        this.vipVisible = vipVisible;
    }

    public void setVipexperience(int vipexperience) {
        this.vipexperience = vipexperience;
    }

    public void setWearNameplateInfo(List<NameplateWearInfo> wearNameplateInfo) {
        this.wearNameplateInfo = wearNameplateInfo;
    }

    public void setWinMoney(long winMoney) {
        this.winMoney = winMoney;
    }



    /**
     * Pairs a worn medal id with its site and rank; the PlayerShowInfo transform creates one per
     * WearMedalInfo entry in the message.
     */
    public static class MedalWearInfo{
        public int getMedalId() {
            return medalId;
        }

        public int getRank() {
            return rank;
        }

        public int getSite() {
            return site;
        }

        public void setMedalId(int medalId) {
            this.medalId = medalId;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSite(int site) {
            this.site = site;
        }

        /**
         * These initial values stay in place only when a setter is not called; the PlayerShowInfo
         * transform sets all three.
         */
        int medalId = 1;
        int site = 2;
        int rank = 3;
    }



    /**
     * Copies a fixed set of fields from a friend record; fields it does not copy, such as
     * birthday, experience and medal counts, keep their defaults.
     */
    public static Player transform(FriendData friendData) {

        Player player = new Player();

        // A null source still yields a non-null, all-default Player, so callers never need a null
        // check on the result.
        if (friendData == null) {
            return player;
        }

        player.setIdx(friendData.getIdx());
        player.setVipLevel(friendData.getVipLevel());
        player.setLevel(friendData.getLevel());
        player.setFaceUrl(friendData.getFaceUrl());
        player.setNickName(friendData.getNickName());
        player.setPrettyId(friendData.getPrettyId());

        player.setFaceId(friendData.getFaceId());
        player.setStars(friendData.getStars());


        player.setLeague(friendData.getLeague());
        player.setCountry(friendData.getCountry());
        player.setOfficial(friendData.isOfficial());
        player.setRealRoyLevel(friendData.getRealRoyLevel());
        player.setDiamond(friendData.getDiamond());
        player.setSex(friendData.getSex());
        player.setVipexperience(friendData.getVipexperience());

        player.setVipExpireTime(friendData.getVipExpireTime());
        // The lists are assigned by reference, so the new Player and the FriendData share the same
        // list objects and changes through one show up in the other.
        player.setAccountMedalInfoList(friendData.getAccountMedalInfoList());
        player.setWearNameplateInfo(friendData.getWearNameplateInfo());
        player.setChatFrame(friendData.getChatFrame());
        player.setCurrentSegmentId(friendData.getCurrentSegmentId());
        player.setHighestSegmentId(friendData.getHighestSegmentId());
        player.setDataChange(friendData.isDataChange());
        player.setMoney(friendData.getMoney());
        player.setSignature(friendData.getSignature());
        player.setUnreadFmsg(friendData.getUnreadFmsg());
        player.setVip(friendData.isVip());
        player.setIsRecharged(friendData.getIsRecharged());

        player.setUniqueIdLevel(friendData.getUniqueIdLevel());

        player.setAlias(friendData.getAlias());
        player.setRoyVisibility(friendData.isRoyVisibility());
        player.setRoyalLevelNameAnimation(friendData.isRoyalLevelNameAnimation());
        player.setVipVisible(friendData.getVipVisible());
        player.setTourist(friendData.isTourist());


        return player;
    }

    /**
     * Copies only identity, avatar, VIP level, official flag, country and royal fields; a null
     * message yields an all-default Player.
     */
    public static Player transform(PlayerInfo playerInfo) {
        if (playerInfo == null) {
            return new Player();
        }
        Player player = new Player();
        // The message's user id becomes idx, and its royLevel becomes realRoyLevel on the line
        // further down.
        player.setIdx(playerInfo.getUserId());
        player.setVipLevel(playerInfo.getVipLevel());
        player.setLevel(playerInfo.getLevel());
        player.setFaceUrl(playerInfo.getFaceURL());
        player.setNickName(playerInfo.getNickName());
        player.setFaceId(playerInfo.getFaceId());
        player.setOfficial(playerInfo.getIsOfficial());
        player.setPrettyId(playerInfo.getPrettyId());
        player.setCountry(playerInfo.getCountry());
        player.setCountry(playerInfo.getCountry());
        player.setRealRoyLevel(playerInfo.getRoyLevel());
        player.setRoyVisibility(playerInfo.getRoyalVisibility());
        player.setRoyalLevelNameAnimation(playerInfo.getRoyalLevelNameAnimation());
        return player;
    }

    /**
     * Builds a lightweight Player for team display; star and league come from the nested segment
     * data only when it is present.
     */
    public static Player transform(HallProtobuf.TeamPlayerShowInfo showInfo) {
        if (showInfo == null) {
            return new Player();
        }

        Player player = new Player();
        player.setIdx(showInfo.getIdx());
        player.setVipLevel(showInfo.getViplevel());
        player.setLevel(showInfo.getLevel());
        player.setFaceUrl(showInfo.getFaceUrl());
        player.setNickName(showInfo.getNikeName());
        player.setFaceId(showInfo.getFaceId());
        player.setOfficial(showInfo.getIsOfficial());
        player.setPrettyId(showInfo.getPrettyId());
        player.setCountry(showInfo.getCountry());
        player.setVipExpireTime(showInfo.getVipExpireTime());
        // 设置sex
        player.setSex(showInfo.getSex());
        // Segment data supplies two fields: star goes to stars and segId goes to league, so a
        // Player built here uses league as its segment id.
        if (showInfo.getSegData() != null) {
            player.setStars(showInfo.getSegData().getStar());
            player.setLeague(showInfo.getSegData().getSegId());
        }
        player.setCountry(showInfo.getCountry());
        player.setRoyVisibility(showInfo.getRoyVisibility());
        return player;
    }

    /**
     * Builds the richest of the protocol conversions by translating worn medals, worn nameplates
     * and per-game win rates into this module's types, then copying scalar fields.
     */
    public static Player transform(HallProtobuf.PlayerShowInfo showInfo) {
        if (showInfo == null) {
            return new Player();
        }
        int country = showInfo.getCountry();
        String faceUrl = showInfo.getFaceUrl();
        int idx = showInfo.getIdx();
        int sex = showInfo.getSex();
        long prettyId = showInfo.getPrettyId();
        int vipLevel = showInfo.getViplevel();
        int level = showInfo.getLevel();
        long winMoney = showInfo.getWinMoney();
        String nikeName = showInfo.getNikeName();
        int faceId = showInfo.getFaceId();
        boolean isOfficial = showInfo.getIsOfficial();
        // Each WearMedalInfo becomes a new MedalWearInfo with the same medalId, rank and site, and
        // message order is kept.
        List<HallProtobuf.WearMedalInfo> wearMedalInfoList = showInfo.getWearMedalInfoList();
        // Created even when the message has no medals, so medalWearInfoList ends up as an empty
        // list rather than null.
        List<MedalWearInfo> medalWearInfolist = new ArrayList<>();
        if (wearMedalInfoList != null) {
            if (wearMedalInfoList.size() > 0) {
                Iterator<HallProtobuf.WearMedalInfo> it = wearMedalInfoList.iterator();
                while (it.hasNext()) {
                    MedalWearInfo medalWearInfo = new MedalWearInfo();
                    HallProtobuf.WearMedalInfo next = it.next();
                    medalWearInfo.setMedalId(next.getMedalId());
                    medalWearInfo.setRank(next.getRank());
                    medalWearInfo.setSite(next.getSite());
                    medalWearInfolist.add(medalWearInfo);
                }
            }
        }
        List<HallProtobuf.WearNameplateInfo> wearNameplateInfoList = showInfo.getWearNameplateInfoList();
        List<NameplateWearInfo> nameplateWearInfo = new ArrayList<>();
        // Each nameplate keeps its id, its site and four image URLs: static and dynamic variants,
        // one of each for two language sets. An empty message list leaves the result list empty,
        // not null.
        if (wearNameplateInfoList != null && !wearNameplateInfoList.isEmpty()) {
            Iterator<HallProtobuf.WearNameplateInfo> it = wearNameplateInfoList.iterator();
            while (it.hasNext()) {
                NameplateWearInfo nameplateWearInfolist = new NameplateWearInfo();
                HallProtobuf.WearNameplateInfo next = it.next();
                nameplateWearInfolist.setNameplateId(next.getNameplateId());
                nameplateWearInfolist.setSite(next.getSite());
                nameplateWearInfolist.setEngStaticUrl(next.getEngStaticUrl());
                nameplateWearInfolist.setArbStaticUrl(next.getArbStaticUrl());
                nameplateWearInfolist.setEngDynamicUrl(next.getEngDynamicUrl());
                nameplateWearInfolist.setArbDynamicUrl(next.getArbDynamicUrl());
                nameplateWearInfo.add(nameplateWearInfolist);
            }
        }
        // The Player is created only after both wear lists are built, and those lists are then
        // assigned to it directly without a further copy.
        Player player = new Player();
        player.setPrivacyTrailingStatus(showInfo.getPrivacyTrailingStatus());
        player.setSex(sex);
        player.setRealRoyLevel(showInfo.getRealRoyLevel());
        player.setMedalWearInfoList(medalWearInfolist);
        player.setWearNameplateInfo(nameplateWearInfo);
        player.setOfficial(isOfficial);
        player.setCountry(country);
        player.setFaceId(faceId);
        player.setVipLevel(vipLevel);
        player.setIdx(idx);
        player.setWinMoney(winMoney);
        player.setPrettyId(prettyId);
        // Same segment mapping as the team overload: segId goes to league and star goes to stars.
        if (showInfo.getSegData() != null) {
            player.setLeague(showInfo.getSegData().getSegId());
            player.setStars(showInfo.getSegData().getStar());
        }
        // Each GameWinRate becomes an AccountGameRateInfo: totalNum goes to gameTotalCount and
        // winNum goes to winCount. For example, 10 games with 6 wins gives gameTotalCount 10 and
        // winCount 6.
        List<HallProtobuf.GameWinRate> gameWinRateList = showInfo.getWinRateList();
        if (gameWinRateList != null && !gameWinRateList.isEmpty()) {
            List<AccountGameRateInfo> list = new ArrayList<>();
            Iterator<HallProtobuf.GameWinRate> it = gameWinRateList.iterator();
            while (it.hasNext()) {
                AccountGameRateInfo rateInfo = new AccountGameRateInfo();
                HallProtobuf.GameWinRate next = it.next();
                rateInfo.setGameId(next.getGameId());
                rateInfo.setGameTotalCount(next.getTotalNum());
                rateInfo.setWinCount(next.getWinNum());
                list.add(rateInfo);
            }
            // Assigned only inside this branch, so a message without win rates leaves
            // accountGameRateInfoList null rather than empty.
            player.setAccountGameRateInfoList(list);
        }
        player.setNickName(nikeName);
        player.setLevel(level);
        player.setFaceUrl(faceUrl);
        player.setVipExpireTime(showInfo.getVipExpireTime());
        player.setRealRoyLevel(showInfo.getRealRoyLevel());
        // uniqueIdLevel is taken from getLudoSurfingType, which in turn drives isUniqueID.
        player.setUniqueIdLevel(showInfo.getLudoSurfingType());
        player.setRoyVisibility(showInfo.getRoyVisibility());
        // medalNum is taken from the message's goldNum field.
        player.setMedalNum(showInfo.getGoldNum());
        player.setAlias(showInfo.getAlias());
        player.setRoyalLevelNameAnimation(showInfo.getRoyalLevelNameAnimation());
        player.setVipVisible(showInfo.getVipVisible());
        player.setTourist(showInfo.getTourist());
        return player;
        
    }

    /**
     * Object.clone gives a shallow copy: primitives and string references are duplicated, but
     * lists, medalCountInfo and playerEditInfo are shared with the original.
     */
    public Player copy() {
        try {
            // Player implements Cloneable, so clone does not throw here and the catch branch is
            // not reached in practice.
            return (Player) clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if cloning failed, so callers that handle that case must allow a null
        // result.
        return null;
    }


    /**
     * The order of writes is the wire format; each write must match a read at the same position in
     * Player(Parcel). Fields not written here, such as the medal, nameplate and recent-game lists,
     * do not survive a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idx);
        dest.writeLong(prettyId);
        dest.writeLong(money);
        dest.writeLong(diamond);
        dest.writeInt(experience);
        dest.writeInt(maxExp);
        dest.writeInt(vipexperience);
        // Booleans are stored as a single byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (isRecharged ? 1 : 0));
        dest.writeInt(unreadFmsg);
        dest.writeInt(country);
        dest.writeInt(faceId);
        dest.writeInt(level);
        dest.writeInt(vipLevel);
        dest.writeString(faceUrl);
        dest.writeString(nickName);
        dest.writeInt(stars);
        dest.writeInt(sex);
        dest.writeInt(league);
        dest.writeLong(vipExpireTime);
        dest.writeByte((byte) (isDataChange ? 1 : 0));
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isOfficial ? 1 : 0));
        dest.writeString(signature);
        dest.writeInt(highestSegmentId);
        dest.writeInt(currentSegmentId);
        dest.writeLong(chatFrame);
        dest.writeInt(realRoyLevel);
        dest.writeInt(uniqueIdLevel);
        dest.writeInt(birthMonth);
        dest.writeInt(birthDay);
        dest.writeString(birthDayDescription);
        dest.writeByte((byte) (isBanEditBirthDay ? 1 : 0));
        dest.writeByte((byte) (royVisibility ? 1 : 0));
        // writeParcelable accepts null and records it, so a null medalCountInfo reads back as
        // null.
        dest.writeParcelable(medalCountInfo, flags);
        dest.writeInt(giftSortMode);
        dest.writeLong(dataCard);
        dest.writeLong(background);
        dest.writeByte((byte) (royalFrameVisible ? 1 : 0));
        dest.writeInt(pendent);
        dest.writeLong(giftObtainedTimeSpan);
        dest.writeInt(totalCount);
        dest.writeDouble(totalWinPercent);
        dest.writeByte((byte) (freezeStatus ? 1 : 0));
        dest.writeParcelable(playerEditInfo, flags);
        dest.writeString(alias);
        // A null list is written as a null marker and comes back as null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(accountGameRateInfoList);
        dest.writeInt(medalNum);
        dest.writeString(accountBindProp);
        dest.writeLong(winMoney);
        dest.writeInt(privacyTrailingStatus);
        dest.writeByte((byte) (hideNation ? 1 : 0));
        dest.writeByte((byte) (receivePush ? 1 : 0));
        dest.writeByte((byte) (royalAlbumHide ? 1 : 0));
        dest.writeInt(vipVisible);
        dest.writeByte((byte) (tourist ? 1 : 0));

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering one field on either side misaligns every later read and corrupts the rest of the
     * object.
     */
    public Player(Parcel in) {
        idx = in.readInt();
        prettyId = in.readLong();
        money = in.readLong();
        diamond = in.readLong();
        experience = in.readInt();
        maxExp = in.readInt();
        vipexperience = in.readInt();
        // Mirrors the byte encoding used for booleans in writeToParcel.
        isRecharged = in.readByte() != 0;
        unreadFmsg = in.readInt();
        country = in.readInt();
        faceId = in.readInt();
        level = in.readInt();
        vipLevel = in.readInt();
        faceUrl = in.readString();
        nickName = in.readString();
        stars = in.readInt();
        sex = in.readInt();
        league = in.readInt();
        vipExpireTime = in.readLong();
        isDataChange = in.readByte() != 0;
        isVip = in.readByte() != 0;
        isOfficial = in.readByte() != 0;
        signature = in.readString();
        highestSegmentId = in.readInt();
        currentSegmentId = in.readInt();
        chatFrame = in.readLong();
        realRoyLevel = in.readInt();
        uniqueIdLevel = in.readInt();
        birthMonth = in.readInt();
        birthDay = in.readInt();
        birthDayDescription = in.readString();
        isBanEditBirthDay = in.readByte() != 0;
        royVisibility = in.readByte() != 0;
        // Each nested Parcelable is read with its own class's loader, so the Parcel can find that
        // class's CREATOR.
        medalCountInfo = in.readParcelable(AccountMedalCountInfo.class.getClassLoader());
        giftSortMode = in.readInt();
        dataCard = in.readLong();
        background = in.readLong();
        royalFrameVisible = in.readByte() != 0;
        pendent = in.readInt();
        giftObtainedTimeSpan = in.readLong();
        totalCount = in.readInt();
        totalWinPercent = in.readDouble();
        freezeStatus = in.readByte() != 0;
        playerEditInfo = in.readParcelable(PlayerEditInfo.class.getClassLoader());
        alias = in.readString();
        // Uses AccountGameRateInfo.CREATOR to rebuild each element written by writeTypedList.
        accountGameRateInfoList = in.createTypedArrayList(AccountGameRateInfo.CREATOR);
        medalNum = in.readInt();
        accountBindProp = in.readString();
        winMoney = in.readLong();
        privacyTrailingStatus = in.readInt();
        hideNation = in.readByte() != 0;
        receivePush = in.readByte() != 0;
        royalAlbumHide = in.readByte() != 0;
        vipVisible = in.readInt();
        tourist = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR so the Android framework can rebuild Players from a
     * Parcel and allocate typed arrays of them.
     */
    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    /**
     * Twelve month names, January first, indexed by birthMonth - 1. They are resolved through
     * ResourceUtils once, when the class is initialized, and every later birthday lookup reuses
     * those same strings.
     */
    private static final String[] monthArray = {
            ResourceUtils.getString(R.string.G_1370_005),
            ResourceUtils.getString(R.string.G_1370_006),
            ResourceUtils.getString(R.string.G_1370_007),
            ResourceUtils.getString(R.string.G_1370_008),
            ResourceUtils.getString(R.string.G_1370_009),
            ResourceUtils.getString(R.string.G_1370_010),
            ResourceUtils.getString(R.string.G_1370_011),
            ResourceUtils.getString(R.string.G_1370_012),
            ResourceUtils.getString(R.string.G_1370_013),
            ResourceUtils.getString(R.string.G_1370_014),
            ResourceUtils.getString(R.string.G_1370_015),
            ResourceUtils.getString(R.string.G_1370_016)};

}
