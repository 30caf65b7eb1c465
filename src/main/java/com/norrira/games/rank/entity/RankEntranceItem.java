/*
 * Describes one entry point into a ranking: its id, name, display order and a local list of
 * players shown with it. Fields can be set through the constructor, all at once through
 * changeData, or one at a time through the setters. isRankEntranceInfoEqual compares two entries
 * field by field and then player by player, returning false at the first difference. This tells a
 * caller whether a new entry differs from this one in any checked field.
 */
package com.norrira.games.rank.entity;

import com.norrira.games.service.entity.Player;

import java.util.List;

import tracking.CollectionUtils2;

public class RankEntranceItem {
    private int rankId;
    private String rankName;
    private int rankOrderIndex;
    /**
     * Kept by reference as passed in. Its order matters, because the equality check compares
     * players position by position.
     */
    private List<Player> mLocalRankUserInfo;

    public RankEntranceItem(int rankId, String rankName, int rankOrderIndex, List<Player> mLocalRankUserInfo) {
        this.rankId = rankId;
        this.rankName = rankName;
        this.rankOrderIndex = rankOrderIndex;
        this.mLocalRankUserInfo = mLocalRankUserInfo;
    }

    /**
     * Overwrites all four fields with the same assignments as the constructor, reusing this
     * instance instead of building a new one.
     */
    public void changeData(int rankId, String rankName, int rankOrderIndex, List<Player> mLocalRankUserInfo){
        this.rankId = rankId;
        this.rankName = rankName;
        this.rankOrderIndex = rankOrderIndex;
        this.mLocalRankUserInfo = mLocalRankUserInfo;
    }

    public List<Player> getLocalRankUserInfo() {
        return mLocalRankUserInfo;
    }

    public int getRankId() {
        return rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public int getRankOrderIndex() {
        return rankOrderIndex;
    }

    /**
     * Returns false at the first difference found, and true only when every check passes. nInfo
     * must not be null, because its getRankId is called before anything else.
     */
    public boolean isRankEntranceInfoEqual(RankEntranceItem nInfo) {
        if (nInfo.getRankId() != rankId) {
            return false;
        }

        // Together with the next check, names match when both are null or when equals holds. For
        // example, nInfo named "Top" against a null rankName fails here, since "Top".equals(null)
        // is false; the reverse case fails on the next check.
        if (nInfo.getRankName() != null && !nInfo.getRankName().equals(rankName)) {
            return false;
        }

        if (rankName != null && !rankName.equals(nInfo.getRankName())) {
            return false;
        }

        if (nInfo.rankOrderIndex != rankOrderIndex) {
            return false;
        }

        // The size check must come before the loop: the loop reads mLocalRankUserInfo at the same
        // index as nInfo's list, so it relies on the sizes having matched here.
        if (CollectionUtils2.size(nInfo.getLocalRankUserInfo()) != CollectionUtils2.size(mLocalRankUserInfo)) {
            return false;
        }

        // Players are compared by position, so the same players in a different order count as
        // different.
        if (CollectionUtils2.isNotEmpty(nInfo.getLocalRankUserInfo())) {
            List<Player> players = nInfo.getLocalRankUserInfo();
            for (int i = 0; i < players.size(); i++) {
                Player nPlayer = players.get(i);
                Player player = mLocalRankUserInfo.get(i);
                if (nPlayer.getIdx() != player.getIdx()){
                    return false;
                }
                // Nickname and face URL use the same two-way null handling as the rank name, so
                // two null values are treated as equal.
                if (nPlayer.getNickName() != null && !nPlayer.getNickName().equals(player.getNickName())){
                    return false;
                }
                if (player.getNickName() != null && !player.getNickName().equals(nPlayer.getNickName())){
                    return false;
                }

                if (nPlayer.isRoyalLevelNameAnimation() != player.isRoyalLevelNameAnimation()){
                    return false;
                }

                if (nPlayer.isOfficial() != player.isOfficial()){
                    return false;
                }

                if (nPlayer.getVipLevel() != player.getVipLevel()){
                    return false;
                }

                if (nPlayer.getVipVisible() != player.getVipVisible()){
                    return false;
                }

                if (nPlayer.isRoyVisibility() != player.isRoyVisibility()){
                    return false;
                }

                if (nPlayer.getRealRoyLevel() != player.getRealRoyLevel()){
                    return false;
                }

                if (nPlayer.getUniqueIdLevel() != player.getUniqueIdLevel()){
                    return false;
                }

                if (nPlayer.getFaceUrl() != null && !nPlayer.getFaceUrl().equals(player.getFaceUrl())){
                    return false;
                }

                if (player.getFaceUrl() != null && !player.getFaceUrl().equals(nPlayer.getFaceUrl())){
                    return false;
                }

                if (nPlayer.getFaceId() != player.getFaceId()){
                    return false;
                }

            }
        }
        return true;
    }

    public void setLocalRankUserInfo(List<Player> mLocalRankUserInfo) {
        this.mLocalRankUserInfo = mLocalRankUserInfo;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankOrderIndex(int rankOrderIndex) {
        this.rankOrderIndex = rankOrderIndex;
    }
}
