/*
 * Static helpers for sign-in state kept in Sputils. Per-user flags are stored under keys ending in
 * the basic-info idx. Local sign info and the auto-show bookkeeping are keyed by the login id
 * instead, in shared keys. Local sign info is a JSON list with at most one entry per uid, updated
 * by read-modify-write. Auto-show is tracked with a last-shown server time and a comma-separated
 * list of the uids shown that day.
 */
package app.sign;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.events.entity.LocalSignInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.session.UserManager;
import app.util2.JsonUtils;
import app.util2.ServerTimeUtils;

import tracking.CollectionUtils2;

public class SignPrefs {

    /**
     * Defaults to false; setOldVersionUser writes this key for an idx passed by the caller rather
     * than for the current user.
     */
    public static boolean isOldVersionUser() {
        return (boolean) Sputils.getValue("sp_sign_is_old_version_user_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
    }

    public static boolean hasHeadConfig() {
        return (boolean) Sputils.getValue("sp_sign_is_have_head_config_1_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
    }

    public static void setHeadConfig(boolean bean) {
        Sputils.putEncodedApply("sp_sign_is_have_head_config_1_" + UserManager.getInstance().getBasicInfo().getIdx(), bean);
    }

    /**
     * Updates the current login id's entry in place or appends a new one. For example, a stored
     * list holding uid 5, saved for uid 7, becomes two entries. Any exception is printed and
     * nothing is written.
     */
    public static void saveLocalSignInfo(boolean is30DayType, boolean isNeedSign, long timeUnix) {
        try {
            int uid = UserManager.getInstance().getLoginInfo().getId();
            String localSignInfoJson = (String) Sputils.getValue("sp_last_local_sign_info_1", "");
            List<LocalSignInfo> localSignInfos;
            if (TextUtils.isEmpty(localSignInfoJson)) {
                localSignInfos = new ArrayList<>();
            } else {
                localSignInfos = JsonUtils.parseList(localSignInfoJson, LocalSignInfo.class);
            }
            boolean isFindCurUser = false;
            for (LocalSignInfo localSignInfo : localSignInfos) {
                if (uid == localSignInfo.uid) {
                    localSignInfo.timeUnix = timeUnix;
                    localSignInfo.is30DayType = is30DayType;
                    localSignInfo.isNeedSign = isNeedSign;
                    isFindCurUser = true;
                    break;
                }
            }
            if (!isFindCurUser) {
                LocalSignInfo localSignInfo = new LocalSignInfo(timeUnix,
                        uid, is30DayType, isNeedSign);
                localSignInfos.add(localSignInfo);
            }
            String newLocalSignInfoJson = JsonUtils.toJson(localSignInfos);
            Sputils.putEncodedApply("sp_last_local_sign_info_1", newLocalSignInfoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty string is what both readers treat as having no entries.
     */
    public static void clearLocalSignInfo() {
        Sputils.putEncodedApply("sp_last_local_sign_info_1", "");
    }

    /**
     * Returns the entry matching the current login id, or null when nothing is stored, no entry
     * matches, or parsing throws.
     */
    public static LocalSignInfo getLocalSignInfo() {
        try {
            String localSignInfoJson = (String) Sputils.getValue("sp_last_local_sign_info_1", "");
            if (!TextUtils.isEmpty(localSignInfoJson)) {
                List<LocalSignInfo> localSignInfos = JsonUtils.parseList(localSignInfoJson, LocalSignInfo.class);
                if (CollectionUtils2.isNotEmpty(localSignInfos)) {
                    int uid = UserManager.getInstance().getLoginInfo().getId();
                    for (LocalSignInfo localSignInfo : localSignInfos) {
                        if (uid == localSignInfo.uid) {
                            return localSignInfo;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    // Shows the sign dialog once per user per day; the uids shown today are kept as a comma separated list.
    public static boolean shouldAutoShowSign(boolean isSave) {
        // On a new day (by ServerTimeUtils' GMT+3 check) the uid list is reset to this uid and the
        // local sign info is cleared. On the same day the dialog is shown only if this uid is not
        // yet listed; an empty list "" plus uid 7 becomes ",7", and split still finds "7". With
        // isSave false nothing is written.
        boolean isShow = false;
        try {
            long lastTimeSeconds = (long) Sputils.getValue("sp_new_last_sign_auto_show_time_1", 0L);
            int uid = UserManager.getInstance().getLoginInfo().getId();
            if (ServerTimeUtils.isSameDayGmt3(lastTimeSeconds, ServerTimeUtils.currentServerTimeSeconds())) {
                String uidJson = (String) Sputils.getValue("sp_new_last_sign_auto_show_uids_1", "");
                if (TextUtils.isEmpty(uidJson) || !Arrays.asList(uidJson.split(",")).contains(String.valueOf(uid))) {
                    isShow = true;
                    if (isSave) {
                        Sputils.putEncodedApply("sp_new_last_sign_auto_show_uids_1", uidJson + "," + uid);
                    }
                }
            } else {
                isShow = true;
                if (isSave) {
                    Sputils.putEncodedApply("sp_new_last_sign_auto_show_uids_1", uid);
                    clearLocalSignInfo();
                }
            }
            // The stored time moves forward only when a show is recorded, so a dry check never
            // starts a new day.
            if (isShow && isSave) {
                Sputils.putEncodedApply("sp_new_last_sign_auto_show_time_1", ServerTimeUtils.currentServerTimeSeconds());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }


    /**
     * Per-idx flag, false until setSevenDayCollected stores true.
     */
    public static boolean isSevenDayCollected() {
        return (boolean) Sputils.getValue("sp_7_day_sign_collect_state_"
                + UserManager
                .getInstance()
                .getBasicInfo()
                .getIdx(), false);
    }

    /**
     * The saving variant: a true result also records that this uid has been shown today.
     */
    public static boolean tryAutoShowSign() {
        return shouldAutoShowSign(true);
    }

    public static void setSevenDayCollected(boolean isCollected) {
        Sputils.putEncodedApply("sp_7_day_sign_collect_state_" + UserManager.getInstance().getBasicInfo().getIdx(),
                isCollected);
    }

    /**
     * Per-idx flag, false until setWeeklyCollected stores true.
     */
    public static boolean isWeeklyCollected() {
        return (boolean) Sputils.getValue("sp_weekly_collect_state_"
                + UserManager.getInstance().getBasicInfo().getIdx(), false);
    }

    public static void setWeeklyCollected(boolean isCollected) {
        Sputils.putEncodedApply("sp_weekly_collect_state_" + UserManager.getInstance().getBasicInfo().getIdx()
                , isCollected);
    }

    public static void setOldVersionUser(boolean isOldVersionUser, int idx) {
        Sputils.putEncodedApply("sp_sign_is_old_version_user_" + idx, isOldVersionUser);
    }
}
