/*
 * Keeps one process-wide list of animated badge entries and maps a medal id to an animated image
 * URL. The list is filled lazily from a preferences cache on the first lookup, or replaced by
 * fetchDynamicBadges, which downloads the current user's entries and rewrites that cache. Both
 * paths share the static dynamicBadges field.
 */
package analytics;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.DynamicBadgeData;
import com.norrira.games.common.entity.DynamicBadgeInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionHub;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
public class DynamicBadgeManager {
    /**
     * Null until the first lookup or a successful fetch; null marks "never loaded", while an empty
     * list means loaded with no entries.
     */
    public static List<DynamicBadgeInfo> dynamicBadges;

    public static List getDynamicBadges() {
        return dynamicBadges;
    }

    public static void setDynamicBadges(List list) {
        dynamicBadges = list;
    }

    /**
     * Returns the URL of the first entry whose id matches and whose flag for the requested size is
     * set; a zero id, a low-end device or no match gives an empty string. The call that loads the
     * cache also returns an empty string, so the first lookup never yields a URL.
     */
    public static String getBadgeImageUrl(long medalId, boolean isSmall) {
        if (medalId != 0 && !DeviceInfo2.isLowEndDevice()) {
            if (dynamicBadges != null) {
                for (DynamicBadgeInfo item : dynamicBadges) {
                    if (item.getMedalId() == medalId) {
                        if (isSmall && item.isSmallSvga()) {
                            return item.getGoldLowDynamicImageUrl();
                        } else if (!isSmall && item.isSvga()) {
                            return item.getGoldDynamicImageUrl();
                        }
                    }
                }
            } else {
                // Load the cached badge list from preferences on first access
                try {
                    // The list is assigned before parsing, so an empty or unparsable cache still
                    // leaves a non-null list and later lookups do not retry the load.
                    dynamicBadges = new ArrayList<>();
                    String dynamicBadgesStr = (String) Sputils.getValue("badge_dynamic_list_data_config", "");
                    if (!TextUtils.isEmpty(dynamicBadgesStr)) {
                        List dynamicBadgesList = JsonUtils.parseList(dynamicBadgesStr, DynamicBadgeInfo.class);
                        if (CollectionUtils2.isNotEmpty(dynamicBadgesList)) {
                            dynamicBadges.addAll(dynamicBadgesList);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        return "";
    }

    //勋章
    public static void fetchDynamicBadges() {
        ApiClient.createPrimaryApi(Address.class)
                .getMedalDynamicImageInfo(SessionHub.getInstance().getShopService().getLevel())
                .enqueue(new Callback<DynamicBadgeData>() {
                    @Override
                    public void onResponse(Call<DynamicBadgeData> call, Response<DynamicBadgeData> response) {
                        // A failed HTTP status, a missing body or a body not marked as success
                        // leaves both the list and the cache unchanged.
                        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                            return;
                        }

                        List<DynamicBadgeInfo> newDynamicBadges = response.body().getMedalImageInfo();
                        if (getDynamicBadges() == null) {
                            setDynamicBadges(new ArrayList<>());
                        } else {
                            // Clearing in place keeps the same list object that earlier callers of
                            // getDynamicBadges may still hold.
                            getDynamicBadges().clear();
                        }
                        try {
                            if (CollectionUtils2.isNotEmpty(newDynamicBadges)) {
                                getDynamicBadges().addAll(newDynamicBadges);
                                String badgeListContent = JsonUtils.toJson(getDynamicBadges());
                                Sputils.putEncodedApply("badge_dynamic_list_data_config", badgeListContent);
                            } else {
                                // An empty server list also empties the cache, so the next cold
                                // load finds nothing.
                                Sputils.putEncodedApply("badge_dynamic_list_data_config", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Network failures are ignored and the current list is kept.
                    @Override
                    public void onFailure(Call<DynamicBadgeData> call, Throwable t) {

                    }
                });
    }

}
