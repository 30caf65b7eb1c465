/*
 * Gathers the combined result of a daily sign-in or seven-day sign-in: a success flag, the receive
 * type, all rewards, tips and the nested daily sign-in response. getPackResults reaches through
 * that nested response to its card-pack results.
 */
package com.norrira.games.events.entity;

import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse;
import com.norrira.collectionbook.proto.PackOpenResult;
import com.norrira.games.common.entity.RewardModelsBean;

import java.util.List;

//每日签到，七日大签 通用返回实体
public class SignAllRewardModel {

    public Boolean isCollectedHeadFrame;
    public boolean isSuccess;
    public int receiveType;
    public List<RewardModelsBean> totalRewardsList;// 所有奖励
    public String tips;
    public SignInResponseInfo signRewardInfo;//每日签到
    public List<Integer> totalRewardsDays;

    /**
     * Only receiveType is set here, so isCollectedHeadFrame starts as null because it is a Boolean
     * wrapper, and the list and object fields also start as null.
     */
    public SignAllRewardModel(int receiveType){
        this.receiveType = receiveType;
    }

    /**
     * Returns null when signRewardInfo is missing or when it carries no pack response, so callers
     * must check for null before they iterate.
     */
    public List<PackOpenResult> getPackResults() {
        if (signRewardInfo == null) return null;
        GrantAndOpenCardPackResponse packResults = signRewardInfo.getPackResults();
        if (packResults == null) return null;
        return packResults.getPackResults();
    }
}
