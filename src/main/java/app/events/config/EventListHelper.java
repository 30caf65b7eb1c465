/*
 * Turns the event configuration into the lobby's event list and answers questions about that list.
 * Configs are either read back from the preference cache or passed in. filterAndSort drops items
 * outside their show window and unsupported local types, sorts by sort value, writes the cache and
 * resolves language images. The ad reward and banner ad items can then be added, and
 * buildEntryItems turns everything into view entries. The static eventList, set through
 * setEventList, is the shared state that the lookup and click methods search; until it is set they
 * return false or do nothing.
 */
package app.events.config;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.ad.AdManager;
import com.norrira.games.common.ad.LudoAd;
import com.norrira.games.common.ad.admob.AdRewardManager;
import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.LanguageImages;
import com.norrira.games.events.events.associate.DominoAssociateEntry;
import com.norrira.games.events.ActivityEventManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import util.Logger;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;
import event.MessageBus;

import tracking.ToastUtil;
import tracking.CollectionUtils2;

import app.ad.reward.AdRewardView;

import app.chest.buypoint.ChestEntryView;

import events.collect.CollectEntranceView;

import events.celebrity.CelebrityBannerView;

import app.daily.DailyTaskFragment;

import app.event.banner.EventBannerFragment;

import app.velratec.AlreNiaPanel;

import app.cydenex.CydeNexFragment;

import event.room.EventRoomPage;

import app.signin2.SignInCard;

import app.rewards.levelup.UpgradeRewardFragment;

import app.events.vip.VipRewardView;

import ui.activity.ActivityView;

import app.session.UserManager;

import app.core.SessionHub;

import busevent.ActivityRefreshEvent;

/**
 * 活动列表数据处理：列表构建、过滤、排序、语言选图、活动状态查询及点击处理。
 */
public class EventListHelper {

    // region Data Loading

    /** 从本地缓存加载活动配置列表（JSON 反序列化） */
    public static List<ActivityDetailInfo> loadConfigList() {
        // Reads the JSON that filterAndSort writes under the same key; because that write happens
        // before language images are resolved, the cached items still hold their per-language
        // image lists.
        String json = (String) Sputils.getValue("sp_event_config_list_info", "");
        if (!TextUtils.isEmpty(json)) {
            return JsonUtils.parseList(json, ActivityDetailInfo.class);
        }
        // When nothing is cached, the result is null rather than an empty list, so callers must
        // check for null.
        return null;
    }

    /**
     * 将广告奖励活动加入列表，并按 sort 重新排序，使用 AdRewardManager 获取广告信息。
     *
     * @param dataList 要插入数据的列表
     */
    public static void addAdRewardInfo(List<ActivityDetailInfo> dataList) {
        // The ad reward item is added only when the list already has items and the ad info reports
        // the ad as open; otherwise the list is left untouched.
        AdvertiseInfo advertiseInfo = AdRewardManager.getInstance().getAdvertiseInfo();
        if (CollectionUtils2.isNotEmpty(dataList) && advertiseInfo != null && advertiseInfo.isAdOpen()) {
            ActivityDetailInfo adRewardData = new ActivityDetailInfo();
            adRewardData.setAdvertiseInfo(advertiseInfo);
            adRewardData.setAdRewardType(true);
            adRewardData.setSort(advertiseInfo.getSort());
            dataList.add(adRewardData);
            // Sorts ascending by sort value, and Collections.sort is stable: if existing items
            // have sort 3 and the ad also has 3, the ad lands after them because it was appended
            // last.
            Collections.sort(dataList, new Comparator<ActivityDetailInfo>() {
                @Override
                public int compare(ActivityDetailInfo activityInfo, ActivityDetailInfo t1) {
                    if (activityInfo.getSort() > t1.getSort()) {
                        return 1;
                    } else if (activityInfo.getSort() < t1.getSort()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }

    /**
     * Appends one entry for each banner ad that has an image URL, using the ad id as the entry id.
     * These entries go after the already sorted items and are not re-sorted. Nothing is added when
     * the list is empty.
     */
    public static void addBannerAds(List<ActivityDetailInfo> dataList) {
        List<LudoAd> bannerLudoAds = AdManager.getInstance().getAdList(2);
        if (CollectionUtils2.isNotEmpty(bannerLudoAds) && CollectionUtils2.isNotEmpty(dataList)) {
            for (LudoAd ludoAd : bannerLudoAds) {
                if (!TextUtils.isEmpty(ludoAd.getImgUrl())) {
                    ActivityDetailInfo ad = new ActivityDetailInfo();
                    ad.setBannerLudoAd(ludoAd);
                    ad.setBannerAddress(ludoAd.getImgUrl());
                    ad.setBannerLudoAdType(true);
                    ad.setId(ludoAd.getAdId());
                    dataList.add(ad);
                }
            }
        }
    }

    /**
     * 校验规则
     * 1、自定义国际化语言图片
     * 2、剔除不支持的活动
     */
    public static void filterAndSort(List<ActivityDetailInfo> dataList, boolean updateCache) {
        //数据为空
        if (CollectionUtils2.isEmpty(dataList)) {
            return;
        }
        Iterator<ActivityDetailInfo> iterator = dataList.iterator();
        // Takes one timestamp for the whole pass, so every item is judged against the same moment.
        long now = ServerTimeUtils.currentServerTimeSeconds();
        while(iterator.hasNext()){
            final ActivityDetailInfo activityInfo = iterator.next();
            // An item is dropped if it is outside its show window, or if it is local and its type
            // is not accepted by isSupportedType; non-local items of any type survive this check.
            if(ServerTimeUtils.isOutsideWindow(activityInfo.getShowStartTimeSpan(), activityInfo.getShowEndTimeSpan(), now)
                    || (activityInfo.isIsLocal() && !isSupportedType(activityInfo.getType()))){//剔除不支持的活动
                iterator.remove();
                continue;
            }
        }
        // Sorts ascending by sort value, with the same stable ordering for ties as in
        // addAdRewardInfo.
        Collections.sort(dataList, new Comparator<ActivityDetailInfo>() {
            @Override
            public int compare(ActivityDetailInfo activityInfo, ActivityDetailInfo t1) {
                if (activityInfo.getSort() > t1.getSort()) {
                    return 1;
                } else if (activityInfo.getSort() < t1.getSort()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // The cache is written before the language loop below, so it keeps the raw per-language
        // image lists rather than resolved URLs.
        if (updateCache) {
            Sputils.putEncodedApply("sp_event_config_list_info", JsonUtils.toJson(dataList));
        }

        //自定义语言判断 自定义的url图片和按钮图片均要判断
        for (int i = 0; i < dataList.size(); i++) {
            ActivityDetailInfo info = dataList.get(i);
            // When hasBanner is off, the banner address is cleared so no second-level banner
            // dialog appears. Otherwise the JSON list is replaced by the URL for the current
            // language, or by an empty string if no language matches.
            if (!TextUtils.isEmpty(info.getBannerAddress())) {
                //banner二级弹框 若开关关闭 则没有二级弹框
                if (info.isHasBanner()) {
                    //设置国际化图片
                    info.setBannerAddress(pickLanguageImage(info.getBannerAddress()));
                } else {
                    info.setBannerAddress("");
                }
            }

            if (!TextUtils.isEmpty(info.getEnterImageUrl())) {
                // When no language matches, the enter image becomes empty, and buildEntryItems
                // then skips the item for types 2001, 2007 and the default branch.
                info.setEnterImageUrl(pickLanguageImage(info.getEnterImageUrl()));
            }
        }
    }
    /**
     * Maps each item to a view entry in list order, so entry order follows the sort done by
     * filterAndSort. Ad reward items are checked first, before the type switch. Types with no case
     * fall to the default branch, which builds a EventBannerFragment only for items that are not banner
     * ads, not local, and have an enter image.
     */
    public static List<ActivityView> buildEntryItems(List<ActivityDetailInfo> dataList) {
        List<ActivityView> eventViews = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(dataList)) {
            SignInCard signInPage = null;
            for(int i = 0; i < dataList.size(); i++){
                ActivityDetailInfo data = dataList.get(i);
                if(data.isAdRewardType() && data.getAdvertiseInfo() != null){
                    eventViews.add(new AdRewardView(data));
                    continue;
                }
                switch (data.getType()) {
                    case 14:
                        eventViews.add(new CollectEntranceView(data));
                        break;
                    //升级有礼
                    case 2006:
                        eventViews.add(new UpgradeRewardFragment(data));
                        break;
                    case 2005:
                        eventViews.add(new CydeNexFragment(data));
                        break;
                    case 2004:
                        eventViews.add(new AlreNiaPanel(data));
                        break;
                    case 2002:
                    case 2003:
                        // Types 2002 and 2003 share one SignInCard, built from whichever of them
                        // comes first; for a list holding 2003 then 2002, a single entry is built
                        // from the 2003 item.
                        if(signInPage == null){
                            signInPage = new SignInCard(data);
                            eventViews.add(signInPage);
                        }
                        break;
                    case 2001:
                    case 2007:
                        // Skipped when the enter image is empty, for example after
                        // pickLanguageImage found no match.
                        if (!TextUtils.isEmpty(data.getEnterImageUrl())) {
                            eventViews.add(new EventBannerFragment(data));
                        }
                        break;
                    case 2010:
                        eventViews.add(new VipRewardView(data));
                        break;
                    case 15:
                        eventViews.add(new ChestEntryView(data));
                        break;
                    case 6001:
                        eventViews.add(new CelebrityBannerView(data));
                        break;
                    case 5019:
                        eventViews.add(new DominoAssociateEntry(data));
                        break;
                    case 6200:
                        eventViews.add(new DailyTaskFragment(data));
                        break;
                    case 99992:
                        Logger.d("zhangsan","聊天室活动。。。111");
                        eventViews.add(new EventRoomPage(data));
                        break;
                    default:
                        if (!data.isBannerLudoAdType() && !data.isIsLocal() && !TextUtils.isEmpty(data.getEnterImageUrl())) {
                            eventViews.add(new EventBannerFragment(data));
                        }
                        break;
                }
            }
        }
        return eventViews;
    }

    /**
     * 本地过滤，选择相应的国际化图片
     */
    public static String pickLanguageImage(String imageSrcJsonList){
        // Parses the JSON list of language images and returns the URL of the first entry whose
        // language id equals the current one; an empty list or no match gives an empty string.
        int languageId = LocaleUtils.getLanguageIndex();
        List<LanguageImages> languageImages = JsonUtils.parseList(imageSrcJsonList, LanguageImages.class);
        if(CollectionUtils2.isNotEmpty(languageImages)){
            for (LanguageImages image : languageImages){
                if (languageId == image.getLanguageId()) {
                    return image.getImageUrl();
                }
            }
        }
        return "";
    }
    /**
     * Only the first item with a matching id decides. It is active when the current time in
     * milliseconds is at or after start*1000 and before end*1000, so the show times are in seconds
     * and the end moment itself counts as inactive. For start 100 and end 200, 199999 ms is active
     * and 200000 ms is not.
     */
    public static boolean isEventActive(long eventId) {
        if (CollectionUtils2.isNotEmpty(eventList)) {
            for (final ActivityDetailInfo activityInfo : eventList) {
                if (eventId == activityInfo.getId()) {
                    if (ServerTimeUtils.currentServerTimeMillis() >= activityInfo.getShowStartTimeSpan() * 1000L && ServerTimeUtils.currentServerTimeMillis() < activityInfo.getShowEndTimeSpan() * 1000L) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * Uses the same window check as isEventActive, but finds the item by comparing its active URL
     * with TextUtils.equals, so a null argument matches the first item that has no active URL.
     */
    public static boolean isActiveUrlInTime(String activeUrl) {
        if (CollectionUtils2.isNotEmpty(eventList)) {
            for (final ActivityDetailInfo activityInfo : eventList) {
                if (TextUtils.equals(activeUrl, activityInfo.getActiveUrl())) {
                    if (ServerTimeUtils.currentServerTimeMillis() >= activityInfo.getShowStartTimeSpan() * 1000L && ServerTimeUtils.currentServerTimeMillis() < activityInfo.getShowEndTimeSpan() * 1000L) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * 根据类型判断条目类是否匹配
     */
    public static boolean isItemClassForType(Class itemClass, int itemType) {
        // Mirrors the type-to-class mapping in buildEntryItems, so the two must change together.
        // Types that build a EventBannerFragment, and the ad reward entry, have no case here and return
        // false.
        switch (itemType) {
            case 14:
                return itemClass == CollectEntranceView.class;
            case 2006:
                return itemClass == UpgradeRewardFragment.class;
            case 2005:
                return itemClass == CydeNexFragment.class;
            case 2004:
                return itemClass == AlreNiaPanel.class;
            case 2002:
            case 2003:
                return itemClass == SignInCard.class;
            case 2010:
                return itemClass == VipRewardView.class;
            case 15:
                return itemClass == ChestEntryView.class;
            case 5019:
                return itemClass == DominoAssociateEntry.class;
            case 6001:
                return itemClass == CelebrityBannerView.class;
            case 6200:
                return itemClass == DailyTaskFragment.class;
            case 99992:
                return itemClass == EventRoomPage.class;
        }
        return false;
    }
    /**
     * 是否是打开广告
     */
    public static boolean isOpenAdType(int itemType) {
        // True only for type 5019, which buildEntryItems maps to DominoAssociateEntry.
        return itemType == 5019;
    }
    /**
     * 目前支持列表显示的活动
     */
    public static boolean isSupportedType(int itemType) {
        // Decides which local items filterAndSort keeps. Types 2001 and 2007, which
        // buildEntryItems does handle, are not listed, so local items of those types are removed.
        return itemType == 14 ||
                itemType == 2006 ||
                itemType == 2005 ||
                itemType == 2004 ||
                itemType == 2002 ||
                itemType == 2003 ||
                itemType == 2010 ||
                itemType == 99992 ||
                itemType == 15 ||
                itemType == 5019 ||
                itemType == 6001||
                itemType == 6200;
    }
    public static boolean isSameList(List<ActivityDetailInfo> dataList1, List<ActivityDetailInfo> dataList2){
        // Two empty lists count as different, so a caller comparing them always sees a change.
        if(CollectionUtils2.isEmpty(dataList1) || CollectionUtils2.isEmpty(dataList2)){
            return false;
        }
        // Compares the JSON serializations, so order and every serialized field matter: the same
        // items in a different order are not the same list.
        String s1 = JsonUtils.toJson(dataList1);
        String s2 = JsonUtils.toJson(dataList2);
        if(s1 != null && s1.equals(s2)){
            return true;
        }
        return false;
    }


    //region Configuration & State ===============
    public static List<ActivityDetailInfo> eventList = null;

    public static void setEventList(List<ActivityDetailInfo> list) {
        eventList = list;
    }

    /**
     * Matches by getId, unlike openWebEvent, which matches by getKeyId.
     */
    public static boolean containsEventId(long eventId) {
        if (CollectionUtils2.isNotEmpty(eventList)) {
            for(ActivityDetailInfo activityInfo : eventList){
                if (eventId == activityInfo.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 点击本地活动时当前显示的 Fragment 类名 */
    public static String fragmentClassName = null;

    /**
     * True when the lobby is not finishing and its current fragment has the class recorded by
     * onEventClick, meaning the user is still on the page where a local event was opened. It stays
     * false while no class has been recorded.
     */
    public static boolean isOnEventPage() {
        return !SessionHub.getInstance().getLobbyView().getHostActivity().isFinishing()
                && fragmentClassName != null
                && SessionHub.getInstance().getLobbyView().getTopFragment() != null
                && fragmentClassName.equals(SessionHub.getInstance().getLobbyView().getTopFragment().getClass().getName());
    }
    public static boolean isPromoType(ActivityDetailInfo activityInfo) {
        // Banner ad items are excluded even if they carry type 6100.
        return activityInfo != null && activityInfo.getType() == 6100 && !activityInfo.isBannerLudoAdType();
    }
    public static boolean isChatType(int type) {
        // The same type pair that buildEntryItems merges into a single SignInCard.
        return type == 2002 || type == 2003;
    }
    public static void refreshEventList(List<ActivityDetailInfo> data) {
        // Filters, sorts, writes the cache and resolves images, but does not update eventList;
        // setEventList must be called separately for the lookups to see the new data.
        filterAndSort(data, true);
    }

    /**
     * Finds the item by getKeyId and stops at the first match. The checks run in order: a banner
     * ad, an expired event (which also shows the tip), a local event or an item without an active
     * URL each end the call without opening anything.
     */
    public static void openWebEvent(long eventId, WebDialog.WebType type) {
        if (CollectionUtils2.isNotEmpty(eventList)) {
            for (final ActivityDetailInfo activityInfo : eventList) {
                if (eventId == activityInfo.getKeyId()) {
                    if (activityInfo.isBannerLudoAdType()) {
                        return;
                    }
                    if (handleExpiredEvent(activityInfo)) {
                        return;
                    }
                    if (activityInfo.isIsLocal()) {
                        return;
                    }
                    if(TextUtils.isEmpty(activityInfo.getActiveUrl())){
                        return;
                    }
                    // Any open WebDialog is dismissed first so the new one does not stack on top
                    // of it.
                    SessionHub.getInstance().getLobbyView().clearStack(WebDialog.class);
                    WebDialog.openUrlDialog(EventBannerFragment.appendEventParams(activityInfo, activityInfo.getActiveUrl()), 1004, type, activityInfo.isLoadingProgressVisible());
                    return;
                }
            }
        }
    }

    /**
     * Finds the item by getId and acts only on the first match, applying the same banner-ad and
     * expiry checks as openWebEvent. Local items then open in-app, while remote ones open their
     * active URL.
     */
    public static void onEventClick(View view, long eventId) {
        if (CollectionUtils2.isNotEmpty(eventList)) {
            for (final ActivityDetailInfo activityInfo : eventList) {
                if (eventId == activityInfo.getId()) {
                    if (activityInfo.isBannerLudoAdType()) {
                        return;
                    }
                    if (handleExpiredEvent(activityInfo)) {
                        return;
                    }
                    if (activityInfo.isIsLocal()) {
                        // For a local event, the current fragment class is stored for
                        // isOnEventPage before ActivityEventManager binds the view by event type.
                        Fragment currentFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                        if (currentFragment != null) {
                            fragmentClassName = currentFragment.getClass().getName();
                        }
                        ActivityEventManager.getInstance().bindEventView(view, activityInfo.getType());
                        return;
                    }
                    if(!TextUtils.isEmpty(activityInfo.getActiveUrl())){
                        // Opens the URL built by EventBannerFragment.buildUrl; if the active URL is empty,
                        // the click does nothing.
                        WebDialog.openUrl(EventBannerFragment.appendEventParams(activityInfo, activityInfo.getActiveUrl()));
                    }
                    return;
                }
            }
        }
    }
    /**
     * Returns true when ServerTimeUtils.isExpired reports the item's show window as expired, after
     * showing the expiry tip, reporting the stat and posting a refresh event, so callers stop
     * handling the click. A null item or a live item returns false with no side effects.
     */
    public static boolean handleExpiredEvent(final ActivityDetailInfo activityInfo) {
        if (activityInfo != null) {
            if (ServerTimeUtils.isNowOutsideWindow(activityInfo.getShowStartTimeSpan(), activityInfo.getShowEndTimeSpan())) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.event_expire_tip));
                MessageBus.post(56);
                new ActivityRefreshEvent().postEvent();
                return true;
            }
        }
        return false;
    }
    /**
     * Builds placeholder entries with no data. VipRewardView is left out only when the level test
     * for 2 should show and the user has not recharged; in every other case it is added.
     */
    public static List<ActivityView> createFixedEntries() {
        List<ActivityView> entries = new ArrayList<>();
        entries.add(new CollectEntranceView(null));
        entries.add(new CydeNexFragment(null));
        entries.add(new AlreNiaPanel(null));
        entries.add(new UpgradeRewardFragment(null));
        if (!UserManager.getInstance().shouldShowLevelTest(2) || UserManager.getInstance().getBasicInfo().isRecharged()) {
            entries.add(new VipRewardView(null));
        }
        entries.add(new ChestEntryView(null));
        return entries;
    }

    //endregion

}
