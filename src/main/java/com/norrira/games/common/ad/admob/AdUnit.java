/*
 * Holds the four rewarded ad unit ids and their numeric reward types, plus the public mutable
 * sTypeMap from unit id to type. The type numbers do not follow declaration order: online box is
 * 2, task is 3 and sign is 4.
 */
package com.norrira.games.common.ad.admob;

import java.util.HashMap;
import java.util.Map;

public class AdUnit {

    public static final String AD_UNIT_VIDEO_ACTIVITY = "YOUR_AD_UNIT_ID_VIDEO_ACTIVITY"; // 视频活动
    public static final String AD_UNIT_SIGN = "YOUR_AD_UNIT_ID_SIGN"; // 签到界面视频
    public static final String AD_UNIT_ONLINE_BOX = "YOUR_AD_UNIT_ID_ONLINE_BOX"; // 在线宝箱
    public static final String AD_UNIT_TASK = "YOUR_AD_UNIT_ID_TASK"; // 任务界面

    public static final int AD_TYPE_VIDEO_ACTIVITY = 1;
    public static final int AD_TYPE_SIGN = 4;
    public static final int AD_TYPE_ONLINE_BOX = 2;
    public static final int AD_TYPE_TASK = 3;

    public static Map<String, Integer> sTypeMap= new HashMap<>();

    static {
        sTypeMap.put(AD_UNIT_VIDEO_ACTIVITY, AD_TYPE_VIDEO_ACTIVITY);
        sTypeMap.put(AD_UNIT_SIGN, AD_TYPE_SIGN);
        sTypeMap.put(AD_UNIT_ONLINE_BOX, AD_TYPE_ONLINE_BOX);
        sTypeMap.put(AD_UNIT_TASK, AD_TYPE_TASK);
    }
}
