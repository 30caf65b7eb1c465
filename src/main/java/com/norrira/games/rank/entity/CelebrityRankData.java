/*
 * Holds one entry of the celebrity ranking as flat fields and turns them into a Player on demand.
 * On its first call, getPlayer builds the Player from the name, image, avatar, country and royal
 * fields and caches it in the player field. Setters called after that do not change the returned
 * object.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.service.entity.Player;

public class CelebrityRankData {
    int avatarId;
    int fameScore;
    String imageUrl;
    String name;

    boolean nameAnimation;
    int nationalId;

    int order;
    /**
     * Null until getPlayer runs or something assigns it; once it is non-null, every later
     * getPlayer call returns it without rebuilding.
     */
    Player player;
    int rank;
    int realRoyalLevel;
    int userId;

    boolean visibility;

    public int getFameScore() {
        return fameScore;
    }

    public int getOrder() {
        return order;
    }

    public Player getPlayer() {
        if (player != null) {
            return player;
        }
        // Maps userId to idx, imageUrl to faceUrl, avatarId to faceId and nationalId to country. A
        // field left unset passes its default: 0, false or null.
        player = new Player();
        player.setIdx(userId);
        player.setNickName(name);
        player.setFaceUrl(imageUrl);
        player.setRoyalLevelNameAnimation(nameAnimation);
        player.setCountry(nationalId);
        player.setRealRoyLevel(realRoyalLevel);
        player.setRoyVisibility(visibility);
        player.setFaceId(avatarId);

        return player;
    }

    public int getRank() {
        return rank;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public void setFameScore(int fameScore) {
        this.fameScore = fameScore;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAnimation(boolean nameAnimation) {
        this.nameAnimation = nameAnimation;
    }

    public void setNationalId(int nationalId) {
        this.nationalId = nationalId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRealRoyalLevel(int realRoyalLevel) {
        this.realRoyalLevel = realRoyalLevel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
