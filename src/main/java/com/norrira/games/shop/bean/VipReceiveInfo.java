/*
 * Bundles the result of a receive action: the card pack response, a success flag and a list of
 * reward models, each with plain accessors.
 */
package com.norrira.games.shop.bean;

import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse;
import com.norrira.games.common.entity.RewardModelsBean;

import java.util.List;

public class VipReceiveInfo {

    private GrantAndOpenCardPackResponse packResults;

    private boolean isSuccess;

    private List<RewardModelsBean> rewardModels;

    public GrantAndOpenCardPackResponse getPackResults() {
        return packResults;
    }

    public void setPackResults(GrantAndOpenCardPackResponse packResults) {
        this.packResults = packResults;
    }

    /**
     * The accessors are isIsSuccess and setIsSuccess, taking the field name isSuccess as their
     * stem.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public List<RewardModelsBean> getRewardModels() {
        return rewardModels;
    }

    public void setRewardModels(List<RewardModelsBean> rewardModels) {
        this.rewardModels = rewardModels;
    }
}
