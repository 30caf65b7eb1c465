/*
 * Keeps the client-side state tied to the user's royal level: how names are drawn on
 * LoopGradientTextView, which launcher alias PackageManager has enabled, and several per-user red
 * points for coupons, holiday gifts, the level 6+ flag and account updates. Red-point state lives
 * in static fields filled by asynchronous ApiClient callbacks, each checked against the session
 * user id and a royal level, and changes are announced by posting numeric MessageBus codes. The
 * refresh methods throttle themselves with their own timestamps, so callers can invoke them often.
 * refreshAccountRoyalInfo ties things together: when the fetched level differs it re-runs the
 * coupon, holiday and level 6+ refreshes and the splash logo refresh. Per-user flags are persisted
 * through Sputils under keys ending in the session user id.
 */
package tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.AccountRoyalInfo;
import com.norrira.games.common.entity.Royal5SuperRedInfo;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.common.entity.RoyalCouponRedInfo;
import com.norrira.games.common.entity.RoyalGiftRedInfo;
import com.norrira.games.common.entity.SolneNiaData;
import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.LoopGradientMainColor;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.user.data.UserGameInfo;

import java.util.List;

import app.state.DataCache;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;

import event.MessageBus;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class RoyalEntranceManager {

    /**
     * Gift red point for one user; updateGiftRed writes it, refreshRoyalHolidays switches it off,
     * and isGiftRedActive reads it together with the session user and its time window.
     */
    public static RoyalGiftRedInfo giftRedInfo;
    /**
     * Wall-clock millis of the last coupon check request; 0 means no request yet, so the first
     * call is never throttled.
     */
    public static long lastCouponHotCheckMillis;

    public static String royalLogoAlias = "com.norrira.yallagames.royallogo";

    public static String royalLogoAlias2 = "com.norrira.yallagames.royallogo2";

    /**
     * Read from preferences during class initialisation, so ServiceRegistry must already hold its
     * preferences when this class is first touched.
     */
    public static String defaultLogoAlias = ServiceRegistry.getInstance().getPreferences().getMainActivityName();

    /**
     * Null means no coupon red point; hasCouponRedPoint only trusts it for the user whose idx it
     * carries.
     */
    public static RoyalCouponRedInfo couponRedInfo;

    /**
     * -1 means no remembered state; together with savedAccountIdx above 0 it lets getEntranceState
     * skip the PackageManager query.
     */
    public static int savedEntranceState = -1;
    /**
     * Session user id stored by rememberEntranceState; onLogout resets it to 0 after restoring the
     * launcher alias.
     */
    public static int savedAccountIdx;

    /**
     * Throttle timestamp for refreshRoyalHolidays, 0 meaning never checked.
     */
    public static long lastHolidayCheckMillis = 0;

    /**
     * Created by the first setSuper5Red and reused after that; refreshSuper5RedThrottled sets it
     * to null when the level is below 6.
     */
    public static Royal5SuperRedInfo super5RedInfo;
    /**
     * Throttle timestamp for refreshSuper5RedThrottled, 0 meaning no request yet.
     */
    public static long lastSuper5HotCheckMillis = 0;

    public static void applyRoyalTextStyle(int userIdx, boolean forceGradient, LoopGradientTextView tv, int royalLevel) {
        // Passes applyStroke false, so the zero colour and width values are never applied.
        applyRoyalTextStyleFull(userIdx, forceGradient, tv, royalLevel, false, 0, 0, 0f);
    }

    public static void applyRoyalTextStyleWithStroke(int userIdx, boolean forceGradient, LoopGradientTextView tv, int royalLevel, int normalColor, int strokeColor, float strokeWidth) {
        applyRoyalTextStyleFull(userIdx, forceGradient, tv, royalLevel, true, normalColor, strokeColor, strokeWidth);
    }

    public static void applyRoyalTextStyleFull(int userIdx, boolean forceGradient,
                                               LoopGradientTextView tv, int royalLevel, boolean applyStroke,
                                               int normalColor, int strokeColor, float strokeWidth) {
        // Drawing the current user's own name always counts as forced, so their gradient shows
        // even when the caller passes false.
        if (forceGradient || userIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
            forceGradient = true;
        }
        // Both directions are set on every call, for either locale, so a view never keeps a
        // direction from an earlier call.
        if (LocaleUtils.isArabic()) {
            tv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            tv.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            tv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            tv.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        if (forceGradient) {
            // Level 4 gets a blue gradient and 5 or above yellow; lower levels get plain text.
            // Example: level 3 with applyStroke true turns the gradient off and applies
            // normalColor, strokeColor and strokeWidth.
            if (royalLevel == 4) {
                // The colour is set only when it differs from the current one.
                if (tv.getMainColor() != LoopGradientMainColor.Blue) {
                    tv.setMainColor(LoopGradientMainColor.Blue);
                }
                tv.setEnableGradientMode(true);
            } else if (royalLevel >= 5) {
                if (tv.getMainColor() != LoopGradientMainColor.Yellow) {
                    tv.setMainColor(LoopGradientMainColor.Yellow);
                }
                tv.setEnableGradientMode(true);
            } else {
                if (tv.getEnableGradientMode()) {
                    tv.setEnableGradientMode(false);
                }
                if (applyStroke) {
                    tv.setTextColor(normalColor);
                    tv.setStrokeColor(strokeColor);
                    tv.setStrokeWidth(strokeWidth);
                }
            }
        } else {
            // Without forcing, the level is ignored: the gradient is switched off and the stroke
            // applied only if asked.
            if (tv.getEnableGradientMode()) {
                tv.setEnableGradientMode(false);
            }
            if (applyStroke) {
                tv.setTextColor(normalColor);
                tv.setStrokeColor(strokeColor);
                tv.setStrokeWidth(strokeWidth);
            }
        }
    }

    public static void applyRoyalTextStyleDefault(LoopGradientTextView tv, int royalLevel) {
        // userIdx 0 is passed, so the gradient shows only if the current user's basic-info idx is
        // itself 0.
        applyRoyalTextStyleFull(0, false, tv, royalLevel, false, 0, 0, 0f);
    }

    // 0 = default launcher alias, 1 and 2 = one of the royal launcher aliases
    public static int getEntranceState() {
        if (savedAccountIdx > 0 && savedEntranceState >= 0) {
            return savedEntranceState;
        }
        int entranceState;
        Context context = ServiceRegistry.getInstance().getPreferences().getActivity();
        PackageManager pm = context.getPackageManager();
        // getComponentEnabledSetting reports COMPONENT_ENABLED_STATE_DEFAULT for a component left
        // at its manifest setting, so an alias enabled only by the manifest does not count as
        // enabled here; state 1 is tested first, so if both royal aliases are enabled the result
        // is 1.
        if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == pm.getComponentEnabledSetting(new ComponentName(context, royalLogoAlias))
                && PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(context, defaultLogoAlias))) {
            entranceState = 1;
        } else if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED == pm.getComponentEnabledSetting(new ComponentName(context, royalLogoAlias2))
                && PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(context, defaultLogoAlias))) {
            entranceState = 2;
        } else {
            entranceState = 0;
        }
        return entranceState;
    }

    public static void requestAccountRedPoint() {
        // hasEntranceOpened treats a missing key (default -1) as opened, so only a stored 0 skips
        // the request.
        if (!hasEntranceOpened()) {
            return;
        }
        ApiClient.createPrimaryApi(Address.class)
                .getAccountUpdateRedPointInfo(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .enqueue(new SimpleApiResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        // An explicit false from the server stores 1; true or null stores 0.
                        if (result != null && !result) {
                            saveEntranceOpened(true);
                        } else {
                            saveEntranceOpened(false);
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }
                });
    }

    public static Integer loadHideBorderVisibleType() {
        // Per-user key written by saveHideBorderVisibleType; returns 0 when nothing was saved.
        return (Integer) Sputils.getValue("sp_last_royal_account_info_hide_border_visible_type_" + ServiceRegistry.getInstance().getUserSession().getUserId(), 0);
    }

    public static boolean hasEntranceOpened() {
        // saveEntranceOpened stores only 1 or 0; the default -1 makes a never-written key read as
        // true.
        return (int)Sputils.getValue("sp_royal_entrance_open_num_" + ServiceRegistry.getInstance().getUserSession().getUserId(), -1) != 0;
    }

    public static boolean hasSuper5RedPoint() {
        // Level above 5 is the same threshold as the >= 6 check in refreshSuper5RedThrottled, so
        // the flag reads false at lower levels even while still set.
        return super5RedInfo != null && super5RedInfo.isRed()
                && ServiceRegistry.getInstance().getUserSession().getUserId() == super5RedInfo.getIdx()
                && ServiceRegistry.getInstance().getUserSession().getRoyalLevel() > 5;
    }

    public static boolean isGiftRedActive() {
        if (ServiceRegistry.getInstance().getUserSession().getRoyalLevel() > 0
                && giftRedInfo != null
                && ServiceRegistry.getInstance().getUserSession().getUserId() == giftRedInfo.getIdx()) {
            // Server millis are divided down to seconds before comparing with start and end; both
            // bounds are exclusive, so at now equal to start the point is not active yet.
            long currentServerTimeMillis = ServerTimeUtils.currentServerTimeMillis() / 1000;
            return giftRedInfo.isRed()
                    && currentServerTimeMillis > giftRedInfo.getStartTime()
                    && currentServerTimeMillis < giftRedInfo.getEndTime();
        }
        return false;
    }

    public static boolean isEntranceOpenedOnce() {
        return ServiceRegistry.getInstance().getUserSession().getRoyalLevel() > 0
                && (int) Sputils.getValue("sp_royal_entrance_open_num_" + ServiceRegistry.getInstance().getUserSession().getUserId(), 0) == 1;
    }

    public static void onLogout() {
        // Launcher aliases are switched only in offline mode.
        if (ServiceRegistry.getInstance().getPreferences().isOffline()) {
            try {
                // Users below real level 2 go back to the default alias; otherwise a remembered
                // state is restored and savedAccountIdx cleared, so getEntranceState queries
                // PackageManager again.
                if (UserManager.getInstance().getGameInfo().getRealRoyLevel() < 2) {
                    switchEntranceComponent(0);
                } else if (savedAccountIdx > 0 && savedEntranceState >= 0) {
                    savedAccountIdx = 0;
                    switchEntranceComponent(savedEntranceState);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // These two entries are cleared on every logout, offline or not.
        DataCache.getInstance().put("vip_sub_pause_status_token_idx", null);
        DataCache.getInstance().put("vip_sub_history_record", null);
    }

    public static void fetchCouponList() {
        if (UserManager.getInstance().getGameInfo().getRealRoyLevel() < 2) {
            return;
        }

        ApiClient.createPrimaryApi(Address.class)
                .getRlCouponListInfo()
                .enqueue(new SimpleApiResultCallback<List<RoyalCoupon>>() {
                    @Override
                    public void onSuccess(List<RoyalCoupon> result) {
                        super.onSuccess(result);
                        // The key uses the basic-info idx from UserManager rather than the session
                        // user id; a null result is stored as is.
                        DataCache.getInstance().put("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx(), result);
                    }
                });
    }

    public static void markAccountRedPointRead() {
        // Same gate as requestAccountRedPoint.
        if (!hasEntranceOpened()) {
            return;
        }
        ApiClient.createPrimaryApi(Address.class)
                .setAccountUpdateRedPointInfo(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .enqueue(new SimpleApiResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        // Any successful reply, whatever its value, stores 0.
                        saveEntranceOpened(false);
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }
                });
    }

    public static void updateGiftRed(List<SolneNiaItem> holidays, int userIdx) {
        // A null or empty list changes nothing and posts no message.
        if (CollectionUtils2.isNotEmpty(holidays)) {
            // Read before the loop changes giftRedInfo, so a change of state can be detected
            // afterwards.
            boolean wasActive = isGiftRedActive();
            long now = ServerTimeUtils.currentServerTimeMillis() / 1000;
            boolean active = false;
            for (SolneNiaItem holiday : holidays) {
                // Each unreceived holiday whose window contains now overwrites giftRedInfo, so
                // with several matches the last one in list order wins.
                if (!holiday.isReceived() && now > holiday.getStartTime() && now < holiday.getEndTime()) {
                    if (giftRedInfo == null) {
                        giftRedInfo = new RoyalGiftRedInfo();
                    }
                    active = true;
                    giftRedInfo.setInfo(userIdx, true, holiday.getStartTime(), holiday.getEndTime());
                }
            }
            // With no running holiday the existing info is kept but its red flag is dropped.
            if (!active && giftRedInfo != null) {
                giftRedInfo.setRed(false);
            }
            // Posts 160 only on a transition. Example: wasActive false and a running holiday found
            // gives active true, so the message is posted; a second call with the same outcome
            // posts nothing.
            if ((wasActive && !active) || (!wasActive && active)) {
                MessageBus.post(160);
            }
        }
    }

    public static void clearCouponRed() {
        // Guarded so 113 is posted only when a visible point actually disappears.
        if (hasCouponRedPoint()) {
            couponRedInfo = null;
            MessageBus.post(113);
        }
    }

    public static void rememberEntranceState(int entranceState) {
        // Ties the remembered state to the current session user; getEntranceState needs this id
        // above 0 to use it.
        savedAccountIdx = ServiceRegistry.getInstance().getUserSession().getUserId();
        savedEntranceState = entranceState;
    }

    public static void setSuper5Red(int userIdx, boolean red) {
        if (super5RedInfo == null) {
            super5RedInfo = new Royal5SuperRedInfo(userIdx, red);
        } else {
            super5RedInfo.setInfo(userIdx, red);
        }
        // Posts 161 on every call, even for an unchanged value; the refresh in this class calls it
        // only after seeing a difference.
        MessageBus.post(161);
    }

    public static void refreshSuper5Red() {
        // Fixed 2000 ms throttle.
        refreshSuper5RedThrottled(2000);
    }

    public static void saveHideBorderVisibleType(int visibleType) {
        Sputils.putEncodedApply("sp_last_royal_account_info_hide_border_visible_type_" + ServiceRegistry.getInstance().getUserSession().getUserId(), visibleType);
    }

    public static void markCouponViewed() {
        // Not throttled and not level-gated; any successful reply clears the coupon point locally.
        ApiClient.createPrimaryApi(Address.class)
                .setAccountCouponHotInfo(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .enqueue(new SimpleApiResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        super.onSuccess(result);
                        clearCouponRed();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }
                });
    }

    public static void saveEntranceOpened(boolean opened) {
        // Stores 1 or 0 under the per-user key read by hasEntranceOpened and isEntranceOpenedOnce,
        // then posts 153 every time.
        Sputils.putEncodedApply("sp_royal_entrance_open_num_" + ServiceRegistry.getInstance().getUserSession().getUserId(), opened ? 1 : 0);
        MessageBus.post(153);
    }

    // Enables the launcher alias that belongs to the given state and disables the other two
    public static void switchEntranceComponent(int entranceState) {
        Context context = ServiceRegistry.getInstance().getPreferences().getActivity();
        PackageManager pm = context.getPackageManager();
        if (entranceState == 0) {
            // State 0 acts only when a royal alias is enabled and the default is not; otherwise
            // the current setup is left alone.
            if ((PackageManager.COMPONENT_ENABLED_STATE_ENABLED == pm.getComponentEnabledSetting(new ComponentName(context, royalLogoAlias))
                    || PackageManager.COMPONENT_ENABLED_STATE_ENABLED == pm.getComponentEnabledSetting(new ComponentName(context, royalLogoAlias2)))
                    && PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(context, defaultLogoAlias))) {
                // Disabling comes first, so the enable call, which passes flags 0 rather than
                // DONT_KILL_APP and so does not ask the system to keep the app running, is the
                // last step.
                pm.setComponentEnabledSetting(new ComponentName(context, royalLogoAlias), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(new ComponentName(context, royalLogoAlias2), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(new ComponentName(context, defaultLogoAlias), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
            }
        } else if (entranceState == 1) {
            // Only the target alias is checked; if it is already enabled, the others are not
            // touched.
            if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(context, royalLogoAlias))) {
                pm.setComponentEnabledSetting(new ComponentName(context, defaultLogoAlias), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(new ComponentName(context, royalLogoAlias2), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(new ComponentName(context, royalLogoAlias), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
            }
        } else if (entranceState == 2 && PackageManager.COMPONENT_ENABLED_STATE_ENABLED != pm.getComponentEnabledSetting(new ComponentName(context, royalLogoAlias2))) {
            pm.setComponentEnabledSetting(new ComponentName(context, defaultLogoAlias), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(context, royalLogoAlias), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(context, royalLogoAlias2), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        }
    }

    public static boolean hasCouponRedPoint() {
        // Requires level 2 or above and a matching user, so a point left from another account or a
        // lower level reads as false.
        return couponRedInfo != null && couponRedInfo.isRed()
                && ServiceRegistry.getInstance().getUserSession().getUserId() == couponRedInfo.getIdx()
                && ServiceRegistry.getInstance().getUserSession().getRoyalLevel() >= 2;
    }

    public static void refreshCouponRed() {
        // Fixed 2000 ms throttle.
        refreshCouponRedThrottled(2000);
    }

    public static void refreshSuper5RedThrottled(long intervalMillis) {
        if (ServiceRegistry.getInstance().getUserSession().getRoyalLevel() >= 6) {
            long now = System.currentTimeMillis();
            // 0 means never requested; Math.abs also throttles when the clock moves backwards.
            // Example: last 10000, now 11500 and interval 2000 give 1500 < 2000, so it returns.
            if (lastSuper5HotCheckMillis != 0 && Math.abs(now - lastSuper5HotCheckMillis) < intervalMillis) {
                return;
            }
            // Stamped before the request, so a failed call also blocks retries for the interval.
            lastSuper5HotCheckMillis = now;
            // Captured now, so the callback stores the user who asked even if the session changes
            // before the reply.
            final int userIdx = ServiceRegistry.getInstance().getUserSession().getUserId();
            ApiClient.createPrimaryApi(Address.class)
                    .getRoyal5SuperHotInfo(ServiceRegistry.getInstance().getUserSession().getUserToken(), 2)
                    .enqueue(new SimpleApiResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            super.onSuccess(result);
                            // setSuper5Red runs only when the reply differs from the visible
                            // state, so unchanged replies post nothing.
                            if (result != null && hasSuper5RedPoint() != result.booleanValue()) {
                                setSuper5Red(userIdx, result);
                            }
                        }

                        @Override
                        public void onFail() {
                            super.onFail();
                        }

                        @Override
                        public void onErrorWithTips(int errorCode, String msg) {
                        }

                        @Override
                        public void onResultReturn() {
                            super.onResultReturn();
                        }
                    });
        } else if (super5RedInfo != null && super5RedInfo.isRed()
                && ServiceRegistry.getInstance().getUserSession().getUserId() == super5RedInfo.getIdx()) {
            super5RedInfo = null;
            MessageBus.post(161);
        }
    }

    public static void refreshCouponRedThrottled(long intervalMillis) {
        if (ServiceRegistry.getInstance().getUserSession().getRoyalLevel() >= 2) {
            long now = System.currentTimeMillis();
            // Same throttle rule as refreshSuper5RedThrottled, with its own timestamp.
            if (lastCouponHotCheckMillis != 0 && Math.abs(now - lastCouponHotCheckMillis) < intervalMillis) {
                return;
            }
            lastCouponHotCheckMillis = now;
            final int userIdx = ServiceRegistry.getInstance().getUserSession().getUserId();
            ApiClient.createPrimaryApi(Address.class)
                    .getAccountCouponHotInfo(ServiceRegistry.getInstance().getUserSession().getUserToken())
                    .enqueue(new SimpleApiResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            super.onSuccess(result);
                            // Updates and posts 113 only when the reply differs from what
                            // hasCouponRedPoint shows.
                            if (result != null && hasCouponRedPoint() != result.booleanValue()) {
                                if (couponRedInfo == null) {
                                    couponRedInfo = new RoyalCouponRedInfo(userIdx, result);
                                } else {
                                    couponRedInfo.setInfo(userIdx, result);
                                }
                                MessageBus.post(113);
                            }
                        }

                        @Override
                        public void onFail() {
                            super.onFail();
                        }

                        @Override
                        public void onResultReturn() {
                            super.onResultReturn();
                        }
                    });
        } else if (couponRedInfo != null && couponRedInfo.isRed()
                && ServiceRegistry.getInstance().getUserSession().getUserId() == couponRedInfo.getIdx()) {
            couponRedInfo = null;
            MessageBus.post(113);
        }
    }

    public static void refreshAccountRoyalInfo(long delayMillis) {
        // The request starts on the main thread after delayMillis.
        ThreadUtils.postToMainDelayed(new Runnable() {
            @Override
            public void run() {
                ApiClient.createPrimaryApi(Address.class)
                        .getAccountBasicRoyalInfo(ServiceRegistry.getInstance().getUserSession().getUserToken())
                        .enqueue(new SimpleApiResultCallback<AccountRoyalInfo>() {
                            @Override
                            public void onSuccess(AccountRoyalInfo result) {
                                super.onSuccess(result);
                                if (result != null) {
                                    // Stamped with the session user id before caching, so later
                                    // cache reads can tell which user the entry belongs to.
                                    result.setIdx(ServiceRegistry.getInstance().getUserSession().getUserId());
                                    UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                                    boolean royalChanged = gameInfo.getRealRoyLevel() != result.getRoyalLevel();
                                    // Game info changes only when level, current exp or max exp
                                    // differ; an identical reply changes nothing, including the
                                    // cache.
                                    if (royalChanged
                                            || gameInfo.getRoyalCurrentExp() != result.getCurrentGrowthVal()
                                            || gameInfo.getRoyalMaxExp() != result.getCurrentLevelHighestVal()) {
                                        gameInfo.setRoyalLevel(result.getRoyalLevel());
                                        gameInfo.setRealRoyLevel(result.getRoyalLevel());
                                        gameInfo.setRoyalCurrentExp(result.getCurrentGrowthVal());
                                        gameInfo.setRoyalMaxExp(result.getCurrentLevelHighestVal());
                                        UserManager.getInstance().setGameInfo(gameInfo);
                                        try {
                                            // An empty cache, one that parses to null or one for
                                            // another user is replaced by result; a same-level
                                            // entry for this user only gets its two exp values
                                            // updated, keeping its other fields; a different level
                                            // replaces it.
                                            String cached = (String) Sputils.getValue("sp_last_royal_account_info_2", "");
                                            if (!TextUtils.isEmpty(cached)) {
                                                AccountRoyalInfo cachedInfo = JsonUtils.fromJson(cached, AccountRoyalInfo.class);
                                                if (cachedInfo == null || cachedInfo.getIdx() != ServiceRegistry.getInstance().getUserSession().getUserId()) {
                                                    Sputils.putEncodedApply("sp_last_royal_account_info_2", JsonUtils.toJson(result));
                                                } else if (cachedInfo.getRoyalLevel() == result.getRoyalLevel()) {
                                                    if (cachedInfo.getCurrentGrowthVal() != result.getCurrentGrowthVal()
                                                            || cachedInfo.getCurrentLevelHighestVal() != result.getCurrentLevelHighestVal()) {
                                                        cachedInfo.setCurrentGrowthVal(result.getCurrentGrowthVal());
                                                        cachedInfo.setCurrentLevelHighestVal(result.getCurrentLevelHighestVal());
                                                        Sputils.putEncodedApply("sp_last_royal_account_info_2", JsonUtils.toJson(cachedInfo));
                                                    }
                                                } else {
                                                    Sputils.putEncodedApply("sp_last_royal_account_info_2", JsonUtils.toJson(result));
                                                }
                                            } else {
                                                Sputils.putEncodedApply("sp_last_royal_account_info_2", JsonUtils.toJson(result));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // On a level change, coupons are fetched from level 2 up
                                        // or cleared below it, then holidays, the level 6+ flag
                                        // and splash logos are refreshed.
                                        if (royalChanged) {
                                            if (result.getRoyalLevel() >= 2) {
                                                refreshCouponRed();
                                            } else {
                                                clearCouponRed();
                                            }
                                            refreshRoyalHolidays();
                                            refreshSuper5Red();
                                            SplashLogoHelper.refreshRoyalLogos();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail() {
                                super.onFail();
                            }

                            @Override
                            public void onResultReturn() {
                                super.onResultReturn();
                            }
                        });
            }
        }, delayMillis);
    }

    public static void refreshRoyalHolidays() {
        long now = System.currentTimeMillis();
        // Fixed 2000 ms throttle; the stamp is set before the level check, so both branches are
        // throttled.
        if (lastHolidayCheckMillis == 0 || Math.abs(now - lastHolidayCheckMillis) >= 2000) {
            lastHolidayCheckMillis = now;
            // This check reads UserManager's real level, while most other checks in this class
            // read the session's royal level.
            if (UserManager.getInstance().getGameInfo().getRealRoyLevel() >= 1) {
                final int userIdx = ServiceRegistry.getInstance().getUserSession().getUserId();
                ApiClient.createPrimaryApi(Address.class)
                        .getRoyalHolidays(ServiceRegistry.getInstance().getPreferences().getVersionName())
                        .enqueue(new SimpleApiResultCallback<SolneNiaData>() {
                            @Override
                            public void onSuccess(SolneNiaData result) {
                                super.onSuccess(result);
                                // A null body becomes a null list, which updateGiftRed ignores.
                                updateGiftRed(result == null ? null : result.getHolidays(), userIdx);
                            }

                            @Override
                            public void onErrorWithTips(int errorCode, String msg) {
                            }

                            @Override
                            public void onFail() {
                                super.onFail();
                            }

                            @Override
                            public void onResultReturn() {
                                super.onResultReturn();
                            }
                        });
            } else {
                // Below level 1 the gift point is switched off; 160 is posted only if it was
                // active for this user, using the same test as isGiftRedActive without its level
                // check.
                boolean active;
                if (giftRedInfo != null && ServiceRegistry.getInstance().getUserSession().getUserId() == giftRedInfo.getIdx()) {
                    long currentServerTimeMillis = ServerTimeUtils.currentServerTimeMillis() / 1000;
                    active = giftRedInfo.isRed()
                            && currentServerTimeMillis > giftRedInfo.getStartTime()
                            && currentServerTimeMillis < giftRedInfo.getEndTime();
                } else {
                    active = false;
                }
                if (giftRedInfo != null) {
                    giftRedInfo.setRed(false);
                }
                if (active) {
                    MessageBus.post(160);
                }
            }
        }
    }
}
