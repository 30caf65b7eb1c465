/*
 * Extends Player with friend-list state (pin value, online flag, selection, search text, country
 * name and flag URL) and ranks friends for display. Two static transform factories build
 * instances: one copies an existing Player and one decodes a HallProtobuf.PlayerShowInfo message.
 * Both look up the country code in NationalityRepository to fill countryName and countryUrl.
 * compareTo orders friends first by how well the prettyId or nickname matches each object's own
 * searchContent. It then orders by pin value when the app config enables it, by online state,
 * royal level, VIP level, by level during a search, and finally by idx.
 */
package com.norrira.games.service.entity;

import android.text.TextUtils;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.util2.NationalityRepository;

public class FriendData extends Player implements Comparable<FriendData> {
    /**
     * Holds the pin value; isTop treats only 1 as pinned, while compareTo compares the raw
     * numbers.
     */
    private int top;
    private int ftype;
    private boolean onLine;
    /**
     * An opaque value that callers can attach; nothing in this class reads it.
     */
    private Object tag;
    private boolean canEnterRoom;
    /**
     * Defaults to true; the protobuf transform overwrites it with the inverted wire flag.
     */
    private boolean gameVisibility = true;
    /**
     * The search text used by compareTo. Each object's own value is matched against its own
     * prettyId and nickname, so callers should set the same text on every element before sorting.
     */
    private String searchContent;
    private int placeId;
    private int push;

    private String countryName;
    private String countryUrl;
    private long backgroundId;
    private boolean needShowInviteLayout;

    public long getBackgroundId() {
        return backgroundId;
    }


    public String getCountryName() {
        return countryName;
    }

    public String getCountryUrl() {
        return countryUrl;
    }

    public boolean isNeedShowInviteLayout() {
        return needShowInviteLayout;
    }

    public void setBackgroundId(long backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setNeedShowInviteLayout(boolean needShowInviteLayout) {
        this.needShowInviteLayout = needShowInviteLayout;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getPush() {
        return push;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }


    public void setGameVisibility(boolean gameVisibility) {
        this.gameVisibility = gameVisibility;
    }

    public boolean isGameVisibility() {
        return gameVisibility;
    }

    public void setCanEnterRoom(boolean canEnterRoom) {
        this.canEnterRoom = canEnterRoom;
    }

    public boolean isCanEnterRoom() {
        return canEnterRoom;
    }

    /**
     * Selection flag; it is package-private and defaults to false.
     */
    boolean check;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public int getFtype() {
        return ftype;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getTop() {
        return top;
    }

    /**
     * Only 1 counts as pinned; 0, 2 or negative values all return false.
     */
    public boolean isTop() {
        return top == 1;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Private, so instances come only from the transform factories.
     */
    private FriendData() {
    }

    /**
     * Copies profile fields from player one at a time, so any Player field not listed here keeps
     * its default. A null player yields an empty FriendData rather than null. Country name and
     * flag URL stay null when NationalityRepository has no match. Friend-only fields such as top,
     * onLine and ftype are not set here.
     */
    public static FriendData transform(Player player) {
        FriendData frd = new FriendData();
        if (player==null)return frd;
        NationalityData.DataBean byId = NationalityRepository.findById(player.getCountry());
        if (byId != null) {
            frd.setCountryName(byId.getName());
            frd.setCountryUrl(byId.getFlagUrl());
        }
        frd.setIdx(player.getIdx());
        frd.setVipLevel(player.getVipLevel());
        frd.setLevel(player.getLevel());
        frd.setFaceUrl(player.getFaceUrl());
        frd.setNickName(player.getNickName());
        frd.setPrettyId(player.getPrettyId());
        frd.setFaceId(player.getFaceId());
        frd.setStars(player.getStars());

        frd.setLeague(player.getLeague());
        frd.setCountry(player.getCountry());
        frd.setOfficial(player.isOfficial());
        frd.setRealRoyLevel(player.getRealRoyLevel());
        frd.setDiamond(player.getDiamond());
        frd.setSex(player.getSex());
        frd.setVipexperience(player.getVipexperience());
        frd.setVipExpireTime(player.getVipExpireTime());
        frd.setAccountMedalInfoList(player.getAccountMedalInfoList());
        frd.setWearNameplateInfo(player.getWearNameplateInfo());
        frd.setChatFrame(player.getChatFrame());
        frd.setCurrentSegmentId(player.getCurrentSegmentId());
        frd.setHighestSegmentId(player.getHighestSegmentId());
        frd.setDataChange(player.isDataChange());
        frd.setMoney(player.getMoney());
        frd.setSignature(player.getSignature());
        frd.setUnreadFmsg(player.getUnreadFmsg());
        frd.setVip(player.isVip());
        frd.setIsRecharged(player.getIsRecharged());
        frd.setUniqueIdLevel(player.getUniqueIdLevel());
        frd.setRoyalLevelNameAnimation(player.isRoyalLevelNameAnimation());
        frd.setReceivePush(player.isReceivePush());
        frd.setVipVisible(player.getVipVisible());
        frd.setTourist(player.isTourist());
        return frd;
    }

    /**
     * Builds a FriendData from a hall protobuf player record and turns wire ints into booleans
     * where needed. Medal and nameplate entries are copied into new MedalWearInfo and
     * NameplateWearInfo lists. Those lists are empty rather than null when the message has no
     * entries.
     */
    public static FriendData transform(HallProtobuf.PlayerShowInfo player) {
        int country = player.getCountry();
        String faceUrl = player.getFaceUrl();
        int idx = player.getIdx();
        int sex = player.getSex();
        long prettyId = player.getPrettyId();
        // Inverted: a false wire value means visible, and true means hidden.
        boolean visibility = !player.getGameVisibility();
        int level = player.getLevel();
        String nikeName = player.getNikeName();
        int faceId = player.getFaceId();
        int placeId = player.getPlaceId();
        boolean isOfficial = player.getIsOfficial();
        // Only a status of 1 allows entering the room; 0, 2 or any other value means it cannot be
        // entered.
        boolean canEnterRoom = player.getPrivacyTrailingStatus() == 1;
        int push = player.getPush();
        List<HallProtobuf.WearMedalInfo> wearMedalInfoList = player.getWearMedalInfoList();
        List<MedalWearInfo> medalWearInfoList = new ArrayList<>();
        if (wearMedalInfoList != null && wearMedalInfoList.size() > 0) {
            for (HallProtobuf.WearMedalInfo wearMedalInfo : wearMedalInfoList) {
                MedalWearInfo medalWearInfo = new MedalWearInfo();
                medalWearInfo.setMedalId(wearMedalInfo.getMedalId());
                medalWearInfo.setRank(wearMedalInfo.getRank());
                medalWearInfo.setSite(wearMedalInfo.getSite());
                medalWearInfoList.add(medalWearInfo);
            }
        }
        List<HallProtobuf.WearNameplateInfo> nameplateList = player.getWearNameplateInfoList();
        List<NameplateWearInfo> nameplateWearInfoList = new ArrayList<>();
        if (nameplateList != null && !nameplateList.isEmpty()) {
            for (HallProtobuf.WearNameplateInfo wearMedalInfo : nameplateList) {
                NameplateWearInfo medalWearInfo = new NameplateWearInfo();
                medalWearInfo.setNameplateId(wearMedalInfo.getNameplateId());
                medalWearInfo.setSite(wearMedalInfo.getSite());
                medalWearInfo.setEngStaticUrl(wearMedalInfo.getEngStaticUrl());
                medalWearInfo.setArbStaticUrl(wearMedalInfo.getArbStaticUrl());
                medalWearInfo.setEngDynamicUrl(wearMedalInfo.getEngDynamicUrl());
                medalWearInfo.setArbDynamicUrl(wearMedalInfo.getArbDynamicUrl());
                nameplateWearInfoList.add(medalWearInfo);
            }
        }
        // Country name and flag URL stay null when the country code has no entry.
        NationalityData.DataBean byId = NationalityRepository.findById(country);
        String countryUrl = null;
        String countryName = null;
        if (byId != null) {
            countryUrl = byId.getFlagUrl();
            countryName = byId.getName();
        }
        FriendData frd = new FriendData();
        frd.setCanEnterRoom(canEnterRoom);
        frd.setSex(sex);
        frd.setGameVisibility(visibility);
        frd.setRealRoyLevel(player.getRealRoyLevel());
        frd.setMedalWearInfoList(medalWearInfoList);
        frd.setWearNameplateInfo(nameplateWearInfoList);
        frd.setOfficial(isOfficial);
        frd.setCountry(country);
        frd.setCountryUrl(countryUrl);
        frd.setCountryName(countryName);
        frd.setFaceId(faceId);
        frd.setFtype(player.getFtype());
        frd.setVipLevel(player.getViplevel());
        frd.setIdx(idx);
        frd.setPrettyId(prettyId);
        // League and stars come from the nested segment data; when that is null they keep their
        // defaults.
        if (player.getSegData() != null) {
            frd.setLeague(player.getSegData().getSegId());
            frd.setStars(player.getSegData().getStar());
        }
        frd.setNickName(nikeName);
        frd.setLevel(level);
        frd.setFaceUrl(faceUrl);
        frd.setPlaceId(placeId);
        frd.setVipExpireTime(player.getVipExpireTime());
        frd.setRealRoyLevel(player.getRealRoyLevel());

        // uniqueIdLevel is filled from the ludo surfing type field, and medalNum below is filled
        // from the gold count.
        frd.setUniqueIdLevel(player.getLudoSurfingType());
        frd.setBackgroundId(player.getBackgroundId());

        frd.setTop(player.getTop());
        frd.setMedalNum(player.getGoldNum());
        frd.setAlias(player.getAlias());
        frd.setRoyVisibility(player.getRoyVisibility());
        frd.setRoyalLevelNameAnimation(player.getRoyalLevelNameAnimation());
        // Turns the same push value into the boolean receivePush, where 1 is true and anything
        // else is false; the raw int is kept as well.
        boolean push2 = player.getPush() == 1;
        frd.setReceivePush(push2);
        frd.setPush(push);
        frd.setVipVisible(player.getVipVisible());
        frd.setTourist(player.getTourist());
        return frd;
    }

    /**
     * A negative result means this friend sorts first, and a null other compares as equal. Each
     * search rule compares this object's match with o's match against o's own searchContent. A
     * rule decides only when exactly one side matches; otherwise the next rule is tried.
     */
    @Override
    public int compareTo(FriendData o) {
        if (o == null) {
            return 0;
        }
        // The search rules run only when this object has search text; with an empty searchContent,
        // ranking starts at the pin and online checks.
        if (!TextUtils.isEmpty(searchContent)) {
            // exact id match ranks first, then partial id match
            if (TextUtils.equals(searchContent, "" + this.getPrettyId())
                    && !TextUtils.equals("" + o.searchContent, "" + o.getPrettyId())) {
                return -1;
            }
            if (!TextUtils.equals(searchContent, "" + this.getPrettyId())
                    && TextUtils.equals("" + o.searchContent, "" + o.getPrettyId())) {
                return 1;
            }
            // For example, with search text 12, prettyId 1234 contains it and 5678 does not, so
            // the 1234 friend sorts first even though neither is an exact match.
            if (("" + this.getPrettyId()).contains(searchContent)
                    && !("" + o.getPrettyId()).contains("" + o.searchContent)) {
                return -1;
            }
            if (!("" + this.getPrettyId()).contains(searchContent)
                    && ("" + o.getPrettyId()).contains("" + o.searchContent)) {
                return 1;
            }
            String searchRealName = "" + searchContent;
            String oRealName = "" + o.searchContent;

            // Nicknames are compared case-insensitively by lowercasing both sides; the
            // empty-string prefix turns a null nickname into the text null instead of throwing.
            searchRealName = searchRealName.toLowerCase();
            oRealName = oRealName.toLowerCase();
            String name1 = "" + this.getNickName();
            String name2 = "" + o.getNickName();
            name1 = name1.toLowerCase();
            name2 = name2.toLowerCase();
            // then exact nickname match, then partial nickname match
            if (TextUtils.equals(searchRealName, name1) && !TextUtils.equals(oRealName, name2)) {
                return -1;
            }
            if (!TextUtils.equals(searchRealName, name1) && TextUtils.equals(oRealName, name2)) {
                return 1;
            }
            if (("" + name1).contains(searchRealName) && !("" + name2).contains(oRealName)) {
                return -1;
            }
            if (!("" + name1).contains(searchRealName) && ("" + name2).contains(oRealName)) {
                return 1;
            }
        }
        // Pin ordering applies only when the app config's top sort flag is positive; a higher top
        // value then sorts earlier.
        if (ServiceRegistry.getInstance().getPreferences().getAppConfig().getTopSortFlag() > 0) {
            if (top > o.top) {
                return -1;
            } else if (top < o.top) {
                return 1;
            }
        }

        // Online friends sort ahead of offline ones only outside a search, so search results are
        // not split by presence.
        if (TextUtils.isEmpty(searchContent)) {
            if (isOnLine() && !o.isOnLine()) {
                return -1;
            } else if (!isOnLine() && o.isOnLine()) {
                return 1;
            }
        }

        // A higher royal level, then a higher VIP level, sorts earlier.
        if (getRealRoyLevel() > o.getRealRoyLevel()) {
            return -1;
        } else if (getRealRoyLevel() < o.getRealRoyLevel()) {
            return 1;
        }

        if (this.getVipLevel() > o.getVipLevel()) {
            return -1;
        } else if (this.getVipLevel() < o.getVipLevel()) {
            return 1;
        }

        // Player level breaks ties only during a search.
        if (!TextUtils.isEmpty(searchContent)) {
            if (this.getLevel() > o.getLevel()) {
                return -1;
            } else if (this.getLevel() < o.getLevel()) {
                return 1;
            }
        }

        // The last tie-breaker is ascending idx, so friends equal on every other rule get a fixed
        // order with the lower idx first.
        if (getIdx() > o.getIdx()) {
            return 1;
        } else if (getIdx() == o.getIdx()) {
            return 0;
        } else {
            if (getIdx() < o.getIdx()) {
                return -1;
            }
        }

        return 0;
    }

}
