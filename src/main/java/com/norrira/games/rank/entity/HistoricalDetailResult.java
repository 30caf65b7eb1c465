/*
 * Models a ranking API response that carries a list of per-user rank rows, and turns one row into
 * the shared Player entity. The response extends BaseApiResult, and its row list stays null until
 * setRankDTO is called. The nested row class exposes each field twice: as ordinary instance
 * getters and as static helpers that take the row as an argument. getPlayer reads through the
 * static helpers.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.service.entity.Player;

import java.util.List;

public class HistoricalDetailResult extends BaseApiResult {
    /**
     * Builds a new Player from one row by copying its profile fields through the static helpers;
     * the row's rank and deleted flag are not carried over. Passing null throws
     * NullPointerException at the first helper, because each helper reads a field of its argument
     * directly. Every call returns a fresh Player, so later changes to the Player do not alter the
     * row.
     */
    public static Player getPlayer(RankDTOBean rankDTOBean){
        Player player = new Player();
        player.setNickName(RankDTOBean.getName2(rankDTOBean));
        player.setFaceUrl(RankDTOBean.getImageUrl2(rankDTOBean));
        player.setCountry(RankDTOBean.getNationalId2(rankDTOBean));
        player.setRealRoyLevel(RankDTOBean.getRealRoyalLevel2(rankDTOBean));
        player.setRoyVisibility(RankDTOBean.isVisibility2(rankDTOBean));
        player.setRoyalLevelNameAnimation(RankDTOBean.getNameAnimation2(rankDTOBean));
        player.setFaceId(rankDTOBean.getFameScore());
        player.setIdx(RankDTOBean.getUserId2(rankDTOBean));
        return player;
    }

    /**
     * Holds the rows in the order they were supplied. It is null until set, and setRankDTO keeps
     * the given list by reference instead of copying it.
     */
    private List<RankDTOBean> rankDTO;
    
    public List<RankDTOBean> getRankDTO() {
        return rankDTO;
    }

    public void setRankDTO(List<RankDTOBean> rankDTO) {
        this.rankDTO = rankDTO;
    }

    /**
     * One ranking row. Its fields start at Java defaults (0, false, null) until the setters fill
     * them. The flag field is isDeleted, but its accessors are isDeleted() and setDeleted, so
     * under JavaBeans naming the property is "deleted".
     */
    public static class RankDTOBean {
        private boolean isDeleted;
        private int fameScore;
        private String imageUrl;
        private String name;
        private boolean nameAnimation;
        private int nationalId;
        private int rank;
        private int realRoyalLevel;
        private int userId;
        private boolean visibility;

        /**
         * This helper and the other static helpers below return the same field as the matching
         * instance getter. They read the field straight off the argument, so a null argument
         * throws NullPointerException.
         */
        public static String getImageUrl2(RankDTOBean rankDTOBean){
            return rankDTOBean.imageUrl;
        }
        public static String getName2(RankDTOBean rankDTOBean){
            return rankDTOBean.name ;
        }
        public static boolean getNameAnimation2(RankDTOBean rankDTOBean){
            return rankDTOBean.nameAnimation ;
        }
        public static int getNationalId2(RankDTOBean rankDTOBean){
            return rankDTOBean.nationalId;
        }
        public static int getUserId2(RankDTOBean rankDTOBean){
            return rankDTOBean.userId;
        }
        public static int getRealRoyalLevel2(RankDTOBean rankDTOBean){
            return rankDTOBean.realRoyalLevel;
        }
        public static boolean isVisibility2(RankDTOBean rankDTOBean){
            return rankDTOBean.visibility ;
        }
        public int getFameScore() {
            return fameScore;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public boolean getNameAnimation() {
            return nameAnimation;
        }

        public int getNationalId() {
            return nationalId;
        }

        public int getRank() {
            return rank;
        }

        public int getRealRoyalLevel() {
            return realRoyalLevel;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public boolean isVisibility() {
            return visibility;
        }

        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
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
}
