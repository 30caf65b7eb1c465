/*
 * Carries one sign-in outcome as a success flag, the granted reward models and a card-pack grant
 * response, and SignAllRewardModel.getPackResults reads its packResults.
 */
package com.norrira.games.events.entity;

import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse;
import com.norrira.games.common.entity.RewardModelsBean;

import java.util.List;

public class SignInResponseInfo {

    private GrantAndOpenCardPackResponse packResults;
    private boolean isSuccess;
    private List<RewardModelsBean> rewardModels;

    public GrantAndOpenCardPackResponse getPackResults() {
        return packResults;
    }

    public List<RewardModelsBean> getRewardModels() {
        return rewardModels;
    }

    /**
     * The doubled prefix in isIsSuccess and setIsSuccess comes from the field being named
     * isSuccess.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setPackResults(GrantAndOpenCardPackResponse packResults) {
        this.packResults = packResults;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getRewardModels.
     */
    public void setRewardModels(List<RewardModelsBean> rewardModels) {
        this.rewardModels = rewardModels;
    }
}
