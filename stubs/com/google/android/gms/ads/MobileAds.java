/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry serves. There is no ad
 * network here, so there is nothing to set up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
