/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: told of the reward
 * that a watched ad earns.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
