/*
 * Keeps the current user's per-mode guide flags in step with the server. checkOldUserGuide calls
 * the guide-info endpoint only when at least one Ludo, Jackaroo or Carrom guide is still pending
 * in UserManager. fetchOtherGameGuideInfo then clears the flag for every type and module the
 * server lists, and marks Domino modes it does not list as shown. If any Domino mode was unlisted,
 * it goes on to fetchDominoGuideStat, which caches per-user Domino answers in Sputils under
 * "is_old_user_need_guide_domino_<idx>_<mode>"; isDominoGuideNeeded reads that cache.
 * setOtherGameGuide reports a type and mode to the server without handling the reply.
 */
package app.battle.team;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.data.GuideDominoStat;
import com.norrira.games.battle.data.OtherGameGuileInfo;
import com.norrira.games.battle.net.Address;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf.GameType;

import java.util.List;

import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.core.SessionHub;

import app.session.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameGuideManager {


    /**
     * Behaves exactly like fetchDominoGuideStat, including its early return once an answer is
     * cached.
     */
    public static void checkGuideDomino() {
        fetchDominoGuideStat();
    }


    /**
     * One pending flag is enough: for example, a user with only the Carrom guide pending still
     * triggers the request. When no flag is pending no network call is made, so the Domino steps
     * reached from that response are skipped as well.
     */
    public static void checkOldUserGuide() {
        boolean canShowGuide = false;
        if (UserManager.getInstance().isJungleFirstPlay()
                || UserManager.getInstance().shouldShowCarromGuide()
                || UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId())
                || UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId())
                || UserManager.getInstance().isJackarooFirstPlay(GameTypeConstant.LudoMode.JACKAROO_1V1.getId())
                || UserManager.getInstance().shouldShowDominoGuide(GameTypeConstant.LudoMode.CLASSIC.getId())
                || UserManager.getInstance().shouldShowDominoGuide(GameTypeConstant.LudoMode.MASTER.getId())) {
            canShowGuide = true;
        }
        if (canShowGuide) {
            fetchOtherGameGuideInfo();
        }
    }

    /**
     * Reads the cached value for this user and mode, with -1 as the default. Only a stored 1 gives
     * true, so both a stored 0 and a mode that was never fetched give false.
     */
    public static boolean isDominoGuideNeeded(int gametype) {
        String key = "is_old_user_need_guide_domino_" + UserManager.getInstance().getBasicInfo().getIdx();
        int needguide = (Integer) Sputils.getValue(key + "_" + gametype, -1);
        if (needguide == 1) {
            return true;
        }
        return false;
    }

    public static void fetchOtherGameGuideInfo() {
        ApiClient.createPrimaryApi(Address.class)
                .getGameGuideInfo(SessionHub.getInstance().getShopService().getUserToken())
                .enqueue(new Callback<BaseApiDataResult<List<OtherGameGuileInfo>>>() {
                    @Override
                    public void onResponse(Call<BaseApiDataResult<List<OtherGameGuileInfo>>> call, Response<BaseApiDataResult<List<OtherGameGuileInfo>>> response) {
                        // A null body or a result that is not a success leaves every flag
                        // unchanged, and onFailure ignores network errors.
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                // Both flags start true and are cleared only when the list holds a
                                // Domino entry for that mode, so after the loop true means the
                                // server did not list it.
                                boolean dominoNormal = true;
                                boolean dominoMaster = true;
                                if (CollectionUtils2.isNotEmpty(response.body().getData())) {
                                    for (OtherGameGuileInfo guileInfo : response.body().getData()) {
                                        if (guileInfo.getGameType() == GameTypeConstant.GameType.LUDO.getId()) {
                                            if (guileInfo.getGameModule() == GameTypeConstant.LudoMode.JUNGLE.getId()) {
                                                //需要引导
                                                UserManager.getInstance().dismissJungleGuide(false);
                                            }
                                        }
                                        if (guileInfo.getGameType() == GameTypeConstant.GameType.JACKAROO.getId()) {
                                            // Basic and basic-quick entries both update the
                                            // JACKAROO_BASIC flag; Jackaroo modules not named here
                                            // are ignored.
                                            if (guileInfo.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_BASIC.getId() || guileInfo.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK.getId()) {
                                                //需要引导
                                                UserManager.getInstance().dismissJackarooGuide(false, GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
                                            } else if (guileInfo.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId()) {
                                                //需要引导
                                                UserManager.getInstance().dismissJackarooGuide(false, GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId());
                                            } else if (guileInfo.getGameModule() == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
                                                //需要引导
                                                UserManager.getInstance().dismissJackarooGuide(false, GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
                                            }
                                        }
                                        if (guileInfo.getGameType() == GameTypeConstant.GameType.CARROM.getId()) {
                                            if (guileInfo.getGameModule() == GameTypeConstant.LudoMode.CARROM_BASIC.getId()) {
                                                //需要引导
                                                UserManager.getInstance().dismissCarromGuide(false);
                                            }
                                        }
                                        if (guileInfo.getGameType() == GameTypeConstant.GameType.DOMINO.getId()) {
                                            // For Domino the module is compared with the protobuf
                                            // GameType numbers for NORMAL and MASTER, while the
                                            // games above compare it with LudoMode ids.
                                            if (guileInfo.getGameModule() == GameType.NORMAL.getNumber()) {
                                                dominoNormal = false;
                                            }
                                            if (guileInfo.getGameModule() == GameType.MASTER.getNumber()) {
                                                dominoMaster = false;
                                            }
                                            //需要引导
                                            UserManager.getInstance().dismissDominoGuide(false, guileInfo.getGameModule());
                                        }
                                    }
                                }

                                // For example, a list with only a Domino NORMAL entry leaves
                                // dominoMaster true, so MASTER is marked shown and the stat fetch
                                // still runs. An empty list marks both modes and then fetches.
                                if (dominoNormal) {
                                    UserManager.getInstance().markDominoGuideShown(GameType.NORMAL.getNumber());
                                }
                                if (dominoMaster) {
                                    UserManager.getInstance().markDominoGuideShown(GameType.MASTER.getNumber());
                                }
                                if (dominoNormal || dominoMaster) {
                                    checkGuideDomino();
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseApiDataResult<List<OtherGameGuileInfo>>> call, Throwable t) {

                    }
                });
    }


    /**
     * Both callbacks are empty, so the caller learns nothing about the outcome and no local flag
     * changes here.
     */
    public static void setOtherGameGuide(int gametype, int gamemode) {
        ApiClient.createPrimaryApi(Address.class)
                .otherGameGuideSet(SessionHub.getInstance().getShopService().getUserToken(), gametype, gamemode)
                .enqueue(new Callback<BaseApiDataResult<Object>>() {
                    @Override
                    public void onResponse(Call<BaseApiDataResult<Object>> call, Response<BaseApiDataResult<Object>> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseApiDataResult<Object>> call, Throwable t) {

                    }
                });
    }


    public static void fetchDominoGuideStat() {
        String key = "is_old_user_need_guide_domino_" + UserManager.getInstance().getBasicInfo().getIdx();
        // Only the NORMAL key is checked, because the success path always writes NORMAL and MASTER
        // together. Any stored 0 or 1 skips the request, so the server is asked only until one
        // answer is cached for this user.
        int needguide = (Integer) Sputils.getValue(key + "_" + GameType.NORMAL.getNumber(), -1);
        if (needguide > -1) {
            return;
        }
        ApiClient.createPrimaryApi(Address.class)
                .getGuideDominoStat(SessionHub.getInstance().getShopService().getUserToken())
                .enqueue(new SimpleApiResultCallback<GuideDominoStat>() {
                    @Override
                    public void onSuccess(GuideDominoStat data) {
                        super.onSuccess(data);
                        if (data != null) {
                            // The key is built again from the user index at reply time, so the
                            // values are stored under whoever is logged in when the reply arrives.
                            String key = "is_old_user_need_guide_domino_" + UserManager.getInstance().getBasicInfo().getIdx();
                            // draw maps to the NORMAL mode and allFive to MASTER, each stored as 1
                            // or 0 for isDominoGuideNeeded to read.
                            Sputils.putEncodedApply(key + "_" + GameType.NORMAL.getNumber(), data.draw ? 1 : 0);
                            Sputils.putEncodedApply(key + "_" + GameType.MASTER.getNumber(), data.allFive ? 1 : 0);
                        }
                    }

                });
    }

}
