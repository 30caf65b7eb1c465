/*
 * Caches the dynamic badge image list in a static field, backed by a JSON copy stored in
 * preferences, and answers image lookups by medal id. fetchBadges replaces the list with the
 * server's and rewrites the stored copy, while getBadgeImageUrl loads the stored copy the first
 * time it finds no list.
 */
package tracking;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.DynamicBadgeData;
import com.norrira.games.common.entity.DynamicBadgeInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.DeviceInfo2;
import app.util2.JsonUtils;

import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicBadgeCache {

    /**
     * Null until the first lookup or fetch; both getBadgeImageUrl and the fetch callback read and
     * replace it without any locking.
     */
    public static List<DynamicBadgeInfo> badges;


    public static List getBadges() {
        return badges;
    }

    public static void setBadges(List badges) {
        DynamicBadgeCache.badges = badges;
    }



    public static String getBadgeImageUrl(long medalId,boolean small){
        // A zero medal id or the animations-off setting returns an empty string before the list is
        // touched.
        if (medalId == 0L || DeviceInfo2.isAnimationsOff()) {
            return "";
        }


        if (badges != null){
            // The loop does not stop at the first matching id: if that entry lacks the requested
            // variant, a later entry with the same id can still answer. Example: with small true,
            // only an entry whose isSmallSvga is true returns its low URL.
            for (DynamicBadgeInfo badgeInfo: badges){
                if (badgeInfo.getMedalId() == medalId){
                    if (small){
                        if (badgeInfo.isSmallSvga()){
                            return badgeInfo.getGoldLowDynamicImageUrl();
                        }
                    }else {
                        if (badgeInfo.isSvga()){
                            return badgeInfo.getGoldDynamicImageUrl();
                        }
                    }
                }
            }
        }else {
            // With no list yet, this loads the stored list and then searches it for the medal.
            // The empty list is assigned before parsing, so a missing
            // or bad stored value is not read again.
            try {
                badges = new ArrayList();
                String json = (String) Sputils.getValue("badge_dynamic_list_data_config", "");
                if (!TextUtils.isEmpty(json)) {
                    List<DynamicBadgeInfo> dynamicBadgeInfoList = JsonUtils.parseList(json, DynamicBadgeInfo.class);
                    if (CollectionUtils2.isNotEmpty(dynamicBadgeInfoList)) {
                        badges.addAll(dynamicBadgeInfoList);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // badges is no longer null here, so this second call takes the search branch and does
            // not recurse again.
            return getBadgeImageUrl(medalId, small);

        }

        return "";
    }



    public static void fetchBadges(){
        // Each call builds a new primary-client service. The callback replaces the list only on an
        // HTTP success whose body reports success; a failure, or any other response, leaves the
        // list and the stored copy as they were.
        ApiClient.createPrimaryApi(Address.class)
                .getMedalDynamicImageInfo(ServiceRegistry.getInstance().getUserSession().getUserId())
                .enqueue(new Callback<DynamicBadgeData>() {
                    @Override
                    public void onResponse(Call<DynamicBadgeData> call, Response<DynamicBadgeData> response) {
                        if (response.isSuccessful()){

                            if (response.body() != null && response.body().isSuccess()){
                                List<DynamicBadgeInfo> dynamicBadgeInfoList =  response.body().getMedalImageInfo();
                                if (getBadges() == null){
                                    setBadges(new ArrayList<>());
                                }else {
                                    // The list is emptied before the try, so an exception while
                                    // adding or saving leaves it empty until the next fetch.
                                    getBadges().clear();
                                }

                                try {
                                    if (CollectionUtils2.isNotEmpty(dynamicBadgeInfoList)){
                                        getBadges().addAll(dynamicBadgeInfoList);

                                        Sputils.putEncodedApply("badge_dynamic_list_data_config",JsonUtils.toJson(getBadges()));

                                    }else {
                                        // An empty server list clears the stored copy, so a later
                                        // cold start loads an empty list.
                                        Sputils.putEncodedApply("badge_dynamic_list_data_config","");
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }


                            }
                        }
                    }



                    @Override
                    public void onFailure(Call<DynamicBadgeData> call, Throwable t) {

                    }
                });
    }
}
