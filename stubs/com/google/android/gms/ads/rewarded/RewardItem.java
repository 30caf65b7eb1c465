/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: a reward's type
 * and amount.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
