/*
 * Holds one friend's profile as a mutable bean that implements FriendInfo, filled either field by
 * field through setters or in one step by transform from a Player. transform also resolves the
 * country's name and flag URL through NationalityLookup. The frame is not stored but looked up
 * from faceId on each getFrame call, and VIP status is derived from viplevel rather than kept as a
 * field. Instances sort ascending by idx through compareTo.
 */
package com.norrira.games.friends.entity;

import com.norrira.games.common.entity.FrameData;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.config.lookup.FrameLookup;
import com.norrira.games.config.lookup.NationalityLookup;
import com.norrira.games.player.info.FriendInfo;
import com.norrira.games.service.entity.Player;

import java.util.List;

public class FriendData implements FriendInfo, Comparable<FriendData> {
    private int countryId;
    private String countryName;
    private String countryUrl;
    private int faceId;
    private String faceUrl;
    private int ftype;
    private int idx;
    private boolean isAnimFrame;
    private boolean isOfficial;
    private int league;
    private int level;
    /**
     * Null until setMedalWearInfoList is called, because transform never fills it; the setter
     * stores the caller's list reference and the getter returns that same reference.
     */
    private List<MedalWearInfo> medalWearInfoList;
    private boolean needShowInviteLayout;
    private String nickName;
    private int placeId;
    private long prettyId;
    private int stars;
    /**
     * Free slot for caller-attached data, read and written only through getTag and setTag and
     * never used by this class's own logic.
     */
    private Object tag;
    private long vipExpireTime;
    private int viplevel;

    /**
     * A new instance starts with medalId 1, rank 3 and site 2 until its setters run; the fields
     * are package-private, so code in the same package can also set them directly.
     */
    public static class MedalWearInfo {
        int medalId = 1;
        int rank = 3;
        int site = 2;

        public int getMedalId() {
            return this.medalId;
        }

        public int getRank() {
            return this.rank;
        }

        public int getSite() {
            return this.site;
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
    }

    /**
     * A null player yields a bean with every field at its Java default: zeros, nulls and false.
     * Fields the method never copies, namely ftype, placeId, isOfficial, the medal list, the
     * invite-layout flag, tag and vipExpireTime, stay at those defaults even for a non-null
     * player.
     */
    public static FriendData transform(Player player) {
        FriendData frienddata = new FriendData();
        if (player == null) {
            return frienddata;
        }
        frienddata.setCountryId(player.getCountry());
        frienddata.setFaceId(player.getFaceId());
        frienddata.setFaceUrl(player.getFaceUrl());
        // If the lookup finds no nationality for the country id, countryName and countryUrl stay
        // null while countryId is still set.
        NationalityData.DataBean data = NationalityLookup.getNationality(player.getCountry());
        if (data != null) {
            frienddata.setCountryName(data.getName());
            frienddata.setCountryUrl(data.getFlagUrl());
        }
        frienddata.setIdx(player.getIdx());
        frienddata.setLeague(player.getLeague());
        frienddata.setStars(player.getStars());
        frienddata.setLevel(player.getLevel());
        frienddata.setViplevel(player.getVipLevel());
        frienddata.setNickName(player.getNickName());
        frienddata.setPrettyId(player.getPrettyId());
        return frienddata;
    }

    @Override
    public int getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getCountryUrl() {
        return this.countryUrl;
    }

    @Override
    public int getFaceId() {
        return this.faceId;
    }

    @Override
    public String getFaceUrl() {
        return this.faceUrl;
    }

    /**
     * The lookup runs on every call with the current faceId, so after setFaceId the next call
     * reflects the new id.
     */
    public FrameData getFrame() {
        return FrameLookup.getFrame(this.faceId);
    }

    @Override
    public int getFtype() {
        return this.ftype;
    }

    @Override
    public int getIdx() {
        return this.idx;
    }

    @Override
    public int getLeague() {
        return this.league;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    public List<MedalWearInfo> getMedalWearInfoList() {
        return this.medalWearInfoList;
    }

    @Override
    public String getNickName() {
        return this.nickName;
    }

    @Override
    public int getPlaceId() {
        return this.placeId;
    }

    @Override
    public long getPrettyId() {
        return this.prettyId;
    }

    @Override
    public int getStars() {
        return this.stars;
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    public long getVipExpireTime() {
        return this.vipExpireTime;
    }

    @Override
    public int getViplevel() {
        return this.viplevel;
    }

    public boolean isNeedShowInviteLayout() {
        return this.needShowInviteLayout;
    }

    @Override
    public boolean isOfficial() {
        return this.isOfficial;
    }

    /**
     * Derived, not stored: viplevel 0 gives false, 2 gives true, and any negative level also gives
     * false.
     */
    @Override
    public boolean isVip() {
        return this.viplevel > 0;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }

    public void setFaceId(int faceId) {
        this.faceId = faceId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setLeague(int league) {
        this.league = league;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMedalWearInfoList(List<MedalWearInfo> medalWearInfoList) {
        this.medalWearInfoList = medalWearInfoList;
    }

    public void setNeedShowInviteLayout(boolean needShowInviteLayout) {
        this.needShowInviteLayout = needShowInviteLayout;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setPrettyId(long prettyId) {
        this.prettyId = prettyId;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setVipExpireTime(long vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setViplevel(int viplevel) {
        this.viplevel = viplevel;
    }

    /**
     * Orders by idx ascending. For example, idx 5 against idx 3 returns 1, and equal idx values
     * return 0 even when the other fields differ. A null argument also returns 0 instead of
     * throwing.
     */
    @Override
    public int compareTo(FriendData other) {
        if (other != null) {
            if (getIdx() > other.getIdx()) {
                return 1;
            }
            if (getIdx() == other.getIdx()) {
                return 0;
            }
            if (getIdx() < other.getIdx()) {
                return -1;
            }
        }
        // Reached only when other is null, because the three comparisons above cover every
        // possible pair of int values.
        return 0;
    }
}
